/*
 * Stores per-device and per-channel revert tasks as table rows and works through them one at a
 * time. For each row it sends an alarm-status request and deletes the row once the request
 * succeeds. addRevertTask writes the rows for a device and calls restart, which debounces to a
 * single stop-then-checkTask after 500 ms. checkTask walks the rows on a worker thread and waits
 * on mLock after each startChannelCheck until the success callback or stop() wakes it. mIsStart
 * lets only one walk run, each walk's QvObservable lets stop() end it and its retries, and logout
 * clears everything.
 */
package com.taltalia.publico.utils;

import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.QvUserHelper;
import com.taltalia.openapi.QvVariates;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.db.entity.QvRevertBean;
import com.taltalia.publico.db.entity.QvRevertBean_Table;
import com.taltalia.publico.entity.QvAlarmStatus;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvObservable;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.publico.utils.RxJavaUtils;

import java.util.List;

public class QvTaskRevertManager {

    private final Object mLock = new Object();
    private QvObservable mObservableReStart;
    private QvObservable mObservableRunning;
    private static QvTaskRevertManager qvTaskRevertManager;
    private boolean mIsStart;
    /**
     * Status used for devices that are not shared; the next field differs only in its second
     * argument and is used for shared devices.
     */
    private final QvAlarmStatus qvAlarmStatus = new QvAlarmStatus(Long.MAX_VALUE, false, false);
    private final QvAlarmStatus qvAlarmStatusWithShare = new QvAlarmStatus(Long.MAX_VALUE, true, false);

    /**
     * Attempts per row before a failing request ends the whole walk.
     */
    private final int maxCount = 10;

    private QvTaskRevertManager() {
        QvUserHelper.getInstance().addUserLoginInterface(new QvUserHelper.QvUserLoginListener() {
            @Override
            public void onLogin(QvUser qvUser) {
            }

            @Override
            public void onLogout() {
                clearAll();
            }
        });
    }

    //递归查找
    private void startChannelCheck(QvRevertBean qvRevertBean, int count, QvObservable observable) {
        // Each attempt checks the walk's observable both before sending and inside the reply, so a
        // stopped walk neither sends requests nor acts on late replies.
        LogUtil.i("startChanelCheck, uid: " + qvRevertBean.getUid() + " ,channel: " + qvRevertBean.getCurrentRecord() + " ,count: " + count);
        if (observable.isStop()) {
            LogUtil.i("ChanelCheck stop");
            return;
        }

        QvDevice device = QvVariates.getDevice(qvRevertBean.getUid());
        // A device missing from QvVariates gets all its rows deleted. Through restart, cancel
        // later calls stop(), which wakes the waiting loop so it returns, and then starts a fresh
        // walk.
        if (device == null) {
            LogUtil.i("device not found, cancel");
            cancel(qvRevertBean.getUid());
            return;
        }
        // Channel rows (type 0) send their channel number; other rows send null.
        QvOpenSDK.getInstance().setAlarmStatus(qvRevertBean.getUid(), qvRevertBean.getType() == 0 ? qvRevertBean.getCurrentRecord() : null,
                device.isShareDevice() ? qvAlarmStatusWithShare : qvAlarmStatus, code -> {
                    if (observable.isStop()) {
                        return;
                    }
                    if (code == 0) {
                        // When the reply arrives on another thread, taking mLock makes it wait
                        // until the loop is inside wait() and has released the lock, so the notify
                        // is not missed.
                        synchronized (mLock) {
                            mLock.notify();
                            deleteCurrentChannel(qvRevertBean.getUid(), qvRevertBean.getCurrentRecord());
                        }
                    } else {
                        // The retry delay grows by one second per attempt and stops at five.
                        // Attempts 1 to 9 wait 1, 2, 3, 4, 5, 5, 5, 5 and 5 seconds, 35 s in all.
                        // A failure on attempt 10 calls stop(), and the remaining rows wait for a
                        // later checkTask.
                        if (count >= maxCount) {
                            stop();
                        } else {
                            RxJavaUtils.WaitEx2(Math.min(5, count) * 1000L, () -> startChannelCheck(qvRevertBean, count + 1, observable));
                        }
                    }
                });
    }

    private void deleteCurrentChannel(String uid, int channel) {
        QvRevertBean_Table.deleteChannel(uid, channel);
    }

    private void deleteTask(String uid) {
        QvRevertBean_Table.deleteToDevice(uid);
    }

    public void cancel(String uid) {
        LogUtil.i("cancel, uid: " + uid);
        deleteTask(uid);
        restart();
    }

    /**
     * 防抖-启动查询
     */
    private void restart() {
        // Each call cancels the one still pending, so calls within 500 ms collapse into one.
        // stop() runs first and clears mIsStart, so a walk that is still running doesn't make
        // checkTask return early.
        if (mObservableReStart != null) {
            mObservableReStart.stop();
        }
        mObservableReStart = RxJavaUtils.WaitEx2(500, () -> {
            stop();
            checkTask();
        });
    }

    public List<QvRevertBean> queryChannel() {
        return QvRevertBean_Table.query();
    }

    private void stop() {
        LogUtil.i("stop");
        // notifyAll wakes the loop from wait(). With its observable stopped, the loop returns
        // instead of moving on to the next row.
        synchronized (mLock) {
            mIsStart = false;
            if (mObservableRunning != null) {
                mObservableRunning.stop();
            }
            mLock.notifyAll();
        }
    }

    public static QvTaskRevertManager getInstance() {
        if (qvTaskRevertManager == null) {
            synchronized (QvTaskRevertManager.class) {
                if (qvTaskRevertManager == null) {
                    qvTaskRevertManager = new QvTaskRevertManager();
                }
            }
        }
        return qvTaskRevertManager;
    }

    public void checkTask() {
        synchronized (mLock) {
            // While a walk runs, later calls return at once until stop() or an empty table clears
            // mIsStart.
            if (mIsStart) {
                return;
            }
            mIsStart = true;
        }

        RxJavaUtils.RunOnSubThread(() -> {

            // Stopping the previous walk's observable makes its scheduled retries return without
            // sending.
            if (mObservableRunning != null) {
                mObservableRunning.stop();
            }

            QvObservable currentObservable = new QvObservable();

            mObservableRunning = currentObservable;

            // Rows are read once per walk; rows added later are picked up only by the walk that
            // restart starts.
            List<QvRevertBean> qvRevertBeans = queryChannel();
            if (qvRevertBeans.isEmpty()) {
                mIsStart = false;
                return;
            }
            LogUtil.i("start check, count: " + qvRevertBeans.size());

            for (int i = 0; i < qvRevertBeans.size(); i++) {
                QvRevertBean qvRevertBean = qvRevertBeans.get(i);
                // Holding mLock from sending the request until wait() keeps a reply on another
                // thread from notifying before the loop waits. wait() releases the lock so the
                // reply can take it.
                synchronized (mLock) {
                    try {
                        startChannelCheck(qvRevertBean, 1, currentObservable);
                        if (currentObservable.isStop()) {
                            return;
                        }
                        //通道查询完成或失败后，才进入下轮权限查询
                        mLock.wait();
                        if (currentObservable.isStop()) {
                            return;
                        }
                    } catch (Exception e) {
                        LogUtil.e(e.toString());
                    }
                }
            }
            // Finishing every row clears mIsStart, so the next checkTask can start a walk.
            stop();
        });
    }

    public void clearAll() {
        QvRevertBean_Table.clearTableData();
        stop();
    }

    public void addRevertTask(String uid) {
        addRevertTask(uid, 1);
    }

    public void addRevertTask(String uid, int type) {
        // Only type 1 is handled; any other type does nothing.
        switch (type) {
            case 1:
                QvOpenSDK.getInstance().getDeviceList(qvResult -> {
                    if (!qvResult.retSuccess()) {
                        LogUtil.e("add task fail: "+qvResult.getCode());
                        return;
                    }
                    RxJavaUtils.RunOnSubThread(() -> {
                        for (QvDevice device : qvResult.getResult()) {
                            // Only the device whose umid matches gets rows. If none matches,
                            // nothing is inserted and restart isn't called.
                            if (!device.getUmid().equals(uid)) {
                                continue;
                            }
                            //先添加一条设备数据
                            QvRevertBean_Table.insert(
                                    new QvRevertBean(null, 1, uid, 0, 0, SDKVariates.ACCOUNT_ID));
                            //再添加通道级数据
                            if (device.getDeviceModel() == 3) {
                                // Model 3 devices also get one channel row per entry, taken from
                                // the attachment channel list when attachment info exists and
                                // otherwise from the device's own channel list.
                                if (device.getQvDeviceAttachmentInfo() != null) {
                                    List<QvDeviceAttachmentInfo.SubDevice> subDevices = device.getQvDeviceAttachmentInfo().getChannelList();
                                    for (QvDeviceAttachmentInfo.SubDevice subDevice : subDevices) {
                                        QvRevertBean_Table.insert(
                                                new QvRevertBean(null, 0, uid, 0, subDevice.getId(), SDKVariates.ACCOUNT_ID));
                                    }
                                } else if (device.getChannelList() != null) {
                                    List<QvDevice.Channel> channels = device.getChannelList();
                                    for (QvDevice.Channel channel : channels) {
                                        QvRevertBean_Table.insert(
                                                new QvRevertBean(null, 0, uid, 0, channel.getChannel(), SDKVariates.ACCOUNT_ID));
                                    }
                                }
                            }
                            // Debounced, so adding several devices in quick succession starts a
                            // single walk.
                            restart();
                            break;
                        }
                    });
                });
                break;
        }
    }
}

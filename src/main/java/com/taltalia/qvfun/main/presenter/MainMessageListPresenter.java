/*
 * Shows the alarm message list and acts on it. Messages are loaded page by page through the model,
 * using a max-id cursor and a page counter that a refresh resets. The event-type filter list is
 * built from what the devices can do. The presenter also switches between edit and normal mode and
 * deletes messages. When a message is opened, it is marked read and its recording is searched for
 * on the cloud or the device, falling back to the other source once. getMessageList must run
 * before getAllDeviceAlarmType, the single-delete callbacks and queryAlarmRecord, because they
 * read mMsgFilter or mMessage, which stay null until then.
 */
package com.taltalia.qvfun.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.velvelix.mvpart.mvp.BasePresenter;
import com.taltalia.publico.entity.QvAlarmMsg;
import com.taltalia.publico.entity.QvAlarmMsgItem;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.main.MsgFilter;
import com.taltalia.qvfun.main.contract.MainMessageListContract;
import com.taltalia.qvfun.main.model.MainMessageListModel;
import com.taltalia.qvfun.me.bean.Mode;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceAbility;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.sdk.AlarmHelper;
import com.taltalia.qvfun.push.getui.AlarmMessage;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvDataUtil;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;

import java.util.ArrayList;
import java.util.List;

public class MainMessageListPresenter extends BasePresenter<MainMessageListContract.Model, MainMessageListContract.View>
        implements MainMessageListContract.Presenter {

    /**
     * Toggled by changeMode(); private changeMode(Mode) always writes this and tells the view, so
     * the two stay in step.
     */
    private Mode mMode = Mode.Normal;
    /**
     * Paging cursor sent to the model. It is "0" after a refresh and is replaced by the maxId of
     * each successful page.
     */
    private String mMaxId = "0";
    /**
     * Counts successful page loads since the last refresh. It is incremented only on result code
     * 0.
     */
    private int mPage = 0;
    private Context mContext;
    /**
     * The last successful page. It is passed to the view even after a failed load, so the view
     * then gets the previous page, or null if nothing has loaded yet.
     */
    private QvAlarmMsg mMessage;
    /**
     * The TYPE_ values index both alarmMessages (0 to 7) and the supportedTypes array (0 to 8), so
     * they must stay in the same order as the alarmMessages entries.
     */
    private static final int TYPE_RING_ALERT = 0;
    private static final int TYPE_MOTION_DETECTION = 1;
    private static final int TYPE_CRY_DETECTION = 2;
    private static final int TYPE_HUMANOID_DETECTION = 3;
    private static final int TYPE_INDOOR_CALL = 4;
    private static final int TYPE_PIR = 5;
    private static final int TYPE_LOW_POWER = 6;
    private static final int TYPE_TAMPER_ALARMS = 7;
    private static final int TYPE_ZONE_ALARMS = 8;
    /**
     * Stored by getMessageList. It is read by the type-list building and by the reloads after
     * single or batch deletes.
     */
    private MsgFilter mMsgFilter;

    //消息支持除开门磁之外的类型
    private final AlarmMessage[] alarmMessages = new AlarmMessage[]{
            new AlarmMessage(String.valueOf(19), getString(R.string.key_ring_alerts)),
            new AlarmMessage(String.valueOf(2), getString(R.string.key_motion_detection)),
            new AlarmMessage(String.valueOf(21), getString(R.string.key_cry_detection)),
            new AlarmMessage(String.valueOf(23), getString(R.string.key_humanoid_detection)),
            new AlarmMessage(String.valueOf(38), getString(R.string.key_indoor_call)),
            new AlarmMessage(String.valueOf(6), getString(R.string.key_human_body_induction)),
            new AlarmMessage(String.valueOf(48), getString(R.string.key_low_power)),
            new AlarmMessage(String.valueOf(18), getString(R.string.key_tamper)),
    };

    //门磁消息类型
    private final AlarmMessage[] zoneAlarms = new AlarmMessage[]{
            new AlarmMessage(String.valueOf(6), getString(R.string.key_human_body_induction)),
            new AlarmMessage(String.valueOf(16), getString(R.string.key_door_mangentic)),
            new AlarmMessage(String.valueOf(34), getString(R.string.key_gas)),
            new AlarmMessage(String.valueOf(35), getString(R.string.key_smoke)),
            new AlarmMessage(String.valueOf(36), getString(R.string.key_water)),
            new AlarmMessage(String.valueOf(37), getString(R.string.key_custom)),
    };

    public MainMessageListPresenter(Context context, MainMessageListModel model,
                                    MainMessageListContract.View view) {
        super(model, view);
        mContext = context;
    }

    /**
     * Inserts the "all events" entry, type "-1", at position 0. Every type list therefore starts
     * with it, and the indices passed to refreshAlarmType count it.
     */
    private void addAllEvent(List<AlarmMessage> arrayList) {
        final AlarmMessage message = new AlarmMessage();
        message.setAlarmEventName(getString(R.string.key_all_event));
        message.setAlarmEventType("-1");
        arrayList.add(0, message);
    }

    /**
     * zoneAlarms[0] has type "6", the same as alarmMessages[TYPE_PIR], so it is skipped when PIR
     * is already listed. For example, with PIR supported only types 16, 34, 35, 36 and 37 are
     * appended.
     */
    private void addZoneAlarm(List<AlarmMessage> arrayList, boolean isSupportPir) {
        for (int i = 0; i < zoneAlarms.length; i++) {
            if (i == 0 && isSupportPir) {
                continue;
            }
            arrayList.add(zoneAlarms[i]);
        }
    }

    /**
     * Finds the filter's current event type by equality on AlarmEvent. It passes the view a
     * not-found flag and the index, or -1 when absent. For example, list [-1, 19, 2] with filter
     * "2" gives refreshAlarmType(false, 2). The filtered event must be non-null.
     */
    private void setCurrentMsgType(List<AlarmMessage> arrayList) {
        int index = -1;
        boolean isFind = false;
        String eventType = mMsgFilter.getFilteredEvent();
        for (int i = 0; i < arrayList.size(); i++) {
            if (eventType.equals(arrayList.get(i).AlarmEvent)) {
                isFind = true;
                index = i;
                break;
            }
        }
        getV().refreshAlarmType(!isFind, index);
    }

    /**
     * Builds the type list for one device, in alarmMessages order, with zone types last. It always
     * clears the list first, so earlier entries are dropped.
     */
    private void getAlarmType(List<AlarmMessage> arrayList, Device device) {
        arrayList.clear();
        addAllEvent(arrayList);
        //型号为3的设备不支持任何消息
        if (device.getDeviceModel()==3){
            setCurrentMsgType(arrayList);
            return;
        }
        if (device.getDeviceAbility().isSupportCall()) {
            arrayList.add(alarmMessages[TYPE_RING_ALERT]);
        }
        if (device.getDeviceAbility().isSupportMotion()) {
            arrayList.add(alarmMessages[TYPE_MOTION_DETECTION]);
        }
        if (device.getDeviceAbility().isSupportCryDetection()) {
            arrayList.add(alarmMessages[TYPE_CRY_DETECTION]);
        }
        if (device.getDeviceAbility().isSupportHumanDetection()) {
            arrayList.add(alarmMessages[TYPE_HUMANOID_DETECTION]);
        }
        if (device.getDeviceAbility().isSupportIndoorTalk()) {
            arrayList.add(alarmMessages[TYPE_INDOOR_CALL]);
        }
        if (device.getDeviceAbility().isSupportPir()) {
            arrayList.add(alarmMessages[TYPE_PIR]);
        }
        if (device.getDeviceAbility().isSupportBatter()) {
            arrayList.add(alarmMessages[TYPE_LOW_POWER]);
        }
        if (device.getDeviceAbility().isSupportTamperAlarm()) {
            arrayList.add(alarmMessages[TYPE_TAMPER_ALARMS]);
        }
        if (device.getDeviceAbility().isSupportZoneAlarm()) {
            addZoneAlarm(arrayList, device.getDeviceAbility().isSupportPir());
        }
        setCurrentMsgType(arrayList);
    }

    /**
     * Only ever sets a slot to true, so across the device loop each slot ends as the OR of all
     * devices' abilities.
     */
    private void checkAlarmType(boolean[] supportedTypes, int type, boolean supported) {
        if (!supportedTypes[type] && supported) {
            supportedTypes[type] = true;
        }
    }

    /**
     * An all-true array lets the device loop stop early, since no further device can add a type.
     */
    private boolean isAllEnable(boolean[] supportedTypes) {
        for (boolean supported : supportedTypes) {
            if (!supported) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void changeMode() {
        //编辑模式
        if (mMode == Mode.Normal) {
            changeMode(Mode.Edit);
        } else {
            changeMode(Mode.Normal);
        }
    }

    @Override
    public void deleteAllMessage(MsgFilter msgFilter) {
        getV().showLoading();
        // The model's callback returns the resulting message set; the view leaves edit mode and
        // shows it.
        getM().deleteAllMessage(msgFilter, alarmMsg -> {
            changeMode(Mode.Normal);
            getV().showMessageView(alarmMsg);
            getV().hideLoading();
        });
    }

    @Override
    public void deleteMessage(String messageId) {
        getM().deleteMessage(messageId, alarmMsg -> {
            // If nothing is left after the delete, the list is reloaded from the first page with
            // the stored filter. getMessageList shows and hides its own loading indicator.
            if (alarmMsg.getList() == null || alarmMsg.getList().size() == 0) {
                changeMode(Mode.Normal);
                getMessageList(true, mMsgFilter);
            } else {
                getV().showMessageView(alarmMsg);
            }
        });
    }

    @Override
    public void deleteMessages(List<QvAlarmMsgItem> list) {
        getV().showLoading();
        // Same handling as a single delete, but wrapped in this method's own loading indicator.
        getM().deleteMessages(list, alarmMsg -> {
            if (alarmMsg.getList() == null || alarmMsg.getList().size() == 0) {
                changeMode(Mode.Normal);
                getMessageList(true, mMsgFilter);
            } else {
                getV().showMessageView(alarmMsg);
            }
            getV().hideLoading();
        });
    }

    /**
     * Searches alarmMessages and then zoneAlarms and returns the first match. Type "6" appears in
     * both, and both use the same string resource. An unknown code is returned unchanged as its
     * own name.
     */
    @Override
    public String getEventName(String event) {
        for (AlarmMessage[] table : new AlarmMessage[][]{alarmMessages, zoneAlarms}) {
            for (AlarmMessage message : table) {
                if (message.AlarmEvent.equals(event)) {
                    return message.getAlarmEventName();
                }
            }
        }
        return event;
    }

    /**
     * When the filter names a device that is in devicesList, only that device's types are listed.
     * Otherwise, including when that device isn't found, the list is the union over all devices.
     */
    @Override
    public void getAllDeviceAlarmType(List<AlarmMessage> arrayList, List<Device> devicesList) {
        //如果是单设备，则调用设备的，不用全部设备的
        if (!TextUtils.isEmpty(mMsgFilter.getFilteredDevId())) {
            LogUtil.i("getAlarmType: " + mMsgFilter.getFilteredDevId());
            for (Device device : devicesList) {
                if (device.getCid().equals(mMsgFilter.getFilteredDevId())) {
                    getAlarmType(arrayList, device);
                    return;
                }
            }
        }
        int i;
        arrayList.clear();
        addAllEvent(arrayList);
        // Nine slots, one for each TYPE_ value from 0 to 8.
        boolean[] supportedTypes = new boolean[9];
        for (Device device : devicesList) {
            //型号为3的设备不支持任何消息
            if (device.getDeviceModel()==3){
                continue;
            }
            final DeviceAbility deviceAbility = device.getDeviceAbility();
            checkAlarmType(supportedTypes, TYPE_RING_ALERT, deviceAbility.isSupportCall());
            checkAlarmType(supportedTypes, TYPE_MOTION_DETECTION, deviceAbility.isSupportMotion());
            checkAlarmType(supportedTypes, TYPE_CRY_DETECTION, deviceAbility.isSupportCryDetection());
            checkAlarmType(supportedTypes, TYPE_HUMANOID_DETECTION, deviceAbility.isSupportHumanDetection());
            checkAlarmType(supportedTypes, TYPE_INDOOR_CALL, deviceAbility.isSupportIndoorTalk());
            checkAlarmType(supportedTypes, TYPE_PIR, deviceAbility.isSupportPir());
            checkAlarmType(supportedTypes, TYPE_LOW_POWER, deviceAbility.isSupportBatter());
            checkAlarmType(supportedTypes, TYPE_TAMPER_ALARMS, deviceAbility.isSupportTamperAlarm());
            checkAlarmType(supportedTypes, TYPE_ZONE_ALARMS, deviceAbility.isSupportZoneAlarm());
            if (isAllEnable(supportedTypes)) {
                break;
            }
        }
        // Stops one short of supportedTypes' length because TYPE_ZONE_ALARMS (8) has no slot in
        // alarmMessages, which holds only indices 0 to 7. Zone types are appended separately
        // below, so they always come after the single types.
        for (i = 0; i < supportedTypes.length - 1; i++) {
            if (supportedTypes[i]) {
                arrayList.add(alarmMessages[i]);
            }
        }
        // The PIR flag here is the union's. If any device supports PIR, the duplicate type-6 zone
        // entry is left out for all devices.
        if (supportedTypes[TYPE_ZONE_ALARMS]) {
            addZoneAlarm(arrayList, supportedTypes[TYPE_PIR]);
        }
        setCurrentMsgType(arrayList);
    }

    @Override
    public void getMessageList(boolean isRefresh, MsgFilter messageFilter) {
        getV().showLoading();
        // The filter is stored before the request, so it is set even if the request fails.
        mMsgFilter = messageFilter;

        if (isRefresh) {
            mMaxId = "0";
            mPage = 0;
        }

        getM().getMessageList(mMaxId, mPage, messageFilter, result -> {
            // A detached view gets no updates at all, including hiding the loading indicator.
            if (!isViewAttached()) return;
            switch (result.getCode()) {
                // These two codes show the empty hint without an error message.
                case -10014:
                case -10005: {
                    getV().showHint(true);
                    break;
                }
                case 0: {
                    mMessage = result.getResult();
                    // The cursor and page only advance on success, so a failed request can be
                    // retried with the same cursor.
                    mMaxId = mMessage.getMaxId();
                    mPage++;
                    //消息列表为0时显示无消息文字
                    if (mMessage.getList().size() > 0) {
                        getV().showHint(false);
                    } else {
                        getV().showHint(true);
                    }
                    break;
                }
                default: {
                    getV().showHint(true);
                    getV().showError(result.getCode(), R.string.key_get_alarm_info);
                    break;
                }
            }
            getV().hideLoading();
            getV().stopRefresh();
            // Runs for every code, passing mMessage, which is unchanged when the request failed.
            getV().showMessageView(mMessage);
        });
    }

    /**
     * pos indexes the list of mMessage, the most recent successful page.
     */
    @Override
    public void queryAlarmRecord(int pos) {
        if (mMessage.getList() == null) {
            LogUtil.i("queryAlarmRecord return");
            return;
        }
        QvAlarmMsgItem item = mMessage.getList().get(pos);
        //消息为未阅读才调用阅读接口
        if (QvDataUtil.getNumValue(item.getMsgState(), 1) == 1) {
            LogUtil.i("ready to read alarm msg");
        } else {
            List<QvAlarmMsgItem> list = new ArrayList<>();
            list.add(item);
            getM().readMessage(list, alarmMsg -> getV().showMessageView(alarmMsg));
        }

        // The checks run in order. A missing device shows a message, while missing playback
        // ability or permission, or a null DeviceList.mList, only log and return. The loading
        // indicator appears only after all checks pass.
        Device device = DeviceList.getDevice(item.getDevId());
        if (device == null) {
            getV().showMessage(mContext.getString(R.string.key_ret_no_device));
            LogUtil.i("device == null");
            return;
        }
        if (!device.getDeviceAbility().isSupportPlayback()) {
            LogUtil.i("no ability");
            return;
        }
        if (!device.getDevicePermissionInfo().allowPlayback()) {
            LogUtil.i("no permission");
            return;
        }
        if (DeviceList.mList == null) {
            LogUtil.i("DeviceList.mList == null");
            return;
        }
        getV().showLoading();

        // The channel comes from AlarmHelper, using the device, the message source and the channel
        // number.
        final int channelNum = AlarmHelper.getInstance().getChannelNum(device, item.getSource(), item.getChNum());
        QvDateTime startTime = new QvDateTime(item.getTime());
        // Start and end are the same instant unless the model-3 widening below applies. For
        // example, time T becomes the range T-5000 to T+5000 in parseTime units.
        QvDateTime endTime = new QvDateTime(item.getTime());

        //型号为3的设备查询前后5秒的录像
        if (device.getDeviceModel()==3){
            startTime=new QvDateTime(startTime.parseTime()-5000L);
            endTime=new QvDateTime(endTime.parseTime()+5000L);
        }

        QvSearchParam searchParam = new QvSearchParam
                (
                        1,
                        255,
                        1,
                        channelNum,
                        startTime,
                        endTime
                );
        // The cloud is searched first when the device has cloud storage and is offline or has
        // local storage disabled. Otherwise the device is searched first. Either way at most two
        // searches run.
        if (device.getDeviceAbility().isSupportCloudStorage() && (!device.isOnline() ||
                !device.isLocalStorageEnable())) {
            queryCloudRecord(device, item, searchParam, channelNum, false);
        } else {
            queryDeviceRecord(device, item, searchParam, channelNum, false);
        }
    }

    /**
     * Keeps mMode and the view's mode together; the public changeMode() toggles through here.
     */
    private void changeMode(Mode mode) {
        mMode = mode;
        getV().changeMode(mode);
    }

    /**
     * isFromDeviceForQuery is true when the device was already searched. It stops the cloud search
     * from falling back to the device a second time.
     */
    private void queryCloudRecord(
            final Device device,
            final QvAlarmMsgItem item,
            final QvSearchParam searchParam,
            final int channelNum,
            final boolean isFromDeviceForQuery
    ) {
        getM().queryCloudRecord(device, item, searchParam, result -> {
            if (!isViewAttached()) {
                return;
            }
            // Success requires at least one file; an empty success counts as a miss and may
            // trigger the fallback.
            if (result.retSuccess() && result.getResult().getFileList().size() > 0) {
                getV().hideLoading();
                getV().showQueryRecordSuccess(item.getDevId(), channelNum, result.getResult());
            } else {
                if (!isFromDeviceForQuery) {
                    queryDeviceRecord(device, item, searchParam, channelNum, true);
                } else {
                    getV().hideLoading();
                    // On the final attempt, an empty successful result shows the "empty" message.
                    // Any failed result shows an error with its code.
                    if (result.retSuccess() && result.getResult().getFileList().size() < 1) {
                        getV().showMessage(R.string.key_get_alarm_video_empty);
                    } else {
                        getV().showError(result.getCode(), R.string.key_get_alarm_video_failed);
                    }
                }
            }
        });
    }

    /**
     * On a miss, it falls back to the cloud only if the device supports cloud storage, this search
     * did not itself come from the cloud, and the item has a resource URL. For example,
     * cloud-first, then a cloud miss, then a device search with the flag true: a further miss
     * stops there.
     */
    private void queryDeviceRecord(
            final Device device,
            final QvAlarmMsgItem item,
            final QvSearchParam searchParam,
            final int channelNum,
            final boolean isFromCloudForQuery
    ) {
        getM().queryAlarmRecord(device, searchParam, result -> {
            if (!isViewAttached()) {
                return;
            }
            if (result.retSuccess() && result.getResult().getFileList().size() > 0) {
                getV().hideLoading();
                getV().showQueryRecordSuccess(item.getDevId(), channelNum, result.getResult());
            } else {
                if (!device.getDeviceAbility().isSupportCloudStorage()
                        || isFromCloudForQuery
                        || TextUtils.isEmpty(item.getResUrl())) {
                    getV().hideLoading();
                    // Same final outcome as in queryCloudRecord: an empty success gives the
                    // "empty" message, and a failure gives an error with its code.
                    if (result.retSuccess() && result.getResult().getFileList().size() < 1) {
                        getV().showMessage(R.string.key_get_alarm_video_empty);
                    } else {
                        getV().showError(result.getCode(), R.string.key_get_alarm_video_failed);
                    }
                } else {
                    queryCloudRecord(device, item, searchParam, channelNum, true);
                }
            }
        });
    }

}

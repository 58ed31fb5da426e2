package com.taltalia.openapi;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltalia.core.QvAlarmCore;
import com.taltalia.openapi.impl.QvApi2;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.db.entity.QvDeviceBean_Table;
import com.taltalia.publico.entity.QvAlarmMsg;
import com.taltalia.publico.entity.QvAlarmStatus;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceAbility;
import com.taltalia.publico.entity.QvDeviceBindInfo;
import com.taltalia.publico.entity.QvDeviceOnlineStatus;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.publico.utils.NetworkPortUtil;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.taltalia.qvweb.Alarm.bean.request.AlarmSetRecordStateReqContent;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.publico.utils.SpUtil;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The SDK's account and cloud facade: the short calls of the app over QvApi2's longer ones, with
 * the state in QvVariates and QvUserHelper.
 */
public class QvOpenSDK {

    /**
     * Hears about changes the cloud makes to a device.
     */
    public interface OnDeviceInfoChangeListener {
        void onDeviceInfoChange(String uid);
    }

    /**
     * Hears about logins and logouts.
     */
    public interface QvUserLoginListener extends QvUserHelper.QvUserLoginListener {
    }

    public static QvOpenSDK getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final QvOpenSDK instance = new QvOpenSDK();
    }

    private QvOpenSDK() {
    }

    private final QvApi2 api = QvApi2.getInstance();

    /**
     * 0 logs in to an account, 1 is no-login mode, where the SDK keeps its own free account.
     * Changing the mode logs the current user out.
     */
    public void setAuthMode(int mode, SimpleLoadListener listener) {
        if (mode != SDKConfig.LOGIN_MODE_ACCOUNT && mode != SDKConfig.LOGIN_MODE_NO_LOGIN) {
            listener.onResult(-10004);
            return;
        }
        if (mode != SDKConfig.getLoginMode() && QvUserHelper.getInstance().getUser() != null) {
            QvUserHelper.getInstance().logout();
        }
        SDKConfig.setLoginMode(mode);
        listener.onResult(0);
    }

    public void userLogin(String account, String password, LoadListener<QvUser> listener) {
        api.userLogin(account, password, 0, listener);
    }

    public boolean isLoginSuccess() {
        return api.isLoginSuccess();
    }

    /**
     * Logs in to the free account made at the first bind in no-login mode; with none yet there
     * is nothing to log in to.
     */
    public void noLoginInit(SimpleLoadListener listener) {
        if (!SDKConfig.isNoLoginMode()) {
            listener.onResult(-10004);
            return;
        }
        String account = SpUtil.getInstance().getNoLoginUserName();
        if (TextUtils.isEmpty(account)) {
            listener.onResult(0);
            return;
        }
        api.userLogin(account, SpUtil.getInstance().getNoLoginPassword(), 0, result -> listener.onResult(result.getCode()));
    }

    public void addUserLoginInterface(QvUserLoginListener listener) {
        QvUserHelper.getInstance().addUserLoginInterface(listener);
    }

    public void showSDKLog(boolean show) {
        LogUtil.showLog = show;
    }

    public QvDeviceAbility getDeviceAbility(QvDevice device) {
        return device.getQvDeviceAbility();
    }

    public void getDeviceList(LoadListener<List<QvDevice>> listener) {
        api.getDeviceList(listener);
    }

    public void bindDevice(String uid, String name, String authCode, String dynamicPassword, LoadListener<QvDevice> listener) {
        api.bindDevice(uid, name, authCode, dynamicPassword, listener);
    }

    /**
     * Unbinds a device of the account's list: its own device, or the share of someone else's.
     */
    public void unbindDevice(String uid, SimpleLoadListener listener) {
        QvDevice device = QvVariates.getDirectDevice(uid);
        if (device == null) {
            listener.onResult(-10006);
            return;
        }
        api.unbindDevice(device, device.isShareDevice(), listener);
    }

    /**
     * @param isHsDevice asks about an HS device
     */
    public void getDeviceBindStatusEx(String uid, boolean isHsDevice, LoadListener<QvDeviceBindInfo> listener) {
        api.getDeviceBindStatus(uid, isHsDevice ? 2 : 1, listener);
    }

    public void deviceModifyName(String uid, String name, SimpleLoadListener listener) {
        api.deviceModifyName(uid, name, false, null, listener);
    }

    public void getSubDeviceList(List<String> uids, LoadListener<List<QvDeviceAttachmentInfo>> listener) {
        api.getSubDeviceList(uids, listener);
    }

    public void setSubDeviceVisibility(String uid, List<QvDeviceAttachmentInfo.SubDevice> subDevices, SimpleLoadListener listener) {
        api.setSubDeviceVisibility(uid, subDevices, listener);
    }

    /**
     * Keeps a device found on the LAN as an IP-added device: at this address, with this auth
     * code.
     */
    public void setLocalDevice(String uid, String ip, String authCode) {
        QvDeviceOnlineStatus status = QvOnlineDeviceHelper.getInstance().getOnlineStatus(uid);
        QvDeviceBean_Table.saveDevice(uid, ip, status == null ? 0 : status.getLocalPort(), "admin",
                QvEncrypt.EncodeDevicePassword(authCode), authCode);
    }

    /**
     * Connects again after the app comes back: the ports of every device are looked up anew and
     * the LAN is searched again.
     */
    public void reconnect() {
        for (QvDevice device : QvVariates.getDeviceList()) {
            NetworkPortUtil.resetPort(device.getUmid());
        }
        QvOnlineDeviceHelper.getInstance().lanSearchReset();
    }

    private static Set<String> myDevices() {
        QvUser user = QvUserHelper.getInstance().getUser();
        return user == null ? Collections.emptySet() : QvCloudStandIn.devicesOf(user.getAccount());
    }

    /**
     * A page of alarm messages, newest first, older than maxId ("0" for the first page).
     *
     * @param devId only this device's messages, all with null or ""
     * @param event only this event type, all with null, "" or "-1"
     * @param date  only this day ("yyyy-MM-dd"), all with null or ""
     */
    public void getAlarmList(String maxId, int position, int count, String devId, String event, String date,
                             LoadListener<QvAlarmMsg> listener) {
        if (!isLoginSuccess()) {
            listener.onResult(new QvResult<>(-10005, null));
            return;
        }
        QvOpenComHelper.doRxJavaFunction(listener, Observable.fromCallable(() ->
                QvAlarmCore.getInstance().getAlarmList(myDevices(), maxId, count, devId, event, date)));
    }

    private void alarmCall(SimpleLoadListener listener, java.util.concurrent.Callable<Integer> call) {
        if (!isLoginSuccess()) {
            listener.onResult(-10005);
            return;
        }
        QvOpenComHelper.doRxJavaFunction(listener, Observable.fromCallable(call));
    }

    public void deleteAlarmRecord(List<String> ids, SimpleLoadListener listener) {
        alarmCall(listener, () -> QvAlarmCore.getInstance().deleteAlarmRecord(myDevices(), ids));
    }

    public void deleteAllAlarmRecord(String devId, String event, String date, SimpleLoadListener listener) {
        alarmCall(listener, () -> QvAlarmCore.getInstance().deleteAllAlarmRecord(myDevices(), devId, event, date));
    }

    /**
     * @param state 1 marks the messages read
     */
    public void setAlarmRecordState(int state, List<AlarmSetRecordStateReqContent.Record> records, SimpleLoadListener listener) {
        alarmCall(listener, () -> QvAlarmCore.getInstance().setAlarmRecordState(myDevices(), state, records));
    }

    /**
     * Switches the device's alarms, or one channel's when channel is not null, on the alarm
     * server.
     */
    public void setAlarmStatus(String uid, Integer channel, QvAlarmStatus status, SimpleLoadListener listener) {
        alarmCall(listener, () -> QvAlarmCore.getInstance().setAlarmStatus(myDevices(), uid, channel, new Gson().toJsonTree(status)));
    }
}

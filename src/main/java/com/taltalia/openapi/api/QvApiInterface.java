/*
 * Declares the account and device cloud calls: login and logout, registration and password reset,
 * the account's device list and bindings, device names and online status, and sub-devices. Results
 * come back through a LoadListener with data or a SimpleLoadListener with a code. Only
 * getDeviceOnlineStatusDirect and isLoginSuccess return theirs directly, and
 * setDeviceInfoChangeListener instead registers a listener for the changes the cloud makes to a
 * device.
 */
package com.taltalia.openapi.api;

import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceBindInfo;
import com.taltalia.publico.entity.QvLanSearchInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.publico.entity.QvUser;

import java.util.List;

/**
 * The account and device cloud: login, registration, the account's devices and their bindings.
 */
public interface QvApiInterface {

    void thirdCreateToken(String account, String pwd, String nickName, LoadListener<String> listener);

    /**
     * QvOpenSDK.bindDevice passes its arguments through unchanged, and the listener's data is a
     * QvDevice.
     */
    void bindDevice(String cid, String devName, String authCode, String dynamicPassword, LoadListener<QvDevice> listener);

    void bindHsDevice(QvDevice device, SimpleLoadListener listener);

    /**
     * QvOpenSDK.getDeviceBindStatusEx passes cloudType 2 for an HS device and 1 otherwise.
     */
    void getDeviceBindStatus(String cid, int cloudType, LoadListener<QvDeviceBindInfo> listener);

    /**
     * QvOpenSDK.deviceModifyName passes forMemo false and a null channelNum.
     */
    void deviceModifyName(String cid, String name, boolean forMemo, Integer channelNum, SimpleLoadListener listener);

    void getDeviceDynamicPwd(String cid, SimpleLoadListener listener);

    void getDeviceList(LoadListener<List<QvDevice>> listener);

    void getDeviceOnlineStatus(String cid, SimpleLoadListener listener);

    void getLanOnlineDevice(LoadListener<List<QvDevice>> listener);

    void getLanOnlineDeviceInfo(LoadListener<List<QvLanSearchInfo>> listener);

    int getDeviceOnlineStatusDirect(String cid);

    boolean isLoginSuccess();

    void loginOUt(SimpleLoadListener listener);

    /**
     * QvOpenSDK.unbindDevice takes the device from the account's list and passes its isShareDevice
     * as isUnbindShare, so a device shared by someone else is unbound as a share.
     */
    void unbindDevice(QvDevice curCompatDevice, boolean isUnbindShare, SimpleLoadListener listener);

    void updateHsDevice(QvDevice qvDevice, SimpleLoadListener listener);

    /**
     * QvOpenSDK always logs in with type 0, both for an account and for the no-login mode's own
     * account.
     */
    void userLogin(String username, String pwd, int type, LoadListener<QvUser> listener);

    void setDeviceInfoChangeListener(QvOpenSDK.OnDeviceInfoChangeListener listener);

    void authorizeTokenLogin(String account, String authCode, LoadListener<QvUser> listener);

    void accountModifyNickName(String nickName, SimpleLoadListener listener);

    void accountModifyPassword(String oldPwd, String newPwd, SimpleLoadListener listener);

    /**
     * @param type 0 sends the code by SMS, 1 by e-mail
     */
    void resetPasswordBySendCode(int type, String account, SimpleLoadListener listener);

    void resetPasswordSendByEmail(String account, SimpleLoadListener listener);

    /**
     * type takes the same values as in resetPasswordBySendCode.
     */
    void resetPasswordBySendCodeVerify(int type, String account, String newPwd, String vCode, SimpleLoadListener listener);

    void accountRegisterByEmail(int accountType, String account, String pwd, String nickName, String email, SimpleLoadListener listener);

    void accountRegisterByPhoneNum(String phoneNumber, String pwd, String phoneCode, SimpleLoadListener listener);

    void accountRegisterSend(String mobile, String ssq, SimpleLoadListener listener);

    void getSubDeviceList(List<String> devIDs, LoadListener<List<QvDeviceAttachmentInfo>> listener);

    /**
     * This is the overload with attachPlatform; QvOpenSDK.getSubDeviceList uses the one without
     * it.
     */
    void getSubDeviceList(List<String> devIDs, List<Integer> attachPlatform, LoadListener<List<QvDeviceAttachmentInfo>> listener);

    void setSubDeviceVisibility(String cid, List<QvDeviceAttachmentInfo.SubDevice> subDevices, SimpleLoadListener listener);
}

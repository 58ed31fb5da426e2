/*
 * Exposes account, login, password-reset, registration and device operations by turning each call
 * into a request for the shared auth manager, or into a native or reactive query, and then mapping
 * the reply onto SDK entities before handing it to the caller's listener. Most methods build a
 * request body through a request helper, pass it to the manager's send or task path, and convert
 * the typed response in a callback. Device binding and the device-list parser both funnel server
 * fields through the same device-model helper, so channel count and model data are normalised in
 * one way. Login state, the current region group and saved no-login credentials are shared with
 * the manager and the preference store, and several flows depend on them being set in order: free
 * registration is followed by login, and a region redirect switches the group before retrying.
 */
package com.taltalia.openapi.impl;

import android.text.TextUtils;
import android.util.Xml;

import com.taltalia.core.QvAlarmCore;
import com.taltalia.openapi.QvOpenComHelper;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.QvUserHelper;
import com.taltalia.openapi.QvVariates;
import com.taltalia.openapi.api.QvApiInterface;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceBindInfo;
import com.taltalia.publico.entity.QvLanSearchInfo;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.publico.utils.QvDeviceHelper;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.qvplayer.jni.QvJniApi;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.publico.common.QvSimpleObserver;
import com.taltalia.qvweb.publico.common.UpChannelManager;
import com.taltalia.qvweb.publico.entity.QvAccountInfo;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.publico.utils.RxJavaUtils;
import com.taltalia.qvweb.publico.utils.SpUtil;
import com.taltalia.qvweb.userauth.QvLocationManager;
import com.taltalia.qvweb.userauth.UserAuthJsonRequestHelper;
import com.taltalia.qvweb.userauth.UserAuthRequestHelper;
import com.taltalia.qvweb.userauth.bean.json.response.GetSubDeviceListResp;
import com.taltalia.qvweb.userauth.bean.response.DevBindResp;
import com.taltalia.qvweb.userauth.bean.response.DevBindingStatusQueryResp;
import com.taltalia.qvweb.userauth.bean.response.ThirdJoinRegisterResp;
import com.taltalia.qvweb.userauth.bean.response.UserFreeRegisterResp;
import com.taltalia.qvweb.userauth.bean.response.UserPswResetResp;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public class QvApi2 implements QvApiInterface {
    /**
     * Shared auth manager that every request in this class is sent through; it is taken once from
     * its singleton in the constructor and never replaced.
     */
    QvAuthManager manager;

    private QvApi2() {
        manager = QvAuthManager.getInstance();
    }

    /**
     * The holder class is only loaded on the first call to getInstance, so the single instance is
     * built lazily, and the JVM's class initialisation makes that one-time build thread-safe
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final QvApi2 instance = new QvApi2();
    }

    public static QvApi2 getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void thirdCreateToken(String account, String pwd, String nickName, LoadListener<String> listener) {
        // The reply is unwrapped to the account id, which reaches the caller as the only payload
        // of a successful result.
        UpChannelManager.Task task = manager.<ThirdJoinRegisterResp>createTask(
                UserAuthRequestHelper.thirdJoinRegister(account, pwd, nickName),
                ThirdJoinRegisterResp.class, listener,
                content -> {
                    String accountId = content.getResult().getContent().getAccountId();
                    QvResult<String> ret = new QvResult<>(accountId);
                    listener.onResult(ret);
                }
        );
        // This request is sent without requiring a logged-in session, because it creates the
        // account that a later login would use; it still targets the currently selected region
        // group.
        task.setNeedLogin(false);
        task.setNeedUseCurrentGroup(true);
        manager.sendData(task);
    }

    /**
     * Copies the credential and model fields from a bind or free-registration reply onto the
     * device and then lets the model helper derive its model-specific data, so both bind paths
     * produce devices in the same shape.
     */
    private void setDeviceInfo(QvDevice device, String devPwd,
                                String devPwdExpTime, String dataEncodeKey,
                                int isDefaultOutAuthCode, String devDefaultOutAuthCode,
                                String transparentBaseData, String authChannelPwd,
                                String devInnerSerialNum, String devModel,
                                String devChannelCountStr) {
        device.setPassword(devPwd);
        device.setPwdExpiredTime(devPwdExpTime);
        device.setDataEncodeKey(dataEncodeKey);
        device.setIsDefaultOutAuthcode(isDefaultOutAuthCode);
        device.setDefaultOutAuthcode(devDefaultOutAuthCode);
        device.setTransparentBasedata(transparentBaseData);

        // The reply's auth-channel password replaces the encoded auth code that bindDevice set
        // before sending, and the internal serial number is stored as the device type.
        device.setAuthCode(authChannelPwd);
        device.setType(devInnerSerialNum);
        device.setModel(devModel);

        // The channel count defaults to 1 when the field is empty or unparsable; for example "4"
        // gives 4, while "" or "x4" leaves 1, and the latter also logs the parse error instead of
        // failing the bind.
        int channelCount = 1;
        if (!TextUtils.isEmpty(devChannelCountStr)) {
            try {
                channelCount = Integer.parseInt(devChannelCountStr);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }

        device.setChannelNum(channelCount);
        // This runs last so the model helper sees the type, model and channel count that were just
        // set.
        QvDeviceHelper.getInstance().setDeviceModelInfo(device);
    }

    @Override
    public void bindDevice(String cid, String devName,
                              String authCode, String dynamicPassword,
                              LoadListener<QvDevice> listener) {
        QvDevice devInfo = new QvDevice();
        devInfo.setUmid(cid);
        devInfo.setDevName(devName);
        // The auth code is sent encoded, and the flag of 1 records that the stored password is in
        // encrypted form.
        devInfo.setAuthCode(QvEncrypt.EncodeDevicePassword(authCode));
        devInfo.setTypeOfPwdEncrypted(1);

        // In no-login mode with no saved account name, the device is bound by free-registering a
        // new account instead of the normal bind request, and the method returns without running
        // the bind path below.
        if (SDKConfig.isNoLoginMode() && TextUtils.isEmpty(SpUtil.getInstance().getNoLoginUserName())) {
            // A random UUID serves as the account password; only its SHA-256 hash goes into the
            // registration request, while the raw value is saved below so the same password can be
            // used to log in again.
            String pwd = UUID.randomUUID().toString();
            String sha256Pwd = QvEncrypt.sha256(pwd);

            UpChannelManager.Task task = manager.<UserFreeRegisterResp>createTask(
                    UserAuthRequestHelper.getUserFreeRegisterReqBody(devInfo, sha256Pwd), UserFreeRegisterResp.class, listener,
                    content -> {
                        UserFreeRegisterResp.Content freeRegResult = content.getResult().getContent();
                        String account = freeRegResult.getAccount();

                        // The returned account name and raw password are persisted first, so a
                        // later call finds a saved name and takes the normal bind path instead of
                        // registering again.
                        SpUtil.getInstance().setNoLoginUserName(account);
                        SpUtil.getInstance().setNoLoginPassword(pwd);

                        QvAccountInfo accountInfo = new QvAccountInfo();
                        // The account is recorded against the region that is current at the time
                        // of the reply.
                        accountInfo.setGroupId(QvLocationManager.getInstance().getCurrentRegionId());
                        accountInfo.setAccount(account);
                        SpUtil.getInstance().setAccountInfo(accountInfo);

                        setDeviceInfo(devInfo,
                                freeRegResult.getDynamicPwd(), freeRegResult.getPwdExpired(), freeRegResult.getDataEncodeKey(),
                                freeRegResult.getIsDefaultOutAuthcode(), freeRegResult.getDefaultOutAuthCode(), freeRegResult.getTransparentbasedata(),
                                freeRegResult.getAuthCode(), freeRegResult.getType(), freeRegResult.getModel(),
                                freeRegResult.getChannelNum()
                        );

                        // The new account is logged in straight away with the raw password; the
                        // caller receives the login's error code if it fails, otherwise the device
                        // filled in above, so success is reported only once both registration and
                        // login have worked.
                        userLogin(account, pwd, 0, loginRet -> {
                            if (!loginRet.retSuccess()) {
                                listener.onResult(new QvResult<>(loginRet.getCode()));
                            }else {
                                listener.onResult(new QvResult<>(devInfo));
                            }
                        });

                    }
            );
            task.setNeedLogin(false);
            task.setNeedUseCurrentGroup(true);
            manager.sendData(task);

            return;
        }

        // Shared by both bind requests below, so either one yields the same populated device on
        // success.
        LoadListener<DevBindResp> onDevBindResultListener = content -> {
            DevBindResp.Content bindResult = content.getResult().getContent();
            setDeviceInfo(devInfo,
                    bindResult.getDynamicPwd(), bindResult.getPwdExpired(), bindResult.getDataEncodeKey(),
                    bindResult.getIsDefaultOutAuthcode(), bindResult.getDefaultOutAuthCode(), bindResult.getTransparentBasedata(),
                    bindResult.getAuthCode(), bindResult.getType(), bindResult.getModel(),
                    bindResult.getChannelNum()
            );
            listener.onResult(new QvResult<>(devInfo));
        };

        // With no dynamic password the older bind request is used; when one is supplied, the v2
        // JSON request carries it along with the device.
        if (TextUtils.isEmpty(dynamicPassword)) {
            manager.sendData(UserAuthRequestHelper.getBindDeviceReqBody(devInfo), DevBindResp.class, listener, onDevBindResultListener);
        } else {
            manager.sendData(UserAuthJsonRequestHelper.bindDeviceV2(devInfo, dynamicPassword), DevBindResp.class, listener, onDevBindResultListener);
        }
    }

    @Override
    public void bindHsDevice(QvDevice device, SimpleLoadListener listener) {
        manager.sendData(UserAuthRequestHelper.bindHsDevice(device), listener);
    }

    @Override
    public void getDeviceBindStatus(String cid, int cloudType,
                                    LoadListener<QvDeviceBindInfo> listener) {
        QvDevice device = new QvDevice();
        device.setUmid(cid);
        device.setCloudType(cloudType);
        // The reply's binding status is reduced to counts, an upper-limit flag and weak-bind
        // support before being delivered.
        manager.sendData(UserAuthRequestHelper.getDevBindingStatusReqBody(device), DevBindingStatusQueryResp.class, listener, result -> {
            QvDeviceBindInfo info = new QvDeviceBindInfo();
            DevBindingStatusQueryResp.Content content = result.getResult().getContent();
            info.setCurrent(content.getCurrent());
            info.setLimits(content.getLimits());
            // When the server reports whether the reset code was used, the limit counts as reached
            // only if both status and that field are positive; for example status 1 with
            // reset-code-used 0 gives false. Without that field, a positive status alone decides.
            if(content.getIsResetCodeUsed() != null){
                info.setUpperLimit(content.getStatus() > 0 && content.getIsResetCodeUsed() > 0);
            }
            else{
                info.setUpperLimit(content.getStatus() > 0);
            }
            // A missing registration field forces weak-bind support off; otherwise the weak-bind
            // field is applied only when present, with 1 meaning supported, and if it is absent
            // the info keeps its initial value.
            if(content.getIsRegistered() == null){
                info.setSupportWeakBind(false);
            }else if(content.getIsSupportWeakBind() != null){
                info.setSupportWeakBind(content.getIsSupportWeakBind() == 1);
            }
            listener.onResult(new QvResult<>(info));
        });
    }

    @Override
    public void deviceModifyName(String cid, String name, boolean forMemo,
                               Integer channelNum, SimpleLoadListener listener) {
        // The same name text goes either to the device memo or to the device name; note that the
        // two helpers take the channel number and name in opposite orders.
        if (forMemo) {
            manager.sendData(UserAuthRequestHelper.deviceModifyMemo(cid, channelNum, name), listener);
        } else {
            manager.sendData(UserAuthRequestHelper.deviceModifyName(cid, name, channelNum), listener);
        }
    }

    @Override
    public void getDeviceDynamicPwd(String cid, SimpleLoadListener listener) {
        manager.getDeviceDynamicPwd(cid, listener);
    }

    @Override
    public void getDeviceList(LoadListener<List<QvDevice>> listener) {
        // Parses the XML device list with a pull parser, builds one device per device element,
        // removes share copies of devices that are also bound directly, stores the list globally
        // and then always calls the listener once.
        LoadListener<String> onResultListener = content -> {
            QvResult<List<QvDevice>> deviceRet = new QvResult<>();
            List<QvDevice> deviceList = new ArrayList<>();
            deviceRet.setResult(deviceList);

            // Despite its name, this set collects the ids of devices that are not shares, so
            // shared duplicates of them can be dropped after parsing.
            Set<String> directShareDeviceIds = new HashSet<>();
            try {
                String xmlData = content.getResult();
                XmlPullParser xmlPullParser = Xml.newPullParser();
                StringReader reader = new StringReader(xmlData);
                xmlPullParser.setInput(reader);

                // Parser state: the device and channel being filled, the channel list of the
                // current auth-chans block, and two device fields that are only applied when the
                // device element closes.
                QvDevice device = null;
                QvDevice.Channel channelInfo = null;
                List<QvDevice.Channel> channels = null;
                Integer shareState = null;
                Integer isHsDevice = null;

                final String deviceTag = "device";
                final String authChansTag = "auth-chans";
                final String channelTag = "item";

                int eventType = xmlPullParser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        // A start tag first opens any container object; the same event is examined
                        // again further down to read plain field elements into whichever object is
                        // open.
                        case XmlPullParser.START_TAG:
                            switch (xmlPullParser.getName()) {
                                case "result":
                                    // The numeric result element becomes the result code; a value
                                    // that is not a number throws, which lands in the catch below.
                                    deviceRet.setCode(Integer.parseInt(xmlPullParser.nextText()));
                                    break;
                                case deviceTag:
                                    device = new QvDevice();
                                    break;
                                case authChansTag:
                                    channels = new ArrayList<>();
                                    break;
                                case channelTag:
                                    channelInfo = new QvDevice.Channel();
                                    // Every channel parsed from the list starts with channel type
                                    // 3.
                                    channelInfo.setChannelType(3);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String endTagString = xmlPullParser.getName();
                            switch (endTagString) {
                                // On closing a device, the deferred fields are applied: a missing
                                // share state becomes -1, and a missing hs flag makes the device
                                // cloud type 1.
                                case deviceTag:
                                    if (device != null) {
                                        device.setShareState(shareState != null ? shareState : -1);

                                        if (isHsDevice != null) {
                                            device.setDeviceCloudTypeInfo(isHsDevice);
                                        } else {
                                            device.setCloudType(1);
                                        }

                                        // Devices whose cloud type is not 1 get extra info derived
                                        // from the dynamic password read earlier from the same
                                        // element.
                                        if (device.getCloudType() != 1) {
                                            String devicePwd = device.getPassword();
                                            QvDeviceHelper.getInstance().setHsDeviceInfoFromDynamicPassword(device, devicePwd);
                                        }

                                        QvDeviceHelper.getInstance().setDeviceModelInfo(device);
                                        if (!device.isShareDevice()) {
                                            directShareDeviceIds.add(device.getUmid());
                                        }

                                        deviceList.add(device);
                                    }
                                    // State is cleared after every device close, so a share state
                                    // or hs flag from one device never leaks into the next.
                                    device = null;
                                    shareState = null;
                                    isHsDevice = null;
                                    break;
                                case authChansTag:
                                    if (device != null) {
                                        // The finished channel list is attached to the device only
                                        // when an auth-chans block closes inside a device.
                                        device.setChannelList(channels);
                                    }
                                    channels = null;
                                    break;
                                case channelTag:
                                    // A channel item outside an auth-chans block is dropped.
                                    if (channels != null) {
                                        channels.add(channelInfo);
                                    }
                                    channelInfo = null;
                                    break;
                                default:
                                    break;
                            }
                            break;
                    }

                    // Field elements are routed by what is open: inside a channel item, "channel"
                    // and "name" fill the channel; otherwise they fill the device, so a "name"
                    // element means channel name or device name depending on nesting.
                    if (device != null) {
                        if (channelInfo != null) {
                            if (eventType == XmlPullParser.START_TAG) {
                                String channelAttr = xmlPullParser.getName();
                                switch (channelAttr) {
                                    case "channel":
                                        // nextText reads the element's text and moves the parser
                                        // onto its end tag, so the end-tag switch above never sees
                                        // these field elements.
                                        channelInfo.setChannel(Integer.parseInt(xmlPullParser.nextText()));
                                        break;
                                    case "name":
                                        channelInfo.setName(xmlPullParser.nextText());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            if (eventType == XmlPullParser.START_TAG) {
                                String deviceAttr = xmlPullParser.getName();
                                switch (deviceAttr) {
                                    case "id":
                                        device.setUmid(xmlPullParser.nextText());
                                        break;
                                    case "name":
                                        device.setDevName(xmlPullParser.nextText());
                                        break;
                                    case "dynamic-password":
                                        device.setPassword(xmlPullParser.nextText());
                                        break;
                                    case "password-expired":
                                        device.setPwdExpiredTime(xmlPullParser.nextText());
                                        break;
                                    case "data-encode-key":
                                        device.setDataEncodeKey(xmlPullParser.nextText());
                                        break;
                                    case "transparent-basedata":
                                        device.setTransparentBasedata(xmlPullParser.nextText());
                                        break;
                                    case "is-default-out-authcode":
                                        device.setIsDefaultOutAuthcode(Integer.parseInt(xmlPullParser.nextText()));
                                        break;
                                    case "default-out-auth-code":
                                        device.setDefaultOutAuthcode(xmlPullParser.nextText());
                                        break;
                                    case "from-share":
                                        device.setFromShare(Integer.parseInt(xmlPullParser.nextText()));
                                        break;
                                    case "account-id":
                                        device.setAccountId(xmlPullParser.nextText());
                                        break;
                                    case "memo-name":
                                        device.setMemoName(xmlPullParser.nextText());
                                        break;
                                    case "powers":
                                        device.setPowers(xmlPullParser.nextText());
                                        break;
                                    case "weekdays":
                                        device.setWeekdays(xmlPullParser.nextText());
                                        break;
                                    case "periods":
                                        device.setPeriods(xmlPullParser.nextText());
                                        break;
                                    case "is-read":
                                        device.setIsRead(Integer.parseInt(xmlPullParser.nextText()));
                                        break;
                                    case "share-num":
                                        device.setShareNum(Integer.parseInt(xmlPullParser.nextText()));
                                        break;
                                    case "share-limits":
                                        device.setShareLimits(Integer.parseInt(xmlPullParser.nextText()));
                                        break;
                                    case "model":
                                        device.setModel(xmlPullParser.nextText());
                                        break;
                                    case "type":
                                        device.setType(xmlPullParser.nextText());
                                        break;
                                    case "channel-num":
                                        device.setChannelNum(Integer.parseInt(xmlPullParser.nextText()));
                                        break;
                                    case "out-auth-code":
                                        device.setAuthCode(xmlPullParser.nextText());
                                        break;
                                    case "share-state":
                                        // Share state and hs flag are held in locals, because the
                                        // device's share handling and cloud type are only set once
                                        // the whole element has been read.
                                        shareState = Integer.parseInt(xmlPullParser.nextText());
                                        break;
                                    case "is-hs-device":
                                        isHsDevice = Integer.parseInt(xmlPullParser.nextText());
                                        break;
                                    case "share-mode":
                                        device.setShareMode(xmlPullParser.nextText());
                                    default:
                                        break;
                                }
                            }
                        }
                    }


                    // Advancing after the field handling matters: after nextText, next steps past
                    // the field's end tag to the following event.
                    eventType = xmlPullParser.next();
                }

                // Drops every share entry whose id also appears as a non-share device; for
                // example, if device A is both bound directly and shared with the user, only the
                // direct copy remains.
                Iterator<QvDevice> iterator = deviceRet.getResult().iterator();
                while (iterator.hasNext()){
                    QvDevice shareDev = iterator.next();
                    if (shareDev.isShareDevice() && directShareDeviceIds.contains(shareDev.getUmid())) {
                        LogUtil.i("remove duplicate device: " + shareDev.getUmid());
                        iterator.remove();
                    }
                }

                QvVariates.setDeviceList(deviceRet.getResult());

            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                // Any parse failure sets code -10038, but the listener still receives the same
                // list object, which may hold the devices added before the failure.
                deviceRet.setCode(-10038);
            }

            listener.onResult(deviceRet);
        };

        // The config flags are sent as 0 or 1 to choose whether direct shares and sub-shares are
        // included in the list.
        int isDirectShare = SDKConfig.DIRECT_SHARE_DEVICE ? 1 : 0;
        int isSubShareDevice = SDKConfig.ACCEPT_SUB_SHARE ? 1 : 0;
        manager.sendData(UserAuthRequestHelper.getDevList(isDirectShare, isSubShareDevice), false, listener, onResultListener);
    }

    @Override
    public void getDeviceOnlineStatus(final String cid, final SimpleLoadListener listener){
        // The native status lookup blocks, so it runs on the io scheduler and its integer result
        // is delivered to the listener on the Android main thread.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            int result = getDeviceOnlineStatusDirect(cid);
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QvSimpleObserver<Integer>() {
                    @Override
                    public void onNext(@NonNull Integer result) {
                        listener.onResult(result);
                    }
                });

    }

    @Override
    public void getLanOnlineDevice(LoadListener<List<QvDevice>> listener) {
        // The native LAN search runs on an io thread and emits its list once.
        Observable<List<QvDevice>> observable1 = Observable.create((ObservableOnSubscribe<List<QvDevice>>) emitter -> {
            emitter.onNext(QvJniApi.getLanSearchDevices());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        // The second source adapts the compat manager's callback, turning each LAN search entry
        // into a device carrying only id, IP and cloud type.
        Observable<List<QvDevice>> observable2 = Observable.create((ObservableOnSubscribe<List<QvDevice>>) emitter ->
                SDKVariates.getCompatManager2().getLanOnlineDeviceList(result -> {
                    List<QvDevice> ret = new ArrayList<>(result.getResult().size());
                    for (QvLanSearchInfo lanInfo : result.getResult()) {
                        QvDevice device = new QvDevice();
                        device.setUmid(lanInfo.getUid());
                        device.setIp(lanInfo.getIpInfo());
                        device.setCloudType(lanInfo.getCloudType());
                        ret.add(device);
                    }

                    emitter.onNext(ret);
                    emitter.onComplete();
                })).subscribeOn(Schedulers.io());

        // merge the local search results with the compat manager's results
        QvOpenComHelper.doRxJavaFunction(listener,
                Observable.zip(observable1, observable2, (devices, lanDevices) -> {
                    // zip waits until both sources have emitted their single list and then appends
                    // the compat manager's devices to the native list, so native results come
                    // first; the list from the first source is changed in place.
                    devices.addAll(lanDevices);
                    return devices;
                }));
    }

    @Override
    public void getLanOnlineDeviceInfo(LoadListener<List<QvLanSearchInfo>> listener) {
        Observable<List<QvLanSearchInfo>> observable1 = Observable.create((ObservableOnSubscribe<List<QvLanSearchInfo>>) emitter -> {
            // Same two-source pattern as getLanOnlineDevice, but the raw search infos are kept
            // instead of being converted to devices.
            emitter.onNext(QvJniApi.getLanSearchInfo());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable<List<QvLanSearchInfo>> observable2 = Observable.create((ObservableOnSubscribe<List<QvLanSearchInfo>>) emitter ->
                SDKVariates.getCompatManager2().getLanOnlineDeviceList(result -> {
                    emitter.onNext(result.getResult());
                    emitter.onComplete();
                })).subscribeOn(Schedulers.io());

        // merge the local search results with the compat manager's results
        QvOpenComHelper.doRxJavaFunction(listener,
                Observable.zip(observable1, observable2, (infos, serverInfos) -> {
                    infos.addAll(serverInfos);
                    return infos;
                }));
    }


    @Override
    public int getDeviceOnlineStatusDirect(String cid) {
        // Synchronous native call, run on the calling thread; getDeviceOnlineStatus wraps it to
        // move the work off the main thread.
        return QvJniApi.getDevState(cid);
    }

    @Override
    public boolean isLoginSuccess() {
        return manager.isLogin();
    }

    @Override
    public void loginOUt(SimpleLoadListener listener) {
        // Logout only logs out of the alarm server; the result is checked and reported to the
        // listener on the main thread.
        QvAlarmCore.getInstance().alarmServerLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QvOpenComHelper.checkResult(listener));
    }

    @Override
    public void unbindDevice(QvDevice curCompatDevice, boolean isUnbindShare, SimpleLoadListener listener) {
        // A normal unbind sends the device itself; removing a share picks a request by mode: the
        // no-login share unbind by id, the compat-device friend delete with the whole device, or
        // the friend delete with a list of ids.
        if (!isUnbindShare) {
            manager.sendData(UserAuthRequestHelper.getDevUnbindReqBody(curCompatDevice), listener);
        } else {
            if(SDKConfig.isNoLoginMode()){
                manager.sendData(UserAuthRequestHelper.noLoginShareUnbind(curCompatDevice.getUmid()), listener);
            }
            else if (SDKVariates.isCompatDevice()) {
                List<QvDevice> temp = new ArrayList<>(1);
                temp.add(curCompatDevice);
                manager.sendData(UserAuthRequestHelper.friendDeleteDevice(temp), listener);
            }
            else {
                List<String> delShareUmids = new ArrayList<>();
                delShareUmids.add(curCompatDevice.getUmid());
                manager.sendData(UserAuthRequestHelper.friendDelDevice(delShareUmids), listener);
            }
        }
    }

    @Override
    public void updateHsDevice(QvDevice qvDevice, SimpleLoadListener listener) {
        manager.sendData(UserAuthRequestHelper.updateHsDevice(qvDevice), listener);
    }

    @Override
    public void userLogin(String username, final String pwd, int type, LoadListener<QvUser> listener) {
        QvUser user = new QvUser();
        user.setAccount(username);
        String passwordInService = pwd;
        // With hash checking enabled, a non-empty password is hashed unless it is exactly 64
        // characters long, the length of a hex SHA-256 digest; for example an 8-character password
        // is hashed, while a 64-character value is sent as given so an already-hashed one is not
        // hashed twice.
        if(SpUtil.getInstance().getLoginPasswordHashCheck() && !TextUtils.isEmpty(passwordInService) && passwordInService.length() != 64){
            passwordInService = QvEncrypt.sha256(passwordInService);
        }
        user.setPwd(passwordInService);
        user.setAuthCode("");
        user.setType(0);
        // Any user held by the manager is cleared before the new login starts, so a failed login
        // does not leave the previous account in place.
        QvUser qvUser= manager.getQvUser();
        if(qvUser != null){
            LogUtil.i("clear user: " + qvUser.getAccount());
            manager.cleanQvUser();
        }
        manager.login(user, loginRetInfo -> {
            // The login result is recorded against the username before the caller hears about it,
            // so the caller's callback already sees the updated login state.
            QvUserHelper.getInstance().setLoginRet(username, loginRetInfo);
            listener.onResult(loginRetInfo);
        });
    }


    @Override
    public void setDeviceInfoChangeListener(QvOpenSDK.OnDeviceInfoChangeListener listener) {
        manager.setOnDeviceInfoChangeListener(listener);
    }

    @Override
    public void authorizeTokenLogin(String account, String authCode, LoadListener<QvUser> listener) {
        // Token login sends the authorisation code as the token with no password, and the manager
        // handles it rather than the password login path.
        QvUser user = new QvUser();
        user.setAccount(account);
        user.setToken(authCode);
        user.setAuthCode("");
        user.setType(0);
        manager.authorizeTokenLogin(user, listener);
    }


    @Override
    public void accountModifyNickName(String nickName, SimpleLoadListener listener) {
        manager.sendData(UserAuthRequestHelper.AccountInfoModify(nickName), listener);
    }

    @Override
    public void accountModifyPassword(String oldPwd, String newPwd, SimpleLoadListener listener) {
        // Both passwords are sent as SHA-256 hashes.
        manager.sendData(UserAuthRequestHelper.getPasswordModifyReqBody(
                QvEncrypt.sha256(oldPwd), QvEncrypt.sha256(newPwd)), content -> {
            // On code 0 the cached user's password is replaced with the new hash, so later
            // requests through the manager carry the current password.
            if(content == 0) {
                manager.getQvUser().setPwd(QvEncrypt.sha256(newPwd));
            }
            listener.onResult(content);
        });
    }

    //发送验证码 0.手机验证码 1.邮箱验证码
    @Override
    public void resetPasswordBySendCode(int type, String account, SimpleLoadListener listener) {
        // Type 0 asks for a mobile verification code and type 1 for an email code; any other type
        // fails at once with -10004 and sends nothing.
        switch (type) {
            case 0:
                resetUserPwd(account, "auth-mobile", listener);
                break;
            case 1:
                resetUserPwd(account, "auth-email", listener);
                break;
            default:
                listener.onResult(-10004);
                break;
        }
    }

    //邮箱重置密码
    @Override
    public void resetPasswordSendByEmail(String account, SimpleLoadListener listener) {
        resetUserPwd(account, "email", listener);
    }

    /**
     * Sends a password-reset request for the account by the given method, without needing a login.
     */
    private void resetUserPwd(String account, String method, SimpleLoadListener listener) {
        QvUser user = new QvUser();
        user.setAccount(account);

        // Lets the task report a failed request to the caller as just its code.
        LoadListener<UserPswResetResp> responseListener = content -> listener.onResult(content.getCode());
        UpChannelManager.Task task = manager.<UserPswResetResp>createTask(
                UserAuthRequestHelper.resetUserPwd(user, method),
                UserPswResetResp.class, responseListener,
                content -> {
                    UserPswResetResp qvHttpResponse = content.getResult();
                    int imsCode = qvHttpResponse.getHeader().getResult();
                    // When the header result is 100101000, the reply names a redirect region: the
                    // manager switches to that group and the same reset is sent again with the
                    // same arguments. Any other header result is passed to the caller as the
                    // response code.
                    if (imsCode == 100101000) {
                        String regionID = qvHttpResponse.getContent().getRedirectRegionId();
                        QvLocationManager.getInstance().switchToTargetGroup(regionID);
                        resetUserPwd(account, method, listener);
                    } else {
                        listener.onResult(content.getCode());
                    }
                });

        task.setNeedLogin(false);
        manager.sendData(task);
    }

    //手机重置密码
    @Override
    public void resetPasswordBySendCodeVerify(int type, String account, String newPwd, String vCode, SimpleLoadListener listener) {
        // Only the phone path is used here; the type argument is ignored, and the new password is
        // sent hashed together with the verification code.
        manager.sendData(false, false, UserAuthRequestHelper.resetUserPwdByPhone(account, vCode, QvEncrypt.sha256(newPwd)), listener);
    }


    //邮箱注册 手机注册
    @Override
    public void accountRegisterByEmail(int account_type, String account, String pwd, String nick_name,
                                       String email, SimpleLoadListener listener) {
        // The password is hashed before registration, and the account type chosen by the caller
        // decides which field accountRegister checks.
        QvUser user = new QvUser("", QvEncrypt.sha256(pwd), 0, email,
                nick_name, "", account, "");
        accountRegister(user, account_type, listener);
    }

    @Override
    public void accountRegisterByPhoneNum(String phone_number, String pwd, String phone_code,
                                          SimpleLoadListener listener) {
        QvUser user = new QvUser("", QvEncrypt.sha256(pwd), 0, phone_code,
                "", "", "", phone_number);
        // Phone registration always uses type 1, which needs a non-empty mobile on the built user
        // and sends the auth-mobile method.
        accountRegister(user, 1, listener);
    }


    @Override
    public void accountRegisterSend(String mobile, String ssq, SimpleLoadListener listener) {
        manager.sendData(true, false, UserAuthRequestHelper.userAuthByPhone(mobile, ssq), listener);
    }

    /**
     * Maps the account type to a method and checks its required field before sending: 0 needs an
     * email and uses "email", 1 needs a mobile and uses "auth-mobile", 2 needs an email and uses
     * "auth-email". Missing fields fail with -10001 or -10002, an unknown type with -10003, and
     * none of these failures send a request.
     */
    public void accountRegister(QvUser user, int register_account_type, SimpleLoadListener listener) {
        String method;
        switch (register_account_type) {
            case 0:
                if (TextUtils.isEmpty(user.getEmail())) {
                    LogUtil.e("email is empty");
                    listener.onResult(-10001);
                    return;
                }
                method = "email";
                break;
            case 1:
                if (TextUtils.isEmpty(user.getMobile())) {
                    LogUtil.e("mobile is empty");
                    listener.onResult(-10002);
                    return;
                }
                method = "auth-mobile";
                break;
            case 2:
                if (TextUtils.isEmpty(user.getEmail())) {
                    LogUtil.e("email is empty");
                    listener.onResult(-10001);
                    return;
                }
                method = "auth-email";
                break;
            default:
                LogUtil.e("active way error");
                listener.onResult(-10003);
                return;
        }

        manager.sendData(true, false, UserAuthRequestHelper.getAccountRegisterReqBody(user, method), listener);
    }

    @Override
    public void getSubDeviceList(List<String> devIDs, LoadListener<List<QvDeviceAttachmentInfo>> listener) {
        // Passing null as the platform list asks for sub-devices without a platform filter.
        getSubDeviceList(devIDs, null, listener);
    }

    @Override
    public void getSubDeviceList(List<String> devIDs, List<Integer> attachPlatform, LoadListener<List<QvDeviceAttachmentInfo>> listener) {
        // The sub-share config flag is sent as 0 or 1.
        int isDirectShareDevice = SDKConfig.ACCEPT_SUB_SHARE ? 1 : 0;
        LoadListener<GetSubDeviceListResp> onResultListener = content -> {
            // Attachment info is built from the reply, and the result is posted to the main
            // thread: the list on success, or code -1 when the helper returns null.
            List<QvDeviceAttachmentInfo> data = QvDeviceHelper.getInstance().getAttachmentInfo(content.getResult());
            RxJavaUtils.RunOnMainThread(() -> {
                if (data != null) {
                    listener.onResult(new QvResult<>(data));
                } else {
                    listener.onResult(new QvResult<>(-1));
                }
            });
        };

        manager.sendData(UserAuthJsonRequestHelper.getSubDeviceList(devIDs, isDirectShareDevice, attachPlatform),
                false, GetSubDeviceListResp.class, listener, onResultListener);
    }

    @Override
    public void setSubDeviceVisibility(String cid, List<QvDeviceAttachmentInfo.SubDevice> subDevices, SimpleLoadListener listener) {
        // Sends the visibility settings for the given sub-devices of one device; the listener
        // receives the result code.
        manager.sendData(UserAuthJsonRequestHelper.setSubDeviceVisibility(cid, subDevices), listener);
    }
}

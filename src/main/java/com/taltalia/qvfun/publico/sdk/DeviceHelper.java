/*
 * Singleton hub between the app's device records and the device, open and share SDKs. Scanned QR
 * text and share links become add or share requests; bindDevice binds them with timed retries and
 * saveDevice stores them in DeviceList and the database. LAN-added devices are then bound in a
 * background loop. That loop's key set is shared with cancelBindDeviceBackground, and a second set
 * lets a later delete unbind the device once the bind succeeds. Other methods poll online state
 * (P2P or LAN), copy full device, battery and sub-device info into Device, map SDK error codes to
 * text, choose icons, and build capture file names that can carry OSD bytes read back later.
 * Per-device in-flight sets stop duplicate concurrent battery, LAN-check and info queries.
 */
package com.taltalia.qvfun.publico.sdk;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.taltalia.core.QvCore;
import com.taltalia.core.QvDeviceCore;
import com.taltalia.openapi.QvDeviceSDK;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.QvShareSDK;
import com.taltalia.openapi.QvVariates;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvDeviceBindInfo;
import com.taltalia.publico.entity.QvDeviceOnlineStatus;
import com.taltalia.publico.entity.QvDeviceOsdInfo;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.utils.EmitterUtils;
import com.taltalia.publico.utils.QvDeviceHelper;
import com.taltalia.qvfun.BuildConfig;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.device.add.model.bean.DeviceAddInfo;
import com.taltalia.qvfun.device.manage.view.DeviceVerificationCodeModifyActivity;
import com.taltalia.qvfun.publico.base.BaseActivity;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.Channel;
import com.taltalia.qvfun.publico.entity.Device;
import com.taltalia.qvfun.publico.entity.DeviceBatterInfo;
import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.DeviceQrCodeInfo;
import com.taltalia.qvfun.publico.entity.DeviceQrCodeV2;
import com.taltalia.qvfun.publico.entity.DeviceQueryInfo;
import com.taltalia.qvfun.publico.entity.DeviceShareInfo;
import com.taltalia.qvfun.publico.entity.eventBus.MessageDeviceBatterChange;
import com.taltalia.qvfun.publico.entity.subDevices.DeviceAttachmentInfo;
import com.taltalia.qvfun.publico.entity.subDevices.SubChannel;
import com.taltalia.qvfun.publico.entity.subDevices.SubDevice;
import com.taltalia.qvfun.publico.util.DeviceTypeUtil;
import com.taltalia.qvfun.publico.util.SpUtil;
import com.taltalia.qvfun.publico.util.SystemUtil;
import com.taltalia.qvfun.publico.widget.MyDialog2;
import com.taltalia.qvfun.share.view.FriendsDeviceShareActivity;
import com.taltalia.qvfun.share.view.ShareManageActivity;
import com.taltalia.qvfun.share.view.ShareMoreActivity;
import com.taltalia.qvlib.base.QvBaseApp;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvlib.util.QvBase64x;
import com.taltalia.qvlib.util.QvDataUtil;
import com.taltalia.qvlib.util.QvEncrypt;
import com.taltalia.qvlib.util.QvRxJavaUtils;
import com.taltalia.qvlib.util.QvTextUtil;
import com.taltalia.qvlib.util.QvToastUtil;
import com.taltalia.qvnet.device.QvOnlineDeviceHelper;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.device.entity.QvDeviceHardwareInfo;
import com.taltalia.qvweb.publico.utils.RxJavaUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached only through getInstance, so every caller shares the in-flight sets below; the
 * constructor is private.
 */
public class DeviceHelper {
    /**
     * Values emitted by queryDeviceOnline through getDeviceStatus and switched on in
     * queryDeviceState to set the P2P and LAN online flags.
     */
    private static final int DEVICE_STATUS_OFFLINE = 0;
    private static final int DEVICE_STATUS_ONLINE_P2P = 1;
    private static final int DEVICE_STATUS_ONLINE_LAN = 2;
    private static final int DEVICE_STATUS_UNKNOWN_P2P = 3;
    public static final int FUNCTION_CLOSE_QUICK_UNLOCK = 1;

    /**
     * Cids with a getDeviceAllInfo request started by updateDeviceAllInfo; the cid is removed in
     * the result callback, so a request that never calls back blocks later updates for that
     * device.
     */
    private final Set<String> deviceInfoQuerySet = new HashSet<>();
    private CompositeDisposable disposableBackgroundBind;
    /**
     * Keys of devices whose background bind loop is running; removing a key makes the loop stop at
     * its next step, which is how cancel, timeout and success end it.
     */
    private volatile Set<String> backgroundBindSet;
    /**
     * Cids with a battery query in flight, created on first use by checkBatterInfo and cleared in
     * getBatterInfo's callback.
     */
    private Set<String> batterQuerySet;
    /**
     * Local IPs with a connectability check in flight; a second check for the same IP is dropped
     * until the first returns.
     */
    private Set<String> lanConnectCheckSet;
    /**
     * Keys of devices deleted locally while a background bind may still be running; when that bind
     * later succeeds, the loop unbinds the device instead of keeping it.
     */
    private Set<String> backgroundBindDeleteSet;

    public static DeviceHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Cuts the name at the first dot and splits the rest on underscores; returns true if any part
     * contains "OSD". A "_FOSD" part from getFileName matches too, since it contains "OSD". Empty
     * or null names give false.
     */
    public static boolean CheckDeviceOsdInfoFromFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (name.contains(".")) {
            name = name.substring(0, name.indexOf("."));
        }
        for (String strPart : name.split("_")) {
            if (strPart.contains("OSD")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads back the OSD bytes written by getFileName or GetSaveChannelThumbnailFileName. The
     * extension is cut at the last dot, a path is reduced to its last segment, and the first
     * underscore part containing "OSD" is Base64-decoded from the text after "OSD". The first part
     * is taken as the millisecond time. Returns null when no part decodes or the built info has no
     * data.
     */
    public static QvDeviceOsdInfo GetDeviceOsdInfoFromFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (name.contains(".")) {
            name = name.substring(0, name.lastIndexOf("."));
        }
        // The separator is used as a split pattern, so for a full path only the final name segment
        // is split on underscores below; a bare name is split directly.
        String[] temp = name.split(File.separator);
        String[] fileNameParts;
        if (temp.length > 1) {
            fileNameParts = temp[temp.length - 1].split("_");
        } else {
            fileNameParts = name.split("_");
        }
        byte[] osd = null;

        for (String strPart : fileNameParts) {
            if (strPart.contains("OSD")) {
                try {
                    // indexOf finds "OSD" inside "FOSD" too, so both tags decode the same way; a
                    // decode failure on one part falls through to the next matching part.
                    osd = QvBase64x.decode(strPart.substring(strPart.indexOf("OSD") + 3));
                    break;
                } catch (Exception ignored) {
                }
            }
        }
        if (osd == null) {
            return null;
        }

        QvDeviceOsdInfo info = new QvDeviceOsdInfo(osd);
        if (info.getData() == null) {
            return null;
        }
        // A non-numeric first part only loses the time; the OSD info is still returned.
        try {
            LogUtil.i("Time=" + fileNameParts[0]);
            info.setTime(Long.parseLong(fileNameParts[0]));
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }

        return info;
    }

    /**
     * Parses the second underscore-separated part with the pattern yyyy-MM-dd-HH-mm-ss in English
     * locale; with fewer than two parts or a parse failure it returns the current time rather than
     * failing.
     */
    public static long GetRemoteFileDate(String fileName) {
        String[] splitFileName = fileName.split("_");
        Date time = null;
        if (splitFileName.length >= 2) {
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
            try {
                time = timeFormat.parse(splitFileName[1]);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }

        return time != null ? time.getTime() : System.currentTimeMillis();
    }

    /**
     * Builds time_md5(uid)[_OSD+Base64].jpg so GetDeviceOsdInfoFromFileName can recover both the
     * time and the OSD bytes; a null channel gives an empty name.
     */
    public static String GetSaveChannelThumbnailFileName(QvDeviceOsdInfo deviceOsdInfo, Channel channel) {
        String fileName = "";
        if (channel == null) {
            return fileName;
        }
        if (deviceOsdInfo != null) {
            fileName = System.currentTimeMillis() + "_" + QvEncrypt.getCompressMD5(channel.getUid()) + "_OSD" + QvBase64x.encode(deviceOsdInfo.getData()) + ".jpg";
        } else {
            fileName = System.currentTimeMillis() + "_" + QvEncrypt.getCompressMD5(channel.getUid()) + ".jpg";
        }
        return fileName;
    }

    /**
     * Picture and video names share getFileName and differ only in extension, so both can be
     * parsed back the same way.
     */
    public static String GetSavePictureFileName(long time, QvDeviceOsdInfo osdInfo, Device device) {
        String name = getFileName(time, osdInfo, device) + ".jpg";
        LogUtil.i("file name: " + name);
        return name;
    }

    public static String GetSaveVideoFileName(long time, QvDeviceOsdInfo osdInfo, Device device) {
        String name = getFileName(time, osdInfo, device) + ".mp4";
        LogUtil.i("file name: " + name);
        return name;
    }

    /**
     * Tries the formats in a fixed order: JSON v2 first, then space-separated v1 text, then a
     * share link, and calls exactly one callback. JSON goes first because a JSON payload with
     * spaces could also pass the v1 four-token test. noFind(true) is used for empty or unmatched
     * input; noFind(false) follows a toast already shown here.
     */
    public static void dealWithQrInfo(String qrInfo, QrInfoCallBack processCallBack) {
        if (TextUtils.isEmpty(qrInfo)) {
            processCallBack.noFind(true);
            return;
        }

        DeviceAddInfo addInfo = getDeviceQrCodeInfoV2(qrInfo);
        if (addInfo != null) {
            processCallBack.findDeviceAddInfo(addInfo);
            return;
        }

        DeviceQrCodeInfo codeInfo = getDeviceQrCodeInfo(qrInfo);
        if (codeInfo != null) {
            DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
            deviceAddInfo.setApName(codeInfo.getApName());
            // The v1 code has no separate AP password field, so the uid fills it, the same as the
            // v2 path.
            deviceAddInfo.setApPassword(codeInfo.getUid());
            deviceAddInfo.setUid(codeInfo.getUid());
            deviceAddInfo.setAuthCode(codeInfo.getAuthCode());
            deviceAddInfo.setType(codeInfo.getModel());

            // Unlike the v2 path, no fallback config is built here, so the config may be null for
            // a model DeviceTypeUtil does not know.
            DeviceConfigInfo deviceTypeInfo = DeviceTypeUtil.getInstance().getDeviceConfigInfo(codeInfo.getModel());
            deviceAddInfo.setDeviceConfigInfo(deviceTypeInfo);
            processCallBack.findDeviceAddInfo(deviceAddInfo);
            return;
        }

        DeviceShareInfo shareInfo = getShareInfo(qrInfo);
        if (shareInfo != null) {
            // The link type is 1 for "invite_nologin" links and 0 otherwise; a link from the other
            // login mode is rejected with a toast.
            if (SDKConfig.getLoginMode() != shareInfo.getType()) {
                QvToastUtil.showL(R.string.key_share_device_failed_hint);
                LogUtil.i("login mode different ,current mode:" + SDKConfig.getLoginMode() + "share from mode:" + shareInfo.getType());
                processCallBack.noFind(false);
                return;
            }
            // A share of a device already in the local database is refused rather than passed on.
            if (AppDatabase.getDevice(shareInfo.getUid()) != null) {
                QvToastUtil.showL(R.string.key_device_exist);
                processCallBack.noFind(false);
                return;
            }
            processCallBack.findDeviceShareInfo(shareInfo);
            return;
        }

        processCallBack.noFind(true);
    }

    /**
     * Removes the device from the in-memory list, then marks LAN-added devices so a running
     * background bind unbinds rather than keeps them, and finally deletes the stored record.
     */
    private void deleteDeviceInfo(Device device) {
        LogUtil.e("delete device = " + device.getKey());
        DeviceList.deviceRemove(device);
        if (device.isLanAddType()) {
            getInstance().deleteBindDeviceBackground(device);
        }
        device.delete();
    }

    /**
     * Returns the one character at index, or "" for null or too-short input, so the switch and
     * equals calls in getDeviceQrCodeInfoV2 never throw on short flag strings.
     */
    private static String findTargetString(String qrInfo, int index) {
        if (qrInfo == null || index >= qrInfo.length()) {
            return "";
        }
        return qrInfo.substring(index, index + 1);
    }

    /**
     * Returns null for a null or unlisted category so callers fall back to getDeviceIconByModel. -100
     * shares the icon of 13.
     */
    private Integer getDeviceIcon(Device device) {
        if (device.getDeviceCategory() != null) {
            switch (device.getDeviceCategory()) {
                case 0:
                case 3:
                case 4:
                case 1:
                    return R.drawable.device_icon_type_iot;
                case 2:
                    return R.drawable.device_icon_type_ids;
                case 5:
                case 11:
                    return R.drawable.device_icon_type_xvr;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    return R.drawable.device_icon_type_ipc;
                case 12:
                    return R.drawable.device_icon_type_box;
                case 13:
                case -100:
                    return R.drawable.device_icon_type_ods;
                default:
                    break;
            }
        } else {
            LogUtil.i("device category is null");
        }
        return null;
    }

    /**
     * Fallback used after getDeviceIcon returns null: models 1, 2 and 3 have icons, any other
     * model returns null so the caller applies its own default.
     */
    private Integer getDeviceIconByModel(Device device) {
        switch (device.getDeviceModel()) {
            case 1:
                return R.drawable.device_icon_type_ids;
            case 2:
                return R.drawable.device_icon_type_iot;
            case 3:
                return R.drawable.device_icon_type_xvr;
            default:
                break;
        }
        return null;
    }

    /**
     * Splits on single spaces and drops empty tokens, so runs of spaces are tolerated. At least
     * four tokens are needed and extra tokens are ignored. For example, "A B  C D E" yields A, B,
     * C, D.
     */
    private static DeviceQrCodeInfo getDeviceQrCodeInfo(String qrInfo) {
        if (TextUtils.isEmpty(qrInfo)) {
            return null;
        }

        String[] qrInfoParts = qrInfo.split(" ");
        List<String> tempList = new ArrayList<>();
        for (String qrStr : qrInfoParts) {
            if (!TextUtils.isEmpty(qrStr)) {
                tempList.add(qrStr);
            }
        }
        if (tempList.size() < 4) {
            return null;
        }
        return new DeviceQrCodeInfo(tempList.get(0), tempList.get(1), tempList.get(2), tempList.get(3));
    }

    /**
     * Parses the v2 JSON with Gson; a parse error, or a null result that makes toString throw,
     * lands in the catch. An empty u field rejects the code. u becomes both uid and AP password, a
     * the AP name, c the auth code and m the model.
     */
    private static DeviceAddInfo getDeviceQrCodeInfoV2(String qrInfo) {
        if(TextUtils.isEmpty(qrInfo)){
            return null;
        }
        DeviceQrCodeV2 deviceQrCodeV2 = null;
        Gson gson = new Gson();
        try {
            deviceQrCodeV2 = gson.fromJson(qrInfo, DeviceQrCodeV2.class);
            LogUtil.i("v2 info: " + deviceQrCodeV2.toString());
            if(TextUtils.isEmpty(deviceQrCodeV2.getU())){
                deviceQrCodeV2 = null;
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            deviceQrCodeV2 = null;
        }
        if (deviceQrCodeV2 == null) {
            return null;
        }

        DeviceAddInfo deviceAddInfo = null;
        try {
            deviceAddInfo = new DeviceAddInfo();
            deviceAddInfo.setApName(deviceQrCodeV2.getA());
            deviceAddInfo.setApPassword(deviceQrCodeV2.getU());
            deviceAddInfo.setUid(deviceQrCodeV2.getU());
            deviceAddInfo.setAuthCode(deviceQrCodeV2.getC());
            deviceAddInfo.setType(deviceQrCodeV2.getM());

            DeviceConfigInfo deviceTypeInfo = DeviceTypeUtil.getInstance().getDeviceConfigInfo(deviceQrCodeV2.getM());
            // When the model is unknown, a config is built from the d flag string. Char 0 picks
            // model and category, with an unknown or missing char giving model 2 and category 0.
            // Char 1 "0" sets configDefault -1. Otherwise char 2 picks configDefault and chars 3
            // and 4 equal to "0" enable supports 2 and 1. For d = "c1100": model 1, category 13,
            // configDefault 1, both supports on.
            if (deviceTypeInfo == null) {
                deviceTypeInfo = new DeviceConfigInfo();
                switch (findTargetString(deviceQrCodeV2.getD(), 0)) {
                    case "b":
                        deviceTypeInfo.setModel(1);
                        deviceTypeInfo.setCategory(2);
                        break;
                    case "c":
                        deviceTypeInfo.setModel(1);
                        deviceTypeInfo.setCategory(13);
                        break;
                    case "d":
                        deviceTypeInfo.setModel(3);
                        deviceTypeInfo.setCategory(6);
                        break;
                    case "e":
                        deviceTypeInfo.setModel(3);
                        deviceTypeInfo.setCategory(5);
                        break;
                    case "f":
                        deviceTypeInfo.setModel(1);
                        deviceTypeInfo.setCategory(12);
                        break;
                    default:
                        deviceTypeInfo.setModel(2);
                        deviceTypeInfo.setCategory(0);
                        break;
                }
                deviceTypeInfo.setType(deviceQrCodeV2.getM());
                deviceTypeInfo.setAlias(deviceQrCodeV2.getM());
                String d = deviceQrCodeV2.getD();
                // A short or null d gives "" from findTargetString, so it takes the else branch
                // with configDefault 0 and both supports off.
                if (findTargetString(d, 1).equals("0")) {
                    deviceTypeInfo.setConfigDefault(-1);
                } else {
                    switch (findTargetString(d, 2)) {
                        case "0":
                            deviceTypeInfo.setConfigDefault(2);
                            break;
                        case "1":
                            deviceTypeInfo.setConfigDefault(1);
                            break;
                        default:
                            deviceTypeInfo.setConfigDefault(0);
                            break;
                    }
                    deviceTypeInfo.setSupport(2, findTargetString(d, 3).equals("0"));
                    deviceTypeInfo.setSupport(1, findTargetString(d, 4).equals("0"));
                }
            }
            deviceAddInfo.setDeviceConfigInfo(deviceTypeInfo);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            deviceAddInfo = null;
        }
        LogUtil.i("device add info: " + (deviceAddInfo != null ? deviceAddInfo.toString() : "null"));
        return deviceAddInfo;
    }

    /**
     * OSD device type 1 gets the "_FOSD" tag and any other type gets "_OSD". The cid is compressed
     * with MD5 so the raw id is not in the name, and with no OSD info only time and cid remain.
     */
    private static String getFileName(long time, QvDeviceOsdInfo osdInfo, Device device) {
        String fileName = null;
        if (osdInfo != null) {
            if (osdInfo.getDeviceType() == 1) {
                fileName = time + "_cid" + QvEncrypt.getCompressMD5(device.getCid()) + "_FOSD" + QvBase64x.encode(osdInfo.getData());
            } else {
                fileName = time + "_cid" + QvEncrypt.getCompressMD5(device.getCid()) + "_OSD" + QvBase64x.encode(osdInfo.getData());
            }
        } else {
            fileName = time + "_cid" + QvEncrypt.getCompressMD5(device.getCid());
        }
        //fileName   毫秒描戳_cidxxxxxxxxxx_OSD00000000000000
        return fileName;
    }

    /**
     * Finds the current channel by id, then scans forward with wraparound for the next enabled
     * channel and stops on returning to the current one. With ids [1,2,3] and 2 disabled, current
     * 1 gives 3 and current 3 gives 1. A one-channel list, an unknown id or no other enabled
     * channel gives null.
     */
    public static SubChannel getNextChannel(Device device, int currentChannelId) {
        if (device.getUseDeviceAttachmentInfo() == null || device.getUseDeviceAttachmentInfo().getChannelList() == null) {
            return null;
        }
        List<SubChannel> subChannelList = device.getUseDeviceAttachmentInfo().getChannelList();
        for (int i = 0; i < subChannelList.size(); i++) {
            SubChannel channel = subChannelList.get(i);
            if (channel.getId() == currentChannelId) {
                int nextIndex = i + 1;
                if (nextIndex >= subChannelList.size()) {
                    nextIndex = 0;
                }
                while (nextIndex != i) {
                    if (subChannelList.get(nextIndex).isEnable()) {
                        return subChannelList.get(nextIndex);
                    }
                    nextIndex++;
                    if (nextIndex >= subChannelList.size()) {
                        nextIndex = 0;
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Only the first card is read. The local storage flag is cleared first and set again only for
     * status 4, where the text is used versus total space computed as total minus free. Status 1
     * gives the not-formatted text and any other status the error text. A null list, an empty list
     * or a card that does not exist gives the no-card text. The card id is stored whenever the
     * card exists.
     */
    private String getSdState(List<QvDeviceAllInfo.Info> list, Device device) {
        device.setLocalStorageEnable(false);
        if (list == null) {
            return QvBaseApp.getInstance().getString(R.string.key_no_sd_card);
        } else if (list.size() > 0) {
            QvDeviceAllInfo.Info info = list.get(0);
            if (info.isExist()) {
                device.setTfCardId(info.getId());
                if (info.getStatus() == 1) {
                    return QvBaseApp.getInstance().getString(R.string.key_device_manager_format_sd_not_format);
                } else if (info.getStatus() == 4) {
                    device.setLocalStorageEnable(true);
                    return SystemUtil.getSpaceUseInfo(info.getTotal() - info.getFree(), info.getTotal());
                } else {
                    return QvBaseApp.getInstance().getString(R.string.key_device_manager_format_sd_card_error);
                }
            } else {
                return QvBaseApp.getInstance().getString(R.string.key_no_sd_card);
            }
        } else {
            return QvBaseApp.getInstance().getString(R.string.key_no_sd_card);
        }
    }

    /**
     * Both "DeviceId" and "OemId" must appear. Parameters are taken after the first "?" (or the
     * whole text when there is none), split on "&" and matched by substring. Each value is the
     * text after the first "=", or the whole parameter when it has no "=". At least two parameters
     * are required, and OEM ids that QvDeviceHelper filters are rejected.
     */
    public static DeviceShareInfo getShareInfo(String url) {
        LogUtil.i("getShareInfo: " + url);
        if (url == null || !url.contains("DeviceId") || !url.contains("OemId")) {
            return null;
        }
        int type = 0;
        if (url.contains("invite_nologin")) {
            type = 1;
        }
        String param = url.substring(url.indexOf("?") + 1);
        String[] params = param.split("&");
        if (params.length < 2) {
            return null;
        }
        DeviceShareInfo deviceShareInfo = new DeviceShareInfo();
        deviceShareInfo.setType(type);
        try {
            for (String value : params) {
                if (value.contains("InviteCode")) {
                    deviceShareInfo.setShareCode(value.substring(value.indexOf("=") + 1));
                }
                if (value.contains("OwnerId")) {
                    deviceShareInfo.setOwnerId(value.substring(value.indexOf("=") + 1));
                }
                if (value.contains("OemId")) {
                    deviceShareInfo.setOemId(value.substring(value.indexOf("=") + 1));
                }
                if (value.contains("AppVersion")) {
                    deviceShareInfo.setAppVersion(value.substring(value.indexOf("=") + 1));
                }
                if (value.contains("DeviceId")) {
                    deviceShareInfo.setUid(value.substring(value.indexOf("=") + 1));
                }
                if (value.contains("From")) {
                    deviceShareInfo.setFrom(value.substring(value.indexOf("=") + 1));
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }

        if (QvDeviceHelper.getInstance().isFilterDevice(deviceShareInfo.getOemId())) {
            LogUtil.i("oem id error");
            return null;
        }
        return deviceShareInfo;
    }

    /**
     * Returns the first enabled sub-device of type 1 from getSubDeviceList, or null when none
     * exists or the info is null.
     */
    public static SubDevice haveChannelLock(DeviceAttachmentInfo deviceAttachmentInfo) {
        if (deviceAttachmentInfo == null) {
            return null;
        }
        for (SubDevice subDevice : deviceAttachmentInfo.getSubDeviceList()) {
            if (subDevice.getType() == 1 && subDevice.isEnable()) {
                return subDevice;
            }
        }
        return null;
    }

    /**
     * Channel numbers are 1-based: 1 to cameraNum are cameras and the next cctvNum numbers are
     * CCTV. With 2 cameras and 3 CCTV, index 3 gives true, while 2 and 6 give false. Zero and
     * negative indexes are false.
     */
    public static boolean isCctv(int channelNumIndex, Device device) {
        if (channelNumIndex > 0 && channelNumIndex <= device.getDeviceCameraNum() + device.getDeviceCctvNum()) {
            if (channelNumIndex <= device.getDeviceCameraNum()) {
                return false;
            } else if (channelNumIndex <= device.getDeviceCameraNum() + device.getDeviceCctvNum()) {
                return true;
            }
        }
        return false;
    }

    private void noLoginDirectShare(WeakReference<BaseActivity> activity, String deviceUid) {
        activity.get().showLoading();
        QvShareSDK.getInstance().noLoginShareGetLink(shareLinkRet -> {
            if (activity.get() != null && activity.get().isViewAttached()) {
                activity.get().hideLoading();
                if (shareLinkRet.retSuccess()) {
                    Intent intent = new Intent(activity.get(), ShareMoreActivity.class);
                    intent.putExtra(AppConst.INTENT_DEVICE_UID, deviceUid);
                    intent.putExtra(AppConst.INTENT_URL, shareLinkRet.getResult());
                    activity.get().startActivity(intent);
                } else {
                    activity.get().showResult(shareLinkRet.getCode());
                }
            }
        });
    }

    /**
     * Each round reads the cached status without waiting. P2P online emits and completes at once.
     * LAN online starts a connectability check that emits LAN on code 0 or 401, so a device that
     * answers but rejects the auth code still counts as reachable. The next round is then
     * scheduled with one less retry, and the disposed check at the top ends polling after any
     * emission completes. When retries reach 0, status -1 or 1 maps to unknown, 3 or 4 to P2P, and
     * anything else to offline.
     */
    private void queryDeviceOnline(String uid, String authCode, ObservableEmitter<Integer> emitter, int nTimeOut) {
        LogUtil.i("queryDeviceOnline: " + uid + " ," + nTimeOut);
        if (emitter.isDisposed()) {
            return;
        }
        QvDeviceOnlineStatus status = getDirectDeviceStatus(uid, false);
        if (checkP2POnline(status.getStatus())) {
            emitter.onNext(DEVICE_STATUS_ONLINE_P2P);
            emitter.onComplete();
            return;
        } else if (checkLanOnline(status)) {
            // checkLanConnectAble drops repeat calls for the same IP, so later rounds do not stack
            // checks while one is pending.
            checkLanConnectAble(status.getLocalIp(), authCode, errorCode -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (errorCode == 0 || errorCode == 401) {
                    emitter.onNext(DEVICE_STATUS_ONLINE_LAN);
                    emitter.onComplete();
                }
            });
        }
        if (nTimeOut > 0) {
            RxJavaUtils.Wait(1, () -> {
                queryDeviceOnline(uid, authCode, emitter, nTimeOut - 1);
            });
        } else {
            switch (status.getStatus()) {
                case -1:
                case 1:
                    emitter.onNext(DEVICE_STATUS_UNKNOWN_P2P);
                    break;
                case 3:
                case 4:
                    emitter.onNext(DEVICE_STATUS_ONLINE_P2P);
                    break;
                default:
                    emitter.onNext(DEVICE_STATUS_OFFLINE);
                    break;
            }
            emitter.onComplete();
        }
    }

    private Device saveDevice(QvDevice info, DeviceAddInfo addInfo) {
        return saveDevice(info, addInfo.getName(), addInfo.getAuthCode(), addInfo.getType());
    }

    /**
     * Does nothing if the activity is gone or detached. Confirming opens the verification code
     * screen with request code 1; the modify type is 1 for devices that support no-login share and
     * 0 otherwise. Cancel only closes the dialog.
     */
    private void showChangeUnlockPassword(WeakReference<BaseActivity> activity, Device device, boolean isShare) {
        if (activity.get() == null || !activity.get().isViewAttached()) {
            return;
        }
        MyDialog2.Builder.GenerateCommonDialog(
                activity.get(),
                R.string.key_init_pwd_hint,
                () -> {
                    Intent intent = new Intent(activity.get(), DeviceVerificationCodeModifyActivity.class);
                    intent.putExtra(AppConst.INTENT_DEVICE_UID, device.getCid());
                    intent.putExtra("intent_modify_type", device.getDeviceAbility().isSupportNoLoginShare() ? 1 : 0);
                    intent.putExtra("intent_is_share_device", isShare);
                    activity.get().startActivityForResult(intent, 1);
                },
                () -> {

                }).show();
    }

    public void addOnlineListener(QvOnlineDeviceHelper.DeviceOnlineStatusListener listener) {
        QvCore.getInstance().addOnlineListener(listener);
    }

    public void addQuery(String uid) {
        QvCore.getInstance().addQuery(uid);
    }

    /**
     * With retry enabled the inner bindDevice may retry 4 times, giving up to 5 attempts, but only
     * for the two error codes it treats as retryable.
     */
    public void bindDevice(DeviceAddInfo addInfo, boolean enableRetry, LoadListener<BindRet> ret) {
        int retryTimes = 0;
        if (enableRetry) {
            retryTimes = 4;
        }
        bindDevice(addInfo, retryTimes, ret);
    }

    /**
     * Registers the device's local IP with the SDK before binding; getDirectDeviceStatus may block
     * up to 500 ms here. The loop starts only if the key is not already running, and time is the
     * number of loop steps allowed.
     */
    public void bindDeviceBackground(Device device, int time) {
        LogUtil.i("bindDeviceBackground: " + device.getKey() + " " + time);
        setLanConnectDevice(device, getDirectDeviceStatus(device.getCid(), true));
        if (backgroundBindSet == null) {
            backgroundBindSet = new HashSet<>();
        }
        if (backgroundBindSet.contains(device.getKey())) {
            return;
        }
        backgroundBindSet.add(device.getKey());
        bindDeviceBackground(device.getKey(), device, time);
    }

    /**
     * Creates a local record for a device added on the LAN, then starts an 18-step background bind
     * and fetches its full info. A negative config category is left unset.
     */
    public void bindDeviceOnLan(DeviceAddInfo deviceAddInfo) {
        Device device = new Device();
        device.setAddType(4);
        device.setAuthCode(deviceAddInfo.getAuthCode());
        device.setUserId(AppInfo.getInstance().getAccountId());
        device.setCid(deviceAddInfo.getUid());
        device.setType(deviceAddInfo.getType());

        if (deviceAddInfo.getDeviceConfigInfo().getCategory() >= 0) {
            device.setDeviceCategory(deviceAddInfo.getDeviceConfigInfo().getCategory());
        }

        SpUtil.getInstance().setResetCode(deviceAddInfo.getUid(), deviceAddInfo.getResetCode());
        // The weak-bind value kept in SpUtil is 0 for unknown, 1 for supported and 2 for
        // unsupported; bindDeviceBackground queries the server while it is 0.
        if (deviceAddInfo.getSupportWeakBind() == null) {
            SpUtil.getInstance().setWeakBindSupport(deviceAddInfo.getUid(), 0);
        } else {
            SpUtil.getInstance().setWeakBindSupport(deviceAddInfo.getUid(), deviceAddInfo.isSupportWeakBind() ? 1 : 2);
        }

        // The name falls back from the type, to the config alias, to the uid.
        if (!TextUtils.isEmpty(deviceAddInfo.getType())) {
            device.setDeviceName(deviceAddInfo.getType());
        } else if (!TextUtils.isEmpty(deviceAddInfo.getDeviceConfigInfo().getAlias())) {
            device.setDeviceName(deviceAddInfo.getDeviceConfigInfo().getAlias());
        } else {
            device.setDeviceName(deviceAddInfo.getUid());
        }

        if (deviceAddInfo.isConfigDevice()) {
            device.setDefaultOutAuthCode(deviceAddInfo.getAuthCode());
        }

        device.save();

        // The device is being added again, so a delete mark left from an earlier removal must not
        // make the new background bind unbind it.
        if (backgroundBindDeleteSet != null) {
            backgroundBindDeleteSet.remove(device.getKey());
        }
        DeviceList.deviceAdd(device);
        bindDeviceBackground(device, 18);
        getDeviceAllInfo(device, (SimpleLoadListener) code -> {
            LogUtil.i("get all info ret = " + code);
        });
    }

    /**
     * Removing the key stops the loop only at its next step check; a bind call already sent still
     * completes.
     */
    public void cancelBindDeviceBackground(Device device) {
        backgroundBindSet.remove(device.getKey());
    }

    /**
     * 检查设备是否需要查询电量信息
     *
     * @param device device
     */
    public void checkBatterInfo(Device device) {
        if (device == null || !device.isBatterDevice()) {
            return;
        }
        if (batterQuerySet == null) {
            batterQuerySet = new HashSet<>();
        }
        // A cid stays in the set until getBatterInfo's callback, so repeated checks during a query
        // are ignored.
        if (batterQuerySet.contains(device.getCid())) {
            LogUtil.i("batter info querying... " + device.getCid());
            return;
        }

        batterQuerySet.add(device.getCid());
        getBatterInfo(device, code -> {
            LogUtil.i("update batter info ret: " + code);
        });
    }

    /**
     * Bound devices call back at once, and share devices return without any callback. Other
     * devices prompt for a password; the limit 16 and pattern "[<>\n]" are passed to the dialog.
     * Empty input keeps the dialog open. The bind runs without retries, and onDeviceBind fires
     * only on success, while failures show the SDK result.
     */
    public void checkBindState(BaseActivity baseActivity, Device device, OnAuthBindCallBack callBack) {
        if (device.isBindDevice()) {
            callBack.onDeviceBind();
            return;
        } else if (device.isShareDevice()) {
            LogUtil.i("is share device");
            return;
        }

        WeakReference<BaseActivity> activity = new WeakReference<>(baseActivity);
        MyDialog2 dialog = new MyDialog2(activity.get());
        dialog.setTitle(R.string.key_enter_password);
        dialog.setEtInputLimit(16, "[<>\n]");
        dialog.setShowOrHideEdit(true);
        dialog.setEditHintText(R.string.key_password_length_hint);
        dialog.setPositiveClickListener(R.string.key_confirm, () -> {
            String password = dialog.getEditText();
            if (TextUtils.isEmpty(password)) {
                return;
            }
            DeviceAddInfo addInfo = new DeviceAddInfo(device.getCid(), password, device.getDeviceName());
            if (activity.get() == null) {
                return;
            }
            dialog.dismiss();
            activity.get().showLoading();
            bindDevice(addInfo, false, bindResult -> {
                if (activity.get() == null || !activity.get().isViewAttached()) {
                    return;
                }
                activity.get().hideLoading();
                if (bindResult.retSuccess()) {
                    callBack.onDeviceBind();
                } else {
                    activity.get().showResult(bindResult.getCode());
                }
            });
        });
        dialog.show();
    }

    /**
     * Status 3 or 4 counts as P2P online; status 4 also qualifies for LAN in checkLanOnline.
     */
    public boolean checkP2POnline(int status) {
        return status == 3 || status == 4;
    }

    /**
     * Checks port 443 at the local IP with the auth code. A call for an IP already being checked
     * returns without ever calling its listener, and the IP is freed before the listener runs.
     */
    public void checkLanConnectAble(String localIp, String authCode, SimpleLoadListener loadListener) {
        LogUtil.i("checkLanConnectAble: " + localIp);
        if (lanConnectCheckSet == null) {
            lanConnectCheckSet = new HashSet<String>();
        }
        if (lanConnectCheckSet.contains(localIp)) {
            LogUtil.i("query...");
            return;
        }

        lanConnectCheckSet.add(localIp);
        QvDeviceSDK.getInstance().checkDeviceConnectable(localIp, 443, authCode, errorCode -> {
            LogUtil.i("ret = " + errorCode);
            lanConnectCheckSet.remove(localIp);
            loadListener.onResult(errorCode);
        });
    }

    public boolean checkLanOnline(String uid) {
        // 是否是 lan 设备
        return checkLanOnline(getInstance().getDirectDeviceStatus(uid));
    }

    public boolean checkLanOnline(QvDeviceOnlineStatus status) {
        if (status == null) return false;
        if (status.getDirectMode() <= 0) return false;
        return !TextUtils.isEmpty(status.getLocalIp())
                && !status.getLocalIp().equals("0.0.0.0")
                && (status.getStatus() == 1 || status.getStatus() == 2 || status.getStatus() == 4);
    }

    public void checkUnlockPasswordDefault(BaseActivity activity, Device device, SimpleLoadListener listener) {
        checkUnlockPasswordDefault(activity, device, false, listener);
    }

    /**
     * Both sides go through EncodeDevicePassword before the string compare; an empty input on
     * either side returns false without encoding.
     */
    public boolean compareDevicePassword(String inputPassword, String defaultPassword) {
        if (TextUtils.isEmpty(inputPassword) || TextUtils.isEmpty(defaultPassword)) {
            LogUtil.i("input is null");
            return false;
        }
        inputPassword = com.taltalia.publico.utils.QvEncrypt.EncodeDevicePassword(inputPassword);
        defaultPassword = com.taltalia.publico.utils.QvEncrypt.EncodeDevicePassword(defaultPassword);
        if (inputPassword.equals(defaultPassword)) {
            return true;
        }
        return false;
    }

    /**
     * Only marks the key; the loop keeps running and, if its bind later succeeds, calls
     * unbindDevice instead of keeping the device.
     */
    public void deleteBindDeviceBackground(Device device) {
        if (backgroundBindDeleteSet == null) {
            backgroundBindDeleteSet = new HashSet<>();
        }
        backgroundBindDeleteSet.add(device.getKey());
    }

    /**
     * Writes the keys getShareInfo reads: InviteCode, OwnerId, OemId, DeviceId and From, skipping
     * empty values, then always appends AppId. With only a code "abc", a uid "d1" and from "app"
     * it gives base?InviteCode=abc&DeviceId=d1&From=app&AppId=....
     */
    public String generateShareUrl(DeviceShareInfo shareInfo, String from) {
        LogUtil.i("generateShareUrl: " + shareInfo.toString());
        StringBuilder builder = new StringBuilder();
        builder.append(shareInfo.getUrl());
        builder.append("?");
        if (!TextUtils.isEmpty(shareInfo.getShareCode())) {
            builder.append("InviteCode=");
            builder.append(shareInfo.getShareCode());
            builder.append("&");
        }
        if (!TextUtils.isEmpty(shareInfo.getOwnerId())) {
            builder.append("OwnerId=");
            builder.append(shareInfo.getOwnerId());
            builder.append("&");
        }
        if (!TextUtils.isEmpty(shareInfo.getOemId())) {
            builder.append("OemId=");
            builder.append(shareInfo.getOemId());
            builder.append("&");
        }
        if (!TextUtils.isEmpty(shareInfo.getUid())) {
            builder.append("DeviceId=");
            builder.append(shareInfo.getUid());
            builder.append("&");
        }
        if (!TextUtils.isEmpty(from)) {
            builder.append("From=");
            builder.append(from);
        }
        builder.append("&AppId=");
        builder.append("YOUR_APP_ID");
        LogUtil.i("url = " + builder.toString());
        return builder.toString();
    }

    /**
     * 获取电量需要的图标
     *
     * @param device device
     */
    public Integer getBatterIconRes(Device device) {
        // Unavailable battery info gives null. Power maps to levels by strict thresholds: over 94
        // is 7, over 81 is 6, over 61 is 5, over 41 is 4, over 21 is 3, over 10 is 2, else 1. So
        // 82 gives level 6 and 81 gives level 5.
        DeviceBatterInfo batterInfo = device.getBatterInfo();
        if (!batterInfo.isAvailable()) {
            return null;
        }
        int quantity = batterInfo.getPower();
        // Charging status 1 with source 3 uses the solar panel icons, and other sources use the
        // charge icons. Anything not charging falls through to the plain set.
        if (batterInfo.getChargeStatus() == 1) {
            if (batterInfo.getChargeSource() == 3) {
                if (quantity > 94) {
                    return R.drawable.icon_device_batter_solar_panel_7;
                } else if (quantity > 81) {
                    return R.drawable.icon_device_batter_solar_panel_6;
                } else if (quantity > 61) {
                    return R.drawable.icon_device_batter_solar_panel_5;
                } else if (quantity > 41) {
                    return R.drawable.icon_device_batter_solar_panel_4;
                } else if (quantity > 21) {
                    return R.drawable.icon_device_batter_solar_panel_3;
                } else if (quantity > 10) {
                    return R.drawable.icon_device_batter_solar_panel_2;
                } else {
                    return R.drawable.icon_device_batter_solar_panel_1;
                }
            } else {
                if (quantity > 94) {
                    return R.drawable.icon_device_batter_charge_7;
                } else if (quantity > 81) {
                    return R.drawable.icon_device_batter_charge_6;
                } else if (quantity > 61) {
                    return R.drawable.icon_device_batter_charge_5;
                } else if (quantity > 41) {
                    return R.drawable.icon_device_batter_charge_4;
                } else if (quantity > 21) {
                    return R.drawable.icon_device_batter_charge_3;
                } else if (quantity > 10) {
                    return R.drawable.icon_device_batter_charge_2;
                } else {
                    return R.drawable.icon_device_batter_charge_1;
                }
            }
        }

        if (quantity > 94) {
            return R.drawable.icon_device_batter_7;
        } else if (quantity > 81) {
            return R.drawable.icon_device_batter_6;
        } else if (quantity > 61) {
            return R.drawable.icon_device_batter_5;
        } else if (quantity > 41) {
            return R.drawable.icon_device_batter_4;
        } else if (quantity > 21) {
            return R.drawable.icon_device_batter_3;
        } else if (quantity > 10) {
            return R.drawable.icon_device_batter_2;
        } else {
            return R.drawable.icon_device_batter_1;
        }
    }

    /**
     * The in-flight flag is cleared first, whatever the result, so a failed query can be retried.
     * Stored values are rewritten only when the record is not yet available or power, charge
     * status or source changed. The voltmeter temperature is refreshed only then.
     */
    public void getBatterInfo(Device device, SimpleLoadListener listener) {
        LogUtil.i("getBatterInfo: " + device.getCid());
        QvDeviceSDK.getInstance().getHardwareInfo(device.getCid(), hardwareInfoRet -> {
            if (batterQuerySet != null) {
                batterQuerySet.remove(device.getCid());
            }

            if (!hardwareInfoRet.retSuccess()) {
                listener.onResult(hardwareInfoRet.getCode());
                return;
            }

            DeviceBatterInfo info = device.getBatterInfo();
            QvDeviceHardwareInfo hardwareInfo = hardwareInfoRet.getResult();
            if (!info.isAvailable()
                    || info.getChargeStatus() != hardwareInfo.getChargeStatus()
                    || info.getChargeSource() != hardwareInfo.getChargeSource()
                    || info.getPower() != hardwareInfo.getBatQuality()) {
                info.setPower(hardwareInfo.getBatQuality());
                info.setChargeSource(hardwareInfo.getChargeSource());
                info.setChargeStatus(hardwareInfo.getChargeStatus());
                info.setVoltmeterTemp(hardwareInfo.getVoltmeterTemp());

                // A record that was not yet available is inserted, and then resetBatterInfo is
                // called on the device. An existing one is updated in place. The change event is
                // posted only on these paths.
                if (!info.isAvailable()) {
                    info.save();
                    device.resetBatterInfo();
                } else {
                    info.update();
                }
                EventBus.getDefault().post(new MessageDeviceBatterChange(device.getCid()));
            }
            listener.onResult(0);
        });
    }

    /**
     * Category decides first, with a share variant for shared devices. Category -100 is not listed
     * here, unlike getDeviceIcon, so it falls through to the model switch and then the IoT icon. A
     * null device gets the select button image.
     */
    public int getCategoryImageRes(Device device) {
        if (device == null) {
            return R.drawable.main_btn_device_select;
        }
        int typeImg = R.drawable.device_icon_iot;
        if (device.getDeviceCategory() != null) {
            switch (device.getDeviceCategory()) {
                case 0:
                case 3:
                case 4:
                case 1:
                    return device.isFromShare() ? R.drawable.device_icon_iot_share : typeImg;
                case 2:
                    return device.isFromShare() ? R.drawable.device_icon_ids_share : R.drawable.device_icon_ids;
                case 5:
                case 11:
                    return device.isFromShare() ? R.drawable.device_icon_xvr_share : R.drawable.device_icon_xvr;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    return device.isFromShare() ? R.drawable.device_icon_ipc_share : R.drawable.device_icon_ipc;
                case 12:
                    return device.isFromShare() ? R.drawable.device_icon_box_share : R.drawable.device_icon_box;
                case 13:
                    return device.isFromShare() ? R.drawable.device_icon_ods_share : R.drawable.device_icon_ods;
                default:
                    break;
            }
        } else {
            LogUtil.i("device category is null");
        }
        switch (device.getDeviceModel()) {
            case 2:
                return R.drawable.device_icon_iot;
            case 1:
                return R.drawable.device_icon_ids;
            case 3:
                return R.drawable.device_icon_xvr;
            default:
                break;
        }

        return R.drawable.device_icon_iot;
    }

    /**
     * Category icon first, then model icon; a null device or no match gives the IoT type icon.
     */
    public int getCategoryImageRes2(Device device) {
        if (device == null) {
            return R.drawable.device_icon_type_iot;
        }
        Integer imageRes;
        imageRes = getDeviceIcon(device);
        if (imageRes != null) {
            return imageRes;
        }
        imageRes = getDeviceIconByModel(device);
        if (imageRes != null) {
            return imageRes;
        }

        return R.drawable.device_icon_type_iot;
    }

    /**
     * Same lookup as getCategoryImageRes2; only the default for a null device or no match differs,
     * using the IDS type icon.
     */
    public int getCategoryImageRes3(Device device) {
        if (device == null) {
            return R.drawable.device_icon_type_ids;
        }
        Integer imageRes;
        imageRes = getDeviceIcon(device);
        if (imageRes != null) {
            return imageRes;
        }
        imageRes = getDeviceIconByModel(device);
        if (imageRes != null) {
            return imageRes;
        }

        return R.drawable.device_icon_type_ids;
    }

    /**
     * Adapter that reports only the result code of the full-info query.
     */
    public void getDeviceAllInfo(Device device, SimpleLoadListener listener) {
        getDeviceAllInfo(device, (LoadListener<QvDeviceAllInfo>) result -> listener.onResult(result.getCode()));
    }

    /**
     * Copies the SDK's full info into the Device and saves it. For battery devices it then waits
     * for getBatterInfo, and a battery error replaces the success result with that code even
     * though the full info was already saved. A nonzero SDK code returns early with nothing
     * changed. The listener may be null.
     */
    public void getDeviceAllInfo(Device device, LoadListener<QvDeviceAllInfo> listener) {
        QvDeviceSDK.getInstance().getDeviceAllInfo(device.getCid(), allInfoRet -> {
            if (allInfoRet.getCode() != 0) {
                if (listener != null) {
                    listener.onResult(new QvResult<>(allInfoRet.getCode()));
                }
                return;
            }
            QvDeviceAllInfo allInfo = allInfoRet.getResult();
            device.setScreenFlip(allInfo.getScreenFilpState() == 1);
            device.setVideoSwitch(allInfo.getVideoSwitchState() == 1);
            device.setMotionDetection(allInfo.isMotionDetectionEnabled());
            device.setMotionDetectionSensitivity(allInfo.getMotionDetectionSensitivity());
            device.setMotionDetectionRange(allInfo.getMotionDetectionRange());
            device.setMoveDetection(allInfo.isMoveDetection());
            device.setCryDetection(allInfo.isCryingDetection());
            device.setCrySensitivity(allInfo.getCryDetectionSensitivity());
            device.setHumanDetection(allInfo.isHumanDetection());
            device.setHumanTrace(allInfo.isHumanTraceInfo());
            device.setLedLightEnable(allInfo.isLedStatus());
            device.setMac(allInfo.getMac());
            device.setCurrentVersion(allInfo.getVersion());
            device.setCurrentVersionReleaseTime(allInfo.getReleaseDate());
            if (!TextUtils.isEmpty(allInfo.getModel())) {
                device.setDeviceType(allInfo.getModel());
            }
            device.setTimeZone(allInfo.getTimeZone());
            // A non-numeric upgrade status leaves the previous value in place.
            try {
                device.setUpgradeStatus(Integer.valueOf(allInfo.getUpgradeStatus()));
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
            device.setLatestVersion(allInfo.getLatestVersion());
            // Ability data is replaced only when non-empty, followed by resetAbilityInfo on the
            // device.
            if (!TextUtils.isEmpty(allInfo.getDevAbility())) {
                device.setTransparentBasedata(allInfo.getDevAbility());
                device.resetAbilityInfo();
            }

            int videoProgram = allInfo.getVideoProgram();
            device.setVideoProgram(videoProgram);
            if (videoProgram == 2) {
                device.setVideoProgramInfo(allInfo.getVideoProgramInfos());
            }
            device.setSummerTime("on".equals(allInfo.getSummerTime()));

            // While formatting, the formatting text is used and getSdState is skipped, so the
            // local storage flag and card id keep their old values.
            if (allInfo.isFormatting()) {
                device.setSdCardState(QvBaseApp.getInstance().getString(R.string.key_device_manager_format_sd_formatting));
            } else {
                device.setSdCardState(getSdState(allInfo.getTfCardInfoList(), device));
            }
            device.setNetworkConfigInfo(allInfo.getNetworkConfigInfo());
            device.setSsid(allInfo.getSsid());
            device.setRssi(allInfo.getRssi());
            device.setInfraredLightMode(allInfo.getInfraredLightMode());
            device.update();

            // 是否是电池设备，需要查询电量信息
            if (device.isBatterDevice()) {
                getBatterInfo(device, code -> {
                    if (listener == null) {
                        return;
                    }
                    if (code != 0) {
                        listener.onResult(new QvResult<>(code));
                    } else {
                        listener.onResult(allInfoRet);
                    }
                });
            } else {
                if (listener != null) {
                    listener.onResult(allInfoRet);
                }
            }
        });
    }

    /**
     * Applies cached statuses and queues all uncached cids in one batch query; it does not wait,
     * so those devices keep their old status until a listener reports.
     */
    public void getDirectDeviceStatus(List<Device> deviceList) {
        List<String> needQueryList = new ArrayList<>();
        for (Device device : deviceList) {
            QvDeviceOnlineStatus status = QvOnlineDeviceHelper.getInstance().getOnlineStatus(device.getCid());
            if (status == null) {
                needQueryList.add(device.getCid());
            } else {
                device.setStatus(status);
            }
        }
        if (needQueryList.size() < 1) {
            return;
        }
        QvCore.getInstance().addQueryList(needQueryList);
    }

    /**
     * 查询设备的连接状态
     *
     * @param umidStr umidStr
     */
    public Observable<Integer> getDeviceStateWithLocal(String umidStr) {
        return Observable.<Integer>create(emitter -> {
            // Polls the LAN search results every 3 seconds on an io thread until a device with
            // this umid appears, then emits 0 and completes. It never emits otherwise, so the
            // subscriber has to dispose or apply its own timeout.
            while (!emitter.isDisposed()) {
                List<QvDevice> qvDevices = QvDeviceCore.getInstance().getLanSearchDevices();
                if (emitter.isDisposed()) {
                    return;
                }
                if (qvDevices != null) {
                    LogUtil.i("search... size = " + qvDevices.size());
                    for (QvDevice info : qvDevices) {
                        LogUtil.i("uid: " + info.getUmid());
                        if (info.getUmid().equals(umidStr)) {
                            emitter.onNext(0);
                            emitter.onComplete();
                            return;
                        }
                    }
                } else {
                    LogUtil.i("search ret : null");
                }

                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    LogUtil.e("time out");
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Clears cached local devices and sets the LAN search time to 6 before the first round. After
     * a one-second timer, it polls with 5 retries, so up to six rounds, and emits at most one
     * status.
     */
    public Observable<Integer> getDeviceStatus(String uid, String authCode) {
        QvOnlineDeviceHelper.getInstance().clearLocalDevice();
        QvOnlineDeviceHelper.getInstance().setLanSearchTime(6);
        return Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).flatMap(aLong -> Observable.<Integer>create(emitter -> queryDeviceOnline(uid, authCode, emitter, 5)));
    }

    /**
     * May sleep 500 ms on the calling thread. It returns a new status with value -1 rather than
     * null when none is cached.
     */
    public QvDeviceOnlineStatus getDirectDeviceStatus(String uid) {
        return getDirectDeviceStatus(uid, true);
    }

    public String getSdkResult(int code) {
        return getSdkResult(code, true);
    }

    /**
     * Maps known codes to string resources. Code 0 gives success text only when showSuccess is
     * true. Unknown codes, and 0 without showSuccess, give the fail text with the code appended,
     * so getSdkResult(0, false) yields "<fail> : 0".
     */
    public String getSdkResult(int errorCode, boolean showSuccess) {
        Integer resultStr = null;
        switch (errorCode) {
            case 0:
                if (showSuccess) {
                    resultStr = R.string.key_ret_success;
                }
                break;
            case -1:
                resultStr = R.string.key_ret_fail;
                break;
            case -10005:
                resultStr = R.string.key_ret_no_login;
                break;
            case -10004:
                resultStr = R.string.key_ret_illegal_input;
                break;
            case -10006:
                resultStr = R.string.key_ret_no_device;
                break;
            case -10007:
                resultStr = R.string.key_ret_connect_device_fail;
                break;
            case -10024:
            case -10008:
                resultStr = R.string.key_ret_device_offline;
                break;
            case -10012:
            case -10011:
                resultStr = R.string.key_connect_timeout;
                break;
            case -999:
                resultStr = R.string.key_ret_connect_service_fail;
                break;
            case -10028:
            case -10010:
            case 401:
                resultStr = R.string.key_ret_auth_device_auth_incorrect;
                break;
            case 100000000:
                resultStr = R.string.key_ret_auth_invalid_username;
                break;
            case 100000001:
                resultStr = R.string.key_ret_auth_invalid_email;
                break;
            case 100000002:
                resultStr = R.string.key_ret_auth_invalid_mobile;
                break;
            case 100000003:
                resultStr = R.string.key_ret_auth_invalid_password;
                break;
            case 100000004:
                resultStr = R.string.key_ret_auth_invalid_nickname;
                break;
            case 100000005:
                resultStr = R.string.key_ret_auth_invalid_address;
                break;
            case 100101001:
                resultStr = R.string.key_ret_auth_account_not_active;
                break;
            case 100101002:
                resultStr = R.string.key_sdk_account_locking;
                break;
            case 100101100:
                resultStr = R.string.key_ret_auth_conflict_username;

                break;
            case 100101101:
                resultStr = R.string.key_sdk_email_be_used;

                break;
            case 100101102:
                resultStr = R.string.key_ret_auth_conflict_mobile;
                break;
            case 100101116:
            case 100101112:
                resultStr = R.string.key_ret_auth_verify_code_incorrect;
                break;
            case 100101119:
                resultStr = R.string.key_ret_auth_unauthorized;

                break;
            case 100101113:
                resultStr = R.string.key_sdk_auth_code_unlikeness_phone_number_error;
                break;
            case 100101120:
                resultStr = R.string.key_sdk_auth_send_sms_frequently;
                break;
            case 100152002:
                resultStr = R.string.key_ret_auth_device_already_bind;
                break;
            case 100152003:
                resultStr = R.string.key_ret_auth_device_auth_incorrect;
                break;
            case 100152004:
                resultStr = R.string.key_sdk_device_no_exist;
                break;
            case 100152005:
                resultStr = R.string.key_ret_auth_device_never_online;
                break;
            case 100100002:
            case -10009:
                resultStr = R.string.key_ret_account_not_exist;
                break;
            case 100100003:
                resultStr = R.string.key_ret_auth_device_auth_incorrect;
                break;
            case 100151007:
                resultStr = R.string.key_share_accept_fail_hint;
                break;
            case 100152007:
                resultStr = R.string.key_share_accept_used_hint;
                break;
            case 100108000:
                resultStr = R.string.key_sdk_third_error;
                break;
            case 310101001:
                resultStr = R.string.key_cloudstorage_data_is_exist;
                break;
            case 310101002:
                resultStr = R.string.key_server_common_error;
                break;
            case 310101003:
                resultStr = R.string.key_cloudstorage_order_check_fail;
                break;
            case 310101005:
                resultStr = R.string.key_cloudstorage_dev_reached_maxinum;
                break;
            case 310101006:
                resultStr = R.string.key_cloudstorage_pkg_end_of_try;
                break;
            case 310101007:
                resultStr = R.string.key_cloudstorage_pkg_end_of_use;
                break;
            case 310101008:
                resultStr = R.string.key_cloudstorage_dev_is_bound_other_pkg;
                break;
            case 310101009:
                resultStr = R.string.key_cloudstorage_dev_is_not_found;
                break;
            case 310101010:
                resultStr = R.string.key_cloudstorage_pkg_is_not_found;
                break;
            case 310101011:
                resultStr = R.string.key_cloudstorage_dev_had_binding;
                break;
            case 310101012:
                resultStr = R.string.key_cloudstorage_dev_invalid;
                break;
            case 310101013:
                resultStr = R.string.key_cloudstorage_pkg_has_modified;
                break;
            case 310101014:
                resultStr = R.string.key_cloudstorage_res_not_found;
                break;
            default:
                break;
        }
        return resultStr != null ? QvBaseApp.getInstance().getString(resultStr) : QvBaseApp.getInstance().getString(R.string.key_ret_fail) + " : " + errorCode;
    }

    /**
     * SHA-256 of cid_channelNum, so the same channel always gets the same snapshot name.
     */
    public String getSnapThumbnailName(Channel mChannel) {
        return QvEncrypt.sha256(mChannel.getDevice().getCid() + "_" + mChannel.getChannelNum()) + ".jpg";
    }

    /**
     * Returns 0 without a request when BuildConfig.AUTH_CODE is below 2, when ability data is
     * present but lacks attachment support, or in no-login mode for a device already stored.
     * Missing ability data does not skip the fetch. An empty server result reports -1.
     */
    public void initDeviceAttachmentInfo(Device device, boolean isExist, SimpleLoadListener listener) {
        if (BuildConfig.AUTH_CODE < 2) {
            listener.onResult(0);
            return;
        }

        if (!TextUtils.isEmpty(device.getTransparentBasedata()) && !device.getDeviceAbility().isSupportAttachmentInfo()) {
            LogUtil.i("not support attachment");
            listener.onResult(0);
            return;
        }

        if (AppVariates.isNoLoginMode() && isExist) {
            LogUtil.i("device added");
            listener.onResult(0);
            return;
        }

        List<String> cidList = new ArrayList<>(1);
        cidList.add(device.getCid());
        QvOpenSDK.getInstance().getSubDeviceList(cidList, attachmentInfoRet -> {
            if (!attachmentInfoRet.retSuccess()) {
                listener.onResult(attachmentInfoRet.getCode());
                return;
            }

            if (attachmentInfoRet.getResult().size() == 0) {
                LogUtil.e("not found info");
                listener.onResult(-1);
                return;
            }

            DeviceAttachmentInfo attachmentInfo = new DeviceAttachmentInfo(attachmentInfoRet.getResult().get(0));
            attachmentInfo.save();

            // Every sub-device not of type 0 is shown. For type 0, only the first of each subType
            // is shown, tracked by a bit flag at subType+1. For example, type-0 subTypes [0, 0, 1]
            // select the first and third.
            int hadSubDeviceFlag = 0;
            Set<String> selectedCodeSet = new HashSet<>();
            List<SubDevice> subDeviceList = attachmentInfo.getAllSubDeviceList();
            for (SubDevice subDevice : subDeviceList) {
                if (subDevice.getType() == 0) {
                    if (QvDataUtil.getIntState(hadSubDeviceFlag, subDevice.getSubType() + 1)) {
                        continue;
                    }
                    hadSubDeviceFlag = QvDataUtil.setIntState(hadSubDeviceFlag, subDevice.getSubType() + 1, true);
                    selectedCodeSet.add(subDevice.getCode());
                } else {
                    selectedCodeSet.add(subDevice.getCode());
                }
            }
            setSubDeviceVisibility(device, subDeviceList, selectedCodeSet, listener);
        });
    }

    /**
     * Only sets the flag on the in-memory device; timeSync clears it after a successful sync.
     */
    public void initTimeSync(String cid) {
        LogUtil.i("init time sync: " + cid);
        Device device = DeviceList.getDevice(cid);
        if (device == null) {
            return;
        }
        device.setNeedTimeSync(true);
    }

    /**
     * Compares only the last four characters, and both ids need at least five. "ABCDE1234" and
     * "XY001234" match on "1234".
     */
    public boolean isMyDevice(String currentUid, String qrUid) {
        if (qrUid == null || qrUid.length() < 5 || currentUid.length() < 5) {
            return false;
        }
        String qrDeviceId = qrUid.substring(qrUid.length() - 4, qrUid.length());
        String currentDeviceId = currentUid.substring(currentUid.length() - 4, currentUid.length());
        LogUtil.i("current = " + qrDeviceId + "  target: " + currentDeviceId);
        return qrDeviceId.equals(currentDeviceId);
    }

    public Observable<QvDeviceBindInfo> queryDeviceBindState(DeviceAddInfo deviceAddInfo) {
        return Observable.<QvDeviceBindInfo>create(emitter -> {
            QvOpenSDK.getInstance().getDeviceBindStatusEx(deviceAddInfo.getUid(), false, deviceBindStatusRet -> {
                if (deviceBindStatusRet.retSuccess()) {
                    emitter.onNext(deviceBindStatusRet.getResult());
                    emitter.onComplete();
                } else {
                    EmitterUtils.onError(emitter, deviceBindStatusRet.getCode());
                }
            });
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Zips the server bind state with the polled online status, so both must emit; a bind-state
     * error fails the whole result. The cached status read here may also sleep 500 ms.
     */
    public Observable<DeviceQueryInfo> queryDeviceState(DeviceAddInfo deviceAddInfo) {
        return Observable.zip(queryDeviceBindState(deviceAddInfo), getDeviceStatus(deviceAddInfo.getUid(), deviceAddInfo.getAuthCode()),
                (queryBindInfo, queryStatus) -> {
                    LogUtil.i("query online status: " + queryStatus);
                    DeviceQueryInfo queryInfo = new DeviceQueryInfo();
                    queryInfo.setBind(queryBindInfo.isUpperLimit());
                    queryInfo.setSupportWeakBind(queryBindInfo.getSupportWeakBind());
                    QvDeviceOnlineStatus onlineStatus = getInstance().getDirectDeviceStatus(deviceAddInfo.getUid());
                    Boolean isP2pOnline = null;
                    if (onlineStatus != null) {
                        queryInfo.setLanIp(onlineStatus.getLocalIp());
                        isP2pOnline = onlineStatus.isP2pOnline();
                    }

                    switch (queryStatus) {
                        case DEVICE_STATUS_ONLINE_P2P:
                            queryInfo.setP2pOnline(true);
                            queryInfo.setLanOnline(false);
                            break;
                        case DEVICE_STATUS_ONLINE_LAN:
                            // On a LAN result the P2P flag is copied from the cached status and
                            // stays null when none is cached.
                            queryInfo.setP2pOnline(isP2pOnline);
                            queryInfo.setLanOnline(true);
                            break;
                        case DEVICE_STATUS_UNKNOWN_P2P:
                            queryInfo.setP2pOnline(null);
                            queryInfo.setLanOnline(false);
                            break;
                        default:
                            queryInfo.setP2pOnline(false);
                            queryInfo.setLanOnline(false);
                            break;
                    }
                    return queryInfo;
                });
    }

    public void removeOnlineListener(QvOnlineDeviceHelper.DeviceOnlineStatusListener listener) {
        QvCore.getInstance().removeOnlineListener(listener);
    }

    public void removeQuery(String uid) {
        QvCore.getInstance().removeQuery(uid);
    }

    /**
     * Hands the SDK the device's local IP and auth code for the cid; a null status does nothing.
     */
    public void setLanConnectDevice(Device device, QvDeviceOnlineStatus status) {
        if (status == null) {
            LogUtil.e("status is null!");
            return;
        }
        LogUtil.i("setLanConnectDevice: " + device.getKey() + " " + status.getLocalIp());
        QvOpenSDK.getInstance().setLocalDevice(device.getCid(), status.getLocalIp(), device.getAuthCode());
    }

    /**
     * In no-login mode the visibility is written only to local records. Logged in, it is pushed to
     * the server first, and local records change only on code 0, while the listener gets the
     * server code either way. An empty list reports 0.
     */
    public void setSubDeviceVisibility(Device device, List<SubDevice> subDeviceList, Set<String> selectedCodeSet, SimpleLoadListener listener) {
        if (subDeviceList.size() < 1) {
            LogUtil.i("no sub device");
            listener.onResult(0);
            return;
        }

        if (AppVariates.isNoLoginMode()) {
            for (SubDevice subDevice : subDeviceList) {
                subDevice.setVisibility(selectedCodeSet.contains(subDevice.getCode()));
                subDevice.update();
            }
            listener.onResult(0);
        } else {
            List<QvDeviceAttachmentInfo.SubDevice> setSubDeviceList = new ArrayList<>(subDeviceList.size());
            for (SubDevice subDevice : subDeviceList) {
                QvDeviceAttachmentInfo.SubDevice tempSub = subDevice.toQvSubDevice();
                tempSub.setVisibility(selectedCodeSet.contains(subDevice.getCode()));
                setSubDeviceList.add(tempSub);
            }
            QvOpenSDK.getInstance().setSubDeviceVisibility(device.getCid(), setSubDeviceList, errorCode -> {
                if (errorCode == 0) {
                    for (SubDevice subDevice : subDeviceList) {
                        subDevice.setVisibility(selectedCodeSet.contains(subDevice.getCode()));
                        subDevice.update();
                    }
                }
                listener.onResult(errorCode);
            });
        }
    }

    /**
     * Unknown uids are ignored. Devices with unlock support share only when the password check
     * reports a non-default password. A default password opens the change dialog instead, and a
     * failed check does nothing.
     */
    public void shareDevice(BaseActivity baseActivity, String uid) {
        Device device = DeviceList.getDevice(uid);
        if (device == null) {
            return;
        }

        if (device.getDeviceAbility().isSupportUnlock()) {
            WeakReference<BaseActivity> activity = new WeakReference<>(baseActivity);
            checkUnlockPasswordDefault(activity, device, true, code -> {
                if (activity.get() == null || !activity.get().isViewAttached()) {
                    return;
                }
                startShareDevice(activity.get(), uid);
            });
        } else {
            startShareDevice(baseActivity, uid);
        }
    }

    /**
     * Uses the absolute value, so -55 and 55 both become 55 and show wifi_3. Up to 50 shows
     * wifi_4, up to 60 wifi_3, up to 70 wifi_2, and above that wifi_1.
     */
    public void showDeviceSign(int rssi, ImageView v) {
        rssi = Math.abs(rssi);
        if (rssi <= 50) {
            v.setImageResource(R.drawable.wifi_4);
        } else if (rssi <= 60) {
            v.setImageResource(R.drawable.wifi_3);
        } else if (rssi <= 70) {
            v.setImageResource(R.drawable.wifi_2);
        } else {
            v.setImageResource(R.drawable.wifi_1);
        }
    }

    /**
     * No-login mode opens the share manager, otherwise the friends share screen.
     */
    public void startShareDevice(BaseActivity activity, String uid) {
        Intent intent = new Intent(activity, AppVariates.isNoLoginMode() ? ShareManageActivity.class : FriendsDeviceShareActivity.class);
        intent.putExtra(AppConst.INTENT_DEVICE_UID, uid);
        activity.startActivity(intent);
    }

    public void timeSync(Device device) {
        timeSync(device, null);
    }

    /**
     * A null device reports -10004, which getSdkResult shows as illegal input. Sync is remote
     * unless the device is in local mode or LAN-added. The time-sync flag is cleared and saved
     * only after a successful sync.
     */
    public void timeSync(Device device, SimpleLoadListener listener) {
        if (device == null) {
            if (listener != null) {
                listener.onResult(-10004);
            }
            return;
        }
        LogUtil.i("timeSync: " + device.getCid());
        boolean remote = !device.isLocalMode() && !device.isLanAddType();
        QvDeviceSDK.getInstance().timeSync(device.getCid(), remote, errorCode -> {
            if (errorCode == 0 && device.isNeedTimeSync()) {
                device.setNeedTimeSync(false);
                device.update();
            }
            if (listener != null) {
                listener.onResult(errorCode);
            }
        });
    }

    /**
     * Devices bound to the server are deleted locally only after the server unbind returns 0.
     * Other devices are deleted at once and report 0.
     */
    public void unbindDevice(Device device, SimpleLoadListener listener) {
        if (device.isBingToSever()) { // 绑定到服务器
            QvOpenSDK.getInstance().unbindDevice(device.getCid(), errorCode -> {
                if (errorCode == 0) {
                    deleteDeviceInfo(device);
                }
                listener.onResult(errorCode);
            });
        } else { // 局域网设备随便删除
            deleteDeviceInfo(device);
            listener.onResult(0);
        }
    }

    /**
     * Skips the request if one for this cid is already running; the captured key is removed when
     * the result arrives.
     */
    public void updateDeviceAllInfo(Device device) {
        if (deviceInfoQuerySet.contains(device.getCid())) {
            return;
        }
        String key = device.getCid();
        deviceInfoQuerySet.add(key);
        getDeviceAllInfo(device, (SimpleLoadListener) code -> {
            LogUtil.i("on query all info result: " + code);
            deviceInfoQuerySet.remove(key);
        });
    }

    private DeviceHelper() {

    }

    /**
     * One step of the background bind. It stops if the key was removed or no count is left. While
     * weak-bind support is unknown, it asks the server and retries after a wait. A weak-bind
     * device without a reset code fetches one first. Otherwise it binds once. Each wait-and-retry
     * uses one count and reloads the device from DeviceList when present, keeping the original
     * object otherwise.
     */
    private void bindDeviceBackground(String key, Device device, int count) {
        if (!backgroundBindSet.contains(key)) {
            LogUtil.i("cancel");
            return;
        }

        if (count <= 0) {
            LogUtil.i("time out");
            backgroundBindSet.remove(key);
            return;
        }

        if (SpUtil.getInstance().getWeakBindSupport(device.getCid()) == 0) { // 未查询弱绑定信息
            QvOpenSDK.getInstance().getDeviceBindStatusEx(device.getCid(), false, deviceBindStatusRet -> {
                if (deviceBindStatusRet.retSuccess()) {
                    // A null answer stores 0 again, so the next step queries once more and uses
                    // another count.
                    if (deviceBindStatusRet.getResult().getSupportWeakBind() == null) {
                        SpUtil.getInstance().setWeakBindSupport(device.getCid(), 0);
                    } else {
                        SpUtil.getInstance().setWeakBindSupport(device.getCid(), deviceBindStatusRet.getResult().getSupportWeakBind() ? 1 : 2);
                    }
                }
                QvRxJavaUtils.Wait(5, () -> {
                    Device currentDevice = DeviceList.getDevice(device.getCid());
                    bindDeviceBackground(key, currentDevice != null ? currentDevice : device, count - 1);
                });
            });
            return;
        }

        // Example with count 18 for a weak-bind device: one step learns support, one fetches the
        // reset code, leaving up to 16 bind attempts.
        boolean isWeakBind = SpUtil.getInstance().getWeakBindSupport(device.getCid()) == 1;
        String resetCode = SpUtil.getInstance().getResetCode(device.getCid());
        if (isWeakBind && TextUtils.isEmpty(resetCode)) { // 弱绑定设备但是没有查询到 resetCode
            QvDeviceSDK.getInstance().getResetInfo(device.getCid(), result -> {
                if (result.retSuccess()) {
                    SpUtil.getInstance().setResetCode(device.getCid(), result.getResult().getCode());
                }
                QvRxJavaUtils.Wait(5, () -> {
                    Device currentDevice = DeviceList.getDevice(device.getCid());
                    bindDeviceBackground(key, currentDevice != null ? currentDevice : device, count - 1);
                });
            });
            return;
        }

        DeviceAddInfo addInfo = new DeviceAddInfo();
        addInfo.setUid(device.getCid());
        addInfo.setAuthCode(device.getAuthCode());
        addInfo.setType(device.getType());
        addInfo.setName(device.getDeviceName());

        if (isWeakBind) {
            addInfo.setSupportWeakBind(true);
            addInfo.setResetCode(resetCode);
        }

        bindDevice(addInfo, false, bindRet -> {
            if (bindRet.retSuccess()) {
                // A device deleted while this loop ran is unbound again through unbindDevice once
                // the bind succeeds; the key is removed first so the loop ends.
                if (backgroundBindDeleteSet != null && backgroundBindDeleteSet.contains(key)) {
                    LogUtil.i("device unbind");
                    backgroundBindSet.remove(key);
                    Device currentDevice = DeviceList.getDevice(device.getCid());
                    unbindDevice(currentDevice != null ? currentDevice : device, deleteResult -> LogUtil.i("delete ret = " + deleteResult));
                } else {
                    backgroundBindSet.remove(key);
                    LogUtil.i("background bind success");
                }
            } else {
                QvRxJavaUtils.Wait(5, () -> {
                    Device currentDevice = DeviceList.getDevice(device.getCid());
                    bindDeviceBackground(key, currentDevice != null ? currentDevice : device, count - 1);
                });
            }
        });
    }

    /**
     * An empty name is filled from the type, or the uid, before binding, and the reset code is
     * sent only for weak-bind requests. On success it records whether the device existed before
     * saving, saves it, and loads attachment info, then always reports success with BindRet(true)
     * whatever the attachment code. Only codes 100152003 and 100152005 retry, after a wait, while
     * count is above 0.
     */
    public void bindDevice(DeviceAddInfo addInfo, int count, LoadListener<BindRet> ret) {
        LogUtil.i("bindDevice: " + addInfo.toString());
        if (TextUtils.isEmpty(addInfo.getName())) {
            addInfo.setName(!TextUtils.isEmpty(addInfo.getType()) ? addInfo.getType() : addInfo.getUid());
            LogUtil.i("set device name: " + addInfo.getName());
        }
        QvOpenSDK.getInstance().bindDevice(addInfo.getUid(), addInfo.getName(), addInfo.getAuthCode(), addInfo.isSupportWeakBind() ? addInfo.getResetCode() : "", deviceInfoRet -> {
            if (deviceInfoRet.getCode() == 0) {
                Device dbDevice = DeviceList.getDevice(addInfo.getUid());
                boolean isExist = dbDevice != null;

                Device device = saveDevice(deviceInfoRet.getResult(), addInfo);
                initDeviceAttachmentInfo(device, isExist, code -> {
                    LogUtil.i("initDeviceAttachmentInfo ret: " + code);
                    BindRet bindRet = new BindRet(true);
                    ret.onResult(new QvResult<>(bindRet));
                });
            } else {
                if (count > 0 && (deviceInfoRet.getCode() == 100152003 || deviceInfoRet.getCode() == 100152005)) {
                    QvRxJavaUtils.Wait(5, () -> bindDevice(addInfo, count - 1, ret));
                } else {
                    ret.onResult(new QvResult<>(deviceInfoRet.getCode()));
                }
            }
        });
    }

    public void checkUnlockPasswordDefault(BaseActivity activity, Device device, boolean supportShare, SimpleLoadListener listener) {
        checkUnlockPasswordDefault(new WeakReference<>(activity), device, supportShare, listener);
    }

    /**
     * A default password opens the change dialog, and any other password reports 0. A failed check
     * calls nothing, so the listener never hears about it.
     */
    public void checkUnlockPasswordDefault(WeakReference<BaseActivity> activity, Device device,
                                           boolean supportShare,
                                           SimpleLoadListener loadListener) {
        checkUnlockPasswordDefault(activity, device, result -> {
            if (!result.retSuccess()) {
                return;
            }

            if (result.getResult()) {
                showChangeUnlockPassword(activity, device, supportShare);
            } else {
                loadListener.onResult(0);
            }
        });
    }

    public void checkUnlockPasswordDefault(BaseActivity activity, Device device, LoadListener<Boolean> listener) {
        checkUnlockPasswordDefault(new WeakReference<>(activity), device, listener);
    }

    /**
     * Devices with no-login share compare the unlock password and others the auth code, against
     * the stored default, all encoded. With no default, an empty current code or one
     * QvTextUtil.checkNumber accepts counts as not default. Devices without no-login share that
     * pass stop here as default. Others are confirmed by the device, and a rejected password is
     * cleared and reported as not default. A detached activity gets no callback.
     */
    public void checkUnlockPasswordDefault(WeakReference<BaseActivity> activity, Device device, LoadListener<Boolean> listener) {
        if (device == null) {
            return;
        }

        boolean supportNoLoginShare = device.getDeviceAbility().isSupportNoLoginShare();
        String currentCode = com.taltalia.publico.utils.QvEncrypt.EncodeDevicePassword(supportNoLoginShare ? device.getUnlockPassword() : device.getAuthCode());
        String defaultCode = com.taltalia.publico.utils.QvEncrypt.EncodeDevicePassword(device.getDefaultOutAuthCode());
        LogUtil.i("check unlock password default: " + device.getCid());
        if (TextUtils.isEmpty(defaultCode) ? (TextUtils.isEmpty(currentCode) || QvTextUtil.checkNumber(currentCode)) : !defaultCode.equals(currentCode)) {
            listener.onResult(new QvResult<>(false));
            return;
        }
        if (!supportNoLoginShare) {
            listener.onResult(new QvResult<>(true));
            return;
        }

        activity.get().showLoading();
        QvDeviceSDK.getInstance().checkUnlockPassword(device.getCid(), currentCode, checkRet -> {
            if (activity.get() == null || !activity.get().isViewAttached()) {
                return;
            }
            activity.get().hideLoading();
            if (!checkRet.retSuccess()) {
                activity.get().showResult(checkRet.getCode());
                return;
            }

            if (!checkRet.getResult()) { // 密码错误
                device.setUnlockPassword("");
                device.update();
                listener.onResult(new QvResult<>(false));
            } else {
                listener.onResult(new QvResult<>(true));
            }
        });
    }

    /**
     * Creates or refreshes the record for info's umid and always adds it to DeviceList. In
     * no-login mode a missing account id is filled from the SDK user first. An existing record has
     * its cached ability and permission info reset and every bind field rewritten. Permission
     * becomes "init" and add type comes from the auth mode.
     */
    public Device saveDevice(QvDevice info, String deviceName, String authCode, String model) {
        if (AppVariates.isNoLoginMode() && TextUtils.isEmpty(AppInfo.getInstance().getAccountId()) && QvVariates.getUser() != null) {
            AppInfo.getInstance().setAccountId(QvVariates.getUser().getId());
            AppInfo.getInstance().update();
        }

        Device device = DeviceList.getDevice(info.getUmid());
        boolean isAdd = false;
        if (device == null) {
            isAdd = true;
            device = new Device();
        } else {
            device.resetAbilityInfo();
            device.resetDevicePermissionInfo();
            // 先局域网添加然后进行 p2p 绑定将改名字
            if (device.isLanAddType()) {
                device.delete();
                isAdd = true;
                if (!Objects.equals(deviceName, device.getDeviceName())) {
                    LogUtil.i("update device name: " + device.getDeviceName());
                    deviceName = device.getDeviceName();
                    QvOpenSDK.getInstance().deviceModifyName(info.getUmid(), device.getDeviceName(), errorCode -> {
                        LogUtil.i("update name ret: " + errorCode);
                    });
                }
            }
        }

        device.setCid(info.getUmid());
        device.setDeviceName(deviceName);
        device.setAuthCode(authCode);
        device.setType(model);
        device.setPermission("init");
        device.setAddType(AppVariates.getAuthMode());
        device.setBingToSever(true);
        device.setTransparentBasedata(info.getTransparentBasedata());

        device.setIsDefaultOutAuthCode(info.getIsDefaultOutAuthcode());
        device.setDefaultOutAuthCode(info.getDefaultOutAuthcode());
        // A device model of 0 from the SDK does not overwrite a model already stored.
        if (info.getDeviceModel() != 0) {
            device.setDeviceModel(info.getDeviceModel());
        }

        if (isAdd) {
            device.save();
        } else {
            device.update();
        }
        DeviceList.deviceAdd(device);
        return device;
    }

    /**
     * Returns the cached status when present. On a miss it queues a query, and if wait is set it
     * sleeps 500 ms once and reads again without waiting. A still-missing status comes back as a
     * new status -1, so the result is never null.
     */
    private QvDeviceOnlineStatus getDirectDeviceStatus(String uid, boolean wait) {
        QvDeviceOnlineStatus onlineStatus = QvOnlineDeviceHelper.getInstance().getOnlineStatus(uid);
        if (onlineStatus != null) {
            LogUtil.i("getDirectDeviceStatus: " + uid + " = " + onlineStatus.getStatus());
        } else {
            LogUtil.i("getDirectDeviceStatus: no find uid");
            QvCore.getInstance().addQuery(uid);
            if (wait) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
                return getDirectDeviceStatus(uid, false);
            }
        }
        return onlineStatus != null ? onlineStatus : new QvDeviceOnlineStatus(uid, -1);
    }

    /**
     * Treats the message as a numeric error code and maps it through getSdkResult; a null
     * throwable, null message or non-numeric message gives null.
     */
    public String getSdkResult(Throwable throwable) {
        String value = null;
        if (throwable == null) {
            return null;
        }
        if (throwable.getMessage() == null) {
            return null;
        }
        Integer errCode = null;
        try {
            errCode = Integer.parseInt(throwable.getMessage());
        } catch (Exception ignored) {
        }
        if (errCode != null) {
            value = getSdkResult(errCode);
        }
        return value;
    }

    /**
     * Result of a successful bindDevice; the shown code always creates it with needConfig true.
     */
    public static class BindRet {
        private boolean needConfig;

        public BindRet(boolean needConfig) {
            this.needConfig = needConfig;
        }

        public boolean isNeedConfig() {
            return needConfig;
        }
    }

    /**
     * Holder class: the instance is created once, when getInstance first loads this class.
     */
    private static class SingletonHolder {
        private static final DeviceHelper instance = new DeviceHelper();
    }

    /**
     * Called only when the device is already bound or the password bind in checkBindState
     * succeeds.
     */
    public interface OnAuthBindCallBack {
        /**
         * 设备已绑定的回调
         */
        void onDeviceBind();
    }

    public interface OnDeviceShareCallBack {
        void onShareToFirends(String uid);

        void onNoLoginShareManage(String uid);

        void onMoreShare(String uid);
    }

    /**
     * dealWithQrInfo calls exactly one of these per scan. noFind(false) means a toast has already
     * been shown, and noFind(true) is used for empty or unrecognised input.
     */
    public interface QrInfoCallBack {
        void findDeviceAddInfo(DeviceAddInfo deviceAddInfo);

        void findDeviceShareInfo(DeviceShareInfo shareInfo);

        void noFind(boolean showTip);
    }
}

package com.taltalia.openapi.impl;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.taltalia.openapi.api.QvDeviceInterface;
import com.taltalia.publico.QvResetInfo;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvAlarmConfig;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvNetworkConfigInfo;
import com.taltalia.publico.entity.QvPTZPresetInfo;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.entity.QvSetWifiRetInfo;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvnet.device.entity.QvAlarmEvent;
import com.taltalia.qvnet.device.entity.QvAlarmOut;
import com.taltalia.qvnet.device.entity.QvSystemInfo;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.device.entity.QvAlarmMotionDetectionVInfo;
import com.taltalia.qvweb.device.entity.QvAlarmVideoLostVInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAbilityInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAlarmProgramInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAllInfo;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceCreateUnlockQrCodeInfoResp;
import com.taltalia.qvweb.device.entity.QvDeviceFpsInfo;
import com.taltalia.qvweb.device.entity.QvDeviceGeneralSettingInfo;
import com.taltalia.qvweb.device.entity.QvDeviceHardwareInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLatestVersionInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLightInfo;
import com.taltalia.qvweb.device.entity.QvDeviceLockInfo;
import com.taltalia.qvweb.device.entity.QvDeviceModifyRoomLightName;
import com.taltalia.qvweb.device.entity.QvDeviceModifyRoomName;
import com.taltalia.qvweb.device.entity.QvDeviceModifySmartSwitchName;
import com.taltalia.qvweb.device.entity.QvDeviceModifyUnlockQrCodeName;
import com.taltalia.qvweb.device.entity.QvDevicePIRConfigInfo;
import com.taltalia.qvweb.device.entity.QvDeviceRecordConfigInfo;
import com.taltalia.qvweb.device.entity.QvDeviceSmartLightInfo;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchControl;
import com.taltalia.qvweb.device.entity.QvDeviceSmartSwitchInfo;
import com.taltalia.qvweb.device.entity.QvDeviceStorageInfo;
import com.taltalia.qvweb.device.entity.QvDeviceTimeTitleInfo;
import com.taltalia.qvweb.device.entity.QvDeviceUnlockQrCodeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceUpgradeStatusInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVideoProgramInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVoiceInfo;
import com.taltalia.qvweb.device.entity.QvDeviceVolumeInfo;
import com.taltalia.qvweb.device.entity.QvDeviceWifiInfo;
import com.taltalia.qvweb.device.entity.QvSmartLightInfo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cameras and door stations behind the SDK's device API, which can't be had
 * here. Every call finds its device in QvStandInRegistry, checks that it is reachable (-10007 for
 * an unknown device, -10008 offline) and that the password fits (401), then reads or changes the
 * device's state there. A setting the device has never had gets -10025, as a device answers a
 * function it lacks. Recordings are the registry's records, searched by channel, type and time.
 */
public class QvDeviceApi implements QvDeviceInterface {
    private static final QvDeviceApi instance = new QvDeviceApi();
    protected static final Gson gson = new Gson();
    private static final String ALL_INFO = "allInfo";

    public static QvDeviceApi getInstance() {
        return instance;
    }

    protected QvDeviceApi() {
    }

    /**
     * A change of the stand-in device: 0 or an error code.
     */
    protected interface Change {
        int apply(QvStandInRegistry.Device device);
    }

    /**
     * A reading of the stand-in device.
     */
    protected interface Reading<T> {
        QvResult<T> read(QvStandInRegistry.Device device);
    }

    /**
     * 0 when the device is there, reachable and the password fits, else the device's error.
     */
    protected static int reach(QvStandInRegistry.Device standIn, QvDevice device) {
        if (standIn == null) {
            return -10007;
        }
        if (!standIn.p2pOnline && !standIn.lanOnline) {
            return -10008;
        }
        String encoded = QvEncrypt.EncodeDevicePassword(standIn.authCode);
        boolean authOk = encoded.equals(device.getPassword())
                || standIn.authCode.equals(device.getAuthCode()) || encoded.equals(device.getAuthCode());
        return authOk ? 0 : 401;
    }

    protected static void change(QvDevice device, SimpleLoadListener listener, Change change) {
        QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
        int ret = reach(standIn, device);
        if (ret == 0) {
            synchronized (QvStandInRegistry.class) {
                ret = change.apply(standIn);
            }
        }
        listener.onResult(ret);
    }

    protected static <T> void read(QvDevice device, LoadListener<T> listener, Reading<T> reading) {
        QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
        int ret = reach(standIn, device);
        if (ret != 0) {
            listener.onResult(new QvResult<>(ret, null));
            return;
        }
        QvResult<T> result;
        synchronized (QvStandInRegistry.class) {
            result = reading.read(standIn);
        }
        listener.onResult(result);
    }

    /**
     * Reads the setting back, -10025 when the device has none.
     */
    protected static <T> void get(QvDevice device, String key, Type type, LoadListener<T> listener) {
        read(device, listener, standIn -> {
            T value = QvStandInRegistry.get(standIn, key, type);
            return value == null ? new QvResult<>(-10025, null) : new QvResult<>(0, value);
        });
    }

    protected static void put(QvDevice device, String key, Object value, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            QvStandInRegistry.put(standIn, key, value);
            return 0;
        });
    }

    /**
     * The JSON object of a setting, made when the device has none yet.
     */
    protected static JsonObject object(QvStandInRegistry.Device standIn, String key) {
        JsonElement element = standIn.state.get(key);
        if (element == null || !element.isJsonObject()) {
            element = new JsonObject();
            standIn.state.add(key, element);
        }
        return element.getAsJsonObject();
    }

    /**
     * Sets one property of the device's all-info.
     */
    protected static void setAllInfo(QvDevice device, String property, Object value, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            object(standIn, ALL_INFO).add(property, gson.toJsonTree(value));
            return 0;
        });
    }

    private static Type listOf(Class<?> type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    private static JsonArray array(QvStandInRegistry.Device standIn, String key) {
        JsonElement element = standIn.state.get(key);
        if (element == null || !element.isJsonArray()) {
            element = new JsonArray();
            standIn.state.add(key, element);
        }
        return element.getAsJsonArray();
    }

    /**
     * Removes the entries whose property matches one of the values; -10004 when none matched.
     */
    private static int removeWhere(JsonArray array, String property, List<String> values) {
        int before = array.size();
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonElement value = array.get(i).getAsJsonObject().get(property);
            if (value != null && values.contains(value.getAsString())) {
                array.remove(i);
            }
        }
        return array.size() < before ? 0 : -10004;
    }

    private static int nextId(JsonArray array, String property) {
        int next = 1;
        for (JsonElement element : array) {
            JsonElement id = element.getAsJsonObject().get(property);
            if (id != null) {
                next = Math.max(next, id.getAsInt() + 1);
            }
        }
        return next;
    }

    // ---- connection ----

    @Override
    public void checkDeviceConnectable(String ip, int port, String authCode, SimpleLoadListener listener) {
        QvStandInRegistry.Device standIn = QvStandInRegistry.findByLan(ip, port);
        if (standIn == null) {
            listener.onResult(-10007);
            return;
        }
        QvDevice device = new QvDevice();
        device.setAuthCode(authCode);
        listener.onResult(reach(standIn, device));
    }

    @Override
    public void scanDevices(LoadListener<List<QvDevice>> listener) {
        List<QvDevice> found = new ArrayList<>();
        for (QvStandInRegistry.Device standIn : QvStandInRegistry.all()) {
            if (standIn.lanOnline) {
                QvDevice device = new QvDevice();
                device.setUmid(standIn.uid);
                device.setDevName(standIn.name);
                device.setIp(standIn.lanIp);
                device.setPort(standIn.lanPort);
                device.setChannelNum(standIn.channels);
                device.setLocalMode(true);
                found.add(device);
            }
        }
        listener.onResult(new QvResult<>(0, found));
    }

    @Override
    public void configWifiByAp(String id, String ssId, String password, String mobileIp, LoadListener<QvSetWifiRetInfo> listener) {
        QvStandInRegistry.Device standIn = QvStandInRegistry.find(id);
        if (standIn == null) {
            listener.onResult(new QvResult<>(-10007, null));
            return;
        }
        synchronized (QvStandInRegistry.class) {
            // The device joins the network it was given and comes online through it.
            object(standIn, ALL_INFO).addProperty("ssid", ssId);
            standIn.state.addProperty("wifiPassword", password);
            standIn.p2pOnline = true;
        }
        listener.onResult(new QvResult<>(0, new QvSetWifiRetInfo()));
    }

    @Override
    public void modifyAuthCode(QvDevice device, String accountId, String oldAuthCode, String newAuthCode, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            if (!standIn.authCode.equals(oldAuthCode)) {
                return -24;
            }
            standIn.authCode = newAuthCode;
            return 0;
        });
    }

    @Override
    public void deviceReboot(QvDevice device, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            standIn.state.addProperty("reboots", standIn.state.has("reboots") ? standIn.state.get("reboots").getAsInt() + 1 : 1);
            return 0;
        });
    }

    // ---- information ----

    @Override
    public void getDeviceAllInfo(QvDevice device, LoadListener<QvDeviceAllInfo> listener) {
        get(device, ALL_INFO, QvDeviceAllInfo.class, listener);
    }

    @Override
    public void getAttachmentInfo(QvDevice device, LoadListener<QvDeviceAttachmentInfo> listener) {
        get(device, "attachmentInfo", QvDeviceAttachmentInfo.class, listener);
    }

    @Override
    public void getHardwareInfo(QvDevice device, LoadListener<QvDeviceHardwareInfo> listener) {
        get(device, "hardwareInfo", QvDeviceHardwareInfo.class, listener);
    }

    @Override
    public void getSystemInfo(QvDevice device, LoadListener<QvSystemInfo> listener) {
        get(device, "systemInfo", QvSystemInfo.class, listener);
    }

    @Override
    public void getDeviceAbilityInfo(QvDevice device, LoadListener<QvDeviceAbilityInfo> listener) {
        get(device, "abilityInfo", QvDeviceAbilityInfo.class, listener);
    }

    @Override
    public void getStorageInfo(QvDevice device, LoadListener<QvDeviceStorageInfo> listener) {
        get(device, "storageInfo", QvDeviceStorageInfo.class, listener);
    }

    @Override
    public void getDeviceLightInfo(QvDevice device, LoadListener<QvDeviceLightInfo> listener) {
        get(device, "lightInfo", QvDeviceLightInfo.class, listener);
    }

    @Override
    public void getResetInfo(QvDevice device, LoadListener<QvResetInfo> listener) {
        get(device, "resetInfo", QvResetInfo.class, listener);
    }

    @Override
    public void getChannelNum(QvDevice device, LoadListener<Integer> listener) {
        read(device, listener, standIn -> new QvResult<>(0, standIn.channels));
    }

    @Override
    public void getChannelType(QvDevice device, int channel, LoadListener<Integer> listener) {
        read(device, listener, standIn -> {
            if (channel < 1 || channel > standIn.channels) {
                return new QvResult<>(-10004, null);
            }
            JsonArray types = array(standIn, "channelTypes");
            return new QvResult<>(0, channel <= types.size() ? types.get(channel - 1).getAsInt() : 0);
        });
    }

    @Override
    public void getAllChannelType(QvDevice device, LoadListener<List<QvDevice.Channel>> listener) {
        read(device, listener, standIn -> {
            JsonArray types = array(standIn, "channelTypes");
            List<QvDevice.Channel> channels = new ArrayList<>();
            for (int i = 1; i <= standIn.channels; i++) {
                QvDevice.Channel channel = new QvDevice.Channel();
                channel.setChannel(i);
                channel.setChannelType(i <= types.size() ? types.get(i - 1).getAsInt() : 0);
                channels.add(channel);
            }
            return new QvResult<>(0, channels);
        });
    }

    @Override
    public void getDeviceTimeTitle(QvDevice device, LoadListener<List<QvDeviceTimeTitleInfo>> listener) {
        get(device, "timeTitles", listOf(QvDeviceTimeTitleInfo.class), listener);
    }

    @Override
    public void getDeviceGeneralSettingInfo(QvDevice device, LoadListener<QvDeviceGeneralSettingInfo> listener) {
        get(device, "generalSetting", QvDeviceGeneralSettingInfo.class, listener);
    }

    @Override
    public void setDeviceGeneralSettingInfo(QvDevice device, QvDeviceGeneralSettingInfo request, SimpleLoadListener listener) {
        put(device, "generalSetting", request, listener);
    }

    // ---- Wi-Fi and network ----

    @Override
    public void getWifiList(QvDevice device, LoadListener<List<QvDeviceWifiInfo>> listener) {
        get(device, "wifiList", listOf(QvDeviceWifiInfo.class), listener);
    }

    @Override
    public void setWifiInfo(QvDevice device, String ssid, String password, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            object(standIn, ALL_INFO).addProperty("ssid", ssid);
            standIn.state.addProperty("wifiPassword", password);
            return 0;
        });
    }

    @Override
    public void getNetworkConfig(QvDevice device, LoadListener<QvNetworkConfigInfo> listener) {
        get(device, "networkConfig", QvNetworkConfigInfo.class, listener);
    }

    @Override
    public void setNetworkConfig(QvDevice device, QvNetworkConfigInfo request, SimpleLoadListener listener) {
        put(device, "networkConfig", request, listener);
    }

    // ---- alarm and detection ----

    @Override
    public void getAlarmConfig(QvDevice device, int alarmType, LoadListener<QvAlarmConfig> listener) {
        get(device, "alarmConfig" + alarmType, QvAlarmConfig.class, listener);
    }

    /**
     * The config's "alarmType" in the device's state says which alarm it is; 0 without one.
     */
    @Override
    public void setAlarmConfig(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        put(device, "alarmConfig0", alarmConfig, listener);
    }

    @Override
    public void getAlarmProgram(QvDevice device, LoadListener<List<QvDeviceAlarmProgramInfo>> listener) {
        get(device, "alarmProgram", listOf(QvDeviceAlarmProgramInfo.class), listener);
    }

    @Override
    public void setAlarmProgram(QvDevice device, List<QvDeviceAlarmProgramInfo> list, SimpleLoadListener listener) {
        put(device, "alarmProgram", list, listener);
    }

    @Override
    public void getAlarmProgramEx(QvDevice device, LoadListener<QvAlarmConfig> listener) {
        get(device, "alarmProgramEx", QvAlarmConfig.class, listener);
    }

    @Override
    public void setAlarmProgramEx(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        put(device, "alarmProgramEx", alarmConfig, listener);
    }

    @Override
    public void getAlarmEventList(QvDevice device, int channel, boolean force, LoadListener<List<QvAlarmEvent>> listener) {
        get(device, "alarmEvents" + channel, listOf(QvAlarmEvent.class), listener);
    }

    @Override
    public void setAlarmEventList(QvDevice device, int channel, List<QvAlarmEvent> eventList, SimpleLoadListener listener) {
        put(device, "alarmEvents" + channel, eventList, listener);
    }

    @Override
    public void getDeviceAlarmEventList(QvDevice device, LoadListener<List<QvAlarmEvent>> listener) {
        get(device, "alarmEvents-1", listOf(QvAlarmEvent.class), listener);
    }

    @Override
    public void getAlarmOutConfig(QvDevice device, int channel, LoadListener<List<QvAlarmOut>> listener) {
        get(device, "alarmOut" + channel, listOf(QvAlarmOut.class), listener);
    }

    @Override
    public void setAlarmOutConfig(QvDevice device, int channel, QvAlarmOut out, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonArray outs = new JsonArray();
            outs.add(gson.toJsonTree(out));
            standIn.state.add("alarmOut" + channel, outs);
            return 0;
        });
    }

    @Override
    public void getAlarmMotionDetectionV(QvDevice device, int channel, LoadListener<QvAlarmMotionDetectionVInfo> listener) {
        get(device, "motionDetectionV", QvAlarmMotionDetectionVInfo.class, listener);
    }

    @Override
    public void setAlarmMotionDetectionV(QvDevice device, QvAlarmMotionDetectionVInfo info, SimpleLoadListener listener) {
        put(device, "motionDetectionV", info, listener);
    }

    @Override
    public void getAlarmVideoLostV(QvDevice device, int channel, LoadListener<QvAlarmVideoLostVInfo> listener) {
        get(device, "videoLostV", QvAlarmVideoLostVInfo.class, listener);
    }

    @Override
    public void setAlarmVideoLostV(QvDevice device, QvAlarmVideoLostVInfo info, SimpleLoadListener listener) {
        put(device, "videoLostV", info, listener);
    }

    @Override
    public void setAlarmStatus(QvDevice device, int alarmId, String messageId, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            object(standIn, "alarmStatus").addProperty(String.valueOf(alarmId), messageId);
            return 0;
        });
    }

    /**
     * Only the fields the config gives change, as the device takes a set request.
     */
    private static void setDetection(QvDevice device, QvAlarmConfig config, String enableProperty,
                                     String sensitivityProperty, SimpleLoadListener listener) {
        JsonObject given = gson.toJsonTree(config).getAsJsonObject();
        change(device, listener, standIn -> {
            JsonObject allInfo = object(standIn, ALL_INFO);
            if (given.has("enable")) allInfo.add(enableProperty, given.get("enable"));
            if (sensitivityProperty != null && given.has("sensitivity")) allInfo.add(sensitivityProperty, given.get("sensitivity"));
            if (sensitivityProperty != null && given.has("range")) allInfo.add("motionDetectionRange", given.get("range"));
            return 0;
        });
    }

    @Override
    public void setMotionDetection(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        setDetection(device, alarmConfig, "motionDetectionEnabled", "motionDetectionSensitivity", listener);
    }

    @Override
    public void setHumanDetection(QvDevice device, QvAlarmConfig alarmConfig, SimpleLoadListener listener) {
        setDetection(device, alarmConfig, "humanDetection", null, listener);
    }

    @Override
    public void setMoveDetectionInfo(QvDevice device, boolean isOpen, SimpleLoadListener listener) {
        setAllInfo(device, "moveDetection", isOpen, listener);
    }

    @Override
    public void setCryDetection(QvDevice device, boolean isOpen, int sensitivity, SimpleLoadListener listener) {
        setCryingDetection(device, isOpen, sensitivity, listener);
    }

    @Override
    public void setCryingDetection(QvDevice device, boolean isOpen, int sensitivity, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject allInfo = object(standIn, ALL_INFO);
            allInfo.addProperty("cryingDetection", isOpen);
            allInfo.addProperty("cryDetectionSensitivity", sensitivity);
            return 0;
        });
    }

    @Override
    public void setHumanTrace(QvDevice device, boolean isOpen, SimpleLoadListener listener) {
        setAllInfo(device, "humanTraceInfo", isOpen, listener);
    }

    @Override
    public void getPIRConfig(QvDevice device, LoadListener<QvDevicePIRConfigInfo> listener) {
        get(device, "pirConfig", QvDevicePIRConfigInfo.class, listener);
    }

    @Override
    public void setPIRConfig(QvDevice device, QvDevicePIRConfigInfo pirConfigInfo, SimpleLoadListener listener) {
        put(device, "pirConfig", pirConfigInfo, listener);
    }

    // ---- recordings ----

    /**
     * The device's records on the asked channel, of the asked media and record type, that overlap
     * the asked time range, its ends included, oldest first.
     */
    protected static QvResult<QvSearchMedia> search(QvStandInRegistry.Device standIn, QvSearchParam param, boolean alarmOnly) {
        long from = param.getStartTime() == null ? Long.MIN_VALUE : param.getStartTime().parseTime();
        long to = param.getEndTime() == null ? Long.MAX_VALUE : param.getEndTime().parseTime();
        List<QvMediaFile> files = new ArrayList<>();
        for (QvStandInRegistry.Record record : standIn.records) {
            long start = new QvDateTime(record.start).parseTime();
            long end = new QvDateTime(record.end).parseTime();
            boolean typeFits = param.getRecordType() == 255 || (param.getRecordType() & record.recordType) != 0;
            if (record.channel == param.getChannel() && record.mediaType == param.getMediaType() && typeFits
                    && (!alarmOnly || record.recordType == 2) && end >= from && start <= to) {
                files.add(mediaFile(record));
            }
        }
        files.sort((a, b) -> Long.compare(a.getStartTime().parseTime(), b.getStartTime().parseTime()));
        QvSearchMedia media = new QvSearchMedia();
        media.setUid(standIn.uid);
        media.setFileList(files);
        media.setCount(files.size());
        return new QvResult<>(0, media);
    }

    private static QvMediaFile mediaFile(QvStandInRegistry.Record record) {
        QvMediaFile file = new QvMediaFile();
        file.setStartTime(new QvDateTime(record.start));
        file.setEndTime(new QvDateTime(record.end));
        file.setMediaType((short) record.mediaType);
        file.setRecordType(record.recordType);
        file.setFileName(record.file);
        file.setUrl(new File(QvStandInRegistry.dataFolder(), record.file).toURI().toString());
        return file;
    }

    @Override
    public void getRecord(QvDevice device, boolean useCgi, QvSearchParam param, LoadListener<QvSearchMedia> listener) {
        read(device, listener, standIn -> search(standIn, param, false));
    }

    @Override
    public void getAlarmRecord(QvDevice device, QvSearchParam param, LoadListener<QvSearchMedia> listener) {
        read(device, listener, standIn -> search(standIn, param, true));
    }

    @Override
    public void getRecordFileUrl(QvDevice device, QvMediaFile mediaFile, LoadListener<String> listener) {
        read(device, listener, standIn -> {
            for (QvStandInRegistry.Record record : standIn.records) {
                if (record.file.equals(mediaFile.getFileName())) {
                    return new QvResult<>(0, mediaFile(record).getUrl());
                }
            }
            return new QvResult<>(-10033, null);
        });
    }

    /**
     * The file names of the records of this channel and type that start at or after startTime,
     * from the index-th on, as a JSON array.
     */
    @Override
    public void getRecordSearch(QvDevice device, long startTime, int channel, int type, int index, LoadListener<String> listener) {
        read(device, listener, standIn -> {
            JsonArray names = new JsonArray();
            int seen = 0;
            for (QvStandInRegistry.Record record : standIn.records) {
                if (record.channel == channel && record.mediaType == type
                        && new QvDateTime(record.start).parseTime() >= startTime && seen++ >= index) {
                    names.add(record.file);
                }
            }
            return new QvResult<>(0, names.toString());
        });
    }

    @Override
    public void getDeviceRecordConfigInfo(QvDevice device, int window, LoadListener<QvDeviceRecordConfigInfo> listener) {
        get(device, "recordConfig", QvDeviceRecordConfigInfo.class, listener);
    }

    @Override
    public void setDeviceRecordConfigInfo(QvDevice device, QvDeviceRecordConfigInfo request, SimpleLoadListener listener) {
        put(device, "recordConfig", request, listener);
    }

    // ---- TF card ----

    /**
     * Starts formatting; it takes the device's taskSeconds.
     */
    @Override
    public void formatDeviceStorage(QvDevice device, int part, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonArray cards = object(standIn, ALL_INFO).getAsJsonArray("tfCardInfoList");
            if (cards == null || cards.size() == 0 || !cards.get(0).getAsJsonObject().get("exist").getAsBoolean()) {
                return -10030;
            }
            standIn.formatStart = System.currentTimeMillis();
            object(standIn, ALL_INFO).addProperty("formatting", true);
            return 0;
        });
    }

    /**
     * 100 while formatting and 101 once done, when the card is empty and ready (status 4).
     */
    @Override
    public int getStorageFormatProcess(QvDevice device, int index) {
        QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
        int ret = reach(standIn, device);
        if (ret != 0) {
            return ret;
        }
        synchronized (QvStandInRegistry.class) {
            if (standIn.formatStart == 0) {
                return -2;
            }
            if (System.currentTimeMillis() - standIn.formatStart < standIn.taskSeconds * 1000L) {
                return 100;
            }
            standIn.formatStart = 0;
            JsonObject allInfo = object(standIn, ALL_INFO);
            allInfo.addProperty("formatting", false);
            for (JsonElement card : allInfo.getAsJsonArray("tfCardInfoList")) {
                JsonObject info = card.getAsJsonObject();
                info.addProperty("status", 4);
                info.add("free", info.get("total"));
            }
            return 101;
        }
    }

    // ---- firmware ----

    @Override
    public void getUpgradeStatus(QvDevice device, LoadListener<QvDeviceUpgradeStatusInfo> listener) {
        get(device, "upgradeStatus", QvDeviceUpgradeStatusInfo.class, listener);
    }

    @Override
    public void getUpgradeVersion(QvDevice device, LoadListener<QvDeviceLatestVersionInfo> listener) {
        get(device, "latestVersion", QvDeviceLatestVersionInfo.class, listener);
    }

    /**
     * Starts the upgrade to the all-info's latest version; -10025 when there is none newer.
     */
    @Override
    public void startUpgrade(QvDevice device, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject allInfo = object(standIn, ALL_INFO);
            JsonElement latest = allInfo.get("latestVersion");
            if (latest == null || latest.getAsString().equals(allInfo.get("version") == null ? "" : allInfo.get("version").getAsString())) {
                return -10025;
            }
            standIn.upgradeStart = System.currentTimeMillis();
            return 0;
        });
    }

    /**
     * The percentage of the device's taskSeconds gone by; at 100 the device runs the new version.
     * -2 when no upgrade is running.
     */
    @Override
    public int getUpgradeProcess(QvDevice device) {
        QvStandInRegistry.Device standIn = QvStandInRegistry.find(device.getUmid());
        int ret = reach(standIn, device);
        if (ret != 0) {
            return ret;
        }
        synchronized (QvStandInRegistry.class) {
            if (standIn.upgradeStart == 0) {
                return -2;
            }
            long percent = (System.currentTimeMillis() - standIn.upgradeStart) * 100 / (standIn.taskSeconds * 1000L);
            if (percent < 100) {
                return (int) percent;
            }
            standIn.upgradeStart = 0;
            JsonObject allInfo = object(standIn, ALL_INFO);
            allInfo.add("version", allInfo.get("latestVersion"));
            return 100;
        }
    }

    @Override
    public void getUpgradeProcess(QvDevice device, LoadListener<Integer> listener) {
        int process = getUpgradeProcess(device);
        listener.onResult(process >= 0 || process == -2 ? new QvResult<>(0, process) : new QvResult<>(process, null));
    }

    // ---- time ----

    @Override
    public void setTimeZone(QvDevice device, String timezoneId, SimpleLoadListener listener) {
        setAllInfo(device, "timeZone", timezoneId, listener);
    }

    /**
     * An empty zone keeps the device's zone and sets only its clock.
     */
    @Override
    public void setTimeZone(QvDevice device, String timezoneId, String dateTime, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            if (!timezoneId.isEmpty()) {
                object(standIn, ALL_INFO).addProperty("timeZone", timezoneId);
            }
            standIn.state.addProperty("dateTime", dateTime);
            return 0;
        });
    }

    @Override
    public void setSummerTime(QvDevice device, boolean isOpen, SimpleLoadListener listener) {
        setAllInfo(device, "summerTime", isOpen ? "on" : "off", listener);
    }

    // ---- picture and lights ----

    @Override
    public void setScreenFlipState(QvDevice device, int flipState, SimpleLoadListener listener) {
        setAllInfo(device, "screenFilpState", flipState, listener);
    }

    @Override
    public void setScreenFlipState(QvDevice device, int channel, int flipState, SimpleLoadListener listener) {
        setAllInfo(device, "screenFilpState", flipState, listener);
    }

    @Override
    public void setVideoSwitchState(QvDevice device, int state, SimpleLoadListener listener) {
        setAllInfo(device, "videoSwitchState", state, listener);
    }

    @Override
    public void setFps(QvDevice device, QvDeviceFpsInfo request, int mode, SimpleLoadListener listener) {
        put(device, "fps", request, listener);
    }

    @Override
    public void setVideoProgram(QvDevice device, int channel, List<QvDeviceVideoProgramInfo> infoList, SimpleLoadListener listener) {
        setAllInfo(device, "videoProgramInfos", infoList, listener);
    }

    @Override
    public void deviceSetLedState(QvDevice device, boolean ledState, SimpleLoadListener listener) {
        setAllInfo(device, "ledStatus", ledState, listener);
    }

    @Override
    public void setInfraredLight(QvDevice device, int value, SimpleLoadListener listener) {
        setAllInfo(device, "infraredLightMode", value, listener);
    }

    @Override
    public void setLightStatus(QvDevice device, int status, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            standIn.state.addProperty("lightStatus", status);
            return 0;
        });
    }

    @Override
    public void getSmartLightInfo(QvDevice device, LoadListener<List<QvSmartLightInfo>> listener) {
        get(device, "smartLights", listOf(QvSmartLightInfo.class), listener);
    }

    @Override
    public void setSmartLightInfo(QvDevice device, List<QvSmartLightInfo> infoList, SimpleLoadListener listener) {
        put(device, "smartLights", infoList, listener);
    }

    @Override
    public void getSmartLightInfo(QvDevice device, int deviceId, LoadListener<QvDeviceSmartLightInfo> listener) {
        get(device, "smartLight" + deviceId, QvDeviceSmartLightInfo.class, listener);
    }

    @Override
    public void setSmartLightInfo(QvDevice device, String name, int lightId, int brightness, long deviceId, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject light = object(standIn, "smartLight" + deviceId);
            light.addProperty("name", name);
            light.addProperty("lightId", lightId);
            light.addProperty("brightness", brightness);
            return 0;
        });
    }

    @Override
    public void setSmartLightMode(QvDevice device, int mode, int startTime, int endTime, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject light = object(standIn, "smartLightMode");
            light.addProperty("mode", mode);
            light.addProperty("startTime", startTime);
            light.addProperty("endTime", endTime);
            return 0;
        });
    }

    // ---- PTZ ----

    /**
     * Saves the current position under the name; the answer is the new preset's id.
     */
    @Override
    public void addPTZPreset(QvDevice device, String name, LoadListener<String> listener) {
        read(device, listener, standIn -> {
            JsonArray presets = array(standIn, "ptzPresets");
            int id = nextId(presets, "id");
            JsonObject preset = new JsonObject();
            preset.addProperty("id", id);
            preset.addProperty("name", name);
            presets.add(preset);
            return new QvResult<>(0, String.valueOf(id));
        });
    }

    @Override
    public void getPTZPreset(QvDevice device, LoadListener<List<QvPTZPresetInfo>> listener) {
        read(device, listener, standIn -> new QvResult<>(0, gson.fromJson(array(standIn, "ptzPresets"), listOf(QvPTZPresetInfo.class))));
    }

    @Override
    public void deletePTZPreset(QvDevice device, List<String> list, SimpleLoadListener listener) {
        change(device, listener, standIn -> removeWhere(array(standIn, "ptzPresets"), "id", list));
    }

    /**
     * Turns to the preset with this name; -10004 when there is none.
     */
    @Override
    public void setPTZPreset(QvDevice device, String name, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            for (JsonElement preset : array(standIn, "ptzPresets")) {
                if (preset.getAsJsonObject().get("name").getAsString().equals(name)) {
                    standIn.state.add("ptzPosition", preset.getAsJsonObject().get("id"));
                    return 0;
                }
            }
            return -10004;
        });
    }

    @Override
    public void addPreset(QvDevice device, int channel, int index, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonArray presets = array(standIn, "presets" + channel);
            presets.remove(new com.google.gson.JsonPrimitive(index));
            presets.add(index);
            return 0;
        });
    }

    @Override
    public void deletePreset(QvDevice device, int channel, int index, SimpleLoadListener listener) {
        change(device, listener, standIn ->
                array(standIn, "presets" + channel).remove(new com.google.gson.JsonPrimitive(index)) ? 0 : -10004);
    }

    // ---- door ----

    @Override
    public void checkUnlockPassword(QvDevice device, String password, SimpleLoadListener listener) {
        change(device, listener, standIn ->
                QvEncrypt.EncodeDevicePassword(standIn.unlockPassword).equals(password) ? 0 : -3);
    }

    /**
     * Opens lock index of gateway gatewayIndex when the password is the unlock password; -10028
     * otherwise.
     */
    @Override
    public void deviceUnlock(QvDevice device, int gatewayIndex, int index, String password, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            if (!standIn.unlockPassword.equals(password)
                    && !QvEncrypt.EncodeDevicePassword(standIn.unlockPassword).equals(password)) {
                return -10028;
            }
            JsonObject unlock = object(standIn, "lastUnlock");
            unlock.addProperty("gateway", gatewayIndex);
            unlock.addProperty("index", index);
            unlock.addProperty("time", System.currentTimeMillis());
            return 0;
        });
    }

    @Override
    public void modifyUnlockPassword(QvDevice device, String oldPassword, String newPassword, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            if (!standIn.unlockPassword.equals(oldPassword)) {
                return -3;
            }
            standIn.unlockPassword = newPassword;
            return 0;
        });
    }

    @Override
    public void getLockConfigInfo(QvDevice device, LoadListener<List<QvDeviceLockInfo>> listener) {
        get(device, "lockConfig", listOf(QvDeviceLockInfo.class), listener);
    }

    @Override
    public void setLockConfigInfo(QvDevice device, List<QvDeviceLockInfo> lockConfigInfo, SimpleLoadListener listener) {
        put(device, "lockConfig", lockConfigInfo, listener);
    }

    @Override
    public void callElevator(QvDevice device, int floor, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            standIn.state.addProperty("elevatorFloor", floor);
            return 0;
        });
    }

    @Override
    public void getUnlockQrCodeInfo(QvDevice device, LoadListener<QvDeviceUnlockQrCodeInfo> listener) {
        get(device, "unlockQrCodeInfo", QvDeviceUnlockQrCodeInfo.class, listener);
    }

    /**
     * Adds a QR code with the request's fields and a new id.
     */
    @Override
    public void createUnlockQrCodeInfo(QvDevice device, QvDeviceCreateUnlockQrCodeInfo request,
                                       LoadListener<QvDeviceCreateUnlockQrCodeInfoResp> listener) {
        read(device, listener, standIn -> {
            JsonObject info = object(standIn, "unlockQrCodeInfo");
            if (!info.has("qrCodeList")) {
                info.add("qrCodeList", new JsonArray());
            }
            JsonArray codes = info.getAsJsonArray("qrCodeList");
            JsonObject code = gson.toJsonTree(request).getAsJsonObject();
            code.addProperty("id", nextId(codes, "id"));
            codes.add(code);
            return new QvResult<>(0, gson.fromJson(code, QvDeviceCreateUnlockQrCodeInfoResp.class));
        });
    }

    @Override
    public void deleteUnlockQrCodes(QvDevice device, List<String> list, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonArray codes = object(standIn, "unlockQrCodeInfo").getAsJsonArray("qrCodeList");
            return codes == null ? -10004 : removeWhere(codes, "id", list);
        });
    }

    @Override
    public void modifyUnlockQrCodeName(QvDevice device, QvDeviceModifyUnlockQrCodeName request, SimpleLoadListener listener) {
        put(device, "unlockQrCodeNames", request, listener);
    }

    // ---- smart home ----

    @Override
    public void getDeviceSmartSwitchInfo(QvDevice device, LoadListener<QvDeviceSmartSwitchInfo> listener) {
        get(device, "smartSwitchInfo", QvDeviceSmartSwitchInfo.class, listener);
    }

    private static JsonArray rooms(QvStandInRegistry.Device standIn) {
        JsonObject info = object(standIn, "smartSwitchInfo");
        if (!info.has("roomList")) {
            info.add("roomList", new JsonArray());
        }
        return info.getAsJsonArray("roomList");
    }

    private static JsonObject room(QvStandInRegistry.Device standIn, int roomNumber) {
        for (JsonElement room : rooms(standIn)) {
            if (room.getAsJsonObject().get("roomNumber").getAsInt() == roomNumber) {
                return room.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public void addOrDeleteRoom(QvDevice device, boolean add, String name, int roomIndex, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject room = room(standIn, roomIndex);
            if (add) {
                if (room != null) {
                    return -10004;
                }
                room = new JsonObject();
                room.addProperty("roomNumber", roomIndex);
                room.addProperty("name", name);
                room.add("switchList", new JsonArray());
                rooms(standIn).add(room);
                return 0;
            }
            return room != null && rooms(standIn).remove(room) ? 0 : -10004;
        });
    }

    /**
     * Pairs a new switch into the room; it gets the next free index.
     */
    @Override
    public void addSmartSwitch(QvDevice device, int gatewayIndex, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject room = room(standIn, gatewayIndex);
            if (room == null) {
                return -10004;
            }
            JsonArray switches = room.getAsJsonArray("switchList");
            JsonObject item = new JsonObject();
            int index = nextId(switches, "index");
            item.addProperty("index", index);
            item.addProperty("name", "Switch " + index);
            switches.add(item);
            return 0;
        });
    }

    @Override
    public void deleteSmartSwitch(QvDevice device, int gatewayIndex, int index, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject room = room(standIn, gatewayIndex);
            List<String> ids = new ArrayList<>();
            ids.add(String.valueOf(index));
            return room == null ? -10004 : removeWhere(room.getAsJsonArray("switchList"), "index", ids);
        });
    }

    /**
     * Renames the switches the request names by room, index and name; -10004 when one of them is
     * not there, and then none is renamed.
     */
    @Override
    public void modifySmartSwitchName(QvDevice device, QvDeviceModifySmartSwitchName request, SimpleLoadListener listener) {
        JsonArray renames = gson.toJsonTree(request).getAsJsonObject().getAsJsonArray("renameList");
        change(device, listener, standIn -> {
            List<JsonObject> targets = new ArrayList<>();
            for (JsonElement element : renames == null ? new JsonArray() : renames) {
                JsonObject rename = element.getAsJsonObject();
                JsonObject room = room(standIn, rename.get("roomNumber").getAsInt());
                JsonObject target = null;
                for (JsonElement item : room == null ? new JsonArray() : room.getAsJsonArray("switchList")) {
                    if (rename.has("index") && item.getAsJsonObject().get("index").getAsInt() == rename.get("index").getAsInt()) {
                        target = item.getAsJsonObject();
                    }
                }
                if (target == null || !rename.has("name")) {
                    return -10004;
                }
                targets.add(target);
            }
            for (int i = 0; i < targets.size(); i++) {
                targets.get(i).add("name", renames.get(i).getAsJsonObject().get("name"));
            }
            return 0;
        });
    }

    @Override
    public void smartSwitchControl(QvDevice device, QvDeviceSmartSwitchControl request, SimpleLoadListener listener) {
        put(device, "smartSwitchControl", request, listener);
    }

    @Override
    public void modifyDeviceRoomName(QvDevice device, List<QvDeviceModifyRoomName> list, SimpleLoadListener listener) {
        put(device, "roomNames", list, listener);
    }

    @Override
    public void modifyDeviceRoomLightName(QvDevice device, List<QvDeviceModifyRoomLightName> list, SimpleLoadListener listener) {
        put(device, "roomLightNames", list, listener);
    }

    @Override
    public void setSubDeviceName(QvDevice device, String subId, String deviceName, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            object(standIn, "subDeviceNames").addProperty(subId, deviceName);
            return 0;
        });
    }

    // ---- voice and volume ----

    @Override
    public void getVoiceInfo(QvDevice device, LoadListener<QvDeviceVoiceInfo> listener) {
        get(device, "voiceInfo", QvDeviceVoiceInfo.class, listener);
    }

    private static JsonArray voiceFiles(QvStandInRegistry.Device standIn) {
        JsonObject info = object(standIn, "voiceInfo");
        if (!info.has("fileList")) {
            info.add("fileList", new JsonArray());
        }
        return info.getAsJsonArray("fileList");
    }

    /**
     * Stores a copy of the file's size under the name; a missing file gets -10004.
     */
    @Override
    public void addVoiceFile(QvDevice device, String name, File file, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            if (!file.isFile()) {
                return -10004;
            }
            JsonArray files = voiceFiles(standIn);
            JsonObject voice = new JsonObject();
            voice.addProperty("fileName", nextId(files, "fileName"));
            voice.addProperty("name", name);
            voice.addProperty("size", file.length());
            files.add(voice);
            return 0;
        });
    }

    @Override
    public void deleteVoiceInfo(QvDevice device, List<QvDeviceVoiceInfo.File> list, SimpleLoadListener listener) {
        List<String> names = new ArrayList<>();
        for (QvDeviceVoiceInfo.File file : list) {
            JsonElement name = gson.toJsonTree(file).getAsJsonObject().get("fileName");
            names.add(name == null ? "" : name.getAsString());
        }
        change(device, listener, standIn -> removeWhere(voiceFiles(standIn), "fileName", names));
    }

    @Override
    public void modifyVoiceInfoName(QvDevice device, List<QvDeviceVoiceInfo.File> request, SimpleLoadListener listener) {
        put(device, "voiceNames", request, listener);
    }

    @Override
    public void setVoiceInfo(QvDevice device, int currentFileName, int currentFileTimes, SimpleLoadListener listener) {
        change(device, listener, standIn -> {
            JsonObject info = object(standIn, "voiceInfo");
            info.addProperty("currentFileName", currentFileName);
            info.addProperty("currentFileTimes", currentFileTimes);
            return 0;
        });
    }

    @Override
    public void getVoiceFileUrl(QvDevice device, QvDeviceVoiceInfo.File bean, LoadListener<String> listener) {
        JsonElement name = gson.toJsonTree(bean).getAsJsonObject().get("fileName");
        read(device, listener, standIn -> name == null ? new QvResult<>(-10004, null)
                : new QvResult<>(0, new File(QvStandInRegistry.dataFolder(), "voice_" + standIn.uid + "_" + name.getAsString()).toURI().toString()));
    }

    @Override
    public void getVolumeInfo(QvDevice device, LoadListener<QvDeviceVolumeInfo> listener) {
        get(device, "volumeInfo", QvDeviceVolumeInfo.class, listener);
    }

    @Override
    public void setVolumeInfo(QvDevice device, QvDeviceVolumeInfo info, SimpleLoadListener listener) {
        put(device, "volumeInfo", info, listener);
    }
}

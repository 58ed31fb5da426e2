/*
 * Exposes cloud-storage operations through one process-wide instance that forwards each call to
 * the QvCloudStorageInterface returned by QvCloudStorageApi.getInstance(). Every public operation
 * except getLineRes's early argument check passes its work to the inherited checkUser or
 * checkUserAndDevice as a callback, so the api call runs inside that callback using the user or
 * device it supplies. Timeline and file lookups convert the QvC response types into QvMediaFile
 * entries, deriving end times and "c_" file names from start times. init registers a login
 * listener so QvCloudStorageManager follows the current user through login and logout.
 */
package com.taltalia.cloud.openapi;

import android.text.TextUtils;

import com.taltalia.cloud.openapi.api.QvCloudStorageInterface;
import com.taltalia.cloud.openapi.impl.QvCloudStorageApi;
import com.taltalia.cloud.storage.QvCloudStorageManager;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.cloud.storage.bean.respson.QvCFileInfo;
import com.taltalia.cloud.storage.bean.respson.QvCLineInfo;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.base.CheckUserCallBack;
import com.taltalia.openapi.base.CheckUserDeviceCallBack;
import com.taltalia.openapi.base.QvBaseSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvplayer.publico.entity.QvDateTime;
import com.taltalia.qvplayer.publico.entity.QvMediaFile;
import com.taltalia.qvplayer.publico.entity.QvSearchMedia;
import com.taltalia.qvplayer.publico.entity.QvSearchParam;
import com.taltalia.qvweb.oauth.QvOAuthManager;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.userauth.QvLocationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QvCloudStorageSDK extends QvBaseSDK {
    /**
     * Per-thread "yyyy-MM-dd" formatter used by getLineRes to turn the search start time into a
     * day string; SimpleDateFormat keeps mutable state, so each thread gets its own instance
     * instead of sharing one.
     */
    private ThreadLocal<SimpleDateFormat> threadLocalTimeFormatter = new ThreadLocal<>();
    /**
     * Per-thread formatter for the "c_" file names, created lazily by getTimeFormat.
     */
    private ThreadLocal<SimpleDateFormat> threadLocalTimeNameFormatter = new ThreadLocal<>();
    /**
     * Backend that every operation forwards to, fixed when the single instance is built.
     */
    private QvCloudStorageInterface api = QvCloudStorageApi.getInstance();

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private QvCloudStorageSDK() {
    }

    public static QvCloudStorageSDK getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Returns the calling thread's "yyyy-MM-dd-HH-mm-ss" formatter, creating and storing it on
     * first use so later calls on that thread reuse it.
     */
    private SimpleDateFormat getTimeFormat() {
        SimpleDateFormat timeFormatter = threadLocalTimeNameFormatter.get();
        if (timeFormatter == null) {
            timeFormatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
            threadLocalTimeNameFormatter.set(timeFormatter);
        }
        return timeFormatter;
    }

    /**
     * Forwards the uid list unchanged; this goes through checkUser, so no QvDevice is resolved for
     * any of the uids.
     */
    public void bindDevice(String packageId, List<String> uidList, SimpleLoadListener listener) {
        checkUser(listener, user -> api.bindDevice(packageId, uidList, listener));
    }

    public void unbindDevice(String packageId, String uid, SimpleLoadListener listener) {
        // The api receives the QvDevice that checkUserAndDevice supplies for uid, not the raw uid
        // string.
        checkUserAndDevice(uid, listener, (device, user) ->
                api.unbindDevice(packageId, device, listener));
    }

    public void setDeviceCloudEnable(String packageId, String uid, boolean enable, SimpleLoadListener listener) {
        checkUserAndDevice(uid, listener, (device, user) ->
                api.setDeviceCloudEnable(packageId, device, enable, listener));
    }

    /**
     * Fetches the cloud timeline for the day containing param's start time and reports it as a
     * QvSearchMedia sorted by start time; an empty uid or null param is answered at once with code
     * -10004, before any user or device check.
     */
    public void getLineRes(String uid, QvSearchParam param, LoadListener<QvSearchMedia> listener) {
        if (TextUtils.isEmpty(uid) || param == null) {
            listener.onResult(new QvResult<>(-10004));
            return;
        }
        final SimpleDateFormat timeFormatter;
        {
            SimpleDateFormat tmp = threadLocalTimeFormatter.get();
            if (tmp == null) {
                tmp = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                threadLocalTimeFormatter.set(tmp);
            }
            timeFormatter = tmp;
        }
        // Only the calendar day of the start time is sent, formatted in the JVM's default time
        // zone, so any start time within the same day produces the same request.
        final String day = timeFormatter.format(new Date(param.getStartTime().parseTime()));
        LogUtil.i("getLineRes: " + day);
        checkUserAndDevice(uid, listener, (device, user) -> {
            // A null filter is passed for the whole day.
            api.getLineRes(device, day, null, new LoadListener<List<QvCLineInfo>>() {
                @Override
                public void onResult(QvResult<List<QvCLineInfo>> result) {
                    if (!result.retSuccess()) {
                        // On failure only the code is forwarded; the result holds no
                        // QvSearchMedia.
                        listener.onResult(new QvResult<>(result.getCode()));
                        return;
                    }
                    SimpleDateFormat timeFormatter = getTimeFormat();
                    // One Date is reused for every entry's name by resetting its time, instead of
                    // creating one per entry.
                    Date tmpDate = new Date();
                    List<QvCLineInfo> lineInfos = result.getResult();
                    QvSearchMedia searchMedia = new QvSearchMedia();
                    searchMedia.setUid(uid);
                    List<QvMediaFile> fileList = new ArrayList<>(lineInfos.size());
                    QvMediaFile mediaFile;
                    for (QvCLineInfo info : lineInfos) {
                        mediaFile = new QvMediaFile();
                        mediaFile.setCloudResId(info.getId());
                        mediaFile.setStartTime(new QvDateTime(info.getStartTime()));
                        // Duration is multiplied by 1000 and added to the millisecond start time,
                        // so it is taken in seconds: a start of 1,000,000 ms with duration 30
                        // gives an end of 1,030,000 ms.
                        mediaFile.setEndTime(new QvDateTime(mediaFile.getStartTime().parseTime() + info.getDuration() * 1000));
                        mediaFile.setMediaType((short) 1);
                        tmpDate.setTime(mediaFile.getStartTime().parseTime());
                        // The name is "c_" plus the start time as yyyy-MM-dd-HH-mm-ss, so a clip
                        // starting at 09:05:07 gets a name ending in -09-05-07.
                        mediaFile.setFileName("c_" + timeFormatter.format(tmpDate));
                        mediaFile.setRecordType(2);
                        fileList.add(mediaFile);
                    }
                    // Sorts ascending by start time before reporting, so callers get the timeline
                    // in order whatever order the response used.
                    Collections.sort(fileList, new Comparator<QvMediaFile>() {
                        @Override
                        public int compare(QvMediaFile o1, QvMediaFile o2) {
                            return (int) (o1.getStartTime().parseTime() - o2.getStartTime().parseTime());
                        }
                    });
                    searchMedia.setCount(fileList.size());
                    searchMedia.setFileList(fileList);
                    listener.onResult(new QvResult<>(searchMedia));
                }
            });
        });
    }

    /**
     * Writes url and cloud sub-path into the caller's own QvMediaFile objects in place, matching
     * response entries to files by cloud id; the listener receives only a code, 0 on success.
     */
    public void getFileRes(String uid, List<QvMediaFile> mediaFileList, SimpleLoadListener listener) {
        checkUserAndDevice(uid, listener, (device, user) -> {
            Map<String, QvMediaFile> mediaFileMap = new HashMap<>();
            List<String> idList = new ArrayList<>(mediaFileList.size());
            for (QvMediaFile mediaFile : mediaFileList) {
                // A file without a cloud id cannot be matched, so it is logged, left out of the
                // request, and its url is not touched.
                if (TextUtils.isEmpty(mediaFile.getCloudResId())) {
                    LogUtil.e("cloud id is null: " + mediaFile.getStartTime());
                    continue;
                }
                // If two files share an id, the map keeps the later one, so only that file is
                // updated, although the id is sent twice.
                mediaFileMap.put(mediaFile.getCloudResId(), mediaFile);
                idList.add(mediaFile.getCloudResId());
            }
            api.getFileRes(device, idList, new LoadListener<List<QvCFileInfo>>() {
                @Override
                public void onResult(QvResult<List<QvCFileInfo>> result) {
                    if (!result.retSuccess()) {
                        listener.onResult(result.getCode());
                        return;
                    }
                    QvMediaFile file;
                    for (QvCFileInfo fileInfo : result.getResult()) {
                        // A response entry whose id was not requested finds no file and is
                        // ignored.
                        file = mediaFileMap.get(fileInfo.getId());
                        if (file != null) {
                            file.setUrl(fileInfo.getResUrl());
                            file.setCloudSubPath(fileInfo.getSubResUrl());
                        }
                    }
                    listener.onResult(0);
                }
            });
        });
    }

    /**
     * Builds new QvMediaFile objects from the response, taking start, end, name and urls from it,
     * and keeps the order the response lists them in, with no sorting.
     */
    public void getFileResFormId(String uid, List<String> idList, LoadListener<List<QvMediaFile>> listener) {
        checkUserAndDevice(uid, listener, (device, user) ->
                api.getFileResFromId(device, idList, new LoadListener<List<QvCFileInfo>>() {
                    @Override
                    public void onResult(QvResult<List<QvCFileInfo>> result) {
                        if (!result.retSuccess()) {
                            listener.onResult(new QvResult<>(result.getCode()));
                            return;
                        }
                        SimpleDateFormat timeFormatter = getTimeFormat();
                        Date date = new Date();
                        List<QvMediaFile> fileList = new ArrayList<>(result.getResult().size());
                        QvMediaFile file;
                        for (QvCFileInfo fileInfo : result.getResult()) {
                            file = new QvMediaFile();
                            file.setCloudResId(fileInfo.getId());
                            file.setStartTime(new QvDateTime(fileInfo.getStartTime()));
                            file.setEndTime(new QvDateTime(file.getStartTime().parseTime() + fileInfo.getDuration() * 1000));
                            file.setMediaType((short) 1);
                            date.setTime(file.getStartTime().parseTime());
                            file.setFileName("c_" + timeFormatter.format(date));
                            file.setRecordType(2);
                            file.setUrl(fileInfo.getResUrl());
                            file.setCloudSubPath(fileInfo.getSubResUrl());
                            fileList.add(file);
                        }
                        listener.onResult(new QvResult<>(fileList));
                    }
                }));
    }

    /**
     * Collects each file's cloud id in list order and deletes them in one api call after
     * checkUser; no device is resolved.
     */
    public void deleteFileRes(List<QvMediaFile> mediaFileList, SimpleLoadListener listener) {
        checkUser(listener, user -> {
            List<String> idList = new ArrayList<>(mediaFileList.size());
            for (QvMediaFile mediaFile : mediaFileList) {
                idList.add(mediaFile.getCloudResId());
            }
            api.deleteFileRes(idList, listener);
        });
    }

    /**
     * Queries by the uid string directly, so no QvDevice lookup is involved.
     */
    public void getDeviceBindStatus(String uid, LoadListener<Boolean> listener) {
        checkUser(listener, user -> api.getDeviceBindStatus(uid, listener));
    }

    public void getAccountPackageInfo(LoadListener<QvCAccountPackageInfo> listener) {
        checkUser(listener, user -> api.getAccountPackageInfo(listener));
    }

    /**
     * @param packageId 套餐 ID
     * @param type      订单类型，见 ORDER_TYPE_*
     * @param listener  url的回调
     */
    public void getOrderUrl(String packageId, int type, LoadListener<String> listener) {
        // type is passed through as given, so the api receives whatever int the caller supplies.
        checkUser(listener, u -> api.getOrderUrl(packageId, type, listener));
    }

    /**
     * Order types accepted by getOrderUrl's type parameter.
     */
    public static final int ORDER_TYPE_NEW = 0;
    public static final int ORDER_TYPE_RENEW = 1;
    public static final int ORDER_TYPE_REFUND = 2;
    /**
     * File type codes; their values overlap with ORDER_TYPE_*, so the two sets must not be mixed.
     */
    public static final int FILE_TYPE_VIDEO = 0;
    public static final int FILE_TYPE_PICTURE = 1;

    /**
     * Initializes OAuth, adds service types 5 and 6 to the location queries, and registers a
     * listener that keeps QvCloudStorageManager in step with the logged-in user.
     */
    public void init() {
        QvOAuthManager.getInstance().init();
        // 服务码列表
        QvLocationManager.getInstance().addQueryServiceType(5);
        QvLocationManager.getInstance().addQueryServiceType(6);
        QvOpenSDK.getInstance().addUserLoginInterface(new QvOpenSDK.QvUserLoginListener() {
            @Override
            public void onLogin(QvUser user) {
                // Hands the newly logged-in user to the storage manager.
                QvCloudStorageManager.getInstance().setUser(user);
            }

            @Override
            public void onLogout() {
                // Clears the storage manager on logout.
                QvCloudStorageManager.getInstance().clear();
            }
        });
    }

    /**
     * Holds the single instance; the JVM initializes this class once, on the first getInstance
     * call, so construction is lazy and happens only once.
     */
    private static class SingletonHolder {
        private final static QvCloudStorageSDK instance = new QvCloudStorageSDK();
    }
}

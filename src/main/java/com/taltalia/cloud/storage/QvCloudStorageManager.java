/*
 * Singleton that turns each cloud-storage request into an RxJava Observable over the Retrofit
 * QvCloudApi. Every call goes through getApi, which resolves the base URL for service 5 and
 * fetches an access token. It rebuilds the cached api only when the URL has changed and hands the
 * token to OkHttpUtil before the request runs. sendCommand and sendSimpleCommand turn a response
 * code of 5 into an ORDER_RETRY error, which checkRequestFail answers by clearing the token and
 * retrying the whole chain once. getOrderUrl works apart from these, building a web page URL from
 * the token and the service 6 URL. The cached api, currentUrl and setOrdUrl are shared by all
 * calls.
 */
package com.taltalia.cloud.storage;

import com.taltalia.cloud.storage.api.QvCloudApi;
import com.taltalia.cloud.storage.bean.request.QvCBindInfoRequest;
import com.taltalia.cloud.storage.bean.request.QvCDeleteResRequest;
import com.taltalia.cloud.storage.bean.request.QvCDeviceEnableRequest;
import com.taltalia.cloud.storage.bean.request.QvCUnbindInfoRequest;
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo;
import com.taltalia.cloud.storage.bean.respson.QvCComResp;
import com.taltalia.cloud.storage.bean.respson.QvCFileInfo;
import com.taltalia.cloud.storage.bean.respson.QvCLineInfo;
import com.taltalia.cloud.storage.bean.respson.QvCSimpleResp;
import com.taltalia.publico.utils.EmitterUtils;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.publico.utils.QvDeviceHelper;
import com.taltalia.publico.utils.QvNetUtil;
import com.taltalia.qvweb.oauth.QvOAuthManager;
import com.taltalia.qvweb.publico.entity.QvRetBean;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.publico.utils.OkHttpUtil;
import com.taltalia.qvweb.publico.utils.RetrofitUtil;
import com.taltalia.qvweb.userauth.QvLocationManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class QvCloudStorageManager {
    /**
     * Error message that carries a code-5 response into the retry predicate; it is compared with
     * equals, so any Throwable with this exact message triggers the retry.
     */
    private final static String ORDER_RETRY = "order_retry";

    /**
     * Built for currentUrl and set to null whenever the resolved base URL differs, so the next
     * subscription rebuilds it.
     */
    private QvCloudApi api;
    private String account;
    /**
     * Region ids whose service 6 URL getOrderUrl has probed or is probing.
     */
    private final Set<Integer> setOrdUrl = new HashSet<>();
    private String currentUrl;

    private QvCloudStorageManager () {

    }

    public static QvCloudStorageManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final QvCloudStorageManager instance = new QvCloudStorageManager();
    }

    /**
     * Used with retry(1, …), so it decides at most once per chain: true only for ORDER_RETRY,
     * after dropping the cached token so the resubscribed getApi fetches a fresh one. For anything
     * else it returns false and the error reaches the subscriber.
     */
    private Predicate<Throwable> checkRequestFail() {
        return new Predicate<Throwable>() {
            @Override
            public boolean test(Throwable throwable) throws Exception {
                String message = throwable.getMessage();
                // An error whose message is the string "-10022" skips the re-lookup; every other
                // non-retry error asks QvLocationManager to research service 5 before failing.
                if (ORDER_RETRY.equals(message)) {
                    QvOAuthManager.getInstance().clearCurrentToken();
                    LogUtil.i("access token inlaid, retry");
                    return true;
                } else if (!String.valueOf(-10022).equals(message)){
                    //url not effective, find domain again
                    QvLocationManager.getInstance().researchCurrentService(5);
                }
                return false;
            }
        };
    }

    /**
     * Maps a simple response to its bare code.
     */
    private Function<QvCSimpleResp, Integer> dealWithCommonResp() {
        return new Function<QvCSimpleResp, Integer>() {
            @Override
            public Integer apply(QvCSimpleResp qvCSimpleResp) throws Exception {
                return qvCSimpleResp.getCode();
            }
        };
    }

    /**
     * The base URL lookup runs before the token fetch, and a resubscription from retry repeats
     * both, so a cleared token or changed URL takes effect on the retried request.
     */
    private Observable<QvCloudApi> getApi() {
        return QvLocationManager.getInstance().getCurrentService(5)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String baseUrl) throws Exception {
                        // After clear() sets currentUrl to "", any non-empty URL counts as changed
                        // here and forces a rebuild.
                        if (!Objects.equals(baseUrl, currentUrl)) {
                            currentUrl = baseUrl;
                            api = null;
                        }
                        return QvOAuthManager.getInstance().getAccessToken();
                    }
                })
                .flatMap(new Function<String, ObservableSource<QvCloudApi>>() {
                    @Override
                    public ObservableSource<QvCloudApi> apply(final String token) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<QvCloudApi>() {
                            @Override
                            public void subscribe(ObservableEmitter<QvCloudApi> emitter) throws Exception {
                                // Built lazily inside create, so a construction exception becomes
                                // an Rx error coded -1 through EmitterUtils instead of being
                                // thrown to the caller.
                                if (api == null) {
                                    try {
                                        api = RetrofitUtil.getTokenRetrofit(currentUrl).create(QvCloudApi.class);
                                    } catch (Exception e) {
                                        LogUtil.printStackTrace(e);
                                        EmitterUtils.onError(emitter, -1);
                                        return;
                                    }
                                }
                                // The token is handed to OkHttpUtil on every emission, including
                                // when the cached api is reused.
                                OkHttpUtil.setToken(token);
                                emitter.onNext(api);
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * Runs the callback's request against the resolved api and passes the typed response through
     * unless its code is 5.
     */
    private <T extends QvCComResp<?>> Observable<T> sendCommand(final CommandCallback<T> callback) {
        return getApi()
                .flatMap(new Function<QvCloudApi, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(@NonNull QvCloudApi qvCloudApi) throws Exception {
                        return callback.onSend(qvCloudApi);
                    }
                })
                .flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(T result) throws Exception {
                        // If the retried request returns 5 again, the ORDER_RETRY error reaches
                        // the subscriber, since only one retry is allowed.
                        if (result.getCode() == 5) {
                            return Observable.error(new Throwable(ORDER_RETRY));
                        } else {
                            return Observable.just(result);
                        }
                    }
                })
                .retry(1, checkRequestFail());
    }

    /**
     * Same flow as sendCommand, but the subscriber receives only the response code, 0 and failure
     * codes alike; only 5 is handled here.
     */
    private Observable<Integer> sendSimpleCommand(final SCommandCallback callback) {
        return getApi()
                .flatMap(new Function<QvCloudApi, ObservableSource<QvCSimpleResp>>() {
                    @Override
                    public ObservableSource<QvCSimpleResp> apply(@NonNull QvCloudApi api) throws Exception {
                        return callback.onSend(api);
                    }
                })
                .flatMap(new Function<QvCSimpleResp, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(QvCSimpleResp result) throws Exception {
                        if (result.getCode() == 5) {
                            return Observable.error(new Throwable(ORDER_RETRY));
                        } else {
                            return Observable.just(result.getCode());
                        }
                    }
                })
                .retry(1, checkRequestFail());
    }

    /**
     * Strips the brackets from List.toString: ["a", "b"] gives "a, b" with comma and space, and an
     * empty list gives an empty string.
     */
    private String getListInfo(List<String> list) {
        String str = list.toString();
        return str.substring(1, str.length() -1);
    }

    /**
     * A null user is logged and ignored, keeping any earlier account; the account is only read
     * when getOrderUrl builds the canOrder page.
     */
    public void setUser(QvUser user) {
        if (null == user) {
            LogUtil.e("use is null");
            return;
        }
        account = user.getAccount();
    }

    /**
     * Only resets currentUrl, which makes the next getApi null the api and rebuild it; the token
     * and setOrdUrl are untouched.
     */
    public void clear() {
        currentUrl = "";
    }

    /**
     * Get device cloud package information
     */
    public Observable<QvCComResp<Boolean>> getDeviceBindStatus(final String devCloudId) {
        return sendSimpleCommand(new SCommandCallback() {
            @Override
            public ObservableSource<QvCSimpleResp> onSend(QvCloudApi api) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devCloudId", devCloudId);
                // Only the response code is used, so any package details in the body are dropped.
                return api.getDevicePackageInfo(map);
            }
        }).map(new Function<Integer, QvCComResp<Boolean>>() {
            @Override
            public QvCComResp<Boolean> apply(@NonNull Integer code) throws Exception {
                QvCComResp<Boolean> result = new QvCComResp<>();
                // Code 0 maps to data true and 310101009 to false, both keeping QvCComResp's
                // default code; any other code is copied into the result with data left unset.
                switch (code) {
                    case 0:
                        result.setData(true);
                        break;
                    // device has no cloud package
                    case 310101009:
                        result.setData(false);
                        break;
                    default:
                        result.setCode(code);
                }
                return result;
            }
        });
    }

    /**
     * Enable device cloud package
     */
    public Observable<Integer> setDeviceEnable(final String packageId, final String devCloudId, final boolean isEnable) {
        return sendSimpleCommand(new SCommandCallback() {
            @Override
            public ObservableSource<QvCSimpleResp> onSend(QvCloudApi api) {
                // isEnable is sent as 1 or 0.
                return api.setDeviceCloudEnable(new QvCDeviceEnableRequest(devCloudId, isEnable ? 1 : 0, packageId));
            }
        });
    }

    /**
     * Delete device from cloud package
     */
    public Observable<Integer> unbindDevice(final String orderId, final String uid) {
        return sendSimpleCommand(new SCommandCallback() {
            @Override
            public ObservableSource<QvCSimpleResp> onSend(QvCloudApi api) {
                return api.unbindDevice(new QvCUnbindInfoRequest(uid, orderId));
            }
        });
    }

    /**
     * Get cloud package information in account
     */
    public Observable<QvCComResp<QvCAccountPackageInfo>> getAccountPackageInfo() {
        // Unlike the simple commands, this passes the whole typed response body to the subscriber.
        return sendCommand(new CommandCallback<QvCComResp<QvCAccountPackageInfo>>() {
            @Override
            public ObservableSource<QvCComResp<QvCAccountPackageInfo>> onSend(QvCloudApi api) {
                return api.getAccountPackageInfo();
            }
        });
    }

    /**
     * Bind device to an account cloud package
     */
    public Observable<Integer> bindDevice(final String orderId, final List<String> cloudIds) {
        return sendSimpleCommand(new SCommandCallback() {
            @Override
            public ObservableSource<QvCSimpleResp> onSend(QvCloudApi api) {
                return api.bindDevice(new QvCBindInfoRequest(orderId, cloudIds));
            }
        });
    }

    /**
     * Build the order page url
     */
    public Observable<QvCComResp<String>> getOrderUrl(final String orderId, final int viewType) {
        // Fetches the token first and the service 6 base URL second, pairing them as value1 and
        // value2; unlike sendCommand, this chain has no code-5 retry.
        return QvOAuthManager.getInstance().getAccessToken()
                .flatMap(new Function<String, ObservableSource<QvRetBean.Bean2<String, String>>>() {
            @Override
            public ObservableSource<QvRetBean.Bean2<String, String>> apply(final String token)
                    throws Exception {
                return QvLocationManager.getInstance()
                        .getCurrentService(6)
                        .map(new Function<String, QvRetBean.Bean2<String, String>>() {
                            @Override
                            public QvRetBean.Bean2<String, String> apply(
                                    @NonNull String baseUrl) throws Exception {
                                return new QvRetBean.Bean2<>(token, baseUrl);
                            }
                        });
            }
        }).flatMap(new Function<QvRetBean.Bean2<String, String>, ObservableSource<QvRetBean.Bean2<String, String>>>() {
            @Override
            public ObservableSource<QvRetBean.Bean2<String, String>> apply(
                    @NonNull QvRetBean.Bean2<String, String> tokenAndUrl) throws Exception {
                int regionId = QvLocationManager.getInstance().getCurrentRegionId();
                // The first call for a region probes the base URL with a GET, and later calls skip
                // the probe. The region is added before the probe finishes, so a concurrent call
                // for the same region skips it too.
                if (setOrdUrl.contains(regionId)) {
                    return Observable.just(tokenAndUrl);
                } else {
                    setOrdUrl.add(regionId);
                    return QvNetUtil.isNetWorkAvailableOfGet(tokenAndUrl.getValue2())
                            .map(new Function<Boolean, QvRetBean.Bean2<String, String>>() {
                                @Override
                                public QvRetBean.Bean2<String, String> apply(@NonNull Boolean reachable)
                                        throws Exception {
                                    //domain verification failed, resubmit
                                    if (!reachable) {
                                        setOrdUrl.remove(regionId);
                                        QvLocationManager.getInstance()
                                                .researchCurrentService(6);
                                    }
                                    return tokenAndUrl;
                                }
                            });
                }
            }
        }).map(new Function<QvRetBean.Bean2<String, String>, QvCComResp<String>>() {
            @Override
            public QvCComResp<String> apply(QvRetBean.Bean2<String, String> tokenAndUrl) throws Exception {
                QvCComResp<String> resp = new QvCComResp<>();
                String url;
                // viewType 2 builds the canOrder page with userAccount. Any other value builds
                // mealList with buyType 1 for viewType 0 and 2 otherwise, so viewType 1 gives
                // buyType=2. Paths join the base URL with no separator added, and values are
                // appended without URL encoding.
                if (viewType != 2) {
                    url = tokenAndUrl.getValue2() + "cloudstorage/html/mealList.html"
                            + "?token=" + tokenAndUrl.getValue1()
                            + "&merchantId=" + QvDeviceHelper.getInstance().getFirstOemId()
                            + "&serverType=" + 1
                            + "&buyType=" + ((viewType == 0) ? "1" : "2")
                            + "&userPkgId=" + orderId;
                } else {
                    url = tokenAndUrl.getValue2() + "cloudstorage/html/canOrder.html"
                            + "?token="+tokenAndUrl.getValue1()
                            + "&userPkgId="+orderId
                            + "&userAccount=" + account;
                }
                // Code is always 0 here; upstream failures arrive as Rx errors, not as a code.
                resp.setCode(0);
                resp.setData(url);
                return resp;
            }
        });
    }

    /**
     * Get file list by userResId
     */
    public Observable<QvCComResp<List<QvCFileInfo>>> getFileRes(final String devCloudId, final List<String> userResIdList) {
        return sendCommand(new CommandCallback<QvCComResp<List<QvCFileInfo>>>() {
            @Override
            public ObservableSource<QvCComResp<List<QvCFileInfo>>> onSend(QvCloudApi api) {
                Map<String, String> map = new LinkedHashMap<>();
                // userResIds goes as one comma-and-space joined string; LinkedHashMap keeps the
                // fields in insertion order.
                map.put("userResIds", getListInfo(userResIdList));
                map.put("devCloudId", devCloudId);
                return api.getFileRes(map);
            }
        });
    }

    /**
     * Get line list
     */
    public Observable<QvCComResp<List<QvCLineInfo>>> getLineRes(final String devCloudId, final String dayTime, final QvCFileFilter filter) {
        return sendCommand(new CommandCallback<QvCComResp<List<QvCLineInfo>>>() {
            @Override
            public ObservableSource<QvCComResp<List<QvCLineInfo>>> onSend(QvCloudApi api) {
                // Sends dayTime and devCloudId as form fields in that order, with dayTime passed
                // through untouched.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("dayTime", dayTime);
                map.put("devCloudId", devCloudId);
                return api.getLineRes(map);
            }
        });
    }

    /**
     * Delete file list by userResId
     */
    public Observable<Integer> deleteFileRes(final List<String> userResIds) {
        return sendSimpleCommand(new SCommandCallback() {
            @Override
            public ObservableSource<QvCSimpleResp> onSend(QvCloudApi api) {
                // The id list goes on a request body object instead of being joined into a string
                // as the query calls do.
                QvCDeleteResRequest request = new QvCDeleteResRequest();
                request.setUserResIds(userResIds);
                return api.deleteRes(request);
            }
        });
    }

    /**
     * Get file list by resId
     */
    public Observable<QvCComResp<List<QvCFileInfo>>> getFileResFormId(final String devCloudId, final List<String> resIdList) {
        return sendCommand(new CommandCallback<QvCComResp<List<QvCFileInfo>>>() {
            @Override
            public ObservableSource<QvCComResp<List<QvCFileInfo>>> onSend(QvCloudApi api) {
                Map<String, String> map = new LinkedHashMap<>();
                // Same as getFileRes, but the joined ids go under resIds and the call targets
                // getFileResFromId.
                map.put("resIds", getListInfo(resIdList));
                map.put("devCloudId", devCloudId);
                return api.getFileResFromId(map);
            }
        });
    }

    // ========================= sharing cloud =========================

    /**
     * Get line list
     */
    public Observable<QvCComResp<List<QvCLineInfo>>> getShareLineRes(final String devCloudId, final String dayTime, final QvCFileFilter filter) {
        return sendCommand(new CommandCallback<QvCComResp<List<QvCLineInfo>>>() {
            @Override
            public ObservableSource<QvCComResp<List<QvCLineInfo>>> onSend(QvCloudApi api) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("dayTime", dayTime);
                map.put("devCloudId", devCloudId);
                // Same fields as getLineRes, sent to the sharing endpoint.
                return api.getShareLineRes(map);
            }
        });
    }

    /**
     * Get file list by userResId
     */
    public Observable<QvCComResp<List<QvCFileInfo>>> getShareFileRes(final String devCloudId, final List<String> userResIdList) {
        return sendCommand(new CommandCallback<QvCComResp<List<QvCFileInfo>>>() {
            @Override
            public ObservableSource<QvCComResp<List<QvCFileInfo>>> onSend(QvCloudApi api) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("userResIds", getListInfo(userResIdList));
                map.put("devCloudId", devCloudId);
                // Same fields as getFileRes, sent to the sharing endpoint.
                return api.getShareFileRes(map);
            }
        });
    }

    /**
     * Called again on a retry, so each attempt gets a fresh request Observable from the resolved
     * api.
     */
    private interface CommandCallback<T> {
        ObservableSource<T> onSend(QvCloudApi api);
    }

    /**
     * Like CommandCallback but fixed to QvCSimpleResp, so sendSimpleCommand can reduce the result
     * to its code.
     */
    private interface SCommandCallback {
        ObservableSource<QvCSimpleResp> onSend(QvCloudApi api);
    }

}

/*
 * Turns RxJava streams and auth callbacks into results for two listener kinds: SimpleLoadListener,
 * which takes a bare int code, and LoadListener, which takes a QvResult holding a code and a
 * value. Success is reported as code 0, and LoadListener also gets the emitted value wrapped in
 * the QvResult. Every error passes through getQvErrorCode, which turns the throwable into an int
 * code and logs it through showErrorCodeInfo. The two doRxJavaFunction overloads subscribe on the
 * io scheduler and deliver on the Android main thread, so listener calls arrive on the UI thread.
 * The two-argument dealWithResult overloads can also pass the subscription's Disposable to a
 * QvObservable.
 */
package com.taltalia.openapi;

import android.text.TextUtils;

import com.taltalia.core.QvUserAuthCore;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvObservable;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.utils.LogUtil;
import com.taltalia.qvweb.publico.entity.QvRespHeader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeoutException;

/**
 * desc : 处理所有的错误信息
 */
public class QvOpenComHelper {

    /**
     * The emitted Integer reaches the listener unchanged, so the stream itself decides which value
     * means success.
     */
    public static void doRxJavaFunction(SimpleLoadListener loadListener, Observable<Integer> observable) {
        observable.subscribeOn(Schedulers.io()) // 在子线程中执行
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                .subscribe(dealWithSimpleResult(loadListener)); // 订阅
    }

    /**
     * Each emission calls the listener and completion is ignored; the Disposable is not kept, so
     * this observer gives no way to cancel.
     */
    public static Observer<Integer> dealWithSimpleResult(final SimpleLoadListener loadListener) {
        return new Observer<Integer>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                dealWithError(e, loadListener);
            }

            @Override
            public void onNext(Integer result) {
                loadListener.onResult(result);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };
    }

    public static void dealWithError(Throwable e, SimpleLoadListener loadListener) {
        // Wraps the simple listener so that both listener kinds share one error-code mapping; only
        // the code of the QvResult is passed on.
        dealWithError(e, new LoadListener<Object>() {
            @Override
            public void onResult(QvResult<Object> result) {
                loadListener.onResult(result.getCode());
            }
        });
    }

    /**
     * Failure and success both end in the same onResult(int), so the caller tells them apart by
     * value alone.
     */
    public static QvUserAuthCore.ResponseCallBack dealWithCommonResult2(SimpleLoadListener loadListener) {
        return new QvUserAuthCore.ResponseCallBack() {
            @Override
            public void onFail(int errorCode) {
                loadListener.onResult(errorCode);
            }

            @Override
            public void onResult(int result) {
                loadListener.onResult(result);
            }
        };
    }

    public static QvUserAuthCore.CallBack dealWithCommonResult(SimpleLoadListener loadListener) {
        return new QvUserAuthCore.CallBack() {
            @Override
            public void onFail(int errorCode) {
                loadListener.onResult(errorCode);
            }

            @Override
            public void onSuccess(QvRespHeader qvRespHeader) {
                // A missing header is reported as -1, the same code getQvErrorCode uses for errors
                // it cannot parse.
                loadListener.onResult(qvRespHeader == null ? -1 : qvRespHeader.getResult());
            }
        };
    }

    public static <T> Observer<T> checkResult(final SimpleLoadListener loadListener) {
        return new Observer<T>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                dealWithError(e, loadListener);
            }

            @Override
            public void onNext(T result) {
                // The emitted value is discarded, and each emission reports 0.
                loadListener.onResult(0);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };
    }

    /**
     * Generic form of the helper above: each value arrives wrapped in a QvResult with code 0.
     */
    public static <T> void doRxJavaFunction(LoadListener<T> loadListener, Observable<T> observable) {
        observable.subscribeOn(Schedulers.io()) // 在子线程中执行
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                .subscribe(dealWithResult(loadListener)); // 订阅
    }

    public static <T> Observer<T> dealWithResult(final LoadListener<T> loadListener) {
        // Passes no QvObservable, so the subscription is not handed to any token.
        return dealWithResult(null, loadListener);
    }

    public static <T> Observer<T> dealWithResult(final SimpleLoadListener loadListener) {
        return dealWithResult(null, loadListener);
    }

    public static <T> Observer<T> dealWithResult(final QvObservable observable, final LoadListener<T> loadListener) {
        return new Observer<T>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                dealWithError(e, loadListener);
            }

            @Override
            public void onNext(T result) {
                // Code 0 marks success, and the value travels in result.
                QvResult<T> qvResult = new QvResult<>();
                qvResult.setCode(0);
                qvResult.setResult(result);
                loadListener.onResult(qvResult);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The token is optional; when one is given, it receives the Disposable at
                // subscribe time, before any value arrives.
                if (observable != null) {
                    observable.setDisposable(d);
                }
            }
        };
    }

    public static <T> Observer<T> dealWithResult(final QvObservable observable, final SimpleLoadListener loadListener) {
        return new Observer<T>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                dealWithError(e, loadListener);
            }

            @Override
            public void onNext(T result) {
                // Works like checkResult but takes an optional token; the value is dropped and 0
                // is reported.
                loadListener.onResult(0);
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (observable != null) {
                    observable.setDisposable(d);
                }
            }
        };
    }

    public static <T> void dealWithError(Throwable e, LoadListener<T> loadListener) {
        // Builds a failure QvResult from the mapped code.
        loadListener.onResult(new QvResult<T>(getQvErrorCode(e)));
    }

    public static int getQvErrorCode(Throwable e) {
        int code;
        // The order of the checks matters: a TimeoutException wins over its message, and a message
        // containing "timed out" wins over parsing.
        if (e instanceof TimeoutException) {
            code = -10012;
        } else {
            try {
                String msg = e.getMessage();
                // For example, the message "Read timed out" gives -10011, "-10008" parses to
                // -10008 (device offline), and "boom" makes parseInt throw and falls through to
                // -1.
                if (!TextUtils.isEmpty(msg) && msg.contains("timed out")) {
                    code = -10011;
                } else {
                    // A null message also ends up here, because TextUtils.isEmpty treats null as
                    // empty; parseInt(null) then throws, which gives -1.
                    code = Integer.parseInt(e.getMessage());
                }
            } catch (Exception e2) {
                // Logs the parse error and then the stack trace of the original throwable.
                LogUtil.e(e2.getMessage());
                LogUtil.printStackTrace(e);
                code = -1;
            }
        }
        // Every mapped code is logged, including -1.
        showErrorCodeInfo(code);
        return code;
    }

    /**
     * Only writes a log line; the code itself is neither changed nor returned. Codes without a
     * case log as a bare number, so adding a case here changes only the log text.
     */
    public static void showErrorCodeInfo(int errorCode) {
        String detail;
        switch (errorCode) {
            case 100100002: //账号不存在
                detail = "account does not exist";
                break;
            case 100100001: //session不一致
                detail = "Inconsistent session ID";
                break;
            case -10006: //没有添加设备
                detail = "no device";
                break;
            case -10005: //没有登录
                detail = "no login";
                break;
            case 100100003: //密码错误
                detail = "wrong password";
                break;
            case -10014: //没添加该设备
                detail = "not add device";
                break;
            case 401: //鉴权失败
                detail = "device auth fail";
                break;
            case -10019:
                detail = "no find alarm server";
                break;
            case -10007: //连接设备失败
                detail = "connect device fail";
                break;
            case -10009://账号不存在
                detail = "account not exist";
                break;
            case -10023://设备不支持当前编码
                detail = "encode not support";
                break;
            case -10024://子设备不在线
                detail = "sub device offline";
                break;
            case -10008://设备不在线
                detail = "device offline";
                break;
            case -10013:
                detail = "mode not support";
                break;
            case -10004:
                detail = "illegal input";//非法请求、无效请求
                break;
            case -10011:
                detail = "connect device timeout";// 连接设备超时
                break;
            case -10012:
                detail = "respond timeout";// 响应超时
                break;
            case -10018: //不支持该鉴权version版本
                detail = "auth version not compatible";
                break;
            case -10020: //无效请求
                detail = "invalid request";
                break;
            case -10021: //数据库版本错误
                detail = "database version error";
                break;
            case -10022: //region未找到
                detail = "region not found";
                break;
            case -10015: //连接服务器超时
                detail = "connect server timeout";
                break;
            case -10016:
                detail = "status error";
                break;
            case -10017: //解析错误
                detail = "format error";
                break;
            case -10025:
                detail = "function not support"; //功能不支持
                break;
            case -10026:
                detail = "lock out"; //设备锁定
                break;
            case -10027: //磁盘空间不足
                detail = "insufficient storage space";
                break;
            case -10031:
                detail = "pay cancelled"; // 支付被取消
                break;
            case -10032:
                detail = "call wx pay fail"; //调微信支付失败
                break;
            case -10028: //解锁密码错误
                detail = "device unlock password error";
                break;
            case -10029:
                detail = "device busy"; // 设备正忙
                break;
            case -10030:
                detail = "device no storage";// 设备无存储空间
                break;
            case 100101119://OEM不一致
                detail = "When binding the device, the oem of the client and the device do not match";
                break;
            case 100101130://关联的注册账号冲突
                detail = "Associated registered account conflict";
                break;
            case -10033:
                detail = "no record";//无录像
                break;
            case -10035:
                detail = "service fail";//服务端通信失败
                break;
            case -10034:
                detail = "authentication fail";//认证失败
                break;
            case -10036:
                detail = "device recording";//设备处于录像中
                break;
            case -10037:
                detail = "device zone alarm setting error";//设备区域设置错误
                break;
            case -10038:
                detail = "Data parsing abnormal";//数据解析异常
                break;
            // Unlisted codes get an empty detail, which the check below turns into a log line
            // without the text in parentheses.
            default:
                detail = "";
        }

        if (TextUtils.isEmpty(detail)) {
            LogUtil.e("Fail code: " + errorCode);
        } else {
            LogUtil.e("Fail code: " + errorCode + " (" + detail + ")");
        }
    }
}

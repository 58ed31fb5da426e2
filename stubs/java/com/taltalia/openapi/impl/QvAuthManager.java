package com.taltalia.openapi.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvweb.publico.common.UpChannelManager;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the maker's sign-in client (a sign-in service, not rebuilt here): keeps the logged
 * in user and sends requests to the sign-in stand-in QvCloudStandIn on an io thread, answering on
 * the main thread. A request that needs a login gets -10005 while nobody is logged in.
 */
public class QvAuthManager {
    private static final QvAuthManager instance = new QvAuthManager();
    private static final Gson gson = new Gson();
    private QvUser qvUser;
    private boolean login;
    private QvOpenSDK.OnDeviceInfoChangeListener onDeviceInfoChangeListener;

    public static QvAuthManager getInstance() {
        return instance;
    }

    private interface Delivery {
        void deliver(QvCloudStandIn.Answer answer);
    }

    private void send(String request, boolean needLogin, Delivery delivery) {
        String account = login && qvUser != null ? qvUser.getAccount() : null;
        Observable.fromCallable(() -> needLogin && account == null
                        ? new QvCloudStandIn.Answer(-10005, null) : QvCloudStandIn.serve(request, account))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delivery::deliver, Throwable::printStackTrace);
    }

    private static <T> void fail(LoadListener<T> listener, int code) {
        listener.onResult(new QvResult<>(code, null));
    }

    /**
     * The answer's bean: a header with the result and the content.
     */
    @SuppressWarnings("unchecked")
    private static <T> void answer(LoadListener<T> listener, JsonElement content, Class<?> type) {
        com.google.gson.JsonObject header = new com.google.gson.JsonObject();
        header.addProperty("result", 0);
        com.google.gson.JsonObject root = new com.google.gson.JsonObject();
        root.add("header", header);
        root.add("content", content);
        listener.onResult(new QvResult<>(0, (T) gson.fromJson(root, type)));
    }

    public <T> UpChannelManager.Task createTask(String request, Class<T> answerType, LoadListener<?> failListener,
                                               LoadListener<T> resultListener) {
        return new UpChannelManager.Task(request, answerType, failListener, resultListener);
    }

    public void sendData(UpChannelManager.Task task) {
        send(task.getRequest(), task.isNeedLogin(), answer -> {
            if (answer.code != 0) {
                fail(task.getFailListener(), answer.code);
            } else {
                answer(task.getResultListener(), answer.content, task.getAnswerType());
            }
        });
    }

    public <T> void sendData(String request, Class<T> answerType, LoadListener<?> failListener, LoadListener<T> resultListener) {
        sendData(createTask(request, answerType, failListener, resultListener));
    }

    public <T> void sendData(String request, boolean useCurrentGroup, Class<T> answerType, LoadListener<?> failListener,
                             LoadListener<T> resultListener) {
        sendData(request, answerType, failListener, resultListener);
    }

    /**
     * For answers that are text, such as the XML device list.
     */
    public void sendData(String request, boolean useCurrentGroup, LoadListener<?> failListener, LoadListener<String> resultListener) {
        send(request, true, answer -> {
            if (answer.code != 0) {
                fail(failListener, answer.code);
            } else {
                resultListener.onResult(new QvResult<>(0, answer.content.getAsString()));
            }
        });
    }

    public void sendData(String request, SimpleLoadListener listener) {
        send(request, true, answer -> listener.onResult(answer.code));
    }

    public void sendData(boolean useCurrentGroup, boolean needLogin, String request, SimpleLoadListener listener) {
        send(request, needLogin, answer -> listener.onResult(answer.code));
    }

    /**
     * Logs in; on success the user gets its id from the cloud.
     */
    public void login(QvUser user, LoadListener<QvUser> listener) {
        loginWith(user, () -> QvCloudStandIn.login(user.getAccount(), user.getPwd()), listener);
    }

    public void authorizeTokenLogin(QvUser user, LoadListener<QvUser> listener) {
        loginWith(user, () -> QvCloudStandIn.tokenLogin(user.getAccount(), user.getToken()), listener);
    }

    private void loginWith(QvUser user, java.util.concurrent.Callable<QvCloudStandIn.Answer> call, LoadListener<QvUser> listener) {
        qvUser = user;
        login = false;
        Observable.fromCallable(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (answer.code == 0) {
                        user.setId(answer.content.getAsJsonObject().get("id").getAsString());
                        login = true;
                        listener.onResult(new QvResult<>(0, user));
                    } else {
                        listener.onResult(new QvResult<>(answer.code, null));
                    }
                }, Throwable::printStackTrace);
    }

    public boolean isLogin() {
        return login;
    }

    public QvUser getQvUser() {
        return qvUser;
    }

    public void cleanQvUser() {
        qvUser = null;
        login = false;
    }

    public void getDeviceDynamicPwd(String cid, SimpleLoadListener listener) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("method", "update-device");
        body.addProperty("uid", cid);
        sendData(body.toString(), listener);
    }

    public void setOnDeviceInfoChangeListener(QvOpenSDK.OnDeviceInfoChangeListener listener) {
        onDeviceInfoChangeListener = listener;
    }
}

package com.taltalia.qvweb.oauth;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltalia.openapi.QvUserHelper;
import com.taltalia.openapi.QvVariates;
import com.taltalia.qvweb.publico.entity.QvUser;
import com.taltalia.qvweb.userauth.QvLocationManager;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the web library's OAuth client: gets an access token for the logged-in user from
 * the token endpoint ("oauth/token") of the storage service that the location service gives for
 * type 5, with the account and its password hash, and keeps it until it is cleared or the user
 * changes.
 */
public class QvOAuthManager {
    private static final QvOAuthManager instance = new QvOAuthManager();
    private final OkHttpClient client = new OkHttpClient();
    private volatile String currentToken;
    private boolean initialised;

    public static QvOAuthManager getInstance() {
        return instance;
    }

    /**
     * A token belongs to one user, so a login or logout drops it.
     */
    public synchronized void init() {
        if (initialised) {
            return;
        }
        initialised = true;
        QvUserHelper.getInstance().addUserLoginInterface(new QvUserHelper.QvUserLoginListener() {
            @Override
            public void onLogin(QvUser user) {
                clearCurrentToken();
            }

            @Override
            public void onLogout() {
                clearCurrentToken();
            }
        });
    }

    public void clearCurrentToken() {
        currentToken = null;
    }

    /**
     * The kept token, else a new one; -10005 while nobody is logged in, the endpoint's code when
     * it refuses.
     */
    public Observable<String> getAccessToken() {
        return Observable.defer(() -> {
            String token = currentToken;
            if (token != null) {
                return Observable.just(token);
            }
            QvUser user = QvVariates.getUser();
            if (user == null) {
                return Observable.error(new Exception(String.valueOf(-10005)));
            }
            return QvLocationManager.getInstance().getCurrentService(5).map(base -> requestToken(base, user));
        });
    }

    private String requestToken(String base, QvUser user) throws Exception {
        Request request = new Request.Builder()
                .url(base + "oauth/token")
                .post(new FormBody.Builder().add("account", user.getAccount()).add("pwd", user.getPwd()).build())
                .build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            int code = answer.get("code").getAsInt();
            if (code != 0) {
                throw new Exception(String.valueOf(code));
            }
            currentToken = answer.getAsJsonObject("data").get("accessToken").getAsString();
            return currentToken;
        }
    }
}

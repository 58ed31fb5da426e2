/*
 * Sets up the app session through QvOpenSDK, either without an account (noLoginInit) or with an
 * account and password (userLogin), and then fills the shared AppVariates user, auth mode and
 * login flag, saves account data in AppInfo and reloads the in-memory DeviceList from AppDatabase.
 * Both flows call setAuthMode first and make the SDK login call only when it reports 0. Any
 * non-zero code from either step goes straight to the listener. noLoginInit changes no shared
 * state on failure, while userLogin has already stored its User before either SDK call. Every
 * callback result reaches the caller through SimpleLoadListener.onResult, with 0 meaning success.
 */
package com.taltalia.qvfun.publico.sdk;

import android.text.TextUtils;

import com.taltalia.openapi.QvOpenSDK;
import com.taltalia.openapi.QvVariates;
import com.taltalia.publico.common.SimpleLoadListener;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.database.AppDatabase;
import com.taltalia.qvfun.publico.common.AppConst;
import com.taltalia.qvfun.publico.common.AppVariates;
import com.taltalia.qvfun.publico.entity.AppInfo;
import com.taltalia.qvfun.publico.entity.DeviceList;
import com.taltalia.qvfun.publico.entity.User;
import com.taltalia.qvfun.publico.view.MyCheckEditView;
import com.taltalia.qvfun.storage.CSHelper;
import com.taltalia.qvlib.util.LogUtil;
import com.taltalia.qvweb.publico.entity.QvUser;

public class UserHelper {
    private UserHelper() {

    }

    /**
     * The single instance is created by class initialization the first time getInstance touches
     * this holder.
     */
    private static class SingletonHolder {
        private static final UserHelper instance = new UserHelper();
    }

    public static UserHelper getInstance() {
        return SingletonHolder.instance;
    }

    public void noLoginInit(SimpleLoadListener listener) {
        QvOpenSDK.getInstance().setAuthMode(1, code -> {
            if (code != 0) {
                listener.onResult(code);
                return;
            }

            QvOpenSDK.getInstance().noLoginInit(result -> {
                if (result != 0) {
                    listener.onResult(result);
                    return;
                }

                // The User starts with empty account, auth code and password and type 0; its id is
                // filled in only if the SDK exposes a user.
                AppVariates.isLoginSuccess = true;
                User user = new User();
                user.setAccount("");
                user.setAuthCode("");
                user.setPassword("");
                user.setType(0);
                AppVariates.setUser(user);
                AppVariates.setAuthMode(AppConst.APP_AUTH_MODE_NO_LOGIN);
                QvUser qvUser = QvVariates.getUser();
                // With no SDK user the User keeps no id and AppInfo is left as it was, yet the
                // listener still receives 0.
                if (qvUser != null) {
                    user.setId(qvUser.getId());
                    AppInfo appInfo = AppInfo.getInstance();
                    appInfo.setAccountId(qvUser.getId());
                    appInfo.setPassword("");
                    appInfo.update();
                } else {
                    LogUtil.e("no qv user !!");
                }
                // The device list is replaced rather than merged, so it holds exactly the rows the
                // database returns.
                DeviceList.mList.clear();
                DeviceList.mList.addAll(AppDatabase.getDeviceAllInfoList());
                listener.onResult(0);
            });
        });
    }

    public void setUserHint(MyCheckEditView myCheckEditView) {
        myCheckEditView.setHint(R.string.key_email);
    }

    public void userLogin(String account, String password, SimpleLoadListener listener) {
        User user = new User();
        user.setAccount(account);
        user.setAuthCode("");
        user.setPassword(password);
        user.setType(0);
        // Stored before the SDK calls, so AppVariates holds the attempted account even when auth
        // mode or login fails.
        AppVariates.setUser(user);
        QvOpenSDK.getInstance().setAuthMode(0, code -> {
            if (code != 0) {
                listener.onResult(code);
                return;
            }

            QvOpenSDK.getInstance().userLogin(account, password, result -> {
                if (result.getCode() != 0) {
                    listener.onResult(result.getCode());
                    return;
                }

                AppVariates.setAuthMode(AppConst.APP_AUTH_MODE_LOGIN);
                AppVariates.isLoginSuccess = true;

                String id = result.getResult().getId();
                String nick = result.getResult().getNick();
                LogUtil.i("个人信息" + nick);
                // Only non-empty values overwrite the stored User, so an empty id or nick from the
                // server leaves the User unchanged.
                if (!TextUtils.isEmpty(id)) AppVariates.getUser().setId(id);
                if (!TextUtils.isEmpty(nick)) AppVariates.getUser().setNick(nick);

                // Read before updateAppInfo is called, so the comparison below uses the username
                // saved by an earlier login.
                String username = AppInfo.getInstance().getUsername();
                AppInfo.getInstance().updateAppInfo(result.getResult().getId(), account, password);
                // Logging in as "b@x" after "a@x" deletes cached data and reloads the list; the
                // same account again keeps the current list.
                if (!account.equals(username)) {
                    LogUtil.i("account change, clear device data");
                    DeviceList.mList.clear();
                    AppDatabase.deleteCacheData();
                    DeviceList.mList.addAll(AppDatabase.getDeviceAllInfoList());
                }

                // The package info request is not awaited: its result is only logged, and the
                // listener gets 0 right away.
                if (AppVariates.isEnableCloudStorage()) {
                    CSHelper.INSTANCE.getAccountPackageInfo(cloudStorageResult -> LogUtil.i("getAccountPackageInfo onResult: " + cloudStorageResult.getCode()));
                }

                listener.onResult(0);
            });
        });
    }

}

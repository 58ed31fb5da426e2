/*
 * Reads fixed keys from one preferences file: unset names and passwords read as empty strings and
 * the hash check as true; account info is saved as Gson JSON.
 */
package com.taltalia.qvweb.publico.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.qvweb.publico.entity.QvAccountInfo;

/**
 * Stand-in for the web library's preferences: the account of no-login mode and the last account.
 */
public class SpUtil {
    private static final String NAME = "qv_web";
    private static final SpUtil instance = new SpUtil();

    public static SpUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return SDKVariates.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Passwords go to the cloud as their SHA-256.
     */
    public boolean getLoginPasswordHashCheck() {
        return preferences().getBoolean("hash_check", true);
    }

    public String getNoLoginUserName() {
        return preferences().getString("no_login_user", "");
    }

    public void setNoLoginUserName(String name) {
        preferences().edit().putString("no_login_user", name).apply();
    }

    public String getNoLoginPassword() {
        return preferences().getString("no_login_password", "");
    }

    public void setNoLoginPassword(String password) {
        preferences().edit().putString("no_login_password", password).apply();
    }

    public void setAccountInfo(QvAccountInfo info) {
        preferences().edit().putString("account_info", new Gson().toJson(info)).apply();
    }
}

package com.taltalia.qvweb.userauth;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvweb.publico.entity.QvUser;

import java.util.List;

/**
 * Stand-in for the web library's account request builder: each request is a JSON body naming its
 * method, which the sign-in stand-in (QvCloudStandIn) serves.
 */
public class UserAuthRequestHelper {

    static JsonObject request(String method) {
        JsonObject body = new JsonObject();
        body.addProperty("method", method);
        return body;
    }

    static JsonObject device(String method, QvDevice device) {
        JsonObject body = request(method);
        body.addProperty("uid", device.getUmid());
        body.addProperty("authCode", device.getAuthCode());
        return body;
    }

    public static String thirdJoinRegister(String account, String pwd, String nickName) {
        JsonObject body = request("third-register");
        body.addProperty("account", account);
        body.addProperty("pwd", pwd);
        body.addProperty("nickName", nickName);
        return body.toString();
    }

    public static String getUserFreeRegisterReqBody(QvDevice device, String pwd) {
        JsonObject body = device("free-register", device);
        body.addProperty("name", device.getDevName());
        body.addProperty("pwd", pwd);
        return body.toString();
    }

    public static String getBindDeviceReqBody(QvDevice device) {
        JsonObject body = device("bind", device);
        body.addProperty("name", device.getDevName());
        return body.toString();
    }

    public static String bindHsDevice(QvDevice device) {
        return device("bind", device).toString();
    }

    public static String updateHsDevice(QvDevice device) {
        return device("update-device", device).toString();
    }

    public static String getDevBindingStatusReqBody(QvDevice device) {
        return device("bind-status", device).toString();
    }

    public static String deviceModifyName(String cid, String name, Integer channelNum) {
        JsonObject body = request("rename");
        body.addProperty("uid", cid);
        body.addProperty("name", name);
        body.addProperty("channel", channelNum);
        return body.toString();
    }

    public static String deviceModifyMemo(String cid, Integer channelNum, String name) {
        JsonObject body = request("memo");
        body.addProperty("uid", cid);
        body.addProperty("name", name);
        body.addProperty("channel", channelNum);
        return body.toString();
    }

    public static String getDevList(int isDirectShare, int isSubShareDevice) {
        JsonObject body = request("dev-list");
        body.addProperty("directShare", isDirectShare);
        body.addProperty("subShare", isSubShareDevice);
        return body.toString();
    }

    public static String getDevUnbindReqBody(QvDevice device) {
        return device("unbind", device).toString();
    }

    public static String noLoginShareUnbind(String umid) {
        JsonObject body = request("share-unbind");
        JsonArray uids = new JsonArray();
        uids.add(umid);
        body.add("uids", uids);
        return body.toString();
    }

    public static String friendDeleteDevice(List<QvDevice> devices) {
        JsonObject body = request("share-unbind");
        JsonArray uids = new JsonArray();
        for (QvDevice device : devices) {
            uids.add(device.getUmid());
        }
        body.add("uids", uids);
        return body.toString();
    }

    public static String friendDelDevice(List<String> umids) {
        JsonObject body = request("share-unbind");
        body.add("uids", new Gson().toJsonTree(umids));
        return body.toString();
    }

    public static String shareAccept(String umid, boolean accept) {
        JsonObject body = request("share-accept");
        body.addProperty("uid", umid);
        body.addProperty("accept", accept);
        return body.toString();
    }

    public static String getShareLink() {
        return request("share-link").toString();
    }

    public static String AccountInfoModify(String nickName) {
        JsonObject body = request("nickname");
        body.addProperty("nickName", nickName);
        return body.toString();
    }

    public static String getPasswordModifyReqBody(String oldPwd, String newPwd) {
        JsonObject body = request("modify-pwd");
        body.addProperty("oldPwd", oldPwd);
        body.addProperty("newPwd", newPwd);
        return body.toString();
    }

    /**
     * @param method "email", "auth-email" or "auth-mobile": how the account gets its reset message
     */
    public static String resetUserPwd(QvUser user, String method) {
        JsonObject body = request("reset-pwd");
        body.addProperty("account", user.getAccount());
        body.addProperty("via", method);
        return body.toString();
    }

    public static String resetUserPwdByPhone(String account, String code, String newPwd) {
        JsonObject body = request("reset-pwd-verify");
        body.addProperty("account", account);
        body.addProperty("code", code);
        body.addProperty("newPwd", newPwd);
        return body.toString();
    }

    public static String userAuthByPhone(String mobile, String ssq) {
        JsonObject body = request("send-code");
        body.addProperty("account", mobile);
        body.addProperty("ssq", ssq);
        return body.toString();
    }

    /**
     * @param method "email", "auth-mobile" or "auth-email"
     */
    public static String getAccountRegisterReqBody(QvUser user, String method) {
        JsonObject body = request("register");
        body.addProperty("via", method);
        body.addProperty("account", "auth-mobile".equals(method) ? user.getMobile() : user.getAccount());
        body.addProperty("pwd", user.getPwd());
        body.addProperty("email", user.getEmail());
        body.addProperty("nickName", user.getNickName());
        return body.toString();
    }
}

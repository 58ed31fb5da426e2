package com.taltalia.qvweb.userauth;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;

import java.util.List;

/**
 * Stand-in for the web library's JSON account requests, served by the sign-in stand-in.
 */
public class UserAuthJsonRequestHelper {

    /**
     * A bind that proves the device with its reset code instead of the owner's consent (weak
     * bind).
     */
    public static String bindDeviceV2(QvDevice device, String dynamicPassword) {
        JsonObject body = UserAuthRequestHelper.device("bind", device);
        body.addProperty("name", device.getDevName());
        body.addProperty("resetCode", dynamicPassword);
        return body.toString();
    }

    public static String getSubDeviceList(List<String> devIDs, int isDirectShareDevice, List<Integer> attachPlatform) {
        JsonObject body = UserAuthRequestHelper.request("sub-devices");
        body.add("uids", new Gson().toJsonTree(devIDs));
        return body.toString();
    }

    public static String setSubDeviceVisibility(String cid, List<QvDeviceAttachmentInfo.SubDevice> subDevices) {
        JsonObject body = UserAuthRequestHelper.request("sub-visibility");
        body.addProperty("uid", cid);
        body.add("channelList", new Gson().toJsonTree(subDevices));
        return body.toString();
    }
}

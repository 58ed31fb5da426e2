package com.taltalia.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltalia.qvnet.device.QvNetDeviceCoreHelper;
import com.taltalia.qvweb.device.QvDeviceCgiApi;
import com.taltalia.qvweb.device.bean.respond.SystemAbilityInfoResp;

/**
 * Stand-in for the CGI core of the maker's library: reads the replies of HS devices.
 */
public class QvDeviceCgiCtrlCore {

    public static int convertCgiError(int error) {
        return QvNetDeviceCoreHelper.convertCgiError(error == QvDeviceCgiApi.ERROR_NOT_SUPPORTED ? 404 : error);
    }

    public static boolean isNoSupportEncryptProtocol(SystemAbilityInfoResp resp) {
        return resp.getBody().getError() == QvDeviceCgiApi.ERROR_NOT_SUPPORTED;
    }

    /**
     * The abilities as the transparent base data that QvDeviceAbility reads, with the CGI
     * variant and scheme they were read over.
     */
    public static String convertToTransparentAbility(JsonElement ability, int cgiType, int cgiScheme) {
        JsonObject data = new JsonObject();
        data.add("ability", ability);
        data.addProperty("cgiType", cgiType);
        data.addProperty("cgiScheme", cgiScheme);
        return data.toString();
    }
}

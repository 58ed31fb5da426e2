package com.taltalia.qvweb.device;

import com.google.gson.JsonObject;
import com.taltalia.publico.entity.QvDevice;

/**
 * Stand-in for the device library's request builder: the JSON bodies of CGI requests.
 */
public class DeviceRequestHelp {

    /**
     * Asks for the system abilities, logged in with the device's user and password, encrypted
     * with its CGI variant.
     */
    public static String getSystemAbilityInfo(QvDevice device) {
        JsonObject body = new JsonObject();
        body.addProperty("cmd", "getSystemAbility");
        body.addProperty("user", device.getUsername());
        body.addProperty("password", device.getPassword());
        body.addProperty("variant", device.getCgiType());
        return body.toString();
    }
}

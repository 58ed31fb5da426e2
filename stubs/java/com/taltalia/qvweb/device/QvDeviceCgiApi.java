/*
 * Answers a system-ability request from the registry device: a variant unlike its "cgiVariant"
 * state (1 when unset) gives error 2, a password unlike its encoded auth code 401, else error 0
 * with its abilities.
 */
package com.taltalia.qvweb.device;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.qvnet.device.QvStandInRegistry;
import com.taltalia.qvweb.device.bean.respond.SystemAbilityInfoResp;

import io.reactivex.Observable;

/**
 * Stand-in for the CGI interface of an HS device, answering from the stand-in registry. A device
 * speaks only the CGI variant its state names ("cgiVariant", 1 by default); another variant gets
 * error 2 (not supported), a wrong password error 401.
 */
public class QvDeviceCgiApi {
    public static final int ERROR_NOT_SUPPORTED = 2;
    private final QvStandInRegistry.Device device;

    public static QvDeviceCgiApi create(QvStandInRegistry.Device device) {
        return new QvDeviceCgiApi(device);
    }

    private QvDeviceCgiApi(QvStandInRegistry.Device device) {
        this.device = device;
    }

    public Observable<SystemAbilityInfoResp> getSystemAbilityInfo(String request) {
        return Observable.fromCallable(() -> {
            JsonObject body = JsonParser.parseString(request).getAsJsonObject();
            Integer variant = QvStandInRegistry.get(device, "cgiVariant", Integer.class);
            JsonObject reply = new JsonObject();
            if (body.get("variant").getAsInt() != (variant == null ? 1 : variant)) {
                reply.addProperty("error", ERROR_NOT_SUPPORTED);
            } else if (!QvEncrypt.EncodeDevicePassword(device.authCode).equals(body.get("password").getAsString())) {
                reply.addProperty("error", 401);
            } else {
                JsonObject system = new JsonObject();
                system.add("ability", new Gson().toJsonTree(device.abilities));
                JsonObject content = new JsonObject();
                content.add("system", system);
                reply.addProperty("error", 0);
                reply.add("content", content);
            }
            JsonObject root = new JsonObject();
            root.add("body", reply);
            return new Gson().fromJson(root, SystemAbilityInfoResp.class);
        });
    }
}

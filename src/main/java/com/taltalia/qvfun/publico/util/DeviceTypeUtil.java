package com.taltalia.qvfun.publico.util;

import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The known device types, by the model that QR codes carry.
 */
public class DeviceTypeUtil {
    private static final DeviceTypeUtil instance = new DeviceTypeUtil();
    private final Map<String, DeviceConfigInfo> configs = new HashMap<>();

    public static DeviceTypeUtil getInstance() {
        return instance;
    }

    /**
     * The type of this model, or null for a model that is not known.
     */
    public DeviceConfigInfo getDeviceConfigInfo(String model) {
        return configs.get(model);
    }
}

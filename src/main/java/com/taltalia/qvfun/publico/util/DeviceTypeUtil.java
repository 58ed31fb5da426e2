package com.taltalia.qvfun.publico.util;

import com.taltalia.publico.common.LoadListener;
import com.taltalia.publico.entity.QvResult;
import com.taltalia.qvfun.R;
import com.taltalia.qvfun.publico.entity.DeviceConfigInfo;
import com.taltalia.qvfun.publico.entity.DeviceConfigListInfo;
import com.taltalia.qvlib.base.QvBaseApp;

import java.util.ArrayList;

/**
 * The known device types, by the model that QR codes carry.
 */
public class DeviceTypeUtil {
    private static final DeviceTypeUtil instance = new DeviceTypeUtil();

    public static DeviceTypeUtil getInstance() {
        return instance;
    }

    /**
     * The type of this model from the list of known types, which no service serves here: no model
     * is known (null), so a QR code's type comes from its own "d" string.
     */
    public DeviceConfigInfo getDeviceConfigInfo(String model) {
        return null;
    }

    /**
     * A type picked by its model (1 door station, 2 IoT device, 3 recorder, as AppConfig's
     * APP_DEVICE_CONFIG_SUPPORT lists them), with the category a QR code gives that model and the
     * user's choice of config mode (0).
     */
    public DeviceConfigInfo getDeviceConfigInfo(int model) {
        DeviceConfigInfo info = new DeviceConfigInfo();
        info.setModel(model);
        switch (model) {
            case 1:
                info.setCategory(2);
                info.setAlias(QvBaseApp.getInstance().getString(R.string.key_device_type_door));
                break;
            case 3:
                info.setCategory(6);
                info.setAlias(QvBaseApp.getInstance().getString(R.string.key_device_type_recorder));
                break;
            default:
                info.setCategory(0);
                info.setAlias(QvBaseApp.getInstance().getString(R.string.key_device_type_iot));
                break;
        }
        return info;
    }

    /**
     * The list of known types, empty as no service serves it here.
     */
    public void getDeviceConfigListInfo(LoadListener<DeviceConfigListInfo> listener) {
        listener.onResult(new QvResult<>(new DeviceConfigListInfo(new ArrayList<>())));
    }
}

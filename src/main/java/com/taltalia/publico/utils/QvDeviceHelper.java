package com.taltalia.publico.utils;

import android.text.TextUtils;

import com.taltalia.publico.common.SDKConfig;
import com.taltalia.publico.entity.QvDevice;
import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;
import com.taltalia.qvweb.userauth.bean.json.response.GetSubDeviceListResp;

import java.util.Arrays;
import java.util.List;

/**
 * Completes the devices that the cloud lists.
 */
public class QvDeviceHelper {
    private static final QvDeviceHelper instance = new QvDeviceHelper();

    public static QvDeviceHelper getInstance() {
        return instance;
    }

    /**
     * The device model number comes from the cloud's model text when that is a number.
     */
    public void setDeviceModelInfo(QvDevice device) {
        try {
            device.setDeviceModel(Integer.parseInt(device.getModel()));
        } catch (NumberFormatException e) {
            LogUtil.d("no model number: " + device.getModel());
        }
    }

    /**
     * Devices of other clouds log in with the dynamic password the list gives them.
     */
    public void setHsDeviceInfoFromDynamicPassword(QvDevice device, String dynamicPassword) {
        device.setUsername("admin");
        device.setPassword(dynamicPassword);
    }

    /**
     * A share from an app of another maker (another OEM id) is not taken.
     */
    public boolean isFilterDevice(String oemId) {
        return !TextUtils.isEmpty(oemId) && !Arrays.asList(SDKConfig.OEM_ID.split(",")).contains(oemId);
    }

    /**
     * The attachment infos of the answer, null when it holds none.
     */
    public List<QvDeviceAttachmentInfo> getAttachmentInfo(GetSubDeviceListResp resp) {
        return resp == null || resp.getContent() == null ? null : resp.getContent().getDevList();
    }

    /**
     * True when the first of these OEM ids is the app's own first one.
     */
    public boolean isMainOem(String oemIds) {
        return oemIds != null && oemIds.split(",")[0].trim().equals(getFirstOemId());
    }

    /**
     * The first of the app's OEM ids (SDKConfig.OEM_ID), "" when it has none.
     */
    public String getFirstOemId() {
        return SDKConfig.OEM_ID.split(",")[0].trim();
    }
}

package com.taltalia.qvweb.userauth.bean.json.response;

import com.taltalia.qvweb.device.entity.QvDeviceAttachmentInfo;

import java.util.List;

/**
 * Stand-in for the cloud's answer with the sub devices (channels) of devices: one attachment info
 * for each asked device.
 */
public class GetSubDeviceListResp {
    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        private List<QvDeviceAttachmentInfo> devList;

        public List<QvDeviceAttachmentInfo> getDevList() {
            return devList;
        }
    }
}

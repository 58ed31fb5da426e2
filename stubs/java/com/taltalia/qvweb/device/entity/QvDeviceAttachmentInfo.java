package com.taltalia.qvweb.device.entity;

import java.util.List;

/**
 * Stand-in for the device library's attachment-info entity: the sub devices (channels) attached
 * to one device.
 */
public class QvDeviceAttachmentInfo {
    private String uid;
    private List<SubDevice> channelList;

    public QvDeviceAttachmentInfo() {
    }

    public List<SubDevice> getChannelList() {
        return channelList;
    }

    /**
     * One attached sub device: its id (channel number), its type (0 a channel, 1 a lock, 2 a
     * telephone device, other kinds such as lights), sub type and code, whether it is shown, and its
     * share permissions as a comma-separated list of permission codes, e.g. "0,1,3".
     */
    public static class SubDevice {
        private int id;
        private int type;
        private int subType;
        private String code;
        private boolean visibility;
        private String permission;

        public SubDevice() {
        }

        public int getId() {
            return id;
        }

        public void setVisibility(boolean visibility) {
            this.visibility = visibility;
        }

        public Permission getQvDevicePermission() {
            return new Permission(permission);
        }
    }

    /** A sub device's permission codes, read from the comma-separated list. */
    public static class Permission {
        private final String permission;

        public Permission(String permission) {
            this.permission = permission;
        }

        /** True when code is one of the listed permission codes. */
        public boolean getPermission(String code) {
            if (permission == null || code == null) {
                return false;
            }
            for (String item : permission.split(",")) {
                if (item.trim().equals(code)) {
                    return true;
                }
            }
            return false;
        }
    }
}

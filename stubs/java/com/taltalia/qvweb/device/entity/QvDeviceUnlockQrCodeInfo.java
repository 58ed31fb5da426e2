package com.taltalia.qvweb.device.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the device library's unlock-QR-code entity: the unlock QR codes a device holds.
 */
public class QvDeviceUnlockQrCodeInfo {
    private List<QrCode> qrCodeList;

    public QvDeviceUnlockQrCodeInfo() {
    }

    public List<QrCode> getQrCodeList() {
        return qrCodeList;
    }

    /**
     * One unlock QR code: its name, the text it encodes, until when it is valid and how many
     * unlocks it allows (0 for no limit).
     */
    public static class QrCode implements Serializable {
        private int id;
        private String name;
        private String content;
        private String validity;
        private int times;

        public QrCode() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getValidity() {
            return validity;
        }

        public int getTimes() {
            return times;
        }
    }
}

package com.taltalia.qvweb.device.entity;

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

    /** One unlock QR code. Callers only pass it on to the view. */
    public static class QrCode {
    }
}

package com.huawei.hms.ml.scan;

/**
 * Replacement for Huawei Scan Kit, which no registry here serves: the code formats. The scan
 * kit's stand-in reads and writes QR codes with the served ZXing core.
 */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}

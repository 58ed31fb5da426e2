package com.huawei.hms.ml.scan;

/**
 * Stand-in for Huawei Scan Kit's base of the scan results, which no registry here serves: the
 * code types that the app asks for.
 */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}

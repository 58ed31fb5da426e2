package com.huawei.hms.ml.scan;

/**
 * Replacement for Huawei Scan Kit, which no registry here serves: one code that was read.
 */
public class HmsScan extends HmsScanBase {
    private final String originalValue;
    private final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    /**
     * The text the code holds.
     */
    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}

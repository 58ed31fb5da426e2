package com.huawei.hms.ml.scan;

/**
 * Stand-in for Huawei Scan Kit's scan result, which no registry here serves: the decoded text.
 */
public class HmsScan extends HmsScanBase {
    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}

package com.taltalia.qvfun.publico.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Sizes shown to the user.
 */
public class SystemUtil {

    /**
     * "used GB/total GB" of sizes in MB, with at most two decimals and a '.' separator, such as
     * "1.5GB/29.3GB".
     */
    public static String getSpaceUseInfo(int usedMb, int totalMb) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.##", symbols);
        return format.format(usedMb / 1024.0) + "GB/" + format.format(totalMb / 1024.0) + "GB";
    }
}

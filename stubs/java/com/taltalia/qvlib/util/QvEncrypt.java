package com.taltalia.qvlib.util;

import java.math.BigInteger;

/**
 * Replacement for the maker's unavailable utility library: digests used in file names. The
 * digests themselves come from the SDK's com.taltalia.publico.utils.QvEncrypt.
 */
public class QvEncrypt {

    /**
     * The MD5 of the text written shorter: its 128 bits in base 36 (digits and lowercase letters,
     * at most 25 characters) instead of 32 hex digits. Null or empty text gives "".
     */
    public static String getCompressMD5(String text) {
        String hex = com.taltalia.publico.utils.QvEncrypt.EncodeDevicePassword(text);
        if (hex.isEmpty()) {
            return "";
        }
        return new BigInteger(hex, 16).toString(36);
    }

    /**
     * The SHA-256 of the text in lowercase hex; null counts as "".
     */
    public static String sha256(String text) {
        return com.taltalia.publico.utils.QvEncrypt.sha256(text);
    }
}

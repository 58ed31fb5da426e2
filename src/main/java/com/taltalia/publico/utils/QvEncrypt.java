package com.taltalia.publico.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests the SDK sends instead of plain secrets.
 */
public class QvEncrypt {

    /**
     * The form in which a device's auth code travels and is stored: the MD5 of the code in hex.
     * An empty or null code stays empty.
     */
    public static String EncodeDevicePassword(String authCode) {
        if (authCode == null || authCode.isEmpty()) {
            return "";
        }
        return digest("MD5", authCode);
    }

    public static String sha256(String text) {
        return digest("SHA-256", text == null ? "" : text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

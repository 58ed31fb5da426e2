package com.taltalia.qvlib.util;

import android.util.Base64;

/**
 * Replacement for the maker's unavailable utility library: Base64 for file names. It is the
 * URL-safe alphabet with '+' in place of '_' and no padding, so the text holds none of '/', '_',
 * '.' and '=' and can sit between the '_'-separated parts of a file name.
 */
public class QvBase64x {

    /**
     * Encodes the bytes; null or empty gives "".
     */
    public static String encode(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        String text = Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return text.replace('_', '+');
    }

    /**
     * Decodes text made by encode; null or empty gives no bytes.
     *
     * @throws IllegalArgumentException when the text is not of that form
     */
    public static byte[] decode(String text) {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean valid = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '+' || c == '-';
            if (!valid) {
                throw new IllegalArgumentException("not in the file-name Base64 alphabet: " + c);
            }
        }
        return Base64.decode(text.replace('+', '_'), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

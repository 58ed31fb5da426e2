/*
 * Installs one input filter on the field that strips regex matches from each edit, then keeps
 * whole code points only while the field's UTF-8 byte total stays within maxBytes.
 */
package com.taltalia.qvfun.publico.common;

import android.text.InputFilter;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;

/**
 * Limits what can be typed into a field.
 */
public class InputCheckHelper {

    /**
     * Drops typed characters that match the regex, and text past maxBytes bytes of UTF-8.
     */
    public static void setEditTextInputFilter(EditText editText, String regex, int maxBytes) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String typed = source.subSequence(start, end).toString().replaceAll(regex, "");
            // Counts the bytes of the text this edit leaves in place; replacing "b" in "abc" keeps
            // 2 bytes.
            int keptBytes = dest.toString().substring(0, dstart).getBytes(StandardCharsets.UTF_8).length
                    + dest.toString().substring(dend).getBytes(StandardCharsets.UTF_8).length;
            StringBuilder fits = new StringBuilder();
            // Steps by code point, so a surrogate pair is never split.
            for (int i = 0; i < typed.length(); ) {
                int cp = typed.codePointAt(i);
                String ch = new String(Character.toChars(cp));
                int size = ch.getBytes(StandardCharsets.UTF_8).length;
                // Stops at the first code point that would overflow, so nothing after it is kept.
                if (keptBytes + size > maxBytes) {
                    break;
                }
                keptBytes += size;
                fits.append(ch);
                i += Character.charCount(cp);
            }
            // Null accepts the typed text unchanged.
            return fits.toString().equals(source.subSequence(start, end).toString()) ? null : fits.toString();
        };
        // Replaces any filters the field already had.
        editText.setFilters(new InputFilter[]{filter});
    }
}

package com.taltalia.publico.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

/**
 * Layout help for right-to-left languages.
 */
public class RtlUtils {

    /**
     * Text fields keep left-to-right text, such as passwords and addresses, aligned to the start
     * of the line in a right-to-left layout.
     */
    public static void dealWithEdit(EditText editText) {
        if (editText.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            editText.setTextDirection(View.TEXT_DIRECTION_LTR);
            editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }
}

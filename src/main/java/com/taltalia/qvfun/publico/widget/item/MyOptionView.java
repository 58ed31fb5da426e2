/*
 * Builds its trailing widgets in code on a FrameLayout: a switch image created hidden in the
 * constructor, and a value text created on first use. Both are pinned to the end edge and centred
 * vertically. setSwitchStatus reveals the switch and picks its drawable, and setRightText reuses
 * one text view across calls.
 */
package com.taltalia.qvfun.publico.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltalia.qvfun.R;

/**
 * One option row of a settings screen, with its switch at the end.
 */
public class MyOptionView extends FrameLayout {
    private final ImageView ivSwitch;
    private TextView tvRight;

    public MyOptionView(Context context) {
        this(context, null);
    }

    public MyOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ivSwitch = new ImageView(context);
        ivSwitch.setVisibility(GONE);
        addView(ivSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Shows a value at the end of the row.
     */
    public void setRightText(String text) {
        // Created lazily, so rows without a value carry no text view; later calls only change its
        // text.
        if (tvRight == null) {
            tvRight = new TextView(getContext());
            addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        tvRight.setText(text);
    }

    /**
     * Shows the switch on or off.
     */
    public void setSwitchStatus(boolean isOn) {
        ivSwitch.setVisibility(VISIBLE);
        // The selected state follows the on value together with the image swap.
        ivSwitch.setSelected(isOn);
        ivSwitch.setImageResource(isOn ? R.drawable.check_box_selected : R.drawable.check_box_normal);
    }
}

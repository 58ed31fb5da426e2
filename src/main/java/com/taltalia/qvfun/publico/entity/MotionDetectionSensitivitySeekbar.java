/*
 * Declares nothing beyond AppCompatSeekBar; each of the three constructors hands its arguments
 * unchanged to the matching superclass constructor, so it styles and behaves like that seek bar.
 */
package com.taltalia.qvfun.publico.entity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Sensitivity slider of motion detection.
 */
public class MotionDetectionSensitivitySeekbar extends AppCompatSeekBar {

    public MotionDetectionSensitivitySeekbar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes.
     */
    public MotionDetectionSensitivitySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionDetectionSensitivitySeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

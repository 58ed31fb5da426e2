/*
 * Image view for one channel that adds nothing to AppCompatImageView: each of its three
 * constructors passes its arguments straight to the matching base constructor, so it behaves
 * exactly like the base class.
 */
package com.taltalia.qvfun.publico.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of one channel.
 */
public class MyChannelImageView extends AppCompatImageView {

    public MyChannelImageView(Context context) {
        super(context);
    }

    public MyChannelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChannelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

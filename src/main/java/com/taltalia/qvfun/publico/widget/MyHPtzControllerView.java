/*
 * Landscape PTZ panel that turns its wheel and buttons into control codes and sends them to a
 * MyPtzControllerView.OnPtzListener. Wheel directions 0 to 3 pass through unchanged and the button
 * codes 4 to 8 come from MyPtzControllerView, so both panels emit the same numbers. control drops
 * every code while no listener is set.
 */
package com.taltalia.qvfun.publico.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.taltalia.qvfun.databinding.PublicoHPtzControllerBinding;

/**
 * PTZ controls of the full-screen preview: the direction wheel, zoom, focus and iris, told to the
 * same listener as the portrait controls (MyPtzControllerView).
 */
public class MyHPtzControllerView extends FrameLayout {
    private MyPtzControllerView.OnPtzListener listener;

    public MyHPtzControllerView(Context context) {
        this(context, null);
    }

    public MyHPtzControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHPtzControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is only needed here to attach listeners, so it is not kept in a field.
        PublicoHPtzControllerBinding binding = PublicoHPtzControllerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.circleWheel.setOnWheelListener(new CircleWheelView.OnWheelListener() {
            @Override
            public void onDirection(int direction) {
                control(direction);
            }

            @Override
            public void onStop() {
                // Lifting the finger sends PTZ_STOP (8), which ends the move that the direction
                // started.
                control(MyPtzControllerView.PTZ_STOP);
            }
        });
        binding.ivZoom.setOnClickListener(v -> control(MyPtzControllerView.PTZ_ZOOM_IN));
        binding.ivReduce.setOnClickListener(v -> control(MyPtzControllerView.PTZ_ZOOM_OUT));
        binding.ivFocus.setOnClickListener(v -> control(MyPtzControllerView.PTZ_FOCUS));
        binding.ivIris.setOnClickListener(v -> control(MyPtzControllerView.PTZ_IRIS));
        // The add button in this layout is hidden, so this panel offers no way to add presets.
        binding.ivAdd.setVisibility(GONE);
    }

    private void control(int index) {
        if (listener != null) {
            listener.onPtzControl(index);
        }
    }

    public void setOnPtzListener(MyPtzControllerView.OnPtzListener listener) {
        this.listener = listener;
    }
}

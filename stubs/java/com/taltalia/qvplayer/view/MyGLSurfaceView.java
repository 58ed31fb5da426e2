package com.taltalia.qvplayer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the native player surface of the maker's player library (com.taltalia.qvplayer),
 * which is not to be had. The stand-in player (com.taltalia.core.QvPlayerCore) hands it the text
 * of each frame (the channel and the play time); it draws a plain frame with that text, in the
 * window's show mode (0 fills the window, 1 keeps a 16:9 frame in the middle).
 */
public class MyGLSurfaceView extends View {
    private final Paint framePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String frameText;
    private int showMode;

    public MyGLSurfaceView(Context context) {
        super(context);
        init();
    }

    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyGLSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        framePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    /**
     * 0 fills the window, 1 keeps the frame's ratio.
     */
    public void setShowMode(int showMode) {
        this.showMode = showMode;
        invalidate();
    }

    public int getShowMode() {
        return showMode;
    }

    /**
     * Shows a frame with this text; null clears the window.
     */
    public void showFrame(String text) {
        frameText = text;
        postInvalidate();
    }

    public String getFrameText() {
        return frameText;
    }

    /**
     * The frame on show, drawn into a bitmap of the window's size (320x180 before layout).
     */
    public Bitmap captureFrame() {
        int width = getWidth() > 0 ? getWidth() : 320;
        int height = getHeight() > 0 ? getHeight() : 180;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(bitmap), width, height);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas, getWidth(), getHeight());
    }

    private void drawFrame(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.BLACK);
        if (frameText == null) {
            return;
        }
        int frameHeight = showMode == 1 ? Math.min(height, width * 9 / 16) : height;
        int top = (height - frameHeight) / 2;
        canvas.drawRect(0, top, width, top + frameHeight, framePaint);
        canvas.drawText(frameText, 8, top + textPaint.getTextSize() + 8, textPaint);
    }
}

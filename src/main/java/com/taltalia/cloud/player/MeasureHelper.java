/*
 * Computes the size a video view takes. prepareMeasure reads the video size and sample aspect
 * ratio from the listener, scales the width by sarNum and the height by sarDen, and swaps the
 * sides for a quarter-turn rotation. In ratio mode it then shrinks one side so the video keeps its
 * shape. The results stay in fields until getMeasuredWidth and getMeasuredHeight read them, so
 * prepareMeasure must run on each measure pass before the getters, which otherwise return the last
 * pass's size or 0.
 */
package com.taltalia.cloud.player;

import android.view.View;

/**
 * Works out the size of a video view from its measure specs: mode 0 fills the space, mode 1
 * keeps the video's aspect ratio inside it.
 */
public class MeasureHelper {

    public static final int MODE_FILL = 0;
    public static final int MODE_RATIO = 1;

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }

    private final View view;
    private final MeasureFormVideoParamsListener listener;
    private int aspectRatio = MODE_FILL;
    private int measuredWidth;
    private int measuredHeight;

    public MeasureHelper(View view, MeasureFormVideoParamsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void prepareMeasure(int widthMeasureSpec, int heightMeasureSpec, int rotation) {
        int sarNum = listener.getVideoSarNum();
        int sarDen = listener.getVideoSarDen();
        // A missing or non-positive sample aspect ratio counts as square pixels, 1:1.
        if (sarNum <= 0 || sarDen <= 0) {
            sarNum = 1;
            sarDen = 1;
        }
        // For example, a 720x576 video with sample ratio 16:15 gives 11520x8640, a 4:3 shape.
        int videoWidth = listener.getCurrentVideoWidth() * sarNum;
        int videoHeight = listener.getCurrentVideoHeight() * sarDen;
        // At 90 or 270 degrees the picture is on its side, so its width and height change places.
        if (rotation == 90 || rotation == 270) {
            int swap = videoWidth;
            videoWidth = videoHeight;
            videoHeight = swap;
        }
        // With an unspecified spec the scaled video size is taken; with AT_MOST or EXACTLY the
        // spec's size is taken.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        // This block is skipped when either video side is 0, which also keeps the divisions below
        // from dividing by zero.
        if (aspectRatio == MODE_RATIO && videoWidth > 0 && videoHeight > 0) {
            // The larger side that still fits: the width decides when the video is wider than the space.
            if ((long) videoWidth * height > (long) width * videoHeight) {
                // For example, 11520x8640 in a 1080x1920 space: 11520*1920 exceeds 1080*8640, so
                // height becomes 1080*8640/11520 = 810. The long arithmetic keeps these products
                // from overflowing int.
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}

/*
 * A video TextureView that sizes itself through MeasureHelper from the frame size an ExoPlayer
 * reports. When zoom is enabled, it also lets the user pan with one finger and pinch-zoom with
 * two, by rewriting its FrameLayout width, height and negative margins. The first touch records
 * the laid-out size as the base. ACTION_DOWN stores the touch point and margins, a second pointer
 * stores the pinch centre and finger spread, ACTION_MOVE pans or zooms from those stored values,
 * and ACTION_UP commits the new size. The parent's LayoutParams must be FrameLayout.LayoutParams,
 * since move, zoom and resetSize cast to them.
 */
package com.taltalia.cloud.player;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

public class QvCloudPlayerView extends TextureView implements MeasureHelper.MeasureFormVideoParamsListener{

    /**
     * Stays true after a finger lifts until ACTION_UP, so the remaining finger's moves go to the
     * zoom branch, not the pan branch.
     */
    private boolean isScale = false;    //是否正在双指缩放
    /**
     * -1 until the first touch fills these with the laid-out size, which then serves as the
     * minimum size and the clamp bound.
     */
    private int initWidth = -1;
    private int initHeight = -1;
    /**
     * Margins captured at ACTION_DOWN; both pan and zoom offset from these, not from the margins
     * of the previous event.
     */
    private int currentTop = -1;
    private int currentLeft = -1;
    /**
     * Size at gesture start, refreshed only on ACTION_UP, so every zoom step in one pinch scales
     * from the same base instead of compounding.
     */
    private int currentWidth = -1;
    private int currentHeight = -1;

    private MeasureHelper measureHelper;

    /**
     * Set by the ExoPlayer listener, with the width already stretched by the pixel aspect ratio.
     */
    protected int mVideoWidth;
    protected int mVideoHeight;

    private float beforeLength;        //两触点距离
    private float cenX;                //图像宽度方向中心点坐标
    private float cenY;                //图像高度方向中心点坐标
    private float position_x;        //按下时的触点坐标
    private float position_y;
    private boolean zoomable = false;     // 是否支持图像缩放
    private static final float MAX_SCALE = 4.0f;            //最大放大倍数
    private static final float MIN_SCALE = 1.0f;            //最小缩小倍数
    private PointF mid;

    private void init() {
        // MeasureHelper receives this view both as its first argument and as its
        // MeasureFormVideoParamsListener; every constructor calls this.
        measureHelper = new MeasureHelper(this, this);
    }


    //获取两触点的中点
    private PointF getMid(MotionEvent event){
        // Averages the first two pointers, then subtracts the absolute margins; onDisTouchEvent
        // adds the same amounts back, so cenX and cenY end up as the plain pointer midpoint
        // divided by the current size.
        float midx = event.getX(1) + event.getX(0);
        float midy = event.getY(1) + event.getY(0);
        midx = midx / 2 - java.lang.Math.abs(((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin);
        midy = midy / 2 - java.lang.Math.abs(((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin);
        return new PointF(midx, midy);
    }

    private void move(float distanceX,float distanceY){
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        // Offsets the margins captured at ACTION_DOWN, so the distance is the total since the
        // finger went down, not a per-event delta.
        int top = (int) (currentTop + distanceY);
        int left = (int) (currentLeft + distanceX);

        //处理出界问题
        if (top > 0) {
            top = 0;
        }
        if (left > 0) {
            left = 0;
        }
        if (left + layoutParams.width < initWidth) {
            left = initWidth - layoutParams.width;
        }
        if (top + layoutParams.height < initHeight) {
            top = initHeight - layoutParams.height;
        }

        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        setLayoutParams(layoutParams);
    }

    //两触点的距离
    private float spacing(MotionEvent event) {
        // Returns 0 with a single pointer, which the thresholds in onDisTouchEvent treat as no
        // pinch.
        float x = 0;
        float y= 0;
        if (event.getPointerCount() > 1) {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    private void zoom(float ratio) {

        // A step that would take the width below the initial width (MIN_SCALE 1) or above four
        // times it is dropped whole, not clamped; only the width is checked.
        if (ratio < 1f) {
            if (currentWidth * ratio < initWidth * MIN_SCALE) {
                return;
            }
        } else {
            if (currentWidth * ratio > initWidth * MAX_SCALE) {
                return;
            }
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        // Shifts the margins so the pinch centre stays put: with currentLeft 0, currentWidth 1000,
        // cenX 0.5 and ratio 1.2, left becomes 500 × (-0.2) = -100 and the width 1200, so the
        // point at 600 in the view lands at 500 again.
        int top = currentTop + (int) (cenY * currentHeight * (1 - ratio));
        int left = currentLeft + (int) (cenX * currentWidth * (1 - ratio));

        layoutParams.width = (int) (currentWidth * ratio);
        layoutParams.height = (int) (currentHeight * ratio);

        //处理出界问题
        if (left > 0) {
            left = 0;
        }
        if (top > 0) {
            top = 0;
        }
        if (left + layoutParams.width < initWidth) {
            left = initWidth - layoutParams.width;
        }
        if (top + layoutParams.height < initHeight) {
            top = initHeight - layoutParams.height;
        }

        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        setLayoutParams(layoutParams);
    }

    @Override
    public int getCurrentVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public int getCurrentVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    public boolean onDisTouchEvent(final MotionEvent event) {

        // Returning false when zoom is off leaves the gesture unconsumed, so this view does not
        // receive the rest of it.
        if (!zoomable) {
            return false;
        }

        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                isScale = true;
                // Centre and starting spread are only recorded when the fingers are more than 5 px
                // apart; otherwise the previous values stay.
                if (spacing(event) > 5f) {
                    mid = getMid(event);
                    cenX = (mid.x + java.lang.Math.abs(((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin)) * 1.0f / currentWidth;
                    cenY = (mid.y + java.lang.Math.abs(((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin)) * 1.0f / currentHeight;
                    beforeLength = spacing(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isScale){
                    float x = event.getRawX();
                    float y = event.getRawY();

                    // Raw screen coordinates do not shift as the view itself moves; the offset
                    // from the ACTION_DOWN point is amplified 1.5 times.
                    float rx = (x - position_x) * 1.5f;
                    float ry = (y - position_y) * 1.5f;

                    move(rx, ry);
                }else{
                    if(spacing(event) > 10f){
                        float afterLength = spacing(event);
                        // Halves the relative change in spread: from 200 px to 300 px gives 100 /
                        // 400 + 1 = 1.25, and from 200 to 100 gives 0.75.
                        float ratio = (afterLength - beforeLength) / (beforeLength * 2) + 1f;
                        // Spread changes of 5 px or less leave the size unchanged.
                        if(java.lang.Math.abs(afterLength - beforeLength)>5f){
                            zoom(ratio);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Commits the zoomed size as the base for the next gesture; margins are re-read at
                // the next ACTION_DOWN instead.
                currentWidth = getLayoutParams().width;
                currentHeight = getLayoutParams().height;
                isScale = false;
                break;

            case MotionEvent.ACTION_DOWN:
                position_x = event.getRawX();
                position_y = event.getRawY();
                currentTop = ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin;
                currentLeft = ((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin;
                break;
        }

        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view rotation is passed to MeasureHelper as whole degrees.
        measureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Taking the size at first touch means the view has already been laid out, so getWidth and
        // getHeight are real pixel sizes.
        if (initWidth < 0 || initHeight < 0) {
            initWidth = getWidth();
            initHeight = getHeight();

            currentWidth = initWidth;
            currentHeight = initHeight;

            // Writes fixed pixels into the existing LayoutParams without setLayoutParams; later
            // move and zoom calls apply them.
            getLayoutParams().width = initWidth;
            getLayoutParams().height = initHeight;
        }

        return onDisTouchEvent(event);
    }

    public void resetSize(){
        // Restores the first-touch size and zero margins and resets the zoom base, so the next
        // gesture starts at 1×.
        if (zoomable) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            layoutParams.width = initWidth;
            layoutParams.height = initHeight;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            setLayoutParams(layoutParams);
            currentWidth = initWidth;
            currentHeight = initHeight;
        }
    }

    public void setPlayer(SimpleExoPlayer player) {
        player.addVideoListener(new VideoListener() {

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // A 720-wide frame with pixel ratio 1.333 is reported as 959 wide, which is why
                // getVideoSarNum and getVideoSarDen return 1.
                QvCloudPlayerView.this.mVideoWidth = (int) (width * pixelWidthHeightRatio);
                QvCloudPlayerView.this.mVideoHeight = height;
                requestLayout();
            }

        });
    }

    public void setWindowShownMode(int windowShownMode) {
        // Passes the mode to MeasureHelper's aspect-ratio setting, then requests layout so
        // onMeasure applies it.
        measureHelper.setAspectRatio(windowShownMode);
        requestLayout();
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public QvCloudPlayerView(Context context) {
        super(context);
        init();
    }

    public QvCloudPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QvCloudPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}

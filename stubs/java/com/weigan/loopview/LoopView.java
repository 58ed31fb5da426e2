/*
 * Shows only the selected item and one neighbour on each side, in three equal rows between two
 * dividers; a release more than a sixth of the height from the press steps one item, unlike the
 * library's wheel, which can be dragged freely across many items.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker of the unserved library com.weigan.loopview: shows the selected
 * item between its neighbours; a swipe up or down picks the next or the previous one.
 */
public class LoopView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<String> items = new ArrayList<>();
    private int selected;
    private float downY;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        setTextSize(15);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selected = Math.min(selected, Math.max(0, this.items.size() - 1));
        invalidate();
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selected = position;
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.getTextSize() * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / 3f;
        float x = getWidth() / 2f;
        for (int i = -1; i <= 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index), x, row * (i + 1) + row / 2 + textPaint.getTextSize() / 3, textPaint);
        }
        canvas.drawLine(0, row, getWidth(), row, dividerPaint);
        canvas.drawLine(0, row * 2, getWidth(), row * 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            // A swipe moves by at most one item, whatever its length, and the clamp below stops at
            // the ends instead of wrapping round, whereas the library's wheel loops by default.
            int moved = Math.abs(dy) < getHeight() / 6f ? 0 : (dy < 0 ? 1 : -1);
            int target = Math.max(0, Math.min(items.size() - 1, selected + moved));
            if (target != selected) {
                selected = target;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selected);
                }
            }
        }
        return true;
    }
}

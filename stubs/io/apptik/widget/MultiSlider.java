/*
 * Stand-in for io.apptik.widget:multislider's MultiSlider, a range slider widget that no
 * registry serves here: a small working replacement. A horizontal track between min and
 * max with two thumbs, each holding a value; a touch drags the nearest thumb, which can't
 * pass its neighbour, and each change of a value is handed to the
 * OnThumbValueChangeListener that the app sets.
 */
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MultiSlider extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public class Thumb {
        private int value;

        public int getValue() {
            return value;
        }

        public Thumb setValue(int value) {
            int index = thumbs.indexOf(this);
            int lower = index > 0 ? thumbs.get(index - 1).value : min;
            int upper = index < thumbs.size() - 1 ? thumbs.get(index + 1).value : max;
            int newValue = Math.max(lower, Math.min(upper, value));
            if (newValue != this.value) {
                this.value = newValue;
                invalidate();
                if (listener != null) {
                    listener.onValueChanged(MultiSlider.this, this, index, newValue);
                }
            }
            return this;
        }
    }

    private final List<Thumb> thumbs = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = 0;
    private int max = 100;
    private OnThumbValueChangeListener listener;
    private Thumb draggedThumb;

    public MultiSlider(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the widget's XML attributes from attrs, unlike the library's MultiSlider,
     * which takes settings such as its scale and number of thumbs from the layout; here a layout's
     * settings have no effect, and the slider starts with two thumbs at 0 and 100.
     */
    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        Thumb first = new Thumb();
        first.value = min;
        Thumb second = new Thumb();
        second.value = max;
        thumbs.add(first);
        thumbs.add(second);
        trackPaint.setColor(0xFFCCCCCC);
        rangePaint.setColor(0xFFFFC800);
        thumbPaint.setColor(0xFFFFFFFF);
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        for (Thumb thumb : thumbs) {
            if (thumb.value < min) {
                thumb.setValue(min);
            }
        }
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        for (int i = thumbs.size() - 1; i >= 0; i--) {
            if (thumbs.get(i).value > max) {
                thumbs.get(i).setValue(max);
            }
        }
        invalidate();
    }

    public Thumb getThumb(int index) {
        return thumbs.get(index);
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float thumbRadius() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float positionOf(int value) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        return max == min ? start : start + (end - start) * (value - min) / (float) (max - min);
    }

    private int valueAt(float x) {
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        if (end <= start) {
            return min;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - start) / (end - start)));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + thumbRadius();
        float radius = thumbRadius();
        trackPaint.setStrokeWidth(radius / 3f);
        rangePaint.setStrokeWidth(radius / 3f);
        canvas.drawLine(positionOf(min), centerY, positionOf(max), centerY, trackPaint);
        canvas.drawLine(positionOf(thumbs.get(0).value), centerY,
                positionOf(thumbs.get(thumbs.size() - 1).value), centerY, rangePaint);
        for (Thumb thumb : thumbs) {
            canvas.drawCircle(positionOf(thumb.value), centerY, radius, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedThumb = nearestThumb(event.getX());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                draggedThumb.setValue(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb != null) {
                    draggedThumb.setValue(valueAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedThumb = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Thumb nearestThumb(float x) {
        Thumb nearest = thumbs.get(0);
        for (Thumb thumb : thumbs) {
            if (Math.abs(positionOf(thumb.value) - x) < Math.abs(positionOf(nearest.value) - x)
                    || (thumb.value == nearest.value && x > positionOf(thumb.value))) {
                nearest = thumb;
            }
        }
        return nearest;
    }
}

/* Stand-in for the unserved library RangeSeekBar (package com.jaygoo.widget): a slider drawn with
   Canvas, with one thumb (mode single, the default) or two (mode range) between min and max
   (attributes rsb_mode, rsb_min, rsb_max in attrs_web.xml; default 0 to 100). Dragging a thumb
   reports the values with isFromUser true; with step drawables set, the steps sit evenly along the
   track and a released thumb snaps to the nearest step, reported with isFromUser false; setProgress
   reports with isFromUser false. */
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvelix.lbyk.R;

import java.util.ArrayList;
import java.util.List;

public class RangeSeekBar extends View {

    private static final int MODE_SINGLE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final int mode;
    private final float min;
    private final float max;
    private float left;
    private float right;
    private boolean enableThumbOverlap = true;
    private final List<Drawable> steps = new ArrayList<>();
    private OnRangeChangedListener listener;

    private boolean draggingLeft;
    private boolean dragging;
    private float touchOffset;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 12 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        mode = a.getInt(R.styleable.RangeSeekBar_rsb_mode, MODE_SINGLE);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
        max = Math.max(a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f), min + 1f);
        a.recycle();
        left = min;
        right = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the thumbs (the right value is kept but not shown in single mode). */
    public void setProgress(float leftValue, float rightValue) {
        left = clamp(leftValue, min, max);
        right = clamp(rightValue, left, max);
        invalidate();
        changed(false);
    }

    /** One drawable per step; the steps are spread evenly from min to max. */
    public void setStepsDrawable(List<Integer> drawableIds) {
        steps.clear();
        for (Integer id : drawableIds) {
            steps.add(getContext().getDrawable(id));
        }
        invalidate();
    }

    /** Whether the two thumbs of range mode may be dragged onto each other. */
    public void setEnableThumbOverlap(boolean enableThumbOverlap) {
        this.enableThumbOverlap = enableThumbOverlap;
    }

    private void changed(boolean fromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, left, right, fromUser);
        }
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private float trackStart() {
        return getPaddingLeft() + radius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - radius;
    }

    private float toX(float value) {
        return trackStart() + (value - min) / (max - min) * (trackEnd() - trackStart());
    }

    private float toValue(float x) {
        float width = Math.max(1f, trackEnd() - trackStart());
        return min + (x - trackStart()) / width * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setStyle(Paint.Style.STROKE);
        // The track and progress colors are fixed here, and the thumb is a drawn circle, where the
        // library reads them from attributes such as rsb_progress_default_color,
        // rsb_progress_color and rsb_thumb_drawable.
        paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, paint);
        paint.setColor(Color.rgb(0x4D, 0xC9, 0xBD));
        if (mode == MODE_SINGLE) {
            canvas.drawLine(trackStart(), cy, toX(left), cy, paint);
        } else {
            canvas.drawLine(toX(left), cy, toX(right), cy, paint);
        }
        for (int i = 0; i < steps.size(); i++) {
            Drawable d = steps.get(i);
            if (d == null) {
                continue;
            }
            float x = toX(stepValue(i));
            int r = (int) (radius * 0.6f);
            d.setBounds((int) x - r, (int) cy - r, (int) x + r, (int) cy + r);
            d.draw(canvas);
        }
        drawThumb(canvas, toX(left), cy);
        if (mode != MODE_SINGLE) {
            drawThumb(canvas, toX(right), cy);
        }
    }

    private void drawThumb(Canvas canvas, float x, float cy) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, radius - 1, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        canvas.drawCircle(x, cy, radius - 1, paint);
    }

    private float stepValue(int i) {
        return steps.size() < 2 ? min : min + (max - min) * i / (steps.size() - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - toX(left));
                float dr = mode == MODE_SINGLE ? Float.MAX_VALUE : Math.abs(x - toX(right));
                if (Math.min(dl, dr) > 2 * radius) {
                    return false;
                }
                // thumbs on top of each other: take the one that can still move
                draggingLeft = dl < dr || (dl == dr && right >= max);
                touchOffset = x - toX(draggingLeft ? left : right);
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveThumb(toValue(x - touchOffset));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                if (steps.size() >= 2) {
                    snapToStep();
                }
                return true;
        }
        return false;
    }

    private void moveThumb(float value) {
        float gap = enableThumbOverlap ? 0f : 2 * radius / Math.max(1f, trackEnd() - trackStart()) * (max - min);
        float old = draggingLeft ? left : right;
        if (draggingLeft) {
            left = clamp(value, min, mode == MODE_SINGLE ? max : Math.max(min, right - gap));
        } else {
            right = clamp(value, Math.min(max, left + gap), max);
        }
        if (old != (draggingLeft ? left : right)) {
            invalidate();
            changed(true);
        }
    }

    private void snapToStep() {
        float value = draggingLeft ? left : right;
        float best = stepValue(0);
        for (int i = 1; i < steps.size(); i++) {
            if (Math.abs(stepValue(i) - value) < Math.abs(best - value)) {
                best = stepValue(i);
            }
        }
        if (draggingLeft) {
            left = mode == MODE_SINGLE ? best : Math.min(best, right);
        } else {
            right = Math.max(best, left);
        }
        invalidate();
        changed(false);
    }
}

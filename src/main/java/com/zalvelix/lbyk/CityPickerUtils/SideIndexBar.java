/*
 * Draws a fixed column of index labels, one equal slot per entry down the view's height, and turns
 * a finger's vertical position into a slot index. The setters return the bar so calls can be
 * chained, and both the overlay and the listener are optional and checked for null. The listener
 * fires only when the slot under the finger changes, not on every move. touchedIndex resets on
 * release, so the next touch reports again even on the same slot.
 */
package com.zalvelix.lbyk.CityPickerUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index of the city list ("热门" then A to Z). Touching or dragging over it reports the
 * index under the finger and shows it in the overlay TextView until released.
 */
public class SideIndexBar extends View {

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    private static final String[] INDEXES = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no finger is down. A value from 0 to 26 is the last slot reported, kept to suppress
     * repeats while dragging.
     */
    private int touchedIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SideIndexBar setOverlayTextView(TextView overlayTextView) {
        this.overlayTextView = overlayTextView;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener onIndexChangedListener) {
        this.onIndexChangedListener = onIndexChangedListener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal share of the height; with 27 entries on a 540 px view, a slot
        // is 20 px.
        float itemHeight = getHeight() / (float) INDEXES.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < INDEXES.length; i++) {
            // Centres each label in its slot using the font metrics, the same way
            // SectionItemDecoration centres its header text.
            float baseline = itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(INDEXES[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps the finger's y to a slot. For example, at y 250 on a 540 px view, 250 / 540
                // * 27 = 12.5, which is cast to 12, the letter L.
                int index = (int) (event.getY() / getHeight() * INDEXES.length);
                // Clamps drags above the bar (negative y) or below it (past the height) to the
                // first or last entry.
                index = Math.max(0, Math.min(INDEXES.length - 1, index));
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEXES[index]);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEXES[index], index);
                    }
                }
                // Returning true on down claims the gesture, so the view keeps receiving the moves
                // and the release.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets a new touch on the same letter fire the listener again.
                touchedIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                return true;
        }
        // Other actions fall through to the default View handling.
        return super.onTouchEvent(event);
    }
}

/* Stand-in for the unserved calendar library (package com.haibin.calendarview):
 * common part of the month and week views (cell sizes, text baseline, touch). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws the cells that its CalendarView hands it (six rows of a month, or one week row) through
 * the subclass hooks, and reports taps and flings back to the CalendarView.
 */
abstract class BaseView extends View {

    /** Width and height of one day cell, known from the first draw on. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline, from the top of a cell, that centres a 14sp day number vertically. */
    protected float mTextBaseLine;

    private final boolean monthGrid;
    private final Paint metricsPaint = new Paint();
    private final GestureDetector gestureDetector;
    private CalendarView delegate;

    BaseView(Context context, boolean monthGrid) {
        super(context);
        this.monthGrid = monthGrid;
        metricsPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        // A plain OnGestureListener (no double-tap handling), so quick taps on two days both count.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar cell = delegate == null ? null : cellAt(e.getX(), e.getY());
                if (cell != null) {
                    performClick();
                    delegate.onDayTapped(cell);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (delegate != null) {
                    delegate.onFling(velocityX, velocityY);
                }
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    /** Called before each drawing pass, once mItemWidth, mItemHeight and mTextBaseLine are set. */
    protected void onPreviewHook() {
    }

    void setup(CalendarView delegate) {
        this.delegate = delegate;
    }

    int rows() {
        return monthGrid ? 6 : 1;
    }

    /** Draws one cell; x and y are the cell's left and top edges. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private List<Calendar> cells() {
        return monthGrid ? delegate.monthCells() : delegate.getCurrentWeekCalendars();
    }

    private Calendar cellAt(float x, float y) {
        int width = getWidth() / 7;
        int height = getHeight() / rows();
        if (width <= 0 || height <= 0 || x < 0 || y < 0) {
            return null;
        }
        int col = (int) (x / width);
        int row = (int) (y / height);
        List<Calendar> cells = cells();
        int index = row * 7 + col;
        return col > 6 || index >= cells.size() ? null : cells.get(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each row gets the calendar's row height, unless less room is given.
        int height = delegate == null ? 0 : rows() * delegate.getItemHeight();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows();
        Paint.FontMetrics metrics = metricsPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        List<Calendar> cells = cells();
        for (int i = 0; i < cells.size(); i++) {
            Calendar cell = cells.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            drawCell(canvas, cell, x, y, cell.hasScheme(), delegate.isSelected(cell));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}

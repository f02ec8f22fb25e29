/*
 * Draws each day cell of a haibin CalendarView month grid: a filled circle behind the selected
 * day, the day number near the cell centre, and a small dot on days that have a scheme. Paints are
 * configured once in the constructor. The circle radius is sized in onPreviewHook from the cell
 * size the base class supplies. Each draw hook takes the cell's top-left corner as x, y and
 * offsets from it.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zalvelix.lbyk.R;

/**
 * 日历月视图
 */
public class GotoClassMonthView extends MonthView {

    /**
     * Fill colour of the selected-day circle. The dot paints on the next two lines use the same
     * setup, but the selected-day dot takes its colour from R.color.transparent.
     */
    private Paint SelectDayCirclePaint = new Paint();
    private Paint PointPaint = new Paint();
    private Paint SelectPointPaint = new Paint();

    private Paint SelectDayPaint = new Paint();
    private Paint NormalDayPaint = new Paint();

    private int mPadding;
    private int mRadius;
    private int pointRadius;

    public GotoClassMonthView(Context context) {
        super(context);

        SelectDayCirclePaint.setAntiAlias(true);
        SelectDayCirclePaint.setStyle(Paint.Style.FILL);
        SelectDayCirclePaint.setTextAlign(Paint.Align.CENTER);
        SelectDayCirclePaint.setFakeBoldText(true);
        SelectDayCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.ffff522b));

        PointPaint.setAntiAlias(true);
        PointPaint.setStyle(Paint.Style.FILL);
        PointPaint.setTextAlign(Paint.Align.CENTER);
        PointPaint.setFakeBoldText(true);
        PointPaint.setColor(ContextCompat.getColor(getContext(), R.color.ffff522b));

        SelectPointPaint.setAntiAlias(true);
        SelectPointPaint.setStyle(Paint.Style.FILL);
        SelectPointPaint.setTextAlign(Paint.Align.CENTER);
        SelectPointPaint.setFakeBoldText(true);
        SelectPointPaint.setColor(ContextCompat.getColor(getContext(), R.color.transparent));


        SelectDayPaint.setAntiAlias(true);
        SelectDayPaint.setTextAlign(Paint.Align.CENTER);
        SelectDayPaint.setColor(ContextCompat.getColor(getContext(), R.color.mainWhite));
        SelectDayPaint.setTextSize(ConvertUtils.sp2px(14));
        SelectDayPaint.setFakeBoldText(true);

        NormalDayPaint.setAntiAlias(true);
        NormalDayPaint.setTextAlign(Paint.Align.CENTER);
        NormalDayPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_sec));
        NormalDayPaint.setTextSize(ConvertUtils.sp2px(14));
        NormalDayPaint.setFakeBoldText(true);

        mPadding = ConvertUtils.dp2px(3);
        pointRadius = ConvertUtils.dp2px(2);
    }

    /**
     * The radius depends on mItemWidth and mItemHeight, which the base class sets, so it is worked
     * out here rather than in the constructor.
     */
    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();
        // Integer division comes first. For a 100x80 cell with pointRadius 6: 80/5=16, 16*2=32,
        // 32+6=38.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2 + pointRadius;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        int hight = -mItemHeight / 7;
        int width = -mItemWidth / 7;

        // The radius is reduced by a seventh of the cell height. For an 80-high cell that is -11,
        // so a mRadius of 38 gives a 27px circle centred in the cell.
        canvas.drawCircle(cx, cy, mRadius + hight, SelectDayCirclePaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        int cx = mItemWidth / 2;
        float y1 = mTextBaseLine;
        int cy = mItemHeight / 2;


    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float y1 = y + mTextBaseLine;
        int cy = y + mItemHeight / 2;
        // Parsed as y minus mItemHeight/70, which lifts the text slightly. An 80-high cell moves
        // it 1px up.
        int addY = y - mItemHeight / 70;

        // 有事件的日期在数字上方画一个小圆点
        if (hasScheme) {
            if (isSelected) {
                // The dot's y is the cell centre mirrored across the text baseline, so it sits as
                // far from the baseline as the centre does, on the other side.
                canvas.drawCircle(cx, y1 - (cy - y1), pointRadius, SelectPointPaint);
            } else {
                canvas.drawCircle(cx, y1 - (cy - y1), pointRadius, PointPaint);
            }
            // For a selected day with a scheme, this number is drawn first and the selected-paint
            // number below is drawn over it at the same spot.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + addY, NormalDayPaint);
        }

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + addY, SelectDayPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + addY, NormalDayPaint);
        }
    }
}

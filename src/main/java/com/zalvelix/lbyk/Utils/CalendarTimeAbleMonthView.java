/*
 * Month cell renderer for the haibin calendar. It draws a filled circle behind the selected day
 * and the day number in one of three text paints: white for the selected day, the normal color for
 * current-month days, and a light color for days from other months. The constructor sets up the
 * paints and the sizes converted from dp. onPreviewHook derives the circle radius from the cell
 * size the library has measured, and onDrawSelected uses that radius. Days with a scheme get no
 * extra marker.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;
import com.zalvelix.lbyk.R;

public class CalendarTimeAbleMonthView extends MultiMonthView {

    /**
     * Fill paint for the circle behind the selected day.
     */
    private Paint SelectDayCirclePaint = new Paint();
    private Paint PointPaint = new Paint();
    private Paint SelectDayPaint = new Paint();
    private Paint NormalDayPaint = new Paint();
    private Paint OtherMontPaint = new Paint();

    /**
     * Set in onPreviewHook, so it is valid only after the library has measured mItemWidth and
     * mItemHeight.
     */
    private int mRadius;
    private int mPadding;
    private int pointRadius;


    public CalendarTimeAbleMonthView(Context context) {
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

        SelectDayPaint.setAntiAlias(true);
        SelectDayPaint.setTextAlign(Paint.Align.CENTER);
        SelectDayPaint.setColor(ContextCompat.getColor(getContext(), R.color.mainWhite));
        SelectDayPaint.setTextSize(ConvertUtils.sp2px(14));
        SelectDayPaint.setFakeBoldText(true);

        NormalDayPaint.setAntiAlias(true);
        NormalDayPaint.setTextAlign(Paint.Align.CENTER);
        NormalDayPaint.setColor(ContextCompat.getColor(getContext(), R.color.normal_text));
        NormalDayPaint.setTextSize(ConvertUtils.sp2px(14));
        NormalDayPaint.setFakeBoldText(true);

        OtherMontPaint.setAntiAlias(true);
        OtherMontPaint.setTextAlign(Paint.Align.CENTER);
        OtherMontPaint.setColor(ContextCompat.getColor(getContext(), R.color.eee));
        OtherMontPaint.setTextSize(ConvertUtils.sp2px(14));
        OtherMontPaint.setFakeBoldText(true);

        mPadding = ConvertUtils.dp2px(3);
        pointRadius = ConvertUtils.dp2px(2);
    }

    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();
        // Integer division runs before the multiplication. For example, a 100 by 80 cell gives 80
        // / 5 * 2 = 32, and with pointRadius at 4 px (2 dp at density 2) the radius becomes 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mRadius += pointRadius;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isCurrentMonth) {
        // Shrinks the circle by a seventh of the cell height. For an 80 px cell this is -11, so a
        // radius of 36 is drawn as 25.
        int radiusYPlus = - mItemHeight / 7;

        int radiusXPlus = - mItemWidth / 7;

        // Centres the circle in the cell.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius + radiusYPlus, SelectDayCirclePaint);

        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The text paints align to the centre, so cx is the horizontal middle of the cell.
        int cx = x + mItemWidth / 2;
        float baselineY = mTextBaseLine;
        int cy = mItemHeight / 2;
        // Moves the baseline from the cell's top by a small fraction of its height. For example, y
        // = 160 and a height of 80 give 160 - 1 = 159, which is added to mTextBaseLine.
        int cyPlus = y - mItemHeight / 70;
        if(hasScheme && calendar.isCurrentMonth()){
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cyPlus, NormalDayPaint);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cyPlus, SelectDayPaint);

        } else {
            // Days shown from the previous or next month use the light OtherMontPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cyPlus, calendar.isCurrentMonth() ? NormalDayPaint : OtherMontPaint);
        }

    }

    /**
     * Left empty, so the library draws no scheme marker for these days.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y,boolean isSelected) {
    }
}

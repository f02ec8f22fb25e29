/*
 * Draws each day cell of a week row for the haibin CalendarView: a filled circle behind the
 * selected day, a small dot on days that carry a scheme, and the day number in a selected or
 * normal text paint. The constructor sets up the five paints and converts the dot size and padding
 * from dp to pixels. onPreviewHook derives the circle radius from the cell size before drawing.
 * The library then calls the draw hooks for each cell, with x as the cell's left edge.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.zalvelix.lbyk.R;

public class CustomWeekView extends WeekView {
    private Paint SelectDayCirclePaint = new Paint();
    private Paint PointPaint = new Paint();
    private Paint SelectPointPaint = new Paint();
    private Paint SelectDayPaint = new Paint();
    private Paint NormalDayPaint = new Paint();

    /**
     * Set in onPreviewHook, so it stays zero until that hook runs; onDrawSelected depends on it.
     */
    private int mRadius;
    private int mPadding;//小圆点下方和item框底部padding
    private int pointRadius; //小圆点半径

    public CustomWeekView(Context context) {
        super(context);

        // 点画笔-----
        PointPaint.setAntiAlias(true);
        PointPaint.setStyle(Paint.Style.FILL);
        PointPaint.setTextAlign(Paint.Align.CENTER);
        PointPaint.setFakeBoldText(true);
        PointPaint.setColor(ContextCompat.getColor(getContext(), R.color.ffff522b));



        // 选中日的环画笔----
        SelectDayCirclePaint.setAntiAlias(true);
        SelectDayCirclePaint.setStyle(Paint.Style.FILL);
        SelectDayCirclePaint.setTextAlign(Paint.Align.CENTER);
        SelectDayCirclePaint.setFakeBoldText(true);
        SelectDayCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.ffff522b));


        // 选中日的点（内）颜色
        SelectPointPaint.setAntiAlias(true);
        SelectPointPaint.setStyle(Paint.Style.FILL);
        SelectPointPaint.setTextAlign(Paint.Align.CENTER);
        SelectPointPaint.setFakeBoldText(true);
        SelectPointPaint.setColor(ContextCompat.getColor(getContext(), R.color.transparent));


        // 选中日 文字画笔-----
        SelectDayPaint.setAntiAlias(true);
        SelectDayPaint.setTextAlign(Paint.Align.CENTER);
        SelectDayPaint.setColor(ContextCompat.getColor(getContext(), R.color.mainWhite));
        SelectDayPaint.setTextSize(ConvertUtils.sp2px(14));
        SelectDayPaint.setFakeBoldText(true);


        // 普通日 文字画笔-----
        NormalDayPaint.setAntiAlias(true);
        NormalDayPaint.setTextAlign(Paint.Align.CENTER);
        NormalDayPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_sec));
        NormalDayPaint.setTextSize(ConvertUtils.sp2px(14));
        NormalDayPaint.setFakeBoldText(true);

        mPadding = ConvertUtils.dp2px(3);
        pointRadius = ConvertUtils.dp2px(2);
    }

    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();
        // Integer division truncates before the multiply: with a 100 by 60 px cell and a 4 px dot
        // radius, 60 / 5 = 12, times 2 = 24, plus 4 gives 28.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2 + pointRadius;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int myselfwith = -mItemHeight/7;
        int myselfheight = -mItemWidth/7;

        // The circle is centered in the cell and shrunk by a seventh of the cell height;
        // continuing the 60 px example, 28 - 60 / 7 = 28 - 8 = 20 px.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius + myselfwith, SelectDayCirclePaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = mItemWidth / 2;
        float mTextBaseLine1 = mTextBaseLine;
        int cy = mItemHeight / 2;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float mTextBaseLine1 = mTextBaseLine;
        int cy = mItemHeight / 2;

        // Shifts the day number up by a seventieth of the cell height; integer division makes this
        // zero for cells under 70 px tall.
        int myselfheight = -mItemHeight/70;

        if (hasScheme) {

            if (isSelected){
                // The dot center is the cell's vertical center mirrored across the text baseline,
                // 2 * baseline - cy; with a baseline of 36 and cy of 30 it sits at 42, six px past
                // the baseline on the side away from the center.
                canvas.drawCircle(cx, mTextBaseLine1-(cy - mTextBaseLine1), pointRadius, SelectPointPaint); //圆心内点
            }else{
                canvas.drawCircle(cx, mTextBaseLine1-(cy - mTextBaseLine1), pointRadius, PointPaint); //圆心内点
            }

            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + myselfheight, NormalDayPaint);
        }

        // The paint is chosen here regardless of hasScheme, so a selected day's number is drawn in
        // the selected color.
        if (isSelected){
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + myselfheight, SelectDayPaint);
        }else{
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + myselfheight, NormalDayPaint);
        }

    }
}

/*
 * Draws the day cells of a month grid for the haibin calendar view. The constructor configures the
 * text paints once, and the library then calls onDrawText for each cell with its top-left x and y.
 * Days that have a scheme show the day number with the scheme text below it, both in the scheme's
 * color. Other days show only the number, in the current-month or other-month paint. No selection
 * or scheme background is drawn.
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

public class GetDateMonthView extends MonthView {

    /**
     * Day-number paint for scheme days; its constructor color is replaced by the scheme color
     * before every use.
     */
    private Paint MilldleTePaint=new Paint();
    private Paint UnStartTePaint=new Paint();
    private Paint AlEndEdTePaint=new Paint();
    private Paint CurMonthTPaint=new Paint();
    private Paint OthMonthTPaint=new Paint();

    /**
     * Smaller 12sp paint for the scheme label under the day number, recolored per cell like the
     * number paint.
     */
    private Paint MilldleCoPaint=new Paint();
    private Paint UnStartCoPaint=new Paint();
    private Paint AlEndEdCoPaint=new Paint();


    public GetDateMonthView(Context context) {
        super(context);

        //文本
        MilldleTePaint.setAntiAlias(true);
        MilldleTePaint.setTextAlign(Paint.Align.CENTER);
        MilldleTePaint.setColor(ContextCompat.getColor(getContext(), R.color.ff4dc9bd));
        // sp2px converts scaled pixels to pixels, so the text follows the user's font size
        // setting.
        MilldleTePaint.setTextSize(ConvertUtils.sp2px(14));
        MilldleTePaint.setFakeBoldText(true);

        //文本
        MilldleCoPaint.setAntiAlias(true);
        MilldleCoPaint.setTextAlign(Paint.Align.CENTER);
        MilldleCoPaint.setColor(ContextCompat.getColor(getContext(), R.color.ff4dc9bd));
        MilldleCoPaint.setTextSize(ConvertUtils.sp2px(12));
        MilldleCoPaint.setFakeBoldText(false);

        UnStartTePaint.setAntiAlias(true);
        UnStartTePaint.setTextAlign(Paint.Align.CENTER);
        UnStartTePaint.setColor(ContextCompat.getColor(getContext(), R.color.ff4dc9bd));
        UnStartTePaint.setTextSize(ConvertUtils.sp2px(14));
        UnStartTePaint.setFakeBoldText(true);

        AlEndEdTePaint.setAntiAlias(true);
        AlEndEdTePaint.setTextAlign(Paint.Align.CENTER);
        AlEndEdTePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
        AlEndEdTePaint.setTextSize(ConvertUtils.sp2px(14));
        AlEndEdTePaint.setFakeBoldText(true);

        CurMonthTPaint.setAntiAlias(true);
        CurMonthTPaint.setTextAlign(Paint.Align.CENTER);
        CurMonthTPaint.setColor(ContextCompat.getColor(getContext(), R.color.normal_text));
        CurMonthTPaint.setTextSize(ConvertUtils.sp2px(14));
        CurMonthTPaint.setFakeBoldText(true);

        OthMonthTPaint.setAntiAlias(true);
        OthMonthTPaint.setTextAlign(Paint.Align.CENTER);
        OthMonthTPaint.setColor(ContextCompat.getColor(getContext(), R.color.eee));
        OthMonthTPaint.setTextSize(ConvertUtils.sp2px(14));
        OthMonthTPaint.setFakeBoldText(true);

        UnStartCoPaint.setAntiAlias(true);
        UnStartCoPaint.setTextAlign(Paint.Align.CENTER);
        UnStartCoPaint.setColor(ContextCompat.getColor(getContext(), R.color.ff4dc9bd));
        UnStartCoPaint.setTextSize(ConvertUtils.sp2px(12));
        UnStartCoPaint.setFakeBoldText(false);

        AlEndEdCoPaint.setAntiAlias(true);
        AlEndEdCoPaint.setTextAlign(Paint.Align.CENTER);
        AlEndEdCoPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
        AlEndEdCoPaint.setTextSize(ConvertUtils.sp2px(12));
        AlEndEdCoPaint.setFakeBoldText(false);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws no selection background and returns false.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Horizontal center of the cell; because every paint is center-aligned, the text is drawn
        // centered on this x.
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;

        // Lifts the day number by a sixth of the cell height using integer division. With
        // mItemHeight 120 and y 240, top is 220, so the number's baseline is mTextBaseLine + 220
        // and the label's is mTextBaseLine + 252.
        final int top = y - mItemHeight / 6;
        if (hasScheme) {
            // The paints are shared by all cells, so each scheme day must set its own color before
            // drawing.
            MilldleTePaint.setColor(calendar.getSchemeColor());
            MilldleCoPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    MilldleTePaint);
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + y +
                            mItemHeight / 10,
                    MilldleCoPaint);
        } else {
            // isCurrentMonth chooses the paint, which sets days from neighbouring months apart.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? CurMonthTPaint : OthMonthTPaint);
        }
    }

    private static int dipToPx( Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dip at density 1.5 gives
        // 4.5 + 0.5, which is 5.
        return (int) (dip * scale + 0.5f);
    }
}

/*
 * Draws a row of day cells from DayBean items, each cell a day label over a CircleImageView whose
 * colours mark whether that day is selected. convert reads only getDay and isSelect. To change the
 * selection, update the bean and have the adapter rebind that position.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.DayBean;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WeekGridAdapter extends BaseQuickAdapter<DayBean, BaseViewHolder> {

    public WeekGridAdapter(int layoutResId, @Nullable List<DayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayBean item) {
            helper.setText(R.id.day_tv, item.getDay());
            TextView dayTv = helper.getView(R.id.day_tv);
            CircleImageView circleIv = helper.getView(R.id.circl_iv);
            // Both branches set text colour, border colour and fill, so a recycled cell never
            // keeps the look of the day it showed before. Selected gives white text on an ff8266
            // circle. Unselected gives line_color_sec text and border around a mainWhite fill.
            if (item.isSelect()) {

                dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainWhite));
                circleIv.setBorderColor(ContextCompat.getColor(mContext, R.color.ff8266));
                // getDrawable on a colour resource yields a ColorDrawable, so the circle is filled
                // with that solid colour.
                circleIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ff8266));

            } else{
                dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                circleIv.setBorderColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                circleIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.mainWhite));
            }
    }
}

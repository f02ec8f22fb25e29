/*
 * Binds one month cell of a month picker, labelling it with the month number plus "月", sizing its
 * width from the bean and colouring the selected month. Both width and colour are set on every
 * bind, so recycled cells take the current bean's values.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * <p>
 * 月份选择器
 * </p>
 */

public class MonthSelectAdapter extends BaseQuickAdapter<MonthBean,BaseViewHolder> {


    public MonthSelectAdapter(int layoutResId, @Nullable List<MonthBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthBean item) {
        helper.setText(R.id.month_tv,item.getMonth()+"月");
        LinearLayout monthLl = helper.getView(R.id.month_ll);

        // The cast requires month_ll's parent to be a LinearLayout. The width from each MonthBean
        // is applied as a pixel value.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) monthLl.getLayoutParams();
        params.width=item.getWidth();
        monthLl.setLayoutParams(params);

        // Both branches set a colour so a recycled cell never keeps the selected colour.
        if (item.isSelect()) {
            helper.setTextColor(R.id.month_tv, ContextCompat.getColor(mContext,R.color.ffff522b));
        } else {
            helper.setTextColor(R.id.month_tv, ContextCompat.getColor(mContext,R.color.text_color));
        }
    }
}

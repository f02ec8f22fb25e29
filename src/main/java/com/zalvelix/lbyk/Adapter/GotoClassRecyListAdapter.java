/*
 * List adapter over single class schedule entries, with no grouping.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoByWeekRsBean;

import java.util.List;

public class GotoClassRecyListAdapter extends BaseQuickAdapter<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean, BaseViewHolder> {


    public GotoClassRecyListAdapter(int layoutResId, List<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean> data) {
        super(layoutResId, data);

    }

    /**
     * convert binds nothing, so each row shows the layoutResId layout exactly as inflated, with
     * none of the item's fields.
     */
    @Override
    protected void convert(BaseViewHolder helper, CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean item) {
    }
}

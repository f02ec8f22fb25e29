/*
 * Shows attendance officer names as selectable chips. A chip is outlined and tinted when the
 * item's select flag is set, and plain otherwise.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class AttendSelAdapter extends BaseQuickAdapter<QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean, BaseViewHolder> {
    public AttendSelAdapter(int layoutResId, List<QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean item) {
        helper.setText(R.id.select_tv, item.getAttendOfficerName());
        LinearLayout selectLl = helper.getView(R.id.select_ll);
        TextView selectTv = helper.getView(R.id.select_tv);
        // Both branches set the background and the text colour, so rebinding a recycled row always
        // reflects the current flag; selection changes by updating the beans and refreshing the
        // adapter.
        if (item.isSelect()) {
            selectLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_select_teachr_board_round_bg));
            selectTv.setTextColor(ContextCompat.getColor(mContext, R.color.ff8266));
        } else {
            selectLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.save_draft_round_bg));
            selectTv.setTextColor(ContextCompat.getColor(mContext, R.color.normal_text));
        }
    }
}

/*
 * Binds each selectable teacher chip. The teacher's name goes into the label, and the item's
 * select flag picks one of two pairs of background and text colour.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class TeacherSelAdapter extends BaseQuickAdapter<QueryTeacherConditionRsBean.DataBean.TeacherListBean, BaseViewHolder> {
    public TeacherSelAdapter(int layoutResId, @Nullable List<QueryTeacherConditionRsBean.DataBean.TeacherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTeacherConditionRsBean.DataBean.TeacherListBean item) {
        helper.setText(R.id.select_tv, item.getTeacherName());
        LinearLayout itemLl = helper.getView(R.id.select_ll);
        TextView itemTv = helper.getView(R.id.select_tv);
        // Both branches set the background and colour, so a recycled chip always shows its current
        // item. The flag is read only here, so toggling it takes effect when the row is bound
        // again, for example after a notify call.
        if(item.isSelect()){
            itemLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_select_teachr_board_round_bg));
            itemTv.setTextColor(ContextCompat.getColor(mContext,R.color.ff8266));
        }else{
            itemLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.save_draft_round_bg));
            itemTv.setTextColor(ContextCompat.getColor(mContext,R.color.normal_text));
        }

    }
}

/*
 * Binds each teaching-label chip. The label text is set, and the item's selected flag picks either
 * a highlighted or a plain background with a matching text colour.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.TeacherInfoRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class TeachingLableAdapter extends BaseQuickAdapter<TeacherInfoRsBean.DataBean.LabelListBean, BaseViewHolder> {

    public TeachingLableAdapter(int layoutResId, @Nullable List<TeacherInfoRsBean.DataBean.LabelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfoRsBean.DataBean.LabelListBean item) {
        TextView lableTv = helper.getView(R.id.lable_tv);
        lableTv.setText(item.getLabel());

        // Both branches restyle the same text view, so a recycled chip keeps no state from its
        // previous label. A changed flag shows only when the row is bound again.
        if(item.isSelected()){
            lableTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ppw_select_faculty_strength));
            lableTv.setTextColor(ContextCompat.getColor(mContext,R.color.ff4dc9bd));
        }else{
            lableTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.f6_3dp_round_bg));
            lableTv.setTextColor(ContextCompat.getColor(mContext,R.color.normal_text));
        }

    }
}

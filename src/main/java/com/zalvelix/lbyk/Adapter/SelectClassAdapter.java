/*
 * Lists classes with name, category and teaching method. The item's isSelect flag chooses between
 * two background drawables for the row.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SelectClassRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class SelectClassAdapter extends BaseQuickAdapter<SelectClassRsBean.DataBean, BaseViewHolder> {

    public SelectClassAdapter(int layoutResId, List<SelectClassRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectClassRsBean.DataBean item) {
        helper.setText(R.id.class_name_tv, item.getClassName()).setText(R.id.subj_tv, item.getCategoryName()).setText(R.id.type_tv, item.getTeachMethod());
        // Selected rows get the take_store_pic_bg background and others get
        // simple_border_round_bg. Both branches set it so that a reused row never keeps a stale
        // highlight.
        if(item.isSelect()){
            helper.getView(R.id.bg_ll).setBackground(ContextCompat.getDrawable(mContext, R.drawable.take_store_pic_bg));
        }else {
            helper.getView(R.id.bg_ll).setBackground(ContextCompat.getDrawable(mContext, R.drawable.simple_border_round_bg));
        }
    }
}

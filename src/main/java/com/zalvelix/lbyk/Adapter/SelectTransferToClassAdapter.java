/*
 * Binds each row of a list of classes for a transfer: the class name, category name and teaching
 * method go into three text views. The row's background frame shows one drawable when the item is
 * flagged selected and another when it is not.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SelectTransferToClassRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class SelectTransferToClassAdapter extends BaseQuickAdapter<SelectTransferToClassRsBean.DataBean, BaseViewHolder> {
    public SelectTransferToClassAdapter(int layoutResId, @Nullable List<SelectTransferToClassRsBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SelectTransferToClassRsBean.DataBean item) {
        helper.setText(R.id.class_name_tv, item.getClassName())
                .setText(R.id.subj_tv, item.getCategoryName())
                .setText(R.id.type_tv, item.getTeachMethod());

        // Both branches set the background, so a recycled row never keeps the look of its previous
        // item. The flag is read only here, so a changed selection shows only once the row is
        // bound again.
        if(item.isSelect()){
            helper.getView(R.id.bg_ll).setBackground(ContextCompat.getDrawable(mContext, R.drawable.take_store_pic_bg));
        }else{
            helper.getView(R.id.bg_ll).setBackground(ContextCompat.getDrawable(mContext, R.drawable.simple_border_round_bg));
        }

    }
}

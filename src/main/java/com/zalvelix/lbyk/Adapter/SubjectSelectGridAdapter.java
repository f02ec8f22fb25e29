/*
 * Binds each subject grid cell. The item's name goes into the label, and the whole cell is
 * registered as a child click, so the hosting screen receives the tap and its position through the
 * adapter's child-click listener.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.SubSelGliBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class SubjectSelectGridAdapter extends BaseQuickAdapter<SubSelGliBean, BaseViewHolder> {
    public SubjectSelectGridAdapter(int layoutResId, @Nullable List<SubSelGliBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SubSelGliBean item) {

        helper.setText(R.id.subject_tv,item.getName());

        helper.addOnClickListener(R.id.item_ll);
    }
}

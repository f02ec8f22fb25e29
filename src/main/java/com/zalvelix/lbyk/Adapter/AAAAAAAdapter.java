/*
 * Shows a list of plain strings, writing each one into the row's class_name_tv through
 * BaseQuickAdapter's convert callback; the row layout comes from the id passed to the constructor.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.R;

import java.util.List;

public class AAAAAAAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AAAAAAAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.class_name_tv,item);
    }
}

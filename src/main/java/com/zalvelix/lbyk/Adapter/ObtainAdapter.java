/*
 * Shows a list of strings as rows of a layout chosen by the caller. convert writes nothing into
 * the row views.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ObtainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ObtainAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}

/*
 * Adapter over a list of strings that inflates the given row layout once for each entry and sets
 * no content on it.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DarftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DarftAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}

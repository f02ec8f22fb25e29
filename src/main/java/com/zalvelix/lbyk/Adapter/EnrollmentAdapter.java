/*
 * Registers four action areas of each row for child clicks and leaves the handling to the screen's
 * OnItemChildClickListener.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.R;

import java.util.List;

public class EnrollmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EnrollmentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // addOnClickListener returns the holder, so the four registrations chain. The listener
        // tells them apart by view id.
        helper.addOnClickListener(R.id.edit_ll)
                .addOnClickListener(R.id.obtain_ll)
                .addOnClickListener(R.id.delete_ll)
                .addOnClickListener(R.id.add_ll);
    }
}

package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.WarringBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class WarringAdapter extends BaseQuickAdapter<WarringBean, BaseViewHolder> {
    public WarringAdapter(int layoutResId, @Nullable List<WarringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarringBean item) {
        // Both texts are set on every bind, so a recycled row never shows the previous item's
        // text.
        helper.setText(R.id.tips_tv,item.getTips())
                .setText(R.id.todo_tv,item.getTodo());
    }
}

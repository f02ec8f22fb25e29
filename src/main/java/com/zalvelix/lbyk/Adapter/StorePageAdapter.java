/*
 * Fills a row from the same store item type that the store list uses. It sets only the name text
 * and registers no child clicks.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * Each row shows its store's name.
 */
public class StorePageAdapter extends BaseQuickAdapter<StorePageRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public StorePageAdapter(int layoutResId, @Nullable List<StorePageRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * No other view in the row is touched, so those views keep whatever the layout declares.
     */
    @Override
    protected void convert(BaseViewHolder helper, StorePageRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.store_name_tv, item.getStoreName());
    }
}

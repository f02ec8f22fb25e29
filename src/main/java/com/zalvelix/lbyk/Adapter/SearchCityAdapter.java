/*
 * Shows each city's name in city_name_tv, one row per CityBean in the list given to the
 * constructor.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.CityPickerUtils.CityBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class SearchCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public SearchCityAdapter(int layoutResId, List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.city_name_tv,item.getName());
    }
}

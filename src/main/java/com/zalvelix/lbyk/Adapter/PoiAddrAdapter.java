/*
 * Lists address candidates, each showing its detail address above its full text. The isSelect flag
 * switches both texts to the ff8266 color.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.PoiAddressBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class PoiAddrAdapter extends BaseQuickAdapter<PoiAddressBean, BaseViewHolder> {

    public PoiAddrAdapter(int layoutResId, List<PoiAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiAddressBean item) {
        // getDetailAddress fills poi_name_tv and getText fills address_tv.
        helper.setText(R.id.poi_name_tv, item.getDetailAddress()).setText(R.id.address_tv, item.getText());
        if(item.isSelect){
            helper.setTextColor(R.id.poi_name_tv, ContextCompat.getColor(mContext, R.color.ff8266)).setTextColor(R.id.address_tv, ContextCompat.getColor(mContext, R.color.ff8266));
        }else {
            // When unselected, the two lines get different colors: text_color for the name and
            // normal_text for the address.
            helper.setTextColor(R.id.poi_name_tv, ContextCompat.getColor(mContext, R.color.text_color)).setTextColor(R.id.address_tv, ContextCompat.getColor(mContext, R.color.normal_text));
        }
    }
}

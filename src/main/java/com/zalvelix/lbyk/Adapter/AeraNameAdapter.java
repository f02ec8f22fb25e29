/*
 * Draws a list of subjects as selectable name rows and highlights every row whose bean has its
 * select flag set. The flag lives on each data bean, so selection changes by updating the beans
 * and refreshing the adapter.
 */
package com.zalvelix.lbyk.Adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SubjectListRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class AeraNameAdapter extends BaseQuickAdapter<SubjectListRsBean.DataBean, BaseViewHolder> {

    public AeraNameAdapter(int layoutResId, List<SubjectListRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListRsBean.DataBean item) {
        TextView aeraTv = helper.getView(R.id.aera_name_tv);
        aeraTv.setText(item.getName());

        // Both branches set the background, the text colour and the typeface, so a recycled row
        // never keeps the styling of the item it showed before.
        if (item.isSelect()){
            helper.setBackgroundColor(R.id.aera_name_ll,ContextCompat.getColor(mContext,R.color.mainWhite));
            helper.setTextColor(R.id.aera_name_tv,ContextCompat.getColor(mContext,R.color.mainTextCol));
            aeraTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);//加粗
        }else {
            helper.setBackgroundColor(R.id.aera_name_ll,ContextCompat.getColor(mContext,R.color.bg_color));
            helper.setTextColor(R.id.aera_name_tv,ContextCompat.getColor(mContext,R.color.ff909399));
            aeraTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }
}

/*
 * Lists attendance officers with a selection mark, name, and an avatar or first-character initial.
 * The selected state comes from each item's isSelect flag, so changing a selection means updating
 * the item and refreshing the adapter.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.QueryAttendRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class QueryAttendAdapter extends BaseQuickAdapter<QueryAttendRsBean.DataBean, BaseViewHolder> {

    public QueryAttendAdapter(int layoutResId, List<QueryAttendRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAttendRsBean.DataBean item) {
        if(item.isSelect()){
            // The mark is set as the view's background, choosing between the choose_pay and
            // un_choose_pay images.
            helper.getView(R.id.is_select_iv).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.choose_pay));
        }else {
            helper.getView(R.id.is_select_iv).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.un_choose_pay));
        }

        helper.setText(R.id.name_tv, item.getAttendOfficerName());

        // With no avatar URL, the first character of the officer name is shown in the circle, or
        // nothing if the name is empty.
        if (EmptyUtils.isEmpty(item.getAvatar())) { //没有头像
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getAttendOfficerName())) {
                helper.setText(R.id.last_name_tv, item.getAttendOfficerName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else { //有头像
            helper.setVisible(R.id.name_circle_rl, false);
            // The line_color color fills the image while it loads and if loading fails.
            Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color)).into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

/*
 * Lists teachers with a selection mark, name, and an avatar or first-character initial. The
 * selected state comes from each item's isSelect flag. The head_ave image is the loading and error
 * placeholder.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class QueryTeacherAdapter extends BaseQuickAdapter<QueryTeacherRsBean.DataBean, BaseViewHolder> {

    public QueryTeacherAdapter(int layoutResId, List<QueryTeacherRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTeacherRsBean.DataBean item) {
        if(item.isSelect()){
            // The selection state is shown as the background of is_select_iv, switching between
            // the choose_pay and un_choose_pay images.
            helper.getView(R.id.is_select_iv).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.choose_pay));
        }else {
            helper.getView(R.id.is_select_iv).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.un_choose_pay));
        }

        helper.setText(R.id.name_tv, item.getName());

        // An empty avatar URL shows the initial circle with the name's first character, or an
        // empty one for an empty name.
        if (EmptyUtils.isEmpty(item.getAvatar())) { //没有头像
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getName())) {
                helper.setText(R.id.last_name_tv, item.getName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else { //有头像
            helper.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave)).into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

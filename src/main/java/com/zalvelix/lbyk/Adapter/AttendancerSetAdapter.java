/*
 * Lists staff members with a selection mark, their name, and either an avatar or a circle holding
 * one character. When the avatar URL is null or empty, the circle shows the first character of the
 * name, or nothing if the name is empty. Otherwise Glide loads the avatar and uses a default head
 * image as both placeholder and error image.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StaffPageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class AttendancerSetAdapter extends BaseQuickAdapter<StaffPageRsBean.DataBeanX.PageDataBean.DataBean, BaseViewHolder> {
    public AttendancerSetAdapter(int layoutResId, List<StaffPageRsBean.DataBeanX.PageDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffPageRsBean.DataBeanX.PageDataBean.DataBean item) {
        // The mark is redrawn from the select flag on each bind, so recycled rows never carry over
        // the previous item's state.
        if (item.isSelect()){
            helper.getView(R.id.is_select_iv).setBackground(ContextCompat.getDrawable(mContext,R.mipmap.choose_pay));
        }else {
            helper.getView(R.id.is_select_iv).setBackground(ContextCompat.getDrawable(mContext,R.mipmap.un_choose_pay));
        }

        helper.setText(R.id.name_tv,item.getName());
        if (EmptyUtils.isEmpty(item.getAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getName())){
                // Only the first character is shown, unlike the phone-contact rows, which show the
                // last two.
                helper.setText(R.id.last_name_tv,item.getName().substring(0,1));
            }else {
                helper.setText(R.id.last_name_tv,"");
            }
        }else {
            // Hiding the circle lets the loaded avatar show through.
            helper.setVisible(R.id.name_circle_rl,false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.head_ave)
                    .error(R.mipmap.head_ave);
            Glide.with(mContext)
                    .load(item.getAvatar()).apply(options)
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

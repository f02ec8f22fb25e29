/*
 * Binds one selectable student row when choosing local students for a course, showing the name,
 * remaining class hours, a check mark and an avatar or initial. The check mark only reflects
 * isSelect at bind time, so a selection change needs the bean updated and the row rebound.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SelectClassStudentRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * <p>
 * 描述：发布课程选择本地学生
 * </p>
 */

public class LocalStudentAdapter extends BaseQuickAdapter<SelectClassStudentRsBean.DataBean,BaseViewHolder> {

    public LocalStudentAdapter(int layoutResId, @Nullable List<SelectClassStudentRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectClassStudentRsBean.DataBean item) {
        // Concatenating with "" turns the hours into text. Passing a raw int to setText would be
        // taken as a string resource ID.
        helper.setText(R.id.name_tv,item.getStudentName())
                .setText(R.id.last_num_tv,item.getSurplusClassHours()+"");

        //剩余课时
        if (item.getSurplusClassHours() < 0) {
            helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext,R.color.ffff522b));
        } else {
            helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext,R.color.normal_text));

        }

        ImageView checkIv = helper.getView(R.id.check_iv);

        if (item.isSelect()) {
            checkIv.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.choose_pay_big));
        } else {
            checkIv.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.un_choose_pay_big));
        }

        // 是否头像为空
        if (EmptyUtils.isEmpty(item.getStudentAvatar())) {
            // With no avatar URL, the first character of the name is shown instead. A null or
            // empty name gives an empty circle.
            helper.setVisible(R.id.name_circle_rl, true);


            if (EmptyUtils.isNotEmpty(item.getStudentName())) {
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }

        } else {
            helper.setVisible(R.id.name_circle_rl, false);

            Glide.with(mContext).load(item.getStudentAvatar())
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

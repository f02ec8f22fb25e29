/*
 * Fills one row per unscheduled-student DataBean with the name, the unscheduled hour count
 * followed by a fixed suffix, and either a Glide-loaded avatar or a name circle. Unlike the other
 * student adapters here, the circle shows the first character of the name rather than the last.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.UnschedStudRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 未排课的array的adapter
 * */
public class UnschedStudAdapter extends BaseQuickAdapter<UnschedStudRsBean.DataBean, BaseViewHolder> {
    public UnschedStudAdapter(int layoutResId, @Nullable List<UnschedStudRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnschedStudRsBean.DataBean item) {
        // The hour count is concatenated unchanged, so 3 becomes "3课时未排课". setText returns the
        // holder, which is why the two calls can chain.
        helper.setText(R.id.name_tv, item.getStudentName())
                .setText(R.id.un_unsched_tv,item.getUnscheduledClassHours()+"课时未排课");
        if (EmptyUtils.isEmpty(item.getStudentAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            // substring(0, 1) takes the first character, so "ABC" gives "A". The isNotEmpty check
            // keeps it from throwing on an empty or null name.
            if (EmptyUtils.isNotEmpty(item.getStudentName())){
                helper.setText(R.id.last_name_tv,item.getStudentName().substring(0,1));
            }else{
                helper.setText(R.id.last_name_tv,"");
            }
        }else{
            helper.setVisible(R.id.name_circle_rl,false);
            Glide.with(mContext)
                    .load(item.getStudentAvatar())
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

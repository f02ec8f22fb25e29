/*
 * Fills one row per staff DataBean with name and post text, an optional role tag, a marker driven
 * by the activation status, and a flag driven by the reminder count. It also shows either a
 * Glide-loaded avatar or a circle with the last two characters of the name. The role, reminder and
 * avatar branches each set visibility in both directions, so a recycled row does not carry over
 * the previous staff member's tags.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StaffPageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 员工管理的adapter
 * */
public class WorkerListAdapter extends BaseQuickAdapter<StaffPageRsBean.DataBeanX.PageDataBean.DataBean, BaseViewHolder> {

    public WorkerListAdapter(int layoutResId, @Nullable List<StaffPageRsBean.DataBeanX.PageDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffPageRsBean.DataBeanX.PageDataBean.DataBean item) {
        helper.setText(R.id.name_tv,item.getName())
                .setText(R.id.post_tv,item.getPostName());
        TextView roleTv=helper.getView(R.id.role_tv);
        TextView statusTv=helper.getView(R.id.status_tv);
        // A null or empty role hides role_tv with GONE, so the tag takes no space in the row.
        if (EmptyUtils.isNotEmpty(item.getRole())&&!"".equals(item.getRole())){
            roleTv.setVisibility(View.VISIBLE);
            roleTv.setText(item.getRole());

        }else {
            roleTv.setVisibility(View.GONE);
        }
        // 0 shows status_tv and 1 hides it, and other values leave whatever visibility the
        // recycled view had.
        switch (item.getActivationStatus()){
            case 0:
                statusTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusTv.setVisibility(View.GONE);
                break;
        }
       // Any non-zero reminder, negatives included, shows data_un_full_tv, and only 0 hides it.
       if (item.getReminder()==0){
           helper.setVisible(R.id.data_un_full_tv,false);
       }else{
           helper.setVisible(R.id.data_un_full_tv,true);
       }
        if (EmptyUtils.isEmpty(item.getAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getName())){
                // Math.max(0, length-2) avoids a negative start index: "ABCD" gives "CD", and a
                // one-character name gives that character.
                helper.setText(R.id.last_name_tv,item.getName().substring(Math.max(0,item.getName().length()-2)));
            }else {
                helper.setText(R.id.last_name_tv,"");
            }
        }else{
            helper.setVisible(R.id.name_circle_rl,false);
            // head_ave is shown while the avatar loads and again if the URL fails to load.
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

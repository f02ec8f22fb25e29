/*
 * Fills one list row per student DataBean: convert toggles a status marker from the activation
 * status, writes the name, and shows either a Glide-loaded avatar or a name circle. It also
 * registers cut_class_bt as a child-click target. Taps on that button therefore go to the
 * OnItemChildClickListener the owning screen sets on the adapter, not to the row's item click.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 课时详情的对应adapter
 * */
public class UnCutClassAdapter extends BaseQuickAdapter<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean, BaseViewHolder> {
    public UnCutClassAdapter(int layoutResId, @Nullable List<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean item) {
        // status_tv is shown for activationStatus 0 and hidden for 1, and any other value leaves
        // the visibility the recycled holder already had.
        switch (item.getActivationStatus()){
            case 0:
                helper.setVisible(R.id.status_tv,true);
                break;
            case 1:
                helper.setVisible(R.id.status_tv,false);
                break;
        }
        helper.setText(R.id.name_tv, item.getStudentName());
        // An empty avatar shows the name circle instead. Math.max(0, length-2) keeps the last two
        // characters without a negative index: "ABC" gives "BC", and a one-character name gives
        // itself.
        if (EmptyUtils.isEmpty(item.getStudentAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())){
                helper.setText(R.id.last_name_tv,item.getStudentName().substring(Math.max(0,item.getStudentName().length()-2)));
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
        helper.addOnClickListener(R.id.cut_class_bt);
    }
}

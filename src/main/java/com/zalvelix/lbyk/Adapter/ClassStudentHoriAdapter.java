/*
 * Binds one student avatar per item: a loaded image when the item has an avatar URL, otherwise a
 * circle holding the first character of the name.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class ClassStudentHoriAdapter extends BaseQuickAdapter<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean, BaseViewHolder> {

    public ClassStudentHoriAdapter(int layoutResId, @Nullable List<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean item) {
        // An empty or null avatar shows the name circle instead of an image. The else branch hides
        // the circle again, so a recycled row doesn't keep it.
        if (EmptyUtils.isEmpty(item.getStudentAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())){
                // Takes the first char; the emptiness check above keeps substring from failing on
                // an empty name.
                helper.setText(R.id.last_name_tv,item.getStudentName().substring(0,1));
            }else {
                helper.setText(R.id.last_name_tv,"");
            }

        }else {
            helper.setVisible(R.id.name_circle_rl,false);
            // The same head_ave image stands in while loading and after a failed load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.head_ave)
                    .error(R.mipmap.head_ave);
            Glide.with(mContext).load(item.getStudentAvatar()).apply(options).into((ImageView) helper.getView(R.id.head_ave_iv));

        }

    }
}

/*
 * Binds each TopSelectStudentBean into one row of a BaseQuickAdapter list. The library calls
 * convert for each visible position, and it shows either a downloaded avatar or a circle holding
 * the last character of the student's name. It then styles a tag from the bean's type. The layout
 * given to the constructor must contain name_circle_rl, last_name_tv, head_ave_iv, is_in_class_ll
 * and is_in_class_tv, because convert looks up each of them.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.TopSelectStudentBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class TopHoriSelectStudentAdapter extends BaseQuickAdapter<TopSelectStudentBean, BaseViewHolder> {
    public TopHoriSelectStudentAdapter(int layoutResId, @Nullable List<TopSelectStudentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopSelectStudentBean item) {


        // With no avatar URL, the name circle takes the picture's place. substring(length-1,
        // length) keeps only the final character, so "ABC" shows "C", and an empty or null name
        // shows "".
        if (EmptyUtils.isEmpty(item.getHeadAva())){
            helper.setVisible(R.id.name_circle_rl,true);
            helper.setText(R.id.last_name_tv,EmptyUtils.isEmpty(item.getStudentName())?"":item.getStudentName().substring(item.getStudentName().length()-1,item.getStudentName().length()));
        }else{
            helper.setVisible(R.id.name_circle_rl,false);
            // head_ave is used both as the placeholder while the image loads and as the fallback
            // when the load fails.
            Glide.with(mContext)
                    .load(item.getHeadAva())
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
        LinearLayout isInClassLl=helper.getView(R.id.is_in_class_ll);
        // getType must not be null, because a switch on a null String throws NullPointerException.
        // "local" and "follow" each set their own background and fixed label, and any other value
        // only clears the label text.
        switch (item.getType()){
            case "local":
                isInClassLl.setBackground(ContextCompat.getDrawable(mContext,R.drawable.in_class_round_bg));
                helper.setText(R.id.is_in_class_tv,"本班");
                break;
            case "follow":
                isInClassLl.setBackground(ContextCompat.getDrawable(mContext,R.drawable.join_num_round_bg));
                helper.setText(R.id.is_in_class_tv,"补课");
                break;
            default:
                helper.setText(R.id.is_in_class_tv,"");
                break;
        }
    }
}

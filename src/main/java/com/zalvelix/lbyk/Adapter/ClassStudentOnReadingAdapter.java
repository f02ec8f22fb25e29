/*
 * Binds one enrolled student per row: the name, remaining class hours coloured by sign, and a note
 * on unscheduled hours that shows only when they are nonzero. The avatar is either a loaded image
 * or a circle with the last two characters of the name.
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
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class ClassStudentOnReadingAdapter extends BaseQuickAdapter<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean, BaseViewHolder> {

    public ClassStudentOnReadingAdapter(int layoutResId, @Nullable List<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean item) {

        // Negative remaining hours get the ffff522b colour; zero and above get the normal text
        // colour. Both branches set it, so a recycled row is always reset.
        if (item.getSurplusClassHours() < 0) {
            helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext, R.color.ffff522b));
        } else {
            helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext, R.color.normal_text));
        }
        // Hidden when unscheduled hours are exactly zero; the text on the next line is set either
        // way.
        helper.setVisible(R.id.on_reading_class_num_tv,item.getUnscheduledClassHours()!= 0);
        helper.setText(R.id.on_reading_class_num_tv, item.getUnscheduledClassHours() + "课时未排课");
        helper.setText(R.id.name_tv, item.getStudentName());
        // Appending "" passes a String, so the holder shows the number instead of treating the int
        // as a string resource id.
        helper.setText(R.id.last_num_tv, item.getSurplusClassHours() + "");
        // The image and the name circle are toggled in opposite branches, so only one of them
        // shows per row.
        if (EmptyUtils.isEmpty(item.getStudentAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())){
                // last two characters, or the whole name if it is shorter
                helper.setText(R.id.last_name_tv,item.getStudentName().substring(Math.max(0, item.getStudentName().length()-2)));
            } else {
                helper.setText(R.id.last_name_tv,"");
            }

        }else {
            helper.setVisible(R.id.name_circle_rl,false);
            // A plain line_color fill stands in while loading and after a failed load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.line_color)
                    .error(R.color.line_color);
            Glide.with(mContext).load(item.getStudentAvatar()).apply(options).into((ImageView) helper.getView(R.id.head_ave_iv));

        }


    }
}

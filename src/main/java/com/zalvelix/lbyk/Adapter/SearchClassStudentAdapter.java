/*
 * Lists the students of a class, switching between a current-student block and a history block by
 * the item's Chinese status text, then adds an avatar or initial. The adapter base class calls
 * convert once per row shown.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SearchClassStudentRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class SearchClassStudentAdapter extends BaseQuickAdapter<SearchClassStudentRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public SearchClassStudentAdapter(int layoutResId, List<SearchClassStudentRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchClassStudentRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name_tv, item.getStudentName());
        // Only the two literal labels here match. Any other status leaves on_ll and his_ll visible
        // or hidden as the reused row had them.
        switch (item.getStatusX()){
            case "在读学员":
                helper.setVisible(R.id.on_ll, true);
                helper.setVisible(R.id.his_ll, false);
                helper.setText(R.id.last_num_tv, item.getSurplusClassHours() + "");
                // Negative remaining hours use the ffff522b color and others use normal_text.
                if(item.getSurplusClassHours() < 0){
                    helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext, R.color.ffff522b));
                }else {
                    helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext, R.color.normal_text));
                }
                // A count of 0 unscheduled hours hides the line. Any other count, negative
                // included, shows it with the count followed by the "课时未排课" suffix.
                if(item.getUnscheduledClassHours() == 0){
                    helper.setVisible(R.id.on_reading_class_num_tv, false);
                }else {
                    helper.setVisible(R.id.on_reading_class_num_tv, true);
                    helper.setText(R.id.on_reading_class_num_tv, item.getUnscheduledClassHours() + "课时未排课");
                }

                break;
            case "历史学员":
                helper.setVisible(R.id.on_ll, false);
                helper.setVisible(R.id.his_ll, true);
                // A history row shows the change date as given, with no trimming.
                helper.setText(R.id.data_tv, item.getChangeDate());
                break;
        }

        // No avatar URL: show the first character of the student name in the circle, or nothing if
        // the name is empty.
        if (EmptyUtils.isEmpty(item.getStudentAvatar())) { //没有头像
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())) {
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else { //有头像
            helper.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(item.getStudentAvatar()).apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave)).into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

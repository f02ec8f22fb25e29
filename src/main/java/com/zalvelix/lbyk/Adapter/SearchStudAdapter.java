/*
 * Lists search results for students in three layouts picked by status: studying, not yet in a
 * class, and history. Each layout also gets an activation marker and an avatar or initial. The
 * cut_class_bt button is registered for child clicks, so the screen's item-child click listener
 * receives taps on it.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SearchStudInfoRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class SearchStudAdapter extends BaseQuickAdapter<SearchStudInfoRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public SearchStudAdapter(int layoutResId, List<SearchStudInfoRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchStudInfoRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name_tv, item.getStudentName());
        // status_tv is hidden only when activationStatus is exactly 1. Values 0, 2 or any other
        // show it.
        helper.setVisible(R.id.status_tv, 1 != item.getActivationStatus());

        RelativeLayout rightRl = helper.getView(R.id.right_rl);
        TextView onReadingClassNumTv = helper.getView(R.id.on_reading_class_num_tv);
        Button cutClassBt = helper.getView(R.id.cut_class_bt);
        LinearLayout lastLl = helper.getView(R.id.last_ll);
        TextView lastNumTv = helper.getView(R.id.last_num_tv);
        TextView classNameTv = helper.getView(R.id.class_name_tv);
        // Each case sets visibility on its own subset of the captured views. The history case
        // leaves onReadingClassNumTv and cutClassBt as the reused row had them, and an unknown
        // status changes none of them.
        switch (item.getStatusX()) {
            case "studying": //在读
                rightRl.setVisibility(View.VISIBLE);
                onReadingClassNumTv.setVisibility(View.VISIBLE);
                cutClassBt.setVisibility(View.GONE);
                lastLl.setVisibility(View.VISIBLE);
                // The name and hours come from the first studying class only. An empty or null
                // list leaves classNameTv and lastNumTv with their earlier text.
                if (EmptyUtils.isNotEmpty(item.getStudyingClassDtoList())) {
                    classNameTv.setText(item.getStudyingClassDtoList().get(0).getClassName());
                    lastNumTv.setText(item.getStudyingClassDtoList().get(0).getSurplusClassHours() + "");
                    // Negative remaining hours use the ffff522b color and others use normal_text.
                    if(item.getStudyingClassDtoList().get(0).getSurplusClassHours() < 0){
                        helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext, R.color.ffff522b));
                    }else {
                        helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext, R.color.normal_text));
                    }

                }
                // The class count is set even when the class list is empty.
                helper.setText(R.id.on_reading_class_num_tv, item.getStudyingClassCount() + "班级在读");
                break;
            case "undividedClasses":  //未分班
                rightRl.setVisibility(View.VISIBLE);
                onReadingClassNumTv.setVisibility(View.GONE);
                cutClassBt.setVisibility(View.VISIBLE);
                lastLl.setVisibility(View.GONE);
                // A student not yet in a class shows the fixed "未分班" label and the cut_class_bt
                // button instead of hours.
                classNameTv.setText("未分班");
                break;
            case "historyStudent": //历史
                rightRl.setVisibility(View.GONE);
                lastLl.setVisibility(View.GONE);
                // Keeps the part of changeDate before the first space, so "yyyy-MM-dd HH:mm:ss"
                // becomes "yyyy-MM-dd  转入". A value with no space is kept whole; a null value shows as empty.
                classNameTv.setText((item.getChangeDate() == null ? "" : item.getChangeDate().split(" ", 2)[0]) + "  转入");
                break;
        }
        // With no avatar URL, the circle shows the first character of the name, or is left empty
        // if there is no name.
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
        // Registering cut_class_bt makes taps on it go to the adapter's item-child click listener.
        // The button is only visible in the undividedClasses layout.
        helper.addOnClickListener(R.id.cut_class_bt);
    }
}

/*
 * Fills one row per scheduled class of a week with start and end times, store, a title picked by
 * the viewer's identity, an avatar or initial, and a colored status label. The adapter base class
 * calls convert for each row it shows. Because row views are reused, each matched case sets every
 * view it touches explicitly.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoByWeekRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class NewGotoClassAdapter extends BaseQuickAdapter<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean, BaseViewHolder> {

    public NewGotoClassAdapter(int layoutResId, List<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean item) {
        // Takes the text after the first space and drops the last three characters, so a value
        // ending in " 09:30:00" shows "09:30". A value with no space is cut from index 0.
        helper.setText(R.id.start_time_tv, item.getStartDate().substring(item.getStartDate().indexOf(" ") + 1, item.getStartDate().length() - 3));
        helper.setText(R.id.end_time_tv, item.getEndDate().substring(item.getEndDate().indexOf(" ") + 1, item.getEndDate().length() - 3));
        helper.setText(R.id.store_name_tv, item.getStoreName());
        String studentName = item.getName();
        String name = "";
        TextView teacherTip = helper.getView(R.id.teacher_tip_tv);
        TextView attendTip = helper.getView(R.id.attend_tip_tv);
        // The identity decides the title and which tip labels show. A student gets the student
        // name, then "的", then the category, with both tips hidden. A teacher sees the teacher tip
        // and an attendOfficer sees the attend tip, and both of these use the class name.
        // teacherAndAttendOfficer shows both tips. Any other identity leaves name empty and the
        // tips as they were.
        switch (item.getIdentity()){
            case "student":
                name = studentName + "的" + item.getCategoryName();
                teacherTip.setVisibility(View.GONE);
                attendTip.setVisibility(View.GONE);
                break;
            case "teacher":
                name = item.getClassName();
                teacherTip.setVisibility(View.VISIBLE);
                attendTip.setVisibility(View.GONE);
                break;
            case "attendOfficer":
                name = item.getClassName();
                teacherTip.setVisibility(View.GONE);
                attendTip.setVisibility(View.VISIBLE);
                break;
            case "teacherAndAttendOfficer":
                name = item.getClassName();
                teacherTip.setVisibility(View.VISIBLE);
                attendTip.setVisibility(View.VISIBLE);
                break;
        }
        helper.setText(R.id.stu_and_class_name_tv, name);

        //头像显示
        if (EmptyUtils.isEmpty(item.getAvatar())) { //没有头像
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(studentName)) {
                helper.setText(R.id.last_name_tv, studentName.substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else { //有头像
            helper.setVisible(R.id.name_circle_rl, false);
            // Glide shows the line_color color while the avatar loads and if loading fails. This
            // branch hides the initial circle.
            Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color)).into((ImageView) helper.getView(R.id.head_ave_iv));
        }
        //状态
        switch (item.getStatusX()) {
            case "NotBegin":
                helper.setText(R.id.status_tv, "未开始");
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.place_holder));
                break;
            case "Beginning":
                helper.setText(R.id.status_tv, "进行中");
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.ff4dc9bd));
                break;
            case "FinishedSettlement":
                helper.setText(R.id.status_tv, "已结算");
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.place_holder));
                break;
            case "FinishedNoSettlement":
                helper.setText(R.id.status_tv, "待结算");
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.ffff522b));
                break;
        }
    }
}

/*
 * Fills the rows of a single day's schedule with a time span, an attendance officer, teachers, and
 * a status badge made of a label, a circle colour and an icon. It follows the same steps as the
 * full schedule rows. It shows no date, has no selection mode and does not change the status
 * label's text colour.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CalendarByDayAdapter extends BaseQuickAdapter<CalendarScheduleByDayRsBean.DataBean, BaseViewHolder> {
    public CalendarByDayAdapter(int layoutResId, List<CalendarScheduleByDayRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarScheduleByDayRsBean.DataBean item) {
        String startDate = item.getStartDate();
        String endDate = item.getEndDate();
        // The slice starts at the space itself, so each time keeps a leading space: " 09:30:00"
        // becomes " 09:30", and the span reads " 09:30- 11:00".
        String startTime = startDate.substring(startDate.indexOf(" "), startDate.length() - 3);
        String endTime = endDate.substring(endDate.indexOf(" "), endDate.length() - 3);
        String timePace = startTime + "-" + endTime;

        // A null or empty officer name falls back to a fixed placeholder label.
        String attendancer = EmptyUtils.isEmpty(item.getAttendOfficerName()) ? "未设置" : item.getAttendOfficerName();

        // Teacher names are joined with commas and the trailing comma is cut off, so [A, B] gives
        // "A,B". A null or empty list ends up as the placeholder label.
        String teacherStr = "";
        if (EmptyUtils.isNotEmpty(item.getTeacherNameList())) {
            String teacherArray = "";
            for (int i = 0; i < item.getTeacherNameList().size(); i++) {
                teacherArray += item.getTeacherNameList().get(i) + ",";
            }
            teacherStr = teacherArray.substring(0, teacherArray.length() - 1);
        }
        teacherStr = EmptyUtils.isEmpty(teacherStr) ? "未设置" : teacherStr;

        helper.setText(R.id.time_tv, timePace)
                .setText(R.id.attendancer_tv, attendancer)
                .setText(R.id.teacher_tv, teacherStr);


        CircleImageView typeBgIv = helper.getView(R.id.type_bg_iv);
        ImageView typeIv = helper.getView(R.id.type_iv);
        TextView typeTv = helper.getView(R.id.type_tv);
        // Each of the four status codes picks a label, a circle background colour and an icon; the
        // label's text colour is not changed here.
        switch (item.getStatusX()) {
            case "NotBegin": //未上课
                typeTv.setText("未开始");
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.un_start));
                break;
            case "Beginning": //进行中
                typeTv.setText("进行中");
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.blue_color_sec));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.in_classing));
                break;
            case "FinishedNoSettlement": //未结算
                typeTv.setText("未结算");
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ffeeeb));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.un_settlement));
                break;
            case "FinishedSettlement": //已结算
                typeTv.setText("已结算");
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.settlemented));
                break;
        }
    }
}

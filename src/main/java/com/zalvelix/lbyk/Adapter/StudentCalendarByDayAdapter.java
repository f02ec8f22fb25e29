/*
 * Binds one day's lesson rows for a student: a time range cut from the start and end strings, the
 * attendance officer, a comma-joined teacher list, and a status. The status is shown as label text
 * plus a matching background colour and icon. A missing officer or an empty teacher list shows
 * fallback text.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarByDayRsBean;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StudentCalendarByDayAdapter extends BaseQuickAdapter<StudentCalendarByDayRsBean.DataBean, BaseViewHolder> {
    public StudentCalendarByDayAdapter(int layoutResId, @Nullable List<StudentCalendarByDayRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentCalendarByDayRsBean.DataBean item) {
        String startStr = item.getStartDate();
        String endStr = item.getEndDate();
        // Each time runs from the first space up to three characters before the end, so a value
        // ending in " 09:30:00" yields " 09:30" with its leading space. A string with no space
        // makes indexOf return -1, and substring then throws.
        String startTime = startStr.substring(startStr.indexOf(" "),startStr.length()-3);
        String endTime = endStr.substring(endStr.indexOf(" "), endStr.length()-3);
        String timeStr =startTime + "-" + endTime;

        String attendOfficer = EmptyUtils.isEmpty(item.getAttendOfficerName())?"未设置":item.getAttendOfficerName();
        String teacherStr = "";

        // Names are joined with a trailing comma that is then dropped, so ["A", "B"] gives "A,B".
        if(EmptyUtils.isNotEmpty(item.getTeacherNameList())){
            for(int i=0;i<item.getTeacherNameList().size();i++){
                teacherStr += (item.getTeacherNameList().get(i)+",");
            }
            teacherStr =teacherStr.substring(0,teacherStr.length()-1);
        }

        // A null or empty teacher list leaves teacherStr empty, so the fallback text is shown.
        teacherStr = EmptyUtils.isEmpty(teacherStr)?"未设置":teacherStr;

        helper.setText(R.id.time_tv, timeStr)
                .setText(R.id.attendancer_tv, attendOfficer)
                .setText(R.id.teacher_tv, teacherStr);

        CircleImageView bgIv = helper.getView(R.id.type_bg_iv);
        ImageView typeIv = helper.getView(R.id.type_iv);
        TextView typeTv = helper.getView(R.id.type_tv);
        // Each of the four status strings sets the label, background colour and icon together. Any
        // other value leaves all three untouched.
        switch (item.getStatusX()){
            case "NotBegin":
                typeTv.setText("未开始");
                bgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.un_start));
                break;
            case "Beginning":
                typeTv.setText("进行中");
                bgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.blue_color_sec));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.in_classing));
                break;
            case "FinishedSettlement":
                typeTv.setText("已结算");
                bgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.settlemented));
                break;
            case "FinishedNoSettlement":
                typeTv.setText("未结算");
                bgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ffeeeb));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.un_settlement));
                break;
        }
    }
}

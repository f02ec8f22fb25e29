/*
 * Fills schedule rows with a date, a time span, an attendance officer, teachers and a lesson
 * status badge. The date and time parts are cut from the start and end strings at fixed positions,
 * so they expect text laid out like "yyyy-MM-dd HH:mm:ss". The item's isNotInSelecting flag
 * switches a row between two modes. When the flag is true, a check image drawn from the select
 * flag replaces the status area; when it is false, the status area shows.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.QuerySurplusScheduleInfoRsBean;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AllTimeAbleAdapter extends BaseQuickAdapter<QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean.ListBean, BaseViewHolder> {
    public AllTimeAbleAdapter(int layoutResId, List<QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean.ListBean item) {
        String startDate = item.getStartDate();
        String endDate = item.getEndDate();
        // This starts just after the space and drops the last three characters, so " HH:mm:ss"
        // becomes "HH:mm" with no leading space. endTime is cut the same way and has no
        // leading space.
        String startTime = startDate.substring(startDate.indexOf(" ") + 1, startDate.length() - 3);
        String endTime = endDate.substring(endDate.indexOf(" ") + 1, endDate.length() - 3);
        // For example, a start ending in " 09:30:00" and an end ending in " 11:00:00" give the
        // span "09:30-11:00".
        String timePace = startTime + "-" + endTime;

        // A null or empty officer name is replaced by a fixed placeholder label.
        String attendancer = EmptyUtils.isEmpty(item.getAttendOfficerName()) ? "未设置" : item.getAttendOfficerName();

        // Teacher names are joined with commas and the trailing comma is cut off: for [A, B] the
        // loop builds "A,B," and the substring gives "A,B". A null or empty list leaves the string
        // empty, and it then falls back to the same placeholder label.
        String teacherStr = "";
        if (EmptyUtils.isNotEmpty(item.getTeacherNameList())) {
            String teacherArray = "";
            for (int i = 0; i < item.getTeacherNameList().size(); i++) {
                teacherArray += item.getTeacherNameList().get(i) + ",";
            }
            teacherStr = teacherArray.substring(0, teacherArray.length() - 1);
        }
        teacherStr = EmptyUtils.isEmpty(teacherStr) ? "未设置" : teacherStr;

        // Characters 5–6 and 8–9 of the start string are the month and the day, and each gets its
        // unit suffix before the weekday from getWhereDay is added in brackets.
        String month = startDate.substring(5,7);
        month += "月";
        String day = startDate.substring(8,10);
        day += "日";
        helper.setText(R.id.where_day_tv, month + day + "(" + item.getWhereDay() + ")")
                .setText(R.id.time_tv, timePace)
                .setText(R.id.attendancer_tv, attendancer)
                .setText(R.id.teacher_tv, teacherStr);

        // type_ll and select_iv are set to opposite visibility from the same flag, so exactly one
        // of them shows.
        helper.setVisible(R.id.type_ll, !(item.isNotInSelecting()));
        helper.setVisible(R.id.select_iv, item.isNotInSelecting());
        // The check image is set as the background on every bind, so recycled rows always show the
        // current select flag.
        helper.getView(R.id.select_iv).setBackground(ContextCompat.getDrawable(mContext,item.isSelect()?R.mipmap.choose_pay_big:R.mipmap.un_choose_pay_big));

        CircleImageView typeBgIv = helper.getView(R.id.type_bg_iv);
        ImageView typeIv = helper.getView(R.id.type_iv);
        TextView typeTv = helper.getView(R.id.type_tv);
        // Each of the four status codes picks a label, a text colour, a circle background colour
        // and an icon.
        switch (item.getStatusX()) {
            case "NotBegin": //未上课
                typeTv.setText("未开始");
                typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.un_start));
                break;
            case "Beginning": //进行中
                typeTv.setText("进行中");
                typeTv.setTextColor(ContextCompat.getColor(mContext,R.color.blue_color));
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.blue_color_sec));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.in_classing));
                break;
            case "FinishedNoSettlement": //未结算
                typeTv.setText("未结算");
                typeTv.setTextColor(ContextCompat.getColor(mContext,R.color.ffff522b));
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ffeeeb));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.un_settlement));
                break;
            case "FinishedSettlement": //已结算
                typeTv.setText("已结算");
                typeTv.setTextColor(ContextCompat.getColor(mContext,R.color.bg_color));
                typeBgIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                typeIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.settlemented));
                break;
        }
    }
}

/*
 * Formats each class-conflict time entry in Conflict_TeacherSecondAdapter's nested list as a
 * start-end label, using the same trimming as the outside-conflict rows.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class Conflict_TeacherThirdAdapter extends BaseQuickAdapter<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXXX, BaseViewHolder> {
    public Conflict_TeacherThirdAdapter(int layoutResId, List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.TeacherOrStudentConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXXX item) {
        // start date-time and end time of day, both without seconds
        String time;
        String start = item.getStartTime();
        // Cuts the last three characters, which is the seconds part when the value ends in a
        // two-digit seconds field. A string shorter than three characters throws.
        time = start.substring(0, start.length() - 3);
        String end = item.getEndTime();
        // The text after the first space is the time of day. Trimming its last three characters
        // turns 08:15:00 into 08:15, giving a label such as <start>-08:15.
        time = time + "-" + end.substring(end.indexOf(" ") + 1, end.length() - 3);
        helper.setText(R.id.time_tv, time);
    }
}

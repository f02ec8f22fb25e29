/*
 * Shows one time range for each outside-conflict entry by trimming the entry's start and end
 * strings into a single start-end label in time_tv.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class Conflict_TeacherOutSideConflictAdapter extends BaseQuickAdapter<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.OutsideConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXX, BaseViewHolder> {
    public Conflict_TeacherOutSideConflictAdapter(int layoutResId, List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.OutsideConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean.OutsideConflictCheckResultDtoListBeanX.TeacherOrStudentConflictCheckResultDtosBeanXX item) {
        // start date-time and end time of day, both without seconds
        String time;
        String start = item.getStartTime();
        // Drops the last three characters of the start value, so a value ending in ":00" loses its
        // seconds. A string shorter than three characters throws StringIndexOutOfBoundsException.
        time = start.substring(0, start.length() - 3);
        String end = item.getEndTime();
        // Keeps the text after the first space of the end value, minus its last three characters,
        // so an end whose time part is 10:30:00 gives 10:30. With no space, indexOf returns -1 and
        // the cut starts at index 0.
        time = time + "-" + end.substring(end.indexOf(" ") + 1, end.length() - 3);
        helper.setText(R.id.time_tv, time);
    }
}

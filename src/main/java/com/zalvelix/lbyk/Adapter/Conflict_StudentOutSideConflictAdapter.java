/*
 * Binds one outside conflict per row as a single time span built from its start and end strings.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class Conflict_StudentOutSideConflictAdapter extends BaseQuickAdapter<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.OutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtosBean, BaseViewHolder> {

    public Conflict_StudentOutSideConflictAdapter(int layoutResId, @Nullable List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.OutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean.OutsideConflictCheckResultDtoListBean.TeacherOrStudentConflictCheckResultDtosBean item) {

        String startTime = item.getStartTime();
        String endTime = item.getEndTime();

        // Drops the last three characters, so a start shaped yyyy-MM-dd HH:mm:ss becomes
        // yyyy-MM-dd HH:mm. A string shorter than three characters throws.
        String startT = startTime.substring(0, startTime.length() - 3);
        // Keeps only the part after the first space, minus seconds, so HH:mm:ss becomes HH:mm.
        // With no space, indexOf gives -1 and the cut starts at 0.
        String endT = endTime.substring(endTime.indexOf(" ") + 1, endTime.length() - 3);
        // Shown as yyyy-MM-dd HH:mm-HH:mm, with the date taken from the start only.
        helper.setText(R.id.time_tv, startT + "-" + endT);
    }
}

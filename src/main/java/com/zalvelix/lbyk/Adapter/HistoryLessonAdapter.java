/*
 * Binds one row per past scheduled lesson: the class name, the time range, the comma-joined
 * teacher names or a fallback label, the class hours and the attendance count.
 */
package com.zalvelix.lbyk.Adapter;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.QuTeClaHorRecdRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 历史排课记录列表
 */
public class HistoryLessonAdapter extends BaseQuickAdapter<QuTeClaHorRecdRsBean.DataBeanX.DataBean.ListBean, BaseViewHolder> {

    public HistoryLessonAdapter(int layoutResId, List<QuTeClaHorRecdRsBean.DataBeanX.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuTeClaHorRecdRsBean.DataBeanX.DataBean.ListBean item) {

        String teacher = "";
        // Each name is followed by a comma and the last comma is then cut, so A and B give A,B; a
        // null or empty list leaves teacher empty, and the row shows 未设置.
        if (EmptyUtils.isNotEmpty(item.getTeacherDtoList())) {
            for (int i = 0; i < item.getTeacherDtoList().size(); i++) {
                teacher = teacher + item.getTeacherDtoList().get(i).getTeacherName() + ",";
            }
            teacher = teacher.substring(0, teacher.length() - 1);
        }
        // The substring starts at the space itself, so yyyy-MM-dd HH:mm:ss becomes " HH:mm" with a
        // leading space; a value with no space makes indexOf return -1, and substring throws.
        String s = item.getStartDate().substring(item.getStartDate().indexOf(" "));
        String startTime = s.substring(0, s.length() - 3);
        String e = item.getEndDate().substring(item.getEndDate().indexOf(" "));
        String endTime = e.substring(0, e.length() - 3);
        helper.setText(R.id.class_name_tv, item.getClassName())
                .setText(R.id.time_tv, startTime + "-" + endTime)
                .setText(R.id.teacher_tv, EmptyUtils.isEmpty(teacher) ? "未设置" : teacher)
                .setText(R.id.course_count_tv, item.getClassNum() + "课时")
                .setText(R.id.arrived_count_tv, item.getAttendNum() + "人到课");
    }
}

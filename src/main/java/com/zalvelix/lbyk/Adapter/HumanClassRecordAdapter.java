/*
 * Binds one row per class session record, showing the class name, a month-day time range, the
 * class hours and the attendance count.
 */
package com.zalvelix.lbyk.Adapter;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.QueLimTeaClaHorRecordRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 人力上课记录列表
 */
public class HumanClassRecordAdapter extends BaseQuickAdapter<QueLimTeaClaHorRecordRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public HumanClassRecordAdapter(int layoutResId, List<QueLimTeaClaHorRecordRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueLimTeaClaHorRecordRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.class_name_tv, item.getClassName());

        String startDate = item.getStartDate();
        String endDate = item.getEndDate();
        // From yyyy-MM-dd HH:mm:ss this takes MM-dd HH:mm and turns the '-' into 月. The next line
        // turns the space into 日 and appends the end's HH:mm, giving MM月dd日 HH:mm-HH:mm; an end
        // value with no space is appended whole, minus its last three characters.
        String s = startDate.substring(startDate.indexOf("-") + 1, startDate.length() - 3).replace("-", "月");
        String teacher = " ";
        helper.setText(R.id.time_tv, s.replace(" ", "日 ") + "-" + endDate.substring(endDate.indexOf(" ") + 1, endDate.length() - 3));
        if (EmptyUtils.isNotEmpty(item.getTeacherDtoList())) {
            for (int i = 0; i < item.getTeacherDtoList().size(); i++) {
                teacher = teacher + item.getTeacherDtoList().get(i).getName() + ",";
            }
            if (EmptyUtils.isNotEmpty(teacher)) {
                teacher = teacher.substring(0, teacher.length() - 1);
            }
        }
        helper.setText(R.id.course_count_tv, item.getClassNum() + "课时");
        helper.setText(R.id.student_count_tv, item.getAttendNum() + "到课");
    }
}

/*
 * Binds one class summary per row: name, category, teaching method, a line with the number of
 * students studying and the class hours still to consume, and a warning icon.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ClassHomePageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class ClassManageAdapter extends BaseQuickAdapter<ClassHomePageRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public ClassManageAdapter(int layoutResId, @Nullable List<ClassHomePageRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassHomePageRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.class_name_tv, item.getClassName())
                .setText(R.id.subject_tv, item.getCategoryName())
                .setText(R.id.teach_type_tv, item.getTeachMethod())
                .setText(R.id.reading_course_tv, item.getStudyingStudentCount() + "名学员在读，" + item.getSurplusClassHours() + "课时待消");
        // Set on every bind from isWarning(), so a recycled row never keeps a previous item's
        // icon.
        helper.setVisible(R.id.warning_iv, item.isWarning());
    }

}

/*
 * Binds one class-hour change record per row: the type name, creation time, the signed change, and
 * the hours remaining after it.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class ClassStudentPPwCourseRecordAdapter extends BaseQuickAdapter<StudentClassHourRecordRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public ClassStudentPPwCourseRecordAdapter(int layoutResId, @Nullable List<StudentClassHourRecordRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentClassHourRecordRsBean.DataBeanX.DataBean item) {

        // Positive values get an explicit plus; negatives already carry their minus and zero shows
        // as 0. For example, 2 shows +2 and -1 shows -1.
        String num = item.getClassHourConsume()> 0 ? "+"+item.getClassHourConsume() : ""+item.getClassHourConsume();

        // The remaining count is wrapped as 剩余N课时, for example 剩余5课时 for 5.
        helper.setText(R.id.type_tv, item.getTypeName()).setText(R.id.time_tv, item.getCreateDate())
                .setText(R.id.num_tv, num)
                .setText(R.id.last_count_tv, "剩余" + item.getSurplusClassHours() + "课时");
    }

}

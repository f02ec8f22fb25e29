/*
 * Lists subject names and puts a check icon on each one whose select flag is set.
 */
package com.zalvelix.lbyk.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SubjectListRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<SubjectListRsBean.DataBean.SubListBean, BaseViewHolder> {
    public CourseAdapter(int layoutResId, List<SubjectListRsBean.DataBean.SubListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListRsBean.DataBean.SubListBean item) {
        helper.setText(R.id.course_name_tv, item.getName());
        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // check mark. The flag lives on the bean, so changing it only shows after the row is
        // rebound.
        if (item.isSelect()) {
            helper.setVisible(R.id.check_iv, true);

        } else {
            helper.setVisible(R.id.check_iv, false);
        }

    }
}

/*
 * Binds a student's class rows: the class name, an hours line built from the purchased and
 * remaining counts, and a status badge. The badge's text, text colour and background follow the
 * item's status string.
 */
package com.zalvelix.lbyk.Adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class StudClassIndoAdapter extends BaseQuickAdapter<StudentClassRsBean.DataBean, BaseViewHolder> {
    public StudClassIndoAdapter(int layoutResId, @Nullable List<StudentClassRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentClassRsBean.DataBean item) {
        // Both counts are concatenated into fixed text, so 20 purchased and 5 remaining put 20
        // first and 5 second in the line.
        helper.setText(R.id.class_name_tv,item.getClassName())
                .setText(R.id.class_num_tips_tv,"已购"+item.getPurchasedHours()+"课时，剩余"+item.getSurplusClassHours()+"课时");
        // Only the two status strings listed restyle the badge, matched exactly, and any other
        // value leaves its text, colour and background untouched. A null status throws, because a
        // String switch calls hashCode.
        switch (item.getStatusX()){
            case "在读学员":
                helper.setText(R.id.class_status_tv, "在读学员")
                        .setTextColor(R.id.class_status_tv,ContextCompat.getColor(mContext, R.color.ff4dc9bd));
                helper.getView(R.id.class_status_tv).setBackground(ContextCompat.getDrawable(mContext, R.drawable.special_class_bg));
                break;
            case "历史学员":
                helper.setText(R.id.class_status_tv, "历史学员")
                        .setTextColor(R.id.class_status_tv,ContextCompat.getColor(mContext, R.color.normal_text));
                helper.getView(R.id.class_status_tv).setBackground(ContextCompat.getDrawable(mContext, R.drawable.history_round_bg));

                break;
        }

    }
}

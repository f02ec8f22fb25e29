/*
 * Binds one row per historical student: a status badge set by activation status, the name, the
 * transfer-in date line, and either the avatar image or a circle holding the name's last two
 * characters.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 历史学生记录页面
 */
public class HistStudAdapter extends BaseQuickAdapter<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean, BaseViewHolder> {

    public HistStudAdapter(int layoutResId, List<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean item) {

        // Status 0 shows the badge and 1 hides it; any other value leaves its visibility
        // unchanged.
        switch (item.getActivationStatus()) {
            case 0:
                helper.setVisible(R.id.status_tv, true);
                break;
            case 1:
                helper.setVisible(R.id.status_tv, false);
                break;
        }
        helper.setText(R.id.name_tv, item.getStudentName());
        // Keeps the date before the first space: "yyyy-MM-dd HH:mm:ss" → "yyyy-MM-dd". A value
        // without a space is kept whole; a null value shows as empty.
        String changeDate = item.getChangeDate() == null ? "" : item.getChangeDate().split(" ", 2)[0];
        helper.setText(R.id.change_date_tv, changeDate + "  转入");
        if (EmptyUtils.isEmpty(item.getStudentAvatar())) {//为空的情况
            helper.setVisible(R.id.name_circle_rl, true);
            // Math.max keeps the start at 0, so a one-character name shows whole, while a longer
            // name such as ABCD shows CD.
            if (EmptyUtils.isNotEmpty(item.getStudentName())) {//名字取昵称的后2位
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(Math.max(0, item.getStudentName().length() - 2)));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else {
            // With an avatar the circle is hidden and Glide loads the image, showing head_ave
            // while loading and on failure.
            helper.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(item.getStudentAvatar()).apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave)).into((ImageView) helper.getView(R.id.head_ave_iv));
        }

    }
}

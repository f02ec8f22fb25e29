/*
 * Binds one row per student in a follow-along class list: the name, the class name, a time-range
 * line with attendance status and deducted class hours, a checked or unchecked icon, and either a
 * loaded avatar or a circle holding the name's first character. The remaining-count block is
 * hidden in every row.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SelectStudentAdjustmentRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 跟随上课的学生名单列表
 */
public class FollowClassStudentAdapter extends BaseQuickAdapter<SelectStudentAdjustmentRsBean.DataBean, BaseViewHolder> {

    public FollowClassStudentAdapter(int layoutResId, List<SelectStudentAdjustmentRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectStudentAdjustmentRsBean.DataBean item) {
        helper.setText(R.id.name_tv, item.getStudentName());
        helper.setVisible(R.id.last_num_ll, false)
                .setVisible(R.id.class_name_tv, true)
                .setVisible(R.id.follow_tv, true);
        // For a value shaped like yyyy-MM-dd HH:mm:ss, dropping the last three characters keeps
        // the date and cuts the seconds, giving yyyy-MM-dd HH:mm; a value shorter than three
        // characters throws.
        String startTime = item.getStartDate().substring(0, item.getStartDate().length() - 3);
        // The end keeps only the text after its first space, and the next line drops its seconds,
        // giving HH:mm; with no space indexOf gives -1, so the whole value is kept.
        String s1 = item.getEndDate().substring(item.getEndDate().indexOf(" ") + 1);
        String endTime = s1.substring(0, s1.length() - 3);
        String status = "";
        // Only statuses 2 and 3 add a label; any other value leaves status empty, so the line
        // reads start—end,已扣N课时.
        switch (item.getStatusX()) {
            case 2:
                status = "请假";
                break;
            case 3:
                status = "未到";
                break;
        }
        ImageView check_iv = helper.getView(R.id.check_iv);
        // The icon is set on every bind, so a reused row follows the item's own isSelect flag.
        if (item.isSelect()) {
            check_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.choose_pay_big));
        } else {
            check_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.un_choose_pay_big));
        }
        String s = startTime + "—" + endTime + status + ",已扣" + item.getDeductClassNum() + "课时";
        helper.setText(R.id.name_tv, item.getStudentName())
                .setText(R.id.class_name_tv, item.getClassName())
                .setText(R.id.follow_tv, s);
        // With no avatar the initials circle is shown; otherwise the circle is hidden and Glide
        // loads the image, using head_ave while loading and on failure.
        if (EmptyUtils.isEmpty(item.getStudentAvatar())) {//为空的情况
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())) {//取名字的第一个字
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else {
            helper.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(item.getStudentAvatar()).apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave)).into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

/*
 * Lists students with an activation flag, their first studying class, remaining hours, class
 * count, and an avatar or a name-tail initial. The adapter base class calls convert once per row
 * shown, reusing the row views.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StudentPageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class OnReadingAdapter extends BaseQuickAdapter<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean, BaseViewHolder> {

    public OnReadingAdapter(int layoutResId, List<StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentPageRsBean.DataBeanX.StoreStudentDtoBean.DataBean item) {
        // Status 0 shows status_tv and 1 hides it. Any other value leaves it as the reused row had
        // it.
        switch (item.getActivationStatus()) {
            case 0:
                helper.setVisible(R.id.status_tv, true);
                break;
            case 1:
                helper.setVisible(R.id.status_tv, false);
                break;
        }
        helper.setText(R.id.name_tv, item.getStudentName());
        // Only the first studying class is shown. An empty or null list skips this block, so these
        // three texts and the color keep their earlier values.
        if (EmptyUtils.isNotEmpty(item.getStudyingClassDtoList())) {
            helper.setText(R.id.class_name_tv, item.getStudyingClassDtoList().get(0).getClassName()).setText(R.id.last_num_tv, item.getStudyingClassDtoList().get(0).getSurplusClassHours() + "").setText(R.id.on_reading_class_num_tv, item.getStudyingClassCount() + "班级在读");
            // A negative remaining-hours value is drawn in the ffff522b color and all others in
            // normal_text. Both branches set a color so that a reused row can't carry one over.
            if(item.getStudyingClassDtoList().get(0).getSurplusClassHours() < 0){
                helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext,R.color.ffff522b));
            }else {
                helper.setTextColor(R.id.last_num_tv, ContextCompat.getColor(mContext,R.color.normal_text));
            }
        }
        if (EmptyUtils.isEmpty(item.getStudentAvatar())) { //没有头像
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())) {
                // Shows the last two characters of the name, and Math.max keeps a one-character
                // name whole: "AB" stays "AB", and "ABC" gives "BC".
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(Math.max(0, item.getStudentName().length() - 2)));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else { //有头像
            helper.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(item.getStudentAvatar()).apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave)).into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }
}

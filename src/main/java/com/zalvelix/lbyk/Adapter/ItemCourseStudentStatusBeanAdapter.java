/*
 * Binds one student's attendance row in a course schedule list. BaseQuickAdapter calls convert for
 * each bound row with its ItemCourseStudentStatusBean, and convert fills in the name, the
 * remaining hours, a temporary-student badge, a status label and an avatar. The status text
 * depends on settleStatus: an unsettled row reads getStatusX, and a settled row reads
 * getSettleSignStatus and appends the deducted hours. Swiping is turned off, so the delete area is
 * reached only through the click ids registered at the end.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.ItemCourseStudentStatusBean;
import com.zalvelix.lbyk.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ItemCourseStudentStatusBeanAdapter extends BaseQuickAdapter<ItemCourseStudentStatusBean, BaseViewHolder> {

    public ItemCourseStudentStatusBeanAdapter(int layoutResId, @Nullable List<ItemCourseStudentStatusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemCourseStudentStatusBean item) {
        SwipeMenuLayout swipeMenuLayout= helper.getView(R.id.swipeMenuLayout_layout);
        //设置侧滑撤回是否可用 否
        swipeMenuLayout.setSwipeEnable(false);
        // The remaining-hours label wraps the number as 余…课时, so a surplus of 5 reads 余5课时.
        helper.setText(R.id.student_name_tv, item.getStudentName())
                .setText(R.id.last_class_num_tv,"余"+item.getSurplusClassHours()+"课时");
        LinearLayout isInClassLl = helper.getView(R.id.is_in_class_ll);
        // Only temporary students get the badge; its text comes from getStudentScheduleStatusEnum,
        // and getStudentScheduleStatus picks the background, a different drawable for local and
        // for adjustment. The status must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getStudentToScheduleStatus()) {
            case "formal":
                helper.setVisible(R.id.is_in_class_ll, false );
                break;
            case "temporary":
                helper.setVisible(R.id.is_in_class_ll, true );
                helper.setText(R.id.is_in_class_tv, item.getStudentScheduleStatusEnum());
                switch (item.getStudentScheduleStatus()) {
                    case "local":
                        isInClassLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.in_class_round_bg));
                        break;
                    case "adjustment":
                        isInClassLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.join_num_round_bg));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }

        // settleStatus 0 shows the plain sign-in result and 1 adds the deducted hours. In both
        // branches codes 1, 2 and 3 map to 已到, 请假 and 未到 with the same three colors, and any other
        // code leaves the label unchanged.
        switch (item.getSettleStatus()) {
            case 0:
                switch (item.getStatusX()) {
                    case 1:
                        helper.setText(R.id.status_tv, "已到");
                        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.ff4dc9bd));
                        break;
                    case 2:
                        helper.setText(R.id.status_tv, "请假");
                        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.normal_text));
                        break;
                    case 3:
                        helper.setText(R.id.status_tv, "未到");
                        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.place_holder));
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                // Built once and appended to whichever label is chosen, so deductClassNum 2 with
                // settleSignStatus 1 gives 已到，扣减2课时.
                String time = "，扣减" + item.getDeductClassNum() + "课时";
                switch (item.getSettleSignStatus()) {
                    case 1:
                        helper.setText(R.id.status_tv, "已到" + time);
                        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.ff4dc9bd));
                        break;
                    case 2:
                        helper.setText(R.id.status_tv, "请假" +time);
                        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.normal_text));
                        break;
                    case 3:
                        helper.setText(R.id.status_tv,"未到"+ time);
                        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.place_holder));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }


        // With no picture URL the row shows a circle holding the first character of the student's
        // name, or an empty circle when the name is empty; otherwise the circle is hidden and
        // Glide loads the picture.
        if (EmptyUtils.isEmpty(item.getPictureUrl())) {
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName()))
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            else
                helper.setText(R.id.last_name_tv, "");
        } else {
            helper.setVisible(R.id.name_circle_rl, false);
            // line_color fills the image while it loads and when the load fails.
            Glide.with(mContext).load(item.getPictureUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.color.line_color)
                            .error(R.color.line_color))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }

        // Registering these child ids sends clicks on them to the adapter's item-child click
        // listener instead of treating them as plain item clicks.
        helper.addOnClickListener(R.id.swipeMenuLayout)
                .addOnClickListener(R.id.delete_ll);
    }
}

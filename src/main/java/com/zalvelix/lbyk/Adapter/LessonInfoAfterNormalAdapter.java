/*
 * Binds one student row of a lesson roster after sign-in, showing the class-hour count, three
 * status indicators, the remaining hours, an optional trial badge and an avatar or initial.
 * convert runs for each visible row and passes the item's integer status to selctType, which
 * colours the three indicators. For statuses 0 to 3, selctType resets all six indicator views, so
 * a recycled row does not keep the previous student's highlight. Taps on the indicators, the
 * delete area and the swipe layout are not handled here; they go out through the base adapter's
 * child-click callback.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * <p>
 * 已签到已到已退适配器
 * </p>
 */

public class LessonInfoAfterNormalAdapter extends BaseQuickAdapter<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean,BaseViewHolder> {


    /**
     * The layout must contain every view ID that convert looks up. The list is marked nullable and
     * is handed straight to the base adapter.
     */
    public LessonInfoAfterNormalAdapter(int layoutResId, @Nullable List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean item) {

        // Registering these IDs lets the host tell, by view ID, which part of the row was tapped
        // in the base adapter's item-child click callback.
        helper.addOnClickListener(R.id.in_class_rv)
                .addOnClickListener(R.id.have_leave_rv)
                .addOnClickListener(R.id.un_arrive_rv)
                .addOnClickListener(R.id.delete_ll)
                .addOnClickListener(R.id.swipeMenuLayout);

        final CircleImageView inClassIv = helper.getView(R.id.in_class_iv);
        final TextView inClassTv = helper.getView(R.id.in_class_tv);
        final CircleImageView haveLeaveIv = helper.getView(R.id.have_leave_iv);
        final TextView haveLeaveTv = helper.getView(R.id.have_leave_tv);
        final CircleImageView unArriveIv = helper.getView(R.id.un_arrive_iv);
        final TextView unArriveTv = helper.getView(R.id.un_arrive_tv);
        final TextView lessonTimesNumTv = helper.getView(R.id.lesson_tims_num_tv);

        // 课时
        lessonTimesNumTv.setText(item.getClassNum()+"");

        // Status 1, 2 and 3 highlight the in-class, leave and not-arrived indicator respectively,
        // and 0 highlights none.
        selctType(item.getStatusX(), inClassIv, haveLeaveIv, unArriveIv, inClassTv,
                haveLeaveTv, unArriveTv,lessonTimesNumTv);

        // 学生姓名
        helper.setText(R.id.student_name_tv, item.getStudentName());
        // 剩余课时
        helper.setText(R.id.last_class_num_tv, "余" + item.getSurplusClassHours() + "课时");

        // The badge container is fetched directly because its background drawable is swapped below
        // depending on the schedule status.
        LinearLayout isInClassLl = helper.getView(R.id.is_in_class_ll);

        // 试听课显示点数
        switch (item.getStudentToScheduleStatus()) {
            // Switching on a String needs getStudentToScheduleStatus() to be non-null. A value
            // matching neither case leaves the badge's visibility as the recycled row last had it.
            case "formal":
                helper.setVisible(R.id.is_in_class_ll, false);

                break;
            // A temporary student gets a visible badge with the label from
            // getStudentScheduleStatusEnum. Its background depends on whether the student is local
            // or added by adjustment.
            case "temporary":
                helper.setVisible(R.id.is_in_class_ll, true);
                helper.setText(R.id.is_in_class_tv, item.getStudentScheduleStatusEnum());
                // This switch also needs a non-null value. Any other value keeps the background
                // from the row's previous binding.
                switch (item.getStudentScheduleStatus()) {
                    case "local":
                        isInClassLl.setBackground(ContextCompat.getDrawable(mContext,R.drawable.in_class_round_bg));
                        break;
                    case "adjustment":
                        isInClassLl.setBackground(ContextCompat.getDrawable(mContext,R.drawable.join_num_round_bg));
                        break;
                }
                break;
        }

        // 是否头像为空
        if (EmptyUtils.isEmpty(item.getPictureUrl())) {
            // With no avatar URL, a circle showing the first character of the name takes its
            // place. The emptiness check means a null or zero-length name gives an empty circle
            // instead of failing in substring.
            helper.setVisible(R.id.name_circle_rl, true);

            if (EmptyUtils.isNotEmpty(item.getStudentName())) {
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else {
            // The initial circle is hidden explicitly because a recycled row may still show it
            // from a student without a picture.
            helper.setVisible(R.id.name_circle_rl, false);

            // Glide shows the default head image while loading and on failure, so a bad URL still
            // leaves the avatar view filled.
            Glide.with(mContext).load(item.getPictureUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }

    /**
     * The highlighted indicator gets its own colour resource as a drawable and white text. The
     * other two get the background colour and the secondary line colour. A value outside 0 to 3
     * matches no case and leaves all six views unchanged.
     */
    private void selctType(int inType, CircleImageView inIv, CircleImageView leaveIv, CircleImageView unIv, TextView inTv,
                           TextView leaveTv, TextView unTv, TextView lessTv) {
        switch (inType) {
            // Status 0 puts all three indicators in the unhighlighted look.
            case 0:
                inIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                inTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                leaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                leaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                unIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                unTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));

                break;
            // Only the in-class indicator is coloured. Leave and not-arrived are reset in case the
            // row previously showed them.
            case 1:
                inIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ff4dc9bd));
                inTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainWhite));
                leaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                leaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                unIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                unTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));

                break;
            // Only the leave indicator is coloured, using the place_holder colour.
            case 2:
                inIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                inTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                leaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.place_holder));
                leaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainWhite));
                unIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                unTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));

                break;
            // Only the not-arrived indicator is coloured.
            case 3:
                inIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                inTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                leaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                leaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                unIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ff7252));
                unTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainWhite));

                break;
        }
    }
}

/*
 * Binds the rows of temporary students after class, where attendance is picked with three circle
 * buttons instead of a slider. convert registers the buttons, the delete area and the swipe layout
 * as child-click targets and shows the lesson count. selctType then colors the buttons from
 * getStatusX so the current status stands out. Name, remaining hours, the temporary badge and the
 * avatar follow the same rules as the neighbouring adapters. Nothing here changes the item, so the
 * highlight moves only when the row is rebound with a new status.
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

public class IterimAfterAdapter extends BaseQuickAdapter<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean, BaseViewHolder> {

    public IterimAfterAdapter(int layoutResId, @Nullable List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean item) {
        // All five ids are delivered to the adapter's item-child click listener; the first three
        // sit with the icon and text pairs that selctType recolors.
        helper.addOnClickListener(R.id.in_class_rv)
                .addOnClickListener(R.id.have_leave_rv)
                .addOnClickListener(R.id.un_arrive_rv)
                .addOnClickListener(R.id.delete_ll)
                .addOnClickListener(R.id.swipeMenuLayout);

        CircleImageView inClassIv = helper.getView(R.id.in_class_iv);
        TextView inClassTv = helper.getView(R.id.in_class_tv);
        CircleImageView haveLeaveIv = helper.getView(R.id.have_leave_iv);
        TextView haveLeaveTv = helper.getView(R.id.have_leave_tv);
        CircleImageView unArriveIv = helper.getView(R.id.un_arrive_iv);
        TextView unArriveTv = helper.getView(R.id.un_arrive_tv);
        TextView lessonTimsNumTv = helper.getView(R.id.lesson_tims_num_tv);
        // Concatenating with "" passes a String, so setText shows the number itself instead of
        // reading it as a resource id.
        lessonTimsNumTv.setText(item.getClassNum()+"");
        // Recolors only the three icon and text pairs; the lesson count shown just above is left
        // as set.
        selctType(item.getStatusX(), inClassIv, haveLeaveIv, unArriveIv, inClassTv, haveLeaveTv, unArriveTv, lessonTimsNumTv);

        helper.setText(R.id.student_name_tv, item.getStudentName())
                .setText(R.id.last_class_num_tv,"余"+item.getSurplusClassHours()+"课时");
        LinearLayout isInClassLl = helper.getView(R.id.is_in_class_ll);
        LinearLayout linearLayout = helper.getView(R.id.lesson_time_ll);
        // On every bind, whatever the status, the lesson-count box gets its rounded background and
        // both of its texts get the ff4dc9bd color.
        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lesson_time_round_bg));
        TextView textView=helper.getView(R.id.lesson_tims_num_tv);
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.ff4dc9bd));
        TextView textView1=helper.getView(R.id.lesson_time_tv);
        textView1.setTextColor(ContextCompat.getColor(mContext,R.color.ff4dc9bd));
        // Formal students have the badge hidden; for temporary students the background depends on
        // whether the scheduling status is local or adjustment.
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

        // An empty URL falls back to the first character of the name in a circle, and a present
        // one is loaded by Glide with head_ave as the placeholder and error image.
        if (EmptyUtils.isEmpty(item.getPictureUrl())) {
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName()))
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            else
                helper.setText(R.id.last_name_tv, "");
        } else {
            helper.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(item.getPictureUrl())
                    .apply(
                            new RequestOptions()
                            .placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
    }

    /**
     * For each known status at most one choice is highlighted: the chosen circle is filled with a
     * solid color and given white text, and the rest get bg_color circles with line_color_sec
     * text. A color resource passed to ContextCompat.getDrawable gives a plain color fill for the
     * circle.
     */
    private void selctType(int status, CircleImageView inClassIv, CircleImageView haveLeaveIv, CircleImageView unArriveIv, TextView inClassTv, TextView haveLeaveTv, TextView unArriveTv,TextView lessonTimsNumTv) {
        switch (status) {
            // Status 0 means no choice has been made yet, so all three circles are reset to the
            // neutral look.
            case 0:
                inClassIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                inClassTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                haveLeaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                haveLeaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                unArriveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                unArriveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                break;
            // Status 1 highlights the in-class choice in ff4dc9bd, the color the other adapters
            // use for 已到 and 到课.
            case 1:
                inClassIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ff4dc9bd));
                inClassTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainWhite));
                haveLeaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                haveLeaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                unArriveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                unArriveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                break;
            // Status 2 highlights the leave choice in place_holder.
            case 2:
                inClassIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                inClassTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                haveLeaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.place_holder));
                haveLeaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainWhite));
                unArriveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                unArriveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                break;
            // Status 3 highlights the absent choice in ff7252.
            case 3:
                inClassIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                inClassTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                haveLeaveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.bg_color));
                haveLeaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.line_color_sec));
                unArriveIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.ff7252));
                unArriveTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainWhite));
                break;
            // Any other status leaves the colors the views already have.
            default:
                break;
        }
    }
}

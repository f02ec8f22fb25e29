/*
 * Renders a list of Integer codes, each row styled as three attendance choices plus a lesson-time
 * block. convert registers five tap targets and colours the lesson-time block the same way for
 * every row. It then passes the code to selctType, which highlights one choice and sets the lesson
 * count.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LessonInfoAfterInterimAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public LessonInfoAfterInterimAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // All five targets go to the adapter's child-click callback, distinguished by view id.
        helper.addOnClickListener(R.id.head_ave_iv)
                .addOnClickListener(R.id.in_class_rv)
                .addOnClickListener(R.id.have_leave_rv)
                .addOnClickListener(R.id.un_arrive_rv)
                .addOnClickListener(R.id.lesson_time_ll);

        // These colours do not depend on the item, so every row's lesson-time block looks the
        // same.
        LinearLayout view = helper.getView(R.id.lesson_time_ll);
        view.setBackground(ContextCompat.getDrawable(mContext,R.drawable.lesson_time_round_bg));
        helper.setTextColor(R.id.lesson_tims_num_tv,ContextCompat.getColor(mContext,R.color.ff4dc9bd))
                .setTextColor(R.id.lesson_time_tv,ContextCompat.getColor(mContext,R.color.ff4dc9bd));

        CircleImageView in_class_iv = helper.getView(R.id.in_class_iv);
        TextView in_class_tv = helper.getView(R.id.in_class_tv);
        CircleImageView have_leave_iv = helper.getView(R.id.have_leave_iv);
        TextView have_leave_tv = helper.getView(R.id.have_leave_tv);
        CircleImageView un_arrive_iv = helper.getView(R.id.un_arrive_iv);
        TextView un_arrive_tv = helper.getView(R.id.un_arrive_tv);
        TextView lesson_tims_num_tv = helper.getView(R.id.lesson_tims_num_tv);
        // The Integer is unboxed into an int here, so items must not be null.
        selctType(item,in_class_iv,have_leave_iv,un_arrive_iv,in_class_tv,have_leave_tv,un_arrive_tv,lesson_tims_num_tv);
    }

    private void selctType(int position, CircleImageView in_class_iv, CircleImageView have_leave_iv, CircleImageView un_arrive_iv, TextView in_class_tv, TextView have_leave_tv, TextView un_arrive_tv, TextView lesson_tims_num_tv) {
        // Each case fills the chosen circle with its own colour and sets its label to mainWhite.
        // The other two get bg_color with line_color_sec labels, so 3 paints only un_arrive with
        // ff7252. Codes other than 1 to 3 change nothing, so reused rows keep older colours.
        switch (position){
            case 1:
                // ContextCompat.getDrawable on a colour resource gives a drawable of that solid
                // colour, which fills the circle.
                in_class_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.ff4dc9bd));
                in_class_tv.setTextColor(ContextCompat.getColor(mContext,R.color.mainWhite));

                have_leave_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.bg_color));
                have_leave_tv.setTextColor(ContextCompat.getColor(mContext,R.color.line_color_sec));

                un_arrive_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.bg_color));
                un_arrive_tv.setTextColor(ContextCompat.getColor(mContext,R.color.line_color_sec));

                // The count reads "1" for codes 1 and 3 and "0" for code 2.
                lesson_tims_num_tv.setText("1");
                break;
            case 2:
                in_class_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.bg_color));
                in_class_tv.setTextColor(ContextCompat.getColor(mContext,R.color.line_color_sec));

                have_leave_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.place_holder));
                have_leave_tv.setTextColor(ContextCompat.getColor(mContext,R.color.mainWhite));

                un_arrive_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.bg_color));
                un_arrive_tv.setTextColor(ContextCompat.getColor(mContext,R.color.line_color_sec));

                lesson_tims_num_tv.setText("0");
                break;
            case 3:
                in_class_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.bg_color));
                in_class_tv.setTextColor(ContextCompat.getColor(mContext,R.color.line_color_sec));

                have_leave_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.bg_color));
                have_leave_tv.setTextColor(ContextCompat.getColor(mContext,R.color.line_color_sec));

                un_arrive_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.ff7252));
                un_arrive_tv.setTextColor(ContextCompat.getColor(mContext,R.color.mainWhite));

                lesson_tims_num_tv.setText("1");
                break;
        }
    }
}

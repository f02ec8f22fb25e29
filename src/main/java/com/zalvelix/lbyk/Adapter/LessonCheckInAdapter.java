/*
 * Binds one formally scheduled student per row, using the same view ids and flow as the temporary
 * list. The row shows the remaining hours, a schedule badge, an avatar or initial, and a check-in
 * state from statusX. Status 0 shows a RangeSeekBar whose non-user change to min 100 sends the
 * student id and "attendance" to the OnSignInListener. The swipe menu's scroll offset turns that
 * bar on or off, and the bar's callback hides or shows delete_ll.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class LessonCheckInAdapter extends BaseItemDraggableAdapter<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean, BaseViewHolder> {
    /**
     * Called without a null check when a sign-in fires, so callers must pass a listener.
     */
    private OnSignInListener onSignInListener;
    public LessonCheckInAdapter(int layoutResId, List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean> data, OnSignInListener onSignInListener) {
        super(layoutResId, data);
        this.onSignInListener = onSignInListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean item) {
        // The remaining hours are spliced in unchanged, so 3 renders "余3课时".
        helper.setText(R.id.student_name_tv,item.getStudentName())
                .setText(R.id.last_class_num_tv,"余"+item.getSurplusClassHours()+"课时");
        LinearLayout is_in_class_ll = helper.getView(R.id.is_in_class_ll);
        // A null value cannot be switched on, so the status must be set. An unknown value leaves
        // the badge as the recycled view had it.
        switch (item.getStudentToScheduleStatus()){
            case "formal"://正式排课
                helper.setVisible(R.id.is_in_class_ll,false);
                break;
            case "temporary"://临时排课
                helper.setVisible(R.id.is_in_class_ll,true);
                helper.setText(R.id.is_in_class_tv,item.getStudentScheduleStatusEnum()); //添加状态
                // A sub-status other than "adjustment" or "local" keeps the previous background.
                switch (item.getStudentScheduleStatus()){
                    case "adjustment": //调班
                        is_in_class_ll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.join_num_round_bg));
                        break;
                    case "local": //异地
                        is_in_class_ll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.in_class_round_bg));
                        break;
                }
                break;
        }

        // With no picture URL, the circle shows the first char of the name. For example, "王五"
        // gives "王". A null or empty name empties last_name_tv.
        if (EmptyUtils.isEmpty(item.getPictureUrl())){
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())){
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0,1));
            }else {
                helper.setText(R.id.last_name_tv, "");
            }
        }else {
            helper.setVisible(R.id.name_circle_rl, false);
            // head_ave is shown as the placeholder and as the error image.
            Glide.with(mContext)
                    .load(item.getPictureUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }

        //签到状态 ,到课，未到，请假。待签到 -》签到seekbar
        RangeSeekBar seekBar = helper.getView(R.id.sb_steps);
        LinearLayout delete_ll = helper.getView(R.id.delete_ll);
        // Only 0 shows the slider. 1 to 3 show a coloured label instead, and other values touch
        // neither view.
        switch (item.getStatusX()){
            case 0: //未签到
                helper.setVisible(R.id.status_tv,false);
                helper.setVisible(R.id.sb_steps,true);
                //添加图片并设置
                List<Integer> picList = new ArrayList<>();
                picList.add(R.drawable.brovar_progress);
                picList.add(R.drawable.defalt_progress);
                seekBar.setStepsDrawable(picList);
                // The thumb is reset to 0 after the steps are set, so a reused row starts
                // unsigned.
                seekBar.setProgress(0,0);
                //滑动外框
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
                swipeMenuLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                        // i is the scroll X of the swipe layout. Any non-zero offset means the
                        // menu is showing, so the bar is locked. At 0 it is unlocked.
                        if (i != 0 ){
                            seekBar.setEnableThumbOverlap(false);
                            seekBar.setEnabled(false);
                        }else {
                            seekBar.setEnableThumbOverlap(true);
                            seekBar.setEnabled(true);
                        }
                        // Swiping is switched back on after every scroll, whatever the offset, so
                        // locking the bar never locks the menu.
                        swipeMenuLayout.setSwipeEnable(true);
                        LogUtils.e("外框滚动后--------"+swipeMenuLayout.isSwipeEnable());
                    }
                });
                break;
            case 1: //到课
                helper.setVisible(R.id.status_tv,true);
                helper.setVisible(R.id.sb_steps,false);
                helper.setText(R.id.status_tv,"到课");
                helper.setTextColor(R.id.status_tv,ContextCompat.getColor(mContext,R.color.ff4dc9bd));
                break;
            case 2: //请假
                helper.setVisible(R.id.status_tv,true);
                helper.setVisible(R.id.sb_steps,false);
                helper.setText(R.id.status_tv,"请假");
                helper.setTextColor(R.id.status_tv,ContextCompat.getColor(mContext,R.color.normal_text));
                break;
            case 3: //未到
                helper.setVisible(R.id.status_tv,true);
                helper.setVisible(R.id.sb_steps,false);
                helper.setText(R.id.status_tv,"未到");
                helper.setTextColor(R.id.status_tv,ContextCompat.getColor(mContext,R.color.place_holder));
                break;
        }

        // This is bound anew each time, so the closure holds this row's item and delete_ll.
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                LogUtils.e("打印------------"+min+"      "+max+"        "+isFromUser);
                // A user drag hides delete_ll, and a programmatic change shows it again.
                if (isFromUser){
                    delete_ll.setVisibility(View.GONE);
                }else {
                    delete_ll.setVisibility(View.VISIBLE);
                }
                // The sign-in is only sent for a non-user change ending with min exactly 100 as a
                // float. A user drag alone does not send it.
                if (isFromUser == false && min == 100){  //回调签到
                    onSignInListener.OnSeekToSign(item.getStudentId(),"attendance");
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });

        // These taps reach the adapter's child-click callback, where the caller tells them apart
        // by view id.
        helper.addOnClickListener(R.id.swipeMenuLayout_ll)
                .addOnClickListener(R.id.delete_ll);
    }

    /**
     * type is always "attendance" for calls made from this adapter.
     */
    public interface OnSignInListener {
        void OnSeekToSign(String studentId,String type);
    }

}

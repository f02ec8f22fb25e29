/*
 * Binds the rows of temporary students in a class schedule and turns a slide on a seek bar into a
 * sign-in request. convert fills in the name, the remaining hours and the badge, then branches on
 * getStatusX: status 0 shows either a two-step RangeSeekBar or, when signWarn is set, a 未签到 label,
 * and codes 1 to 3 show a fixed attendance label. The seek bar's range listener hides the delete
 * area during user drags. It calls OnSignInListener.OnSeekToSign with the student id and
 * attendance when a non-user update reports a left value of 100. setSignWarn rebinds every row so
 * a change of mode shows at once.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class IterimAdapter extends BaseQuickAdapter<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean, BaseViewHolder> {
    /**
     * Receives the sign-in requests raised from the seek bar; it is called with no null check, so
     * it must be non-null whenever a bar can report 100.
     */
    private OnSignInListener onSignInListener;
    /**
     * When true, unsigned rows (status 0) show the 未签到 label instead of the slide-to-sign bar.
     */
    private boolean signWarn;

    public IterimAdapter(int layoutResId, @Nullable List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean> data, OnSignInListener onSignInListener, boolean signWarn) {
        super(layoutResId, data);
        this.onSignInListener = onSignInListener;
        this.signWarn = signWarn;
    }

    public boolean isSignWarn() {
        return signWarn;
    }

    /**
     * notifyDataSetChanged is needed because each row reads signWarn only inside convert, so
     * visible rows would otherwise keep the old mode.
     */
    public void setSignWarn(boolean signWarn) {
        this.signWarn = signWarn;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean item) {
        helper.setText(R.id.student_name_tv, item.getStudentName())
                .setText(R.id.last_class_num_tv, "余" + item.getSurplusClassHours() + "课时");

        LinearLayout isInClassLl = helper.getView(R.id.is_in_class_ll);
        switch (item.getStudentToScheduleStatus()) {
            case "formal":
                helper.setVisible(R.id.is_in_class_ll, false);
                break;
            case "temporary":
                helper.setVisible(R.id.is_in_class_ll, true);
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

        // delete_ll is captured here so the range listener further down can toggle it for this
        // row.
        RangeSeekBar rangeSeekBar = helper.getView(R.id.sb_steps);
        LinearLayout delete_ll = helper.getView(R.id.delete_ll);
        switch (item.getStatusX()) {
            case 0:
                if (!signWarn) {
                    helper.setVisible(R.id.status_tv, false);
                    rangeSeekBar.setVisibility(View.VISIBLE);
                    // The two step drawables are set and progress is reset to 0, so every row
                    // bound in this mode starts with the thumb at the left.
                    List<Integer> stepsDrawableId = new ArrayList<>();
                    stepsDrawableId.add(R.drawable.brovar_progress);
                    stepsDrawableId.add(R.drawable.defalt_progress);
                    rangeSeekBar.setStepsDrawable(stepsDrawableId);
                    rangeSeekBar.setProgress(0, 0);
                    SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout_layout);
                    // While the swipe menu is scrolled open (scrollX not 0), the seek bar is
                    // disabled so a drag cannot start a sign-in; scrolling back to 0 enables it
                    // again. Every scroll event also turns swiping back on.
                    swipeMenuLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            if (scrollX != 0) {
                                rangeSeekBar.setEnableThumbOverlap(false);
                                rangeSeekBar.setEnabled(false);
                            } else {
                                rangeSeekBar.setEnableThumbOverlap(true);
                                rangeSeekBar.setEnabled(true);
                            }
                            swipeMenuLayout.setSwipeEnable(true);
                            LogUtils.e("外框滚动后--------" + swipeMenuLayout.isSwipeEnable());
                        }
                    });
                } else {
                    helper.setText(R.id.status_tv, "未签到");
                    helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.normal_text));
                    helper.setVisible(R.id.status_tv, true);
                    rangeSeekBar.setVisibility(View.GONE);
                }

                break;
            // Codes 1, 2 and 3 hide the seek bar and show 到课, 请假 or 未到 in their own colors; any
            // other code changes neither view.
            case 1:
                helper.setVisible(R.id.status_tv, true);
                rangeSeekBar.setVisibility(View.GONE);
                helper.setText(R.id.status_tv, "到课");
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.ff4dc9bd));
                break;
            case 2:
                helper.setVisible(R.id.status_tv, true);
                rangeSeekBar.setVisibility(View.GONE);
                helper.setText(R.id.status_tv, "请假");
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.normal_text));
                break;
            case 3:
                helper.setVisible(R.id.status_tv, true);
                rangeSeekBar.setVisibility(View.GONE);
                helper.setText(R.id.status_tv, "未到");
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.place_holder));
                break;
            default:
                break;
        }

        // No URL shows the first character of the name in a circle; otherwise Glide loads the
        // picture, with head_ave as the placeholder and the error image.
        if (EmptyUtils.isEmpty(item.getPictureUrl())) {
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName()))
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            else
                helper.setText(R.id.last_name_tv, "");
        } else {
            helper.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(item.getPictureUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }

        // A new listener is attached on every bind and captures this item, so a request always
        // carries the id of the student bound most recently to this row.
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The delete area is hidden while the update comes from the user and shown again
                // for updates that do not.
                if (isFromUser) {
                    delete_ll.setVisibility(View.GONE);
                } else {
                    delete_ll.setVisibility(View.VISIBLE);
                }
                // A sign-in is sent only for updates with isFromUser false and a left value of
                // exactly 100; a user-driven callback sends nothing, even at 100.
                if (!isFromUser) {
                    if (leftValue == 100) {
                        onSignInListener.OnSeekToSign(item.getStudentId(), "attendance");
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        helper.addOnClickListener(R.id.swipeMenuLayout)
                .addOnClickListener(R.id.delete_ll);
    }

    /**
     * Implemented by whoever builds the adapter; from this adapter type is always the string
     * attendance.
     */
    public interface OnSignInListener {
        void OnSeekToSign(String studentId, String type);
    }
}

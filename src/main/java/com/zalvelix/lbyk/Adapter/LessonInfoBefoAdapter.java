/*
 * Binds a roster row for a lesson not yet held and lets the teacher sign a student in by dragging
 * a seek bar. For status 0 the bar is shown unless signWarn is set, in which case a "未签到" label is
 * shown instead; statuses 1 to 3 show a fixed coloured label and hide the bar. When the bar
 * reports a non-user change with its left value at 100, the adapter calls
 * OnSignInListener.OnSeekToSign with the student ID and "attendance". A scroll listener on the
 * swipe menu disables the bar whenever the menu is scrolled away from its closed position.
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

/**
 * <p>
 * 课表详情 未上课适配器
 * </p>
 */

public class LessonInfoBefoAdapter extends BaseQuickAdapter<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean, BaseViewHolder> {

    /**
     * Receives sign-in requests from the seek bar. It is called without a null check, so it must
     * be non-null once a bar can reach 100.
     */
    private OnSignInListener onSignInListener;
    /**
     * When true, status-0 rows show a text label instead of the sign-in slider.
     */
    private boolean signWarn;

    public LessonInfoBefoAdapter(int layoutResId, @Nullable List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean> data, OnSignInListener onSignInListener, boolean signType) {
        super(layoutResId, data);
        this.onSignInListener = onSignInListener;
        this.signWarn = signType;
    }

    public boolean isSignWarn() {
        return signWarn;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new flag also applies to rows already on
     * screen.
     */
    public void setSignWarn(boolean signWarn) {
        this.signWarn = signWarn;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean item) {

        // 学生姓名
        helper.setText(R.id.student_name_tv, item.getStudentName());
        // 剩余课时
        helper.setText(R.id.last_class_num_tv, "余" + item.getSurplusClassHours() + "课时");
        // Fetched directly so its background drawable can be swapped per schedule status below.
        LinearLayout isInClassLl = helper.getView(R.id.is_in_class_ll);

        // 试听课显示点数
        switch (item.getStudentToScheduleStatus()) {
            // Switching on a String needs a non-null value. An unmatched value leaves the badge as
            // the recycled row had it.
            case "formal":
                helper.setVisible(R.id.is_in_class_ll, false);

                break;
            case "temporary":
                helper.setVisible(R.id.is_in_class_ll, true);
                helper.setText(R.id.is_in_class_tv, item.getStudentScheduleStatusEnum());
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

        // These are final so the listeners below act on this row's own bar and delete area.
        final RangeSeekBar seekBar = helper.getView(R.id.sb_steps);
        final LinearLayout delete_ll = helper.getView(R.id.delete_ll);

        // Each of cases 0 to 3 sets both status_tv's and the bar's visibility, keeping recycled
        // rows consistent. Any other value leaves both as previously bound.
        switch (item.getStatusX()) {
            case 1:
                helper.setVisible(R.id.status_tv, true);
                seekBar.setVisibility(View.GONE);

                helper.setText(R.id.status_tv, "到课");
                helper.setTextColor(R.id.status_tv,ContextCompat.getColor(mContext,R.color.ff4dc9bd));

                break;
            case 0:
                LogUtils.e("daying -----------------" + signWarn);
                if (!signWarn) {
                    helper.setVisible(R.id.status_tv, false);

                    seekBar.setVisibility(View.VISIBLE);
                    // 设置图标
                    List<Integer> listStep = new ArrayList<>();
                    listStep.add(R.drawable.brovar_progress);
                    listStep.add(R.drawable.defalt_progress);

                    seekBar.setStepsDrawable(listStep);

                    // Resetting to 0 keeps a recycled row from showing another student's drag
                    // progress.
                    seekBar.setProgress(0, 0);

                    // 菜单滑开时禁用滑块
                    final SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout_layout);

                    // A scrollX other than 0 means the menu is at least partly open, so the bar is
                    // disabled. At scrollX 0 the bar is enabled again.
                    swipeMenuLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            if (scrollX != 0) {
                                seekBar.setEnableThumbOverlap(false);
                                seekBar.setEnabled(false);

                            } else {
                                seekBar.setEnableThumbOverlap(true);
                                seekBar.setEnabled(true);
                            }

                            // Swiping is set back on after every scroll event, whichever way the
                            // bar's state went.
                            swipeMenuLayout.setSwipeEnable(true);

                            LogUtils.e("外框滚动后--------" + swipeMenuLayout.isSwipeEnable());
                        }
                    });

                } else {
                    // With signWarn set, a status-0 student cannot be signed in from the row and
                    // is only labelled.
                    helper.setText(R.id.status_tv, "未签到");
                    helper.setTextColor(R.id.status_tv,ContextCompat.getColor(mContext,R.color.normal_text));
                    helper.setVisible(R.id.status_tv, true);
                    seekBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                helper.setVisible(R.id.status_tv, true);
                seekBar.setVisibility(View.GONE);

                helper.setText(R.id.status_tv, "请假");
                helper.setTextColor(R.id.status_tv,ContextCompat.getColor(mContext,R.color.normal_text));

                break;

            case 3:
                helper.setVisible(R.id.status_tv, true);
                seekBar.setVisibility(View.GONE);

                helper.setText(R.id.status_tv, "未到");
                helper.setTextColor(R.id.status_tv,ContextCompat.getColor(mContext,R.color.place_holder));
                break;


        }


        // 是否头像为空
        if (EmptyUtils.isEmpty(item.getPictureUrl())) {
            helper.setVisible(R.id.name_circle_rl, true);


            if (EmptyUtils.isNotEmpty(item.getStudentName())) {
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }

        } else {
            helper.setVisible(R.id.name_circle_rl, false);

            Glide.with(mContext).load(item.getPictureUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }

        // This is set on every binding, including rows whose bar is hidden. It replaces the
        // listener from the row's previous binding, so the captured item is always the current
        // student.
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                LogUtils.e("打印------------" + leftValue + "      " + rightValue + "        " + isFromUser);

                // 等于100吧拉完
                if (isFromUser) {
                    // The delete area is hidden while the user drags and shown again on any
                    // non-user change.
                    delete_ll.setVisibility(View.GONE);
                } else {
                    delete_ll.setVisibility(View.VISIBLE);
                }


                // Only a non-user callback with leftValue exactly 100 triggers sign-in, since the
                // float is compared with ==. For example, a user drag reporting 100 with
                // isFromUser true does nothing, and 99.5 never triggers.
                if (!isFromUser && leftValue == 100) {
                    onSignInListener.OnSeekToSign(item.getStudentId(), "attendance");
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


        // Both IDs are reported through the base adapter's item-child click callback.
        helper.addOnClickListener(R.id.swipeMenuLayout)
                .addOnClickListener(R.id.delete_ll);

    }


    /**
     * Hands a sign-in request to the adapter's owner. From the slider, the status is always
     * "attendance".
     */
    public interface OnSignInListener {

        /**
         * 方法:
         *
         * @param StudentId 学生ID
         * @param Status    签到类型
         */
        void OnSeekToSign(String StudentId, String Status);
    }
}

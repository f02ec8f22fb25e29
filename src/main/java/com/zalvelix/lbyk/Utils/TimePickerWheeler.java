/*
 * Builds a dialog wheel picker for hours and minutes, anchored at the bottom of the screen, and
 * writes the chosen time as HH:mm into a given TextView. A constructor stores the context, target
 * view and optional title. initTimePicker then builds the picker into pvTime, wires the custom
 * layout's finish and cancel buttons, and restyles the dialog window. The class never shows the
 * picker itself; callers get it through getPvTime after initTimePicker has run.
 */
package com.zalvelix.lbyk.Utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimePickerWheeler {

    /**
     * Null until initTimePicker or setPvTime sets it.
     */
    private TimePickerView pvTime;
    private Context context;
    private TextView textView;
    private String title;

    public TimePickerView getPvTime() {
        return pvTime;
    }

    public void setPvTime(TimePickerView pvTime) {
        this.pvTime = pvTime;
    }


    public TimePickerWheeler(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public TimePickerWheeler(Context context, TextView textView, String title) {
        this.context = context;
        this.textView = textView;
        this.title = title;
    }


    /**
     * Each call replaces pvTime with a new picker, and the button listeners read the field at
     * click time. The type flags turn on only the hour and minute wheels, positions 3 and 4 of
     * year, month, day, hour, minute and second.
     */
    public void initTimePicker() {

        //条件选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs only when the finish button calls returnData, not while the wheels scroll.
                textView.setText(getTime(date));
            }
        })

                .setLayoutRes(R.layout.pickview_timepick, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView title_tv = (TextView) v.findViewById(R.id.title_tv);
                        final TextView cancel_tv = (TextView) v.findViewById(R.id.cancel_tv);
                        // A null or empty title shows a fixed start-time label instead.
                        if (EmptyUtils.isEmpty(title)) {
                            title_tv.setText("开始时间");
                        } else {
                            title_tv.setText(title);
                        }

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the selected date to onTimeSelect above before
                                // the dialog closes.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        cancel_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses, so textView keeps its previous time.
                                pvTime.dismiss();
                            }
                        });

                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Wheel changes are only logged and never reach textView.
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3)
                .build();

        // The picker was built with isDialog(true), so a dialog is expected here; the null check
        // skips all restyling if there is none.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            // Full width, wrap-content height and bottom gravity, with zero side margins, replace
            // the container's layout params so the picker spans the dialog's width at its bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.7 dims whatever lies behind the dialog to 70 percent.
                dialogWindow.setDimAmount(0.7f);
            }
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示

        // HH is the 24-hour field, so 2:05 PM becomes 14:05. A new formatter is made on each call
        // and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


}

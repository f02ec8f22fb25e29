/*
 * Builds a wheel date-time picker from the PickerView library and writes the confirmed choice into
 * a TextView as text. The constructors only store the target view, the output type and an optional
 * title and year bounds. initLunarPicker must run before the picker is shown, because it creates
 * the TimePickerView and replaces any picker passed in or set earlier. The confirm button calls
 * returnData, which leads to onTimeSelect; there timeType picks one of the format helpers, and the
 * result is set on the TextView.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerWheeler {
    private Context context;
    private TimePickerView pvCustomLunar;
    private TextView textView;
    /**
     * Chooses the output format in onTimeSelect, 1 to 7. Any other value passes construction and
     * only fails with IllegalStateException when the user confirms.
     */
    private int timeType;
    private String title;
    /**
     * Null bounds fall back in initLunarPicker: the start to 1950, the end to the current moment.
     */
    private Integer start_year;
    private Integer end_year;
    private boolean showDay = false;

    public DatePickerWheeler(Context context, TextView textView, int timeType) {
        this.context = context;
        this.textView = textView;
        this.timeType = timeType;
    }

    public DatePickerWheeler(Context context, TextView textView, int timeType, Integer start_year, Integer end_year) {
        this.context = context;
        this.textView = textView;
        this.start_year = start_year;
        this.end_year = end_year;
        this.timeType = timeType;

    }
    public DatePickerWheeler(Context context, boolean showDay,TextView textView, int timeType, Integer start_year, Integer end_year) {
        this.context = context;
        this.showDay = showDay;
        this.textView = textView;
        this.start_year = start_year;
        this.end_year = end_year;
        this.timeType = timeType;

    }

    public DatePickerWheeler(Context context, TextView textView,String title, int timeType) {
        this.title = title;
        this.context = context;
        this.textView = textView;
        this.timeType = timeType;
    }

    public DatePickerWheeler(Context context, TimePickerView pvCustomLunar, TextView textView, int timeType) {
        this.context = context;
        this.pvCustomLunar = pvCustomLunar;
        this.textView = textView;
        this.timeType = timeType;
    }

    public TimePickerView getPvCustomLunar() {
        return pvCustomLunar;
    }

    public void setPvCustomLunar(TimePickerView pvCustomLunar) {
        this.pvCustomLunar = pvCustomLunar;
    }


    public void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // A null start_year is replaced by 1950 and stored back in the field, so later calls see
        // 1950.
        if (EmptyUtils.isEmpty(start_year)) {
            start_year = 1950;
        }
        // Calendar months are zero-based, so the range starts on the first day of January of
        // start_year; hour and minute keep the current time from getInstance.
        startDate.set(start_year, 0, 1);

        if (EmptyUtils.isEmpty(end_year)) {
            // Without an end year the range ends at the moment the picker is built. That is also
            // the preselected value, since both names now hold the same Calendar.
            endDate = selectedDate;
        } else {
            // Month 11 is December, so an explicit end year allows choices through its last day.
            endDate.set(end_year, 11, 31);
        }


        // Types 1, 4 and 5 give a time of day, so their wheels show hours and minutes.
        boolean showTime = timeType == 1 || timeType == 4 || timeType == 5;
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = "";
                switch (timeType) {
                    case 1:
                        time = getAllTime(date);
                        break;
                    case 2:
                        time = getYYMM(date);
                        break;
                    case 3:
                        time = getYYMMDD(date);
                        break;
                    case 4:
                        time = getYYMMDDHHMM(date);
                        break;
                    case 5:
                        time = getHHMM(date);
                        break;
                    case 6:
                        time = getYY_MM_DD(date);
                        break;
                    case 7:
                        time = getYY(date);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + timeType);
                }
                textView.setText(time);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout must contain finish_tv, title_tv and cancel_tv. The
                        // title keeps the layout's own text unless a non-empty title was given.
                        final TextView finishTv = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView titleTv = (TextView) v.findViewById(R.id.title_tv);
                        if (EmptyUtils.isNotEmpty(title)) {
                            titleTv.setText(title);
                        }
                        TextView cancelTv = (TextView) v.findViewById(R.id.cancel_tv);
                        finishTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reads the wheels and triggers onTimeSelect above
                                // before the picker closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, showTime, showTime, false})
                .isCenterLabel(false)
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .build();
    }


    /**
     * Type 1 gives the full date and time with seconds in 24-hour form, using the default locale
     * and time zone like every helper here.
     */
    private String getAllTime(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private String getYYMM(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private String getYYMMDD(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Type 3 writes year, month and day with the Chinese year, month and day characters after
        // each part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }


    /**
     * Type 4 gives the date and the 24-hour time to the minute, separated by a space.
     */
    private String getYYMMDDHHMM(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private String getYY_MM_DD(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 只要时间
     */
    private String getHHMM(Date date) { //可根据需要自行截取数据显示
        // Type 5 gives only the 24-hour hour and minute, taken from the wheels that showTime turns
        // on.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * 只要年
     */
    private String getYY(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats year and month, then keeps only the first four characters, which are the year
        // for any four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy—MM");
        return format.format(date).substring(0, 4);

    }



}

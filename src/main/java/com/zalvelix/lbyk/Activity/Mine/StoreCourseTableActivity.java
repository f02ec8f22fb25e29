/*
 * Shows a store's class schedule as a month calendar in which each day with classes is marked with
 * its class count, and opens a day's lessons in a bottom sheet. onCreate binds views, and
 * initCalendar sets today's date, the calendar range, the year-month picker and the horizontal
 * month strip before the current month is requested through the presenter. The strip, the picker
 * and swiping the calendar all move the calendar, and onMonthChange syncs the strip and year label
 * and requests that month. getCalendarSuccess turns the returned days into calendar marks. A
 * tapped day is fetched by date, and getCalendarByDaySuccess shows its lessons, each opening a
 * screen chosen by the lesson's status.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoAfterActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoBeforeActivity;
import com.zalvelix.lbyk.Adapter.CalendarByDayAdapter;
import com.zalvelix.lbyk.Adapter.MonthSelectAdapter;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarRsBean;
import com.zalvelix.lbyk.Present.PStoreCourseTable;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CenterLayoutManager;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreCourseTableActivity extends BaseActivity<PStoreCourseTable> implements CalendarView.OnCalendarSelectListener {

    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.select_year_month_ll)
    LinearLayout selectYearMonthLl;
    @BindView(R.id.month_rv)
    RecyclerView monthRv;
    @BindView(R.id.calendar_ll)
    LinearLayout calendarLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.month_view)
    View monthView;
    @BindView(R.id.look_all_class_record)
    TextView lookAllClassRecord;


    /**
     * First and last selectable years, two years either side of the current year; the calendar
     * view and the picker both use this range.
     */
    private int startYear;
    private int endYear;
    private int nowYear;
    /**
     * curYear and curMonth track the month the calendar shows and change with every month switch.
     */
    private int curYear;
    private int curMonth;
    private int curDay;
    /**
     * locYear, locMonth and locDay hold today's date; they are set only in initCalendar and are
     * used as the reference for marking future days.
     */
    private int locMonth;
    private int locDay;
    private int locYear;
    /**
     * Twelve entries, one per month, built in initCalendar's posted runnable; each click or month
     * change sets exactly one entry's select flag.
     */
    private List<MonthBean> monthBean;
    private MonthSelectAdapter monthAdapter;
    private String storeId;
    private String cuid;
    private String selectDate;
    private Calendar calendar;


    private int[] months = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    private TimePickerView pvCustomLunar;
    private List<StudentCalendarRsBean.DataBean> calendarRsBean;
    private List<CalendarScheduleByDayRsBean.DataBean> byDayRsBean;
    private CalendarByDayAdapter byDayAdapter;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Scratch flag reused for each day in getCalendarSuccess: true when that day is after today.
     */
    private boolean compareDate = false;
    /**
     * Set to true before launching the three lesson-info screens and passed as an extra.
     */
    private boolean showStoreName = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_course_table);
        ButterKnife.bind(this);

        // initData() reads the storeId extra and needs the views bound by ButterKnife just above,
        // since initCalendar writes to yearTv and calendarView.
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        calendarRsBean = new ArrayList<>();
        storeId = getIntent().getStringExtra("storeId");
        // cuid and the user token are read from CommonUtil's shared fields and sent with every
        // request from this screen.
        cuid = CommonUtil.cuid;

        initCalendar();

        // Pads the month to two digits so the request reads year-MM; for month 3 it becomes "03",
        // for 11 it stays "11".
        String month;
        if (locMonth < 10) {
            month = "0" + locMonth;
        } else {
            month = "" + locMonth;
        }
        String startDate = locYear + "-" + month;
        // Loads the current month's marks; later months are requested from onMonthChange.
        getMonthCalendar(storeId, startDate);
    }

    //获取某月门店课表日历
    public void getMonthCalendar(String storeId, String startDate) {
        LogUtils.e("打印selectDate============" + startDate);
        // Passes the user id, store id, token and a year-MM string to the presenter.
        getP().calendarStoreScheduleInfo(cuid, storeId, CommonUtil.userToken, startDate);
    }


    private void initCalendar() {
        calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // The range is five years long, from two years back through two years ahead.
        startYear = nowYear - 2;
        endYear = nowYear + 2;
        curYear = nowYear;
        locYear = nowYear;
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12, the numbering used by the
        // calendar view and the month strip.
        curMonth = calendar.get(Calendar.MONTH) + 1;
        locMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);
        locDay = calendar.get(Calendar.DAY_OF_MONTH);
        yearTv.setText(nowYear + "年");


        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        calendarView.scrollToCalendar(curYear, curMonth, 1);

        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        calendarView.scrollToCalendar(curYear, curMonth, 1);

        initLunarPicker();

        // The strip is built in a posted runnable because item widths come from
        // monthRv.getWidth(), which is only known after layout; the listeners below read
        // monthBean, which exists only after this runnable has run.
        monthRv.post(new Runnable() {
            @Override
            public void run() {
                monthBean = new ArrayList<>();
                for (int i = 0; i < months.length; i++) {
                    if (i == locMonth - 1) {
                        // Each month item is one fifth of the strip's width, so five months fit on
                        // screen; a 1000 px strip gives 200 px per item.
                        monthBean.add(new MonthBean(months[i], (monthRv.getWidth()) / 5, true));
                    } else {
                        monthBean.add(new MonthBean(months[i], (monthRv.getWidth()) / 5, false));
                    }
                }

                monthRv.setLayoutManager(new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false));
                monthAdapter = new MonthSelectAdapter(R.layout.item_month_view, monthBean);
                monthAdapter.bindToRecyclerView(monthRv);
                monthRv.setAdapter(monthAdapter);
                // Index is month minus one, so the strip opens with the current month in view.
                monthRv.scrollToPosition(locMonth - 1);

                monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Marks only the tapped month as selected and clears all others.
                        for (int i = 0; i < monthBean.size(); i++) {
                            if (i == position) {
                                monthBean.get(i).setSelect(true);
                            } else {
                                monthBean.get(i).setSelect(false);
                            }
                        }
                        // Keeps curYear and moves the calendar to day 1 of the tapped month; no
                        // request is sent here, the fetch in this class lives in onMonthChange.
                        calendarView.scrollToCalendar(curYear, monthBean.get(position).getMonth(), 1);
                        monthAdapter.notifyDataSetChanged();
                        monthRv.smoothScrollToPosition(position);
                    }
                });
            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                LogUtils.e("是否进来了================");
                int index = 0;
                // Records the shown month so the strip and the picker's later selections start
                // from it.
                curYear = year;
                curMonth = month;
                yearTv.setText(year + "年");
                // The strip always holds months 1 to 12 whatever the year, so matching on the
                // month number alone finds the position to select.
                for (int i = 0; i < monthBean.size(); i++) {
                    if (month == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        index = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(index);

                // Builds the same year-MM form as initData; month 7 of a year gives year-07.
                String month1;
                if (month < 10) {
                    month1 = "0" + month;
                } else {
                    month1 = "" + month;
                }
                String selectDate = year + "-" + month1;
                getMonthCalendar(storeId, selectDate);
            }
        });

        // Day taps are handled by onCalendarSelect.
        calendarView.setOnCalendarSelectListener(this);
    }

    public void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set months are 0-based, so 0 is January and 11 is December, giving 1 January of
        // startYear to 31 December of endYear, the same range as the calendar view.
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern puts the year in characters 0 to 3, a one-character separator at
                // index 4 and the month at 5 to 6, which the two substring calls below read.
                SimpleDateFormat format = new SimpleDateFormat("yyyy—MM");
                String selectDate = format.format(date);
                curYear = Integer.parseInt(selectDate.substring(0, 4));
                curMonth = Integer.parseInt(selectDate.substring(5, 7));
                yearTv.setText(curYear + "");
                // Same selection sync as the strip's click handler, then the calendar is moved to
                // the chosen month.
                int index = 0;
                for (int i = 0; i < monthBean.size(); i++) {
                    if (curMonth == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        index = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(index);
                calendarView.scrollToCalendar(curYear, curMonth, 1);
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.cancel_tv);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current value to onTimeSelect
                                // above; the picker is then closed.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without changing the shown month.
                                pvCustomLunar.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .isCenterLabel(false) //是否显示标签
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .build();
    }

    @OnClick({R.id.back_ll, R.id.select_year_month_ll, R.id.look_all_class_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.select_year_month_ll:
                pvCustomLunar.show();
                break;
            case R.id.look_all_class_record:
                // Skips the launch when isFastClick() returns true.
                if (isFastClick()) {
                    return;
                }
                // Opens the class record list for this store with a fixed identity value and
                // employStatus "1".
                context.startActivity(new Intent(context, ClassRecordActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("identity", "teacherAndAttendOfficer")
                        .putExtra("employStatus", "1"));

                break;
        }
    }


    /**
     * The layout is set directly in onCreate through setContentView, and setup runs from
     * onCreate's own initData().
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public PStoreCourseTable newP() {
        return new PStoreCourseTable();
    }


    //获取日历接口
    public void getCalendarSuccess(List<StudentCalendarRsBean.DataBean> calendarRsBean) {
        // Replaces the held list with the new month's days; when the result is empty,
        // setSchemeDate is not called and the calendar view is not updated.
        this.calendarRsBean.clear();
        this.calendarRsBean.addAll(calendarRsBean);
        if (EmptyUtils.isNotEmpty(this.calendarRsBean)) {
            Map<String, com.haibin.calendarview.Calendar> maps = new HashMap<>();
            for (int i = 0; i < this.calendarRsBean.size(); i++) {
                // startDate is read by position, so it must start with a yyyy-MM-dd date: year at
                // 0 to 3, month at 5 to 6, day at 8 to 9.
                int mYear = Integer.parseInt(this.calendarRsBean.get(i).getStartDate().substring(0, 4));
                int mMonth = Integer.parseInt(this.calendarRsBean.get(i).getStartDate().substring(5, 7));
                int mDay = Integer.parseInt(this.calendarRsBean.get(i).getStartDate().substring(8, 10));
                int classCount = this.calendarRsBean.get(i).getClassScheduleCount();
                // Compares year, then month, then day against today: with today on the 10th, an
                // entry on the 11th of the same month sets compareDate true, while the 10th itself
                // or any earlier day sets it false.
                if (locYear < mYear) {
                    compareDate = true;
                } else if (locYear == mYear) {
                    if (locMonth < mMonth) {
                        compareDate = true;
                    } else if (locMonth == mMonth) {
                        if (locDay < mDay) {
                            compareDate = true;
                        } else {
                            compareDate = false;
                        }
                    } else {
                        compareDate = false;
                    }
                } else {
                    compareDate = false;
                }

                // Days after today are marked in the ff4dc9bd color and today or earlier in
                // text_color; each mark's text is the count followed by 节, so 3 classes show "3节".
                if (compareDate) {
                    // The map key is the toString of a second scheme calendar built with the same
                    // year, month, day, color and text as the stored value.
                    maps.put(getSchemeCalendar(mYear, mMonth, mDay, ContextCompat.getColor(context, R.color.ff4dc9bd), classCount + "节").toString(),
                            getSchemeCalendar(mYear, mMonth, mDay, ContextCompat.getColor(context, R.color.ff4dc9bd), classCount + "节"));
                } else {
                    maps.put(getSchemeCalendar(mYear, mMonth, mDay, ContextCompat.getColor(context, R.color.text_color), classCount + "节").toString(),
                            getSchemeCalendar(mYear, mMonth, mDay, ContextCompat.getColor(context, R.color.text_color), classCount + "节"));
                }
            }
            calendarView.setSchemeDate(maps);
        }
    }

    /**
     * Builds a calendar-view day carrying one scheme color and text; the added empty Scheme is
     * attached alongside them.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    //获取日课表详情
    public void getCalendarByDaySuccess(List<CalendarScheduleByDayRsBean.DataBean> calendarRsBean, String selectedDate, int week1) {
        // An empty day list opens no sheet, so tapping a day without lessons shows nothing.
        if (EmptyUtils.isNotEmpty(calendarRsBean)) {
            showSheetDialog(calendarRsBean, selectedDate, week1);
        }
    }

    private void showSheetDialog(List<CalendarScheduleByDayRsBean.DataBean> calendarRsBean, String selectedDate, int week1) {
        View view = View.inflate(this, R.layout.ppw_calendar_by_day, null);
        // A new dialog and adapter are made for each tapped day, and the dialog is kept in a field
        // so the item click can dismiss it.
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);

        TextView dayDateTv = view.findViewById(R.id.day_date_tv);
        RecyclerView calendarByDayRv = view.findViewById(R.id.calendar_by_day_rv);
        String week = "";
        // week1 comes from onCalendarSelect via the presenter: 0 is Sunday through 6 for Saturday;
        // any other value leaves the label empty.
        switch (week1) {
            case 0:
                week = "周日";
                break;
            case 1:
                week = "周一";
                break;
            case 2:
                week = "周二";
                break;
            case 3:
                week = "周三";
                break;
            case 4:
                week = "周四";
                break;
            case 5:
                week = "周五";
                break;
            case 6:
                week = "周六";
                break;
            default:
                break;
        }
        dayDateTv.setText(selectedDate + "    " + week);
        // Copies the lessons into the field list that the adapter and the click handler below both
        // index by position.
        byDayRsBean = new ArrayList<>();
        byDayRsBean.addAll(calendarRsBean);

        byDayAdapter = new CalendarByDayAdapter(R.layout.item_calendar_by_day_time_able, byDayRsBean);
        calendarByDayRv.setLayoutManager(new LinearLayoutManager(context));
        byDayAdapter.bindToRecyclerView(calendarByDayRv);
        calendarByDayRv.setAdapter(byDayAdapter);

        byDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int key = -1;
                // Maps the lesson status string to a key; a status not listed keeps key at -1, so
                // no screen opens but the sheet still closes.
                switch (byDayRsBean.get(position).getStatusX()) {
                    case "NotBegin":
                        key = 0;
                        break;
                    case "Beginning":
                        key = 1;
                        break;
                    case "FinishedNoSettlement":
                        key = 2;
                        break;
                    case "FinishedSettlement":
                        key = 3;
                        break;
                }
                // Key 0 opens the before-class screen, 1 the in-class screen and 2 the after-class
                // screen, each with isManager, the store, the lesson id and showStoreName.
                switch (key) {
                    case 0:
                        // Cases 0, 1 and 2 each set the flag to true before passing it on, so the
                        // same lesson always gets the same value.
                        showStoreName = true;
                        startActivity(new Intent(context, LessonInfoBeforeActivity.class)
                                .putExtra("isManager", true)
                                .putExtra("storeId", storeId)
                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                .putExtra("showStoreName", showStoreName));
                        break;
                    case 1:
                        showStoreName = true;
                        startActivity(new Intent(context, LessonInfoActivity.class)
                                .putExtra("isManager", true)
                                .putExtra("storeId", storeId)
                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                .putExtra("showStoreName", showStoreName));
                        break;
                    case 2:
                        showStoreName = true;
                        startActivity(new Intent(context, LessonInfoAfterActivity.class)
                                .putExtra("isManager", true)
                                .putExtra("storeId", storeId)
                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                .putExtra("showStoreName", showStoreName));
                        break;
                    // Settled lessons open the course details screen with only the store and
                    // lesson id.
                    case 3:
                        startActivity(new Intent(context, CourseDetailsActivity.class)
                                .putExtra("storeId", storeId)
                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()));
                        break;
                }
                // Closes the sheet after every tap, whichever screen was opened.
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    public void getFail(String code, String msg) {
        // Request errors are passed to CommonUtil.dealWithFail together with this activity.
        CommonUtil.dealWithFail(this, code, msg);
    }

    /**
     * Taps outside the start and end range set in initCalendar do nothing.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendars, boolean isClick) {

        String day;//日
        String month;//月
        String selectedDate = "";

        if (calendars.getDay() < 10) {
            day = "0" + calendars.getDay();
        } else {
            day = "" + calendars.getDay();
        }
        if (calendars.getMonth() < 10) {
            month = "0" + calendars.getMonth();
        } else {
            month = "" + calendars.getMonth();
        }
        // Builds a zero-padded yyyy-MM-dd string; month 7 and day 5 give year-07-05.
        selectedDate = calendars.getYear() + "-" + month + "-" + day;

        LogUtils.e("打印周几==" + calendars.getWeek() + "  打印选择日期 " + selectedDate);

        // Only events with isClick true send a request; other selection events only log the date.
        if (isClick) {
            Map<String, String> maps = new HashMap<>();
            maps.put("cuid", cuid);
            maps.put("storeId", storeId);
            maps.put("userToken", CommonUtil.userToken);
            maps.put("selectedDate", selectedDate);
            // The date and the calendar's week value are passed along with the request so the
            // result can label the sheet with the date and the weekday.
            getP().calendarStoreScheduleInfoByDay(maps, selectedDate, calendars.getWeek());
        }
    }
}

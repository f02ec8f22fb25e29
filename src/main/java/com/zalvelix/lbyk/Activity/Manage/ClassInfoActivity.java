/*
 * Shows one class's management screen: a header of class details, a list of warnings, and a month
 * calendar marked with the number of lessons on each day. Requests go through the presenter
 * PClassInfo, whose results come back into getDetailSuccess, queryWarning, getCalendarSuccess,
 * getCalendarByDaySuccess, isOpening and getFail. The month strip and the year-month picker scroll
 * the calendar to a month. The calendar's month-change callback then updates curYear, curMonth,
 * the year label and the strip, and requests that month's schedule. A day tap loads that day's
 * lessons into a bottom sheet, and onRestart asks again for details and warnings.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.annotation.SuppressLint;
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
import com.zalvelix.lbyk.Adapter.CalendarByDayAdapter;
import com.zalvelix.lbyk.Adapter.MonthSelectAdapter;
import com.zalvelix.lbyk.Adapter.WarringAdapter;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryWarningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.WarringBean;
import com.zalvelix.lbyk.Present.PClassInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CenterLayoutManager;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;
import com.zalvelix.lbyk.Utils.MultiItemDivider;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the calendar's select listener so that day selections reach onCalendarSelect; the
 * presenter behind getP is created by newP.
 */
public class ClassInfoActivity extends BaseActivity<PClassInfo> implements CalendarView.OnCalendarSelectListener  {


    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.studying_count_tv)
    TextView studyingCountTv;
    @BindView(R.id.used_count_tv)
    TextView usedCountTv;
    @BindView(R.id.last_count_tv)
    TextView lastCountTv;

    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.month_rv)
    RecyclerView monthRv;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.all_timeable_tv)
    TextView allTimeableTv;
    @BindView(R.id.new_timeable_ll)
    LinearLayout newTimeableLl;
    @BindView(R.id.studying_count_ll)
    LinearLayout studyingCountLl;
    @BindView(R.id.last_count_ll)
    LinearLayout lastCountLl;
    @BindView(R.id.used_count_ll)
    LinearLayout usedCountLl;
    @BindView(R.id.add_stud_ll)
    LinearLayout addStudLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.teach_method_tv)
    TextView teachMethodTv;
    @BindView(R.id.class_seting_ll)
    LinearLayout classSetingLl;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.month_view)
    View monthView;
    @BindView(R.id.select_year_month_ll)
    LinearLayout selectYearMonthLl;
    @BindView(R.id.warning_ll)
    LinearLayout warningLl;


    /**
     * Ids sent with every presenter call. cuid is copied from CommonUtil, while storeId and
     * classId come from the starting Intent and are passed on to each screen opened from here.
     */
    private String cuid;
    private String storeId;
    private String classId;
    /**
     * Used only to read today's year, month and day in initData.
     */
    private Calendar calendar;
    /**
     * locYear, locMonth and locDay hold the date the screen was opened, with months from 1 to 12,
     * and are not changed afterwards; getCalendarSuccess compares schedule dates against them.
     */
    private int locYear;
    private int locMonth;
    /**
     * curYear and curMonth hold the month the calendar currently shows; the month callback and the
     * picker update them, and getDetailSuccess loads their schedule.
     */
    private int curYear;
    private int curMonth;
    private int locDay;
    private int curDay;
    private int nowYear;
    /**
     * Schedule summaries for the shown month, one entry per day with lessons; getCalendarSuccess
     * clears and refills it.
     */
    public List<CalendarScheduleInfoRsBean.DataBean> calendarRsBean;
    /**
     * Bounds shared by the calendar's selectable range and the picker's range: from 2010 up to
     * fifty years after the current year.
     */
    private int startYear;
    private int endYear;
    /**
     * Values for the month strip, so position i holds month i + 1.
     */
    private  int[] months = {1, 2, 3, 4, 5, 6, 7,8,9,10,11,12};
    private MonthSelectAdapter monthAdapter;
    /**
     * Model of the month strip, built inside the post in initData; every update below leaves
     * exactly one item selected.
     */
    private List<MonthBean> monthBean;
    private WarringAdapter warringAdapter;
    private List<WarringBean> warringBeans;
    private LoadingDialog loadingDialog;
    private SingleSubmitDialog singleSubmitDialog;
    private CalendarByDayAdapter byDayAdapter;
    private List<CalendarScheduleByDayRsBean.DataBean> byDayRsBean;
    private BottomSheetDialog bottomSheetDialog;
    private String subjectName;
    private String type;
    /**
     * 比较日期
     */
    private boolean compareDate = false;
    private boolean showStoreName = false;

    /**
     * Binds the views with ButterKnife before initData, because initData uses the bound views
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_info);
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Reads the ids and today's date, sets up the calendar range, the picker and the month strip,
     * and starts the first requests. initLunarPicker runs here so that pvCustomLunar exists before
     * the year-month row can be tapped.
     */
    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        loadingDialog = new LoadingDialog(context);
        singleSubmitDialog=new SingleSubmitDialog(context);
        calendarRsBean = new ArrayList<>();
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classId = getIntent().getStringExtra("classId");
        calendar = Calendar.getInstance();//获取当前时间
        nowYear = calendar.get(Calendar.YEAR);//当前年
        // The same start and end years go to the calendar below and to the picker in
        // initLunarPicker.
        startYear = 2010;
        endYear = nowYear + 50;
        curYear = nowYear;
        locYear = nowYear;
        curMonth = calendar.get(Calendar.MONTH) + 1;//当前月
        locMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);//当前日
        locDay = calendar.get(Calendar.DAY_OF_MONTH);
        yearTv.setText(nowYear + "年");
        //设置可选日历的范围
        calendarView.setSelectStartCalendar(startYear,1,1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        calendarView.scrollToCalendar(curYear, curMonth, 1);//跳到指定日期
        initLunarPicker();
        // Runs in a post so that monthRv has been laid out and getWidth returns its real width.
        // Each item is one fifth of that width, so about five months fit on screen at once.
        monthRv.post(new Runnable() {
            @Override
            public void run() {
                //初始化月份List
                monthBean = new ArrayList<>();
                for (int i = 0; i < months.length; i++) {
                    // Only the item for the opening month, at index locMonth - 1, starts selected;
                    // for month 7 that is index 6.
                    if (i == (locMonth - 1)) {
                        monthBean.add(new MonthBean(months[i], monthRv.getWidth()/5, true)); // 显示当前月并打上标记
                    } else {
                        monthBean.add(new MonthBean(months[i], monthRv.getWidth()/5, false));
                    }
                }
                monthRv.setLayoutManager(new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false));
                monthAdapter = new MonthSelectAdapter(R.layout.item_month_view, monthBean);
                monthAdapter.bindToRecyclerView(monthRv);
                monthRv.setAdapter(monthAdapter);
                monthRv.scrollToPosition(locMonth - 1);
                monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selects only the tapped month, then scrolls the calendar to day 1 of
                        // that month in curYear, so the year does not change.
                        for (int i = 0; i < monthBean.size(); i++) {
                            if (i == position) {
                                monthBean.get(i).setSelect(true);

                            } else {
                                monthBean.get(i).setSelect(false);
                            }
                        }

                        calendarView.scrollToCalendar(curYear, monthBean.get(position).getMonth(), 1);
                        monthAdapter.notifyDataSetChanged();
                        monthRv.smoothScrollToPosition(position);
                    }
                });
            }
        });


        // The details result reaches getDetailSuccess, which then loads the schedule for curYear
        // and curMonth; the warnings result reaches queryWarning.
        getP().classDetails(cuid, storeId, CommonUtil.userToken, classId);
        getP().queryWarning(cuid, storeId, CommonUtil.userToken, classId);

        // Called when the calendar shows a different month. It copies the month into curYear and
        // curMonth, marks the matching strip item and requests that month's schedule summary.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                LogUtils.e("是否进来了================");
                curYear = year;
                curMonth = month;
                yearTv.setText(year + "年");
                //更新月份选中状态
                int position = 0;
                for (int i = 0; i < monthBean.size(); i++) {
                    if (curMonth == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        position = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(position);
                // Pads the month to two digits for a year-MM request, so month 3 is sent as
                // year-03 and month 11 as year-11.
                String date = "";
                if (month < 10) {
                    date = "0" + month;
                } else {
                    date = "" + month;
                }
                getP().calendarScheduleInfo(cuid, storeId, CommonUtil.userToken, classId, year + "-" + date);
            }
        });
        // Day selections go to onCalendarSelect, which loads a day's lessons only for user clicks.
        calendarView.setOnCalendarSelectListener(this);
    }

    /**
     * Handles taps in the header and toolbar. Each navigation passes classId and storeId on to the
     * next screen.
     */
    @OnClick({R.id.back_ll, R.id.used_count_ll, R.id.last_count_ll, R.id.studying_count_ll, R.id.new_timeable_ll,
            R.id.add_stud_ll, R.id.class_seting_ll, R.id.all_timeable_tv, R.id.select_year_month_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_timeable_ll:
                //创建排课
                loadingDialog.show();
                // The loading dialog shown above is hidden by isOpening or getFail, whichever the
                // presenter calls. The new-schedule screen opens only from isOpening.
                getP().checkOpening(cuid,CommonUtil.userToken,storeId, "BaseFunctional");
                break;
            case R.id.back_ll:
                finish();
                break;
            case R.id.studying_count_ll:
                //在读学生
                startActivity(new Intent(context, ClassStudentActivity.class).
                        putExtra("classId", classId).putExtra("storeId",storeId));
                break;
            // Passes on the category name and teaching method saved by getDetailSuccess; both are
            // null until the details have arrived.
            case R.id.class_seting_ll:
                //班级设置
                startActivity(new Intent(context, ClassSetActivity.class).
                        putExtra("classId", classId).putExtra("storeId",storeId).
                        putExtra("subject",subjectName).putExtra("type",type)
                );
                break;

            case R.id.all_timeable_tv:
                //全部排课
                startActivity(new Intent(context, AllTimeAbleActivity.class).
                        putExtra("classId", classId).putExtra("storeId",storeId)
                );
                break;

            case R.id.select_year_month_ll:
                // pvCustomLunar is built by initLunarPicker during initData.
                pvCustomLunar.show();
                break;
            case R.id.add_stud_ll:
                //分配学生
                startActivity(new Intent(context, DistriStudentToClassActivity.class).
                        putExtra("storeId", storeId).putExtra("classId",classId)
                );
                break;
        }
    }


    /**
     * Bottom year-month picker, built once and shown again on each tap of the year-month row.
     */
    private TimePickerView pvCustomLunar;

    /**
     * 底部年月选择器
     */
    public void initLunarPicker() {
        // The picker starts on today's month. Its range uses the 0-based months of
        // java.util.Calendar, so 0 is January and 11 is December.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);


        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats the chosen date as a four-digit year, a one-character dash and a
                // two-digit month. The year is therefore characters 0 to 3 and the month is
                // characters 5 and 6, so month 03 parses as 3.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy—MM");
                String str = dateFormat.format(date);
                curYear = Integer.parseInt(str.substring(0, 4));
                curMonth = Integer.parseInt(str.substring(5, 7));
                yearTv.setText("" + curYear);
                //更新月份选中状态
                int position = 0;
                // Selects only the strip item for the chosen month and keeps its index for the
                // scroll below.
                for (int i = 0; i < monthBean.size(); i++) {
                    if (curMonth == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        position = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(position);
                // Moves the calendar to day 1 of the chosen month; this callback sends no schedule
                // request of its own.
                calendarView.scrollToCalendar(curYear, curMonth, 1);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.cancel_tv);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current value to onTimeSelect
                                // above, and dismiss then closes the picker. Cancel only closes
                                // it, so curYear and curMonth stay as they were.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .build();

    }

    /**
     * Fills the header from the class details and keeps the category name and teaching method for
     * the class settings screen. Each count shows as it is below 999 and as 999+ from 999 upward,
     * so 998 shows 998 and 999 shows 999+.
     */
    public void getDetailSuccess(ClassDetailHeadRsBean.DataBean dataBean) {
        subjectName = dataBean.getCategoryName();
        type=dataBean.getTeachMethod();
        classNameTv.setText(dataBean.getClassName());
        categoryTv.setText(dataBean.getCategoryName());
        teachMethodTv.setText(dataBean.getTeachMethod());
        studyingCountTv.setText(dataBean.getStudyingStuCount() >= 999 ? "999+" : "" + dataBean.getStudyingStuCount());
        usedCountTv.setText(dataBean.getUsedClassHoursSum() >= 999 ? "999+" : "" + dataBean.getUsedClassHoursSum());
        lastCountTv.setText(dataBean.getSurplusClassHoursSum() >=999? "999+" :  "" + dataBean.getSurplusClassHoursSum() );

        // Uses the same two-digit month padding as the month-change callback.
        String month = "";
        if (curMonth < 10) {
            month = "0" + curMonth;
        } else {
            month = "" + curMonth;
        }
        // Loads the month currently shown (curYear/curMonth), so a refresh from onRestart reloads
        // that month's schedule.
        getP().calendarScheduleInfo(cuid, storeId, CommonUtil.userToken, classId, curYear + "-" + month);
    }

    /**
     * Builds the warning list from five counts. The panel is hidden only when all five are zero.
     * Otherwise each non-zero count adds one WarringBean whose type, from 1 to 4, decides where a
     * tap on it leads. Each call builds a fresh list and adapter, for example when onRestart asks
     * again.
     */
    public void queryWarning(QueryWarningRsBean.DataBean data) {
        Integer scheduleTeacherCount = data.getScheduleTeacherCount();
        Integer scheduleAttendOfficerCount = data.getScheduleAttendOfficerCount();
        Integer unStuCount = data.getUnStuCount();
        Integer unscheduledClassHoursSum = data.getUnscheduledClassHoursSum();
        Integer unSettledCount = data.getUnSettledCount();
        if (scheduleTeacherCount == 0 && scheduleAttendOfficerCount == 0 && unStuCount == 0
                && unscheduledClassHoursSum == 0 && unSettledCount == 0) {
            warningLl.setVisibility(View.GONE);
        } else {
            warningLl.setVisibility(View.VISIBLE);
            warringBeans = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(scheduleTeacherCount) && scheduleTeacherCount != 0)
                warringBeans.add(new WarringBean("有" + scheduleTeacherCount + "节课未设置授课老师", data.getTeacherScheduleId(), "去设置",1));
            if (EmptyUtils.isNotEmpty(scheduleAttendOfficerCount) && scheduleAttendOfficerCount != 0)
                warringBeans.add(new WarringBean("有" + scheduleAttendOfficerCount + "节课未设置考勤员", data.getAttendOfficerScheduleId(), "去设置",2));
            // The unscheduled-students line needs both the student count and the hours sum to be
            // present and the student count to be non-zero; the hours value only appears in the
            // text.
            if (EmptyUtils.isNotEmpty(unStuCount) && EmptyUtils.isNotEmpty(unscheduledClassHoursSum) && unStuCount != 0) {
                warringBeans.add(new WarringBean(unStuCount + "学员共计" + unscheduledClassHoursSum + "课时未排课", data.getUnscheduledStudentId(),"查看",3));
            }
            if (EmptyUtils.isNotEmpty(unSettledCount) && unSettledCount!=0)
                warringBeans.add(new WarringBean("有" + unSettledCount + "课节未结算，请及时处理",data.getUnSettledStuId(),"查看" ,4));
            warringAdapter = new WarringAdapter(R.layout.item_warring_tips, warringBeans);
            rv.setLayoutManager(new LinearLayoutManager(context));
            MultiItemDivider dividerItemDecoration = new MultiItemDivider(context, LinearLayoutManager.VERTICAL, R.drawable.line);
            dividerItemDecoration.setDividerMode(0);
            dividerItemDecoration.clipToChildPadding(true);
            // queryWarning runs again after each onRestart, so the divider is added only when none
            // is attached yet; without this check the dividers would stack.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(dividerItemDecoration);
            }
            warringAdapter.bindToRecyclerView(rv);
            rv.setAdapter(warringAdapter);
            warringAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Types 1, 2 and 4 all open the full schedule list, and type 3 opens the
                    // unscheduled-students screen with the ids of those students.
                    switch (warringBeans.get(position).getType()) {
                        case 1:
                        case 2:
                            startActivity(new Intent(context, AllTimeAbleActivity.class).
                                    putExtra("classId", classId).putExtra("storeId",storeId)
                            );
                            break;
                        case 3:
                            //查看未排课学员
                            String studentId="";
                            // Joins the student ids with commas and then drops the trailing comma,
                            // so ids a and b give a,b.
                            for (int i = 0; i < data.getUnscheduledStudentId().size(); i++) {
                                studentId += data.getUnscheduledStudentId().get(i)+",";
                            }
                            studentId = studentId.substring(0, studentId.length() - 1);
                            startActivity(new Intent(context, UnschedStudActivity.class).
                                    putExtra("studentId", studentId).putExtra("classId",classId).
                                    putExtra("storeId",storeId));
                            break;
                        case 4:
                            //查看未结算排课
                            startActivity(new Intent(context, AllTimeAbleActivity.class).
                                    putExtra("classId", classId).putExtra("storeId",storeId)
                            );
                            break;
                    }
                }
            });

        }
    }

    /**
     * Replaces the month's schedule summaries and turns each one into a calendar marker labelled
     * with its lesson count followed by 节. startDate is read by position as a year-MM-dd prefix.
     * When the list is empty, setSchemeDate is not called and the markers already shown stay.
     */
    public void getCalendarSuccess(List<CalendarScheduleInfoRsBean.DataBean> data) {
        calendarRsBean.clear();
        calendarRsBean.addAll(data);
        if (EmptyUtils.isNotEmpty(calendarRsBean)) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            for (int i = 0; i < calendarRsBean.size(); i++) {
                int year = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(0, 4));
                int month = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(5, 7));
                int day = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(8, 10));
                int classScheduleCount = calendarRsBean.get(i).getClassScheduleCount();
                // compareDate is true only when the schedule day is strictly after the opening
                // date held in locYear, locMonth and locDay. With an opening date of day 10 of
                // month 5, day 12 of month 5 in the same year gives true and day 10 itself gives
                // false. Later days get colour ff4dc9bd; the opening day and earlier days get
                // text_color.
                if (locYear < year) {
                    compareDate = true;
                } else if (locYear == year) {
                    if (locMonth < month) {
                        compareDate = true;
                    } else if (locMonth == month) {
                        compareDate = locDay < day;
                    } else {
                        compareDate = false;
                    }
                } else {
                    compareDate = false;
                }
                if (compareDate) {
                    map.put(getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.ff4dc9bd), classScheduleCount + "节").toString(),
                            getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.ff4dc9bd), classScheduleCount + "节"));
                } else {
                    map.put(getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.text_color), classScheduleCount + "节").toString(),
                            getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.text_color), classScheduleCount + "节"));
                }
            }
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * Builds a marker for one day that carries the given colour and label text, and adds one empty
     * Scheme to it.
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

    /**
     * Opens the day's lesson sheet only when the list has items; an empty or null list does
     * nothing.
     */
    public void getCalendarByDaySuccess(List<CalendarScheduleByDayRsBean.DataBean> data,String time,int week) {
        if (EmptyUtils.isNotEmpty(data)) {
            showSheetDialog(data,time,week);
        }
    }

    /**
     * Builds a new bottom sheet on each call, titled with the date and weekday and listing the
     * day's lessons. Tapping a lesson opens a screen chosen by the lesson's status and then closes
     * the sheet.
     */
    private void showSheetDialog(List<CalendarScheduleByDayRsBean.DataBean> data, String time, int week) {
        View view=View.inflate(this,R.layout.ppw_calendar_by_day,null);
        bottomSheetDialog=new BottomSheetDialog(context,R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);
        TextView dateTv=(TextView) view.findViewById(R.id.day_date_tv);
        RecyclerView dayRv=(RecyclerView)view.findViewById(R.id.calendar_by_day_rv);
        String weekTime="";
        // week counts from 0 for Sunday to 6 for Saturday; any other value leaves the weekday text
        // empty.
        switch (week){
            case 0:
                weekTime="周日";
                break;
            case 1:
                weekTime="周一";
                break;
            case 2:
                weekTime="周二";
                break;
            case 3:
                weekTime="周三";
                break;
            case 4:
                weekTime="周四";
                break;
            case 5:
                weekTime="周五";
                break;
            case 6:
                weekTime="周六";
                break;
        }
        dateTv.setText(time+"    "+weekTime);
        byDayRsBean=new ArrayList<>();
        byDayRsBean.addAll(data);
        byDayAdapter=new CalendarByDayAdapter(R.layout.item_calendar_by_day_time_able,byDayRsBean);
        dayRv.setLayoutManager(new LinearLayoutManager(context));
        byDayAdapter.bindToRecyclerView(dayRv);
        dayRv.setAdapter(byDayAdapter);
        byDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int index = -1;
                // Maps the status text to an index: NotBegin is 0, Beginning 1,
                // FinishedNoSettlement 2 and FinishedSettlement 3. Any other status leaves -1,
                // which opens nothing.
                switch (byDayRsBean.get(position).getStatusX()) {
                    case "NotBegin":
                        //即将开始状态
                        index = 0;
                        break;
                    case "Beginning":
                        //正在进行状态
                        index = 1;
                        break;
                    case "FinishedNoSettlement":
                        //已完结未结算状态
                        index = 2;
                        break;
                    case "FinishedSettlement":
                        //已完结状态
                        index = 3;

                        break;
                }
                switch (index) {
                    case 0:
                        // showStoreName is a field; cases 0, 1 and 2 each set it to true before
                        // use.
                        showStoreName=true;
                        startActivity(new Intent(context, LessonInfoBeforeActivity.class).
                                putExtra("isManager", true).putExtra("storeId", storeId).
                                putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()).
                                putExtra("showStoreName", showStoreName)
                        );

                        break;
                    case 1:
                        showStoreName=true;
                        startActivity(new Intent(context, LessonInfoActivity.class).
                                putExtra("isManager", true).putExtra("storeId", storeId).
                                putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()).
                                putExtra("showStoreName", showStoreName));

                        break;
                    case 2:
                        showStoreName=true;
                        startActivity(new Intent(context, LessonInfoAfterActivity.class).
                                putExtra("isManager", true).putExtra("storeId", storeId).
                                putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()).
                                putExtra("showStoreName", showStoreName));
                        break;
                    case 3:
                        // Settled lessons open the course details screen, which is given no
                        // isManager or showStoreName extra.
                        startActivity(new Intent(context, CourseDetailsActivity.class).
                                putExtra("storeId", storeId).
                                putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()));
                        break;
                    default:
                        break;
                }


                // Runs after every tap, whether or not a screen was opened.
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Left empty, so selecting a day outside the allowed range does nothing.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Builds the selected day as year-MM-dd with a two-digit month and day, so day 5 of month 3
     * becomes year-03-05. It asks for that day's lessons only when isClick is true and passes the
     * weekday along, so the result reaches getCalendarByDaySuccess with the same week value.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        String day = "";
        if (calendar.getDay() < 10) {
            day = "0" + calendar.getDay();
        } else {
            day = "" + calendar.getDay();
        }
        String month = "";
        if (calendar.getMonth() < 10) {
            month = "0" + calendar.getMonth();
        } else {
            month = "" + calendar.getMonth();
        }
        String currentTime = calendar.getYear() + "-" + month + "-" + day;

        LogUtils.e("打印周几=="+calendar.getWeek()+"  打印选择日期 "+currentTime);
        if (isClick)
            getP().calendarScheduleInfoByDay(cuid, storeId, CommonUtil.userToken, classId, currentTime,calendar.getWeek());
    }

    @Override
    public PClassInfo newP() {
        return new PClassInfo();
    }

    /**
     * Returns 0; this screen's layout is set by setContentView in onCreate.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Left empty; setup happens in the private initData called from onCreate.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Handles the result of checkOpening for the BaseFunctional feature. The new-schedule screen
     * opens only when the service is both effective and open. Otherwise a single-button dialog
     * says the service period has ended and closes when confirmed.
     */
    public void isOpening(CheckOpeningRsBean.DataBean data){
        //创建排课
        CommonUtil.hideLoadingDialog(loadingDialog);
        if (data.isEffective()&&data.isOpenStatus()){
            startActivity(new Intent(context, NewTimeAbleActivity.class).
                    putExtra("storeId", storeId).putExtra("classId",classId)
            );

        }else{
            singleSubmitDialog.setTitle("您的服务期已过，建议尽快续费，续费后可继续使用该功能 ");
            singleSubmitDialog.setSubmitOnClickListener("确定", new SingleSubmitDialog.OnSubmitOnClickListener() {
                @Override
                public void onSubmitClick() {
                    singleSubmitDialog.dismiss();
                }
            });
            singleSubmitDialog.show();
        }
    }

    /**
     * Shared failure callback. It hides the loading dialog, so the one shown for the new-schedule
     * check does not stay up, and hands the code and message to CommonUtil.dealWithFail.
     */
    public void getFail(String errCode, String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(this,errCode,msg);
    }

    /**
     * Requests the details and warnings again each time the screen comes back into view after
     * being stopped, so the header counts and the warning list are read afresh.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getP().classDetails(cuid, storeId, CommonUtil.userToken, classId);
        getP().queryWarning(cuid, storeId, CommonUtil.userToken, classId);
    }
}

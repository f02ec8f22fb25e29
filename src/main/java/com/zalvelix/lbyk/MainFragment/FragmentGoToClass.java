/*
 * Shows a teaching schedule as a calendar with a lesson list below it. Each month change requests
 * that month's lessons, and getSuccessByMonth turns their start dates into marked days on the
 * calendar. Tapping a day shrinks the calendar and, unless the day lies inside the week last
 * loaded, requests that week's lessons. getWeekMonthSuccess flattens the week's per-day groups
 * into one list, adds a sticky day-header decoration keyed by list position, scrolls to the chosen
 * day and sends item taps to a screen picked by lesson status, identity and employment status. The
 * last request parameters stay in fields so upDate can repeat both requests.
 */
package com.zalvelix.lbyk.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Activity.GotoClass.CourseBillActivity;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Activity.GotoClass.GoClassInfoActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoAfterActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoBeforeActivity;
import com.zalvelix.lbyk.Activity.Manage.StudentCourseCalendarActivity;
import com.zalvelix.lbyk.Adapter.GotoClassHaveHeadAdapter;
import com.zalvelix.lbyk.Adapter.NewGotoClassAdapter;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoByWeekRsBean;
import com.zalvelix.lbyk.Beans.RsBean.GotoClassCalendarRsBean;
import com.zalvelix.lbyk.Present.PFragmentGoToClass;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.GotoClassGroupItemDecoration;
import com.zalvelix.lbyk.Utils.TopSmoothScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the calendar select listener so day taps reach onCalendarSelect; getP() supplies the
 * PFragmentGoToClass that newP creates, and every schedule request goes through it.
 */
public class FragmentGoToClass extends XFragment<PFragmentGoToClass> implements CalendarView.OnCalendarSelectListener {
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.preview_ll)
    LinearLayout previewLl;
    @BindView(R.id.next_ll)
    LinearLayout nextll;
    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * The year and month follow the page the calendar shows; the month is 1-based here, unlike
     * Calendar.MONTH.
     */
    private int curYear, curMonth, curDay;// 当前显示的年月日
    private int localYear, localMonth, localDay;// 今天的年月日
    /**
     * Holds the last month response, cleared and refilled on each delivery.
     */
    private List<GotoClassCalendarRsBean.DataBean> monthBeans;
    private List<CalendarScheduleInfoByWeekRsBean.DataBean> weekTitleBean;
    private List<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean> weekDtosBeans;
    /**
     * Flat list that backs the adapter; adapter positions index straight into it, both for
     * scrolling and in the click handler.
     */
    private List<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean> infoBeans;
    /**
     * Maps the list position of each day's first lesson to that day's header text. The decoration
     * callback returns this same instance, so it is cleared and refilled, never replaced.
     */
    private HashMap<Integer, String> map;
    /**
     * Scratch calendar, set to the last day of the shown week so WEEK_OF_YEAR can be read for the
     * title; all three view listeners write to it.
     */
    private Calendar calendar = Calendar.getInstance();
    private boolean isMonView = true;
    /**
     * startDate and endDate bound the month request, and the week fields bound the week request;
     * upDate sends them again unchanged.
     */
    private String startDate, endDate, cuid, weekStartDate, weekEndDate, weekSelectDate;
    private LinearLayoutManager linearLayoutManager;
    private LinearSmoothScroller linearSmoothScroller;
    private NewGotoClassAdapter newAdapter;
    private GotoClassGroupItemDecoration groupItemDecoration;
    private boolean showStoreName;
    private GotoClassHaveHeadAdapter weekAdapter;
    /**
     * Bounds of the week whose data was last delivered. onCalendarSelect checks a tapped day
     * against them to decide whether it needs a new request.
     */
    private String oldStartDate;
    private String oldEndDate;
    /**
     * Shared yyyy-MM-dd format; the fixed substring offsets used later depend on this layout.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(context, tabLl);

        localYear = calendar.get(Calendar.YEAR);
        curYear = localYear;
        // Calendar.MONTH counts from 0, so 1 is added for display and for the date strings.
        localMonth = calendar.get(Calendar.MONTH) + 1;
        curMonth = localMonth;
        localDay = calendar.get(Calendar.DATE);
        curDay = localDay;
        titleTv.setText(localYear + "年  " + localMonth + "月");

        monthBeans = new ArrayList<>();
        weekTitleBean = new ArrayList<>();
        weekDtosBeans = new ArrayList<>();
        infoBeans = new ArrayList<>();
        map = new HashMap<>();

        // Keeps the title in step with the view mode: month view shows year and month, week view
        // shows year and week number.
        calendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthViewShow) {
                if (isMonthViewShow) {
                    isMonView = true;
                    titleTv.setText(curYear + "年  " + curMonth + "月");
                } else {
                    isMonView = false;
                    // Index 6 is the seventh, last day of the shown week. The week number is taken
                    // from that day, and the title's year also comes from it.
                    calendar.set(Calendar.YEAR, calendarView.getCurrentWeekCalendars().get(6).getYear());
                    calendar.set(Calendar.MONTH, calendarView.getCurrentWeekCalendars().get(6).getMonth() - 1);
                    calendar.set(Calendar.DATE, calendarView.getCurrentWeekCalendars().get(6).getDay());
                    titleTv.setText(calendarView.getCurrentWeekCalendars().get(6).getYear() + "年第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周");
                }
            }
        });

        calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<com.haibin.calendarview.Calendar> weekCalendars) {
                LogUtils.e("打印。。。。。。。。。。。。。。"+new Gson().toJson(weekCalendars));

                // Keeps the scratch calendar on the last day of the new week even in month view,
                // so the title is right when the view later switches to week mode.
                calendar.set(Calendar.YEAR, weekCalendars.get(6).getYear());
                calendar.set(Calendar.MONTH, weekCalendars.get(6).getMonth() - 1);
                calendar.set(Calendar.DATE, weekCalendars.get(6).getDay());
                if (!isMonView) {
                    titleTv.setText(weekCalendars.get(6).getYear() + "年第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周");
                }
            }
        });


        // Each month page change rebuilds the month range and requests that month's lessons so the
        // marked days follow the page.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                curYear = year;
                curMonth = month;
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                // The day is set from getCurDay, the library's current day, not from a day on the
                // new page.
                calendar.set(Calendar.DATE, calendarView.getCurDay());
                if (isMonView) {
                    titleTv.setText(curYear + "年  " + curMonth + "月");
                }
                cuid = CommonUtil.cuid;
                // Pads one-digit months: month 3 gives year-03-01, month 11 gives year-11-01.
                if (curMonth < 10) {
                    startDate = curYear + "-0" + curMonth + "-01";
                } else {
                    startDate = curYear + "-" + curMonth + "-01";
                }
                endDate = CommonUtil.getLastDayOfMonth(curYear, curMonth);
                // cuid is read again on every change. No request is sent while it is empty.
                if (EmptyUtils.isNotEmpty(cuid)) {
                    getP().calendarScheduleInfoByMonth(cuid, CommonUtil.userToken, startDate, endDate);
                }
            }
        });
        calendarView.setOnCalendarSelectListener(this);

        // The first load covers today's month and builds the range the same way as onMonthChange.
        cuid = CommonUtil.cuid;
        if (localMonth < 10) {
            startDate = localYear + "-0" + localMonth + "-01";
        } else {
            startDate = localYear + "-" + localMonth + "-01";
        }
        endDate = CommonUtil.getLastDayOfMonth(localYear, localMonth);
        if (EmptyUtils.isNotEmpty(cuid)) {
            getP().calendarScheduleInfoByMonth(cuid, CommonUtil.userToken, startDate, endDate);

            // A library Calendar for today is passed as a click (isClick true), so the week list
            // loads at start through the same path as a tap.
            com.haibin.calendarview.Calendar calendars = new com.haibin.calendarview.Calendar();
            calendars.setYear(calendarView.getCurYear());
            calendars.setMonth(calendarView.getCurMonth());
            calendars.setDay(calendarView.getCurDay());
            onCalendarSelect(calendars, true);
            calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        }
    }

    /**
     * The previous and next buttons page the calendar, which then raises the month or week change
     * listeners above.
     */
    @OnClick({R.id.preview_ll, R.id.next_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preview_ll:
                calendarView.scrollToPre();
                break;
            case R.id.next_ll:
                calendarView.scrollToNext();
                break;
        }
    }

    /**
     * Left empty, so a day outside the calendar's range triggers nothing.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Only real selections (isClick true) act; other select events are ignored. The parameter
     * hides the scratch calendar field inside this method.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        if (isClick) {
            Calendar instance = Calendar.getInstance();
            // The library's month is 1-based, so 1 is taken off before setting a
            // java.util.Calendar.
            instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
            weekSelectDate = TimeUtils.millis2String(instance.getTimeInMillis(), sdf);
            // Shrinks the calendar layout so the lesson list gets more room.
            calendarLayout.shrink();
            // Before any week has been delivered, oldStartDate and oldEndDate are empty, so the
            // first tap always sends a week request.
            if (EmptyUtils.isNotEmpty(oldStartDate) && EmptyUtils.isNotEmpty(oldEndDate)) {
                Date date = TimeUtils.string2Date(weekSelectDate, sdf);
                Date date1 = TimeUtils.string2Date(oldStartDate, sdf);
                Date date2 = TimeUtils.string2Date(oldEndDate, sdf);
                // True when the tapped day is on the stored start, strictly after the start and
                // before the end, or on the end. Any day from oldStartDate through oldEndDate
                // reuses the loaded list; any other day falls to a new request.
                if (weekSelectDate.equals(oldStartDate)||(date1.before(date) && (weekSelectDate.equals(oldEndDate)||date.before(date2)))){
                    // The text after the first dash up to two characters gives MM, and characters
                    // 8 to 9 give dd, so the header title reads MM月dd日.
                    String substring = weekSelectDate.substring(weekSelectDate.indexOf("-") + 1, weekSelectDate.indexOf("-") + 3);
                    String monthName = substring + "月";
                    String day = weekSelectDate.substring(8, 10) + "日";
                    String title = monthName + day;
                    // The old decoration is removed first so only one header decoration is on the
                    // list at a time.
                    if (EmptyUtils.isNotEmpty(groupItemDecoration)) {
                        rv.removeItemDecoration(groupItemDecoration);
                    }
                    groupItemDecoration = new GotoClassGroupItemDecoration(context, title);
                    groupItemDecoration.setGroupBackgroundColor(R.color.mainWhite)
                            .setGroupDividerHeight(70)
                            .setGroupDividerTextColor(R.color.text_color)
                            .setGroupDividerTextSize(ConvertUtils.px2dp(ConvertUtils.sp2px(16)))
                            .setGroupDividerTextGravity(Gravity.CENTER)
                            .setSubDividerColor(R.color.mainWhite)
                            .setSubDividerHeight(0)
                            .setSubDividerMarginLeft(0)
                            .setSubDividerMarginRight(0)
                            .setNeedCeiling(true)
                            .setNeedLastDivider(true)
                            .Builder();
                    // The title callback is registered only when some day headers exist; it
                    // returns the shared position map.
                    if (EmptyUtils.isNotEmpty(map)) {
                        groupItemDecoration.setNeedTitleCallback(new GotoClassGroupItemDecoration.NeedTitleCallback() {
                            @Override
                            public HashMap<Integer, String> titleMap() {
                                return map;
                            }

                            @Override
                            public HashMap<Integer, Integer> iconMap() {
                                return null;
                            }
                        });
                    }
                    rv.addItemDecoration(groupItemDecoration);
                    // Redraws the current list so the new decoration is drawn; no data changes
                    // here.
                    newAdapter.notifyDataSetChanged();
                    linearSmoothScroller = new TopSmoothScroller(context);
                    // Finds the first lesson whose start date, the text before the first space,
                    // equals the tapped day. The start date must contain a space. If no lesson
                    // matches, nothing scrolls.
                    for (int i = 0; i < infoBeans.size(); i++) {
                        String substring1 = infoBeans.get(i).getStartDate().substring(0, infoBeans.get(i).getStartDate().indexOf(" "));
                        if (weekSelectDate.equals(substring1)){
                            linearSmoothScroller.setTargetPosition(i);
                            linearLayoutManager.startSmoothScroll(linearSmoothScroller);
                            // Returns after the first match, so the list scrolls to that day's
                            // earliest entry in list order.
                            return;
                        }
                    }

                }else {
                    //发起周内接口请求
                    getWeekInfo(instance, weekSelectDate);

                }
            }else {
                //发起周内接口请求
               getWeekInfo(instance, weekSelectDate);

            }

        }
    }

    /**
     * 获取周内数据
     */
    private void getWeekInfo(Calendar instance, String weekSelectDate) {
        // Turns the CommonUtil week bounds around the tapped day into yyyy-MM-dd strings. The
        // tapped date goes with them so the response can scroll to it, and all three are kept for
        // upDate.
        weekStartDate = TimeUtils.millis2String(CommonUtil.getFirstDayOfWeek(instance).getTimeInMillis(), sdf);
        weekEndDate = TimeUtils.millis2String(CommonUtil.getLastDayOfWeek(instance).getTimeInMillis(), sdf);
        getP().calendarScheduleInfoByWeek(cuid, CommonUtil.userToken, weekStartDate, weekEndDate, weekSelectDate);
    }

    /**
     * Marks every day that has a lesson. On an empty list setSchemeDate is not called, so the
     * marks already shown stay as they are.
     */
    public void getSuccessByMonth(List<GotoClassCalendarRsBean.DataBean> dataBeans) {
        monthBeans.clear();
        monthBeans.addAll(dataBeans);
        if (EmptyUtils.isNotEmpty(monthBeans)) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            for (int i = 0; i < monthBeans.size(); i++) {
                // Reads year, month and day at fixed places in the yyyy-MM-dd prefix of startDate.
                int year = Integer.parseInt(monthBeans.get(i).getStartDate().substring(0, 4));
                int month = Integer.parseInt(monthBeans.get(i).getStartDate().substring(5, 7));
                int day = Integer.parseInt(monthBeans.get(i).getStartDate().substring(8, 10));
                // The key is the scheme calendar's toString, so several lessons on one day give
                // one entry.
                map.put(getSchemeCalendar(year, month, day).toString(), getSchemeCalendar(year, month, day));
            }
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * Builds a library Calendar for one day with a month from 1 to 12. One default Scheme is
     * attached, which marks the day when it is passed to setSchemeDate.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    /**
     * Handles a week result. It stores the range, flattens the per-day groups into infoBeans,
     * builds position-to-title headers and a fresh adapter, then scrolls to selectDate; an empty
     * result shows the empty view.
     */
    public void getWeekMonthSuccess(List<CalendarScheduleInfoByWeekRsBean.DataBean> dataBeans, String startDate, String endDate, String selectDate) {
        // Storing these bounds lets later taps inside the same week skip the network request.
        oldStartDate = startDate;
        oldEndDate = endDate;
        weekTitleBean.clear();
        weekTitleBean.addAll(dataBeans);
        infoBeans.clear();
        // Cleared, not replaced, because a decoration callback from an earlier call may still
        // return this same map.
        map.clear();
        String title = "";
        if (EmptyUtils.isNotEmpty(weekTitleBean)) {

            int counts = 0;
            for (int i = 0; i < weekTitleBean.size(); i++) {
                // Header text for day i: MM月dd日, then the week-day label and the count in
                // brackets, taken from the fixed date offsets.
                String substring = weekTitleBean.get(i).getDate().substring(weekTitleBean.get(i).getDate().indexOf("-") + 1, weekTitleBean.get(i).getDate().indexOf("-") + 3);
                String monthName = substring + "月";
                String day = weekTitleBean.get(i).getDate().substring(8, 10) + "日";
                String title1 = monthName + day + "  " + weekTitleBean.get(i).getWeekDate() + "(" + weekTitleBean.get(i).getCount() + ")";

                // Depends only on selectDate, so every pass gives the same value; the decoration
                // gets the title of the tapped day.
                String substring1 = selectDate.substring(selectDate.indexOf("-") + 1, selectDate.indexOf("-") + 3);
                String monthName1 = substring1 + "月";
                String day2 = selectDate.substring(8, 10) + "日";
                title = monthName1 + day2;
                // The key is the list position of the day's first lesson, a running sum of earlier
                // group sizes. With groups of 2, 0 and 3 lessons the keys are 0, 2 and 2; the
                // empty day shares key 2 with the next day, whose later put replaces it.
                if (i == 0) {
                    map.put(i, title1);
                } else {
                    counts += weekTitleBean.get(i - 1).getClassScheduleByWeekDtos().size();
                    map.put(counts, title1);
                }
                // Adds the day's lessons in order, so their positions follow straight on from the
                // key just stored.
                for (int j = 0; j < weekTitleBean.get(i).getClassScheduleByWeekDtos().size(); j++) {
                    infoBeans.add(weekTitleBean.get(i).getClassScheduleByWeekDtos().get(j));
                }

            }
            // A new adapter and layout manager are built on every delivery. The click listener is
            // set on this adapter further down, after both branches.
            newAdapter = new NewGotoClassAdapter(R.layout.item_go_to_class_content, infoBeans);
            linearLayoutManager = new LinearLayoutManager(context);
            rv.setLayoutManager(linearLayoutManager);
            newAdapter.bindToRecyclerView(rv);
            // The decoration from an earlier call is removed before the new one is added so
            // headers are not drawn twice.
            if (EmptyUtils.isNotEmpty(groupItemDecoration)) {
                rv.removeItemDecoration(groupItemDecoration);
            }
            groupItemDecoration = new GotoClassGroupItemDecoration(context, title);
            groupItemDecoration.setGroupBackgroundColor(R.color.mainWhite)
                    .setGroupDividerHeight(70)
                    .setGroupDividerTextColor(R.color.text_color)
                    .setGroupDividerTextSize(ConvertUtils.px2dp(ConvertUtils.sp2px(16)))
                    .setGroupDividerTextGravity(Gravity.CENTER)
                    .setSubDividerColor(R.color.mainWhite)
                    .setSubDividerHeight(0)
                    .setSubDividerMarginLeft(0)
                    .setSubDividerMarginRight(0)
                    .setNeedCeiling(true)
                    .setNeedLastDivider(true)
                    .Builder();
            if (EmptyUtils.isNotEmpty(map)) {
                groupItemDecoration.setNeedTitleCallback(new GotoClassGroupItemDecoration.NeedTitleCallback() {
                    @Override
                    public HashMap<Integer, String> titleMap() {
                        return map;
                    }

                    @Override
                    public HashMap<Integer, Integer> iconMap() {
                        return null;
                    }
                });
            }
            rv.addItemDecoration(groupItemDecoration);
            // The adapter is set after the decoration is added, so the first layout draws the
            // headers.
            rv.setAdapter(newAdapter);
            linearSmoothScroller = new TopSmoothScroller(context);
            for (int i = 0; i < infoBeans.size(); i++) {
                // Scrolls to the first lesson on selectDate; the start date must contain a space.
                // break keeps the first match, and no match leaves the list at the top.
                if (selectDate.equals(infoBeans.get(i).getStartDate().substring(0, infoBeans.get(i).getStartDate().indexOf(" ")))) {
                    linearSmoothScroller.setTargetPosition(i);
                    linearLayoutManager.startSmoothScroll(linearSmoothScroller);
                    break;
                }
            }
        }else {
            // With no days returned, no decoration is attached, and the empty layout is shown in
            // place of lessons.
            newAdapter = new NewGotoClassAdapter(R.layout.item_go_to_class_content, infoBeans);
            linearLayoutManager = new LinearLayoutManager(context);
            rv.setLayoutManager(linearLayoutManager);
            if (EmptyUtils.isNotEmpty(groupItemDecoration)) {
                rv.removeItemDecoration(groupItemDecoration);
            }
            newAdapter.bindToRecyclerView(rv);
            newAdapter.setEmptyView(R.layout.empty_list);
            rv.setAdapter(newAdapter);
        }


        // Sends a tapped lesson to a screen. First comes the settled case, split by identity and
        // employStatus; then unsettled lessons, split by employStatus, then by manager role or
        // student identity.
        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String identity = infoBeans.get(position).getIdentity();
                String classScheduleId = infoBeans.get(position).getClassScheduleId();
                String storeId = infoBeans.get(position).getStoreId();
                String classId = infoBeans.get(position).getClassId();
                // Appending "" turns teacherId and employStatus into strings, so employStatus can
                // be matched against "1" and "0" below.
                String teacherId = infoBeans.get(position).getTeacherId() + "";
                String employStatus = infoBeans.get(position).getEmployStatus() + "";
                String studentId = infoBeans.get(position).getStudentId();
                String statusX = infoBeans.get(position).getStatusX();
                boolean setManager = infoBeans.get(position).isSetManager();
                // statusX must be non-null. Settled lessons open either the bill or the settled
                // detail screen.
                if (statusX.equals("FinishedSettlement")) {
                    if (identity.equals("student")) {
                        startActivity(new Intent(context, CourseBillActivity.class)
                                .putExtra("identity", identity)
                                .putExtra("storeId", storeId)
                                .putExtra("classId", classId)
                                .putExtra("studentId", studentId)
                                .putExtra("classScheduleId", classScheduleId)
                                .putExtra("employStatus", employStatus)
                        );
                    } else {
                        // For a settled lesson and a non-student user, "1" opens the detail screen
                        // for manager roles and the bill for others, and "0" always opens the
                        // bill. Any other value opens nothing.
                        switch (employStatus) {
                            case "1":
                                if ("attendOfficer".equals(identity) || "teacherAndAttendOfficer".equals(identity) || setManager) {
                                    //管理账号直接进入已结算课程详情
                                    startActivity(new Intent(context, CourseDetailsActivity.class)
                                            .putExtra("storeId", storeId)
                                            .putExtra("classScheduleId", classScheduleId)
                                    );
                                } else {
                                    //非管理账号进入课程账单
                                    startActivity(new Intent(context, CourseBillActivity.class)
                                            .putExtra("identity", identity)
                                            .putExtra("storeId", storeId)
                                            .putExtra("classId", classId)
                                            .putExtra("studentId", studentId)
                                            .putExtra("staffId", teacherId)
                                            .putExtra("classScheduleId", classScheduleId)
                                            .putExtra("employStatus", employStatus)
                                    );
                                }
                                break;
                            case "0":
                                startActivity(new Intent(context, CourseBillActivity.class)
                                        .putExtra("identity", identity)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classId", classId)
                                        .putExtra("studentId", studentId)
                                        .putExtra("staffId", teacherId)
                                        .putExtra("classScheduleId", classScheduleId)
                                        .putExtra("employStatus", employStatus)
                                );
                                break;
                        }
                    }

                } else {
                    // For an unsettled lesson, "1" opens a lesson screen chosen by status for
                    // manager roles and the detail screen for others. A status other than the
                    // three listed opens nothing.
                    switch (employStatus) {
                        case "1":
                            if ("attendOfficer".equals(identity) || "teacherAndAttendOfficer".equals(identity) || setManager) {
                                // Only these three statuses open a screen. showStoreName is a
                                // field that each of the three sets to true before passing it on,
                                // so the same lesson always gets the same value.
                                switch (statusX) {
                                    case "NotBegin":
                                        showStoreName = true;
                                        startActivity(new Intent(context, LessonInfoBeforeActivity.class)
                                                .putExtra("isManager", setManager)
                                                .putExtra("storeId", storeId)
                                                .putExtra("classScheduleId", classScheduleId)
                                                .putExtra("showStoreName", showStoreName)
                                        );
                                        break;
                                    case "FinishedNoSettlement":
                                        showStoreName = true;
                                        startActivity(new Intent(context, LessonInfoAfterActivity.class)
                                                .putExtra("isManager", setManager)
                                                .putExtra("storeId", storeId)
                                                .putExtra("classScheduleId", classScheduleId)
                                                .putExtra("showStoreName", showStoreName)
                                        );
                                        break;
                                    case "Beginning":
                                        showStoreName = true;
                                        startActivity(new Intent(context, LessonInfoActivity.class)
                                                .putExtra("isManager", setManager)
                                                .putExtra("storeId", storeId)
                                                .putExtra("classScheduleId", classScheduleId)
                                                .putExtra("showStoreName", showStoreName)
                                        );
                                        break;
                                }
                            } else {
                                startActivity(new Intent(context, CourseDetailsActivity.class)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classScheduleId", classScheduleId)
                                );
                            }
                            break;
                        // In the unsettled "0" case, a student gets the student course calendar
                        // and any other identity gets the class info screen, with employStatus
                        // passed as working.
                        case "0":
                            if ("student".equals(identity)) {
                                startActivity(new Intent(context, StudentCourseCalendarActivity.class)
                                        .putExtra("classScheduleId", classScheduleId)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classId", classId)
                                        .putExtra("studentId", studentId)
                                );
                            } else {
                                startActivity(new Intent(context, GoClassInfoActivity.class)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classId", classId)
                                        .putExtra("teacherId", teacherId)
                                        .putExtra("working", employStatus)
                                );
                            }
                            break;
                    }

                }
            }
        });
    }

    /**
     * Hands a failed request's code and message to CommonUtil with the host activity.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(getActivity(), code, msg);
    }

    /**
     * Repeats the month and week requests with the stored parameters. weekStartDate, weekEndDate
     * and weekSelectDate stay null until getWeekInfo has run once.
     */
    public void upDate() {
        getP().calendarScheduleInfoByMonth(cuid, CommonUtil.userToken, startDate, endDate);
        getP().calendarScheduleInfoByWeek(cuid, CommonUtil.userToken, weekStartDate, weekEndDate, weekSelectDate);
    }

    /**
     * Supplies the presenter that getP() returns.
     */
    @Override
    public PFragmentGoToClass newP() {
        return new PFragmentGoToClass();
    }

    /**
     * The layout must hold every view bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_go_to_class;
    }


}

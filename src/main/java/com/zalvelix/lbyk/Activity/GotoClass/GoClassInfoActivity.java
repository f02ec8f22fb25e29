/*
 * Shows one class to a staff member: header details, the studying students, a month calendar
 * marked with lesson counts per day, and the five most recent class-hour records. From there, taps
 * lead on to lesson, bill, roster or record screens. onCreate binds the views, then initData reads
 * the intent extras and fires the detail and record queries; only when working is not "0" does it
 * build the calendar and month strip and query students and the month schedule. The calendar's
 * month-change listener re-queries the shown month, with staffId set only while isOnly is true.
 * Results arrive through the public success methods and getCalendar, which refill shared lists in
 * place; a tapped day opens a bottom sheet whose items route by lesson status, working and role
 * strings.
 */
package com.zalvelix.lbyk.Activity.GotoClass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Activity.Manage.ClassStudentActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoAfterActivity;
import com.zalvelix.lbyk.Activity.Manage.LessonInfoBeforeActivity;
import com.zalvelix.lbyk.Activity.Mine.ClassRecordActivity;
import com.zalvelix.lbyk.Adapter.CalendarByDayAdapter;
import com.zalvelix.lbyk.Adapter.ClassStudentHoriAdapter;
import com.zalvelix.lbyk.Adapter.HumanClassRecordAdapter;
import com.zalvelix.lbyk.Adapter.MonthSelectAdapter;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.Beans.RsBean.AttendClassDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.Beans.RsBean.MyCalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueLimTeaClaHorRecordRsBean;
import com.zalvelix.lbyk.Present.PGoClassInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CenterLayoutManager;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing OnCalendarSelectListener is what lets initCalendar register this activity for day
 * taps, which then arrive at onCalendarSelect.
 */
public class GoClassInfoActivity extends XActivity<PGoClassInfo> implements CalendarView.OnCalendarSelectListener {
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.teach_method_tv)
    TextView teachMethodTv;
    @BindView(R.id.student_count_tv)
    TextView studentCountTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.class_student_ll)
    LinearLayout classStudentLl;
    @BindView(R.id.my_record_rv)
    RecyclerView myRecordRv;
    @BindView(R.id.month_view)
    View monthView;
    @BindView(R.id.only_me_iv)
    ImageView onlyMeIv;
    @BindView(R.id.only_me_tv)
    TextView onlyMeTv;
    @BindView(R.id.month_rv)
    RecyclerView monthRv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.calendar_ll)
    LinearLayout calendarLl;

    @BindView(R.id.select_year_month_ll)
    LinearLayout selectYearMonthLl;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.only_me_ll)
    LinearLayout onlyMeLl;
    @BindView(R.id.look_all_class_record)
    TextView lookAllClassRecord;
    @BindView(R.id.student_count_ll)
    LinearLayout studentCountLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    /**
     * Month numbers for the horizontal month strip; index i holds month i + 1, which is why strip
     * positions and months are converted with a minus or plus one throughout.
     */
    private int[] months = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    /**
     * curYear and curMonth follow the month the calendar is showing and are changed by swipes and
     * by the picker; month strip clicks jump within curYear.
     */
    private int curYear, curMonth, curDay;
    private MonthSelectAdapter monthAdapter;
    private List<MonthBean> monthBean;
    private TimePickerView pvCustomLunar;
    private Calendar calendar;
    private int nowYear;
    private ClassStudentHoriAdapter horiAdapter;
    private HumanClassRecordAdapter adapter;
    /**
     * Status filter sent with the student page query so that only students in this state are
     * fetched.
     */
    private String status = "studying";
    private List<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean> studentBeans;
    private String cuid;
    /**
     * Paging for the student query only, one page of up to 100; the record list query uses its own
     * fixed page of 5.
     */
    private int pageNo = 1, pageSize = 100;
    private List<QueLimTeaClaHorRecordRsBean.DataBeanX.DataBean> recordBeans;
    //选中的日期
    private String selectDate;
    /**
     * Teacher filter: optional in the record query, and sent as staffId in month queries while
     * isOnly is true.
     */
    private String teacherId;
    /**
     * locYear, locMonth and locDay hold today's date, set once in initCalendar and not changed
     * after; getCalendar compares schedule days against them and initData uses them for the first
     * month request. They stay 0 when working is "0", because initCalendar is skipped then.
     */
    private int locYear;
    private int locMonth;
    private int locDay;
    //    月视图接口返回结果
    public List<MyCalendarScheduleInfoRsBean.DataBean> calendarRsBean;
    /**
     * Scratch flag that getCalendar reassigns for every schedule entry; true means that entry's
     * day lies strictly after today.
     */
    private boolean compareDate = false;
    private String storeId;
    private MultiItemDivider itemDivider;
    /**
     * startYear and endYear are two years either side of the current year, and bound both the
     * calendar's selectable range and the picker's range.
     */
    private int startYear;
    private int endYear;
    /**
     * A new sheet is built on every day tap; keeping it here lets the item listener dismiss the
     * one currently shown.
     */
    private BottomSheetDialog bottomSheetDialog;
    private String classId;
    /**
     * Starts true, so the first month query filters by teacherId; the only-me toggle flips it.
     */
    private boolean isOnly = true;
    private CalendarByDayAdapter byDayAdapter;
    private List<CalendarScheduleByDayRsBean.DataBean> byDayRsBean;
    private boolean showStoreName = false;
    private boolean isManager = false;
    /**
     * Employment flag from the intent: "0" hides the student and calendar sections and changes the
     * bottom-sheet routing, "1" is the other routed case.
     */
    private String working;
    private String identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_class_info);
        // ButterKnife.bind has to follow setContentView because it looks the @BindView ids up in
        // the inflated layout; initData then relies on those fields being filled.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        // Created before any request so getCalendar can clear and refill this same list.
        calendarRsBean = new ArrayList<>();
        cuid = CommonUtil.cuid;
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        teacherId = getIntent().getStringExtra("teacherId");
        working = getIntent().getStringExtra("working");
        isManager = getIntent().getBooleanExtra("isManager", false);
        // identity is read as the string extra under the key "isManager", the same key the line
        // above reads as a boolean; it is forwarded to other screens and compared with
        // "attendOfficer" and "teacherAndAttendOfficer".
        identity = getIntent().getStringExtra("isManager");
        // The detail query runs whatever working is, so the header is requested in both cases.
        getP().classDetails(cuid, storeId, CommonUtil.userToken, classId);
        // With working "0" both sections are hidden and initCalendar is skipped, so the calendar,
        // month strip, picker, student list and its adapter are never created on that path.
        if ("0".equals(working)) {
            classStudentLl.setVisibility(View.GONE);
            calendarLl.setVisibility(View.GONE);
        } else {
            classStudentLl.setVisibility(View.VISIBLE);
            calendarLl.setVisibility(View.VISIBLE);
            // Must run before the next line: initCalendar sets locYear and locMonth, which are
            // still 0 until then.
            initCalendar();
            // Zero-pads the month so the request value has the form year-MM; month 3 gives "03",
            // month 12 stays "12".
            String month = locMonth < 10 ? "0" + locMonth : "" + locMonth;
            // The first month query carries teacherId, in line with isOnly starting as true.
            getMonthCalendar(teacherId, locYear + "-" + month);
            studentBeans = new ArrayList<>();
            horiAdapter = new ClassStudentHoriAdapter(R.layout.item_class_student_hori, studentBeans);
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            horiAdapter.bindToRecyclerView(rv);
            rv.setAdapter(horiAdapter);
            LogUtils.e("获取在读学员列表数据====" + cuid + "    storeId===" + storeId);
            // studentBeans and horiAdapter are created just above because getStudentSucess clears
            // and refills that list and notifies that adapter.
            getP().getClassStudentPage(cuid, storeId, CommonUtil.userToken, classId, status, pageNo + "", pageSize + "");
        }
        // The record list is set up on both paths, since its query always runs.
        recordBeans = new ArrayList<>();
        adapter = new HumanClassRecordAdapter(R.layout.item_class_record_content, recordBeans);
        myRecordRv.setLayoutManager(new LinearLayoutManager(context));
        itemDivider = new MultiItemDivider(context, 1, R.drawable.line);
        itemDivider.setDividerMode(0);
        itemDivider.clipToChildPadding(true);
        myRecordRv.addItemDecoration(itemDivider);
        adapter.bindToRecyclerView(myRecordRv);
        // The empty layout shows whenever recordBeans holds nothing, for example after
        // getRecordSuccess receives a null or empty list.
        adapter.setEmptyView(R.layout.empty_list);
        myRecordRv.setAdapter(adapter);
        /**
         * 参数名称必传描述
         * cuid是教师登录账号的cuid
         * userToken是教师登录账号的userToken
         * storeId是门店id
         * pageNo是第几页
         * pageSize是每页查询的数据量
         */
        Map<String, String> params = new HashMap<>();
        params.put("cuid", cuid);
        // teacherId is put in only when non-empty, so the key is left out entirely when the extra
        // is absent or blank.
        if (EmptyUtils.isNotEmpty(teacherId)) {
            params.put("teacherId", teacherId);
        }
        params.put("storeId", storeId);
        params.put("userToken", CommonUtil.userToken);
        params.put("pageNo", "1");
        // Only the first five records are requested here; the full list opens through
        // look_all_class_record.
        params.put("pageSize", "5");
        // 日志中不输出 userToken
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("userToken");
        LogUtils.e("上课记录列表不按时间分组=====" + new Gson().toJson(logParams));
        getP().queryTeacherClassHourRecord(params);
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // With a current year Y the range runs from January 1 of Y - 2 to December 31 of Y + 2.
        startYear = nowYear - 2;
        endYear = nowYear + 2;
        curYear = nowYear;
        locYear = nowYear;
        // Calendar.MONTH is zero-based, so the + 1 turns January's 0 into 1 to match the 1 to 12
        // months used by the CalendarView and the month strip.
        curMonth = calendar.get(Calendar.MONTH) + 1;
        locMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);
        locDay = calendar.get(Calendar.DAY_OF_MONTH);
        yearTv.setText(nowYear + "年");
        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        // Opens the calendar on day 1 of the current month.
        calendarView.scrollToCalendar(curYear, curMonth, 1);
        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        calendarView.scrollToCalendar(curYear, curMonth, 1);
        // initLunarPicker reads startYear and endYear, so it must run after they are set above.
        initLunarPicker();
        // Posted so it runs after layout, when monthRv.getWidth() is known; read earlier, the
        // width would still be 0 and every cell would get width 0.
        monthRv.post(new Runnable() {
            @Override
            public void run() {
                monthBean = new ArrayList<>();
                for (int i = 0; i < months.length; i++) {
                    // Only today's month, at index locMonth - 1, starts selected.
                    if (i == (locMonth - 1)) {
                        // Each cell gets a fifth of the strip's width so five months fit on
                        // screen; a 1000-pixel strip gives 200-pixel cells.
                        monthBean.add(new MonthBean(months[i], monthRv.getWidth() / 5, true));
                    } else {
                        monthBean.add(new MonthBean(months[i], monthRv.getWidth() / 5, false));
                    }
                }
                monthRv.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                monthAdapter = new MonthSelectAdapter(R.layout.item_month_view, monthBean);
                monthAdapter.bindToRecyclerView(monthRv);
                monthRv.setAdapter(monthAdapter);
                // Brings today's month into view straight away, without animation.
                monthRv.scrollToPosition(locMonth - 1);
                monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Single selection: the clicked item is set and every other item cleared
                        // before the adapter is notified.
                        for (int i = 0; i < monthBean.size(); i++) {
                            if (i == position) {
                                monthBean.get(i).setSelect(true);
                            } else {
                                monthBean.get(i).setSelect(false);
                            }
                        }
                        // Jumps the calendar to the clicked month within curYear, the year
                        // currently shown.
                        calendarView.scrollToCalendar(curYear, monthBean.get(position).getMonth(), 1);
                        monthAdapter.notifyDataSetChanged();
                        monthRv.smoothScrollToPosition(position);
                    }
                });
            }
        });
        // This listener and the picker callback read monthBean and monthAdapter, which exist only
        // once the posted runnable above has run.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                LogUtils.e("是否进来了================");
                // Updating curYear here keeps later month strip clicks within the year now shown.
                curYear = year;
                curMonth = month;
                yearTv.setText(year + "年");
                int id = 0;
                // Marks the strip item whose month equals the shown month and keeps its index for
                // scrolling; id stays 0 if none matches.
                for (int i = 0; i < monthBean.size(); i++) {
                    if (month == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        id = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(id);
                String month1 = month < 10 ? "0" + month : "" + month;
                boolean only = isOnly;
                // While isOnly is true the query carries teacherId; otherwise an empty token,
                // which getMonthCalendar leaves out of the request.
                getMonthCalendar(only ? teacherId : "", year + "-" + month1);
            }
        });
        calendarView.setOnCalendarSelectListener(this);

    }

    // 查询月视图日程，token 为空时查看所有人的
    public void getMonthCalendar(String token, String selectDate) {
        // Stores the requested year-month so the only-me toggle can repeat the same month with the
        // other filter.
        this.selectDate = selectDate;
        Map<String, String> params = new HashMap<>();
        params.put("cuid", cuid);
        params.put("userToken", CommonUtil.userToken);
        params.put("classId", classId);
        params.put("storeId", storeId);
        // staffId is added only for a non-empty token; an empty token sends the query without it.
        if (EmptyUtils.isNotEmpty(token)) {
            params.put("staffId", token);
        }
        params.put("selectedDate", selectDate);
        // 日志中不输出 userToken
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("userToken");
        LogUtils.e("打印-【------------】" + new Gson().toJson(logParams));
        getP().myCalendarScheduleInfo(params);

    }

    /**
     * Taps outside the range set in initCalendar are ignored.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Day and month are zero-padded so the date reads year-MM-dd; day 7 becomes "07", day 21
        // stays "21".
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : "" + calendar.getDay();
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : "" + calendar.getMonth();
        String date = calendar.getYear() + "-" +
                month + "-" + day;
        LogUtils.e("打印周几==" + calendar.getWeek() + "  " +
                "打印选择日期 " + date);
        // Only selections with isClick true fetch that day's schedule; other selections just log.
        if (isClick) {
            // getWeek is passed along with the date; showSheetDialog later turns it into a weekday
            // label, 0 being Sunday.
            getP().calendarScheduleInfoByDay(cuid, storeId, CommonUtil.userToken, classId, date, calendar.getWeek());

        }

    }

    @OnClick({R.id.select_year_month_ll, R.id.only_me_ll, R.id.back_ll, R.id.look_all_class_record, R.id.student_count_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.look_all_class_record:
                // Opens the full record list with employStatus fixed at "1", whatever working is.
                startActivity(new Intent(context, ClassRecordActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("classId", classId)
                        .putExtra("teacherId", teacherId)
                        .putExtra("identity", identity)
                        .putExtra("employStatus", "1"));
                break;
            case R.id.only_me_ll:

                // Each tap flips isOnly, the icon and the text colour, then re-queries the month
                // kept in selectDate with or without the teacher filter.
                if (isOnly) {
                    isOnly = false;
                    onlyMeIv.setImageResource(R.mipmap.only_cancel);
                    onlyMeTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    //月视图接口，传值有变化（所有and我的）
                    getMonthCalendar("", selectDate);
                } else {
                    isOnly = true;
                    onlyMeIv.setImageResource(R.mipmap.only_check);
                    onlyMeTv.setTextColor(ContextCompat.getColor(context, R.color.ff4dc9bd));
                    //月视图接口，传值有变化（所有and我的）
                    getMonthCalendar(teacherId, selectDate);
                }
                break;
            case R.id.select_year_month_ll:
                // pvCustomLunar is created only by initLunarPicker, which runs from initCalendar.
                pvCustomLunar.show();
                break;
            case R.id.student_count_ll:
                startActivity(new Intent(context, ClassStudentActivity.class)
                        .putExtra("classId", classId).putExtra("storeId", storeId));
                break;
        }
    }

    public void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // java.util.Calendar months are zero-based, so 0 and 11 give January 1 of startYear and
        // December 31 of endYear.
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern's separator is a single dash character, so the text is four year
                // digits, the dash at index 4, then two month digits at indices 5 and 6;
                // substring(0, 4) and substring(5, 7) cut them out, and a March pick gives "03",
                // parsed to 3.
                String data = new SimpleDateFormat("yyyy—MM").format(date);
                String bornYear = data.substring(0, 4);
                String bornMonth = data.substring(5, 7);
                curYear = Integer.parseInt(bornYear);
                curMonth = Integer.parseInt(bornMonth);
                yearTv.setText(curYear + "");
                int id = 0;
                // Same single-selection update as in the month-change listener, so the strip
                // matches the picked month.
                for (int i = 0; i < monthBean.size(); i++) {
                    if (curMonth == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        id = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(id);
                // Moves the calendar to day 1 of the picked year and month.
                calendarView.scrollToCalendar(curYear, curMonth, 1);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView finishTv = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView cancelTv = (TextView) v.findViewById(R.id.cancel_tv);

                        finishTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel values to the
                                // OnTimeSelectListener above before dismiss closes the picker;
                                // cancel only dismisses, so nothing is applied.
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

                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2f)
                .build();
    }

    /**
     * Fills the header fields from the class detail result.
     */
    public void getDetailSuccess(AttendClassDetailRsBean.DataBean result) {
        classNameTv.setText(result.getClassName());
        categoryTv.setText(result.getCategoryName());
        teachMethodTv.setText(result.getTeachMethod());
        addressTv.setText(result.getStoreName());
        // Counts of 999 or more show as "999+": 1200 shows "999+", 42 shows "42".
        String count = result.getStudyingStuCount() >= 999 ? "999+" : (result.getStudyingStuCount() + "");
        studentCountTv.setText(count + "在读");

    }

    /**
     * Refills studentBeans in place because horiAdapter holds that same list. It also writes
     * studentCountTv, so whichever of this and getDetailSuccess runs last sets the count text;
     * here the cap is 99, so 100 students show "99+" and 99 show "99". A null or empty result
     * hides both the student section and the count.
     */
    public void getStudentSucess(List<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean> result) {
        studentBeans.clear();
        if (EmptyUtils.isNotEmpty(result)) {
            classStudentLl.setVisibility(View.VISIBLE);
            studentCountTv.setVisibility(View.VISIBLE);
            studentBeans.addAll(result);
            if (result.size() > 99) {
                studentCountTv.setText("99+在读");
            } else {
                studentCountTv.setText(result.size() + "在读");
            }
        } else {
            classStudentLl.setVisibility(View.GONE);
            studentCountTv.setVisibility(View.GONE);
        }
        horiAdapter.notifyDataSetChanged();
    }

    /**
     * Clears and refills the list the record adapter holds; a null or empty result leaves it empty
     * so the empty view from initData shows.
     */
    public void getRecordSuccess(List<QueLimTeaClaHorRecordRsBean.DataBeanX.DataBean> result) {
        recordBeans.clear();
        if (EmptyUtils.isNotEmpty(result)) {
            recordBeans.addAll(result);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Replaces the stored schedule entries, builds a fresh day-to-mark map from them and hands the
     * whole map to setSchemeDate.
     */
    public void getCalendar(List<MyCalendarScheduleInfoRsBean.DataBean> myCalendarScheduleInfoRsBean) {
        calendarRsBean.clear();
        calendarRsBean.addAll(myCalendarScheduleInfoRsBean);
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(calendarRsBean)) {
            for (int i = 0; i < calendarRsBean.size(); i++) {
                // startDate is cut at fixed positions, characters 0 to 3 for the year, 5 and 6 for
                // the month, 8 and 9 for the day, so it must begin in year-MM-dd form.
                int year1 = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(0, 4));
                int month1 = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(5, 7));
                int day1 = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(8, 10));
                int classScheduleCount = calendarRsBean.get(i).getClassScheduleCount();
                // Compares year, then month, then day against today, so compareDate is true only
                // for days strictly after today; with today being day 10 of the same month, day 11
                // gives true and days 10 or 9 give false.
                if (locYear < year1) {
                    compareDate = true;
                } else if (locYear == year1) {
                    if (locMonth < month1) {
                        compareDate = true;
                    } else if (locMonth == month1) {
                        if (locDay < day1) {
                            compareDate = true;
                        } else {
                            compareDate = false;
                        }
                    } else {
                        //当前月大于选中日期的月
                        compareDate = false;
                    }

                } else {
                    //当年大于选中日期的年
                    compareDate = false;
                }
                // Days after today get colour ff4dc9bd and all others text_color; both show the
                // lesson count followed by "节", so a count of 3 becomes "3节".
                if (compareDate) {
                    // 今天之后的日期
                    map.put(getSchemeCalendar(year1, month1, day1, ContextCompat.getColor(context, R.color.ff4dc9bd), classScheduleCount + "节")
                                    .toString()
                            , getSchemeCalendar(year1, month1, day1, ContextCompat.getColor(context, R.color.ff4dc9bd), classScheduleCount + "节"));
                } else {
                    //日程数量
                    map.put(getSchemeCalendar(year1, month1, day1,
                            ContextCompat.getColor(context, R.color.text_color), classScheduleCount + "节").toString(),
                            getSchemeCalendar(year1, month1, day1,
                                    ContextCompat.getColor(context, R.color.text_color), classScheduleCount + "节"));

                }
            }
        }
        calendarView.setSchemeDate(map);


    }

    /**
     * The sheet opens only for a non-empty result; a day with nothing scheduled shows no sheet.
     */
    public void getCalendarByDaySuccess(List<CalendarScheduleByDayRsBean.DataBean> result, String date, int week) {
        if (EmptyUtils.isNotEmpty(result)) {
            showSheetDialog(result, date, week);
        }
    }

    private void showSheetDialog(List<CalendarScheduleByDayRsBean.DataBean> result, String date, int week) {
        // A new view and BottomSheetDialog are built on every call; the field keeps the latest so
        // the item listener can dismiss it.
        View dialog = View.inflate(this, R.layout.ppw_calendar_by_day, null);
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(dialog);
        TextView dayDateTv = dialog.findViewById(R.id.day_date_tv);
        RecyclerView calendarByDayRv = dialog.findViewById(R.id.calendar_by_day_rv);
        String weekStr = "";
        // Week 0 is Sunday through 6 for Saturday; any other value leaves weekStr empty, so only
        // the date is shown.
        switch (week) {
            case 0:
                weekStr = "周日";
                break;
            case 1:
                weekStr = "周一";
                break;
            case 2:
                weekStr = "周二";
                break;
            case 3:
                weekStr = "周三";
                break;
            case 4:
                weekStr = "周四";
                break;
            case 5:
                weekStr = "周五";
                break;
            case 6:
                weekStr = "周六";
                break;
        }
        dayDateTv.setText(date + "    " + weekStr);
        // A new list per sheet, so the adapter and the click listener below read the same entries.
        byDayRsBean = new ArrayList<>();
        byDayRsBean.addAll(result);
        byDayAdapter = new CalendarByDayAdapter(R.layout.item_calendar_by_day_time_able, byDayRsBean);
        calendarByDayRv.setLayoutManager(new LinearLayoutManager(context));
        byDayAdapter.bindToRecyclerView(calendarByDayRv);
        calendarByDayRv.setAdapter(byDayAdapter);
        byDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Settled lessons, status "FinishedSettlement", go to the bill or course detail
                // screen; every other status is routed in the else branch.
                if (byDayRsBean.get(position).getStatusX().equals("FinishedSettlement")) {
                    switch (working) {
                        //在职
                        case "1":
                            // For working "1": staff who hold neither attendance-officer identity
                            // and are not managers get the bill screen; those identities and
                            // managers get CourseDetailsActivity.
                            if (!"attendOfficer".equals(identity) && !"teacherAndAttendOfficer".equals(identity) && !isManager) {
                                //查看课程账单详情 页面
                                startActivity(new Intent(context, CourseBillActivity.class)
                                        .putExtra("identity", identity)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classId", classId)
                                        .putExtra("studentId", "")
                                        .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                        .putExtra("employStatus", working));
                            } else {
                                startActivity(new Intent(context, CourseDetailsActivity.class)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()));
                            }
                            break;
                        //离职
                        case "0":
                            //跳转到 查看课程账单详情 页面
                            startActivity(new Intent(context, CourseBillActivity.class)
                                    .putExtra("identity", identity)
                                    .putExtra("storeId", storeId)
                                    .putExtra("classId", classId)
                                    .putExtra("studentId", "")
                                    .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                    .putExtra("employStatus", working));
                            break;
                        // Any other working value opens nothing, though the sheet still closes
                        // below.
                        default:
                            break;
                    }
                } else {
                    // Unsettled lessons route by working, then by identity or manager flag, then
                    // by status.
                    switch (working) {
                        case "1":
                            //在职
                            if ("attendOfficer".equals(identity) || "teacherAndAttendOfficer".equals(identity) || isManager) {
                                // Attendance-officer identities and managers go to the before,
                                // during or after lesson screen by status; a status outside these
                                // three opens nothing.
                                switch (byDayRsBean.get(position).getStatusX()) {
                                    case "NotBegin":
                                        //未开始 跳转到 课时安排之前页面 LessonInfoBeforeActivity
                                        showStoreName = true;
                                        startActivity(new Intent(context, LessonInfoBeforeActivity.class)
                                                .putExtra("isManager", isManager)
                                                .putExtra("storeId", storeId)
                                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                                .putExtra("showStoreName", showStoreName));
                                        break;
                                    case "Beginning":
                                        // 进行中 跳转到 课时安排 LessonInfoActivity
                                        showStoreName = true;
                                        startActivity(new Intent(context, LessonInfoActivity.class)
                                                .putExtra("isManager", isManager)
                                                .putExtra("storeId", storeId)
                                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                                .putExtra("showStoreName", showStoreName));
                                        break;
                                    // showStoreName is a field that each of the three
                                    // branches sets to true before passing it on, so the same
                                    // lesson always gets the same value.
                                    case "FinishedNoSettlement":
                                        // 待结算 跳转到 课时安排之后页面 LessonInfoAfterActivity
                                        showStoreName = true;
                                        startActivity(new Intent(context, LessonInfoAfterActivity.class)
                                                .putExtra("isManager", isManager)
                                                .putExtra("storeId", storeId)
                                                .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId())
                                                .putExtra("showStoreName", showStoreName));

                                        break;
                                }
                            } else {
                                //跳转到教工的排课详情
                                startActivity(new Intent(context, CourseDetailsActivity.class)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()));
                            }
                            break;
                        // For working "0", the tap opens this same activity for the class again,
                        // passing working on so the new screen also hides its student and calendar
                        // sections.
                        case "0":
                            //跳转到班级详情(离职老师)
                            startActivity(new Intent(context, GoClassInfoActivity.class)
                                    .putExtra("teacherId", teacherId)
                                    .putExtra("storeId", storeId)
                                    .putExtra("classId", classId)
                                    .putExtra("working", working));
                            break;
                    }
                }
                // Runs after every tap, including taps that matched no case, so the sheet always
                // closes.
                bottomSheetDialog.dismiss();

            }
        });

        bottomSheetDialog.show();
    }

    //    选择月的日期，设置标记
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds one day mark with its colour and text; getCalendar builds two equal marks per
        // entry, one turned into the map key with toString and one stored as the value.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);//设置标记文字
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    /**
     * Passes the message and API name to the shared failure handler.
     */
    public void getFail(String msg, String apiName) {
        CommonUtil.dealWithFail(this, msg, apiName);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PGoClassInfo newP() {
        return new PGoClassInfo();
    }


    @Override
    public int getLayoutId() {
        return 0;
    }
}

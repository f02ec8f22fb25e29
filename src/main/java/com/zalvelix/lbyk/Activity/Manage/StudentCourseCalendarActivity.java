/*
 * Builds a student's class page around the presenter. initData reads storeId, classId and
 * studentId from the intent. It sets up the month strip, calendar, record list and year-month
 * picker, then sends four presenter requests. The public success methods fill the header, the
 * calendar markers, the record list and the store block, and getFail hands errors to
 * CommonUtil.dealWithFail. Every month change, whether by swiping, tapping the strip or using the
 * picker, ends in the calendar's month change listener, which updates curYear and curMonth, marks
 * the strip and requests that month's lessons.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.haibin.calendarview.CalendarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Adapter.CalendarByDayAdapter;
import com.zalvelix.lbyk.Adapter.ClassStudentPPwCourseRecordAdapter;
import com.zalvelix.lbyk.Adapter.MonthSelectAdapter;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryStoreAddrInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentDetailRsBean;
import com.zalvelix.lbyk.Present.PStudentCourseCalendar;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CenterLayoutManager;
import com.zalvelix.lbyk.Utils.CommonUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A student's view of one class: the student's hours, a month calendar of the student's lessons
 * (a tapped day lists its lessons), the latest class-hour records and the store's address.
 * FragmentGoToClass opens it with classScheduleId, storeId, classId and studentId.
 */
public class StudentCourseCalendarActivity extends BaseActivity<PStudentCourseCalendar> implements CalendarView.OnCalendarSelectListener {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.calendar_ll)
    LinearLayout calendarLl;
    @BindView(R.id.record_ll)
    LinearLayout recordLl;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.head_ave_iv)
    CircleImageView headAveIv;
    @BindView(R.id.student_name_class_tv)
    TextView studentNameClassTv;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.used_count_tv)
    TextView usedCountTv;
    @BindView(R.id.last_count_tv)
    TextView lastCountTv;
    @BindView(R.id.calendar_tips_tv)
    TextView calendarTipsTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.select_year_month_ll)
    LinearLayout selectYearMonthLl;
    @BindView(R.id.month_view)
    View monthView;
    @BindView(R.id.month_rv)
    RecyclerView monthRv;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.read_more_ll)
    LinearLayout readMoreLl;
    @BindView(R.id.record_rv)
    RecyclerView recordRv;
    @BindView(R.id.store_pic_iv)
    RoundedImageView storePicIv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.course_tv)
    TextView courseTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.detail_address_tv)
    TextView detailAddressTv;
    @BindView(R.id.copy_address_tv)
    TextView copyAddressTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.last_name_tv)
    TextView lastNameTv;
    @BindView(R.id.name_circle_rl)
    RelativeLayout nameCircleRl;

    private String cuid;
    private String storeId;
    private String classId;
    private String studentId;
    private String studentName;
    /**
     * Index i holds month i + 1, so locMonth - 1 is the current month's position in the strip.
     */
    private int[] months = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    private List<MonthBean> monthBean;
    private MonthSelectAdapter monthAdapter;
    /**
     * Built once by initLunarPicker and shown from select_year_month_ll.
     */
    private TimePickerView pvCustomLunar;
    /**
     * The bounds both the calendar and the picker accept: 2010 through fifty years after the
     * current year.
     */
    private int startYear, endYear;
    /**
     * Today's date, taken once in initData, with the month running 1 to 12. getCalendarSuccess
     * compares lesson days against it.
     */
    private int locYear, locMonth, locDay;
    /**
     * The year and month the calendar shows. A tap in the month strip keeps curYear and changes
     * only the month.
     */
    private int curYear, curMonth;
    private List<CalendarScheduleInfoRsBean.DataBean> calendarRsBean;
    /**
     * Replaced by each new bottom sheet. The sheet's item click reads it by position.
     */
    private List<CalendarScheduleByDayRsBean.DataBean> byDayRsBean;
    private BottomSheetDialog bottomSheetDialog;
    private List<StudentClassHourRecordRsBean.DataBeanX.DataBean> recordBeans;
    private ClassStudentPPwCourseRecordAdapter recordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_course_calendar);
        ButterKnife.bind(this);
        // MapView needs the activity's lifecycle and saved state forwarded to it: onCreate here,
        // then onResume, onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classId = getIntent().getStringExtra("classId");
        studentId = getIntent().getStringExtra("studentId");
        calendarRsBean = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        locYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, hence the + 1: March reads 2 and becomes 3, matching the
        // 1-to-12 months used everywhere else here.
        locMonth = calendar.get(Calendar.MONTH) + 1;
        locDay = calendar.get(Calendar.DAY_OF_MONTH);
        curYear = locYear;
        curMonth = locMonth;
        startYear = 2010;
        endYear = locYear + 50;
        yearTv.setText(locYear + "年");
        // Days outside this range can't be selected. onCalendarOutOfRange, which receives them,
        // does nothing.
        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        // The month change listener is set only further down, so this month's lessons are
        // requested directly by getCalendar at the end of initData.
        calendarView.scrollToCalendar(curYear, curMonth, 1);
        initLunarPicker();

        // Posted so monthRv has its width: each month cell is a fifth of it.
        monthRv.post(new Runnable() {
            @Override
            public void run() {
                monthBean = new ArrayList<>();
                for (int i = 0; i < months.length; i++) {
                    // With a 1080 px wide strip each cell is 216 px, so five months fit on screen;
                    // only the current month starts marked.
                    monthBean.add(new MonthBean(months[i], monthRv.getWidth() / 5, i == (locMonth - 1)));
                }
                monthRv.setLayoutManager(new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false));
                monthAdapter = new MonthSelectAdapter(R.layout.item_month_view, monthBean);
                monthAdapter.bindToRecyclerView(monthRv);
                monthRv.setAdapter(monthAdapter);
                monthRv.scrollToPosition(locMonth - 1);
                monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The calendar's month change marks the month and loads its lessons.
                        calendarView.scrollToCalendar(curYear, monthBean.get(position).getMonth(), 1);
                    }
                });
            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                curYear = year;
                curMonth = month;
                yearTv.setText(year + "年");
                selectMonth(month);
                getCalendar(year, month);
            }
        });
        calendarView.setOnCalendarSelectListener(this);

        recordBeans = new ArrayList<>();
        recordAdapter = new ClassStudentPPwCourseRecordAdapter(R.layout.item_class_student_ppw_course_record, recordBeans);
        recordRv.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter.bindToRecyclerView(recordRv);
        recordRv.setAdapter(recordAdapter);

        getP().studentDetail(cuid, CommonUtil.userToken, studentId, classId);
        getCalendar(curYear, curMonth);
        // Only the latest three records show here; read more opens the full list.
        getP().getStudentClassHourRecord(cuid, storeId, CommonUtil.userToken, classId, studentId, "1", "3");
        getP().queryStoreAddrInfo(cuid, CommonUtil.userToken, storeId);
    }

    /**
     * Loads the student's lessons in this class for one month, e.g. "2024-03".
     */
    private void getCalendar(int year, int month) {
        // Zero-pads the month to two digits: 3 gives "03", 11 stays "11".
        String date = month < 10 ? "0" + month : "" + month;
        getP().calendarScheduleInfo(cuid, storeId, CommonUtil.userToken, studentId, classId, year + "-" + date);
    }

    /**
     * Marks the month in the month list and scrolls it into view.
     */
    private void selectMonth(int month) {
        // monthBean is built in the posted runnable, so a month change that arrives before it has
        // run finds the list null and skips the strip.
        if (EmptyUtils.isEmpty(monthBean)) {
            return;
        }
        // If no entry matches, position stays 0 and the strip scrolls to its start.
        int position = 0;
        for (int i = 0; i < monthBean.size(); i++) {
            monthBean.get(i).setSelect(month == monthBean.get(i).getMonth());
            if (month == monthBean.get(i).getMonth()) {
                position = i;
            }
        }
        monthAdapter.notifyDataSetChanged();
        monthRv.smoothScrollToPosition(position);
    }

    /**
     * 底部年月选择器: the chosen year and month are shown through the calendar's month change.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0 here too, so 0 and 11 are January and December; the picker
        // spans the first day of startYear to the last day of endYear.
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                String str = dateFormat.format(date);
                // The text is yyyy-MM, so characters 0 to 3 are the year and 5 to 6 the month; a
                // month part "07" parses to 7.
                calendarView.scrollToCalendar(Integer.parseInt(str.substring(0, 4)), Integer.parseInt(str.substring(5, 7)), 1);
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
                                // returnData makes the picker call onTimeSelect with the wheels'
                                // value; cancel dismisses without it, so the calendar stays put.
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

    @OnClick({R.id.back_iv, R.id.select_year_month_ll, R.id.read_more_ll, R.id.copy_address_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.select_year_month_ll:
                pvCustomLunar.show();
                break;
            case R.id.read_more_ll://查看全部课时记录
                // studentName is null until getStudentDetailSuccess has run, and is passed as it
                // stands.
                startActivity(new Intent(context, StudentAllCourseRecordActivity.class)
                        .putExtra("classId", classId)
                        .putExtra("studentId", studentId)
                        .putExtra("storeId", storeId)
                        .putExtra("studentName", studentName));
                break;
            case R.id.copy_address_tv://复制地址
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The two address parts are joined with no separator between them.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("address", addressTv.getText().toString() + detailAddressTv.getText().toString()));
                CommonUtil.showToast(context, "地址已复制");
                break;
        }
    }

    public void getStudentDetailSuccess(StudentDetailRsBean.DataBean data) {
        studentName = data.getStudentName();
        studentNameClassTv.setText(studentName);
        classNameTv.setText(data.getClassName());
        usedCountTv.setText(data.getUsedClassHours() + "");
        lastCountTv.setText(data.getSurplusClassHours() + "");
        // Without an avatar the circle shows the last two characters of the name.
        if (EmptyUtils.isEmpty(data.getStudentAvatar())) {
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(studentName)) {
                lastNameTv.setText(studentName.substring(Math.max(0, studentName.length() - 2)));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            Glide.with(context).load(data.getStudentAvatar()).apply(new RequestOptions()
                    .placeholder(R.mipmap.head_ave)
                    .error(R.mipmap.head_ave))
                    .into(headAveIv);
        }
    }

    /**
     * Marks each day that has lessons with its count, e.g. "2节"; days after today use another
     * colour than today and earlier days.
     */
    public void getCalendarSuccess(List<CalendarScheduleInfoRsBean.DataBean> data) {
        calendarRsBean.clear();
        if (EmptyUtils.isNotEmpty(data)) {
            calendarRsBean.addAll(data);
        }
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0; i < calendarRsBean.size(); i++) {
            String startDate = calendarRsBean.get(i).getStartDate();
            // startDate is read by position, so it must begin with yyyy-MM-dd; shorter text makes
            // substring throw.
            int year = Integer.parseInt(startDate.substring(0, 4));
            int month = Integer.parseInt(startDate.substring(5, 7));
            int day = Integer.parseInt(startDate.substring(8, 10));
            // Packing the date as year*10000 + month*100 + day makes integer order match date
            // order. In the same year, month 3 day 5 gives 305, which beats month 3 day 1 at 301,
            // so that lesson is later. Today itself is not later and gets text_color.
            boolean later = year * 10000 + month * 100 + day > locYear * 10000 + locMonth * 100 + locDay;
            int color = ContextCompat.getColor(context, later ? R.color.ff4dc9bd : R.color.text_color);
            com.haibin.calendarview.Calendar scheme = getSchemeCalendar(year, month, day, color, calendarRsBean.get(i).getClassScheduleCount() + "节");
            // Keyed by the scheme's toString, which setSchemeDate uses to find days. Two entries
            // for the same day leave only the last.
            map.put(scheme.toString(), scheme);
        }
        // The whole marker map is replaced, so the previous month's marks go away, and an empty
        // reply clears them all.
        calendarView.setSchemeDate(map);
    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Only a tap lists the day's lessons, not a selection made by scrolling.
        if (isClick) {
            // The same two-digit padding as getCalendar, giving the day as yyyy-MM-dd. getWeek is
            // passed as the index that showSheetDialog looks up in a Sunday-first name list.
            String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : "" + calendar.getMonth();
            String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : "" + calendar.getDay();
            getP().calendarScheduleInfoByDay(cuid, storeId, CommonUtil.userToken, studentId, classId,
                    calendar.getYear() + "-" + month + "-" + day, calendar.getWeek());
        }
    }

    public void getCalendarByDaySuccess(List<CalendarScheduleByDayRsBean.DataBean> data, String time, int week) {
        // A day without lessons shows no sheet.
        if (EmptyUtils.isNotEmpty(data)) {
            showSheetDialog(data, time, week);
        }
    }

    /**
     * Lists the day's lessons in a bottom sheet; a lesson opens its details.
     */
    private void showSheetDialog(List<CalendarScheduleByDayRsBean.DataBean> data, String time, int week) {
        // Each call builds a new dialog and a new list. bottomSheetDialog always points at the
        // latest one, which its item click dismisses.
        View view = View.inflate(this, R.layout.ppw_calendar_by_day, null);
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);
        TextView dateTv = (TextView) view.findViewById(R.id.day_date_tv);
        RecyclerView dayRv = (RecyclerView) view.findViewById(R.id.calendar_by_day_rv);
        String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // week 0 gives 周日 and 6 gives 周六; any other value leaves the weekday blank.
        dateTv.setText(time + "    " + (week >= 0 && week < 7 ? weekNames[week] : ""));
        byDayRsBean = new ArrayList<>();
        byDayRsBean.addAll(data);
        CalendarByDayAdapter byDayAdapter = new CalendarByDayAdapter(R.layout.item_calendar_by_day_time_able, byDayRsBean);
        dayRv.setLayoutManager(new LinearLayoutManager(context));
        byDayAdapter.bindToRecyclerView(dayRv);
        dayRv.setAdapter(byDayAdapter);
        byDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, CourseDetailsActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("classScheduleId", byDayRsBean.get(position).getClassScheduleId()));
                // Dismissed after the details are started, so returning lands on the calendar, not
                // on the sheet.
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * The latest class-hour records; the block is hidden when there are none.
     */
    public void getDetailsSucess(List<StudentClassHourRecordRsBean.DataBeanX.DataBean> data) {
        recordBeans.clear();
        if (EmptyUtils.isNotEmpty(data)) {
            recordBeans.addAll(data);
        }
        recordAdapter.notifyDataSetChanged();
        recordLl.setVisibility(EmptyUtils.isEmpty(recordBeans) ? View.GONE : View.VISIBLE);
    }

    public void getAddressInfoSuccess(QueryStoreAddrInfoRsBean.DataBean data) {
        // All four texts come straight from the reply; Glide below shows line_color while loading
        // and if the picture fails.
        storeNameTv.setText(data.getStoreName());
        courseTv.setText(data.getCategoryName());
        addressTv.setText(data.getAddrInfo());
        detailAddressTv.setText(data.getDetailedAddr());
        Glide.with(context).load(data.getFacePic()).apply(new RequestOptions()
                .placeholder(R.color.line_color)
                .error(R.color.line_color))
                .into(storePicIv);
    }

    /**
     * CommonUtil.dealWithFail handles failures of every request on this page alike; views keep
     * their previous content.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    public PStudentCourseCalendar newP() {
        return new PStudentCourseCalendar();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

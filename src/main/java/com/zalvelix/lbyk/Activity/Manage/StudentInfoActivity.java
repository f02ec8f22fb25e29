/*
 * Shows one student's profile inside a store: a header with avatar, gender and age, guardian
 * relation and purchased, gift and remaining class hours, a month strip and calendar that mark how
 * many classes fall on each day, and the list of classes the student belongs to. Requests go
 * through the PStudentInfo presenter from getP(), and results come back through the public
 * get…Success methods and getFail, which fill the views. curYear and curMonth are shared by the
 * month strip, the year-month picker and the calendar's month listener, which keep the three in
 * step. Tapping a day opens a bottom sheet for that day. Tapping a class opens a centred popup
 * that leads to transfer, renewal or course deletion.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Activity.CutClassActivity;
import com.zalvelix.lbyk.Adapter.ClassStudentPPwCourseRecordAdapter;
import com.zalvelix.lbyk.Adapter.MonthSelectAdapter;
import com.zalvelix.lbyk.Adapter.StudClassIndoAdapter;
import com.zalvelix.lbyk.Adapter.StudentCalendarByDayAdapter;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarByDayRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentCalendarRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoRsBean;
import com.zalvelix.lbyk.Present.PStudentInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CenterLayoutManager;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生信息页
 */
public class StudentInfoActivity extends BaseActivity<PStudentInfo> implements CalendarView.OnCalendarSelectListener {
    @BindView(R.id.distr_ll)
    LinearLayout disterLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.month_rv)
    RecyclerView monthRv;
    @BindView(R.id.month_view)
    View monthView;
    @BindView(R.id.select_year_month_ll)
    LinearLayout selectYearMonthLl;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.calendar_detail_tv)
    TextView calendarDetailTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.head_ave_iv)
    CircleImageView headAveIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.sex_and_age_tv)
    TextView sexAndAgeTv;
    @BindView(R.id.relationship_tv)
    TextView relationshipTv;
    @BindView(R.id.buyed_course_tv)
    TextView buyedCourseTv;
    @BindView(R.id.send_course_tv)
    TextView sendCourseTv;
    @BindView(R.id.last_course_tv)
    TextView lastCourseTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.last_name_tv)
    TextView lastNameTv;
    /**
     * Exactly one of this name circle and headAveIv is shown, depending on whether the archive
     * returned an avatar URL.
     */
    @BindView(R.id.name_circle_rl)
    RelativeLayout nameCircleRl;
    @BindView(R.id.arrears_msg_tv)
    TextView arrearsMsgTv;
    @BindView(R.id.contact_student_iv)
    ImageView contactStudentIv;
    @BindView(R.id.reading_type_tv)
    TextView readingTypeTv;


    /**
     * startYear is fixed at 2010 and endYear is the current year plus 50 in initData. Together
     * they bound both the calendar's selectable range and the year-month picker.
     */
    private int startYear, endYear;           //开始年份，结束年份
    /**
     * curYear and curMonth follow the month the calendar is showing. The month listener and the
     * picker write them, and a tap in the month strip reads curYear to choose which year to scroll
     * to.
     */
    private int curYear, curMonth, curDay;    //日历当前年月日
    /**
     * Set once in initData from the device clock. getCalendarSuccess compares each scheduled day
     * against these to pick its colour.
     */
    private int locYear, locMonth, locDay;    //系统当前年月日
    private int nowYear;
    /**
     * Index i holds month i + 1, so a strip position is always one less than the month it shows.
     */
    private int[] months = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    private DoubleSubmitDialog doubleSubmitDialog;        //双按钮弹框
    private String headURL;
    private String name;
    private String status;
    private int buyNum;
    private int sendNum;
    private int lastNum;
    private Calendar calendar;

    /**
     * Created only inside the monthRv.post runnable, because each item's width is derived from
     * monthRv's measured width.
     */
    private List<MonthBean> monthBean;
    private MonthSelectAdapter monthAdapter;
    private TimePickerView pvCustomLunar;

    private List<StudentCalendarRsBean.DataBean> calendarRsBean;
    private List<StudentClassRsBean.DataBean> classRsBean;
    private StudClassIndoAdapter adapter;
    private MultiItemDivider itemDivider;
    private TextView emptyTv;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Holds the class detail popup while it is open. Its dismiss listener resets it to null, and
     * the class list click checks it to decide whether to open a new popup or close the current
     * one.
     */
    private PopupWindow popupWindow;

    private String studentId;
    private String storeId;
    private String cuid;
    /**
     * Also used as the request code for startActivityForResult, so the code returned with a result
     * identifies which operation was launched.
     */
    private int operaType = 1;           //1是转班，2是续课，3是删除课程
    private StudentInfoRsBean.DataBean infoRsBean;
    private StudentCalendarByDayAdapter byDayAdapter;
    private List<StudentCalendarByDayRsBean.DataBean> byDayRsBean;
    private String phone;
    private String arrearsMsg;
    private PopupWindow contactPPW;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_info);
        // Binding must happen before initData, which reads the bound views right away.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Sets up date state, the calendar range, the picker, the month strip and the class list, then
     * requests the archive and class list. storeId and studentId come from the launching intent,
     * and each request also passes cuid and the user token.
     */
    private void initData() {
        CommonUtil.transparentPage(StudentInfoActivity.this, tabLl);
        doubleSubmitDialog = new DoubleSubmitDialog(context);
        calendarRsBean = new ArrayList<>();          //日历页面返回的数据
        cuid = CommonUtil.cuid;
        //获取intent值
        storeId = getIntent().getStringExtra("storeId");
        studentId = getIntent().getStringExtra("studentId");
        calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);                    //获取当前年份
        startYear = 2010;
        endYear = nowYear + 50;
        curYear = nowYear;
        locYear = nowYear;
        // Calendar.MONTH counts from 0, so adding 1 gives 1–12, which matches the months array and
        // the calendar library.
        curMonth = calendar.get(Calendar.MONTH) + 1;         //获取当前月份
        locMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DATE);                      //获取当前月份的日期号码
        locDay = calendar.get(Calendar.DATE);
        yearTv.setText(nowYear + "年");

        // Limits selection to the span from 1 January of startYear to 31 December of endYear, the
        // same span the picker uses.
        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar((endYear), 12, 31);
        //跳转到某个时间
        calendarView.scrollToCalendar(curYear, curMonth, 1);
        initLunarPicker();

        // Posting waits until monthRv has been laid out, so getWidth() returns its real width.
        // Each month item gets a fifth of it; for example, a width of 1000 px gives 200 px items,
        // so about five months are visible at once.
        monthRv.post(new Runnable() {
            @Override
            public void run() {
                monthBean = new ArrayList<>();
                for (int i = 0; i < months.length; i++) {
                    // The current month starts out selected. Its index is locMonth − 1, for
                    // example index 6 for July.
                    if (i == (locMonth - 1)) {
                        monthBean.add(new MonthBean(months[i], monthRv.getWidth() / 5, true));
                    } else {
                        monthBean.add(new MonthBean(months[i], monthRv.getWidth() / 5, false));
                    }
                }
                // The existing comment on smoothly centring the month relies on this layout
                // manager, which smoothScrollToPosition uses to bring the chosen month into the
                // middle.
                monthRv.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                monthAdapter = new MonthSelectAdapter(R.layout.item_month_view, monthBean);
                monthAdapter.bindToRecyclerView(monthRv);
                monthRv.setAdapter(monthAdapter);
                monthRv.scrollToPosition(locMonth - 1);
                monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selects only the tapped month. The calendar then jumps to day 1 of that
                        // month in curYear, so the year shown is kept.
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
        //平滑将月份居中
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Runs when the calendar shows a new month. It stores that month as curYear and
                // curMonth, highlights and centres it in the strip, and requests the month's
                // schedule.
                LogUtils.e("是否进来了================");
                curYear = year;
                curMonth = month;
                yearTv.setText(year + "年");
                // month is always 1–12, so the loop finds a match and p ends up at month − 1.
                int p = 0;
                for (int i = 0; i < monthBean.size(); i++) {
                    if (month == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        p = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(p);

                // Zero-pads to two digits so the request reads yyyy-MM. For example, month 3
                // becomes "03" and month 11 stays "11".
                String moonth = "";
                if (month < 10) {
                    moonth = "0" + month;
                } else {
                    moonth = month + "";
                }
                getP().studentCalendarScheduleInfo(cuid, storeId, CommonUtil.userToken, studentId, year + "-" + moonth);
            }
        });
        // Day taps are handled by this activity's onCalendarSelect.
        calendarView.setOnCalendarSelectListener(this);

        classRsBean = new ArrayList<>();
        adapter = new StudClassIndoAdapter(R.layout.item_stud_class_indo, classRsBean);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        itemDivider = new MultiItemDivider(context, 1, R.drawable.line);
        itemDivider.setDividerMode(0);
        itemDivider.clipToChildPadding(true);
        adapter.setEmptyView(R.layout.empty_list);
        rv.addItemDecoration(itemDivider);
        rv.setAdapter(adapter);
        // The empty view only exists after setEmptyView, so its text view can be looked up only
        // from this point on.
        emptyTv = adapter.getEmptyView().findViewById(R.id.empty_tv);
        emptyTv.setText("未加入任何班级");
        // The archive result arrives in getStudentInfoSuccess, which then requests the schedule
        // for the month on display.
        getP().getStudentArchive(cuid, storeId, CommonUtil.userToken, studentId);
        getP().getStudentClassInfo(cuid, storeId, CommonUtil.userToken, studentId);
        // When no popup is open, a tap fetches details for the tapped class. The result reaches
        // getDetailsSucess, which builds the popup. When a popup is already open, the tap just
        // closes it and clears the field.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (EmptyUtils.isEmpty(popupWindow)) {
                    getP().getStudentDetails(cuid, storeId, CommonUtil.userToken, classRsBean.get(position).getClassId(), studentId);
                } else {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }

    /**
     * 初始化农历选择器
     */

    public void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months count from 0 here, so 0 is January and 11 is December, matching the
        // calendar's 1-based range set in initData.
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);

        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The separator is a single dash character, so the year sits at indices 0–3 and
                // the month at 5–6. For example, July yields substring(5, 7) = "07", which parses
                // to 7.
                SimpleDateFormat time = new SimpleDateFormat("yyyy—MM");
                String selectTime = time.format(date);
                curYear = Integer.parseInt(selectTime.substring(0, 4));
                curMonth = Integer.parseInt(selectTime.substring(5, 7));
                yearTv.setText(curYear + "");
                int p = 0;
                for (int i = 0; i < monthBean.size(); i++) {
                    if (curMonth == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        p = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(p);
                // Moves the calendar to day 1 of the chosen month after the strip has been
                // updated.
                calendarView.scrollToCalendar(curYear, curMonth, 1);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView finishTv = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView cancelTv = (TextView) v.findViewById(R.id.cancel_tv);
                        finishTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current value to the
                                // OnTimeSelectListener above, and only then is the picker closed.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        cancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                .setLineSpacingMultiplier(2f)
                .build();

    }

    //获取到学生信息
    public void getStudentInfoSuccess(StudentInfoRsBean.DataBean bean) {
        infoRsBean = bean;
        headURL = infoRsBean.getStudentAvatar();
        name = infoRsBean.getStudentName();
        status = infoRsBean.getStatusX();
        buyNum = infoRsBean.getPurchasedTotalhours();
        sendNum = infoRsBean.getGiftTotalhours();
        lastNum = infoRsBean.getSurplusClassHours();
        phone = infoRsBean.getLinkPhone();
        arrearsMsg = infoRsBean.getArrearsMsg();

        // Maps the gender code to a Chinese label, with "unknown" becoming empty. Any other code
        // passes through unchanged.
        String genderStr = bean.getGender();
        switch (genderStr) {
            case "male":
                genderStr="男";
                break;
            case "female":
                genderStr="女";
                break;
            case "unknown":
                genderStr="";
                break;
        }
        // Adds the age when there is one. For example, "male" with age "8" gives "男/8", "unknown"
        // with age "8" gives just "8", and with no age the gender label is shown on its own.
        if (EmptyUtils.isNotEmpty(bean.getAge())){
            if (EmptyUtils.isEmpty(genderStr)){
                genderStr = bean.getAge();
            }else {
                if (EmptyUtils.isNotEmpty(genderStr) && EmptyUtils.isNotEmpty(bean.getAge())){
                    genderStr = genderStr + "/" +bean.getAge();
                }else {
                    genderStr = "";
                }
            }
        }
        sexAndAgeTv.setText(genderStr);
        phoneNumTv.setText(phone);

        // Maps relation codes to Chinese labels. An unmatched code is shown as-is inside the
        // parentheses.
        String relationship = bean.getRelation();
        switch (relationship) {
            case "mom":
                relationship = "妈妈";
                break;
            case "dad":
                relationship = "爸爸";
                break;
            case "grandpa":
                relationship = "爷爷";
                break;
            case "grandma":
                relationship = "奶奶";
                break;
            case "waigong":
                relationship = "外公";
                break;
            case "waipo":
                relationship = "外婆";
                break;
            case "brothe":
                relationship = "哥哥";
                break;
            case "sister":
                relationship = "姐姐";
                break;
            case "family":
                relationship = "亲戚";
                break;
            case "friends":
                relationship = "朋友";
                break;
            case "relativesAndFriends":
                relationship = "亲友";
                break;
            case "oneself":
                relationship = "本人";
                break;
        }
        relationshipTv.setText("(" + relationship + ")");
        nameTv.setText(name);
        buyedCourseTv.setText(String.valueOf(buyNum));
        sendCourseTv.setText(String.valueOf(sendNum));
        lastCourseTv.setText(String.valueOf(lastNum));
        // "studying" keeps the layout's background. The other two statuses switch to
        // join_num_round_bg, and an unlisted status leaves the label untouched.
        switch (status) {
            case "studying":
                readingTypeTv.setText("在读学员");
                break;
            case "undividedClasses":
                readingTypeTv.setText("未分班学员");
                readingTypeTv.setBackground(ContextCompat.getDrawable(context, R.drawable.join_num_round_bg));

                break;
            case "historyStudent":
                readingTypeTv.setText("历史学员");
                readingTypeTv.setBackground(ContextCompat.getDrawable(context, R.drawable.join_num_round_bg));

                break;
        }
        // Without an avatar, the circle shows the last two characters of the name, for example
        // "张小明" becomes "小明". Math.max keeps a one-character name whole. With an avatar, Glide
        // loads it and falls back to head_ave both while loading and on error.
        if (EmptyUtils.isEmpty(headURL)) {
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(name)) {
                lastNameTv.setText(name.substring(Math.max(0, name.length() - 2)));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave);
            Glide.with(context).load(headURL).apply(options).into(headAveIv);
        }

        // The schedule requested is for the month on display, zero-padded to yyyy-MM. It is
        // requested only after the archive has loaded.
        String month = curMonth + "";
        if (curMonth < 10) {
            month = "0" + month;
        }
        getP().studentCalendarScheduleInfo(cuid, storeId, CommonUtil.userToken, studentId, curYear + "-" + month);
    }

    //获取到班级信息
    public void getClassInfoSuccess(List<StudentClassRsBean.DataBean> dataList) {
        classRsBean.clear();
        if (EmptyUtils.isNotEmpty(dataList)) {
            classRsBean.addAll(dataList);
        }
        adapter.notifyDataSetChanged();
    }


    //获取日历安排
    public void getCalendarSuccess(List<StudentCalendarRsBean.DataBean> calendarBean) {
        calendarRsBean.clear();
        calendarRsBean.addAll(calendarBean);
        if (EmptyUtils.isNotEmpty(calendarRsBean)) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            int year = 0, month = 0, day = 0;
            int count = 0;
            for (int i = 0; i < calendarRsBean.size(); i++) {
                year = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(0, 4));
                month = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(5, 7));
                day = Integer.parseInt(calendarRsBean.get(i).getStartDate().substring(8, 10));
                count = calendarRsBean.get(i).getClassScheduleCount();
                // compareDate becomes true only when the entry's date is strictly after today. For
                // example, with today being the 10th, an entry on the 10th gets text_color and one
                // on the 11th gets ff4dc9bd.
                if (locYear < year) {              //如果当前年份 小于 日历年
                    compareDate = true;
                } else if (locYear == year) {    //如果当前年份 等于 日历年
                    if (locMonth < month) {       //如果当前月份 小于 日历月
                        compareDate = true;
                    } else if (locMonth == month) {   //如果当前月份 等于 日历月
                        if (locDay < day) {           //如果当前日期 小于 日历日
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
                if (compareDate) {
                    // Keys are the mark's toString(), so two entries for the same day keep only
                    // the later one. The scheme text is the count plus "节", for example "2节".
                    map.put(getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.ff4dc9bd), count + "节").toString(),
                            getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.ff4dc9bd), count + "节"));
                } else {
                    map.put(getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.text_color), count + "节").toString(),
                            getSchemeCalendar(year, month, day, ContextCompat.getColor(context, R.color.text_color), count + "节"));
                }
            }
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * Builds a calendar-library day carrying a colour and a text label. These are what
     * setSchemeDate uses to draw a day's mark.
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


    public void getFail(String title, String msg) {
        // Error display is delegated entirely to CommonUtil.dealWithFail.
        CommonUtil.dealWithFail(this, title, msg);
    }

    /**
     * The contact popup opens only when the archive supplied a phone number. The edit and transfer
     * screens are plain launches; coming back from them runs onRestart, which reloads the archive
     * and class list.
     */
    @OnClick({R.id.back_ll, R.id.distr_ll, R.id.edit_ll, R.id.select_year_month_ll, R.id.contact_student_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_student_iv:
                if (EmptyUtils.isNotEmpty(phone)) {
                    if (EmptyUtils.isNotEmpty(contactPPW)) {
                        contactPPW.dismiss();
                        contactPPW = null;
                    } else {
                        CommonUtil.showContactPPW(context, StudentInfoActivity.this, phone, R.layout.activity_student_info);
                    }
                }
                break;
            case R.id.back_ll:
                finish();
                break;
            case R.id.distr_ll:
                startActivity(new Intent(context, CutClassActivity.class).putExtra("storeId", storeId).putExtra("studentId", studentId));
                break;
            case R.id.edit_ll:
                startActivity(new Intent(StudentInfoActivity.this, AddEditStudActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("studentId", studentId)
                        .putExtra("pageFrom", 1));
                break;
            case R.id.select_year_month_ll:
                // pvCustomLunar is built in initData, so it already exists by the time a click can
                // arrive.
                pvCustomLunar.show();
                break;
        }
    }


    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Scratch flag overwritten for each entry inside getCalendarSuccess's loop, where it records
     * whether that entry falls after today.
     */
    private boolean compareDate = false;

    //日历选择
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // month holds the padded day and moonth the padded month, giving yyyy-MM-dd. For example,
        // day 5 of month 9 yields "-09-05".
        String month = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
        String moonth = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String date = calendar.getYear() + "-" + moonth + "-" + month;
        LogUtils.e("打印周几==" + calendar.getWeek() + " " + " 打印选择日期 " + date);
        // Only user taps request the day's schedule. Selections the calendar makes on its own
        // while changing months do not.
        if (isClick) {
            getP().studentCalendarScheduleInfoByDay(cuid, storeId, CommonUtil.userToken, studentId, date, calendar.getWeek());
        }
    }

    //重新获取学员信息和班级信息
    @Override
    protected void onRestart() {
        super.onRestart();
        getP().getStudentArchive(cuid, storeId, CommonUtil.userToken, studentId);
        getP().getStudentClassInfo(cuid, storeId, CommonUtil.userToken, studentId);
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PStudentInfo newP() {
        return new PStudentInfo();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void getDetailsSucess(ClassStudentDetailsRsBean.DataBean rsBean, List<StudentClassHourRecordRsBean.DataBeanX.DataBean> data, String classId) {
        showTodoPPW(rsBean, data, classId);
    }

    /**
     * Builds a fresh popup for each class tap. Its height wraps the content for up to three hour
     * records or none, and is fixed at 484 dp for more. reLayout is inflated only to act as the
     * anchor for showAtLocation.
     */
    public void showTodoPPW(ClassStudentDetailsRsBean.DataBean rsBean, List<StudentClassHourRecordRsBean.DataBeanX.DataBean> data, String classId) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ppw_class_student_to_do, null);
        View reLayout = LayoutInflater.from(context).inflate(R.layout.fragment_class_stud_on_reading, null);
        popupWindow = new PopupWindow(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (EmptyUtils.isNotEmpty(data)) {
            if (data.size() <= 3) {
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popupWindow.setHeight(ConvertUtils.dp2px(484));
            }
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        ImageView cancelIv = (ImageView) inflate.findViewById(R.id.cancel_iv);
        CircleImageView headAveIv = inflate.findViewById(R.id.head_ave_iv);
        LinearLayout statusLl = inflate.findViewById(R.id.status_ll);
        RelativeLayout nameCircleRl = inflate.findViewById(R.id.name_circle_rl);
        TextView last_name_tv = inflate.findViewById(R.id.last_name_tv);
        TextView statusTv = inflate.findViewById(R.id.status_tv);
        TextView studentNameTv = inflate.findViewById(R.id.student_name_tv);
        TextView classNameTv = inflate.findViewById(R.id.class_name_tv);
        RelativeLayout phoneRl = (RelativeLayout) inflate.findViewById(R.id.phone_rl);
        TextView learnedCourseTv = inflate.findViewById(R.id.learned_course_tv);
        TextView lastCourseTv = inflate.findViewById(R.id.last_course_tv);
        LinearLayout changeClassLl = (LinearLayout) inflate.findViewById(R.id.change_class_ll);
        LinearLayout coutinudCourseLl = (LinearLayout) inflate.findViewById(R.id.coutinud_course_ll);
        LinearLayout delete_course_ll = (LinearLayout) inflate.findViewById(R.id.delete_course_ll);
        LinearLayout exit_class_ll = (LinearLayout) inflate.findViewById(R.id.exit_class_ll);
        LinearLayout student_name_ll = inflate.findViewById(R.id.student_name_ll);
        RelativeLayout tipsRl = (RelativeLayout) inflate.findViewById(R.id.tips_rl);
        LinearLayout seeAllCourseLl = (LinearLayout) inflate.findViewById(R.id.see_all_course_ll);
        RecyclerView detailRv = (RecyclerView) inflate.findViewById(R.id.detail_rv);

        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //拨打学员电话
        String phone = rsBean.getLinkPhone();
        phoneRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(contactPPW)) {
                    contactPPW.dismiss();
                    contactPPW = null;
                } else {
                    // The detail popup is closed before the contact popup is shown, so the two do
                    // not stack.
                    popupWindow.dismiss();
                    CommonUtil.showContactPPW(context, StudentInfoActivity.this, phone, R.layout.activity_student_info);
                }
            }
        });
        //跳转至学员详情
        student_name_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Opens a new StudentInfoActivity for the same storeId and studentId as this page.
                startActivity(new Intent(context, StudentInfoActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("studentId", studentId));
            }
        });


        if (EmptyUtils.isEmpty(rsBean.getAvatar())) {
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(rsBean.getStudentName())) {
                last_name_tv.setText(rsBean.getStudentName().substring(Math.max(0, rsBean.getStudentName().length() - 2)));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave);
            Glide.with(context).load(rsBean.getAvatar()).apply(options).into(headAveIv);
        }

        // Here the status arrives as Chinese labels, unlike the archive's English codes. An
        // unlisted value leaves statusTv as the layout set it.
        String statusX = rsBean.getStatusX();
        switch (statusX) {
            case "在读学员":
                statusTv.setText("本班在读");
                break;
            case "历史学员":
                statusTv.setText("本班历史");
                break;
        }
        //分班操作  1是转班，2是续课，3是删除课程
        changeClassLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1是转班，2是续课，3是删除课程
                operaType = 1;
                //在这个地方限制，如果剩余课时小于0，就提示当前剩余课时为负数，无法进行转班操作。
                if (rsBean.getSurplusClassHours() < 0) {
                    doubleSubmitDialog.setTitle("当前剩余课时为负数，无法进行转班操作。");
                    doubleSubmitDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog.OnCancelOnClickListener() {
                        @Override
                        public void onCancelClick() {
                            doubleSubmitDialog.dismiss();
                        }
                    });
                    doubleSubmitDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog.OnSubmitOnClickListener() {
                        @Override
                        public void onSubmitClick() {
                            doubleSubmitDialog.dismiss();
                        }
                    });
                    doubleSubmitDialog.show();
                } else {
                    startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                                    .putExtra("operaType", operaType)
                                    .putExtra("studentId", studentId)
                                    .putExtra("storeId", storeId)
                                    .putExtra("classId",classId),
                            operaType);
                    popupWindow.dismiss();
                }
            }
        });
        //续课 调到新页面 续课页面
        coutinudCourseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1是转班，2是续课，3是删除课程
                operaType = 2;
                // Renewal launches with no balance check, using request code 2.
                startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                                .putExtra("operaType", operaType)
                                .putExtra("studentId", studentId)
                                .putExtra("storeId", storeId)
                                .putExtra("classId",classId),
                    operaType);
                popupWindow.dismiss();
            }
        });
        //删除课程 调到新页面 删除课程页面
        delete_course_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1是转班，2是续课，3是删除课程
                operaType = 3;
                // Course deletion launches with no balance check, using request code 3.
                startActivityForResult(new Intent(context, ClassOperatingActivity.class)
                                .putExtra("operaType", operaType)
                                .putExtra("studentId", studentId)
                                .putExtra("storeId", storeId)
                                .putExtra("classId",classId),
                    operaType);
                popupWindow.dismiss();
            }
        });

        studentNameTv.setText(rsBean.getStudentName());
        classNameTv.setText(rsBean.getClassName());
        learnedCourseTv.setText(rsBean.getUsedClassHours()+"");
        lastCourseTv.setText(rsBean.getSurplusClassHours()+"");
        // With no hour records, the tips header, the see-all link and the record list are all
        // hidden.
        if (EmptyUtils.isEmpty(data)) {
            tipsRl.setVisibility(View.GONE);
            seeAllCourseLl.setVisibility(View.GONE);
            detailRv.setVisibility(View.GONE);
        } else {
            tipsRl.setVisibility(View.VISIBLE);
            seeAllCourseLl.setVisibility(View.VISIBLE);
            detailRv.setVisibility(View.VISIBLE);
            //查看全部课时
            seeAllCourseLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, StudentAllCourseRecordActivity.class)
                            .putExtra("classId",classId)
                            .putExtra("studentId",studentId)
                            .putExtra("storeId",storeId)
                            .putExtra("studentName",rsBean.getStudentName()));
                    popupWindow.dismiss();
                }
            });
            //课时记录列表
            ClassStudentPPwCourseRecordAdapter recordAdapter = new ClassStudentPPwCourseRecordAdapter(R.layout.item_class_student_ppw_course_record, data);
            detailRv.setLayoutManager(new LinearLayoutManager(context));
            MultiItemDivider multiItemDivider = new MultiItemDivider(context, 1, R.drawable.line);
            multiItemDivider.setDividerMode(0);
            multiItemDivider.clipToChildPadding(true);
            detailRv.addItemDecoration(multiItemDivider);
            recordAdapter.bindToRecyclerView(detailRv);
            recordAdapter.setEmptyView(R.layout.empty_list);
            detailRv.setAdapter(recordAdapter);

        }
        // Restores full background opacity and clears the field, so the next class tap builds a
        // new popup instead of closing this one.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
                CommonUtil.backgroundAlpha(StudentInfoActivity.this, 1.0f);//0.0-1.0
                popupWindow = null;
            }
        });
        // Dims the activity to 70% opacity while the popup is open. The dismiss listener restores
        // it.
        CommonUtil.backgroundAlpha(StudentInfoActivity.this, 0.7f);//0.0-1.0
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.showAtLocation(reLayout, Gravity.CENTER, 0, 0);
    }

    //获取底部dialog日历数据
    public void getCalendarByDaySuccess(List<StudentCalendarByDayRsBean.DataBean> dayRsBean, String date, int week) {
        // An empty day brings up no sheet, so tapping a day with no classes shows nothing.
        if (EmptyUtils.isNotEmpty(dayRsBean)) {
            showSheetDialog(dayRsBean, date, week);
        }
    }

    //显示dialog
    private void showSheetDialog(List<StudentCalendarByDayRsBean.DataBean> rsBean, String date, int week) {
        View view = View.inflate(this, R.layout.ppw_calendar_by_day, null);
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);//获取Dialog实例对象
        bottomSheetDialog.setContentView(view);
        TextView dayDateTv = (TextView) view.findViewById(R.id.day_date_tv);
        RecyclerView calendarByDayRv = (RecyclerView) view.findViewById(R.id.calendar_by_day_rv);
        String weekStr = "";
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
        byDayRsBean = new ArrayList<>();
        byDayRsBean.addAll(rsBean);
        byDayAdapter = new StudentCalendarByDayAdapter(R.layout.item_calendar_by_day_time_able, byDayRsBean);
        calendarByDayRv.setLayoutManager(new LinearLayoutManager(context));
        byDayAdapter.bindToRecyclerView(calendarByDayRv);
        calendarByDayRv.setAdapter(byDayAdapter);
        bottomSheetDialog.show();
    }



}

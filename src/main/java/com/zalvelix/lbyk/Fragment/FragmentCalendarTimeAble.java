/*
 * Lets the user pick several calendar days, a start and end time, a class-hour count, optional
 * teachers and an attendance person, then sends a scheduling request through the presenter.
 * initData fixes a five-year window, wires the CalendarView and a year-month picker, and defers
 * building the month strip until it has been laid out. The month strip, the year-month picker and
 * the calendar's own month changes all keep curYear, curMonth and the MonthBean selection flags in
 * step. Submit validates input, joins the chosen days into a comma list and asks the presenter for
 * a conflict check. checkSuccess then either saves directly or opens a conflict popup whose ignore
 * button saves anyway.
 */
package com.zalvelix.lbyk.Fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Activity.Manage.QueryAttendActivity;
import com.zalvelix.lbyk.Activity.Manage.QueryTeacherActivity;
import com.zalvelix.lbyk.Adapter.Conflict_StudentFirstAdapter;
import com.zalvelix.lbyk.Adapter.Conflict_TeacherFirstAdapter;
import com.zalvelix.lbyk.Adapter.MonthSelectAdapter;
import com.zalvelix.lbyk.Beans.MonthBean;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Beans.SubjectNameNoBean;
import com.zalvelix.lbyk.Present.PFragmentCalendarTimeAble;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CenterLayoutManager;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;
import com.zalvelix.lbyk.Utils.TimePickerWheeler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentCalendarTimeAble extends XFragment<PFragmentCalendarTimeAble> implements CalendarView.OnCalendarMultiSelectListener {

    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.times_minus_ll)
    LinearLayout timesMinusLl;
    @BindView(R.id.times_plus_ll)
    LinearLayout timesPlusLl;
    @BindView(R.id.teacher_ll)
    LinearLayout teacherLl;
    @BindView(R.id.attendancer_ll)
    LinearLayout attendancerLl;
    @BindView(R.id.select_year_month_ll)
    LinearLayout selectYearMonthLl;
    @BindView(R.id.repeat_time_ll)
    LinearLayout repeatTimeLl;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.select_day_tv)
    TextView selectDayTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.month_rv)
    RecyclerView monthRv;
    @BindView(R.id.month_view)
    View monthView;

    private int nowYear;        //当前年
    private int startYear;      //选择的开始年
    private int endYear;        //可选择的结束年
    private int curYear;        //当前在显示在calendarView上的年
    private int locYear;        //本地年
    private int curMonth;
    private int locMonth;
    private int curDay;
    private int locDay;
    /**
     * Values 1 to 12 shown by the month strip; an index i here stands for month i + 1, which
     * initMonthRv relies on when it marks locMonth - 1.
     */
    private int[] months = {1,2,3,4,5,6,7,8,9,10,11,12};
    private List<MonthBean> monthBean;
    private Calendar calendar;
    private MonthSelectAdapter monthAdapter;
    /**
     * Selected days as "year-MM-day" strings in tap order; onCalendarMultiSelect adds and removes
     * them, and submit joins them.
     */
    private List<String> attendDateBeans;
    private TimePickerView pvCustomLunar;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @BindView(R.id.times_num_tv)
    TextView timesNumTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.attendancer_tv)
    TextView attendancerTv;
    private TimePickerWheeler startTimePicker;
    private TimePickerWheeler endTimePicker;
    /**
     * Class hours sent as classNum; the minus button keeps it at 1 or more, the plus button has no
     * upper limit.
     */
    private int classNum = 1;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * two pickers' answers apart.
     */
    private final int Attent_Code = 1;
    private final int Teacher_Code = 2;
    /**
     * Rebuilt from attendDateBeans on every submit, so earlier submits leave nothing behind.
     */
    private String attendDate;
    private String startTime;
    private String endTime;
    private String cuid;        //用户id
    private String storeId;     //机构id
    private String classId;     //班级id
    private String teacherId;   //老师id
    /**
     * Teachers returned by QueryTeacherActivity; their numbers, joined by commas, become
     * teacherId.
     */
    private List<SubjectNameNoBean> teacherNameNoList;
    private String attendNo;
    private String attendName;
    private String attendOfficer;
    private SingleSubmitDialog submitDialog;
    private PopupWindow conflictPPW;
    /**
     * Copies of the conflict lists shown in the popup, filled fresh each time showConflictPPW
     * runs.
     */
    private List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean> teacherFirstBean;
    private List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean> studentFirstBean;

    @Override
    public PFragmentCalendarTimeAble newP() {
        return new PFragmentCalendarTimeAble();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar_timeable;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // User id read once here and sent as "cuid" on every submit.
        cuid = CommonUtil.cuid;
        submitDialog = new SingleSubmitDialog(context);
        attendDateBeans = new ArrayList<>();
        // Each wheeler writes the chosen time into its text view, which subVerify later reads
        // back.
        initTimePicker();
        calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // For a current year N, selectable years run from N-2 to N+2; both the calendar and the
        // year-month picker use this window.
        startYear = nowYear - 2;
        endYear = nowYear + 2;
        curYear = nowYear;
        locYear = nowYear;
        // Calendar.MONTH is zero-based, so +1 gives 1 to 12 to match the months array and the
        // CalendarView's month numbers.
        curMonth = calendar.get(Calendar.MONTH) + 1;
        locMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DATE);
        locDay = calendar.get(Calendar.DATE);

        //初始化年月
        yearTv.setText(nowYear + "年");
        //calendarView设置开始，结束和默认时间
        calendarView.setSelectStartCalendar(startYear, 1, 1);
        calendarView.setSelectEndCalendar(endYear, 12, 31);
        // Opens the calendar on day 1 of the current month.
        calendarView.scrollToCalendar(curYear,curMonth,1);

        //初始化选择年月的弹出框
        initLunarPicker();
        // Posted so monthRv has been measured; before layout getWidth() returns 0 and every month
        // item would get width 0.
        monthRv.post(new Runnable() {
            @Override
            public void run() {
                initMonthRv();
            }
        });
        // From here on each tapped day goes to onCalendarMultiSelect.
        calendarView.setOnCalendarMultiSelectListener(this);
    }

    /**
     * Sole setter for storeId and classId, which the picker intents and the submit map read, so it
     * has to run before those are used.
     */
    public void getSomeId(String storeId, String classId) {
        this.storeId = storeId;
        this.classId = classId;
    }

    /**
     * 初始化顶部月份的recyclerView
     */
    private void initMonthRv() {
        // Each item is one fifth of the strip's width, so five months fit at once; only index
        // locMonth - 1 starts selected, e.g. month 7 marks index 6.
        monthBean = new ArrayList<>();
        for (int i = 0; i < months.length; i++) {
            if (i == locMonth -1){
                monthBean.add(new MonthBean(months[i],monthRv.getWidth()/5,true));
            }else{
                monthBean.add(new MonthBean(months[i],monthRv.getWidth()/5,false));
            }
        }
        monthRv.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        monthAdapter = new MonthSelectAdapter(R.layout.item_month_view, monthBean);
        monthAdapter.bindToRecyclerView(monthRv);
        monthRv.setAdapter(monthAdapter);
        monthRv.scrollToPosition(locMonth -1);
        //选择事件监听
        monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped month, then moves the calendar to day 1 of that month in
                // curYear; the strip is redrawn and scrolled so the choice stays in view.
                for (int i = 0; i < monthBean.size(); i++) {
                    if (i == position) {
                        monthBean.get(i).setSelect(true);
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                calendarView.scrollToCalendar(curYear,monthBean.get(position).getMonth(),1);
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(position);
            }
        });
        // Fires when the calendar lands on a new month, from a swipe or from scrollToCalendar, and
        // makes curYear, curMonth, the year label and the strip's flag follow it.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Stays 0 if no bean matches, so the strip then scrolls to January.
                int position = 0;
                curYear = year;
                curMonth = month;
                yearTv.setText(year + "年");
                for (int i = 0; i < monthBean.size(); i++) {
                    if (month == monthBean.get(i).getMonth()) {
                        monthBean.get(i).setSelect(true);
                        position = i;
                    } else {
                        monthBean.get(i).setSelect(false);
                    }
                }
                monthAdapter.notifyDataSetChanged();
                monthRv.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * 初始化开始结束时间picker
     */
    private void initTimePicker() {
        // Each wheeler is tied to one text view; its picker writes there when a time is chosen.
        startTimePicker = new TimePickerWheeler(context, startTimeTv);
        startTimePicker.initTimePicker();
        endTimePicker = new TimePickerWheeler(context, endTimeTv);
        endTimePicker.initTimePicker();
    }

    @OnClick({R.id.start_time_ll, R.id.end_time_ll, R.id.submit_bt, R.id.teacher_ll, R.id.times_minus_ll, R.id.times_plus_ll, R.id.attendancer_ll, R.id.select_year_month_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.times_minus_ll:
                // At 1 the count stays 1 and a toast explains that fewer than one class hour is
                // not allowed.
                if (classNum != 1){
                    classNum--;
                }else{
                    classNum = 1;
                    CommonUtil.showToast(context,"授课课时不能少于1");
                }
                timesNumTv.setText(""+ classNum);
                break;
            case R.id.times_plus_ll:
                classNum ++;
                timesNumTv.setText(""+ classNum);
                break;
            case R.id.start_time_ll:
                startTimePicker.getPvTime().show();
                break;
            case R.id.end_time_ll:
                endTimePicker.getPvTime().show();
                break;
            case R.id.attendancer_ll:
                // storeId limits the search to this organisation; the answer comes back to
                // onActivityResult under Attent_Code.
                startActivityForResult(new Intent(context, QueryAttendActivity.class)
                        .putExtra("storeId", storeId), Attent_Code);
                break;
            case R.id.teacher_ll:
                startActivityForResult(new Intent(context, QueryTeacherActivity.class)
                        .putExtra("storeId", storeId), Teacher_Code);
                break;
            case R.id.select_year_month_ll:
                pvCustomLunar.show();
                break;
            case R.id.submit_bt:
                if (subVerify()) {
                    Map<String, String> map = new HashMap<>();
                    // Builds "a,b,c," and then drops the final comma; subVerify has already
                    // ensured at least one day, so the string is never empty here. Two days "x"
                    // and "y" give "x,y".
                    attendDate = "";
                    for (int i = 0; i < attendDateBeans.size(); i++) {
                        attendDate += attendDateBeans.get(i) + ",";
                    }
                    attendDate = attendDate.substring(0, attendDate.length() - 1);
                    map.put("cuid", cuid);
                    map.put("userToken", CommonUtil.userToken);
                    map.put("storeId", storeId);
                    map.put("classId", classId);
                    map.put("attendDate", attendDate);
                    map.put("startTime", startTime);
                    map.put("endTime", endTime);
                    map.put("classNum", classNum + "");
                    // Teacher and attendance person are optional and are put in the map only when
                    // set.
                    if (EmptyUtils.isNotEmpty(teacherId)) {
                        map.put("teacherId", teacherId);
                    }
                    if (EmptyUtils.isNotEmpty(attendOfficer)) {
                        map.put("attendOfficer", attendOfficer);
                    }
                    // The map is later handed back to checkSuccess, which can send the same
                    // parameters to calendarCourse for saving.
                    getP().calendarCheckConflicts(map);
                }
                break;
        }
    }

    /**
     * 提交验证
     */
    private boolean subVerify() {
        // Checks run in order: days, then start time, then end time; the first gap shows a toast
        // and returns false. Passing checks also stores startTime and endTime for the map.
        if (EmptyUtils.isEmpty(attendDateBeans)){
            CommonUtil.showToast(context,"请选择排课日期");
            return false;
        }
        startTime = startTimeTv.getText().toString();
        if (EmptyUtils.isEmpty(startTime)) {
            CommonUtil.showToast(context, "请选择上课开始时间");
            return false;
        }
        endTime = endTimeTv.getText().toString();
        if (EmptyUtils.isEmpty(endTime)){
            CommonUtil.showToast(context, "请选择上课结束时间");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only runs when an Intent came back; resultCode is not looked at, so any returned data is
        // used.
        if (EmptyUtils.isNotEmpty(data)) {
            String teacherName = "";
            String id = "";
            switch (requestCode) {
                case Teacher_Code:
                    // Names and numbers are joined with commas and the trailing comma is cut.
                    // Teachers A (no 5) and B (no 9) show "A,B" and set teacherId to "5,9".
                    teacherNameNoList = new ArrayList<>();
                    teacherNameNoList = (List<SubjectNameNoBean>) data.getSerializableExtra("teacherInfo");
                    for (int i = 0; i < teacherNameNoList.size(); i++) {
                        teacherName += teacherNameNoList.get(i).getName() + ",";
                        id += teacherNameNoList.get(i).getNo() + ",";
                    }
                    teacherName = teacherName.substring(0, teacherName.length() - 1);
                    teacherId = id.substring(0, id.length() - 1);
                    teacherTv.setText(teacherName);
                    break;
                case Attent_Code:
                    attendName = data.getStringExtra("attendName");
                    attendNo = data.getStringExtra("attendNo");
                    // attendOfficer is the value submit sends; attendName is only shown on screen.
                    attendOfficer = attendNo;
                    attendancerTv.setText(attendName);
                    break;
            }
        }

    }

    /**
     * 初始化自定义日期pickerView
     */
    public void initLunarPicker() {
        // Calendar.set takes a zero-based month, so 0 and 11 give January 1 of startYear through
        // December 31 of endYear.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        endDate.set(endYear, 11, 31);
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                int position = 0;
                // The pattern gives four year digits, one separator character and two month
                // digits, so substring(0, 4) is the year and substring(5, 7) the month; March
                // yields "03" and curMonth 3.
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy—MM");
                String format = fmt.format(date);
                curYear = Integer.parseInt(format.substring(0, 4));
                curMonth = Integer.parseInt(format.substring(5, 7));
                yearTv.setText(curYear + "");
                // Same flag update as the strip's click handler, then the calendar scrolls to day
                // 1 of the chosen month.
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
                calendarView.scrollToCalendar(curYear,curMonth,1);
            }
        })
                .setDate(selectedDate)//选中的时间
                .setRangDate(startDate,endDate)  //可选择的时间范围
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.finish_tv);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.cancel_tv);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel values to onTimeSelect above; cancel
                                // only closes the picker without changing anything.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(0xFFCCCCCC)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .build();
    }

    /**
     * result 0 means no conflicts and the course is saved at once; any other value shows the
     * conflicts first, keeping params for the ignore button.
     */
    public void checkSuccess(Map<String, String> params,int result,ConflictRsBean.DataBean data) {
        if(result == 0) {
            getP().calendarCourse(params);
        }else{
            showConflictPPW(data, params);
        }
    }


    /**
     * 显示冲突PPW
     */
    public void showConflictPPW(ConflictRsBean.DataBean data, Map<String, String> params) {
        // Popup is as wide as its content and 500dp tall, centred over the calendar.
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_conflict, null);
        View parentView = calendarView;
        conflictPPW = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(context, 500));
        conflictPPW.setBackgroundDrawable(new BitmapDrawable());
        conflictPPW.setOutsideTouchable(false);
        conflictPPW.setFocusable(true);

        RecyclerView teacherRv = view.findViewById(R.id.teacher_rv);
        RecyclerView studentRv = view.findViewById(R.id.student_rv);
        View lineView = view.findViewById(R.id.line_view);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView ingroeTv = view.findViewById(R.id.ingroe_tv);
        // Each conflict list is shown only when it has entries; an empty list is hidden together
        // with the divider between the two lists.
        if (EmptyUtils.isNotEmpty(data.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos())) {
            teacherRv.setVisibility(View.VISIBLE);
            teacherFirstBean = new ArrayList<>();
            teacherFirstBean.addAll(data.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos());
            Conflict_TeacherFirstAdapter teacherFirstAdapter = new Conflict_TeacherFirstAdapter(R.layout.item_conflict_first,teacherFirstBean);
            teacherRv.setLayoutManager(new LinearLayoutManager(context));
            teacherFirstAdapter.bindToRecyclerView(teacherRv);
            teacherFirstAdapter.setEmptyView(R.layout.empty_list);
            teacherRv.setAdapter(teacherFirstAdapter);
        } else {
            lineView.setVisibility(View.GONE);
            teacherRv.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(data.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList())) {
            studentRv.setVisibility(View.VISIBLE);
            studentFirstBean = new ArrayList<>();
            studentFirstBean.addAll(data.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList());
            Conflict_StudentFirstAdapter studentFirstAdapter = new Conflict_StudentFirstAdapter(R.layout.item_conflict_first,studentFirstBean);
            studentRv.setLayoutManager(new LinearLayoutManager(context));
            studentFirstAdapter.bindToRecyclerView(studentRv);
            studentFirstAdapter.setEmptyView(R.layout.empty_list);
            studentRv.setAdapter(studentFirstAdapter);
        } else {
            lineView.setVisibility(View.GONE);
            studentRv.setVisibility(View.GONE);
        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conflictPPW.dismiss();
            }
        });

        // Saves with the same parameters despite the conflicts, then closes the popup.
        ingroeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                getP().calendarCourse(params);
                conflictPPW.dismiss();
            }
        });

        // Restores full background brightness and clears the field, so the next conflict check
        // builds a new popup.
        conflictPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                conflictPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1.0f);
                conflictPPW = null;
            }
        });

        // Dims the screen behind the popup; the dismiss listener resets this to 1.0.
        CommonUtil.backgroundAlpha(context, 0.7f);
        conflictPPW.setAnimationStyle(R.style.dialog_animation);
        conflictPPW.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * After a successful save the host activity is closed, which also ends this fragment.
     */
    public void calendarSuccess() {
        CommonUtil.showToast(context, "新增排课成功");
        getActivity().finish();
    }

    /**
     * Both failure strings go unchanged to CommonUtil.dealWithFail with the host activity.
     */
    public void getFail(String args,String argc) {
        CommonUtil.dealWithFail(getActivity(),args,argc);
    }

    @Override
    public void onCalendarMultiSelect(com.haibin.calendarview.Calendar calendar, int curIndex, int totalIndex) {
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        String monthStr = month < 10 ? "0" + month : month+"";
        String selectDate = year + "-" + monthStr + "-" + day;
        if (!attendDateBeans.contains(selectDate)){
            attendDateBeans.add(selectDate);
        }else{
            for (int i = 0; i < attendDateBeans.size(); i++) {
                if (selectDate.equals(attendDateBeans.get(i))){
                    attendDateBeans.remove(i);
                }
            }
        }

        selectDayTv.setText("已选" + attendDateBeans.size() + "天");
    }

    /**
     * Taps outside the window set in initData get no response here.
     */
    @Override
    public void onCalendarMultiSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Exceeding the calendar's selection limit gets no response here either.
     */
    @Override
    public void onMultiSelectOutOfSize(com.haibin.calendarview.Calendar calendar, int maxSize) {

    }
}

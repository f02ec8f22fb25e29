/*
 * A form for creating a recurring class schedule by rule. The user picks a start date, start and
 * end times, weekdays from a seven-cell grid, a lesson count, a repeat mode and an attendance
 * count, and can optionally add an attendance officer and teachers returned by query screens. On
 * submit, subVerify copies the displayed texts into fields, then a parameter map goes to the
 * presenter's ruleConflictCheck. Given the check's result, checkSuccess either schedules at once
 * through ruleCourse or opens a conflict popup whose ignore button schedules anyway. storeId and
 * classId come only from getSomeId, so it must run before the query screens or submit are used.
 */
package com.zalvelix.lbyk.Fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Activity.Manage.QueryAttendActivity;
import com.zalvelix.lbyk.Activity.Manage.QueryTeacherActivity;
import com.zalvelix.lbyk.Adapter.Conflict_StudentFirstAdapter;
import com.zalvelix.lbyk.Adapter.Conflict_TeacherFirstAdapter;
import com.zalvelix.lbyk.Adapter.WeekGridAdapter;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.Beans.DayBean;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Beans.SubjectNameNoBean;
import com.zalvelix.lbyk.Present.PFragmentRulesTimeAble;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DatePickerWheeler;
import com.zalvelix.lbyk.Utils.SingleChooseWheeler;
import com.zalvelix.lbyk.Utils.TimePickerWheeler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按规则新建排课
 */

public class FragmentRulesTimeAble extends XFragment<PFragmentRulesTimeAble> {

    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.start_date_ll)
    LinearLayout startDateLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @BindView(R.id.lesson_minus_ll)
    LinearLayout lessonMinusLl;
    @BindView(R.id.lesson_num_tv)
    TextView lessonNumTv;
    @BindView(R.id.lesson_plus_ll)
    LinearLayout lessonPlusLl;
    @BindView(R.id.repeat_tv)
    TextView repeatTv;
    @BindView(R.id.repeat_ll)
    LinearLayout repeatLl;
    @BindView(R.id.repeat_time_ll)
    LinearLayout repeatTimeLl;
    @BindView(R.id.attendancer_tv)
    TextView attendancerTv;
    @BindView(R.id.attendancer_ll)
    LinearLayout attendancerLl;
    @BindView(R.id.times_minus_ll)
    LinearLayout timesMinusLl;
    @BindView(R.id.times_num_tv)
    TextView timesNumTv;
    @BindView(R.id.times_plus_ll)
    LinearLayout timesPlusLl;
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.teacher_ll)
    LinearLayout teacherLl;
    @BindView(R.id.submit_bt)
    Button submitBt;


    /**
     * Weekday labels from Monday to Sunday in grid order; subVerify sends the selected labels
     * themselves, not their indices.
     */
    private String[] week = {"一", "二", "三", "四", "五", "六", "日",};
    private WeekGridAdapter gridAdapter;
    /**
     * One DayBean per label, in the same order as week; grid taps flip its select flag and
     * subVerify reads it.
     */
    private List<DayBean> dayBeanList;
    private DayBean dayBean;

    private DatePickerWheeler datePicker;
    /**
     * startDate, startTime, endTime and weeklyCourse hold no user input until subVerify copies the
     * shown text into them just before the map is built.
     */
    private String startDate;
    private TimePickerWheeler startTimePicker;
    private String startTime;
    private TimePickerWheeler endTimePicker;
    private String endTime;
    private String weeklyCourse;

    /**
     * Lesson count mirrored in lessonNumTv; the minus button keeps it at 1 or more, and the plus
     * button has no upper limit.
     */
    private int classNum = 1;

    private OptionsPickerView repeatOPV;
    /**
     * Repeat options with ids 0 and 1; only the chosen label text reaches repeatTv and the submit
     * map.
     */
    private ArrayList<CardBean> repeatItem;
    private SingleChooseWheeler repeatPicker;
    private String repeat;

    /**
     * Attendance count mirrored in timesNumTv, with the same floor of 1 as classNum.
     */
    private int attendClassNum = 1;

    private List<SubjectNameNoBean> teacherNameNoList;

    //页面返回请求码
    private final int Attent_Code = 1;
    /**
     * Request code for the teacher query; Attent_Code is for the attendance officer query, and
     * onActivityResult tells the two results apart by these codes.
     */
    private final int Teacher_Code = 2;
    /**
     * Comma-joined teacher numbers from the teacher query; put in the submit map only when not
     * empty.
     */
    private String teacherId;
    /**
     * storeId and classId are set only by getSomeId and stay null until then, yet both are sent to
     * the query screens and the submit map.
     */
    private String storeId;
    private String classId;
    /**
     * Copied once from CommonUtil in initData, so later changes to CommonUtil.cuid are not seen
     * here.
     */
    private String cuid;

    private String attendName;
    private String attendNo;
    /**
     * Set equal to attendNo; this number, not the name, is what is submitted.
     */
    private String attendOfficer;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rules_timeable;
    }

    @Override
    public PFragmentRulesTimeAble newP() {
        return new PFragmentRulesTimeAble();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDateCard();
        initTimePicker();
        initRepeatPicker();
        initData();
    }

    /**
     * 获取storeId 和 classId
     */
    public void getSomeId(String storeId, String classId) {
        this.storeId = storeId;
        this.classId = classId;
    }

    /**
     * 初始化固定数据
     */
    private void initData() {
        cuid = CommonUtil.cuid;
    }

    /**
     * 初始化日期选择器和星期选择
     */
    private void initDateCard() {
        // The date picker spans from 2010 to ten years past the current year, so the upper bound
        // moves with the clock.
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        datePicker = new DatePickerWheeler(context, startDateTv, 6, 2010, (maxYear + 10));
        datePicker.initLunarPicker();
        dayBeanList = new ArrayList<>();
        // Seven DayBeans, all unselected at first.
        for (int i = 0; i < week.length; i++) {
            dayBean = new DayBean(week[i], false);
            dayBeanList.add(dayBean);
        }
        WeekGridAdapter weekAdapter = new WeekGridAdapter(R.layout.item_week_circle, dayBeanList);
        weekAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // A span of 7 puts every weekday in a single row.
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        rv.setAdapter(weekAdapter);

        //添加监听事件
        weekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips one day, so any number of days may be selected at once; the whole
                // grid is then redrawn.
                if (dayBeanList.get(position).isSelect()) {
                    dayBeanList.get(position).setSelect(false);
                } else {
                    dayBeanList.get(position).setSelect(true);
                }
                weekAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initTimePicker() {
        // The time pickers write into startTimeTv and endTimeTv; those texts, not the picker
        // objects, are what subVerify reads.
        startTimePicker = new TimePickerWheeler(context, this.startTimeTv, "请选择开始时间");
        startTimePicker.initTimePicker();
        endTimePicker = new TimePickerWheeler(context, this.endTimeTv, "请选择结束时间");
        endTimePicker.initTimePicker();
    }

    /**
     * 初始化重复方式选择器
     */
    private void initRepeatPicker() {
        repeatItem = new ArrayList<>();
        repeatItem.add(new CardBean(0, "每周"));
        repeatItem.add(new CardBean(1, "隔周"));
        // The picker writes the chosen label into repeatTv, which subVerify later reads.
        repeatPicker = new SingleChooseWheeler(context, repeatOPV, repeatItem, repeatTv, "重复方式");
        repeatPicker.initCustomOptionPicker();
    }

    @OnClick({R.id.start_time_ll, R.id.end_time_ll, R.id.lesson_minus_ll, R.id.lesson_plus_ll, R.id.repeat_ll,
            R.id.times_minus_ll, R.id.times_plus_ll, R.id.attendancer_ll, R.id.teacher_ll, R.id.start_date_ll, R.id.submit_bt
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_ll:
                datePicker.getPvCustomLunar().show();
                break;
            case R.id.start_time_ll:
                startTimePicker.getPvTime().show();
                break;
            case R.id.end_time_ll:
                //需先选择开始时间
                startTime = startTimeTv.getText().toString();
                if (EmptyUtils.isNotEmpty(startTime)) {
                    endTimePicker.getPvTime().show();
                } else {
                    CommonUtil.showToast(context, "请先选择开始时间");
                }
                break;
            case R.id.lesson_minus_ll:
                // At 1 the count stays 1 and a toast shows; otherwise it drops by one, e.g. 3
                // becomes 2. The label is rewritten either way.
                if (classNum != 1) {
                    classNum = classNum - 1;
                } else {
                    classNum = 1;
                    CommonUtil.showToast(context, "课时数量不能少于1");
                }
                lessonNumTv.setText(classNum + "");
                break;
            case R.id.lesson_plus_ll:
                classNum = classNum + 1;
                lessonNumTv.setText(classNum + "");
                break;
            case R.id.repeat_ll:
                repeatPicker.getPvCustomOptions().show();
                break;
            case R.id.times_minus_ll:
                if (attendClassNum != 1) {
                    attendClassNum = attendClassNum - 1;
                } else {
                    attendClassNum = 1;
                    CommonUtil.showToast(context, "上课次数不能少于1");
                }
                timesNumTv.setText(attendClassNum + "");
                break;
            case R.id.times_plus_ll:
                attendClassNum = attendClassNum + 1;
                timesNumTv.setText(attendClassNum + "");
                break;
            case R.id.attendancer_ll:
                // storeId limits the query screen; its result comes back through onActivityResult
                // with Attent_Code.
                Intent intent_attend = new Intent(context, QueryAttendActivity.class).putExtra("storeId", storeId);
                startActivityForResult(intent_attend, Attent_Code);
                break;
            case R.id.teacher_ll:
                Intent intent_teach = new Intent(context, QueryTeacherActivity.class).putExtra("storeId", storeId);
                startActivityForResult(intent_teach, Teacher_Code);
                break;
            case R.id.submit_bt:
                // subVerify refreshes startDate, startTime, endTime, weeklyCourse and repeat, so
                // the map must be built after it returns true.
                if (subVerify()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("storeId", storeId);
                    map.put("classId", classId);
                    map.put("startDate", startDate);
                    map.put("startTime", startTime);
                    map.put("endTime", endTime);
                    map.put("classNum", classNum);
                    map.put("repeat", repeat);
                    map.put("attendClassNum", attendClassNum);
                    map.put("cuid", cuid);
                    map.put("userToken", CommonUtil.userToken);
                    map.put("weeklyCourse", weeklyCourse);
                    // The optional officer and teacher keys are left out of the map entirely when
                    // nothing was chosen.
                    if (EmptyUtils.isNotEmpty(attendOfficer)) {
                        map.put("attendOfficer", attendOfficer);
                    }
                    if (EmptyUtils.isNotEmpty(teacherId)) {
                        map.put("teacherId", teacherId);
                    }
                    //先进行冲突校验
                    getP().ruleConflictCheck(map);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is handled whenever an Intent comes back; resultCode is not checked.
        if (EmptyUtils.isNotEmpty(data)) {
            switch (requestCode) {
                case Attent_Code:
                    attendName = data.getStringExtra("attendName");
                    attendNo = data.getStringExtra("attendNo");
                    attendOfficer = attendNo;
                    attendancerTv.setText(attendName);
                    break;
                case Teacher_Code:
                    teacherNameNoList = new ArrayList<>();
                    // The freshly made list is replaced by the returned extra at once.
                    teacherNameNoList = (List<SubjectNameNoBean>) data.getSerializableExtra("teacherInfo");
                    String teacherName = "";
                    String teacherIds = "";
                    // Names and numbers are joined with a trailing comma each, then the last comma
                    // is cut: teachers A (no 7) and B (no 9) give "A,B" and "7,9". This relies on
                    // at least one teacher, since with none the substring end would be -1.
                    for (int i = 0; i < teacherNameNoList.size(); i++) {
                        teacherName = teacherName + teacherNameNoList.get(i).getName() + ",";
                        teacherIds = teacherIds + teacherNameNoList.get(i).getNo() + ",";
                        LogUtils.e("打印看看====" + teacherNameNoList.get(i).getNo());
                    }
                    String name = teacherName.substring(0, teacherName.length() - 1);
                    teacherId = teacherIds.substring(0, teacherIds.length() - 1);
                    teacherTv.setText(name);
                    break;
            }
        }
    }


    /**
     * 校验排课参数
     */
    private boolean subVerify() {


        // Checks run in order: date, start time, end time, weekdays, repeat; the first missing one
        // shows its toast and returns false, leaving the later fields as they were.
        startDate = startDateTv.getText().toString();
        if (EmptyUtils.isEmpty(startDate)) {
            CommonUtil.showToast(context, "请选择开始日期");
            return false;
        }

        startTime = startTimeTv.getText().toString();
        if (EmptyUtils.isEmpty(startTime)) {
            CommonUtil.showToast(context, "请选择上课开始时间");
            return false;
        }

        endTime = endTimeTv.getText().toString();
        if (EmptyUtils.isEmpty(endTime)) {
            CommonUtil.showToast(context, "请选择上课结束时间");
            return false;
        }


        // Reset before joining so days from an earlier submit attempt do not pile up.
        weeklyCourse = "";
        for (int i = 0; i < dayBeanList.size(); i++) {
            if (dayBeanList.get(i).isSelect()) {
                // Selecting Monday and Wednesday builds "一,三," which the cut below turns into
                // "一,三".
                weeklyCourse = weeklyCourse + dayBeanList.get(i).getDay() + ",";
            }
        }
        if (EmptyUtils.isEmpty(weeklyCourse)) {
            CommonUtil.showToast(context, "请选择周几上课");
            return false;
        }
        //去除最后一个，号
        this.weeklyCourse = weeklyCourse.substring(0, weeklyCourse.length() - 1);

        // The repeat label text is submitted, not its CardBean id.
        repeat = repeatTv.getText().toString();
        if (EmptyUtils.isEmpty(repeat)) {
            CommonUtil.showToast(context, "请选择重复方式");
            return false;
        }

        return true;
    }


    /**
     * Holds the open conflict popup; the dismiss listener sets it back to null.
     */
    private PopupWindow conflictPPW;
    /**
     * Copies of the conflict lists that back the popup's adapters.
     */
    private List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean> teacherFirstBean;
    private List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean> studentFirstBean;


    /**
     * 无冲突时直接排课，否则显示冲突窗口
     *
     * @param map
     * @param conflictState
     */
    public void checkSuccess(Map<String, Object> map, int conflictState, ConflictRsBean.DataBean bean) {
        // A state of 0 schedules at once; any other value shows the popup, keeping the same map
        // for a later ignore.
        if (conflictState == 0) {
            getP().ruleCourse(map);
        } else {
            showConflictPPW(bean, map);
        }
    }

    /**
     * 显示冲突窗口
     */
    public void showConflictPPW(ConflictRsBean.DataBean bean, Map<String, Object> map) {
        // The popup is 500dp tall and as wide as its content, centered over the window of
        // submitBt.
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_conflict, null);
        View currentView = submitBt;
        //打开PW窗口
        conflictPPW = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, Utils.dp2px(context, 500));
        conflictPPW.setBackgroundDrawable(new BitmapDrawable());
        // Taps outside do not close it, so cancel and ignore are the ways the user leaves it;
        // focusable lets it take input.
        conflictPPW.setOutsideTouchable(false);
        conflictPPW.setFocusable(true);

        RecyclerView teacherRv = (RecyclerView) view.findViewById(R.id.teacher_rv);
        RecyclerView studentRv = (RecyclerView) view.findViewById(R.id.student_rv);
        View lineView = view.findViewById(R.id.line_view);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView ingroeTv = view.findViewById(R.id.ingroe_tv);

        // Each list is shown only when it has entries; otherwise its RecyclerView and the divider
        // are hidden, so the divider stays only when both lists have items.
        if (EmptyUtils.isNotEmpty(bean.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos())) {
            teacherRv.setVisibility(View.VISIBLE);
            teacherFirstBean = new ArrayList<>();
            teacherFirstBean.addAll(bean.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos());
            Conflict_TeacherFirstAdapter firstAdapter = new Conflict_TeacherFirstAdapter(R.layout.item_conflict_first, teacherFirstBean);
            teacherRv.setLayoutManager(new LinearLayoutManager(context));
            // Binding comes first because setEmptyView with a layout id inflates against the
            // adapter's bound RecyclerView.
            firstAdapter.bindToRecyclerView(teacherRv);
            firstAdapter.setEmptyView(R.layout.empty_list);
            teacherRv.setAdapter(firstAdapter);
        } else {
            lineView.setVisibility(View.GONE);
            teacherRv.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(bean.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList())) {
            studentRv.setVisibility(View.VISIBLE);
            studentFirstBean = new ArrayList<>();
            studentFirstBean.addAll(bean.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList());
            Conflict_StudentFirstAdapter studentAdapter = new Conflict_StudentFirstAdapter(R.layout.item_conflict_first, studentFirstBean);
            studentRv.setLayoutManager(new LinearLayoutManager(context));
            studentAdapter.bindToRecyclerView(studentRv);
            studentAdapter.setEmptyView(R.layout.empty_list);
            studentRv.setAdapter(studentAdapter);
        } else {
            lineView.setVisibility(View.GONE);
            studentRv.setVisibility(View.GONE);
        }


        //PW窗口监听事件
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; nothing is scheduled.
                conflictPPW.dismiss();
            }
        });

        ingroeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore schedules with the same map despite the conflicts, then closes the popup.
                getP().ruleCourse(map);
                conflictPPW.dismiss();
            }
        });

        conflictPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal path restores full background alpha and clears the field, so
                // each showConflictPPW call builds a fresh popup.
                conflictPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                conflictPPW = null;
            }
        });

        //背景窗口变暗
        CommonUtil.backgroundAlpha(context, 0.7f);
        conflictPPW.setAnimationStyle(R.style.dialog_animation);
        conflictPPW.showAtLocation(currentView, Gravity.CENTER, 0, 0);
    }


    /**
     * 排课成功
     */
    public void rulesSuccess() {
        // After success the host activity is closed, which also ends this form.
        CommonUtil.showToast(context, "新增排课成功");
        getActivity().finish();
    }


    public void getFail(String code, String msg) {
        // Passes the failure code and message to the shared handler with the host activity.
        CommonUtil.dealWithFail(getActivity(), code, msg);
    }


}

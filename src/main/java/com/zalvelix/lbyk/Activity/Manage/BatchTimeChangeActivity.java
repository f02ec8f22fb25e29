/*
 * Lets the user pick a start date, a start time, an end time and a number of classes. It submits
 * these, with ids from the launching intent, for a conflict check through the presenter. onCreate
 * binds the views and builds one date wheel and two time wheels, each writing into its own label.
 * At submit time subVerify reads the labels back, not the pickers. checkSuccess then either passes
 * the same params straight to modifyStartTime or shows a popup listing teacher and student
 * conflicts, where the user can cancel or submit anyway. conflictPPW is shared state: it is
 * non-null only while that popup exists, and its dismiss listener clears it.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Adapter.Conflict_StudentFirstAdapter;
import com.zalvelix.lbyk.Adapter.Conflict_TeacherFirstAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Present.PBatchTimeChange;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DatePickerWheeler;
import com.zalvelix.lbyk.Utils.TimePickerWheeler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批量改时间
 */
public class BatchTimeChangeActivity extends BaseActivity<PBatchTimeChange> {

    /**
     * The views below are assigned by the generated binding class when ButterKnife.bind runs in
     * onCreate, so they are null before that.
     */
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.start_date_ll)
    LinearLayout startDateLl;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.times_minus_ll)
    LinearLayout timesMinusLl;
    @BindView(R.id.times_num_tv)
    TextView timesNumTv;
    @BindView(R.id.times_plus_ll)
    LinearLayout timesPlusLl;
    @BindView(R.id.repeat_time_ll)
    LinearLayout repeatTimeLl;

    /**
     * Year bounds for the date wheel, set in initDatePicks: two years either side of the current
     * year.
     */
    private Integer nowYear;
    private Integer startYear;
    private Integer endYear;
    private TimePickerView pvCustomLunar;
    private DatePickerWheeler datePicker;
    private TimePickerWheeler startTimePicker;
    private TimePickerWheeler endTimePicker;
    /**
     * cuid and the three ids are captured once in initData and copied unchanged into every submit
     * params map.
     */
    private String cuid;
    private String classId;
    private String storeId;
    private String classScheduleId;
    /**
     * Filled by subVerify from the labels on each submit attempt, so they hold text from the last
     * attempt rather than live picker state.
     */
    private String startTime;
    private String endTime;
    /**
     * Number of classes the change applies to; the minus button keeps it at 1 or above, and it is
     * sent as a decimal string.
     */
    private int classNum = 1;
    private String startDate;
    /**
     * Non-null only between showConflictPPW and the popup's dismiss; checkSuccess relies on that
     * to tell whether a popup is open.
     */
    private PopupWindow conflictPPW;
    /**
     * Copies of the conflict lists handed to the popup's adapters, replaced each time the popup is
     * built.
     */
    private List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean> teacherFirstBean;
    private List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean> studentFirstBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_time_change);
        // Binding must happen before initData, which passes the bound labels to the pickers and
        // tabLl to transparentPage.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public int getLayoutId() {
        // The layout is set explicitly in onCreate rather than through this value.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * getStringExtra yields null for any extra the intent lacks, and that null is later put into
     * the params map as is.
     */
    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        cuid = CommonUtil.cuid;
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        //农历时间
        initDatePicks();
        initTimePicker();
    }


    /**
     * With a current year of N, the wheel covers N-2 to N+2, five years in all, and writes the
     * chosen date into startDateTv.
     */
    private void initDatePicks() {
        nowYear = Calendar.getInstance().get(Calendar.YEAR);
        startYear = nowYear - 2;
        endYear = nowYear + 2;
        datePicker = new DatePickerWheeler(context, startDateTv, 6, startYear, endYear);
        datePicker.initLunarPicker();
    }

    /**
     * Two independent wheels, each writing its selection into its own label, which subVerify later
     * reads.
     */
    private void initTimePicker() {
        startTimePicker = new TimePickerWheeler(context, startTimeTv);
        startTimePicker.initTimePicker();
        endTimePicker = new TimePickerWheeler(context, endTimeTv);
        endTimePicker.initTimePicker();
    }

    @Override
    public PBatchTimeChange newP() {
        return new PBatchTimeChange();
    }

    /**
     * A single handler for seven bound views, branching on the clicked view's id; the picker cases
     * only show a wheel, and the labels change when a value is chosen.
     */
    @OnClick({R.id.back_iv, R.id.end_time_ll, R.id.submit_tv, R.id.times_minus_ll, R.id.start_time_ll,
            R.id.times_plus_ll, R.id.start_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.end_time_ll:
                endTimePicker.getPvTime().show();
                break;
            case R.id.submit_tv:
                // Validation also copies the labels into startDate, startTime and endTime, so it
                // must run before the map is built.
                if (subVerify()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("cuid", cuid);
                    params.put("classId", classId);
                    params.put("storeId", storeId);
                    params.put("userToken", CommonUtil.userToken);
                    params.put("classScheduleId", classScheduleId);
                    // The count is sent as text; for example, 3 becomes "3".
                    params.put("classNum", classNum + "");
                    params.put("startTime", startTime);
                    params.put("endTime", endTime);
                    params.put("startDate", startDate);
                    getP().modifyStartTimeConflictCheck(params);
                }
                break;
            case R.id.start_time_ll:
                startTimePicker.getPvTime().show();
                break;
            case R.id.start_date_ll:
                datePicker.getPvCustomLunar().show();
                break;
            case R.id.times_minus_ll:
                // Trace: at 3 a press gives 2; at 1 it stays 1, and a toast warns that the count
                // cannot go below 1.
                if (classNum != 1) {
                    classNum--;
                } else {
                    classNum = 1;
                    CommonUtil.showToast(context, "上课次数不能少于1");
                }
                timesNumTv.setText(classNum + "");
                break;
            case R.id.times_plus_ll:
                classNum++;
                timesNumTv.setText(classNum + "");
                break;
        }
    }

    /**
     * Copies the date and both time labels into startDate, startTime and endTime as a side effect,
     * so the submit parameters always reflect what the labels show. It stops at the first empty
     * time label; the date may stay empty.
     */
    private boolean subVerify() {
        startDate = startDateTv.getText().toString();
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
        return true;
    }

    /**
     * 上传时间校验成功
     *
     * @param params
     * @param type   0 无冲突 1 有冲突
     * @param data   冲突信息
     */
    public void checkSuccess(Map<String, String> params, int type, ConflictRsBean.DataBean data) {
        if (type == 0) {
            getP().modifyStartTime(params);
        } else {
            // With conflicts and no popup open, the popup is built; if one is still open, this
            // result only closes it and no new popup appears.
            if (EmptyUtils.isEmpty(conflictPPW)) {
                showConflictPPW(data, params);
            } else {
                conflictPPW.dismiss();
                conflictPPW = null;
            }
        }
    }


    //展示冲突弹框
    public void showConflictPPW(ConflictRsBean.DataBean data, Map<String, String> params) {
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_conflict, null);
        // The activity's attached decor view serves as the parent passed to showAtLocation
        // below.
        View rootView = getWindow().getDecorView();

        // Width wraps the content; height is fixed at 500dp converted to pixels for this screen.
        conflictPPW = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(context, 500));
        // 设置弹框的点击空白处的背景
        conflictPPW.setBackgroundDrawable(new BitmapDrawable());
        // 设置外部区域是否可点击
        conflictPPW.setOutsideTouchable(false);
        // 获取焦点,否则无法点击弹窗内容
        conflictPPW.setFocusable(true);

        // The divider between the two lists is hidden as soon as either list is empty, so it shows
        // only when both have entries.
        View line = view.findViewById(R.id.line_view);


        RecyclerView teacherRv = (RecyclerView) view.findViewById(R.id.teacher_rv);
        RecyclerView studentervRv = (RecyclerView) view.findViewById(R.id.student_rv);

        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView inGroupTv = (TextView) view.findViewById(R.id.ingroe_tv);


        // Each list gets a fresh ArrayList copy of the response list and its own adapter bound to
        // its RecyclerView; an empty or null list hides that view instead.
        if (EmptyUtils.isNotEmpty(data.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos())) {
            teacherRv.setVisibility(View.VISIBLE);
            teacherFirstBean = new ArrayList<>();
            teacherFirstBean.addAll(data.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos());
            Conflict_TeacherFirstAdapter teacherFirstAdapter = new Conflict_TeacherFirstAdapter(R.layout.item_conflict_first, teacherFirstBean);
            teacherRv.setLayoutManager(new LinearLayoutManager(context));
            teacherFirstAdapter.bindToRecyclerView(teacherRv);
            teacherFirstAdapter.setEmptyView(R.layout.empty_list);
            teacherRv.setAdapter(teacherFirstAdapter);
        } else {
            line.setVisibility(View.GONE);
            teacherRv.setVisibility(View.GONE);
        }
        //学生冲突列表
        if (EmptyUtils.isNotEmpty(data.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList())) {
            studentervRv.setVisibility(View.VISIBLE);
            studentFirstBean = new ArrayList<>();
            studentFirstBean.addAll(data.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList());
            Conflict_StudentFirstAdapter studentFirstAdapter = new Conflict_StudentFirstAdapter(R.layout.item_conflict_first, studentFirstBean);
            studentervRv.setLayoutManager(new LinearLayoutManager(context));
            studentFirstAdapter.bindToRecyclerView(studentervRv);
            studentFirstAdapter.setEmptyView(R.layout.empty_list);
            studentervRv.setAdapter(studentFirstAdapter);
        } else {
            line.setVisibility(View.GONE);
            studentervRv.setVisibility(View.GONE);
        }
        // Dismissing fires the dismiss listener below, which restores the alpha and clears
        // conflictPPW.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conflictPPW.dismiss();
            }
        });

        // Submits the original params despite the conflicts, and the popup closes right after the
        // request is started.
        inGroupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().modifyStartTime(params);
                conflictPPW.dismiss();
            }
        });

        // Setting conflictPPW back to null lets checkSuccess show a fresh popup on the next
        // conflict result; alpha 1f undoes the 0.7f dimming applied before showing.
        conflictPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                conflictPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                conflictPPW = null;
            }
        });

        // The activity is dimmed before showing, and only the dismiss listener reverses it.
        CommonUtil.backgroundAlpha(context, 0.7f);
        // 在dialog位置显示
        conflictPPW.setAnimationStyle(R.style.dialog_animation);
        // Centered over the decor view with no offset.
        conflictPPW.showAtLocation(rootView, Gravity.CENTER, 0, 0);

    }

    /**
     * 上传新的时间成功
     */
    public void submitSuccess() {
        CommonUtil.showToast(context, "修改成功");
        finish();
    }

    /**
     * Passes the error code and message to the shared failure handler, with this activity as
     * context.
     */
    public void getFail(String errorCode, String errorMsg) {
        CommonUtil.dealWithFail(this,errorCode,errorMsg);
    }
}

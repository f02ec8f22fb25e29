/*
 * Edits one scheduled lesson and lets the user delete it. initData fills the form from Intent
 * extras, and the date and time wheels are given the text views they belong to; teacher and
 * academic-officer choices come back from child screens through onActivityResult. Saving re-reads
 * the text views in subVerify, builds a parameter map and asks the presenter for a conflict check.
 * checkSuccess then either saves straight away or shows a popup listing teacher and student
 * conflicts, where "ignore" saves anyway. Deleting goes through a confirm dialog and a loading
 * dialog, and success returns to AllTimeAbleActivity.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Activity.Manage.AllTimeAbleActivity;
import com.zalvelix.lbyk.Activity.Manage.QueryAttendActivity;
import com.zalvelix.lbyk.Activity.Manage.QueryTeacherActivity;
import com.zalvelix.lbyk.Adapter.Conflict_StudentFirstAdapter;
import com.zalvelix.lbyk.Adapter.Conflict_TeacherFirstAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Beans.SubjectNameNoBean;
import com.zalvelix.lbyk.Present.PModifyCourseTime;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DatePickerWheeler;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.LoadingDialog;
import com.zalvelix.lbyk.Utils.TimePickerWheeler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * newP supplies the PModifyCourseTime instance, and every network request here goes through
 * getP().
 */
public class ModifyCourseTimeActivity extends BaseActivity<PModifyCourseTime> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.cancel_ll)
    LinearLayout cancelLl;
    @BindView(R.id.save_ll)
    LinearLayout saveLl;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.start_date_ll)
    LinearLayout startDateLl;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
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
    @BindView(R.id.attendancer_tv)
    TextView attendancerTv;
    @BindView(R.id.attendancer_ll)
    LinearLayout attendancerLl;
    @BindView(R.id.repeat_time_ll)
    LinearLayout repeatTimeLl;
    @BindView(R.id.delete_course_tv)
    TextView deleteCourseTv;

    /**
     * Each wheel is given the TextView it fills, so the chosen value is later read back from that
     * view, not from the wheel.
     */
    private DatePickerWheeler datePicker;
    private TimePickerWheeler startTimePicker;
    private TimePickerWheeler endTimePicker;

    /**
     * These form strings start as the Intent extras; subVerify replaces startDate, startTime and
     * endTime with the current text-view contents before each save.
     */
    private String storeId;
    private String startDate;
    private String startTime;
    private String endTime;
    private String teacherName;
    private String attendName;

    /**
     * Only set when an academic officer is picked, then copied into attendOfficer, which is what
     * the save request sends.
     */
    private String attendNo;

    /**
     * Replaced with the list returned by the teacher picker; it exists only to build teacherName
     * and teacherId.
     */
    private List<SubjectNameNoBean> teacherNameNoList;//获取老师数据

    private String classId;
    private String classScheduleId;//课程计划id

    /**
     * Starts at 1, but initData overwrites it with the "classNum" extra, which falls back to 0
     * when the extra is absent.
     */
    private int classNum = 1;//上课次数

    /**
     * After a teacher pick this holds several ids joined by commas, not a single id.
     */
    private String teacherId;//老师Id
    private String attendOfficer;//教务Id

    private String userToken;
    private String cuid;

    /**
     * Null whenever no conflict popup is open; the dismiss listener sets it back to null.
     */
    private PopupWindow conflictPPW;

    /**
     * Copies of the conflict lists that feed the two first-level adapters in the popup.
     */
    private List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean> TeacherFirstBean;//冲突数据第一级列表的数据源
    private List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean> StudentFirstBean;//冲突数据第一级列表的数据源

    private DoubleSubmitDialog doubleSubmitDialog;
    private LoadingDialog loadingDialog;

    /**
     * The values are 1 and 2, which match the literal case labels in onActivityResult.
     */
    private final int Attent_Code = 0X001, Teacher_Code = 0X002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_course_time);
        // Binding must follow setContentView so the views exist, and must precede initData, which
        // writes to them right away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);

        loadingDialog = new LoadingDialog(context);

        doubleSubmitDialog = new DoubleSubmitDialog(context);

        // The session values are cached once here; the save path still reads userToken from
        // CommonUtil directly.
        cuid = CommonUtil.cuid;
        userToken = CommonUtil.userToken;

        storeId = getIntent().getStringExtra("storeId");
        classId = getIntent().getStringExtra("classId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        startDate = getIntent().getStringExtra("startDate");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // A missing extra yields 0 here rather than the field's initial 1.
        classNum = getIntent().getIntExtra("classNum", 0);
        attendName = getIntent().getStringExtra("attendOfficerName");
        attendOfficer = getIntent().getStringExtra("attendOfficer");
        teacherName = getIntent().getStringExtra("teacherName");
        teacherId = getIntent().getStringExtra("teacherId");

        //反显
        startDateTv.setText(startDate);
        startTimeTv.setText(startTime);
        endTimeTv.setText(endTime);
        timesNumTv.setText(classNum + "");
        teacherTv.setText(teacherName);
        attendancerTv.setText(attendName);

        //获取日期选择的数据源
        int year = Calendar.getInstance().get(Calendar.YEAR) + 10;
        datePicker = new DatePickerWheeler(context, startDateTv, 6, 2010, year);
        datePicker.initLunarPicker();

        initTimePicker();

    }

    /**
     * Two separate wheels, each with its own title, so the start and end pickers keep their own
     * selections.
     */
    private void initTimePicker() {
        //获取时间选择的数据源
        startTimePicker = new TimePickerWheeler(context, startTimeTv, "请选择开始时间");
        startTimePicker.initTimePicker();

        endTimePicker = new TimePickerWheeler(context, endTimeTv, "请选择结束时间");
        endTimePicker.initTimePicker();
    }

    /**
     * One handler for every clickable row; the view id picks the action.
     */
    @OnClick({R.id.cancel_ll, R.id.start_time_ll, R.id.end_time_ll, R.id.times_minus_ll, R.id.times_plus_ll, R.id.teacher_ll,
            R.id.start_date_ll, R.id.save_ll, R.id.attendancer_ll, R.id.delete_course_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.attendancer_ll:
                startActivityForResult(new Intent(context, QueryAttendActivity.class).putExtra("storeId", storeId), Attent_Code);
                break;
            case R.id.cancel_ll:
                finish();
                break;
            case R.id.save_ll:
                // Nothing is sent unless all three date/time fields are filled.
                if (subVerify()) {

                    Map<String, String> map = new HashMap<>();
                    map.put("cuid", cuid);
                    map.put("classId", classId);
                    map.put("storeId", storeId);
                    // Read from CommonUtil at click time, not from the userToken field cached in
                    // initData.
                    map.put("userToken", CommonUtil.userToken);
                    map.put("classScheduleId", classScheduleId);
                    map.put("startDate", startDate);
                    map.put("startTime", startTime);
                    map.put("classNum", classNum + "");

                    map.put("endTime", endTime);
                    // The officer and teacher ids are optional and are left out of the map when
                    // empty.
                    if (EmptyUtils.isNotEmpty(attendOfficer))
                        map.put("attendOfficerId", attendOfficer);
                    if (EmptyUtils.isNotEmpty(teacherId))
                        map.put("teacherId", teacherId);

                    // This is only the conflict check; the real update is sent from checkSuccess
                    // or from the popup's ignore button, using this same map.
                    getP().updateClassScheduleConflictCheck(map);
                }
                break;
            case R.id.start_date_ll:
                datePicker.getPvCustomLunar().show();
                break;
            case R.id.start_time_ll:
                startTimePicker.getPvTime().show();
                break;
            case R.id.end_time_ll:
                endTimePicker.getPvTime().show();
                break;
            case R.id.teacher_ll:
                startActivityForResult(new Intent(context, QueryTeacherActivity.class).putExtra("storeId", storeId), Teacher_Code);
                break;
            case R.id.times_plus_ll:
                // No upper limit is applied to the count.
                classNum++;
                timesNumTv.setText(classNum + "");
                break;
            case R.id.times_minus_ll:
                // When the count is exactly 1 it stays 1 and a toast warns; any other value is
                // decremented.
                if (classNum != 1)
                    classNum--;
                else {
                    classNum = 1;

                    CommonUtil.showToast(context, "上课次数不能少于1");
                }
                timesNumTv.setText(classNum + "");
                break;
            case R.id.delete_course_tv:
                // The dialog instance is shared, so its title and both listeners are set again on
                // every delete click before it is shown.
                doubleSubmitDialog.setTitle("是否删除该课节");
                doubleSubmitDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog.OnSubmitOnClickListener() {
                    @Override
                    public void onSubmitClick() {

                        // The loading dialog stays up until success or getFail hides it.
                        loadingDialog.show();//弹出加载框

                        getP().removeClassSchedule(cuid, userToken, storeId, classId, classScheduleId);
                    }
                });
                doubleSubmitDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog.OnCancelOnClickListener() {
                    @Override
                    public void onCancelClick() {
                        doubleSubmitDialog.dismiss();
                    }
                });
                doubleSubmitDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipped when the child screen returned no Intent, for example after a back press, so the
        // earlier choices stay.
        if (EmptyUtils.isNotEmpty(data)) {
            switch (requestCode) {
                // Academic officer pick (Attent_Code).
                case 1:
                    attendName = data.getStringExtra("attendName");
                    attendNo = data.getStringExtra("attendNo");
                    // attendNo is the value the save request sends as attendOfficerId.
                    attendOfficer = attendNo;

                    attendancerTv.setText(attendName);
                    break;
                // Teacher pick (Teacher_Code): a serialized list of name/number beans.
                case 2:
                    teacherNameNoList = new ArrayList<>();
                    teacherNameNoList = (List<SubjectNameNoBean>) data.getSerializableExtra("teacherInfo");
                    String teacherNoList = "";

                    teacherName = "";

                    // Builds two parallel comma-separated strings, adding a trailing comma after
                    // every entry.
                    for (int z = 0; z < teacherNameNoList.size(); z++) {

                        teacherName += teacherNameNoList.get(z).getName() + ",";

                        teacherNoList += teacherNameNoList.get(z).getNo() + ",";

                        LogUtils.e("打印看看====" + teacherNameNoList.get(z).getNo());
                    }
                    // Drops the last comma; for example, beans (A, 7) and (B, 9) give "A,B" for
                    // the name and "7,9" for teacherId.
                    teacherName = teacherName.substring(0, teacherName.length() - 1);
                    teacherId = teacherNoList.substring(0, teacherNoList.length() - 1);

                    teacherTv.setText(teacherName);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Checks date, start time and end time in that order, storing each text-view value into its
     * field. The first empty one shows a toast and returns false, so later fields are not read on
     * that call.
     */
    private boolean subVerify() {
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


        return true;
    }


    /**
     * isError 0 means no conflicts, so the update is sent with the same params used for the check.
     * Otherwise, if a conflict popup is already open, this call closes it and opens no new one;
     * the next check with conflicts will show a fresh popup.
     */
    public void checkSuccess(final Map<String, String> params, int isError, ConflictRsBean.DataBean dataBean) {
        if (isError == 0) {
            getP().updateClassSchedule(params);
        } else {
            if (EmptyUtils.isEmpty(conflictPPW)) {
                showConflictPPW(dataBean, params);//冲突弹窗
            } else {
                conflictPPW.dismiss();
                conflictPPW = null;
            }

        }
    }

    //排课冲突检查ppw
    public void showConflictPPW(final ConflictRsBean.DataBean dataBean, final Map<String, String> params) {
        PopupWindow.OnDismissListener onDismissListener;
        View popupView = LayoutInflater.from(context).inflate(R.layout.ppw_conflict, null);
        View parentView = getWindow().getDecorView();


        // Width wraps the content and height is fixed at 500dp; focusable with outside touch
        // disabled, so taps outside do not close it.
        conflictPPW = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, Utils.dp2px(context, 500));
        conflictPPW.setBackgroundDrawable(new BitmapDrawable());//设置背景
        conflictPPW.setOutsideTouchable(false);
        conflictPPW.setFocusable(true);

        //绑定控件

        RecyclerView studentRv = (RecyclerView) popupView.findViewById(R.id.student_rv);
        RecyclerView teacherRv = (RecyclerView) popupView.findViewById(R.id.teacher_rv);
        View lineView = popupView.findViewById(R.id.line_view);
        TextView cancelTv = (TextView) popupView.findViewById(R.id.cancel_tv);
        TextView ingroeTv = (TextView) popupView.findViewById(R.id.ingroe_tv);

        //老师
        if (EmptyUtils.isNotEmpty(dataBean.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos())) {
            teacherRv.setVisibility(View.VISIBLE);

            TeacherFirstBean = new ArrayList<>();
            TeacherFirstBean.addAll(dataBean.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos());

            // Both adapters use the same item layout and show an empty view when their list is
            // empty.
            Conflict_TeacherFirstAdapter teacherFirstAdapter = new Conflict_TeacherFirstAdapter(R.layout.item_conflict_first, TeacherFirstBean);
            teacherRv.setLayoutManager(new LinearLayoutManager(context));
            teacherFirstAdapter.bindToRecyclerView(teacherRv);
            teacherFirstAdapter.setEmptyView(R.layout.empty_list);
            teacherRv.setAdapter(teacherFirstAdapter);
        } else {
            // The divider is hidden when either list is empty, and also in the student branch
            // below.
            lineView.setVisibility(View.GONE);
            teacherRv.setVisibility(View.GONE);
        }

        //学员
        if (EmptyUtils.isNotEmpty(dataBean.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList())) {

            studentRv.setVisibility(View.VISIBLE);

            StudentFirstBean = new ArrayList<>();
            StudentFirstBean.addAll(dataBean.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList());
            Conflict_StudentFirstAdapter studentFirstAdapter = new Conflict_StudentFirstAdapter(R.layout.item_conflict_first, StudentFirstBean);
            studentRv.setLayoutManager(new LinearLayoutManager(context));
            studentFirstAdapter.bindToRecyclerView(studentRv);
            studentFirstAdapter.setEmptyView(R.layout.empty_list);
            studentRv.setAdapter(studentFirstAdapter);
        } else {
            lineView.setVisibility(View.GONE);
            studentRv.setVisibility(View.GONE);
        }

        //点击事件
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conflictPPW.dismiss();
            }
        });

        // "Ignore" sends the update with the checked params despite the conflicts, then closes the
        // popup.
        ingroeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().updateClassSchedule(params);

                conflictPPW.dismiss();

            }
        });

        // On every dismiss (cancel, ignore or programmatic) the window brightness is restored and
        // the field is cleared, so checkSuccess treats the next conflict as having no popup open.
        onDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                conflictPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);

                conflictPPW = null;
            }
        };
        //设置dismiss监听
        conflictPPW.setOnDismissListener(onDismissListener);
        // Dims the activity to 70% while the popup is open; the dismiss listener restores it to 1.
        CommonUtil.backgroundAlpha(context, 0.7f);
        conflictPPW.setAnimationStyle(R.style.dialog_animation);
        conflictPPW.showAtLocation(parentView, Gravity.CENTER, 0, 0);

    }


    /**
     * Called after the update succeeds; only closes this screen and does not reload anything.
     */
    public void submitSuccess() {
        CommonUtil.showToast(context, "修改成功");
        ModifyCourseTimeActivity.this.finish();
    }


    /**
     * Called after a deletion. CLEAR_TOP with SINGLE_TOP brings an existing AllTimeAbleActivity
     * back to the front and closes the screens above it, this one included, instead of stacking a
     * new copy.
     */
    public void success(String data) {
        CommonUtil.showToast(context, data);
        CommonUtil.hideLoadingDialog(loadingDialog);
        startActivity(new Intent(context, AllTimeAbleActivity.class).putExtra("classId", classId)
                .putExtra("storeId", storeId).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * Hands the error code and message to the shared failure handler, then hides the loading
     * dialog, which may not be showing.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(ModifyCourseTimeActivity.this, code, msg);
        CommonUtil.hideLoadingDialog(loadingDialog);

    }

    /**
     * Returns 0; the layout comes from the setContentView call in onCreate.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Left empty; all setup happens in the private no-argument initData called from onCreate.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Creates a new presenter each time it is called.
     */
    @Override
    public PModifyCourseTime newP() {
        return new PModifyCourseTime();
    }
}

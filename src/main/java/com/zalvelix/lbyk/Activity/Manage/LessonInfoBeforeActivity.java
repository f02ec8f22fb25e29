/*
 * Shows one class session before it is taught. It loads the session's details and its student
 * attendance list through the PLessonInfoBefore presenter, then lets staff mark attendance, remove
 * students, add students or edit the session. initData builds two lists: one for temporary
 * students and one for formal (group) students. It then sends two requests, and the presenter
 * answers through getDetailSuccess and getListSuccess. The signWarn flag from the detail response
 * decides which bottom sheet opens when a row is tapped. The fields adapterType and the row
 * position tell the delete and submit handlers which list a click came from. After a successful
 * attendance mark, a removal, or a return to the screen, both requests are sent again so the
 * header counts and lists are rebuilt.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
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

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvelix.lbyk.Activity.Messages.OrganHomePageActivity;
import com.zalvelix.lbyk.Activity.Mine.ModifyCourseTimeActivity;
import com.zalvelix.lbyk.Adapter.IterimAdapter;
import com.zalvelix.lbyk.Adapter.LessonInfoBefoAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.Present.PLessonInfoBefore;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the sign-in callback for both adapters, so OnSeekToSign below handles row-level sign-ins
 * from either list.
 */
public class LessonInfoBeforeActivity extends BaseActivity<PLessonInfoBefore> implements LessonInfoBefoAdapter.OnSignInListener, IterimAdapter.OnSignInListener {
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.edit_time_ll)
    LinearLayout editTimeLl;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.student_count_tv)
    TextView studentCountTv;
    @BindView(R.id.add_stud_member_ll)
    LinearLayout addStudMemberLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.jgzy_ll)
    LinearLayout jgzyLl;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.attendancer_tv)
    TextView attendancerTv;
    @BindView(R.id.arrive_stud_num_tv)
    TextView arriveStudNumTv;
    @BindView(R.id.have_leave_num_tv)
    TextView haveLeaveNumTv;
    @BindView(R.id.un_arrive_num_tv)
    TextView unArriveNumTv;
    @BindView(R.id.interim_rv)
    RecyclerView interimRv;
    @BindView(R.id.sign_bar_ll)
    LinearLayout signBarLl;
    /**
     * Attendance string sent by the simple sheet, either "noDate" or "leave". It is set when the
     * sheet opens and flipped by its leave toggle.
     */
    private String status = "";

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog bottomSheetMoreDialog;
    /**
     * Copied once from CommonUtil.cuid here. The full sheet's submit and OnSeekToSign read
     * CommonUtil.cuid directly instead.
     */
    private String cuid;
    private String storeId;
    private String classScheduleId;
    private String categoryId;
    private String classId;
    /**
     * Scratch value for the lesson-count buttons. It is re-read from the text view on every click,
     * so its starting value never reaches the display.
     */
    private int cousrseNum = 1;

    private LessonInfoBefoAdapter adapter;
    private IterimAdapter interimAdapter;
    /**
     * 0 means the temporary list and 1 means the formal list. Row click listeners set it, and the
     * delete confirm callbacks read it at confirm time. The presenter receives it and echoes it
     * back into deleteSuccess(type, position).
     */
    private int adapterType = 0;
    private List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean> listBeans;
    private List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean> interimListBeans;

    /**
     * Comes from the launching intent. When true, getDetailSuccess shows the institution row with
     * the store name.
     */
    private boolean showStoreName = false;
    /**
     * Comes from the launching intent. It only controls whether the edit-time entry is visible.
     */
    private boolean isManager = false;
    /**
     * Filled by getDetailSuccess and forwarded to ModifyCourseTimeActivity. They stay null until
     * the detail response arrives.
     */
    private String date, time, startDate, startTime, endTime, className, attendOfficer, attendOfficerName, teacherName, teacherId;
    /**
     * Delete confirmation for the temporary list; doubleDeSubmitDialog below serves the formal
     * list. Each tap replaces the dialog's submit listener, so the dialog always acts on the last
     * tapped row.
     */
    private DoubleSubmitDialog doubleSubmitDialog;
    private DoubleSubmitDialog doubleDeSubmitDialog;
    private SingleSubmitDialog singleSubmitDialog;

    /**
     * False until the detail response arrives. The row listeners read it at tap time, so a tap
     * before loading opens the full sheet rather than the simple one.
     */
    private boolean signWarn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before initData, because initData uses the
        // bound views right away.
        setContentView(R.layout.activity_lesson_info_before);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        CommonUtil.transparentPage(this, tabLl);

        // Reused by the teacher name click to show the full teacher list.
        singleSubmitDialog = new SingleSubmitDialog(context);

        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        showStoreName = getIntent().getBooleanExtra("showStoreName", false);
        isManager = getIntent().getBooleanExtra("isManager", false);


        // Only managers see the entry that opens ModifyCourseTimeActivity.
        editTimeLl.setVisibility(isManager ? View.VISIBLE : View.GONE);
        //删除描述 dialog
        doubleSubmitDialog = new DoubleSubmitDialog(context);
        doubleDeSubmitDialog = new DoubleSubmitDialog(context);

        // The same list instance stays bound for the life of the screen. getListSuccess and
        // deleteSuccess change it in place, then notify the adapter.
        interimListBeans = new ArrayList<>();
        // Starts with signWarn false; getDetailSuccess later pushes the real value through
        // setSignWarn.
        interimAdapter = new IterimAdapter(R.layout.item_lesson_info_before, interimListBeans, this, signWarn);
        interimRv.setLayoutManager(new LinearLayoutManager(context));
        interimAdapter.bindToRecyclerView(interimRv);
        interimRv.setAdapter(interimAdapter);

        //签到小组
        listBeans = new ArrayList<>();
        adapter = new LessonInfoBefoAdapter(R.layout.item_lesson_info_before, listBeans, this, signWarn);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);

        //临时的学生点击事件
        interimAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the temporary list before either branch runs, so the delete callback and
                // the full sheet look up students in interimListBeans.
                adapterType = 0;

                switch (view.getId()) {
                    case R.id.swipeMenuLayout://签到按钮
                        // When sign-in is required, the simple sheet offers only a leave toggle.
                        // Otherwise the full sheet offers no record, arrived, leave and absent,
                        // plus a lesson count.
                        if (signWarn) {//需要签到
                            showSheetDialog(interimListBeans.get(position).getStudentId(),
                                    interimListBeans.get(position).getLinkPhone(),
                                    interimListBeans.get(position).getStatusX(),
                                    interimListBeans.get(position).getStudentName(),
                                    interimListBeans.get(position).getPictureUrl(),
                                    interimListBeans.get(position).getSurplusClassHours());
                        } else {//不需要签到
                            // Passes adapterType and position as arguments, so the full sheet's
                            // submit resolves the student from its own captured values rather than
                            // the shared field.
                            showMoreSheetDialog(interimListBeans.get(position).getLinkPhone(),
                                    interimListBeans.get(position).getStatusX(),
                                    interimListBeans.get(position).getStudentName(),
                                    interimListBeans.get(position).getPictureUrl(),
                                    interimListBeans.get(position).getSurplusClassHours(),
                                    interimListBeans.get(position).getClassNum(), adapterType, position);
                        }
                        break;
                    case R.id.delete_ll://删除
                        adapterType = 0;
                        // The position is captured from this tap. Because the listener is replaced
                        // on every tap, confirming always removes the row that opened the dialog.
                        doubleSubmitDialog.setTitle("删除该学员后将清除其考勤记录");
                        doubleSubmitDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog.OnSubmitOnClickListener() {
                            @Override
                            public void onSubmitClick() {
                                // adapterType and position travel through the presenter, so
                                // deleteSuccess removes the same row from the same list.
                                getP().removeClassScheduleStudent(cuid, storeId,
                                        CommonUtil.userToken, classScheduleId,
                                        interimListBeans.get(position).getStudentId(),
                                        adapterType, position);

                            }
                        });
                        doubleSubmitDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog.OnCancelOnClickListener() {
                            @Override
                            public void onCancelClick() {
                                // Cancel only closes the dialog; the listener stays set until the
                                // next tap replaces it.
                                doubleSubmitDialog.dismiss();
                            }
                        });
                        doubleSubmitDialog.show();
                        break;
                }

            }
        });


        //小组学生点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Marks the formal list, so the delete confirmation and the full sheet use
                // listBeans.
                adapterType = 1;

                switch (view.getId()) {
                    case R.id.swipeMenuLayout://签到按钮

                        if (signWarn) {//需要签到
                            // Same choice as the temporary list: the simple sheet when signWarn is
                            // true, otherwise the full sheet.
                            showSheetDialog(listBeans.get(position).getStudentId(),
                                    listBeans.get(position).getLinkPhone(),
                                    listBeans.get(position).getStatusX(),
                                    listBeans.get(position).getStudentName(),
                                    listBeans.get(position).getPictureUrl(),
                                    listBeans.get(position).getSurplusClassHours());

                        } else {//不需要签到
                            showMoreSheetDialog(listBeans.get(position).getLinkPhone(),
                                    listBeans.get(position).getStatusX(),
                                    listBeans.get(position).getStudentName(),
                                    listBeans.get(position).getPictureUrl(),
                                    listBeans.get(position).getSurplusClassHours(),
                                    listBeans.get(position).getClassNum(), adapterType, position);
                        }

                        break;
                    case R.id.delete_ll://删除
                        adapterType = 1;
                        doubleDeSubmitDialog.setTitle("删除该学员后将清除其考勤记录");
                        doubleDeSubmitDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog.OnSubmitOnClickListener() {
                            @Override
                            public void onSubmitClick() {
                                // Reads adapterType from the field when the user confirms. The
                                // field was set to 1 by this tap.
                                getP().removeClassScheduleStudent(cuid, storeId,
                                        CommonUtil.userToken, classScheduleId,
                                        listBeans.get(position).getStudentId(),
                                        adapterType, position);
                            }
                        });
                        doubleDeSubmitDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog.OnCancelOnClickListener() {
                            @Override
                            public void onCancelClick() {
                                doubleDeSubmitDialog.dismiss();
                            }
                        });
                        // A separate dialog from the temporary list's. However, getFail only
                        // dismisses doubleSubmitDialog.
                        doubleDeSubmitDialog.show();

                        break;
                }

            }
        });

        //请求课程数据
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        //请求学生考勤数据
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);

    }

    @OnClick({R.id.back_ll, R.id.add_stud_member_ll, R.id.jgzy_ll, R.id.edit_time_ll, R.id.teacher_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.edit_time_ll://修改课程信息
                // classNum comes from getListSuccess; the other extras come from getDetailSuccess.
                // If tapped before both responses arrive, the extras are null or 0.
                startActivity(new Intent(context, ModifyCourseTimeActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("classId", classId)
                        .putExtra("startDate", startDate)
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime)
                        .putExtra("classNum", classNum)
                        .putExtra("attendOfficer", attendOfficer)
                        .putExtra("attendOfficerName", attendOfficerName)
                        .putExtra("teacherName", teacherName)
                        .putExtra("teacherId", teacherId)
                        .putExtra("classScheduleId", classScheduleId)
                );
                break;
            case R.id.add_stud_member_ll://添加课程成员
                // categoryId and classId exist only after the detail response, so an early tap
                // shows a "still loading" toast instead of navigating.
                if (EmptyUtils.isNotEmpty(categoryId) && EmptyUtils.isNotEmpty(classId)) {
                    startActivity(new Intent(context, AddStudentToLessonActivity.class)
                            .putExtra("classId", classId)
                            .putExtra("storeId", storeId)
                            .putExtra("scheduleId", classScheduleId)//课节id
                            .putExtra("categoryId", categoryId));
                } else {
                    CommonUtil.showToast(context, "当前正在加载，请稍后");
                }
                break;
            case R.id.jgzy_ll://跳转机构主页
                context.startActivity(new Intent(context, OrganHomePageActivity.class)
                        .putExtra("storeId", storeId));
                break;
            case R.id.teacher_tv:
                // getEllipsisCount on the last line is above zero only when the teacher list was
                // cut off. In that case the full comma-joined names appear in a dialog; otherwise
                // the tap does nothing.
                if (teacherTv.getLayout().getEllipsisCount(teacherTv.getLineCount() - 1) > 0) {
                    CommonUtil.showSingelSubmitDialog(singleSubmitDialog, "授课老师", teacherName, "确定");

                }
                break;
        }
    }


    /**
     * -----------------------------------------------签到部分
     */


    //需要签到用到的dialog
    private void showSheetDialog(String studentId, String phoneNum, int attendStatus, String studentName, String pictureUrl, int surplusClassHours) {

        //初始化dialog
        final View dialog_view = View.inflate(this, R.layout.bottom_sheet_dialog, null);
        // A new dialog is built on every call and stored in the field, so takeAttendance dismisses
        // the most recent one.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(dialog_view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        CircleImageView head_ave_iv = dialog_view.findViewById(R.id.head_ave_iv);
        RelativeLayout nameCircleRl = dialog_view.findViewById(R.id.name_circle_rl);
        TextView lastNameTv = dialog_view.findViewById(R.id.last_name_tv);
        TextView nameTv = dialog_view.findViewById(R.id.name_tv);
        TextView lastCourseTv = dialog_view.findViewById(R.id.last_course_tv);
        LinearLayout contact_student_ll = dialog_view.findViewById(R.id.contact_student_ll);
        LinearLayout arrive_ll = dialog_view.findViewById(R.id.arrive_ll);
        // The simple sheet hides the arrived option, the absent option and the lesson count,
        // leaving only the leave toggle.
        arrive_ll.setVisibility(View.GONE);
        LinearLayout leave_ll = dialog_view.findViewById(R.id.leave_ll);
        LinearLayout arrive_none_ll = dialog_view.findViewById(R.id.arrive_none_ll);
        arrive_none_ll.setVisibility(View.GONE);
        ImageView leave_iv = dialog_view.findViewById(R.id.leave_iv);
        TextView leave_tv = dialog_view.findViewById(R.id.leave_tv);
        LinearLayout lesson_num_ll = dialog_view.findViewById(R.id.lesson_num_ll);
        lesson_num_ll.setVisibility(View.GONE);
        LinearLayout cancel_ll = dialog_view.findViewById(R.id.cancel_ll);
        LinearLayout submit_ll = dialog_view.findViewById(R.id.submit_ll);

        contact_student_ll.setOnClickListener(new View.OnClickListener() {//拨打电话
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Dismisses the sheet first, then opens the contact popup with the student's phone
                // number.
                CommonUtil.showContactPPW(context, LessonInfoBeforeActivity.this,
                        phoneNum, R.layout.activity_lesson_info_before);
            }
        });

        // With no picture URL, a circle shows the name's first character instead. The isNotEmpty
        // check keeps substring(0, 1) from running on an empty name.
        if (EmptyUtils.isEmpty(pictureUrl)) {//头像为空
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(studentName)) {
                lastNameTv.setText(studentName.substring(0, 1));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            Glide.with(context).load(pictureUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave)).into(head_ave_iv);
        }
        nameTv.setText(studentName);
        // For example, surplusClassHours 5 shows "余5课时".
        lastCourseTv.setText("余" + surplusClassHours + "课时");


        // Code 2 is leave. Any other code, including 1 or 3, starts the sheet at "noDate", so
        // submitting without a tap sends "noDate".
        if (attendStatus != 2) {//非请假状态
            isLeave = false;
            status = "noDate";
            leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
            leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
            leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
        } else {
            isLeave = true;
            status = "leave";
            leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.leave_select_round_bg));
            leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_cancel));
            leave_tv.setTextColor(ContextCompat.getColor(context, R.color.text_color_sec));
            leave_tv.setText("取消请假");
        }

        // Each tap flips isLeave and status together, so the string sent always matches the
        // button's look. For example, starting at leave, one tap gives "noDate" with the label
        // "请假".
        leave_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //请假
                if (isLeave) {//请假状态
                    isLeave = false;
                    status = "noDate";
                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    leave_tv.setText("请假");
                } else {
                    isLeave = true;
                    status = "leave";
                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.leave_select_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_cancel));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.text_color_sec));
                    leave_tv.setText("取消请假");
                }
            }
        });
        cancel_ll.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // Sends status without closing the sheet; takeAttendance closes it once the presenter
        // reports success.
        submit_ll.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View v) {

                LogUtils.e("dayin =============" + status);
                getP().studentAttendance(cuid, storeId, CommonUtil.userToken, classScheduleId, studentId, status);

            }
        });
        bottomSheetDialog.show();

    }

    /**
     * These four flags form a one-hot selection shared by the full sheet's initial switch, its
     * three toggle listeners and its submit. isLeave is also reused by the simple sheet.
     */
    private boolean isNoData = false;
    private boolean isArrive = false;
    private boolean isLeave = false;
    private boolean isUnArrive = false;

    //不需要签到用到的dialog dialog
    private void showMoreSheetDialog(String phoneNum, int attendStatus, String studentName, String pictureUrl, int surplusClassHours, int classNum, int adapterType, int adapterPosi) {

        //初始化dialog
        final View dialog_view = View.inflate(this, R.layout.bottom_sheet_dialog, null);
        // A new dialog is built on every call, so listeners and views from an earlier sheet are
        // never reused.
        bottomSheetMoreDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetMoreDialog.setContentView(dialog_view);


        CircleImageView head_ave_iv = dialog_view.findViewById(R.id.head_ave_iv);
        RelativeLayout nameCircleRl = dialog_view.findViewById(R.id.name_circle_rl);
        TextView lastNameTv = dialog_view.findViewById(R.id.last_name_tv);
        TextView nameTv = dialog_view.findViewById(R.id.name_tv);
        TextView lastCourseTv = dialog_view.findViewById(R.id.last_course_tv);
        LinearLayout contact_student_ll = dialog_view.findViewById(R.id.contact_student_ll);

//        状态
        LinearLayout arrive_ll = dialog_view.findViewById(R.id.arrive_ll);
        LinearLayout leave_ll = dialog_view.findViewById(R.id.leave_ll);
        LinearLayout arrive_none_ll = dialog_view.findViewById(R.id.arrive_none_ll);
        ImageView arrive_iv = dialog_view.findViewById(R.id.arrive_iv);
        ImageView leave_iv = dialog_view.findViewById(R.id.leave_iv);
        ImageView arrive_none_iv = dialog_view.findViewById(R.id.arrive_none_iv);
        TextView arrive_tv = dialog_view.findViewById(R.id.arrive_tv);
        TextView leave_tv = dialog_view.findViewById(R.id.leave_tv);
        TextView arrive_none_tv = dialog_view.findViewById(R.id.arrive_none_tv);

//        课时
        LinearLayout lesson_minus_ll = dialog_view.findViewById(R.id.lesson_minus_ll);//减课时
        ImageView lesson_minus_iv = dialog_view.findViewById(R.id.lesson_minus_iv);
        LinearLayout lesson_plus_ll = dialog_view.findViewById(R.id.lesson_plus_ll);//加课时
        ImageView lesson_plus_iv = dialog_view.findViewById(R.id.lesson_plus_iv);
        TextView lesson_num_tv = dialog_view.findViewById(R.id.lesson_num_tv);
        LinearLayout lesson_num_ll = dialog_view.findViewById(R.id.lesson_num_ll);
        lesson_num_ll.setVisibility(View.GONE);
//        底部控制键
        LinearLayout cancel_ll = dialog_view.findViewById(R.id.cancel_ll);
        LinearLayout submit_ll = dialog_view.findViewById(R.id.submit_ll);

        if (EmptyUtils.isEmpty(pictureUrl)) {//头像为空
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(studentName)) {
                lastNameTv.setText(studentName.substring(0, 1));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            Glide.with(context).load(pictureUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave)).into(head_ave_iv);
        }

        // Shows the row's own class count as the starting value for the minus and plus buttons.
        lesson_num_tv.setText(classNum + "");

        // Only temporary students (adapterType 0) get working minus and plus buttons. Formal rows
        // have them disabled and shown with the light icons.
        if (adapterType == 0) {//当adapterType为0时，为临时学员，可以修改课时数量。
            lesson_minus_ll.setEnabled(true);
            lesson_plus_ll.setEnabled(true);
            lesson_num_tv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            lesson_minus_iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.click_minus));
            lesson_plus_iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.click_plus));
        } else {
            lesson_minus_ll.setEnabled(false);
            lesson_plus_ll.setEnabled(false);
            lesson_num_tv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
            lesson_minus_iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.click_minus_light));
            lesson_plus_iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.click_plus_light));
        }

        nameTv.setText(studentName);
        lastCourseTv.setText("余" + surplusClassHours + "课时");

        contact_student_ll.setOnClickListener(new View.OnClickListener() {//拨打电话
            @Override
            public void onClick(View v) {
                CommonUtil.showContactPPW(context, LessonInfoBeforeActivity.this, phoneNum, R.layout.activity_lesson_info);
                bottomSheetMoreDialog.dismiss();
            }
        });
        lesson_minus_ll.setOnClickListener(new View.OnClickListener() {//减课时
            @Override
            public void onClick(View view) {

                // Parses the current text, then lowers it by one unless it is already 0. For
                // example, "1" becomes "0", and the next tap shows the non-negative toast.
                cousrseNum = Integer.valueOf(lesson_num_tv.getText().toString());
                if (cousrseNum == 0) {
                    CommonUtil.showToast(context, "扣减课时不能为负数哦~");
                } else {
                    cousrseNum = cousrseNum - 1;
                    lesson_num_tv.setText(cousrseNum + "");
                }
            }
        });

        lesson_plus_ll.setOnClickListener(new View.OnClickListener() {//加课时
            @Override
            public void onClick(View view) {
                // Raises the count by one with no upper bound. For example, "2" becomes "3".
                cousrseNum = Integer.valueOf(lesson_num_tv.getText().toString());
                cousrseNum = cousrseNum + 1;
                lesson_num_tv.setText(cousrseNum + "");
            }
        });


        //初始化考勤状态
        switch (attendStatus) {
            case 0://无记录
                isNoData = true;
                isArrive = false;
                isLeave = false;
                isUnArrive = false;

                arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                break;
            case 1://已签到
                isNoData = false;
                isArrive = true;
                isLeave = false;
                isUnArrive = false;

                arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.arrive_select_round_bg));
                arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_choose));
                arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.ff4dc9bd));

                leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                break;
            case 2://请假
                isNoData = false;
                isArrive = false;
                isLeave = true;
                isUnArrive = false;

                arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.leave_select_round_bg));
                leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_choose));
                leave_tv.setTextColor(ContextCompat.getColor(context, R.color.text_color_sec));

                arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                break;
            case 3://缺勤
                isNoData = false;
                isArrive = false;
                isLeave = false;
                isUnArrive = true;

                arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.arrive_none_select_round_bg));
                arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_choose));
                arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.ff7252));
                break;
        }


        //点击签到状态标记
        arrive_ll.setOnClickListener(new View.OnClickListener() {//签到状态
            @Override
            public void onClick(View v) {
                if (isArrive) {//签到状态
                    isNoData = true;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;

                    arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                    arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                    arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                } else {
                    isNoData = false;
                    isArrive = true;
                    isLeave = false;
                    isUnArrive = false;
                    arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.arrive_select_round_bg));
                    arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_choose));
                    arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.ff4dc9bd));

                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                    arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                }
            }
        });

        // Starting from leave, a tap clears to no record. From any other state, a tap selects
        // leave and unhighlights arrived and absent.
        leave_ll.setOnClickListener(new View.OnClickListener() {//请假状态
            @Override
            public void onClick(View view) {
                if (isLeave) {//请假状态
                    isNoData = true;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;

                    arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                    arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                    arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                } else {
                    isNoData = false;
                    isArrive = false;
                    isLeave = true;
                    isUnArrive = false;

                    arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                    arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.leave_select_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_choose));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.text_color_sec));

                    arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                    arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                }
            }
        });


        //缺勤
        arrive_none_ll.setOnClickListener(new View.OnClickListener() {//缺勤
            @Override
            public void onClick(View view) {
                if (isUnArrive) {//缺勤状态
                    isNoData = true;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;

                    arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                    arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_un_choose));
                    arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                } else {
                    isNoData = false;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = true;

                    arrive_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    arrive_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                    arrive_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    leave_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.fc_5dp_round_bg));
                    leave_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                    leave_tv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));

                    arrive_none_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.arrive_none_select_round_bg));
                    arrive_none_iv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_null_choose));
                    arrive_none_tv.setTextColor(ContextCompat.getColor(context, R.color.ff7252));
                }
            }
        });

        cancel_ll.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                bottomSheetMoreDialog.dismiss();
            }
        });
        submit_ll.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View view) {

                //根据选中的考勤状态得出提交值
                String submitStatus = null;
                // Maps the one true flag to the server string, checked in the order no record,
                // arrived, leave, absent. For example, isArrive gives "attendance" and isUnArrive
                // gives "truancy".
                if (isNoData) {
                    submitStatus = "noDate";
                } else {
                    if (isArrive) {
                        submitStatus = "attendance";
                    } else {
                        if (isLeave) {
                            submitStatus = "leave";
                        } else {
                            if (isUnArrive) {
                                submitStatus = "truancy";
                            }
                        }
                    }
                }

                // Uses the adapterType and adapterPosi arguments captured when the sheet opened,
                // so a later row tap cannot change which student is marked.
                switch (adapterType) {
                    case 0://临时学生
                        getP().studentAttendance(CommonUtil.cuid, storeId, CommonUtil.userToken,
                                classScheduleId,
                                interimListBeans.get(adapterPosi).getStudentId(), submitStatus);
                        break;
                    case 1://小组学生
                        getP().studentAttendance(CommonUtil.cuid, storeId, CommonUtil.userToken,
                                classScheduleId,
                                listBeans.get(adapterPosi).getStudentId(), submitStatus);
                        break;
                }

                // Unlike the simple sheet, this one closes right after sending, before the
                // response arrives.
                bottomSheetMoreDialog.dismiss();
            }
        });

        bottomSheetMoreDialog.show();
    }


    /**
     * 返回课程详情参数
     *
     * @param dataBean
     */
    public void getDetailSuccess(ClassScheduleDetailRsBean.DataBean dataBean) {

        //获取是否显示机构名称
        if (showStoreName) {
            // The institution row appears only when the launching intent asked for the store name.
            jgzyLl.setVisibility(View.VISIBLE);
            addressTv.setText(dataBean.getStoreName());
        } else {
            jgzyLl.setVisibility(View.GONE);
        }

        //是否需要签到
        signWarn = dataBean.isSignWarn();
        // Must be stored before the next taps. The row click listeners read this field to choose
        // between the simple and full sheets.
        LogUtils.e("sign------------------bu sing============" + signWarn);
        // The sign-in summary bar is visible only for sessions that require sign-in.
        signBarLl.setVisibility(signWarn ? View.VISIBLE : View.GONE);
        //设置adapter
        adapter.setSignWarn(signWarn);
        // Both adapters receive the flag, so their rows redraw for sign-in mode.
        interimAdapter.setSignWarn(signWarn);


        // Once both are set, the add-student button stops showing its loading toast.
        categoryId = dataBean.getCategoryId();
        classId = dataBean.getClassId();
        //显示的年月日以及星期
        startTime = dataBean.getStartTime();
        endTime = dataBean.getEndTime();
        // Assumes startTime holds a date and a time separated by a space. The date part, two
        // spaces and the weekday text make up the display.
        date = startTime.substring(0, startTime.indexOf(" ")) + "  " + dataBean.getWhereDay();
        dateTv.setText(date);
        //请求所用值
        startDate = startTime.substring(0, startTime.indexOf(" "));
        // Drops the date part, leaving only the clock text.
        startTime = startTime.substring(startTime.indexOf(" ") + 1);
        // Removes the last three characters. For example, "09:30:00" becomes "09:30". The same two
        // steps trim endTime below.
        startTime = startTime.substring(0, startTime.length() - 3);
        endTime = endTime.substring(endTime.indexOf(" ") + 1);
        endTime = endTime.substring(0, endTime.length() - 3);

        //显示的开始时间-结束时间单位小时分钟
        time = startTime + "-" + endTime;
        // For example, "09:30" and "11:00" give "09:30-11:00".
        timeTv.setText(time);
        //显示的课程名称
        className = dataBean.getClassName();
        classNameTv.setText(className);
        //显示的操作人

        attendOfficerName = dataBean.getAttendOfficerName();
        // The officer id is kept only for ModifyCourseTimeActivity; only the name is shown.
        attendOfficer = dataBean.getAttendOfficerId();


        // Shows "未设置" when no attendance officer is set.
        attendancerTv.setText(EmptyUtils.isNotEmpty(attendOfficerName) ? attendOfficerName : "未设置");

        // Both strings are reset here because this callback runs again after every refresh;
        // without the reset, names would pile up across reloads.
        teacherName = "";
        teacherId = "";
        //处理老师集合
        if (EmptyUtils.isNotEmpty(dataBean.getTeacherName())) {
            // Joins names and ids in parallel, each followed by a comma. Each name index is also
            // read from getTeacherId. For example, ["A","B"] gives "A,B,".
            for (int k = 0; k < dataBean.getTeacherName().size(); k++) {
                teacherName += dataBean.getTeacherName().get(k) + ",";
                teacherId += dataBean.getTeacherId().get(k) + ",";
            }
        }

        //传递给修改页面用到的参数
        if (EmptyUtils.isNotEmpty(teacherName)) {
            // Removes the trailing comma from both strings. For example, "A,B," becomes "A,B" and
            // "1,2," becomes "1,2".
            teacherName = teacherName.substring(0, teacherName.length() - 1);
            teacherId = teacherId.substring(0, teacherId.length() - 1);
        }
        //显示的操作老师，多位老师逗号隔开
        teacherTv.setText(EmptyUtils.isNotEmpty(teacherName) ? teacherName : "未设置");


    }

    /**
     * Set by getListSuccess and forwarded as the classNum extra to ModifyCourseTimeActivity.
     */
    private int classNum = 0;

    /**
     * 返回学生以及考勤数据
     *
     * @param dataBean
     */
    public void getListSuccess(ClassScheduleStudentRsBean.DataBean dataBean) {
        classNum = dataBean.getClassNum();
        // For example, studentNum 3 shows "课节学员(3名）".
        studentCountTv.setText("课节学员(" + dataBean.getStudentNum() + "名）");
        arriveStudNumTv.setText(dataBean.getSignNum() + "");
        haveLeaveNumTv.setText(dataBean.getLeaveNum() + "");
        unArriveNumTv.setText(dataBean.getNotArrivedNum() + "");
        //临时学生列表数据
        if (EmptyUtils.isNotEmpty(dataBean.getClassScheduleStudentTemporaryDtos())) {
            interimListBeans.clear();
            interimListBeans.addAll(dataBean.getClassScheduleStudentTemporaryDtos());
            interimAdapter.notifyDataSetChanged();
        }

        //小组学生列表数据
        if (EmptyUtils.isNotEmpty(dataBean.getClassScheduleStudentFormalDtos())) {
            // Clears and refills the same list instance, so the adapter keeps the reference it was
            // built with.
            listBeans.clear();
            listBeans.addAll(dataBean.getClassScheduleStudentFormalDtos());
            adapter.notifyDataSetChanged();
        }


    }


    /**
     * 删除成功，刷新数据
     */
    public void deleteSuccess(int type, int position) {
        // type is the adapterType echoed by the presenter: 0 takes the row out of the temporary
        // list, 1 out of the formal list.
        switch (type) {
            case 0:
                interimAdapter.notifyItemRemoved(position);
                interimListBeans.remove(position);
                // The full refresh redraws the list from the shortened data.
                interimAdapter.notifyDataSetChanged();
                break;
            case 1:
                adapter.notifyItemRemoved(position);
                listBeans.remove(position);
                adapter.notifyDataSetChanged();
                break;
        }


        // Both dialogs are dismissed whichever list the row came from, because only one could have
        // started this removal.
        doubleSubmitDialog.dismiss();
        doubleDeSubmitDialog.dismiss();
        CommonUtil.showToast(context, "移除成功");

        // Requests both datasets again, so the header counts and the attendance summary match the
        // server after the removal.
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        //请求学生考勤数据
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);
    }

    /**
     * 标记考勤成功
     */
    public void takeAttendance() {

        // Reloads both datasets so row states and counts reflect the new attendance before the
        // sheets close.
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        //请求学生考勤数据
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);

        // EmptyUtils.isNotEmpty on an object checks it is not null. A sheet field stays null until
        // its sheet has been opened once.
        if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
            bottomSheetDialog.dismiss();
        }
        if (EmptyUtils.isNotEmpty(bottomSheetMoreDialog)) {
            bottomSheetMoreDialog.dismiss();
        }
    }

    /**
     * Only the temporary list's delete dialog is closed here before the shared failure handling in
     * CommonUtil runs.
     */
    public void getFail(String code, String message) {
        if (doubleSubmitDialog.isShowing()) {
            doubleSubmitDialog.dismiss();
        }
        CommonUtil.dealWithFail(this, code, message);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen, such as ModifyCourseTimeActivity or
        // AddStudentToLessonActivity, so their changes show here.
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);
    }

    @Override
    public void OnSeekToSign(String id, String status) {
        //标记考勤
        getP().studentAttendance(CommonUtil.cuid, storeId, CommonUtil.userToken,
                classScheduleId,
                id, status);
    }

    @Override
    public PLessonInfoBefore newP() {
        // Creates the presenter that getP() returns for every request in this screen.
        return new PLessonInfoBefore();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.jgzy_ll)
    public void onViewClicked() {
    }

}

/*
 * Shows one scheduled lesson's details and its student roster, lets the user mark each student's
 * attendance and lesson hours, and submits a settlement for the lesson. Two presenter requests,
 * one for the details and one for the students, are sent from initData, again after a removal and
 * on every onRestart; the public methods getDetailSuccess, getListSuccess, deleteSuccess,
 * settleSuccess and getFail take the loaded or failed results. Formal and temporary students are
 * kept in two lists, each backing its own RecyclerView adapter. Every attendance edit writes a
 * status code (0 not set, 1 present, 2 on leave, 3 absent) into a row in place and then recounts
 * the totals with updateVisCount. Settling requires every row to have a nonzero status, shows a
 * summary popup, and then sends the rows to the presenter as one JSON string.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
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

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Activity.Messages.OrganHomePageActivity;
import com.zalvelix.lbyk.Activity.Mine.ModifyCourseTimeActivity;
import com.zalvelix.lbyk.Adapter.IterimAfterAdapter;
import com.zalvelix.lbyk.Adapter.LessonInfoAfterNormalAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.Beans.SettlementScheduleStudentDtoList;
import com.zalvelix.lbyk.Present.PLessonInfoAfter;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen bound to the PLessonInfoAfter presenter; newP supplies the instance that getP() reaches
 * for every request this class sends.
 */
public class LessonInfoAfterActivity extends BaseActivity<PLessonInfoAfter> {

    /**
     * These views are bound by ButterKnife in onCreate and stay null until then, so no method may
     * touch them before bind runs.
     */
    @BindView(R.id.back_iv)ImageView backIv;
    @BindView(R.id.class_name_tv)TextView classNameTv;
    @BindView(R.id.date_tv)TextView dateTv;
    @BindView(R.id.time_tv)TextView timeTv;
    @BindView(R.id.attendancer_tv)TextView attendancerTv;
    @BindView(R.id.teacher_tv)TextView teacherTv;
    @BindView(R.id.jgzy_ll)LinearLayout jgzyLl;
    @BindView(R.id.edit_time_ll)LinearLayout editTimeLl;
    @BindView(R.id.tab_ll)LinearLayout tabLl;
    @BindView(R.id.normal_rv)RecyclerView normalRv;
    /**
     * These three counters on the page are written only by updateVisCount, which recounts both
     * student lists from scratch.
     */
    @BindView(R.id.arrived_count_tv)TextView arrivedCountTv;
    @BindView(R.id.leave_count_tv)TextView leaveCountTv;
    @BindView(R.id.un_arrive_count_tv)TextView unArriveCountTv;
    @BindView(R.id.interim_rv)RecyclerView interimRv;
    @BindView(R.id.address_tv)TextView addressTv;
    @BindView(R.id.settle_tv)TextView settleTv;
    @BindView(R.id.add_stud_member_ll)LinearLayout addStudMemberLl;

    /**
     * categoryId and classId stay null until getDetailSuccess fills them; the add-student button
     * refuses to navigate while either is empty.
     */
    private String categoryId;
    private String classId;
    /**
     * cuid is copied from CommonUtil at setup and is sent, together with storeId and the user
     * token, with every presenter request.
     */
    private String cuid;
    private String storeId;
    /**
     * The schedule id from the intent identifies this lesson in the detail, student, remove and
     * settle requests.
     */
    private String classScheduleId;

    /**
     * Rebuilt from scratch on every verifySubmit call, holding only the rows whose status is
     * nonzero.
     */
    private List<SettlementScheduleStudentDtoList> scheduleStudentDtoList;

    /**
     * The date and time fields are derived from the detail response in getDetailSuccess and are
     * forwarded to ModifyCourseTimeActivity.
     */
    private String startDate;
    private String startTime;
    private String endTime;
    private String date;
    private String time;
    private String className;
    private String attendOfficerName;
    private String attendOfficer;
    private String teacherId;
    private String teacherName;
    /**
     * Number of teachers as text: the size of the teacher-name list, or "0" when that list is
     * empty; settling is refused while it is "0".
     */
    private String teacherCount;
    /**
     * JSON form of scheduleStudentDtoList, written by verifySubmit and sent as one request
     * parameter.
     */
    private String settlementScheduleStudentDtoList;

    private String status = "";
    /**
     * Holds the lesson count last parsed from the bottom sheet by its minus or plus button.
     */
    private int cousrseNum = 1;
    private int adapterType = 0;    // 0为临时学员 1为正式学员
    /**
     * Row index of the student whose bottom sheet was last opened, within the list chosen by
     * adapterType.
     */
    private int adapterPosi = 0;

    /**
     * Each adapter is built over the list field below it, and rows are changed in place in those
     * lists before the adapter is notified, so the lists must never be replaced with new
     * instances.
     */
    private LessonInfoAfterNormalAdapter adapter;
    private IterimAfterAdapter interimAdapter;
    private List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean>
            listBeans;
    private List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean>
            interimListBeans;

    /**
     * One confirm dialog per list, so the formal and temporary remove flows each keep their own
     * listeners.
     */
    private DoubleSubmitDialog doubleSubmitDialog;
    private DoubleSubmitDialog inteiDoubleSubmitDialog;
    private SingleSubmitDialog submitDialog;
    /**
     * Header views are created once and kept, so a repeated load does not add a second header to
     * the same adapter.
     */
    private View interHeadView;
    private View normalHeadView;
    /**
     * settlePPW is null whenever the settlement popup is not showing; its dismiss listener resets
     * it, and the settle button relies on that to decide between closing and opening.
     */
    private PopupWindow settlePPW;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Besides the page counters, these totals are read by showConflictPPW for the settlement
     * summary, so they must be current before it opens.
     */
    private int arrivedCount = 0; // 出勤学员
    private int leavedCount = 0; // 请假学员
    private int unArriveCount = 0; // 旷课学员

    /**
     * Selection state of the bottom sheet now open: after showSheetDialog sets them from a status
     * of 0 to 3 and after every option click, exactly one of the four flags is true.
     */
    private boolean isArrive = false;
    private boolean isLeave = false;
    private boolean isUnArrive = false;
    private boolean isNoData = false;

    private boolean showStoreName = false;
    private boolean isManager = false;
    /**
     * Lesson count taken from the student-list response and forwarded to ModifyCourseTimeActivity.
     */
    private int classNum = 0;// 课时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set and ButterKnife bound before initData, because initData
        // uses the bound views right away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_info_after);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        doubleSubmitDialog = new DoubleSubmitDialog(context);
        inteiDoubleSubmitDialog = new DoubleSubmitDialog(context);
        submitDialog = new SingleSubmitDialog(context);
        // Request identity comes from CommonUtil's static fields, while the store and schedule ids
        // come from the starting intent.
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        showStoreName =  getIntent().getBooleanExtra("showStoreName", false);
        isManager = getIntent().getBooleanExtra("isManager", false);
        // Only managers get the edit-time entry point.
        editTimeLl.setVisibility(isManager ? View.VISIBLE : View.GONE);

        listBeans = new ArrayList<>();
        // Both adapters use the same row layout, so the same child view ids are handled by both
        // click listeners below.
        adapter = new LessonInfoAfterNormalAdapter(R.layout.item_lesson_info_after, listBeans);
        normalRv.setLayoutManager(new LinearLayoutManager(context));
        // bindToRecyclerView attaches the library adapter to its RecyclerView before setAdapter;
        // both lists are wired up the same way.
        adapter.bindToRecyclerView(normalRv);
        normalRv.setAdapter(adapter);

        interimListBeans = new ArrayList<>();
        interimAdapter = new IterimAfterAdapter(R.layout.item_lesson_info_after, interimListBeans);
        interimRv.setLayoutManager(new LinearLayoutManager(context));
        interimAdapter.bindToRecyclerView(interimRv);
        interimRv.setAdapter(interimAdapter);

        // Child clicks on formal rows; the swipe row opens the edit sheet, the delete item asks
        // for confirmation, and the three status buttons set the status directly.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.swipeMenuLayout:
                        // Type 1 and the position are passed along so the sheet's submit writes
                        // back into this exact formal row.
                        adapterType = 1;
                        adapterPosi = position;
                        showSheetDialog(listBeans.get(position).getLinkPhone(),
                                listBeans.get(position).getStatusX(),
                                listBeans.get(position).getStudentName(),
                                listBeans.get(position).getPictureUrl(),
                                listBeans.get(position).getSurplusClassHours(),
                                listBeans.get(position).getClassNum(),
                                adapterType, adapterPosi);
                        break;
                    case R.id.delete_ll:
                        // The field is set to 1 here and read again when the confirm button is
                        // tapped, so the removal request carries the list it came from.
                        adapterType = 1;
                        doubleSubmitDialog.setTitle("删除该学员后将清除其考勤记录");
                        doubleSubmitDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog
                                .OnSubmitOnClickListener() {
                            @Override
                            public void onSubmitClick() {

                                // The removal is sent with the list type and row position;
                                // deleteSuccess takes the same pair to drop the row from the
                                // matching local list.
                                getP().removeClassScheduleStudent(cuid, storeId, CommonUtil.userToken,
                                        classScheduleId, listBeans.get(position).getStudentId(),
                                        adapterType, position);
                                doubleSubmitDialog.dismiss();
                            }
                        });
                        doubleSubmitDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog
                                .OnCancelOnClickListener() {
                            @Override
                            public void onCancelClick() {
                                doubleSubmitDialog.dismiss();
                            }
                        });
                        doubleSubmitDialog.show();
                        break;
                    case R.id.in_class_rv:
                        // Marks the row present (1), then recounts the totals; the two cases below
                        // do the same with 2 for leave and 3 for absent.
                        listBeans.get(position).setStatusX(1);
                        updateVisCount();
                        break;
                    case R.id.have_leave_rv:
                        listBeans.get(position).setStatusX(2);
                        updateVisCount();
                        break;
                    case R.id.un_arrive_rv:
                        listBeans.get(position).setStatusX(3);
                        updateVisCount();
                        break;

                }
                // Here adapter is the callback parameter, which shadows the field; it is the
                // adapter that raised the click, so the formal list is redrawn.
                adapter.notifyDataSetChanged();
            }
        });

        // Same handling as the formal list, but with type 0 and the temporary list and its own
        // confirm dialog.
        interimAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.swipeMenuLayout:
                        adapterType = 0;
                        adapterPosi = position;
                        showSheetDialog(interimListBeans.get(position).getLinkPhone(),
                                interimListBeans.get(position).getStatusX(),
                                interimListBeans.get(position).getStudentName(),
                                interimListBeans.get(position).getPictureUrl(),
                                interimListBeans.get(position).getSurplusClassHours(),
                                interimListBeans.get(position).getClassNum(),
                                adapterType, adapterPosi);
                        break;
                    case R.id.delete_ll:
                        adapterType = 0;
                        inteiDoubleSubmitDialog.setTitle("删除该学员后将清除其考勤记录");
                        inteiDoubleSubmitDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog
                                .OnSubmitOnClickListener() {
                            @Override
                            public void onSubmitClick() {

                                // Temporary-student removal, sent with type 0 so deleteSuccess
                                // removes from interimListBeans.
                                getP().removeClassScheduleStudent(cuid, storeId, CommonUtil.userToken,
                                        classScheduleId, interimListBeans.get(position).getStudentId(),
                                        adapterType, position);
                                inteiDoubleSubmitDialog.dismiss();
                            }
                        });
                        inteiDoubleSubmitDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog
                                .OnCancelOnClickListener() {
                            @Override
                            public void onCancelClick() {
                                inteiDoubleSubmitDialog.dismiss();
                            }
                        });
                        inteiDoubleSubmitDialog.show();
                        break;
                    case R.id.in_class_rv:
                        interimListBeans.get(position).setStatusX(1);
                        updateVisCount();
                        break;
                    case R.id.have_leave_rv:
                        interimListBeans.get(position).setStatusX(2);
                        updateVisCount();
                        break;
                    case R.id.un_arrive_rv:
                        interimListBeans.get(position).setStatusX(3);
                        updateVisCount();
                        break;

                }
                // The callback parameter shadows the adapter field here, so this redraws the
                // adapter that raised the click, which is the temporary one.
                adapter.notifyDataSetChanged();
            }
        });

        // The detail and student requests are independent; getDetailSuccess and getListSuccess
        // each fill their own part of the page.
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken,
                classScheduleId);

        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken,
                classScheduleId);
    }

    /**
     * 底部弹框
     */
    private void showSheetDialog(String phoneNum, int status, String name, String pictureUrl,
            int surplusHours, int classNum, int adapterType, int adapterPosi) {
        // 创建Dialog
        View dialogView = View.inflate(this, R.layout.bottom_sheet_dialog, null);
        // A new sheet is built on every call, and its listeners close over this call's parameters;
        // the adapterType and adapterPosi parameters shadow the fields of the same names.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(dialogView);
        CircleImageView headAvatar = dialogView.findViewById(R.id.head_ave_iv);
        RelativeLayout nameCircleRl = dialogView.findViewById(R.id.name_circle_rl);
        TextView nameCircleTv = dialogView.findViewById(R.id.last_name_tv);
        TextView nameTv = dialogView.findViewById(R.id.name_tv);
        TextView lastCourseTv = dialogView.findViewById(R.id.last_course_tv);
        LinearLayout contactStudent = dialogView.findViewById(R.id.contact_student_ll);
        LinearLayout arriveLl = dialogView.findViewById(R.id.arrive_ll);
        LinearLayout leaveLl = dialogView.findViewById(R.id.leave_ll);
        LinearLayout arriveNonell = dialogView.findViewById(R.id.arrive_none_ll);
        ImageView arriveIv = dialogView.findViewById(R.id.arrive_iv);
        ImageView leaveIv = dialogView.findViewById(R.id.leave_iv);
        ImageView arriveNoneIv = dialogView.findViewById(R.id.arrive_none_iv);
        TextView arriveTv = dialogView.findViewById(R.id.arrive_tv);
        TextView leaveTv = dialogView.findViewById(R.id.leave_tv);
        TextView arriveNoneTv = dialogView.findViewById(R.id.arrive_none_tv);
        LinearLayout lessonMinusLl = dialogView.findViewById(R.id.lesson_minus_ll);
        ImageView lessonMinusIv = dialogView.findViewById(R.id.lesson_minus_iv);
        LinearLayout lessonPlusLl = dialogView.findViewById(R.id.lesson_plus_ll);
        ImageView lessonPlusIv = dialogView.findViewById(R.id.lesson_plus_iv);
        TextView lessonNum = dialogView.findViewById(R.id.lesson_num_tv);
        LinearLayout cancelLl = dialogView.findViewById(R.id.cancel_ll);
        LinearLayout submitLl = dialogView.findViewById(R.id.submit_ll);

        //联系学员
        contactStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示联系学员弹框
                CommonUtil.showContactPPW(context, LessonInfoAfterActivity.this, phoneNum, R.layout
                        .activity_lesson_info_after);
                // The contact popup is shown over the activity's layout and the sheet is closed
                // behind it.
                bottomSheetDialog.dismiss();
            }
        });

        // 初始化学员头像显示
        if(EmptyUtils.isEmpty(pictureUrl)){
            // Without a picture URL, a circle with the first character of the name stands in for
            // the avatar; an empty name leaves the circle blank.
            nameCircleRl.setVisibility(View.VISIBLE);
            if(EmptyUtils.isNotEmpty(name)){
                nameCircleTv.setText(name.substring(0, 1));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            // Glide shows the default head image while loading and when loading fails.
            Glide.with(context).load(pictureUrl).apply(new RequestOptions().placeholder(R
                    .mipmap.head_ave).error(R.mipmap.head_ave)).into(headAvatar);
        }

        // 课时数
        lessonNum.setText(""+classNum);
        // 判断adapterType 1为正式学员 0为临时学员
        if(adapterType == 0){
            // Only temporary students (type 0) can change the lesson count; for formal students
            // both buttons are disabled and drawn with light icons, so the count stays as opened.
            lessonMinusLl.setEnabled(true);
            lessonPlusLl.setEnabled(true);
             lessonNum.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            lessonMinusIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap
                    .click_minus));
            lessonPlusIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.click_plus));
        } else {
            lessonMinusLl.setEnabled(false);
            lessonPlusLl.setEnabled(false);
            lessonNum.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
            lessonMinusIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap
                    .click_minus_light));
            lessonPlusIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap
                    .click_plus_light));
        }

        // 初始化学员名字
        nameTv.setText(name);

        // 初始化剩余课时
        lastCourseTv.setText("余"+surplusHours+"课时");

        // 减课时
        lessonMinusLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is parsed from the label each tap, so it never goes below 0: from 1 a
                // tap shows 0, and a further tap only shows a toast.
                cousrseNum = Integer.valueOf(lessonNum.getText().toString());
                if (cousrseNum == 0) {
                    CommonUtil.showToast(context, "扣减课时不能为负数哦~");
                } else {
                    cousrseNum = cousrseNum - 1;
                    lessonNum.setText("" + cousrseNum);
                }
            }
        });

        // 加课时
        lessonPlusLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cousrseNum = Integer.valueOf(lessonNum.getText().toString());
                // Adding has no upper limit; each tap parses the label and writes back one more.
                cousrseNum = cousrseNum + 1;
                lessonNum.setText("" + cousrseNum);
            }
        });

        // Seeds the flags and button looks from the row's current status, so the sheet opens
        // showing what was already marked.
        switch (status) {
            case 0: // 未设置
                isArrive = false;
                isLeave = false;
                isUnArrive = false;
                isNoData = true;
                arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                        .arrive_null_un_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                break;
            case 1: // 出勤
                isArrive = true;
                isLeave = false;
                isUnArrive = false;
                isNoData = false;
                arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .arrive_select_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context, R.color.ff4dc9bd));
                leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                        .arrive_null_un_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                break;
            case 2: // 请假
                isArrive = false;
                isLeave = true;
                isUnArrive = false;
                isNoData = false;
                arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .leave_select_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context, R.color.text_color_sec));
                arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                        .arrive_null_un_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                break;
            case 3: // 旷课
                isArrive = false;
                isLeave = false;
                isUnArrive = true;
                isNoData = false;
                arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.arrive_un_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .fc_5dp_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_un_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .arrive_none_select_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                        .arrive_null_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.ff7252));
                break;
        }

        // 出勤
        View.OnClickListener arriveClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping present toggles: if present was selected, the sheet falls back to not
                // set (isNoData); otherwise present is selected and the other two options are
                // drawn unselected.
                if (isArrive) {
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;
                    isNoData = true;
                    arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                } else {
                    isArrive = true;
                    isLeave = false;
                    isUnArrive = false;
                    isNoData = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .arrive_select_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context, R.color.ff4dc9bd));
                    leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                }
            }
        };
        arriveLl.setOnClickListener(arriveClick);

        // 请假
        View.OnClickListener leaveClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle for leave: a second tap on a selected leave returns to not set, and
                // otherwise leave becomes the only selected option.
                if (isLeave) {
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;
                    isNoData = true;
                    arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                } else {
                    isArrive = false;
                    isLeave = true;
                    isUnArrive = false;
                    isNoData = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .leave_select_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.leave_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context, R.color.text_color_sec));
                    arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                }
            }
        };
        leaveLl.setOnClickListener(leaveClick);

        // 旷课
        arriveNonell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle for absent, keeping exactly one of the four flags true in both
                // branches.
                if (isUnArrive) {
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;
                    isNoData = true;
                    arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                } else {
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = true;
                    isNoData = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                    arriveNonell.setBackground(ContextCompat.getDrawable(context, R.drawable
                            .arrive_none_select_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context, R.mipmap
                            .arrive_null_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context, R.color.ff7252));
                }
            }
        });

        // 取消
        cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // 提交修改
        submitLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flags map back to a status code: not set gives 0, otherwise present gives 1,
                // leave 2 and absent 3; for example, a sheet with leave selected writes 2.
                int statusX = 0;

                if(!isNoData){
                    if(isArrive){
                        statusX = 1;
                    } else if(isLeave){
                        statusX = 2;
                    } else if(isUnArrive){
                        statusX = 3;
                    }
                }

                // Writes the status and the lesson count from the label into the row chosen when
                // the sheet opened, then redraws that list and recounts; for formal students the
                // label still holds the count the sheet opened with.
                switch (adapterType){
                    case 0:
                        interimListBeans.get(adapterPosi).setStatusX(statusX);
                        interimListBeans.get(adapterPosi).setClassNum(Integer.parseInt(lessonNum
                                .getText().toString()));
                        interimAdapter.notifyDataSetChanged();
                        updateVisCount();
                        break;
                    case 1:
                        listBeans.get(adapterPosi).setStatusX(statusX);
                        listBeans.get(adapterPosi).setClassNum(Integer.parseInt(lessonNum
                                .getText().toString()));
                        adapter.notifyDataSetChanged();
                        updateVisCount();
                        break;
                }
                bottomSheetDialog.dismiss();
            }
        });

        // Shown only after every listener is attached, so no tap can reach an unset handler.
        bottomSheetDialog.show();
    }

    /**
     * Returns 0; this screen sets its layout itself in onCreate with setContentView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Left empty; setup runs in the argument-less initData called from onCreate.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Handles the header buttons bound by ButterKnife; each case either navigates, shows a dialog
     * or toast, or starts settlement.
     */
    @OnClick({R.id.back_iv, R.id.attendancer_tv, R.id.teacher_tv, R.id.jgzy_ll, R.id.edit_time_ll,
            R.id.settle_tv, R.id.add_stud_member_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.attendancer_tv:
                // 点击考勤员
                if(attendancerTv.getLayout().getEllipsisCount(attendancerTv.getLineCount()-1) > 0){
                    CommonUtil.showSingelSubmitDialog(submitDialog, "默认考勤员", attendOfficerName,
                            "确定");
                }
                break;
            case R.id.teacher_tv:
                // 点击授课老师
                if(teacherTv.getLayout().getEllipsisCount(teacherTv.getLineCount()-1) > 0){
                    CommonUtil.showSingelSubmitDialog(submitDialog, "授课老师", teacherName,
                            "确定");
                }
                break;
            case R.id.jgzy_ll:
                // 机构主页
                context.startActivity(new Intent(context, OrganHomePageActivity.class)
                        .putExtra("storeId", storeId));
                break;
            case R.id.edit_time_ll: // 修改上课时间
                // Passes the schedule fields derived in getDetailSuccess; onRestart reloads both
                // requests after the user returns from this screen.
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
            case R.id.settle_tv: // 点击结算
                // Settlement is refused in this order: no students in either list, then any
                // temporary student still at status 0, then any formal student still at status 0.
                if (EmptyUtils.isEmpty(interimListBeans) && EmptyUtils.isEmpty(listBeans)) {
                    CommonUtil.showToast(context, "该课节无学员,无法结算");
                    return;
                }
                if (EmptyUtils.isNotEmpty(interimListBeans)) {
                    for (int i = 0; i < interimListBeans.size(); i++) {
                        if (interimListBeans.get(i).getStatusX() == 0) {
                            CommonUtil.showToast(context, "存在未考勤学员，无法结算");
                            return;
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(listBeans)) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getStatusX() == 0) {
                            CommonUtil.showToast(context, "存在未考勤成员，无法结算");
                            return;
                        }
                    }
                }

                // If the summary popup is already open, this tap closes it instead of opening a
                // second one.
                if (EmptyUtils.isNotEmpty(settlePPW)) {
                    settlePPW.dismiss();
                    settlePPW = null;
                } else {
                    // teacherCount is "0" when the detail response had no teacher names, and
                    // settlement then asks the user to pick a teacher first.
                    if ("0".equals(teacherCount)) {
                        CommonUtil.showToast(context, "请选择授课老师");
                    } else {
                        showConflictPPW();
                    }
                }
                break;
            case R.id.add_stud_member_ll: // 添加学员
                // Both ids come from the detail response, so adding students waits until
                // getDetailSuccess has run; onRestart reloads the roster afterwards.
                if (EmptyUtils.isNotEmpty(categoryId) && EmptyUtils.isNotEmpty(classId)) {
                    startActivity(new Intent(context, AddStudentToLessonActivity.class)
                            .putExtra("classId", classId)
                            .putExtra("storeId", storeId)
                            .putExtra("scheduleId", classScheduleId)
                            .putExtra("categoryId", categoryId)
                    );
                } else {
                    CommonUtil.showToast(context, "当前正在加载，请稍后");
                }
                break;
        }
    }

    public void showConflictPPW() {
        // Builds the settlement summary popup over the window's decor view; the actual request is
        // sent only from its confirm button.
        View ppwView = LayoutInflater.from(context).inflate(R.layout.ppw_settle_remind, null);
        View parentView = getWindow().getDecorView();
        settlePPW = new PopupWindow(ppwView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key close it, which then runs the dismiss listener.
        settlePPW.setBackgroundDrawable(new BitmapDrawable());
        settlePPW.setOutsideTouchable(true);
        settlePPW.setFocusable(true);

        // These locals shadow the activity's fields of the same names; they refer to views inside
        // the popup layout.
        TextView teacherTv = ppwView.findViewById(R.id.teacher_tv);
        TextView studentTv = ppwView.findViewById(R.id.student_tv);
        TextView arriveCountTv = ppwView.findViewById(R.id.arrived_count_tv);
        TextView leaveCountTv = ppwView.findViewById(R.id.leave_count_tv);
        TextView unArriveCountTv = ppwView.findViewById(R.id.un_arrive_count_tv);
        TextView courseCountTv = ppwView.findViewById(R.id.course_count_tv);
        TextView cancelTv = ppwView.findViewById(R.id.cancel_tv);
        TextView submitTv = ppwView.findViewById(R.id.submit_tv);


        // Shows the teacher count, or nothing when teacherCount is empty.
        teacherTv.setText(EmptyUtils.isNotEmpty(teacherCount) ? "上课老师" + teacherCount + "人" : "");
        int studentCount = 0;
        int courseCount = 0;
        // Student total is the two list sizes added; the lesson total adds every row's classNum,
        // so two temporary rows with 1 and 2 plus one formal row with 1 give 3 students and 4
        // lessons.
        if (EmptyUtils.isNotEmpty(interimListBeans)) {
            studentCount = studentCount + interimListBeans.size();
            for (int i = 0; i < interimListBeans.size(); i++) {
                courseCount = courseCount + interimListBeans.get(i).getClassNum();
            }
        }
        if (EmptyUtils.isNotEmpty(listBeans)) {
            studentCount = studentCount + listBeans.size();
            for (int i = 0; i < listBeans.size(); i++) {
                courseCount = courseCount + listBeans.get(i).getClassNum();
            }
        }

        studentTv.setText("学员共" + studentCount + "人");
        courseCountTv.setText("共消耗" + courseCount + "课时");
        // Attendance numbers are the totals from the last updateVisCount, which runs after every
        // status change.
        arriveCountTv.setText(arrivedCount + "");
        leaveCountTv.setText(leavedCount + "");
        unArriveCountTv.setText(unArriveCount + "");

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settlePPW.dismiss();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // verifySubmit builds the JSON payload and shows its own toast on failure; the
                // popup closes whether or not a request was sent.
                if (verifySubmit()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("cuid", cuid);
                    params.put("storeId", storeId);
                    params.put("userToken", CommonUtil.userToken);
                    params.put("classId", classId);
                    params.put("classScheduleId", classScheduleId);
                    params.put("settlementScheduleStudentDtoList",
                            settlementScheduleStudentDtoList);

                    getP().settlementSchedule(params);
                }
                settlePPW.dismiss();
            }
        });

        // Restores the window dimming and nulls settlePPW, so the settle button's next tap opens a
        // new popup.
        settlePPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtil.backgroundAlpha(context, 1.0f);
                settlePPW = null;
            }
        });

        // Dims the activity behind the popup; the dismiss listener sets it back to fully opaque.
        CommonUtil.backgroundAlpha(context, 0.7f);
        settlePPW.setAnimationStyle(R.style.dialog_animation);
        settlePPW.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 统计到考状态
     */
    private void updateVisCount() {
        // Counters are reset first, so repeated calls never add up; rows with status 0 are not
        // counted, so formal statuses 1, 2, 0 and a temporary status 3 give 1 present, 1 on leave
        // and 1 absent.
        arrivedCount = 0;
        leavedCount = 0;
        unArriveCount = 0;
        if (EmptyUtils.isNotEmpty(listBeans)) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (1 == listBeans.get(i).getStatusX()) {
                    arrivedCount = arrivedCount + 1;
                } else if (2 == listBeans.get(i).getStatusX()) {
                    leavedCount = leavedCount + 1;
                } else if (3 == listBeans.get(i).getStatusX()) {
                    unArriveCount = unArriveCount + 1;
                }
            }
        }
        if (EmptyUtils.isNotEmpty(interimListBeans)) {
            for (int i = 0; i < interimListBeans.size(); i++) {
                if (1 == interimListBeans.get(i).getStatusX()) {
                    arrivedCount = arrivedCount + 1;
                } else if (2 == interimListBeans.get(i).getStatusX()) {
                    leavedCount = leavedCount + 1;
                } else if (3 == interimListBeans.get(i).getStatusX()) {
                    unArriveCount = unArriveCount + 1;
                }
            }
        }
        arrivedCountTv.setText(arrivedCount + "");
        leaveCountTv.setText(leavedCount + "");
        unArriveCountTv.setText(unArriveCount + "");
    }

    private boolean verifySubmit() {
        // verifyCount counts every row of both lists, while the list below gets only rows with a
        // nonzero status; the two differ exactly when some row is still unmarked.
        Integer verifyCount = 0;
        scheduleStudentDtoList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(interimListBeans)) {
            for (int i = 0; i < interimListBeans.size(); i++) {
                verifyCount++;
                if (interimListBeans.get(i).getStatusX() != 0) {
                    // Each settlement entry carries the student's id, name, lesson count and
                    // status, temporary rows first and formal rows after.
                    scheduleStudentDtoList.add(new SettlementScheduleStudentDtoList(
                            interimListBeans.get(i).getStudentId(),
                            interimListBeans.get(i).getStudentName(),
                            interimListBeans.get(i).getClassNum(),
                            interimListBeans.get(i).getStatusX()));
                }
            }
        }

        if (EmptyUtils.isNotEmpty(listBeans)) {
            for (int i = 0; i < listBeans.size(); i++) {
                verifyCount++;
                if (listBeans.get(i).getStatusX() != 0) {
                    scheduleStudentDtoList.add(new SettlementScheduleStudentDtoList(
                            listBeans.get(i).getStudentId(),
                            listBeans.get(i).getStudentName(),
                            listBeans.get(i).getClassNum(),
                            listBeans.get(i).getStatusX()));
                }
            }
        }

        // With no rows in either list there is nothing to settle, so no JSON is built.
        if (verifyCount == 0) {
            CommonUtil.showToast(context, "该课节无学员，无法结算");
            return false;
        } else {
            // The JSON is built before the completeness check; with 3 rows of which one is still
            // 0, the list holds 2 entries, 2 < 3, and settlement is refused.
            settlementScheduleStudentDtoList = new Gson().toJson(scheduleStudentDtoList);
            if (scheduleStudentDtoList.size() < verifyCount) {
                CommonUtil.showToast(context, "存在未考勤学员，无法结算");
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the header from the detail response and stores the ids, times, officer and teachers
     * that navigation and settlement need later.
     */
    public void getDetailSuccess(ClassScheduleDetailRsBean.DataBean data) {
        if(showStoreName){
            jgzyLl.setVisibility(View.VISIBLE);
            addressTv.setText(data.getStoreName());
        } else {
            jgzyLl.setVisibility(View.GONE);
        }
        categoryId = data.getCategoryId();
        classId = data.getClassId();
        startTime = data.getStartTime();
        endTime = data.getEndTime();
        // The start time is split at its first space; the part before it, two spaces, and the
        // weekday form the date line.
        date = startTime.substring(0, startTime.indexOf(" ")) + "  " + data.getWhereDay();
        dateTv.setText(date);

        // Each time keeps the part after its first space with its last three characters dropped,
        // so a time part of "09:30:00" becomes "09:30" and the label reads start-end.
        startDate = startTime.substring(0, startTime.indexOf(" "));
        LogUtils.e("打印=-===" + startDate);
        startTime = startTime.substring(startTime.indexOf(" ") + 1);
        startTime = startTime.substring(0, startTime.length() - 3);
        endTime = endTime.substring(endTime.indexOf(" ") + 1);
        endTime = endTime.substring(0, endTime.length() - 3);

        time = startTime + "-" + endTime;
        timeTv.setText(time);

        className = data.getClassName();
        classNameTv.setText(className);

        attendOfficerName = data.getAttendOfficerName();
        attendOfficer = data.getAttendOfficerId();
        attendancerTv.setText(EmptyUtils.isNotEmpty(attendOfficerName) ? attendOfficerName : "未设置");

        // Names and ids are joined with a trailing comma that the trim below removes; names A and
        // B give "A,B" and a teacherCount of "2".
        teacherName = "";
        teacherId = "";

        if (EmptyUtils.isNotEmpty(data.getTeacherName())) {
            for (int i = 0; i < data.getTeacherName().size(); i++) {
                teacherName = teacherName + data.getTeacherName().get(i) + ",";
                teacherId = teacherId + data.getTeacherId().get(i) + ",";
            }
            // Ids are read at the same index as names, so the id list must have at least as many
            // entries as the name list.
            teacherCount = data.getTeacherName().size() + "";
        } else {
            teacherCount = "0";
        }

        if (EmptyUtils.isNotEmpty(teacherName)) {
            teacherName = teacherName.substring(0, teacherName.length() - 1);
            teacherId = teacherId.substring(0, teacherId.length() - 1);
        }

        // An empty teacher list leaves teacherName empty and the label shows the not-set text.
        teacherTv.setText(EmptyUtils.isNotEmpty(teacherName) ? teacherName : "未设置");
    }

    /**
     * Fills both lists from the student response and recounts the totals; the rows are replaced in
     * the lists the adapters already hold.
     */
    public void getListSuccess(ClassScheduleStudentRsBean.DataBean data) {
        // 存储课时
        classNum = data.getClassNum();

        // The temporary list is cleared and refilled only when the response has temporary
        // students; otherwise only its header is removed.
        if (EmptyUtils.isNotEmpty(data.getClassScheduleStudentTemporaryDtos())) {
            interimListBeans.clear();
            interimListBeans.addAll(data.getClassScheduleStudentTemporaryDtos());
            // The rules header is inflated and added once; later loads reuse it and only notify
            // the adapter.
            if (EmptyUtils.isEmpty(interHeadView)) {
                interHeadView = LayoutInflater.from(context).inflate(R.layout.iterim_rules_tv,
                        null);
                interimAdapter.setHeaderView(interHeadView);
            }
            interimAdapter.notifyDataSetChanged();
            // The header's click listener is attached again on each load and opens the
            // deduction-rules dialog.
            interimAdapter.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitDialog.setTitle("扣课规则");
                    submitDialog.setContent("请假或未到补课学员，若当时已扣课时则本次默认不扣课时");
                    submitDialog.setSubmitOnClickListener("确定", new SingleSubmitDialog
                            .OnSubmitOnClickListener() {
                        @Override
                        public void onSubmitClick() {
                            submitDialog.dismiss();
                        }
                    });
                    submitDialog.show();
                }
            });
        } else {
            if(EmptyUtils.isNotEmpty(interHeadView)){
                interimAdapter.removeHeaderView(interHeadView);
                interHeadView = null;
            }
        }
        // The formal list follows the same rule: it is replaced only when the response has formal
        // students, with its own header added once.
        if (EmptyUtils.isNotEmpty(data.getClassScheduleStudentFormalDtos())) {
            listBeans.clear();
            listBeans.addAll(data.getClassScheduleStudentFormalDtos());
            if (EmptyUtils.isEmpty(normalHeadView)) {
                normalHeadView = LayoutInflater.from(context).inflate(R.layout.normal_rules_tv,
                        null);
                adapter.setHeaderView(normalHeadView);
            }
            adapter.notifyDataSetChanged();
        } else {
            if(EmptyUtils.isNotEmpty(normalHeadView)){
                adapter.removeHeaderView(normalHeadView);
            }
        }
        // Recounts after every load so the counters match the freshly loaded statuses.
        updateVisCount();
    }

    /**
     * Removes the row at the given position from the list picked by the type code (0 temporary, 1
     * formal), then reloads both the details and the roster.
     */
    public void deleteSuccess(int adapterType, int pos) {
        LogUtils.e("打印一下上看看啊 =====" + new Gson().toJson(interimListBeans));
        LogUtils.e("在打印一个====" + new Gson().toJson(listBeans));
        switch (adapterType){
            case 0:
                interimListBeans.remove(pos);
                interimAdapter.notifyDataSetChanged();
                break;
            case 1:
                listBeans.remove(pos);
                adapter.notifyDataSetChanged();
                break;
        }
        doubleSubmitDialog.dismiss();
        CommonUtil.showToast(context, "移除成功");
        // Both requests are sent again so the teacher data and the roster reflect the server after
        // the removal.
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken,
                classScheduleId);
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken,
                classScheduleId);
    }

    /**
     * A successful settlement shows the message and closes the screen.
     */
    public void settleSuccess(String msg) {
        CommonUtil.showToast(context, msg);
        finish();
    }

    public void getFail(String code, String msg) {
        // Failures are handed to CommonUtil with their code and message.
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    protected void onRestart() {
        // Reloads both requests whenever the screen comes back, such as after editing the time or
        // adding students.
        super.onRestart();
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken,
                classScheduleId);
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken,
                classScheduleId);
    }

    @Override
    public PLessonInfoAfter newP() {
        return new PLessonInfoAfter();
    }
}

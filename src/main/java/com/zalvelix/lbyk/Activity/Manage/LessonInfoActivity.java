/*
 * Shows one class-schedule session with its header details, attendance totals and two student
 * lists (temporary and formal), and lets staff record attendance or remove a student. onCreate
 * binds the views and calls initData, which builds both adapters, wires their item-child clicks,
 * then asks the presenter for the schedule detail and the student list; getDetailSuccess and
 * getListSuccess take those results and fill the screen. Tapping a row opens a bottom sheet whose
 * submit sends a status string through studentAttendance. takeAttendance, deleteSuccess and
 * onRestart each request both loads again so the totals and rows are refreshed. adapterType and
 * the row position given to the sheet decide which list a student id is read from, so they must
 * match the list that was tapped.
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
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvelix.lbyk.Activity.Messages.OrganHomePageActivity;
import com.zalvelix.lbyk.Activity.Mine.ModifyCourseTimeActivity;
import com.zalvelix.lbyk.Adapter.IterimCheckAdapter;
import com.zalvelix.lbyk.Adapter.LessonCheckInAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassScheduleStudentRsBean;
import com.zalvelix.lbyk.Present.PLessonInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both adapters' OnSignInListener with the one OnSeekToSign method, so sign-in
 * callbacks from either list end in the same studentAttendance request.
 */
public class LessonInfoActivity extends BaseActivity<PLessonInfo> implements LessonCheckInAdapter.OnSignInListener, IterimCheckAdapter.OnSignInListener{

    /**
     * Copied from CommonUtil in initData and sent, with storeId and CommonUtil.userToken, on every
     * presenter request.
     */
    private String cuid;
    private String storeId;
    private String status = "";
    private SingleSubmitDialog singleSubmitDialog;
    /**
     * Read from the launching intent; it names the session for every load, removal and attendance
     * request made here.
     */
    private String  classScheduleId;
    /**
     * Both stay null until getDetailSuccess runs; the add-student button checks them to tell
     * whether the detail has loaded yet.
     */
    private String categoryId,classId;
    /**
     * startDate, startTime and endTime are rewritten by getDetailSuccess into display form, then
     * forwarded to the edit screen.
     */
    private String startDate;
    private String startTime;
    private String endTime;
    private String  time;
    /**
     * Set by getDetailSuccess and forwarded unchanged to the edit screen; the teacher pair holds
     * comma-joined names and ids.
     */
    private String attendOfficerName,attendOfficer;
    private String teacherName,teacherId;

    /**
     * Working value of the lesson-count stepper in the sheet; each tap re-reads it from the text
     * view, so it never carries over between dialogs.
     */
    private  int  cousrseNum = 1;
    /**
     * Set by each list's item-child listener before any dialog opens; deleteSuccess branches on
     * the same 0/1 values.
     */
    private int adapterType = 0;  //0代表临时课程,1代表正式课程adapter
    /**
     * From the intent; getDetailSuccess shows the store row and its name only when this is true.
     */
    private  boolean  showStoreName = false;
    /**
     * From the intent; when false the edit-time row is hidden, so ModifyCourseTimeActivity cannot
     * be reached.
     */
    private  boolean  isManager = false;
    private String  className, date;


    @BindView(R.id.jgzy_ll)
    LinearLayout jgzyLl;
    @BindView(R.id.address_tv)
    TextView addressTv;

    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.add_stud_member_ll)
    LinearLayout addStudMemberLl;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.attendancer_tv)
    TextView attendancerTv;

    @BindView(R.id.teacher_tv)
    TextView teacherTv;

    @BindView(R.id.student_count_tv)
    TextView studentCountTv;
    @BindView(R.id.arrive_stud_num_tv)
    TextView arriveStudNumTv;
    @BindView(R.id.have_leave_num_tv)
    TextView haveLeaveNumTv;
    @BindView(R.id.un_arrive_num_tv)
    TextView unArriveNumTv;

    @BindView(R.id.interim_rv)
    RecyclerView interimRv;


    /**
     * Backing list of the formal adapter; it is cleared and refilled in place so the adapter keeps
     * pointing at the same object.
     */
    private List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean> listBeans;
    private LessonCheckInAdapter adapter;
    private ItemDragAndSwipeCallback normalCallBack;
    private ItemTouchHelper normalHelper;

    private List<String> strings;

    /**
     * Backing list of the temporary adapter, refilled in place the same way as listBeans.
     */
    private List<ClassScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean> interimListBeans;
    private ItemDragAndSwipeCallback iterimCallBack;
    private ItemTouchHelper iterimHelper;
    private IterimCheckAdapter iterimCheckAdapter;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.edit_time_ll)
    LinearLayout editTimeLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;


    /**
     * The most recent attendance sheet; showSheetDialog replaces it on each call, so
     * takeAttendance only dismisses the newest one.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Attendance choice in the open sheet. Each branch that sets these leaves exactly one of the
     * four true, and submit turns the true one into a status string.
     */
    private boolean isArrive = false, isLeave = false, isUnArrive = false,isNoData=false;

    /**
     * Confirmation dialog used before removing a temporary student; deleteSuccess and getFail
     * dismiss it.
     */
    private DoubleSubmitDialog doubleSubmitDialog;

    /**
     * Class-hour count taken from the list response; it stays 0 until getListSuccess runs and is
     * passed to the edit screen.
     */
    private int  classNum = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before initData, because initData reads
        // bound views such as editTimeLl, rv and interimRv.
        setContentView(R.layout.activity_lesson_info);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this,tabLl);
        CommonUtil.transparentPage(this,tabLl);
        singleSubmitDialog = new SingleSubmitDialog(context);
        cuid = CommonUtil.cuid;
        // The storeId, classScheduleId and flag extras are read once here and are not refreshed on
        // later intents.
        storeId = getIntent().getStringExtra("storeId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        showStoreName = getIntent().getBooleanExtra("showStoreName",false);
        doubleSubmitDialog =  new DoubleSubmitDialog(context);
        isManager =  getIntent().getBooleanExtra("isManager",false);
        // The edit-time row shows only for managers.
        editTimeLl.setVisibility(isManager?View.VISIBLE:View.GONE);

        interimListBeans = new ArrayList<>();
        // The temporary list is wired with this::OnSeekToSign as its sign-in listener, the same
        // method the formal adapter gets.
        iterimCheckAdapter = new IterimCheckAdapter(R.layout.item_check_in_lesson, interimListBeans, this::OnSeekToSign);
        iterimCallBack = new ItemDragAndSwipeCallback(iterimCheckAdapter);
        iterimHelper = new ItemTouchHelper(iterimCallBack);
        iterimHelper.attachToRecyclerView(rv);
        interimRv.setLayoutManager(new LinearLayoutManager(context));
        iterimCheckAdapter.bindToRecyclerView(interimRv);
        interimRv.setAdapter(iterimCheckAdapter);

        //正式课程列表
        listBeans = new ArrayList<>();
        // The formal list follows the same setup as the temporary one, using LessonCheckInAdapter
        // and rv.
        adapter = new LessonCheckInAdapter(R.layout.item_check_in_lesson, listBeans, this::OnSeekToSign);
        normalCallBack = new ItemDragAndSwipeCallback(adapter);
        normalHelper = new ItemTouchHelper(normalCallBack);
        normalHelper.attachToRecyclerView(rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);

        //列表子项点击事件
        iterimCheckAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is recorded before any dialog opens, because the confirm callback and
                // showSheetDialog act on it later.
                adapterType = 0;
                LogUtils.e("iterimCheckAdapter有被点击到===========" + " +" +  view.getId());
                switch (view.getId()) {
                    case R.id.delete_ll:
                        doubleSubmitDialog.setTitle("删除该学员后将清除其考勤记录");
                        doubleSubmitDialog.setSubmitOnClickListener("确定",new DoubleSubmitDialog.OnSubmitOnClickListener(){
                            @Override
                            public void onSubmitClick() {
                                // Runs only after the user confirms. The position from the click
                                // is sent along so deleteSuccess can drop that row from
                                // interimListBeans.
                                getP().removeClassScheduleStudent(cuid,storeId,CommonUtil.userToken,classScheduleId,interimListBeans.get(position).getStudentId(),adapterType, position);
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
                    case R.id.swipeMenuLayout_ll:
                        // Opens the sheet with this row's phone, status, name, picture, remaining
                        // hours and class count; type 0 enables the stepper inside it.
                        showSheetDialog(interimListBeans.get(position).getLinkPhone(),interimListBeans.get(position).getStatusX(),interimListBeans.get(position).getStudentName(),interimListBeans.get(position).getPictureUrl(),interimListBeans.get(position).getSurplusClassHours(),interimListBeans.get(position).getClassNum(),adapterType,position);
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the formal list as the source for the removal or sheet that follows.
                adapterType = 1;
                LogUtils.e("adapter有被点击到===========" + " +" +  view.getId());
                switch (view.getId()) {
                    case R.id.delete_ll:
                        // Unlike the temporary list, formal removal is sent at once with no
                        // confirmation dialog.
                        getP().removeClassScheduleStudent(cuid,storeId,CommonUtil.userToken,classScheduleId,listBeans.get(position).getStudentId(),adapterType, position);
                        break;
                    case R.id.swipeMenuLayout_ll:
                        //弹出点名
                        showSheetDialog(listBeans.get(position).getLinkPhone(),listBeans.get(position).getStatusX(),listBeans.get(position).getStudentName(),listBeans.get(position).getPictureUrl(),listBeans.get(position).getSurplusClassHours(),listBeans.get(position).getClassNum(),adapterType,position);
                        break;
                }
            }
        });


        // Both loads start together: the detail fills the header plus categoryId and classId, and
        // the list fills the totals and both lists.
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);
    }

    /**
     * Forwards the id and status that the adapter reports, as the student and status of a
     * studentAttendance request for this session.
     */
    @Override
    public void OnSeekToSign(String scheduleId, String status) {
        getP().studentAttendance(CommonUtil.cuid, storeId, CommonUtil.userToken, classScheduleId, scheduleId, status);

    }

    @OnClick({R.id.back_ll,R.id.add_stud_member_ll,R.id.edit_time_ll,R.id.jgzy_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.edit_time_ll:
                //编辑课程信息
                startActivity(new Intent(context, ModifyCourseTimeActivity.class).putExtra("storeId",storeId).putExtra("classId",classId).putExtra("startDate",startDate).putExtra("startTime",startTime).putExtra("endTime",endTime).putExtra("classNum",classNum).putExtra("attendOfficer",attendOfficer).putExtra("attendOfficerName",attendOfficerName).putExtra("teacherName",teacherName).putExtra("teacherId",teacherId).putExtra("classScheduleId",classScheduleId));
                break;
            case R.id.add_stud_member_ll:
                //添加学员（课程）
                if(EmptyUtils.isNotEmpty(categoryId) && EmptyUtils.isNotEmpty(classId)) {
                    startActivity(new Intent(context, AddStudentToLessonActivity.class).putExtra("classId", classId).putExtra("storeId",storeId).putExtra("scheduleId",classScheduleId).putExtra("categoryId",categoryId));
                }else{
                    CommonUtil.showToast(context,"当前正在加载，请稍后");
                }
                break;
            case R.id.jgzy_ll:
                // Opens the store's home page for the current storeId.
                context.startActivity(new Intent(context, OrganHomePageActivity.class)
                        .putExtra("storeId", storeId));
                break;

        }

    }

    /**
     * Builds a new attendance sheet for one student. attendStatus 0 to 3 picks the preselected
     * option, adapterType and position name the list row whose student id submit sends, and
     * classNum seeds the hidden stepper.
     */
    private void showSheetDialog(final String phoneNum, int attendStatus, String studentName, String pictureUrl, int surplusClassHours,int classNum,int adapterType,int position) {
        View view = View.inflate(this, R.layout.bottom_sheet_dialog, null);
        bottomSheetDialog =  new BottomSheetDialog(this,R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);

        CircleImageView headAveIv = (CircleImageView) view.findViewById(R.id.head_ave_iv);
        RelativeLayout nameCircleRl = (RelativeLayout) view.findViewById(R.id.name_circle_rl);
        TextView lastNameTv = (TextView) view.findViewById(R.id.last_name_tv);
        TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
        TextView lastCourseTv = (TextView) view.findViewById(R.id.last_course_tv);
        LinearLayout contactStudentLl = (LinearLayout) view.findViewById(R.id.contact_student_ll);

        LinearLayout arriveLl = (LinearLayout) view.findViewById(R.id.arrive_ll);
        LinearLayout leaveLl = (LinearLayout) view.findViewById(R.id.leave_ll);
        LinearLayout  arriveNoneLl =  (LinearLayout) view.findViewById(R.id.arrive_none_ll);

        ImageView arriveIv = (ImageView) view.findViewById(R.id.arrive_iv);
        ImageView leaveIv = (ImageView) view.findViewById(R.id.leave_iv);
        ImageView arriveNoneIv = (ImageView) view.findViewById(R.id.arrive_none_iv);

        TextView arriveTv = (TextView) view.findViewById(R.id.arrive_tv);
        TextView leaveTv = (TextView) view.findViewById(R.id.leave_tv);
        TextView arriveNoneTv = (TextView)view.findViewById(R.id.arrive_none_tv);

        //扣除课时的模块不显示
        LinearLayout  lessonMinusLl = (LinearLayout)view.findViewById(R.id.lesson_minus_ll);
        ImageView     lessonMinusIv = (ImageView)view.findViewById(R.id.lesson_minus_iv);
        LinearLayout   lessonPlusLl =  (LinearLayout) view.findViewById(R.id.lesson_plus_ll);
        ImageView       lessonPlusIv =   (ImageView) view.findViewById(R.id.lesson_plus_iv);
        TextView         lessonNumTv = (TextView) view.findViewById(R.id.lesson_num_tv);

        LinearLayout   lessonNumRl = (LinearLayout)view.findViewById(R.id.lesson_num_ll);
        // The stepper's row is hidden, so its plus and minus listeners below cannot be reached
        // from the visible sheet.
        lessonNumRl.setVisibility(View.GONE);

        LinearLayout  cancelLl =  (LinearLayout) view.findViewById(R.id.cancel_ll);
        LinearLayout  submitLl = (LinearLayout) view.findViewById(R.id.submit_ll);



        // With no picture, the first character of the name appears in a circle instead, so "Lee"
        // shows "L". With a picture, Glide loads it and falls back to head_ave on error.
        if(EmptyUtils.isEmpty(pictureUrl)){
            nameCircleRl.setVisibility(View.VISIBLE);
            if(EmptyUtils.isNotEmpty(studentName)){
                lastNameTv.setText(studentName.substring(0,1));
            }
        }else{
            nameCircleRl.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.head_ave)
                    .error(R.mipmap.head_ave);
            Glide.with(context).load(pictureUrl).apply(options).into(headAveIv);
        }

        // The stepper starts from the class count of the tapped row.
        lessonNumTv.setText(""+classNum);
        // Only temporary rows (type 0) get an active stepper; formal rows get disabled controls
        // and light icons.
        if(adapterType == 0){
            lessonMinusLl.setEnabled(true);
            lessonPlusLl.setEnabled(true);
            lessonNumTv.setTextColor(ContextCompat.getColor(context,R.color.text_color));
            lessonMinusIv.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.click_minus));
            lessonPlusIv.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.click_plus));

        }else{
            lessonMinusLl.setEnabled(false);
            lessonPlusLl.setEnabled(false);
            lessonNumTv.setTextColor(ContextCompat.getColor(context,R.color.place_holder));
            lessonMinusIv.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.click_minus_light));
            lessonPlusIv.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.click_plus_light));
        }
        nameTv.setText(studentName);

        // Shows the remaining class hours inside the label text, so 5 displays within "余5课时".
        lastCourseTv.setText("余" + surplusClassHours + "课时");

        //联系学员
        contactStudentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the phone number to CommonUtil's contact popup, anchored on this
                // activity's layout, and closes the sheet.
                CommonUtil.showContactPPW(context,LessonInfoActivity.this,phoneNum,R.layout.activity_lesson_info);
                bottomSheetDialog.dismiss();

            }
        });


        //扣除课时
        lessonMinusLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the shown number and stops at zero: from 1 it shows 0, and a further tap
                // only shows a toast.
                cousrseNum = Integer.valueOf(lessonNumTv.getText().toString());
                if(cousrseNum == 0){
                    CommonUtil.showToast(context,"扣减课时不能为负数哦~");
                }else{
                    cousrseNum = cousrseNum - 1;
                    lessonNumTv.setText(""+cousrseNum);
                }


            }
        });

        //增加课时
        lessonPlusLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound: each tap parses the text and adds one.
                cousrseNum = Integer.valueOf(lessonNumTv.getText().toString());
                cousrseNum = cousrseNum+1;
                lessonNumTv.setText(""+cousrseNum);
            }
        });
        // Status codes: 0 none, 1 arrived, 2 on leave, 3 absent. Each case sets the flags and
        // paints the matching option; any other value leaves the flags as an earlier sheet left
        // them and paints nothing.
        switch(attendStatus){
            case 0:
                isArrive = false;
                isNoData = true;
                isLeave = false;
                isUnArrive = false;
                arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                break;
            case 1:
                isArrive = true;
                isNoData = false;
                isLeave = false;
                isUnArrive = false;
                arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.arrive_select_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context,R.color.ff4dc9bd));
                leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                break;
            case 2:
                isArrive = false;
                isLeave = true;
                isUnArrive = false;
                isNoData = false;
                arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.leave_select_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context,R.color.text_color_sec));
                arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                break;
            case 3:
                isArrive = false;
                isLeave = false;
                isUnArrive = true;
                isNoData = false;
                arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.arrive_none_select_round_bg));
                arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_choose));
                arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.ff7252));
                break;
        }
        //到课
        arriveLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isArrive){//已经是选中状态，点击后反选
                    isNoData = true;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                }else{//未处于选中状态，则点击后选中到此状态
                    isNoData = false;
                    isArrive = true;
                    isLeave = false;
                    isUnArrive = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.arrive_select_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context,R.color.ff4dc9bd));
                    leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                }
            }
        });

        //请假
        leaveLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLeave){//已经是选中状态，点击后反选
                    isNoData  = true;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                }else{//未处于选中状态，则点击后选中到此状态
                    isArrive = false;
                    isNoData = false;
                    isLeave = true;
                    isUnArrive = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.leave_select_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context,R.color.text_color_sec));
                    arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                }

            }
        });

        //缺勤
        arriveNoneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isUnArrive){//已经是选中状态，点击后反选
                    isNoData = true;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = false;
                    arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_un_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                }else{//未处于选中状态，则点击后选中到此状态
                    isNoData = false;
                    isArrive = false;
                    isLeave = false;
                    isUnArrive = true;
                    arriveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    arriveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_un_choose));
                    arriveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    leaveLl.setBackground(ContextCompat.getDrawable(context,R.drawable.fc_5dp_round_bg));
                    leaveIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.leave_un_choose));
                    leaveTv.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                    arriveNoneLl.setBackground(ContextCompat.getDrawable(context,R.drawable.arrive_none_select_round_bg));
                    arriveNoneIv.setBackground(ContextCompat.getDrawable(context,R.mipmap.arrive_null_choose));
                    arriveNoneTv.setTextColor(ContextCompat.getColor(context,R.color.ff7252));
                }

            }
        });


        //取消提交
        cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        //确认考勤
        submitLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps the single true flag to the status string sent to the server; if no flag is
                // true the value stays null.
                String attendStatus = null;
                if(isNoData){
                    attendStatus = "noDate";
                }else if(isArrive){
                    attendStatus = "attendance";
                }else if(isLeave){
                    attendStatus =  "leave";
                }else if(isUnArrive){
                    attendStatus =  "truancy";
                }


                // adapterType here is the method parameter, not the field, so the id comes from
                // the list that opened this sheet, at the position captured then.
                switch(adapterType) {
                    case 0:
                        getP().studentAttendance(CommonUtil.cuid, storeId, CommonUtil.userToken, classScheduleId, interimListBeans.get(position).getStudentId(), attendStatus);
                        break;
                    case 1:
                        getP().studentAttendance(CommonUtil.cuid, storeId, CommonUtil.userToken, classScheduleId, listBeans.get(position).getStudentId(), attendStatus);
                        break;
                }
                // The sheet closes right after the request is sent, without waiting for the reply;
                // takeAttendance also dismisses it.
                bottomSheetDialog.dismiss();

            }
        });


        bottomSheetDialog.show();
    }



    /**
     * Fills the header from the detail bean and stores the values the edit and add-student screens
     * need.
     */
    public void getDetailSuccess(ClassScheduleDetailRsBean.DataBean bean) {

        if(showStoreName){
            jgzyLl.setVisibility(View.VISIBLE);
            addressTv.setText(bean.getStoreName());
        }else{
            jgzyLl.setVisibility(View.GONE);
        }

        categoryId = bean.getCategoryId();
        classId = bean.getClassId();

        startTime = bean.getStartTime();
        endTime = bean.getEndTime();
        // startTime is expected as a date part and a time part split by a space. The date shown is
        // the part before the first space, two spaces, then getWhereDay; with no space, indexOf
        // gives -1 and substring throws.
        date = startTime.substring(0,startTime.indexOf(" "))+"  "+bean.getWhereDay();
        dateTv.setText(date);

        startDate = startTime.substring(0,startTime.indexOf(" "));

        LogUtils.e("打印=-==="+startDate);

        // Keeps the part after the space and drops its last three characters, so "X 09:30:00"
        // becomes "09:30".
        startTime = startTime.substring(startTime.indexOf(" ")+1);
        startTime = startTime.substring(0,startTime.length()-3);

        // endTime is cut the same way, so with an end of "X 11:00:00" the shown range is
        // "09:30-11:00".
        endTime = endTime.substring(endTime.indexOf(" ")+1);
        endTime = endTime.substring(0,endTime.length()-3);
        time = startTime+"-"+endTime;

        timeTv.setText(time);
        className = bean.getClassName();
        classNameTv.setText(className);

        attendOfficerName =  bean.getAttendOfficerName();
        attendOfficer = bean.getAttendOfficerId();
        // Falls back to a placeholder label when no attendance officer is set.
        attendancerTv.setText(EmptyUtils.isNotEmpty(attendOfficerName)?attendOfficerName:"未设置");

        // Reset before the loop so that a repeat load replaces, rather than extends, the joined
        // strings.
        teacherName = "";
        teacherId = "";
        if(EmptyUtils.isNotEmpty(bean.getTeacherName())){
            // Joins names and ids with commas, indexing both lists by the name list's size, so the
            // id list must be at least as long. ["A","B"] gives "A,B," before trimming.
            for(int i=0;i<bean.getTeacherName().size();i++){
                teacherName +=bean.getTeacherName().get(i)+",";
                teacherId +=bean.getTeacherId().get(i)+",";
            }
        }

        // Strips the trailing comma only when something was joined, so "A,B," becomes "A,B".
        if(EmptyUtils.isNotEmpty(teacherName)){
            teacherName = teacherName.substring(0,teacherName.length()-1);
            teacherId = teacherId.substring(0,teacherId.length()-1);
        }

        teacherTv.setText(EmptyUtils.isNotEmpty(teacherName)?teacherName:"未设置");

    }



    /**
     * Updates the totals, and class count and refills each list from the list response.
     */
    public void getListSuccess(ClassScheduleStudentRsBean.DataBean bean) {

        classNum = bean.getClassNum();

        // The header count is wrapped in the label text, so 12 students show inside "课节学员(12名）".
        studentCountTv.setText("课节学员"+"("+""+bean.getStudentNum()+"名"+"）");
        arriveStudNumTv.setText(""+bean.getSignNum());
        haveLeaveNumTv.setText(""+bean.getLeaveNum());
        unArriveNumTv.setText(""+bean.getNotArrivedNum());

        // A list is replaced only when the response has entries for it; an empty or missing list
        // leaves the rows already shown.
        if(EmptyUtils.isNotEmpty(bean.getClassScheduleStudentTemporaryDtos())){

            interimListBeans.clear();
            interimListBeans.addAll(bean.getClassScheduleStudentTemporaryDtos());
            iterimCheckAdapter.notifyDataSetChanged();

        }

        if(EmptyUtils.isNotEmpty(bean.getClassScheduleStudentFormalDtos())){

            listBeans.clear();
            listBeans.addAll(bean.getClassScheduleStudentFormalDtos());
            adapter.notifyDataSetChanged();

        }
    }


    /**
     * Type 0 removes from the temporary list and type 1 from the formal list, at the position
     * recorded when the row was tapped.
     */
    public void deleteSuccess(int type,int  position) {
        switch (type) {
            case 0:
                iterimCheckAdapter.notifyItemRemoved(position);
                interimListBeans.remove(position);
                iterimCheckAdapter.notifyDataSetChanged();
                break;
            case 1:
                adapter.notifyItemRemoved(position);
                listBeans.remove(position);
                adapter.notifyDataSetChanged();
                break;
        }

        // Closes the confirm dialog, shows a success toast, then reloads both the detail and the
        // list so the totals reflect the removal.
        doubleSubmitDialog.dismiss();
        CommonUtil.showToast(context, "移除成功");
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);
    }



    /**
     * After attendance is recorded, reloads both the detail and the list, then closes the sheet if
     * one was ever opened.
     */
    public void takeAttendance() {
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);
        // bottomSheetDialog stays null until showSheetDialog first runs, hence the check.
        if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Closes the removal confirmation if it is open, then passes the code and message to
     * CommonUtil.dealWithFail.
     */
    public void getFail(String code, String msg) {
        if (doubleSubmitDialog.isShowing()) {
            doubleSubmitDialog.dismiss();
        }
        CommonUtil.dealWithFail(this, code, msg);
    }


    /**
     * Reloads both the detail and the list when returning to this screen, for example from the
     * edit-time or add-student screens.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getP().classScheduleDetail(cuid, storeId, CommonUtil.userToken, classScheduleId);
        getP().classScheduleStudent(cuid, storeId, CommonUtil.userToken, classScheduleId);
    }



    /**
     * Supplies the presenter that getP() returns for all requests here.
     */
    @Override
    public PLessonInfo newP() {
        return new PLessonInfo();
    }

    /**
     * Left empty; setup happens in onCreate through the private initData().
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Returns 0; the layout is set directly in onCreate with setContentView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}

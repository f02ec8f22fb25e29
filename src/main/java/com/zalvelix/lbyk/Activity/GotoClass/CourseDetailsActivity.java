/*
 * Shows one class session: its date, time, class, store, attendance officer, teachers, attendance
 * counts and student list. initData reads storeId and classScheduleId from the intent and sends
 * two presenter requests, one for the session detail and one for its roster. getDetailSuccess and
 * getStudentListSuccess fill the views from those payloads, and getFail passes errors to
 * CommonUtil.dealWithFail. The roster is rebuilt inside statusBeanList, the same list the adapter
 * was created with, so refilling it in place and notifying is enough. Clicks go back, open the
 * store page, or show the full teacher list when it was cut off.
 */
package com.zalvelix.lbyk.Activity.GotoClass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Messages.OrganHomePageActivity;
import com.zalvelix.lbyk.Adapter.ItemCourseStudentStatusBeanAdapter;
import com.zalvelix.lbyk.Beans.ItemCourseStudentStatusBean;
import com.zalvelix.lbyk.Beans.RsBean.AttendClassScheduleDetailRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ScheduleStudentRsBean;
import com.zalvelix.lbyk.Present.PCourseDetails;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsActivity extends BaseActivity<PCourseDetails> {


    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.attendancer_tv)
    TextView attendancerTv;
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.arrived_count_tv)
    TextView arrivedCountTv;
    @BindView(R.id.leave_count_tv)
    TextView leaveCountTv;
    @BindView(R.id.un_arrive_count_tv)
    TextView unArriveCountTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.student_count_tv)
    TextView studentCountTv;
    private String cuid;
    private String classScheduleId;
    private String storeId;
    private String date;
    private String time;
    private String status;
    private String className;
    private String attendOfficerName;
    /**
     * Comma-joined teacher names built in getDetailSuccess; empty until that runs, and read by the
     * teacher_tv click to show the full list.
     */
    private String teacherName;
    private String storeName;
    private SingleSubmitDialog submitDialog;
    private ItemCourseStudentStatusBeanAdapter adapter;
    /**
     * Working copies of the two roster lists from the latest response, cleared and refilled on
     * each reply.
     */
    private List<ScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean> temporaryDtosBeans;
    private List<ScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean> formalDtosBeans;
    /**
     * Backing list of the adapter; it must be changed in place, never replaced, or the adapter
     * keeps showing the old instance.
     */
    private List<ItemCourseStudentStatusBean> statusBeanList;
    /**
     * Hold the last student copied by the loops in getStudentListSuccess; used only as loop
     * temporaries.
     */
    private ScheduleStudentRsBean.DataBean.ClassScheduleStudentTemporaryDtosBean temporaryDtos;
    private ScheduleStudentRsBean.DataBean.ClassScheduleStudentFormalDtosBean formalDtos;
    @BindView(R.id.jgzy_ll)
    LinearLayout jgzyLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        submitDialog = new SingleSubmitDialog(context);

        temporaryDtosBeans = new ArrayList<>();
        formalDtosBeans = new ArrayList<>();
        statusBeanList = new ArrayList<>();

        adapter = new ItemCourseStudentStatusBeanAdapter(R.layout.item_lesson_info_before, statusBeanList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);

        // Both requests share the same cuid, token, store and schedule; the detail fills the
        // header and the roster fills the list, so neither writes the other's views.
        getP().attendClassScheduleDetail(cuid, CommonUtil.userToken, storeId, classScheduleId);
        getP().classScheduleStudent(cuid, CommonUtil.userToken, storeId, classScheduleId);

    }

    private String longitude = "";
    private String latitude = "";


    @OnClick({R.id.back_ll, R.id.teacher_tv, R.id.jgzy_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:

                finish();

                break;
            case R.id.teacher_tv:
                // getEllipsisCount on the last laid-out line is above zero only when the text was
                // cut off, so the dialog with the full teacherName opens only for a truncated
                // list.
                int lines = teacherTv.getLineCount() - 1;
                int ellipsisCount = teacherTv.getLayout().getEllipsisCount(lines);
                if (ellipsisCount > 0) {
                    CommonUtil.showSingelSubmitDialog(submitDialog, "授课老师", teacherName, "确定");
                }
                break;

            case R.id.jgzy_ll:

                // Opens the store page with this session's storeId and the longitude and latitude
                // fields.
                context.startActivity(new Intent(context, OrganHomePageActivity.class)
                .putExtra("storeId",storeId)
                .putExtra("longitude",longitude)
                .putExtra("latitude",latitude)
                );

                break;

        }
    }


    /**
     * Fills the header from the detail payload. startTime and endTime must each have a space
     * between date and time, and the time part must be at least three characters long; otherwise
     * substring throws.
     */
    public void getDetailSuccess(AttendClassScheduleDetailRsBean.DataBean dataBean) {

        String startTime = dataBean.getStartTime();
        String endTime = dataBean.getEndTime();

        // The date is everything before the first space, followed by two spaces and the weekday
        // text from getWhereDay.
        date = startTime.substring(0, startTime.indexOf(" "));
        date = date + "  " + dataBean.getWhereDay();
        dateTv.setText(date);

        // The time is everything after the first space with its last three characters dropped, so
        // a start ending " 09:30:00" and an end ending " 11:00:00" show as "09:30-11:00".
        String startTime1 = startTime.substring(startTime.indexOf(" ") + 1);
        String startTimeResult = startTime1.substring(0, startTime1.length() - 3);
        String endTime1 = endTime.substring(endTime.indexOf(" ") + 1);
        String endTimeResult = endTime1.substring(0, endTime1.length() - 3);
        time = startTimeResult + "-" + endTimeResult;
        timeTv.setText(time);

        className = dataBean.getClassName();
        classNameTv.setText(className);

        storeName = dataBean.getStoreName();
        addressTv.setText(storeName);

        status = dataBean.getStauts();
        statusTv.setText(status);

        attendOfficerName = dataBean.getAttendOfficerName();
        // An empty or null officer name shows the 未设置 placeholder instead.
        attendancerTv.setText(EmptyUtils.isNotEmpty(attendOfficerName) ? attendOfficerName : "未设置");

        //授课老师
        teacherName = "";
        // Each name is appended with a trailing comma, which the next block strips: ["A", "B"]
        // gives "A,B," and then "A,B". An empty or null list leaves teacherName empty, and the
        // view shows the placeholder.
        if (EmptyUtils.isNotEmpty(dataBean.getTeacherName())) {

            for (int i = 0; i < dataBean.getTeacherName().size(); i++) {

                teacherName = teacherName + dataBean.getTeacherName().get(i) + ",";
            }
        }
        if (EmptyUtils.isNotEmpty(teacherName)) {
            teacherName = teacherName.substring(0, teacherName.length() - 1);
        }
        teacherTv.setText(EmptyUtils.isNotEmpty(teacherName) ? teacherName : "未设置");

    }

    public void getFail(String errorCode, String errorMessage) {

        CommonUtil.dealWithFail(this, errorCode, errorMessage);

    }

    /**
     * Replaces the roster from the response. Both student lists in the payload must be non-null,
     * because ArrayList.addAll throws on null before the emptiness checks run.
     */
    public void getStudentListSuccess(ScheduleStudentRsBean.DataBean dataBean) {

        // Appending "" turns each numeric count into text for setText.
        arrivedCountTv.setText(dataBean.getSignNum() + "");
        leaveCountTv.setText(dataBean.getLeaveNum() + "");
        unArriveCountTv.setText(dataBean.getNotArrivedNum() + "");

        statusBeanList.clear();
        temporaryDtosBeans.clear();
        temporaryDtosBeans.addAll(dataBean.getClassScheduleStudentTemporaryDtos());
        formalDtosBeans.clear();
        formalDtosBeans.addAll(dataBean.getClassScheduleStudentFormalDtos());

        //1.零时学员
        if (EmptyUtils.isNotEmpty(temporaryDtosBeans)) {
            // Temporary students are added before formal ones, so the list shows them in that
            // order; both kinds copy the same seventeen fields in the same argument order.
            for (int i = 0; i < temporaryDtosBeans.size(); i++) {

                temporaryDtos = temporaryDtosBeans.get(i);

                statusBeanList.add(new ItemCourseStudentStatusBean(temporaryDtos.getAge(), temporaryDtos.getBirthday(),
                        temporaryDtos.getClassNum(), temporaryDtos.getLinkPhone(), temporaryDtos.getOriginalDeductClassNum(), temporaryDtos.getOriginalStatus(),
                        temporaryDtos.getPictureUrl(), temporaryDtos.getSettleSignStatus(), temporaryDtos.getSettleStatus(), temporaryDtos.getStatusX(),
                        temporaryDtos.getStudentId(), temporaryDtos.getStudentName(), temporaryDtos.getStudentScheduleStatus(), temporaryDtos.getStudentScheduleStatusEnum(),
                        temporaryDtos.getStudentToScheduleStatus(), temporaryDtos.getSurplusClassHours(), temporaryDtos.getDeductClassNum()));
            }
        }
        if (EmptyUtils.isNotEmpty(formalDtosBeans)) {
            //2.正式学员
            for (int i = 0; i < formalDtosBeans.size(); i++) {

                formalDtos = formalDtosBeans.get(i);

                statusBeanList.add(new ItemCourseStudentStatusBean(formalDtos.getAge(), formalDtos.getBirthday(),
                        formalDtos.getClassNum(), formalDtos.getLinkPhone(), formalDtos.getOriginalDeductClassNum(), formalDtos.getOriginalStatus(),
                        formalDtos.getPictureUrl(), formalDtos.getSettleSignStatus(), formalDtos.getSettleStatus(), formalDtos.getStatusX(),
                        formalDtos.getStudentId(), formalDtos.getStudentName(), formalDtos.getStudentScheduleStatus(), formalDtos.getStudentScheduleStatusEnum(),
                        formalDtos.getStudentToScheduleStatus(), formalDtos.getSurplusClassHours(), formalDtos.getDeductClassNum()));
            }

        }
        // The count header changes only when there is at least one student, so an empty roster
        // keeps whatever text it had before.
        if (EmptyUtils.isNotEmpty(statusBeanList)) {
            studentCountTv.setText("课节学员(" + statusBeanList.size() + "名)");
        }
        // The adapter shares statusBeanList, so this single refresh shows the rebuilt list or the
        // empty view.
        adapter.notifyDataSetChanged();
    }


    @Override
    public PCourseDetails newP() {
        return new PCourseDetails();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

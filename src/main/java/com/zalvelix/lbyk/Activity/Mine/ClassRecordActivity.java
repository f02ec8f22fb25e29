/*
 * Shows a paged list of class records grouped into sections of lessons, and lets the user narrow
 * it by month, by a start/end date range and by chosen teachers. initData reads the launching
 * intent into filter fields. queryList turns whatever filters are currently set into a request map
 * for the presenter. Results come back through querySuccess, getTeacherConditionSuccess and
 * getFail. pageNo and isRefresh, shared by all of these, decide whether a result replaces the list
 * or is appended to it. When a classId is present, the filter popup first needs a teacher list,
 * fetched with the lesson ids joined by the last successful load.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Activity.GotoClass.CourseBillActivity;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Adapter.CalssRecordAdapter;
import com.zalvelix.lbyk.Adapter.TeacherSelAdapter;
import com.zalvelix.lbyk.Beans.RsBean.NowTeacherClassRecordRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.Present.PClassRecord;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;
import com.zalvelix.lbyk.Utils.TimePickerWheeler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上课记录
 */
public class ClassRecordActivity extends BaseActivity<PClassRecord> implements CalssRecordAdapter.ShowDatePPwListener {

    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.headerLayout)
    StickyHeaderLayout headerLayout;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.brove_rl)
    RelativeLayout broveRl;
    @BindView(R.id.select_iv)
    ImageView selectIv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    /**
     * Compared with "student", "attendOfficer" and "teacherAndAttendOfficer" when a lesson is
     * tapped, to choose which screen opens.
     */
    private String identity = "";
    /**
     * When true and employStatus is "1", a tapped lesson opens the details screen whatever the
     * identity.
     */
    private boolean setManager = false;
    /**
     * True means the next querySuccess clears dataBeans before adding. Only load-more sets it
     * false, and querySuccess and getFail both put it back to true.
     */
    private boolean isRefresh = true;
    private CalssRecordAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<NowTeacherClassRecordRsBean.DataBeanX.DataBean> dataBeans;
    /**
     * Filter and request values. teacherId may hold several comma-joined ids after a popup submit,
     * selectedDate is a "yyyy-MM" month, and allClassScheduleId is the comma-joined ids of every
     * loaded lesson.
     */
    private String classId, teacherId, startDate, endDate, storeId, cuid,
            employStatus, selectedDate, allClassScheduleId;
    /**
     * pageNo counts from 1; both values are sent as strings.
     */
    private int pageNo, pageSize;
    private LoadingDialog loadingDialog;
    /**
     * nowYear and startYear bound the year wheel of the month picker.
     */
    private int nowYear;
    private int startYear;
    private Calendar calendar;
    private TimePickerView pvCustomLunar;
    /**
     * When true, the flag is added to both the record query and the teacher query.
     */
    private boolean isAllRecord = false;
    /**
     * Non-null only while the filter popup is showing; the select button uses this to toggle it.
     */
    private PopupWindow selectPPW;
    private TeacherSelAdapter teacherSelAdapter;
    private List<QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean> attendOfficerListBeans;
    /**
     * Filled by getTeacherConditionSuccess. Once non-empty, the popup opens without a new request,
     * and the beans keep their selected flags between openings.
     */
    private List<QueryTeacherConditionRsBean.DataBean.TeacherListBean> teacherListBeans;
    private TimePickerWheeler startTimePicker, endTimePicker;
    private String attendOfficerId;
    /**
     * Flattened list of lessons from all loaded groups, rebuilt on every successful load.
     */
    private List<NowTeacherClassRecordRsBean.DataBeanX.DataBean.ListBean> getFilListBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_record);
        // Views must be bound before initData, which uses them straight away.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // Earliest year the month picker offers.
        startYear = 2010;
        loadingDialog = new LoadingDialog(context);
        // A missing string extra is null, which the EmptyUtils checks in queryList treat as "no
        // filter".
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classId = getIntent().getStringExtra("classId");
        teacherId = getIntent().getStringExtra("teacherId");
        identity = getIntent().getStringExtra("identity");
        employStatus = getIntent().getStringExtra("employStatus");
        setManager = getIntent().getBooleanExtra("setManager", false);
        isAllRecord = getIntent().getBooleanExtra("isAllRecord", false);
        pageNo = 1;
        pageSize = 20;
        dataBeans = new ArrayList<>();
        // Passing this lets the adapter call showDatePPW to open the month picker.
        adapter = new CalssRecordAdapter(context, dataBeans, this);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                //课消
                NowTeacherClassRecordRsBean.DataBeanX.DataBean.ListBean sonBean = dataBeans.get(groupPosition).getList().get(childPosition);
                LogUtils.e("打印iden    " + identity + "     employStatus     " + employStatus);
                // Routing: a student always gets the bill screen without employStatus. Otherwise
                // employStatus "0" gives the bill screen, and "1" gives the details screen for
                // attendance roles or managers, else the bill screen. Any other value opens
                // nothing.
                if ("student".equals(identity)) {
                    //学员
                    startActivity(new Intent(context, CourseBillActivity.class)
                            .putExtra("identity", identity)
                            .putExtra("storeId", storeId)
                            .putExtra("classId", classId)
                            .putExtra("studentId", "")
                            .putExtra("classScheduleId", sonBean.getClassScheduleId()));
                } else {
                    switch (employStatus) {
                        case "0":
                            startActivity(new Intent(context, CourseBillActivity.class)
                                    .putExtra("identity", identity)
                                    .putExtra("storeId", storeId)
                                    .putExtra("classId", classId)
                                    .putExtra("studentId", "")
                                    .putExtra("classScheduleId", sonBean.getClassScheduleId())
                                    .putExtra("employStatus", employStatus));
                            break;
                        case "1":
                            if ("attendOfficer".equals(identity) ||
                                    "teacherAndAttendOfficer".equals(identity) ||
                                    setManager) {

                                //跳到课节详情页面
                                startActivity(new Intent(context, CourseDetailsActivity.class)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classScheduleId", sonBean.getClassScheduleId()));
                            } else {
                                startActivity(new Intent(context, CourseBillActivity.class)
                                        .putExtra("identity", identity)
                                        .putExtra("storeId", storeId)
                                        .putExtra("classId", classId)
                                        .putExtra("studentId", "")
                                        .putExtra("classScheduleId", sonBean.getClassScheduleId())
                                        .putExtra("employStatus", employStatus));
                            }
                            break;
                    }
                }

            }
        });
        // Header taps are registered but do nothing.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
            }
        });
        rv.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1 in replace mode, keeping every current filter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                isRefresh = true;
                queryList();
            }
        });
        // Load-more asks for the next page in append mode; getFail takes pageNo back if the
        // request fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                isRefresh = false;
                queryList();
            }
        });
        pageNo = 1;
        queryList(); //查询
    }


    @OnClick({R.id.back_ll, R.id.select_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.select_ll:
                // A second tap closes the open popup. Its dismiss listener also sets selectPPW to
                // null.
                if (EmptyUtils.isNotEmpty(selectPPW)) {//判断是否已经打开
                    selectPPW.dismiss();
                    selectPPW = null;
                } else {
                    // With a class, the teacher list has to come from the server once, using
                    // lesson ids from a loaded page. Without a class, the popup opens straight
                    // away and hides its teacher section when the list is empty.
                    if (EmptyUtils.isNotEmpty(classId)){
                        if (EmptyUtils.isEmpty(teacherListBeans)) {
                            // allClassScheduleId is empty until querySuccess has loaded at least
                            // one record, so the user is told to retry.
                            if (EmptyUtils.isEmpty(allClassScheduleId)){
                                CommonUtil.showToast(context, "暂无课节信息，请稍后重试");
                            }else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("classScheduleId", allClassScheduleId);
                                map.put("storeId", storeId);
                                map.put("classId", classId);
                                map.put("cuid", cuid);
                                map.put("userToken", CommonUtil.userToken);
                                if (isAllRecord) {
                                    map.put("isAllRecord", true);
                                }
                                loadingDialog.show();
                                // The answer arrives in getTeacherConditionSuccess, which opens
                                // the popup.
                                getP().queryTeacherAndAttendOfficer(map);
                                //在这里查询一次教师列表
                            }
                        } else {
                            showSelectPPW(teacherListBeans);
                        }
                    }else {
                        showSelectPPW(teacherListBeans);
                    }
                }
                break;
        }
    }

    /**
     * Builds a new popup on every call. The select label and icon are highlighted here and
     * restored in the dismiss listener.
     */
    public void showSelectPPW(List<QueryTeacherConditionRsBean.DataBean.TeacherListBean> teacherList) {
        selectTv.setTextColor(ContextCompat.getColor(context, R.color.ffff522b));
        selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.select_time_able_full));
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_select_timeable, null);
        selectPPW = new PopupWindow(view);
        selectPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        selectPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Giving the window a background lets the outside-touch and focus settings dismiss it.
        selectPPW.setBackgroundDrawable(new BitmapDrawable());
        selectPPW.setOutsideTouchable(true);
        selectPPW.setFocusable(true);

        LinearLayout teacher_ll = (LinearLayout) view.findViewById(R.id.teacher_ll);
        LinearLayout attendancer_ll = (LinearLayout) view.findViewById(R.id.attendancer_ll);

        RecyclerView teacher_rv = (RecyclerView) view.findViewById(R.id.teacher_rv);
        LinearLayout start_time_ll = (LinearLayout) view.findViewById(R.id.start_time_ll);
        LinearLayout end_time_ll = (LinearLayout) view.findViewById(R.id.end_time_ll);
        final TextView start_time_tv = (TextView) view.findViewById(R.id.start_time_tv);
        final TextView end_time_tv = (TextView) view.findViewById(R.id.end_time_tv);

        Button reset_bt = (Button) view.findViewById(R.id.reset_bt);
        Button submit_bt = (Button) view.findViewById(R.id.submit_bt);
        //助教不显示
        attendancer_ll.setVisibility(View.GONE);
        //时间选择器
        startTimePicker = new TimePickerWheeler(context, start_time_tv);
        startTimePicker.initTimePicker();
        endTimePicker = new TimePickerWheeler(context, end_time_tv);
        endTimePicker.initTimePicker();
        //教师适配器
        if (EmptyUtils.isNotEmpty(teacherList)) {
            teacher_ll.setVisibility(View.VISIBLE);
            teacherSelAdapter = new TeacherSelAdapter(R.layout.item_select_teacher_and_attendance, teacherList);
            teacherSelAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            // Teachers are laid out four per row.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 4);
            teacher_rv.setHasFixedSize(true);
            teacher_rv.setLayoutManager(mGridLayoutManager);
            teacher_rv.setAdapter(teacherSelAdapter);
            teacherSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                    // The selected flag is stored on the bean itself. Since every caller passes
                    // teacherListBeans, the submit loop sees these flags and they survive
                    // reopening the popup.
                    if (teacherList.get(postion).isSelect()) {
                        teacherList.get(postion).setSelect(false);
                    } else {
                        teacherList.get(postion).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            teacher_ll.setVisibility(View.GONE);
        }
        start_time_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimePicker.getPvTime().show();
            }
        });
        end_time_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTimePicker.getPvTime().show();
            }
        });
        // Reset clears only the two date texts; teacher selections are left as they are.
        reset_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_time_tv.setText("");
                end_time_tv.setText("");
            }
        });
        submit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting a range clears the month filter. teacherId is then rebuilt only from
                // the selected teachers, replacing any teacherId that came from the intent.
                startDate = start_time_tv.getText().toString();
                endDate = end_time_tv.getText().toString();
                selectedDate = "";
                teacherId = "";
                if (EmptyUtils.isNotEmpty(teacherListBeans)) {
                    // Example: selected ids 7 and 9 build "7,9,", which is trimmed to "7,9". With
                    // none selected, teacherId stays empty and is left out of the request.
                    for (int i = 0; i < teacherListBeans.size(); i++) {
                        if (teacherListBeans.get(i).isSelect()) {
                            teacherId = teacherId + teacherListBeans.get(i).getTeacherId() + ",";
                        }
                    }
                    if (EmptyUtils.isNotEmpty(teacherId)) {
                        //去掉最后一位的逗号
                        teacherId = teacherId.substring(0, teacherId.length() - 1);
                    }
                }
                pageNo = 1;
                isRefresh = true;
                queryList();
                // The query is started first and the popup is then closed, which runs the dismiss
                // listener below.
                selectPPW.dismiss();

            }
        });
        selectPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {

            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // Window alpha is reset to 1, and selectPPW is cleared so the next tap on the
                // select button builds a fresh popup.
                selectPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                selectPPW = null;
                selectTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.select_time_able));

            }
        });
        //显示PopupWindow
        selectPPW.showAsDropDown(broveRl);
    }

    /**
     * 获取数据
     */
    private void queryList() {
        // Always carries cuid, storeId, userToken, pageNo and pageSize. Each optional filter is
        // added only when non-empty, so a blank startDate or teacherId is left out of the request
        // rather than sent empty.
        Map map = new HashMap<>();
        map.put("cuid", cuid);
        map.put("storeId", storeId);
        map.put("userToken", CommonUtil.userToken);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        if (isAllRecord) {
            map.put("isAllRecord", true);
        }
        //添加班级
        if (EmptyUtils.isNotEmpty(classId)) {
            map.put("classId", classId);
        }
        //老师或教务Id
        if (EmptyUtils.isNotEmpty(teacherId)) {
            map.put("teacherId", teacherId);
        }
        if (EmptyUtils.isNotEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (EmptyUtils.isNotEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        if (EmptyUtils.isNotEmpty(selectedDate)) {
            map.put("selectedDate",selectedDate);
        }
        // The month filter stays with every later refresh or load-more until a start/end range
        // is submitted, which clears it.
        LogUtils.e("打印查询参数======" + new Gson().toJson(map));
        // Hidden again by querySuccess or getFail.
        loadingDialog.show();
        getP().querySurplusScheduleInfo(map);
    }


    /**
     * 查询成功
     */
    public void querySuccess(List<NowTeacherClassRecordRsBean.DataBeanX.DataBean> mylist) {
        // Ends the pull or load animation and hides the loading dialog before the new data is
        // applied.
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.hideLoadingDialog(loadingDialog);
        // In append mode the new page's groups are added after the existing ones rather than
        // merged into them.
        if (isRefresh) {
            dataBeans.clear();
        }
        dataBeans.addAll(mylist);
        // Returns to replace mode so that only an explicit load-more appends.
        isRefresh = true;
        if (EmptyUtils.isNotEmpty(dataBeans)) {
            emptyLl.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            // The joined lesson ids cover every loaded group, not just the latest page, and feed
            // the teacher query in onViewClicked.
            allClassScheduleId = "";
            getFilListBeans = new ArrayList<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                for (int j = 0; j < dataBeans.get(i).getList().size(); j++) {
                    getFilListBeans.add(dataBeans.get(i).getList().get(j));
                }
            }
            for (int i = 0; i < dataBeans.size(); i++) {
                for (int j = 0; j < dataBeans.get(i).getList().size(); j++) {
                    getFilListBeans.add(dataBeans.get(i).getList().get(j));
                }
            }
            //拼接全部课节Id
            for (int i = 0; i < getFilListBeans.size(); i++) {
                allClassScheduleId = allClassScheduleId + getFilListBeans.get(i).getClassScheduleId() + ",";
            }
            // Trims the trailing comma left by the join.
            if (EmptyUtils.isNotEmpty(allClassScheduleId)) {
                //去掉最后一位的逗号
                allClassScheduleId = allClassScheduleId.substring(0, allClassScheduleId.length() - 1);
            }
        } else {
            // An empty result shows the empty view and hides the sticky list.
            emptyLl.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    //获取课节人员成功
    public void getTeacherConditionSuccess(QueryTeacherConditionRsBean.DataBean dataBean) {
        // New lists replace the old ones, so teacher selections from earlier openings are replaced
        // by the flags in the response.
        attendOfficerListBeans = new ArrayList<>();
        teacherListBeans = new ArrayList<>();
        attendOfficerListBeans.addAll(dataBean.getAttendOfficerList());
        teacherListBeans.addAll(dataBean.getTeacherList());
        CommonUtil.hideLoadingDialog(loadingDialog);
        showSelectPPW(teacherListBeans);
    }


    //请求失败
    public void getFail(String errorCode, String str) {
        // Used for failures of both the record query and the teacher query. If the failed request
        // was a load-more, pageNo is taken back. For example, if page 3 fails, pageNo returns to
        // 2, and the next load-more asks for page 3 again.
        CommonUtil.dealWithFail(this, errorCode, str);
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.finishRefresh(refreshLayout);
        if (!isRefresh) {
            pageNo--;
            isRefresh = true;
        }
    }

    @Override
    public void showDatePPW() {
        initLunarPicker();
        pvCustomLunar.show();
    }

    @Override
    public PClassRecord newP() {
        return new PClassRecord();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 年月选择器，自定义布局
     */
    public void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January of startYear.
        startDate.set(startYear, 0, 1);
        endDate.set(nowYear, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                @SuppressLint("SimpleDateFormat")
                DateFormat format = new SimpleDateFormat("yyyy-MM");
                String dateStr = format.format(date);
                ClassRecordActivity.this.selectedDate = dateStr;
                ClassRecordActivity.this.startDate = "";
                ClassRecordActivity.this.endDate = "";
                pageNo = 1;
                isRefresh = true;
                queryList();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.finish_tv);
                        TextView ivCancel = (TextView) v.findViewById(R.id.cancel_tv);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel values to the
                                // OnTimeSelectListener above before the picker closes.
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
                .setLineSpacingMultiplier(2)
                .build();
    }

}

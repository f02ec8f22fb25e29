/*
 * Shows a store's past lessons as one list grouped by date under a sticky date header, with a
 * popup that filters them by teacher and date range. initData reads the intent extras and calls
 * queryList, which builds the request map and hands it to the presenter. The responses enter
 * through getSuccess, getTeacherConditionSuccess and getFail. getSuccess flattens the date groups,
 * builds a comma-joined schedule ID string and the lesson count, then dateBeanToAdapter rebuilds
 * the rows. Tapping the filter bar either loads the teacher lists first, using that ID string, or
 * opens the popup. Submitting the popup stores teacherId and the dates in fields and runs
 * queryList again.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.AttendSelAdapter;
import com.zalvelix.lbyk.Adapter.HistoryLessonAdapter;
import com.zalvelix.lbyk.Adapter.TeacherSelAdapter;
import com.zalvelix.lbyk.Beans.GroupListBean;
import com.zalvelix.lbyk.Beans.RsBean.QuTeClaHorRecdRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.Present.PHistoryLesson;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.StickHeaderItemDecoration;
import com.zalvelix.lbyk.Utils.TimePickerWheeler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryLessonActivity extends BaseActivity<PHistoryLesson> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rest_course_tv)
    TextView restCourseTv;
    @BindView(R.id.select_iv)
    ImageView selectIv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.brove_ll)
    LinearLayout broveLl;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Request parameters; queryList reads them all from these fields each time it builds the
     * request map.
     */
    private String cuid;
    private String storeId;
    private String classId;
    private String teacherId;
    private String startDate;
    private String endDate;
    /**
     * Always reset to page 1 with size 500, so one request returns at most the first 500 records.
     */
    private int pageNo;
    private int pageSize;

    /**
     * Parallel to listBeans: entry i gives the date group and header/footer flags for adapter row
     * i.
     */
    private List<GroupListBean> groupList;
    private QuTeClaHorRecdRsBean.DataBeanX.DataBean itemDataBean;
    private HistoryLessonAdapter adapter;
    private List<QuTeClaHorRecdRsBean.DataBeanX.DataBean> dataBeans;
    private List<QuTeClaHorRecdRsBean.DataBeanX.DataBean> filterBaean;
    private List<QuTeClaHorRecdRsBean.DataBeanX.DataBean.ListBean> listBeans;
    private List<QuTeClaHorRecdRsBean.DataBeanX.DataBean.ListBean> getFilListBeans;
    /**
     * When true, the filter popup opens with whatever teacher lists are held, without requesting
     * them first.
     */
    private boolean noTeacherAndAttend = false;
    private List<QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean> attendOfficerListBeans;
    private List<QueryTeacherConditionRsBean.DataBean.TeacherListBean> teacherListBeans;
    /**
     * Non-null while a filter popup is showing; onViewClicked uses it to toggle the popup open or
     * closed.
     */
    private PopupWindow selectPPW;
    private TeacherSelAdapter teacherSelAdapter;
    private AttendSelAdapter attenceSelAdapter;
    private TimePickerWheeler startTimePicker;
    private TimePickerWheeler endTimePicker;
    /**
     * Comma-joined classScheduleId of every loaded lesson, sent when requesting the teacher and
     * attendance lists.
     */
    private String allClassScheduleId;
    private String attendOfficerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_lesson);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * classId and teacherId are set only when their extras are non-empty; the teacher extra is
     * read under the key "teachetId" as written.
     */
    private void initData() {
        CommonUtil.transparentPage(context,tabLl);
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        if(EmptyUtils.isNotEmpty(getIntent().getStringExtra("classId"))){
            classId = getIntent().getStringExtra("classId");
        }
        if(EmptyUtils.isNotEmpty(getIntent().getStringExtra("teachetId"))){
            teacherId = getIntent().getStringExtra("teachetId");
        }
        noTeacherAndAttend = getIntent().getBooleanExtra("noTeacherAndAttend", false);
        pageNo = 1;
        pageSize = 500;
        queryList();
    }

    /**
     * A second tap on the filter bar while the popup is open closes it instead of opening another.
     */
    @OnClick({R.id.back_iv, R.id.select_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.select_ll:
                if(EmptyUtils.isNotEmpty(selectPPW)){
                    selectPPW.dismiss();
                    selectPPW = null;
                }else{
                    if(noTeacherAndAttend){
                        showSelectPPW(attendOfficerListBeans, teacherListBeans);
                    }else{
                        // If either list is still empty it is fetched first, and
                        // getTeacherConditionSuccess opens the popup once the lists arrive.
                        if (EmptyUtils.isEmpty(attendOfficerListBeans) || EmptyUtils.isEmpty(teacherListBeans)){
                            // Empty when no lessons have loaded yet, so there are no schedule IDs
                            // to query with and only a toast is shown.
                            if(EmptyUtils.isEmpty(allClassScheduleId)){
                                CommonUtil.showToast(context, "暂无课节信息，请稍后重试");
                            }else{
                                Map<String, Object> map = new HashMap<>();
                                map.put("classScheduleId", allClassScheduleId);
                                map.put("storeId", storeId);
                                map.put("classId", classId);
                                map.put("cuid", cuid);
                                map.put("userToken", CommonUtil.userToken);
                                getP().queryTeacherAndAttendOfficer(map);
                            }
                        }else{
                            showSelectPPW(attendOfficerListBeans, teacherListBeans);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds a fresh popup on every call. The parameters shadow the fields of the same names, and
     * selection flags are toggled on the beans in these lists.
     */
    public void showSelectPPW(List<QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean> attendOfficerListBeans , List<QueryTeacherConditionRsBean.DataBean.TeacherListBean> teacherListBeans) {
        selectTv.setTextColor(ContextCompat.getColor(context, R.color.ffff522b));
        selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.select_time_able_full));

        View selectTimeView = LayoutInflater.from(context).inflate(R.layout.ppw_select_timeable, null);
        selectPPW = new PopupWindow(selectTimeView);
        // Final local so the listeners below keep acting on this popup instance even after
        // selectPPW is cleared or replaced.
        final PopupWindow popup = selectPPW;
        selectPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        selectPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Giving PopupWindow a background drawable lets the outside-touch setting dismiss it.
        selectPPW.setBackgroundDrawable(new BitmapDrawable());
        selectPPW.setOutsideTouchable(true);
        selectPPW.setFocusable(true);

        LinearLayout teacherLl = selectTimeView.findViewById(R.id.teacher_ll);
        LinearLayout attendancerLl = selectTimeView.findViewById(R.id.attendancer_ll);
        RecyclerView teacherRv = selectTimeView.findViewById(R.id.teacher_rv);
        RecyclerView attendancerRv = selectTimeView.findViewById(R.id.attendancer_rv);
        LinearLayout startTimeLl = selectTimeView.findViewById(R.id.start_time_ll);
        LinearLayout endTimeLl = selectTimeView.findViewById(R.id.end_time_ll);
        TextView startTimeTv = selectTimeView.findViewById(R.id.start_time_tv);
        TextView endTimeTv = selectTimeView.findViewById(R.id.end_time_tv);
        Button resetBt = selectTimeView.findViewById(R.id.reset_bt);
        Button submitBt = selectTimeView.findViewById(R.id.submit_bt);

        // Each picker writes the chosen date into its own TextView, and submit later reads the
        // dates back from that text.
        startTimePicker = new TimePickerWheeler(context, startTimeTv);
        //时间选择器初始化
        startTimePicker.initTimePicker();

        endTimePicker = new TimePickerWheeler(context, endTimeTv);
        endTimePicker.initTimePicker();

        // The attendance section is always hidden, so only the teacher grid and the date range are
        // shown.
        attendancerLl.setVisibility(View.GONE);

        if (EmptyUtils.isNotEmpty(teacherListBeans)) {
            teacherLl.setVisibility(View.VISIBLE);
            // The adapter wraps teacherListBeans directly, so toggled flags stay on those beans
            // and reappear the next time the popup opens with the same list.
            teacherSelAdapter = new TeacherSelAdapter(R.layout.item_select_teacher_and_attendance, teacherListBeans);
            teacherSelAdapter.openLoadAnimation(1);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            teacherRv.setHasFixedSize(true);
            teacherRv.setLayoutManager(manager);
            teacherRv.setAdapter(teacherSelAdapter);
            /**
             * adapter的点击事件
             */
            teacherSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(teacherListBeans.get(position).isSelect()){
                        teacherListBeans.get(position).setSelect(false);
                    }else{
                        teacherListBeans.get(position).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }else{
            teacherLl.setVisibility(View.GONE);
        }

        startTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTimePicker.getPvTime().show();
            }
        });

        endTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTimePicker.getPvTime().show();
            }
        });

        // Reset clears only the popup state and teacherId; the list is not re-queried until submit
        // is pressed.
        resetBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(EmptyUtils.isNotEmpty(teacherListBeans)){
                    for(int i = 0; i < teacherListBeans.size(); i++){
                        teacherListBeans.get(i).setSelect(false);
                    }
                    teacherId = "";
                    teacherSelAdapter.notifyDataSetChanged();
                }

                startTimeTv.setText("");
                endTimeTv.setText("");
            }
        });

        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rebuilt from scratch on each submit. Selected IDs are joined with commas and the
                // trailing comma is cut, e.g. 7 and 9 give "7,9," and then "7,9".
                attendOfficerId = "";

                if(EmptyUtils.isNotEmpty(attendOfficerListBeans)){
                    for(int i = 0; i < attendOfficerListBeans.size(); i++){
                        if(attendOfficerListBeans.get(i).isSelect()){
                            attendOfficerId = attendOfficerId + attendOfficerListBeans.get(i).getAttendOfficerId()+",";
                        }
                    }
                    if (EmptyUtils.isNotEmpty(attendOfficerId)){
                        attendOfficerId = attendOfficerId.substring(0, attendOfficerId.length() -1);
                    }
                }

                // Same join as above. If no teacher is selected it stays empty, and queryList then
                // leaves teacherId out of the request.
                teacherId = "";

                if(EmptyUtils.isNotEmpty(teacherListBeans)){
                    for(int i = 0; i < teacherListBeans.size(); i++){
                        if(teacherListBeans.get(i).isSelect()){
                            teacherId = teacherId + teacherListBeans.get(i).getTeacherId()+",";
                        }
                    }
                    if (EmptyUtils.isNotEmpty(teacherId)){
                        teacherId = teacherId.substring(0, teacherId.length() -1);
                    }
                }

                // An empty date text becomes an empty string, which queryList treats as no date
                // bound.
                startDate = startTimeTv.getText().toString();
                endDate = endTimeTv.getText().toString();
                queryList();
                // The dismiss listener below restores the filter bar's text colour and icon and
                // clears selectPPW.
                popup.dismiss();
            }
        });

        selectPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popup.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                // Clears the field only if it still points at this popup, so a newer popup stored
                // in selectPPW is left in place.
                if (selectPPW == popup) {
                    selectPPW = null;
                }
                selectTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.select_time_able));
            }
        });

        selectPPW.showAsDropDown(broveLl);
    }

    /**
     * Re-reads cuid, storeId, classId and noTeacherAndAttend on every call. teacherId and the
     * dates come from the fields set by the popup.
     */
    private void queryList() {
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        // Unlike initData, this assigns the extra unconditionally, so classId becomes whatever the
        // intent holds, including null.
        classId = getIntent().getStringExtra("classId");
        noTeacherAndAttend = getIntent().getBooleanExtra("noTeacherAndAttend", false);
        pageNo = 1;
        pageSize = 500;
        Map<String, String> map = new HashMap<>();
        map.put("cuid", cuid);
        map.put("storeId", storeId);
        map.put("userToken", CommonUtil.userToken);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // Optional filters are added only when non-empty, so an unset filter is absent from the
        // map rather than sent blank.
        if(EmptyUtils.isNotEmpty(classId)){
            map.put("classId", classId);
        }
        if(EmptyUtils.isNotEmpty(teacherId)){
            map.put("teacherId", teacherId);
        }
        if(EmptyUtils.isNotEmpty(startDate)){
            map.put("startDate", startDate);
        }
        if(EmptyUtils.isNotEmpty(endDate)){
            map.put("endDate", endDate);
        }
        getP().queryHistoryScheduleInfo(map);
    }

    @Override
    public PHistoryLesson newP() {
        return new PHistoryLesson();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Copies the given groups into a new list, then rebuilds the flat lesson list and the schedule
     * ID string from that copy.
     */
    public void getSuccess(List<QuTeClaHorRecdRsBean.DataBeanX.DataBean> dataBeans) {
        this.dataBeans = new ArrayList<>();
        this.dataBeans.clear();
        this.dataBeans.addAll(dataBeans);
        getFilListBeans = new ArrayList<>();
        allClassScheduleId = "";
        // Flattens every date group's lessons in order; two days with 2 and 3 lessons give 5
        // entries.
        for(int i = 0; i < this.dataBeans.size(); i++){
            for(int j = 0; j < this.dataBeans.get(i).getList().size(); j++){
                getFilListBeans.add(this.dataBeans.get(i).getList().get(j));
            }
        }
        // Same comma join as the popup: IDs 11 and 12 give "11,12". With no lessons the string
        // stays empty, which onViewClicked checks.
        for(int i = 0; i < getFilListBeans.size(); i++){
            allClassScheduleId = allClassScheduleId + getFilListBeans.get(i).getClassScheduleId()+",";
        }
        if (EmptyUtils.isNotEmpty(allClassScheduleId)){
            allClassScheduleId = allClassScheduleId.substring(0, allClassScheduleId.length() -1);
        }
        // The label shows the flattened lesson count, e.g. 5 for the example above.
        restCourseTv.setText("剩余" + getFilListBeans.size() + "课节");
        dateBeanToAdapter(this.dataBeans);
    }

    /**
     * Replaces both lists with new copies of the response, so the selection flags start from the
     * delivered beans, then opens the popup.
     */
    public void getTeacherConditionSuccess(QueryTeacherConditionRsBean.DataBean dataBean){
        this.attendOfficerListBeans = new ArrayList<>();
        this.teacherListBeans = new ArrayList<>();
        this.attendOfficerListBeans.addAll(dataBean.getAttendOfficerList());
        this.teacherListBeans.addAll(dataBean.getTeacherList());
        showSelectPPW(this.attendOfficerListBeans, this.teacherListBeans);
    }

    /**
     * Creates a new adapter and row list on every load, so earlier rows are dropped rather than
     * appended to.
     */
    private void dateBeanToAdapter(List<QuTeClaHorRecdRsBean.DataBeanX.DataBean> dataBeans) {
        listBeans = new ArrayList<>();
        adapter = new HistoryLessonAdapter(R.layout.item_history_lesson, listBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        //设置分组间的分隔符
        if(EmptyUtils.isNotEmpty(dataBeans)){
            groupList = new ArrayList<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                itemDataBean = dataBeans.get(i);
                // Within one date group the first row is a header and the last is a footer: with 3
                // lessons, j=0 is header, j=2 footer, j=1 neither; a single lesson is both.
                for (int j = 0; j < itemDataBean.getList().size(); j++) {
                    GroupListBean groupListBean = new GroupListBean(itemDataBean.getDateStr());
                    if(j == 0){
                        groupListBean.setHeader(true);
                    }else{
                        groupListBean.setHeader(false);
                    }
                    if(j == itemDataBean.getList().size() - 1){
                        groupListBean.setFooter(true);
                    }else{
                        groupListBean.setFooter(false);
                    }
                    groupList.add(groupListBean);
                    // Added in the same step as groupList so row indices and group entries stay
                    // aligned.
                    listBeans.add(dataBeans.get(i).getList().get(j));
                }
            }
            // Reads the groupList field, not a copy, so it sees the list rebuilt on later loads.
            StickHeaderItemDecoration.GroupInfoCallBack groupInfoCallBack = new StickHeaderItemDecoration.GroupInfoCallBack() {
                @Override
                public GroupListBean getGroupInfo(int i) {
                    return  groupList.get(i);
                }
            };
            // The decoration is added only once; later loads keep the first callback, which still
            // reads the current groupList field.
            if(EmptyUtils.isEmpty(itemDecoration)){
                itemDecoration = new StickHeaderItemDecoration(this, groupInfoCallBack, true, false);
                rv.addItemDecoration(itemDecoration);
            }
        }
        adapter.bindToRecyclerView(rv);
        // The empty layout appears when the load returns no lessons and listBeans stays empty.
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
    }

    private StickHeaderItemDecoration itemDecoration;

    /**
     * Passes the result code and token to the shared failure handling.
     */
    public void getFail(String resultCode, String userToken) {
        CommonUtil.dealWithFail(this, resultCode, userToken);
    }
}

/*
 * Shows a class's remaining lessons, grouped by date under sticky headers, and lets a manager
 * filter them, open one, or batch-edit several. queryList sends the current filters to the
 * presenter, which calls back querySuccess. That callback keeps the full grouped list and a copy
 * holding only not-started lessons, then dateBeanToAdapter flattens whichever is chosen into
 * listBeans. Two popups drive the modes: the select popup sets the teacher, attendance-officer and
 * date filters and reloads; the batch popup switches the list to not-started lessons and sends the
 * selected lesson ids to the edit screens or to removeSchedule. Whether batchPPW is null tells the
 * item click listener which mode is active.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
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
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Activity.GotoClass.CourseDetailsActivity;
import com.zalvelix.lbyk.Activity.Mine.ClassRecordActivity;
import com.zalvelix.lbyk.Adapter.AllTimeAbleAdapter;
import com.zalvelix.lbyk.Adapter.AttendSelAdapter;
import com.zalvelix.lbyk.Adapter.TeacherSelAdapter;
import com.zalvelix.lbyk.Beans.GroupListBean;
import com.zalvelix.lbyk.Beans.RsBean.QuerySurplusScheduleInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherConditionRsBean;
import com.zalvelix.lbyk.Present.PAllTimeAble;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.StickHeaderItemDecoration;
import com.zalvelix.lbyk.Utils.TimePickerWheeler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllTimeAbleActivity extends BaseActivity<PAllTimeAble> {

    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.check_histoty_tv)
    TextView checkHistotyTv;
    @BindView(R.id.batch_modify_tv)
    TextView batchModifyTv;
    @BindView(R.id.brove_ll)
    LinearLayout broverLl;
    @BindView(R.id.batch_select_tips_tv)
    TextView batchSelectTipsTv;
    @BindView(R.id.select_iv)
    ImageView selectIv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.batch_hide_ll)
    LinearLayout batchHideLl;
    @BindView(R.id.rest_course_tv)
    TextView restCourseTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    private AllTimeAbleAdapter adapter;
    /**
     * classId and storeId come from the launching Intent. teacherId, attendOfficerId, startDate
     * and endDate are the filters the select popup's submit writes and queryList reads; they stay
     * set across reloads until reset or changed. classScheduleId and allClassScheduleId hold
     * comma-joined lesson ids.
     */
    private String classId, storeId, cuid, classScheduleId, allClassScheduleId, teacherId, attendOfficerId, startDate, endDate;
    /**
     * Non-null only while the batch popup is open; the list's item click listener reads this to
     * choose between toggling selection and opening a lesson.
     */
    private PopupWindow batchPPW;
    /**
     * Non-null only while the filter popup is open; onViewClicked uses this to toggle the popup
     * open or closed.
     */
    private PopupWindow selectPPW;
    private boolean isSelectAll = false;
    private TeacherSelAdapter teacherSelAdapter;
    private AttendSelAdapter attenceSelAdapter;
    private TimePickerWheeler startTimePicker, endTimePicker;
    /**
     * Cached after the first teacher and officer query and passed to every later select popup, so
     * the isSelect flags a user toggles persist between openings.
     */
    private List<QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean> attendOfficerListBeans;
    private List<QueryTeacherConditionRsBean.DataBean.TeacherListBean> teacherListBeans;
    /**
     * dataBeans holds every date group from the last query; filterBeans holds the same groups cut
     * down to NotBegin lessons, and groups left with none are dropped.
     */
    private List<QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean> dataBeans, filterBeans;
    private QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean itemDataBean, filterItemDataBean;
    /**
     * listBeans is the flat lesson list behind the current adapter. Both views reuse the same
     * lesson objects, so select flags set in one view also show in the other.
     */
    private List<QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean.ListBean> listBeans, filterListBean, getFilListBeans;
    /**
     * Set once to 1 and 500, so each query asks for a single page of up to 500 lessons.
     */
    private int pageNo, pageSize;
    private boolean showStoreName = false;
    private StickHeaderItemDecoration itemDecoration;
    /**
     * Kept parallel to listBeans: entry n holds the date and header/footer flags for adapter
     * position n, read by the sticky header decoration.
     */
    private List<GroupListBean> groupList;
    private DoubleSubmitDialog doubleSubmitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_time_able);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Runs once from onCreate: reads classId and storeId from the Intent and the user id from
     * CommonUtil, then loads the first page with no filters set.
     */
    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        doubleSubmitDialog = new DoubleSubmitDialog(context);
        cuid = CommonUtil.cuid;
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        pageNo = 1;
        pageSize = 500;
        queryList();

    }

    @OnClick({R.id.back_ll, R.id.check_histoty_tv, R.id.batch_modify_tv, R.id.select_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.check_histoty_tv:
                startActivity(new Intent(context, ClassRecordActivity.class).putExtra("classId", classId).putExtra("storeId", storeId).putExtra("setManager", true).putExtra("employStatus", "1"));
                break;
            case R.id.batch_modify_tv:
                // A second tap on the button closes batch mode; the popup's dismiss listener
                // restores the normal list and header.
                if (EmptyUtils.isNotEmpty(batchPPW)) {
                    batchPPW.dismiss();
                    batchPPW = null;
                } else {
                    showBatchPPW();
                }
                break;
            case R.id.select_ll:
                if (EmptyUtils.isNotEmpty(selectPPW)) {
                    selectPPW.dismiss();
                    selectPPW = null;
                } else {
                    // Teachers and officers are fetched only while either cached list is empty.
                    // The query needs allClassScheduleId, which is filled in by querySuccess, so
                    // before the first successful load the user only gets a toast. The reply
                    // arrives in getTeacherConditionSuccess, which opens the popup.
                    if (EmptyUtils.isEmpty(attendOfficerListBeans) || EmptyUtils.isEmpty(teacherListBeans)) {
                        if (EmptyUtils.isEmpty(allClassScheduleId)) {
                            CommonUtil.showToast(context, "暂无课节信息，请稍后重试");
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("classScheduleId", allClassScheduleId);
                        map.put("storeId", storeId);
                        map.put("classId", classId);
                        map.put("cuid", cuid);
                        map.put("userToken", CommonUtil.userToken);
                        getP().queryTeacherAndAttendOfficer(map);
                    } else {
                        showSelectPPW(attendOfficerListBeans, teacherListBeans);
                    }
                }
                break;
        }
    }

    public void showBatchPPW() {
        // Adds a 65dp bottom margin to the list so the bottom popup does not cover the last rows;
        // the dismiss listener sets it back to 0.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rv.getLayoutParams());
        linearParams.setMargins(0, 0, 0, Utils.dp2px(context, 65));
        rv.setLayoutParams(linearParams);
        batchModifyTv.setText("完成");
        selectLl.setVisibility(View.INVISIBLE);
        batchHideLl.setVisibility(View.GONE);
        batchSelectTipsTv.setVisibility(View.VISIBLE);
        // In batch mode only lessons that have not started yet are listed
        if (EmptyUtils.isNotEmpty(filterBeans)) {
            dateBeanToAdapter(filterBeans);
        } else {
            dateBeanToAdapter(filterBeans);
        }
        // Batch mode always starts with nothing selected. Since dateBeanToAdapter has just built a
        // new listBeans, these flags go onto the not-started lessons now shown.
        isSelectAll = false;
        if (EmptyUtils.isNotEmpty(listBeans)) {
            for (int i = 0; i < listBeans.size(); i++) {
                listBeans.get(i).setNotInSelecting(true);
                listBeans.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_batch_bottom, null);
        View viewRoot = getWindow().getDecorView();
        batchPPW = new PopupWindow(view);
        batchPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        batchPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        batchPPW.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable and not dismissed by outside touches, so taps still reach the list
        // underneath, where they toggle the selection.
        batchPPW.setOutsideTouchable(false);
        batchPPW.setFocusable(false);
        // These locals come from the popup's own layout and shadow the activity's select fields of
        // the same names; the dismiss listener uses AllTimeAbleActivity.this to reach the
        // activity's one.
        LinearLayout selectLl = (LinearLayout) view.findViewById(R.id.select_ll);
        ImageView selectIv = (ImageView) view.findViewById(R.id.select_iv);
        TextView selectTv = (TextView) view.findViewById(R.id.select_tv);
        LinearLayout attendancerLl = view.findViewById(R.id.batch_attendancer_ll);
        LinearLayout teacherLl = view.findViewById(R.id.batch_teacher_ll);
        LinearLayout timeLl = view.findViewById(R.id.batch_time_ll);
        LinearLayout deleteLl = view.findViewById(R.id.batch_delete_ll);
        selectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelectAll tracks the last button press, not the rows. After tapping rows one
                // by one, the button can still show select all while every row is already
                // selected.
                if (isSelectAll) {
                    if (EmptyUtils.isNotEmpty(listBeans)) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).setSelect(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    isSelectAll = false;
                    selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.un_choose_pay_big));
                    selectTv.setText("全选");
                } else {
                    if (EmptyUtils.isNotEmpty(listBeans)) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            listBeans.get(i).setSelect(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    isSelectAll = true;
                    selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.choose_pay_big));
                    selectTv.setText("全不选");
                }
            }
        });
        batchPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the screen back in normal mode: full list restored, every lesson's batch
                // flags cleared and the list margin reset to 0.
                batchPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1.0f);
                batchPPW = null;
                batchModifyTv.setText("批量修改");
                AllTimeAbleActivity.this.selectLl.setVisibility(View.VISIBLE);
                batchHideLl.setVisibility(View.VISIBLE);
                batchSelectTipsTv.setVisibility(View.GONE);
                if (EmptyUtils.isNotEmpty(dataBeans)) {
                    dateBeanToAdapter(dataBeans);
                }
                if (EmptyUtils.isNotEmpty(listBeans)) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setNotInSelecting(false);
                        listBeans.get(i).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rv.getLayoutParams());
                linearParams.setMargins(0, 0, 0, Utils.dp2px(context, 0));
                rv.setLayoutParams(linearParams);
            }
        });

        attendancerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getClassScheduleId returns an empty string when no lesson is selected, which
                // shows a toast instead of opening the edit screen.
                if (EmptyUtils.isEmpty(getClassScheduleId())) {
                    CommonUtil.showToast(context, "还没有选择要修改的课节哦");
                } else {
                    // After launching, modifyToActivity closes batch mode. onRestart reloads the
                    // list when this screen comes back to the front, so the edits show up.
                    startActivity(new Intent(context, QueryAttendActivity.class).putExtra("storeId", storeId).putExtra("classScheduleId", getClassScheduleId()));
                    modifyToActivity();
                }

            }
        });
        teacherLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(getClassScheduleId())) {
                    CommonUtil.showToast(context, "还没有选择要修改的课节哦");
                } else {
                    startActivity(new Intent(context, QueryTeacherActivity.class).putExtra("classScheduleId", getClassScheduleId()).putExtra("classId", classId).putExtra("storeId", storeId));
                    modifyToActivity();
                }
            }
        });
        timeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(getClassScheduleId())) {
                    CommonUtil.showToast(context, "还没有选择要修改的课节哦");
                } else {
                    startActivity(new Intent(context, BatchTimeChangeActivity.class).putExtra("classScheduleId", getClassScheduleId()).putExtra("classId", classId).putExtra("storeId", storeId));
                    modifyToActivity();
                }
            }
        });
        deleteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion asks for confirmation first. On confirm, removeSchedule gets the
                // comma-joined selected ids, and removeSuccess then shows a toast and reloads.
                if (EmptyUtils.isEmpty(getClassScheduleId())) {
                    CommonUtil.showToast(context, "还没有选择要修改的课节哦");
                } else {
                    doubleSubmitDialog.setTitle("是否要删除所选课节");
                    doubleSubmitDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog.OnCancelOnClickListener() {
                        @Override
                        public void onCancelClick() {
                            doubleSubmitDialog.dismiss();
                        }
                    });
                    doubleSubmitDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog.OnSubmitOnClickListener() {
                        @Override
                        public void onSubmitClick() {
                            Map<String, String> map = new HashMap<>();
                            map.put("classScheduleId", getClassScheduleId());
                            map.put("storeId", storeId);
                            map.put("classId", classId);
                            map.put("cuid", cuid);
                            map.put("userToken", CommonUtil.userToken);
                            getP().removeSchedule(map);
                            doubleSubmitDialog.dismiss();
                            modifyToActivity();
                        }
                    });
                    doubleSubmitDialog.show();
                }
            }
        });
        batchPPW.setAnimationStyle(R.style.pop_animation);
        batchPPW.showAtLocation(viewRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Puts the header back to normal mode and dismisses the batch popup, which also runs its
     * dismiss listener.
     */
    private void modifyToActivity() {
        batchModifyTv.setText("批量修改");
        selectLl.setVisibility(View.VISIBLE);
        batchHideLl.setVisibility(View.VISIBLE);
        batchSelectTipsTv.setVisibility(View.GONE);
        batchPPW.dismiss();
        batchPPW = null;
    }

    /**
     * Builds and shows the filter popup below the header bar from the given teacher and officer
     * lists. While it is open, the history and batch buttons are hidden and the select label is
     * highlighted; its dismiss listener reverses this.
     */
    public void showSelectPPW(final List<QueryTeacherConditionRsBean.DataBean.AttendOfficerListBean> attendOfficerListBeans,
                              final List<QueryTeacherConditionRsBean.DataBean.TeacherListBean> teacherListBeans) {
        checkHistotyTv.setVisibility(View.GONE);
        batchModifyTv.setVisibility(View.GONE);
        selectTv.setTextColor(ContextCompat.getColor(context, R.color.ffff522b));
        selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.select_time_able_full));
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_select_timeable, null);
        selectPPW = new PopupWindow(view);
        // Held in a final local so the listeners act on this exact popup. The dismiss listener
        // clears selectPPW only if it still points here, so a newer popup stored there is left
        // alone.
        final PopupWindow popup = selectPPW;
        selectPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        selectPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectPPW.setBackgroundDrawable(new BitmapDrawable());
        selectPPW.setOutsideTouchable(true);
        selectPPW.setFocusable(true);
        LinearLayout teacherLl = view.findViewById(R.id.teacher_ll);
        LinearLayout attendancerLl = view.findViewById(R.id.attendancer_ll);
        RecyclerView teacherRv = view.findViewById(R.id.teacher_rv);
        RecyclerView attendancerRv = view.findViewById(R.id.attendancer_rv);
        LinearLayout startTimeLl = view.findViewById(R.id.start_time_ll);
        LinearLayout endTimeLl = view.findViewById(R.id.end_time_ll);
        final TextView startTimeTv = view.findViewById(R.id.start_time_tv);
        final TextView endTimeTv = view.findViewById(R.id.end_time_tv);
        Button resetBt = view.findViewById(R.id.reset_bt);
        Button submitBt = view.findViewById(R.id.submit_bt);
        // Each picker is given one of the popup's date text views. Submit reads the dates back
        // from that text, so a blank view means no date filter.
        startTimePicker = new TimePickerWheeler(context, startTimeTv);
        startTimePicker.initTimePicker();
        endTimePicker = new TimePickerWheeler(context, endTimeTv);
        endTimePicker.initTimePicker();
        // A section whose list is empty is hidden and gets no adapter. Reset and submit check the
        // same lists before touching the adapters.
        if (EmptyUtils.isNotEmpty(teacherListBeans)) {
            teacherLl.setVisibility(View.VISIBLE);
            teacherSelAdapter = new TeacherSelAdapter(R.layout.item_select_teacher_and_attendance, teacherListBeans);
            teacherSelAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            GridLayoutManager mGridLayoutMAnager = new GridLayoutManager(context, 4);
            teacherRv.setHasFixedSize(true);
            teacherRv.setLayoutManager(mGridLayoutMAnager);
            teacherRv.setAdapter(teacherSelAdapter);
            // Tapping a teacher flips its isSelect flag on the cached bean; nothing is sent until
            // submit.
            teacherSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View anotherView, int position) {
                    if (teacherListBeans.get(position).isSelect()) {
                        teacherListBeans.get(position).setSelect(false);
                    } else {
                        teacherListBeans.get(position).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            teacherLl.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(attendOfficerListBeans)) {
            attendancerLl.setVisibility(View.VISIBLE);
            attenceSelAdapter = new AttendSelAdapter(R.layout.item_select_teacher_and_attendance, attendOfficerListBeans);
            attenceSelAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            GridLayoutManager mGridLayoutMAnager = new GridLayoutManager(context, 4);
            attendancerRv.setHasFixedSize(true);
            attendancerRv.setLayoutManager(mGridLayoutMAnager);
            attendancerRv.setAdapter(attenceSelAdapter);
            attenceSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View anotherView, int position) {
                    if (attendOfficerListBeans.get(position).isSelect()) {
                        attendOfficerListBeans.get(position).setSelect(false);
                    } else {
                        attendOfficerListBeans.get(position).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            attendancerLl.setVisibility(View.GONE);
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
        // Reset clears the flags, the id filters and the date text but does not query. Submit must
        // still be pressed to reload without filters.
        resetBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(teacherListBeans)) {
                    for (int i = 0; i < teacherListBeans.size(); i++) {
                        teacherListBeans.get(i).setSelect(false);
                    }
                    teacherId = "";
                    teacherSelAdapter.notifyDataSetChanged();
                }
                if (EmptyUtils.isNotEmpty(attendOfficerListBeans)) {
                    for (int i = 0; i < attendOfficerListBeans.size(); i++) {
                        attendOfficerListBeans.get(i).setSelect(false);
                    }
                    attendOfficerId = "";
                    attenceSelAdapter.notifyDataSetChanged();
                }
                startTimeTv.setText("");
                endTimeTv.setText("");
            }
        });
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds each id filter from the selected beans as a comma list. For example,
                // selected teachers 7 and 9 give "7,9," and the last character is trimmed to
                // "7,9". With none selected the filter stays empty and queryList leaves it out of
                // the request.
                attendOfficerId = "";
                if (EmptyUtils.isNotEmpty(attendOfficerListBeans)) {
                    for (int i = 0; i < attendOfficerListBeans.size(); i++) {
                        if (attendOfficerListBeans.get(i).isSelect()) {
                            attendOfficerId = attendOfficerId + attendOfficerListBeans.get(i).getAttendOfficerId() + ",";
                        }
                    }
                    if (EmptyUtils.isNotEmpty(attendOfficerId)) {
                        attendOfficerId = attendOfficerId.substring(0, attendOfficerId.length() - 1);
                    }
                }
                teacherId = "";
                if (EmptyUtils.isNotEmpty(teacherListBeans)) {
                    for (int i = 0; i < teacherListBeans.size(); i++) {
                        if (teacherListBeans.get(i).isSelect()) {
                            teacherId = teacherId + teacherListBeans.get(i).getTeacherId() + ",";
                        }
                    }
                    if (EmptyUtils.isNotEmpty(teacherId)) {
                        teacherId = teacherId.substring(0, teacherId.length() - 1);
                    }
                }
                startDate = startTimeTv.getText().toString();
                endDate = endTimeTv.getText().toString();
                // Reloads with the new filters, then closes the popup.
                queryList();
                popup.dismiss();
            }
        });

        // Restores the header and releases the dim. The restored bar is what lets select_ll open a
        // fresh popup on the next tap.
        selectPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popup.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1.0f);
                if (selectPPW == popup) {
                    selectPPW = null;
                }
                checkHistotyTv.setVisibility(View.VISIBLE);
                batchModifyTv.setVisibility(View.VISIBLE);
                selectTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                selectIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.select_time_able));
            }
        });
        // Drops down under the header bar rather than from the screen bottom like the batch popup.
        selectPPW.showAsDropDown(broverLl);
    }

    /**
     * Joins the ids of the selected lessons in list order, for example "12,15". Returns an empty
     * string when none are selected or the list is empty. It also stores the result in
     * classScheduleId.
     */
    private String getClassScheduleId() {
        classScheduleId = "";
        if (EmptyUtils.isNotEmpty(listBeans)) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelect()) {
                    classScheduleId = classScheduleId + listBeans.get(i).getClassScheduleId() + ",";
                }
            }
            if (EmptyUtils.isNotEmpty(classScheduleId)) {
                classScheduleId = classScheduleId.substring(0, classScheduleId.length() - 1);
            }
        }
        return classScheduleId;
    }

    /**
     * Always asks for page pageNo with pageSize rows, plus only those filters that are non-empty.
     * It is called on first load, after filter submit, after a removal and on every restart.
     */
    private void queryList() {
        Map<String, String> map = new HashMap<>();
        map.put("cuid", cuid);
        map.put("classId", classId);
        map.put("storeId", storeId);
        map.put("userToken", CommonUtil.userToken);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        if (EmptyUtils.isNotEmpty(attendOfficerId)) {
            map.put("attendOfficerId", attendOfficerId);
        }
        if (EmptyUtils.isNotEmpty(teacherId)) {
            map.put("teacherId", teacherId);
        }
        if (EmptyUtils.isNotEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (EmptyUtils.isNotEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        getP().querySurplusScheduleInfo(map);
    }

    /**
     * Presenter callback for a successful schedule query. It rebuilds both grouped lists and the
     * combined id string, updates the lesson count and shows the full list.
     */
    public void querySuccess(List<QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean> dataList) {
        dataBeans = new ArrayList<>();
        filterBeans = new ArrayList<>();
        dataBeans.addAll(dataList);
        getFilListBeans = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(dataBeans)) {
            for (int i = 0; i < dataList.size(); i++) {
                // Keeps only NotBegin lessons of each date group. For example, a group with
                // NotBegin, Beginning and NotBegin lessons keeps two of them, and a group with
                // only finished lessons is dropped from filterBeans.
                filterListBean = new ArrayList<>();
                for (int j = 0; j < dataList.get(i).getList().size(); j++) {
                    if ("NotBegin".equals(dataList.get(i).getList().get(j).getStatusX())) {
                        filterListBean.add(dataList.get(i).getList().get(j));
                    }
                }
                filterItemDataBean = new QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean(dataList.get(i).getDateStr(), filterListBean);
                if (EmptyUtils.isNotEmpty(filterItemDataBean.getList())) {
                    filterBeans.add(filterItemDataBean);
                }
            }
            // allClassScheduleId joins the ids of all lessons, of every status, for the teacher
            // and officer query. An empty result clears it and sets the count text to zero.
            allClassScheduleId = "";
            for (int i = 0; i < dataBeans.size(); i++) {
                for (int j = 0; j < dataBeans.get(i).getList().size(); j++) {
                    getFilListBeans.add(dataBeans.get(i).getList().get(j));
                }
            }
            for (int i = 0; i < getFilListBeans.size(); i++) {
                allClassScheduleId = allClassScheduleId + getFilListBeans.get(i).getClassScheduleId() + ",";
            }
            if (EmptyUtils.isNotEmpty(allClassScheduleId)) {
                allClassScheduleId = allClassScheduleId.substring(0, allClassScheduleId.length() - 1);
            }
            // Counts every lesson across all groups. For example, groups of 3 and 2 lessons give
            // "共5节课".
            restCourseTv.setText("共" + getFilListBeans.size() + "节课");
        } else {
            allClassScheduleId = "";
            restCourseTv.setText("共0节课");
        }
        // Always shows the full list, even if batch mode is open, since a reload replaces the
        // adapter with dataBeans.
        dateBeanToAdapter(dataBeans);
    }

    public void removeSuccess() {
        CommonUtil.showToast(context, "移除成功");
        queryList();
    }

    /**
     * Presenter callback for the teacher and officer query. It copies both lists into the cache
     * that onViewClicked checks, then opens the filter popup.
     */
    public void getTeacherConditionSuccess(QueryTeacherConditionRsBean.DataBean data) {
        attendOfficerListBeans = new ArrayList<>();
        teacherListBeans = new ArrayList<>();
        attendOfficerListBeans.addAll(data.getAttendOfficerList());
        teacherListBeans.addAll(data.getTeacherList());
        showSelectPPW(attendOfficerListBeans, teacherListBeans);
    }

    /**
     * Replaces listBeans and the adapter on every call, so any earlier selection flags only
     * survive on the shared lesson objects. Each group's lessons are flattened in order, with one
     * GroupListBean per lesson. The first lesson of a date is its header and the last its footer,
     * so a one-lesson date is both.
     */
    private void dateBeanToAdapter(List<QuerySurplusScheduleInfoRsBean.DataBeanX.DataBean> dataBeans) {
        listBeans = new ArrayList<>();
        adapter = new AllTimeAbleAdapter(R.layout.item_lesson, listBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        if (EmptyUtils.isNotEmpty(dataBeans)) {
            groupList = new ArrayList<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                itemDataBean = dataBeans.get(i);
                for (int j = 0; j < itemDataBean.getList().size(); j++) {
                    GroupListBean item = new GroupListBean(itemDataBean.getDateStr());
                    if (j == 0) {
                        item.setHeader(true);
                    } else {
                        item.setHeader(false);
                    }
                    if (j == itemDataBean.getList().size() - 1) {
                        item.setFooter(true);
                    } else {
                        item.setFooter(false);
                    }
                    groupList.add(item);
                    listBeans.add(dataBeans.get(i).getList().get(j));
                }
            }
            // The callback reads the groupList field at call time rather than a captured list, so
            // the one decoration still matches the positions after later rebuilds.
            StickHeaderItemDecoration.GroupInfoCallBack header = new StickHeaderItemDecoration.GroupInfoCallBack() {
                @Override
                public GroupListBean getGroupInfo(int position) {
                    return groupList.get(position);
                }
            };
            // The decoration is added only once; adding another on each reload would draw the
            // headers several times.
            if (EmptyUtils.isEmpty(itemDecoration)) {
                itemDecoration = new StickHeaderItemDecoration(this, header, true, false);
                rv.addItemDecoration(itemDecoration);
            }
        }
        adapter.bindToRecyclerView(rv);
        // Shows the empty layout when no lessons matched, for example when the filters exclude
        // everything.
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Inside batch mode a tap only flips the lesson's selection. Outside it, the
                // lesson's status picks the screen to open; FinishedSettlement is the one status
                // that passes neither isManager nor showStoreName, and a status not listed does
                // nothing.
                if (EmptyUtils.isNotEmpty(batchPPW)) {
                    listBeans.get(i).setSelect(!listBeans.get(i).isSelect());
                    baseQuickAdapter.notifyDataSetChanged();
                } else {
                    switch (listBeans.get(i).getStatusX()) {
                        case "FinishedNoSettlement":
                            showStoreName = true;
                            startActivity(new Intent(context, LessonInfoAfterActivity.class).putExtra("isManager", true)
                                    .putExtra("storeId", storeId).putExtra("classScheduleId", listBeans.get(i).getClassScheduleId()).putExtra("showStoreName", showStoreName));
                            break;
                        case "FinishedSettlement":
                            startActivity(new Intent(context, CourseDetailsActivity.class)
                                    .putExtra("storeId", storeId).putExtra("classScheduleId", listBeans.get(i).getClassScheduleId()));
                            break;
                        case "Beginning":
                            // Each of the three statuses sets showStoreName to true before
                            // passing it on, so the same lesson always gets the same value.
                            showStoreName = true;
                            startActivity(new Intent(context, LessonInfoActivity.class).putExtra("isManager", true).putExtra("storeId", storeId)
                                    .putExtra("classScheduleId", listBeans.get(i).getClassScheduleId()).putExtra("showStoreName", showStoreName));

                            break;
                        case "NotBegin":
                            showStoreName = true;
                            startActivity(new Intent(context, LessonInfoBeforeActivity.class).putExtra("isManager", true).putExtra("storeId", storeId)
                                    .putExtra("classScheduleId", listBeans.get(i).getClassScheduleId()).putExtra("showStoreName", showStoreName));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Presenter callback for failed requests; CommonUtil.dealWithFail handles the code and
     * message.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }

    /**
     * Reloads whenever the user returns to this screen, for example from a lesson detail or batch
     * edit screen. The filters are kept because their fields are not reset here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        queryList();
    }

    @Override
    public PAllTimeAble newP() {
        return new PAllTimeAble();
    }

    @Override
    public int getLayoutId() {
        // The layout is set directly in onCreate with setContentView; this method just returns 0.
        return 0;
    }
}

/*
 * Lets the user pick students for a lesson schedule from two swipeable tabs, shows the picks in a
 * horizontal strip, and submits them after a conflict check. Both tab fragments get the same
 * request values from intent extras and report each pick or unpick through OnChangeClick, which
 * edits horiBean, the list behind the strip. Submit turns horiBean into a JSON list inside a
 * request map and passes it to the presenter's conflict check. checkSuccess then either adds the
 * students directly or opens a popup of teacher and student conflicts, whose ignore button adds
 * them anyway.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Adapter.Conflict_StudentFirstAdapter;
import com.zalvelix.lbyk.Adapter.Conflict_TeacherFirstAdapter;
import com.zalvelix.lbyk.Adapter.StudentToLessonPageAdapter;
import com.zalvelix.lbyk.Adapter.TopHoriSelectStudentAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Beans.RsBean.TopSelectStudentBean;
import com.zalvelix.lbyk.Beans.StudentToScheduleDtoList;
import com.zalvelix.lbyk.Fragment.FragmentFollowClassStudent;
import com.zalvelix.lbyk.Fragment.FragmentLocalStudent;
import com.zalvelix.lbyk.Present.PAddStudentToLesson;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both fragments' listener interfaces with a single OnChangeClick, so picks from either
 * tab go into the same horiBean.
 */
public class AddStudentToLessonActivity extends BaseActivity<PAddStudentToLesson> implements
        FragmentFollowClassStudent.OnItemClickChangeListener, FragmentLocalStudent.OnItemClickChangeListener {


    @BindView(R.id.tab_ll)
    LinearLayout tabLl;

    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.local_student_tv)
    TextView localStudentTv;
    @BindView(R.id.local_student_view)
    View localStudentView;
    @BindView(R.id.local_student_rl)
    RelativeLayout localStudentRl;

    @BindView(R.id.follow_class_tv)
    TextView followClassTv;
    @BindView(R.id.follow_class_view)
    View followClassView;
    @BindView(R.id.follow_class_rl)
    RelativeLayout followClassRl;

    @BindView(R.id.select_Rl)
    RelativeLayout selectRl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.shadow_view)
    View shadowView;


    @BindView(R.id.rv_ll)
    LinearLayout rvLl;

    //成员变量
    private int pageNum = 0;

    /**
     * Page order is fixed by insertion: index 0 is the local-student fragment and index 1 the
     * follow-class fragment, matching the switches in selectPage and onPageSelected.
     */
    private List<Fragment> fragmentList;
    private FragmentLocalStudent fragmentLocalStudent;
    private FragmentFollowClassStudent fragmentFollowClassStudent;
    private StudentToLessonPageAdapter pageAdapter;


    private TopHoriSelectStudentAdapter horiAdapter;
    /**
     * Current selection, which is both the top strip's data and the only source of the submit
     * payload; entries are matched for removal by their special id.
     */
    private List<TopSelectStudentBean> horiBean;


    /**
     * Non-null only while the conflict popup is open; its dismiss listener sets it back to null.
     */
    private PopupWindow conflictPPW;


    /**
     * Copies of the conflict lists backing the popup's two adapters, rebuilt each time the popup
     * opens.
     */
    private List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean> teacherFirstBean;
    private List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean> studentFirstBean;


    /**
     * cuid comes from CommonUtil; the other four come from intent extras and are null when the
     * caller did not put them.
     */
    private String cuid, storeId, classId, scheduleId, categoryId;




    /**
     * JSON form of dtoLists, sent as a single string value in the submit map.
     */
    private String studentToScheduleDtoList;
    private List<StudentToScheduleDtoList> dtoLists;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student_to_lesson);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);

        dtoLists = new ArrayList<>();

        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classId = getIntent().getStringExtra("classId");
        scheduleId = getIntent().getStringExtra("scheduleId");
        categoryId = getIntent().getStringExtra("categoryId");

        //处理顶部的 RecyclerView
        horiBean = new ArrayList<>();
        // BRVAH's bindToRecyclerView must come before setEmptyView(layoutId), because that call
        // inflates the empty layout into the bound RecyclerView; it shows while horiBean is empty.
        horiAdapter = new TopHoriSelectStudentAdapter(R.layout.item_top_select_student, horiBean);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        horiAdapter.bindToRecyclerView(rv);
        horiAdapter.setEmptyView(R.layout.empty_student_to_lesson);
        rv.setAdapter(horiAdapter);


        //处理滑动导航的 ViewPage
        fragmentList = new ArrayList<>();
        fragmentLocalStudent = new FragmentLocalStudent();
        fragmentFollowClassStudent = new FragmentFollowClassStudent();
        fragmentList.add(fragmentLocalStudent);
        fragmentList.add(fragmentFollowClassStudent);
        pageAdapter = new StudentToLessonPageAdapter(getSupportFragmentManager(), fragmentList);

        viewpager.setAdapter(pageAdapter);


        // onPageSelected is not called for the starting page, so the local tab's first query is
        // issued here, posted to run after the pager has been laid out.
        viewpager.post(() -> fragmentLocalStudent.queryLocalStudent(storeId, classId, scheduleId, this::OnChangeClick));

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page is already current, so selectPage's setCurrentItem returns
                // early; here it only restyles the tabs and does not re-enter this listener.
                pageNum = position;
                selectPage(pageNum);

                // Every selection re-queries that tab and passes OnChangeClick, so rows picked
                // there flow into horiBean.
                switch (pageNum){
                    case 0:
                        fragmentLocalStudent.queryLocalStudent(storeId, classId, scheduleId, AddStudentToLessonActivity.this::OnChangeClick);
                        break;
                    case 1:
                        fragmentFollowClassStudent.queryFollowStudent(storeId, scheduleId, categoryId, classId, AddStudentToLessonActivity.this::OnChangeClick);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Moves the pager to pageNum and styles the tabs: the chosen one is bold in text_color with
     * its underline visible, the other is normal in place_holder with its underline invisible. Any
     * value other than 0 or 1 moves the pager but leaves the styling unchanged.
     */
    private void selectPage(int pageNum) {
        viewpager.setCurrentItem(pageNum);
        switch (pageNum) {
            case 0:
                localStudentTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                followClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                localStudentTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                followClassTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                localStudentView.setVisibility(View.VISIBLE);
                followClassView.setVisibility(View.INVISIBLE);
                break;

            case 1:
                localStudentTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                followClassTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                localStudentTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                followClassTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                localStudentView.setVisibility(View.INVISIBLE);
                followClassView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.cancel_tv, R.id.submit_tv, R.id.local_student_rl, R.id.follow_class_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.submit_tv:
                // EmptyUtils.isEmpty is true for a null or zero-size list, so nothing is sent
                // until at least one student is picked.
                if (EmptyUtils.isEmpty(horiBean)) {
                    CommonUtil.showToast(context, "请先选择需要添加的学员");
                } else {
                    // rebuild from the current selection so repeated submits don't accumulate
                    dtoLists.clear();
                    for (int i = 0; i < horiBean.size(); i++) {
                        // Each dto takes classId and classScheduleId from the pick itself, not
                        // from the activity's own classId and scheduleId.
                        dtoLists.add(new StudentToScheduleDtoList(horiBean.get(i).getClassId(), horiBean.get(i).getStudentId(), horiBean.get(i).getClassScheduleId()));
                    }

                    studentToScheduleDtoList = new Gson().toJson(dtoLists);


                    Map<String, String> submitMap = new HashMap<>();
                    submitMap.put("cuid", cuid);
                    submitMap.put("storeId", storeId);
                    submitMap.put("userToken", CommonUtil.userToken);
                    submitMap.put("classId", classId);
                    // The activity's scheduleId is sent under the key classScheduleId.
                    submitMap.put("classScheduleId", scheduleId);
                    submitMap.put("studentToScheduleDtoList", studentToScheduleDtoList);

                    // keep the user token out of the log
                    Map<String, String> logMap = new HashMap<>(submitMap);
                    logMap.remove("userToken");
                    LogUtils.e("打印===========" + new Gson().toJson(logMap));
                    // This call only checks for conflicts; the actual add reuses this same map
                    // later, through checkSuccess or the popup's ignore button.
                    getP().addStudentToScheduleConflictCheck(submitMap);
                }
                break;
            case R.id.local_student_rl:
                // Changing page through setCurrentItem fires onPageSelected, which restyles the
                // tabs again and runs that tab's query.
                pageNum=0;
                selectPage(pageNum);
                break;
            case R.id.follow_class_rl:
                pageNum=1;
                selectPage(pageNum);
                break;
        }
    }




    /**
     * A code of 0 means no conflicts, so the add is sent at once with the checked params; any
     * other code opens the conflict popup built from dataBean.
     */
    public void checkSuccess(Map<String, String> params, int code, ConflictRsBean.DataBean dataBean) {
        if (code == 0) {
            getP().addStudentToSchedule(params);
        } else {
            showConflictPPW(dataBean, params);
        }
    }


    //展示冲突的ppw
    public void showConflictPPW(ConflictRsBean.DataBean dataBean, Map<String, String> params) {
        // Inflated with a null root, so the popup's size comes only from the PopupWindow
        // constructor.
        View ppwView = LayoutInflater.from(context).inflate(R.layout.ppw_conflict, null);

        // The window's decor view is the anchor that showAtLocation needs to centre the popup on
        // screen.
        View realView = getWindow().getDecorView();

        //宽度使用包裹内容，高度500dp
        conflictPPW = new PopupWindow(ppwView, ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(context, 500));

        //设置背景,必需设置背景，点击外面才能消失
        conflictPPW.setBackgroundDrawable(new BitmapDrawable());

        //点击外部是否关闭
        conflictPPW.setOutsideTouchable(false);

        //是否获取焦点
        conflictPPW.setFocusable(true);


        RecyclerView teacherRv=ppwView.findViewById(R.id.teacher_rv);
        RecyclerView studentRv=ppwView.findViewById(R.id.student_rv);
        View lineView=ppwView.findViewById(R.id.line_view);
        TextView cancelTv= ppwView.findViewById(R.id.cancel_tv);
        TextView ingroeTv= ppwView.findViewById(R.id.ingroe_tv);


        LogUtils.e("打印一下和威慑呢 -----------------"+new Gson().toJson(dataBean));



        // dataBean and both of its result objects must be non-null here, since only the inner
        // lists are tested for emptiness.
        if (EmptyUtils.isNotEmpty(dataBean.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos())) {

            teacherRv.setVisibility(View.VISIBLE);


            teacherFirstBean = new ArrayList<>();

            teacherFirstBean .addAll(dataBean.getAllTeacherConflictCheckResultDto().getTeacherClassAndOutsideConflictCheckResultDtos());

            Conflict_TeacherFirstAdapter teacherFirstAdapter = new Conflict_TeacherFirstAdapter(R.layout.item_conflict_first, teacherFirstBean);
            teacherRv.setLayoutManager(new LinearLayoutManager(context));
            teacherFirstAdapter.bindToRecyclerView(teacherRv);
            teacherFirstAdapter.setEmptyView(R.layout.empty_list);
            teacherRv.setAdapter(teacherFirstAdapter);





        } else {
            // Either list being empty hides the divider, so it shows only when both teacher and
            // student conflicts exist.
            lineView.setVisibility(View.GONE);

            teacherRv.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(dataBean.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList())) {

            studentRv.setVisibility(View.VISIBLE);


            studentFirstBean = new ArrayList<>();

            studentFirstBean .addAll(dataBean.getAllStudentConflictCheckResultDto().getStudentClassAndOutsideConflictCheckResultDtoList());

            Conflict_StudentFirstAdapter studentFirstAdapter = new Conflict_StudentFirstAdapter(R.layout.item_conflict_first, studentFirstBean);
            studentRv.setLayoutManager(new LinearLayoutManager(context));
            studentFirstAdapter.bindToRecyclerView(studentRv);
            studentFirstAdapter.setEmptyView(R.layout.empty_list);
            studentRv.setAdapter(studentFirstAdapter);


        } else {
            lineView.setVisibility(View.GONE);

            studentRv.setVisibility(View.GONE);
        }



        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conflictPPW.dismiss();
            }
        });


        // Ignore sends the add with the same params that were checked, then closes the popup.
        ingroeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().addStudentToSchedule(params);
                conflictPPW.dismiss();
            }
        });



        // Every way the popup closes ends here: cancel, ignore, or a back press on the focusable
        // popup. The background alpha goes back to 1.0, undoing the 0.7 dim set before the popup
        // was shown.
        conflictPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                conflictPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1.0f);
                conflictPPW = null;
            }
        });

        // The background is dimmed before the popup is shown; only the dismiss listener restores
        // it.
        CommonUtil.backgroundAlpha(context, 0.7f);
        conflictPPW.setAnimationStyle(R.style.dialog_animation);
        conflictPPW.showAtLocation(realView, Gravity.CENTER, 0, 0);
    }


    /**
     * Shows a toast and closes the picker, so the selection is not kept after a successful add.
     */
    public void addSuceesee(){
        CommonUtil.showToast(context, "添加成功");

        finish();

    }



    /**
     * Passes the failure code and message to CommonUtil.dealWithFail, with this activity as
     * context.
     */
    public void getFail(String code, String message) {
        CommonUtil.dealWithFail(this, code, message);
    }

    //底部接口回调
    @Override
    public void OnChangeClick(String studentName, String classId, String studentId, String scheduleId, String classNameStr, String studentNo, boolean isSelect, String id) {
        // Strip position to scroll to after the change; if an unpick matches nothing it stays 0.
        int selectSize = 0;


        // Removes only the first entry whose special id equals id; id must be non-null for equals.
        if (!isSelect) {
            for (int i = 0; i < horiBean.size(); i++) {
                if (id.equals(horiBean.get(i).getSpecialId())) {
                    horiBean.remove(i);
                    if (i == horiBean.size()) {
                        // Example: removing index 1 of two items leaves size 1, so i equals size
                        // and selectSize becomes 0, the new last item.
                        selectSize = i - 1;
                    } else {
                        selectSize = i;
                    }
                    break;
                }
            }

        } else {
            // A pick is appended without a duplicate check, so the same id reported twice creates
            // two entries.
            horiBean.add(new TopSelectStudentBean(studentName, studentId, classId, scheduleId, classNameStr, studentNo, id));
            selectSize = horiBean.size() - 1;
        }

        horiAdapter.notifyDataSetChanged();

        // Removing the only entry gives i 0 and size 0, so selectSize is -1; this guard skips
        // scrolling in that case and when the list is empty.
        if (EmptyUtils.isNotEmpty(horiBean) && selectSize >= 0) {
            rv.smoothScrollToPosition(selectSize);
        }

    }



    /**
     * The same layout that onCreate sets directly.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_student_to_lesson;
    }

    @Override
    public PAddStudentToLesson newP() {
        return new PAddStudentToLesson();
    }

    /**
     * Left empty; setup runs in the no-argument initData called from onCreate.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

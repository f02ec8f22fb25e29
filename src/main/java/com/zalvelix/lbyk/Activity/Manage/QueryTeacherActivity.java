/*
 * Shows a list of teachers and lets the user tap rows to select several of them. What happens on
 * submit depends on the incoming intent. Without a "classScheduleId" extra, the chosen name/id
 * pairs go back to the caller as the activity result. With one, the chosen ids are joined into a
 * comma list and sent to the presenter's conflict check together with the class and store ids. The
 * public methods below refill the list, pass a checked map on to modifyTeacher, close the screen
 * on success, or hand failures to the shared handler.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.QueryTeacherAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ConflictRsBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeacherRsBean;
import com.zalvelix.lbyk.Beans.SubjectNameNoBean;
import com.zalvelix.lbyk.Present.PQueryTeacher;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryTeacherActivity extends BaseActivity<PQueryTeacher> {

    /**
     * The adapter is built over this same list instance, so it is only ever cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<QueryTeacherRsBean.DataBean> dataBeans;
    private QueryTeacherAdapter adapter;
    private String cuid;
    private String storeId;
    private MultiItemDivider itemDivider;
    /**
     * Rebuilt from the selected rows on every submit; in non-batch mode it becomes the
     * "teacherInfo" result extra.
     */
    private List<SubjectNameNoBean> nameNoList;
    private String classScheduleId;
    /**
     * Set once in initData when classScheduleId is non-empty; it decides whether submit returns a
     * result or sends a modify request.
     */
    private boolean isBatch = false;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    private String classId;
    private String teacherId;

    private PopupWindow conflictPPW;

    private List<ConflictRsBean.DataBean.AllTeacherConflictCheckResultDtoBean.TeacherClassAndOutsideConflictCheckResultDtosBean> teacherFirstBean;
    private List<ConflictRsBean.DataBean.AllStudentConflictCheckResultDtoBean.StudentClassAndOutsideConflictCheckResultDtoListBean> studentFirstBean;

    @Override
    public PQueryTeacher newP() {
        return new PQueryTeacher();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_teacher);
        // Binding has to follow setContentView so the ids resolve, and it has to precede initView
        // and initData, which use the bound tabLl and rv.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        CommonUtil.transparentPage(this, tabLl);
    }

    private void initData() {
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        classId = getIntent().getStringExtra("classId");
        // EmptyUtils treats both null and "" as empty, so a missing extra leaves batch mode off.
        if (EmptyUtils.isNotEmpty(classScheduleId)) {
            isBatch = true;
        }
        nameNoList = new ArrayList<>();
        dataBeans = new ArrayList<>();
        adapter = new QueryTeacherAdapter(R.layout.item_attendancer_set, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        itemDivider = new MultiItemDivider(context, 1, R.drawable.line);
        itemDivider.setDividerMode(0);
        itemDivider.clipToChildPadding(true);
        rv.addItemDecoration(itemDivider);
        // The layout-id overload of setEmptyView inflates into the adapter's bound RecyclerView,
        // so binding comes first.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        // Until getTeacherSuccess refills dataBeans, the list stays empty and shows the empty
        // view.
        getP().queryTeacher(cuid, storeId, CommonUtil.userToken);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped index is touched and its flag is flipped, so earlier selections
                // stay and tapping a row again deselects it.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (i == position) {
                        if(dataBeans.get(i).isSelect()) {
                            dataBeans.get(position).setSelect(false);
                        }else {
                            dataBeans.get(i).setSelect(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back_iv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_tv:
                // Cleared first so repeated submits do not pile up selections from an earlier
                // press.
                nameNoList.clear();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if(dataBeans.get(i).isSelect()) {
                        nameNoList.add(new SubjectNameNoBean(dataBeans.get(i).getName(), dataBeans.get(i).getTeacherId()));
                    }
                }
                // With nothing selected, a toast appears and the screen stays open; this also
                // guarantees the joined id string below is non-empty.
                if(nameNoList.size() == 0){
                    CommonUtil.showToast(context, "请选择授课老师");
                    break;
                }
                if(isBatch){
                    // The getNo values are joined with trailing commas and the last comma is cut
                    // off, e.g. "7" and "9" give "7,9," and then "7,9".
                    teacherId = "";
                    for (int i = 0; i < nameNoList.size(); i++) {
                        teacherId = teacherId + nameNoList.get(i).getNo() + ",";
                    }
                    teacherId = teacherId.substring(0, teacherId.length()-1);
                    Map<String, String> map = new HashMap<>();
                    map.put("teacherId", teacherId);
                    map.put("classScheduleId", classScheduleId);
                    map.put("classId", classId);
                    map.put("cuid", cuid);
                    map.put("storeId", storeId);
                    map.put("userToken", CommonUtil.userToken);
                    getP().modifyTeacherConflictCheck(map);
                }else {
                    // The caller reads the selected pairs from the "teacherInfo" extra.
                    setResult(RESULT_OK, new Intent().putExtra("teacherInfo", (Serializable) nameNoList));
                    finish();
                }
                break;
        }
    }

    /**
     * Replaces the contents in place so the adapter, which shares this list, redraws the new rows.
     */
    public void getTeacherSuccess(List<QueryTeacherRsBean.DataBean> data) {
        dataBeans.clear();
        dataBeans.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Second step of a batch change: the same parameter map that passed the check is sent on to
     * modifyTeacher.
     */
    public void checkSuccess(Map<String, String> map) {
        getP().modifyTeacher(map);
    }

    public void modifySuccess() {
        CommonUtil.showToast(context, "修改成功");
        finish();
    }

    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }

}

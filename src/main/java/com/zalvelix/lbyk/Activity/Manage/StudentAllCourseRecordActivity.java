/*
 * Shows the class-hour records of one student. `initData` reads `classId`, `studentId`, `storeId`
 * and `studentName` from the Intent, sets the title, and asks the presenter once for the first
 * page of 100 records. `getDetailsSucess` refills the list the adapter shares, and `getFail`
 * handles errors. Tapping a child view in a row opens a one-button dialog whose title is that
 * record's remarks.
 */
package com.zalvelix.lbyk.Activity.Manage;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.StudentAllCourseRecordAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.Present.PStudentAllCourseRecord;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员购买的所有的课程的课时记录
 */
public class StudentAllCourseRecordActivity extends BaseActivity<PStudentAllCourseRecord> {

    /**
     * Filled by ButterKnife.bind in onCreate from the content view set just before it.
     */
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;

    /**
     * Taken from Intent extras and passed to the presenter as they are, so a missing extra is sent
     * as null.
     */
    private String classId;
    private String studentId;
    private String cuid;
    private String studentName;
    /**
     * Shared by reference with the adapter and changed only in place, followed by
     * notifyDataSetChanged.
     */
    private List<StudentClassHourRecordRsBean.DataBeanX.DataBean> dataBeans;
    private StudentAllCourseRecordAdapter adapter;
    private int pageNo;
    private int pageSize;
    /**
     * Kept as a field so the dialog's button listener can dismiss it. It is replaced by a new
     * dialog on each tap.
     */
    private SingleSubmitDialog submitDialog;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_all_course_record);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化
     */
    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        cuid = CommonUtil.cuid;
        classId = getIntent().getStringExtra("classId");
        studentId = getIntent().getStringExtra("studentId");
        storeId = getIntent().getStringExtra("storeId");
        studentName = getIntent().getStringExtra("studentName");
        // With a name N, the title reads N followed by 的课时记录. A null or empty name falls back to
        // 课时记录.
        if (EmptyUtils.isNotEmpty(studentName))
            titleTv.setText(studentName + "的课时记录");
        else
            titleTv.setText("课时记录");
        pageNo = 1;
        pageSize = 100;
        dataBeans = new ArrayList<>();
        adapter = new StudentAllCourseRecordAdapter(R.layout.item_class_student_course_info, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        // The only request this screen makes, with paging sent as the strings "1" and "100". Its
        // result comes back through getDetailsSucess or getFail.
        getP().getStudentClassHourRecord(cuid, storeId, CommonUtil.userToken, classId, studentId, pageNo + "", pageSize + "");

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataBeans directly, which matches the rows because the
                // adapter shows that list. The single 我知道了 button only closes the dialog.
                submitDialog = new SingleSubmitDialog(context);
                submitDialog.setTitle(dataBeans.get(position).getRemarks());
                submitDialog.setSubmitOnClickListener("我知道了", new SingleSubmitDialog.OnSubmitOnClickListener() {
                    @Override
                    public void onSubmitClick() {
                        submitDialog.dismiss();
                    }
                });
                submitDialog.show();
            }
        });

    }

    /**
     * Clears, then adds the response if it is non-empty, so an empty response leaves the empty
     * view showing.
     */
    public void getDetailsSucess(List<StudentClassHourRecordRsBean.DataBeanX.DataBean> dataBeans) {
        this.dataBeans.clear();
        if (EmptyUtils.isNotEmpty(dataBeans))
            this.dataBeans.addAll(dataBeans);
        adapter.notifyDataSetChanged();
    }

    public void getFail(String status, String errorMagg) {
        CommonUtil.dealWithFail(this, status, errorMagg);
    }

    @Override
    public PStudentAllCourseRecord newP() {
        return new PStudentAllCourseRecord();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData(Bundle bundle) {

    }
}

/*
 * Lets the user pick teachers from a store's teacher list and submit the picks. onCreate binds the
 * views, builds an adapter over the shared dataBeans list and asks the presenter for page 1 of up
 * to 50 teachers for the storeId passed in the intent. The presenter reports back through
 * getListSuccess after the load, addSuccess after a submit and getFail on an error. Tapping a row
 * flips its showStatus between 1 and 0. Submit sends every row's staffId with a selected flag as
 * JSON, together with cuid, storeId and the user token.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Adapter.FacultyStrengthAdapter;
import com.zalvelix.lbyk.Beans.RsBean.AllTeacherRsBean;
import com.zalvelix.lbyk.Beans.StaffSelectBean;
import com.zalvelix.lbyk.Present.PFacultyStrength;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FacultyStrengthActivity extends BaseActivity<PFacultyStrength> {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    private String cuid;
    private int pageNo;
    private int pageSize;
    private String storeId;
    private FacultyStrengthAdapter adapter;
    /**
     * The adapter is built over this same list, and getListSuccess refills it with clear/addAll
     * instead of replacing it, so the list the adapter was given stays the one being updated.
     */
    private List<AllTeacherRsBean.DataBeanX.DataBean> dataBeans;
    /**
     * Rebuilt on every submit; it is cleared first so repeated taps do not pile up beans from
     * earlier taps.
     */
    private List<StaffSelectBean> staffSelectBeans;
    private List<String> strings;
    /**
     * Shown just before the submit request and hidden in addSuccess or getFail.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind before initData, because
        // initData uses rv and tabLl.
        setContentView(R.layout.activity_faculty_strength);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        loadingDialog = new LoadingDialog(context);
        cuid = CommonUtil.cuid;
        pageNo = 1;
        // Both paging values are sent as strings, here "1" and "50"; only the first page is ever
        // requested.
        pageSize = 50;
        // Null if the starting intent lacks the extra; the value goes unchanged into both the list
        // request and the submit map.
        storeId = getIntent().getStringExtra("storeId");

        dataBeans = new ArrayList<>();
        staffSelectBeans = new ArrayList<>();
        adapter = new FacultyStrengthAdapter(R.layout.item_faculty_strength, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding has to
        // happen first.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Rows with reminder 1 cannot be toggled and only show a toast; any other row
                // flips showStatus, 1 to 0 and any other value (0, 2, ...) to 1.
                if (dataBeans.get(position).getReminder() == 1) {
                    CommonUtil.showToast(context, "教师资料未完善前不可选");
                } else {
                    if (dataBeans.get(position).getShowStatus() == 1) {
                        dataBeans.get(position).setShowStatus(0);
                    } else {
                        dataBeans.get(position).setShowStatus(1);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The result arrives asynchronously through getListSuccess or getFail.
        getP().storeTeacherAllList(cuid, storeId, CommonUtil.userToken, "" + pageNo, "" + pageSize);
    }

    @Override
    public PFacultyStrength newP() {
        return new PFacultyStrength();
    }

    @OnClick({R.id.back_iv, R.id.back_ll, R.id.submit_tv})
    public void onViewClicked(View view) {
        // Both back views close the screen; submit builds and sends the selection.
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_tv:
                staffSelectBeans.clear();
                HashMap<String, Object> map = new HashMap<>();
                map.put("cuid", CommonUtil.cuid);
                map.put("storeId", storeId);
                map.put("userToken", CommonUtil.userToken);
                // True when dataBeans is null or empty, in which case nothing is sent and the
                // dialog is not shown.
                if (!EmptyUtils.isNotEmpty(dataBeans)) {
                    CommonUtil.showToast(context, "暂无老师可添加");
                } else {
                    // Every row is sent, selected or not: rows with showStatus 1, 0, 1 give
                    // [(id1,true),(id2,false),(id3,true)], which Gson serializes into the
                    // staffSelect value.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (dataBeans.get(i).getShowStatus() == 1) {
                            StaffSelectBean bean = new StaffSelectBean(dataBeans.get(i).getStaffId(), true);
                            staffSelectBeans.add(bean);
                        } else {
                            StaffSelectBean bean = new StaffSelectBean(dataBeans.get(i).getStaffId(), false);
                            staffSelectBeans.add(bean);
                        }
                    }
                    String staffSelect = "";
                    if (EmptyUtils.isNotEmpty(staffSelectBeans)) {
                        Gson gson=new Gson();
                        staffSelect = gson.toJson(staffSelectBeans);
                    }

                    if (EmptyUtils.isNotEmpty(staffSelect)) {
                        map.put("staffSelect", staffSelect);
                    } else {
                        CommonUtil.showToast(context, "未选择员工");
                    }

                    loadingDialog.show();
                    getP().addTeacherResources(map);
                }
                break;
        }
    }

    /**
     * Replaces the shown rows with the presenter's list; the adapter is notified only when the new
     * list has items.
     */
    public void getListSuccess(List<AllTeacherRsBean.DataBeanX.DataBean> list) {
        dataBeans.clear();
        dataBeans.addAll(list);
        if (EmptyUtils.isNotEmpty(dataBeans)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the dialog, shows the server's message and closes the screen.
     */
    public void addSuccess(String s) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.showToast(context, s);
        finish();
    }

    /**
     * Used for failures of both the list load and the submit; the message and code go to
     * CommonUtil.dealWithFail before the dialog is hidden.
     */
    public void getFail(String msg, String code) {
        CommonUtil.dealWithFail(this, msg, code);
        CommonUtil.hideLoadingDialog(loadingDialog);
    }
}

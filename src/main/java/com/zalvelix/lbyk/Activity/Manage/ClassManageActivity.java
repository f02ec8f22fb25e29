/*
 * Lists a store's classes and routes to class details or to class creation. onCreate binds the
 * views. initData then builds the adapter over dataBeans and calls getClassHomePage, which shows
 * the loading dialog and asks the PClassManage presenter for page 1. The presenter answers through
 * divideSuccess, isOpening or getFail, and each of them hides the dialog again. The create button
 * never opens the creation screen itself: it asks for the "BaseFunctional" service state, and only
 * isOpening decides what follows. onRestart repeats the list request.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.ClassManageAdapter;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassHomePageRsBean;
import com.zalvelix.lbyk.Present.PClassManage;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级管理: the store's classes, one row each. A row opens ClassInfoActivity; creating a class
 * needs the store's service to be open (checkOpening) and then opens CreatClassActivity.
 */
public class ClassManageActivity extends BaseActivity<PClassManage> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Copied from CommonUtil once in initData, while the user token is read from CommonUtil on
     * each request.
     */
    private String cuid;
    private String storeId;
    /**
     * Only page 1 is requested, so at most the first 100 classes are listed.
     */
    private String pageNo = "1";
    private String pageSize = "100";
    /**
     * The adapter is built over this same list object, so rows change by clearing and refilling it
     * in place and then notifying; assigning a new list to this field would leave the adapter on
     * the old one.
     */
    private List<ClassHomePageRsBean.DataBeanX.DataBean> dataBeans;
    private ClassManageAdapter adapter;
    private LoadingDialog loadingDialog;
    private SingleSubmitDialog singleSubmitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_manage);
        // Binding must come before initData, which reads tabLl and rv at once.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        loadingDialog = new LoadingDialog(context);
        singleSubmitDialog = new SingleSubmitDialog(context);
        cuid = CommonUtil.cuid;
        // Passed to both requests and to both screens opened from here; a missing extra leaves it
        // null.
        storeId = getIntent().getStringExtra("storeId");
        dataBeans = new ArrayList<>();
        adapter = new ClassManageAdapter(R.layout.item_class_manage, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // bindToRecyclerView gives the adapter its RecyclerView, which setEmptyView with a layout
        // id inflates against, so it runs first.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //班级详情
                startActivity(new Intent(context, ClassInfoActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("classId", dataBeans.get(position).getClassId()));
            }
        });
        getClassHomePage();
    }

    private void getClassHomePage() {
        // The dialog stays up until the presenter calls back divideSuccess or getFail, both of
        // which hide it.
        loadingDialog.show();
        getP().getClassHomePage(cuid, CommonUtil.userToken, storeId, pageNo, pageSize);
    }

    @OnClick({R.id.back_iv, R.id.creat_class_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.creat_class_tv://新建班级
                // The loading dialog covers the service check; isOpening or getFail hides it, and
                // only isOpening can start CreatClassActivity.
                loadingDialog.show();
                getP().checkOpening(cuid, CommonUtil.userToken, storeId, "BaseFunctional");
                break;
        }
    }

    /**
     * Replaces the list with the page's classes; a null list leaves it empty.
     */
    public void divideSuccess(List<ClassHomePageRsBean.DataBeanX.DataBean> data) {
        // Hidden before the list changes, so an empty reply still clears the dialog.
        CommonUtil.hideLoadingDialog(loadingDialog);
        dataBeans.clear();
        if (EmptyUtils.isNotEmpty(data)) {
            dataBeans.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A class can be created only while the service is both effective and open; otherwise the
     * renewal notice is shown.
     */
    public void isOpening(CheckOpeningRsBean.DataBean data) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        // Both flags must be true: an effective service whose open status is false still gets the
        // notice.
        if (data.isEffective() && data.isOpenStatus()) {
            startActivity(new Intent(context, CreatClassActivity.class).putExtra("storeId", storeId));
        } else {
            singleSubmitDialog.setTitle("您的服务期已过，建议尽快续费，续费后可继续使用该功能 ");
            // The button only dismisses the dialog; nothing else starts from it.
            singleSubmitDialog.setSubmitOnClickListener("确定", new SingleSubmitDialog.OnSubmitOnClickListener() {
                @Override
                public void onSubmitClick() {
                    singleSubmitDialog.dismiss();
                }
            });
            singleSubmitDialog.show();
        }
    }

    /**
     * Shared by both requests: the loading dialog is hidden, then code and msg go to
     * CommonUtil.dealWithFail, and the list keeps the rows it had.
     */
    public void getFail(String code, String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a class or a new class shows the list as it is now.
        getClassHomePage();
    }

    @Override
    public PClassManage newP() {
        return new PClassManage();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

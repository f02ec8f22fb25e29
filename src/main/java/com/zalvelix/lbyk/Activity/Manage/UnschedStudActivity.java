/*
 * Lists the unscheduled students of a class. onCreate inflates the layout and binds the views,
 * then initData reads the student, class and store ids from the intent, attaches an adapter over a
 * shared list, and starts the presenter's query. querySucess replaces the list contents and
 * refreshes the adapter, and getFail passes its two strings to the common failure handling. The
 * back button closes the screen.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.Adapter.UnschedStudAdapter;
import com.zalvelix.lbyk.Beans.RsBean.UnschedStudRsBean;
import com.zalvelix.lbyk.Present.PUnschedStud;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class UnschedStudActivity extends BaseActivity<PUnschedStud> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Given to the adapter when it is built and afterwards changed only in place, so the adapter
     * and this field always share one list.
     */
    private List<UnschedStudRsBean.DataBean> dataBeans;
    private UnschedStudAdapter adapter;

    /**
     * Query inputs; the three ids come from the intent and cuid from CommonUtil.
     */
    private String studentId, classId, storeId, cuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsched_stud);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        // getStringExtra gives null for an absent extra, and such nulls go to the query unchanged.
        studentId = getIntent().getStringExtra("studentId");
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");

        // Copied from CommonUtil's static value at this moment; later changes to it do not reach
        // this screen.
        cuid = CommonUtil.cuid;

        dataBeans = new ArrayList<>();
        adapter = new UnschedStudAdapter(R.layout.item_unsched_stud, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        // The arguments go in this order: cuid, storeId, the current user token, classId,
        // studentId.
        getP().queryUnscheduledStudent(cuid, storeId, CommonUtil.userToken, classId, studentId);
    }

    /*
     *介绍：查询成功
     **/
    public void querySucess(List<UnschedStudRsBean.DataBean> beans) {
        // Clearing and refilling keeps the list object the adapter holds; a null beans throws at
        // addAll after the list has already been emptied.
        dataBeans.clear();
        dataBeans.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    /*
     *介绍：查询失败
     **/
    public void getFail(String s, String s1) {
        CommonUtil.dealWithFail(this, s, s1);
    }


    @Override
    public int getLayoutId() {
        // Returns 0; the layout is set directly in onCreate.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PUnschedStud newP() {
        // Creates the presenter that getP returns for the query in initData.
        return new PUnschedStud();
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}

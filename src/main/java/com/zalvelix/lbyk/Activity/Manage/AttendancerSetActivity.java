/*
 * Shows a store's staff as a selectable list and returns the chosen staff as comma-joined names
 * and ids through the activity result extras "followName" and "followNo". In onCreate, the views
 * are bound first, then initData reads the intent extras, sets up the list and asks the
 * PAttendanceSet presenter for one staff page. The presenter reports back through
 * getStaffPageSuccess or getFail. The selection state lives on the list items themselves, and that
 * one list is shared by the adapter, the click listener and the submit handler.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.AttendancerSetAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StaffPageRsBean;
import com.zalvelix.lbyk.Beans.SelectClassBean;
import com.zalvelix.lbyk.Beans.SubjectNameNoBean;
import com.zalvelix.lbyk.Present.PAttendanceSet;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendancerSetActivity extends BaseActivity<PAttendanceSet> {


    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AttendancerSetAdapter adapter;
    /**
     * The same list object is handed to the adapter, so updates must change it in place
     * (clear/addAll) and then notify; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List< StaffPageRsBean.DataBeanX.PageDataBean.DataBean> dataBeans;
    private List<SubjectNameNoBean> nameNoList;
    private String cuid;
    private String storeId;
    /**
     * Kept as strings because the request map is String to String; only page 1 with up to 100
     * staff is ever requested.
     */
    private String pageNo;
    private String pageSize;
    private MultiItemDivider itemDivider;
    private SelectClassBean bean;
    private boolean isOnly=false;//是否是单选


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendancer_set);
        // Must come before initData, which uses tabLl and rv.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, this.tabLl);
        cuid = CommonUtil.cuid;
        // If the caller passes no "storeId", the value is null and goes into the request map as
        // null; HashMap accepts null values.
        storeId=getIntent().getStringExtra("storeId");
        isOnly=getIntent().getBooleanExtra("isOnly",false);
        pageNo="1";
        pageSize="100";
        nameNoList=new ArrayList<>();
        dataBeans=new ArrayList<>();
        adapter=new AttendancerSetAdapter(R.layout.item_attendancer_set,dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        itemDivider = new MultiItemDivider(context, 1, R.drawable.line);
        itemDivider.setDividerMode(0);
        itemDivider.clipToChildPadding(true);
        rv.addItemDecoration(itemDivider);
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        getStaffPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single mode sets exactly one flag: tapping row 2 of 4 leaves only index 2 true.
                // Multi mode flips only the tapped row, e.g. a selected row 1 becomes unselected
                // and the others stay as they were.
                for(int i=0;i<dataBeans.size();i++){
                    if (isOnly){
                        if(i==position){
                            dataBeans.get(i).setSelect(true);
                        }else {
                            dataBeans.get(i).setSelect(false);
                        }
                    }else {
                        if(i==position){
                            if(dataBeans.get(i).isSelect()){
                                dataBeans.get(position).setSelect(false);
                            }else {
                                dataBeans.get(i).setSelect(true);
                            }
                        }
                    }

                }
                // A full refresh is used because in single mode any row may have changed, not just
                // the tapped one.
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void getStaffPage() {
        // The request carries the session values from CommonUtil plus the store and paging
        // settings from initData.
        Map<String,String> map=new HashMap<>();
        map.put("cuid",cuid);
        map.put("storeId",storeId);
        map.put("userToken",CommonUtil.userToken);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        getP().getStaffPage(map);
    }

    @OnClick({R.id.back_iv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_tv://提交
                // Rebuilt from the current flags on each submit, so it always reflects the present
                // selection.
                nameNoList.clear();
                for(int i=0;i<dataBeans.size();i++){
                    if(dataBeans.get(i).isSelect()){
                        // The numeric staffId is turned into a string by concatenating it with an
                        // empty string.
                        SubjectNameNoBean noBean=new SubjectNameNoBean(dataBeans.get(i).getName(),dataBeans.get(i).getStaffId()+"");
                        nameNoList.add(noBean);
                    }
                }
                String teacherName="";
                String teacherNo="";
                // For selected staff A (id 3) and B (id 7), the loop builds "A,B," and "3,7,",
                // which the trims below reduce to "A,B" and "3,7".
                for(int i=0;i<nameNoList.size();i++){
                    teacherName+=nameNoList.get(i).getName()+",";
                    teacherNo+= nameNoList.get(i).getNo()+",";
                }
                // strip the trailing comma, if any
                if(teacherName.length()>0){
                    teacherName=teacherName.substring(0,teacherName.length()-1);
                }
                if(teacherNo.length()>0){
                    teacherNo=teacherNo.substring(0,teacherNo.length()-1);
                }
                // RESULT_OK is returned even when nothing is selected; in that case both extras
                // are empty strings.
                setResult(RESULT_OK,new Intent().putExtra("followName",teacherName).putExtra("followNo",teacherNo));
                finish();
                break;
        }
    }

    @Override
    public PAttendanceSet newP() {
        return new PAttendanceSet();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void getStaffPageSuccess( StaffPageRsBean.DataBeanX data) {
        // The old items are replaced by new beans from the response, so any earlier selections are
        // lost; the code assumes pageData and its data list are present.
        dataBeans.clear();
        dataBeans.addAll(data.getPageData().getData());
        adapter.notifyDataSetChanged();
    }

    public void getFail(String errCode,String msg){
        // Error handling is left to CommonUtil; the current list is not changed.
        CommonUtil.dealWithFail(this,errCode,msg);
    }
}

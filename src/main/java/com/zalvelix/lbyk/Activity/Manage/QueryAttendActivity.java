/*
 * Lets the user pick an attendance officer from a list loaded through the presenter, then either
 * saves that choice for a class schedule or returns it to the caller. The presenter fills the
 * shared dataBeans list through getAttendSuccess, and a tap on a row marks that row alone as
 * selected. On submit the selected rows are joined into comma-separated names and ids. When a
 * classScheduleId extra was given, the ids go to the presenter, which reports back through
 * modifySuccess or getFail. Otherwise the names and ids are sent back as the activity result.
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

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.QueryAttendAdapter;
import com.zalvelix.lbyk.Beans.RsBean.QueryAttendRsBean;
import com.zalvelix.lbyk.Beans.SubjectNameNoBean;
import com.zalvelix.lbyk.Present.PQueryAttend;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import java.util.ArrayList;
import java.util.List;

public class QueryAttendActivity extends BaseActivity<PQueryAttend> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    private QueryAttendAdapter adapter;
    /**
     * Backs the adapter, so it is cleared and refilled in place and never replaced.
     */
    private List<QueryAttendRsBean.DataBean> dataBeans;
    /**
     * Rebuilt from the selected rows on each submit.
     */
    private List<SubjectNameNoBean> nameNoList;
    private MultiItemDivider itemDivider;
    private String cuid, storeId, classScheduleId, attendOfficerId;
    /**
     * Picks the submit path: true sends the change through the presenter, and false returns the
     * choice to the caller.
     */
    private boolean isBatch = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_attend);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public PQueryAttend newP() {
        return new PQueryAttend();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initView() {
        CommonUtil.transparentPage(context, tabLl);
    }

    private void initData() {
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        //包班修改考勤人
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        // EmptyUtils treats both null and the empty string as empty, so only a real id switches to
        // the presenter path.
        if (EmptyUtils.isNotEmpty(classScheduleId)){
            isBatch = true;
        }

        nameNoList = new ArrayList<>();

        dataBeans = new ArrayList<>();
        // The adapter receives the same list instance that getAttendSuccess later refills.
        adapter = new QueryAttendAdapter(R.layout.item_attendancer_set, dataBeans);

        rv.setLayoutManager(new LinearLayoutManager(context));
        itemDivider = new MultiItemDivider(context, 1, R.drawable.line);
        itemDivider.setDividerMode(0);
        itemDivider.clipToChildPadding(true);
        rv.addItemDecoration(itemDivider);
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);

        // Requested once, using the user id and token taken from CommonUtil; the rows appear when
        // getAttendSuccess refills the list.
        getP().queryAttendOfficer(cuid, storeId, CommonUtil.userToken);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped row is set true and every other row false, so tapping
                // row 2 of 4 leaves rows 0, 1 and 3 cleared.
                for (int j = 0; j < dataBeans.size(); j++) {
                    if (j == position) {
                        dataBeans.get(position).setSelect(true);
                    } else {
                        dataBeans.get(j).setSelect(false);
                    }
                }
                // The whole list is refreshed because the tap can change the flags of any row.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_tv:
                // Clearing first stops repeated submits from piling up entries.
                nameNoList.clear();
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).isSelect()) {
                        nameNoList.add(new SubjectNameNoBean(dataBeans.get(i).getAttendOfficerName(), dataBeans.get(i).getAttendOfficerId()));
                    }
                }
                // With no row selected the screen stays open and shows a toast.
                if (nameNoList.size() == 0) {
                    CommonUtil.showToast(context, "请选择考勤管理员");
                    return;
                }
                // Each item is appended with a trailing comma, and the last comma is then cut off.
                // For example, "A," becomes "A", and two picks "A,B," become "A,B". The list is
                // known not to be empty, so the cut always removes a comma.
                String nameStr = "";
                String noStr = "";
                for (int i = 0; i < nameNoList.size(); i++) {
                    nameStr = nameStr + nameNoList.get(i).getName() + ",";
                    noStr = noStr + nameNoList.get(i).getNo() + ",";
                }
                nameStr = nameStr.substring(0, nameStr.length() - 1);
                noStr = noStr.substring(0, noStr.length() - 1);

                // The presenter path sends only the joined ids, while the result path returns both
                // strings under the extras "attendName" and "attendNo" with RESULT_OK.
                if (isBatch){
                    attendOfficerId = noStr;
                    getP().modifyAttendOfficer(classScheduleId,storeId,attendOfficerId,cuid,CommonUtil.userToken);
                }else {
                    setResult(RESULT_OK, new Intent()
                            .putExtra("attendName", nameStr)
                            .putExtra("attendNo", noStr)
                    );
                    finish();
                }
                break;
        }
    }

    /**
     * The list is replaced in place, and each row's select flag comes from the incoming data.
     */
    public void getAttendSuccess(List<QueryAttendRsBean.DataBean> list) {
        dataBeans.clear();
        dataBeans.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the screen only after the presenter reports that the change succeeded.
     */
    public void modifySuccess(){
        CommonUtil.showToast(context,"修改考勤员成功");
        finish();
    }

    /**
     * CommonUtil.dealWithFail handles the failure, using the activity and the code and message
     * received.
     */
    public void getFail(String errorCode, String errorMsg) {
        CommonUtil.dealWithFail(this, errorCode, errorMsg);
    }
}

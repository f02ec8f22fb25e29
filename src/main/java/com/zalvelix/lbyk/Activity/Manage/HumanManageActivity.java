/*
 * Shows a store's staff list with per-post counts and lets the user filter it, open a staff
 * member, open join applications or add members. initData wires the list, the pinned tab row and
 * pull-to-refresh, then calls getStaffPage, which sends the request map to the PHumanManage
 * presenter. getStaffPageSuccess, isOpening and getFail take the responses and close the loading
 * dialog or refresh spinner. The post filter, storeId and the dataBeans list are shared state:
 * selectType changes post and re-fetches, and dataBeans is the same list the adapter renders.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tences.groupitemdecoration.GroupItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.WorkerListAdapter;
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffPageRsBean;
import com.zalvelix.lbyk.Present.PHumanManage;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HumanManageActivity extends BaseActivity<PHumanManage> {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_show_ll)
    LinearLayout titleShowLl;
    @BindView(R.id.title_show_top_ll)
    LinearLayout titleShowTopLl;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.coll_count_tv)
    TextView collCountTv;
    @BindView(R.id.invited_coll_ll)
    LinearLayout invitedCollLl;
    @BindView(R.id.store_count_tv)
    TextView storeCountTv;
    @BindView(R.id.invited_store_ll)
    LinearLayout invitedStoreLl;
    @BindView(R.id.show_all_tv)
    TextView showAllTv;
    @BindView(R.id.show_teacher_tv)
    TextView showTeacherTv;
    @BindView(R.id.show_teach_tv)
    TextView showTeachTv;
    @BindView(R.id.show_all_top_tv)
    TextView showAllTopTv;
    @BindView(R.id.show_teacher_top_tv)
    TextView showTeacherTopTv;
    @BindView(R.id.show_teach_top_tv)
    TextView showTeachTopTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.people_num_remind_tv)
    TextView peopleNumRemindTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Height passed to setSubDividerHeight for the line between staff rows.
     */
    private float normalHeight = 0.5f;
    private WorkerListAdapter adapter;
    /**
     * This exact list instance is handed to the adapter, so it must be filled in place
     * (clear/addAll) rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<StaffPageRsBean.DataBeanX.PageDataBean.DataBean> dataBeans;
    private LoadingDialog loadingDialog;
    private SingleSubmitDialog singleSubmitDialog;
    /**
     * Request values are kept as Strings because getStaffPage puts them straight into a String
     * map; pageNo and pageSize are never changed after initData, so only the first 100 staff are
     * ever fetched.
     */
    private String cuid, storeId, post, pageNo, pageSize, applyCount, staffCount, educationalCount, teacherCount;
    private int lookType = 1;//1.全部 2.教师,3教务

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);
        loadingDialog = new LoadingDialog(context);
        singleSubmitDialog = new SingleSubmitDialog(context);
        cuid = CommonUtil.cuid;
        // Every staff request and every child screen gets this storeId; it is null when the extra
        // is absent.
        storeId = getIntent().getStringExtra("storeId");
        // An empty post means no post filter, matching the "all" tab that selectType(1) restores.
        post = "";
        pageNo = "1";
        pageSize = "100";
        // The title map holds only key 0 with empty text, and the group divider is set to zero
        // height and zero text size, so the grouping adds no visible header.
        HashMap<Integer, String> typeMap = new HashMap<>();
        typeMap.put(0, "");
        GroupItemDecoration itemDecoration = new GroupItemDecoration(this);
        itemDecoration
                .setGroupBackgroundColor(R.color.mainWhite)
                .setGroupDividerHeight(0)
                .setGroupDividerTextColor(R.color.ffff522b)
                .setGroupDividerTextSize(0.0f)
                .setGroupDividerTextGravity(Gravity.CENTER)
                .setSubDividerColor(R.color.line_color)
                .setSubDividerHeight(normalHeight)
                .setSubDividerMarginLeft(84.0f)
                .setSubDividerMarginRight(16.0f)
                .setNeedCeiling(true)
                .setNeedLastDivider(false)
                .Builder();
        itemDecoration.setNeedTitleCallback(new GroupItemDecoration.NeedTitleCallback() {
            @Override
            public HashMap<Integer, String> titleMap() {
                return typeMap;
            }

            @Override
            public HashMap<Integer, Integer> iconMap() {
                return null;
            }
        });
        dataBeans = new ArrayList<>();
        adapter = new WorkerListAdapter(R.layout.item_worker_list, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Binding first gives setEmptyView a RecyclerView to inflate the empty layout into.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(adapter);
        // First load runs with post "", page 1, size 100.
        getStaffPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick drops repeated taps so one tap opens one detail screen.
                if (isFastClick()) return;
                startActivity(new Intent(context, HumanInfoReActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("staffId", dataBeans.get(position).getStaffId() + ""));
            }
        });
        // View.setOnScrollChangeListener needs API 23; below that the pinned tab row is never
        // shown or hidden by scrolling.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // 在此处处理滚动变化的逻辑
                    int[] location = new int[2];
                    titleShowLl.getLocationOnScreen(location); // 获取标题栏在屏幕中的位置（绝对坐标）
                    int xPosition = location[0]; // X坐标
                    int yPosition = location[1]; // Y坐标
                    Log.d("ScrollViewActivity", "yPosition:" + yPosition);
                    int[] topLocation = new int[2];
                    titleShowTopLl.getLocationOnScreen(topLocation);
                    int topX = topLocation[0];
                    // Despite the name, this is the screen Y of the pinned tab row, not the status
                    // bar height.
                    int statusBarHeight = topLocation[1];
                    Log.d("ScrollViewActivity", "statusBarHeight:" + statusBarHeight);
                    // When the inline tab row scrolls up to or past the pinned row, the pinned
                    // copy is shown in its place; for example, with the pinned row at y=72 and the
                    // inline row at 300 it stays gone, and once the inline row reaches 60 it
                    // becomes visible.
                    if (yPosition <= statusBarHeight) {
                        titleShowTopLl.setVisibility(View.VISIBLE);
                    } else {
                        titleShowTopLl.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Pull-to-refresh repeats the request with whatever post filter is currently selected.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> getStaffPage());
    }

    /**
     * Each filter tab exists twice, once inline and once in the pinned row, and both ids go to the
     * same selectType value so the two rows stay in step.
     */
    @OnClick({R.id.back_iv, R.id.invited_store_ll, R.id.invited_coll_ll, R.id.show_all_tv,
            R.id.show_all_top_tv, R.id.show_teacher_top_tv, R.id.show_teacher_tv, R.id.show_teach_tv,
            R.id.show_teach_top_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.show_all_tv:
            case R.id.show_all_top_tv:
                selectType(1);
                break;
            case R.id.show_teacher_tv:
            case R.id.show_teacher_top_tv:
                selectType(2);
                break;
            case R.id.show_teach_top_tv:
            case R.id.show_teach_tv:
                selectType(3);
                break;
            case R.id.invited_store_ll:
                startActivity(new Intent(this, JoinStoreAppliActivity.class).putExtra("storeId", storeId));
                break;
            case R.id.invited_coll_ll:
                // The dialog opened here is closed by isOpening on success or getFail on error.
                loadingDialog.show();
                // Asks whether the store's "BaseFunctional" service is open; the answer decides in
                // isOpening whether adding members is allowed.
                getP().checkOpening(cuid, CommonUtil.userToken, storeId, "BaseFunctional");
                break;
        }
    }

    /**
     * Highlights the chosen tab in both rows (bold and text_color, others plain and normal_text),
     * sets post to "", "teacher" or "educationalAdmin", and reloads. Any other type value changes
     * nothing and sends no request.
     */
    private void selectType(int type) {
        switch (type) {
            case 1:
                showAllTv.getPaint().setFakeBoldText(true);
                showAllTopTv.getPaint().setFakeBoldText(true);
                showTeacherTv.getPaint().setFakeBoldText(false);
                showTeacherTopTv.getPaint().setFakeBoldText(false);
                showTeachTv.getPaint().setFakeBoldText(false);
                showTeachTopTv.getPaint().setFakeBoldText(false);
                showAllTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                showAllTopTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                showTeacherTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeacherTopTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeachTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeachTopTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                post = "";
                getStaffPage();
                break;
            case 2:
                showAllTv.getPaint().setFakeBoldText(false);
                showAllTopTv.getPaint().setFakeBoldText(false);
                showTeacherTv.getPaint().setFakeBoldText(true);
                showTeacherTopTv.getPaint().setFakeBoldText(true);
                showTeachTv.getPaint().setFakeBoldText(false);
                showTeachTopTv.getPaint().setFakeBoldText(false);
                showAllTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showAllTopTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeacherTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                showTeacherTopTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                showTeachTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeachTopTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                post = "teacher";
                getStaffPage();
                break;
            case 3:
                showAllTv.getPaint().setFakeBoldText(false);
                showAllTopTv.getPaint().setFakeBoldText(false);
                showTeacherTv.getPaint().setFakeBoldText(false);
                showTeacherTopTv.getPaint().setFakeBoldText(false);
                showTeachTv.getPaint().setFakeBoldText(true);
                showTeachTopTv.getPaint().setFakeBoldText(true);
                showAllTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showAllTopTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeacherTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeacherTopTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
                showTeachTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                showTeachTopTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                post = "educationalAdmin";
                getStaffPage();
                break;
        }
    }

    /**
     * Builds a fresh request from the current fields each time, so a change to post takes effect
     * on the next call; the loading dialog shown here is closed in getStaffPageSuccess or getFail.
     */
    private void getStaffPage() {
        Map<String, String> map = new HashMap<>();
        map.put("cuid", cuid);
        map.put("storeId", storeId);
        map.put("post", post);
        map.put("userToken", CommonUtil.userToken);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        loadingDialog.show();
        getP().getStaffPage(map);
    }

    public void getStaffPageSuccess(StaffPageRsBean staffPageRsBean) {
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.hideLoadingDialog(loadingDialog);
        // Replaces rather than appends, since every request asks for page 1.
        dataBeans.clear();
        dataBeans.addAll(staffPageRsBean.getData().getPageData().getData());
        adapter.notifyDataSetChanged();
        applyCount = staffPageRsBean.getData().getApplyCount() + "";
        staffCount = staffPageRsBean.getData().getStaffCount() + "";
        educationalCount = staffPageRsBean.getData().getEducationalCount() + "";
        teacherCount = staffPageRsBean.getData().getTeacherCount() + "";
        // The pending-application badge is hidden when the count is 0; for example, applyCount 3
        // shows "3" on a visible badge.
        storeCountTv.setVisibility("0".equals(applyCount) ? View.GONE : View.VISIBLE);
        storeCountTv.setText(applyCount);
        // Summary line built from the total, teacher and educational-admin counts of this
        // response.
        String str = "共" + staffCount + "人，教师" + teacherCount + "人，教务" + educationalCount + "人";
        peopleNumRemindTv.setText(str);
    }

    public void isOpening(CheckOpeningRsBean.DataBean dataBean) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        // Both flags must be true to open AddStoreMembersActivity; if either is false, a
        // one-button notice asks the user to renew.
        if (dataBean.isEffective() && dataBean.isOpenStatus()) {
            startActivity(new Intent(this, AddStoreMembersActivity.class).putExtra("storeId", storeId));
        } else {
            singleSubmitDialog.setTitle("您的服务期已过，建议尽快续费，续费后可继续使用该功能 ");
            // The listener is set again on each failed check; its only action is to close the
            // dialog.
            singleSubmitDialog.setSubmitOnClickListener("确定", new SingleSubmitDialog.OnSubmitOnClickListener() {
                @Override
                public void onSubmitClick() {
                    singleSubmitDialog.dismiss();
                }
            });
            singleSubmitDialog.show();
        }
    }

    public void getFail(String code, String msg) {
        // Stops both the loading dialog and the refresh spinner, because either may be showing,
        // depending on which call failed.
        CommonUtil.dealWithFail(this, code, msg);
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.finishRefresh(refreshLayout);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back from a child screen, so the list and counts reflect
        // changes made there.
        getStaffPage();
    }

    @Override
    public PHumanManage newP() {
        return new PHumanManage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through HumanManageActivity_ViewBinding,
        // which searches the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_human_manage;
    }
}

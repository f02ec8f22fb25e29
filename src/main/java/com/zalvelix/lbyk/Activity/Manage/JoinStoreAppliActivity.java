/*
 * A paged list of requests to join a store, filled by the presenter's applyPage. getListSuccess,
 * processingSuccess and getFail apply results to the screen. pageNo and isRefresh are set before
 * each request and read when its list arrives, which decides whether rows are replaced or
 * appended. Refusing a row records its staffId under the row position in pendingStaffIds until the
 * processing result comes back. Accepting opens an editing screen instead, and the list reloads
 * from page 1 whenever the activity restarts.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Adapter.JoinStoreAppliAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ApplyPageRsBean;
import com.zalvelix.lbyk.Present.PJoinStoreAppli;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinStoreAppliActivity extends BaseActivity<PJoinStoreAppli> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private JoinStoreAppliAdapter adapter;
    private List<ApplyPageRsBean.DataBeanX.DataBean> dataBeans;
    private String storeId;
    private String cuid;
    /**
     * This is the number of the last page added to the list; load-more requests pageNo + 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * This is true when the next list response should replace the rows and false when it should be
     * appended.
     */
    private boolean isRefresh = true;
    /**
     * Maps a row position at request time to that row's staffId; deailApply fills it and
     * setRowStatus empties it entry by entry.
     */
    private final Map<Integer, String> pendingStaffIds = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_store_appli);
        ButterKnife.bind(this);
        CommonUtil.transparentPage(this,tabLl);
        initData();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PJoinStoreAppli newP() {
        return new PJoinStoreAppli();
    }

    private void initData() {
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        dataBeans = new ArrayList<>();
        adapter = new JoinStoreAppliAdapter(R.layout.item_join_store_list, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            String staffId = dataBeans.get(position).getStaffId();
            switch (view.getId()) {
                case R.id.refuse_tv:
                    deailApply(staffId, false, position);
                    break;
                case R.id.submit_tv:
                    // Accepting does not call processingApply here; it opens EditHumanInfoActivity
                    // with the applicant's name and phone, and onRestart reloads the list when the
                    // user comes back.
                    startActivity(new Intent(context, EditHumanInfoActivity.class)
                            .putExtra("storeId", storeId)
                            .putExtra("name", dataBeans.get(position).getName())
                            .putExtra("phone", dataBeans.get(position).getPhone())
                            .putExtra("fromPage",2)

                    );
                    break;
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // A refresh always restarts at page 1 with isRefresh set, so the response replaces the
            // current rows.
            isRefresh = true;
            pageNo = 1;
            getP().applyPage(cuid, storeId, CommonUtil.userToken, "" + pageNo, "" + pageSize);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            isRefresh = false;
            // The request asks for the next page; pageNo advances once that page has loaded.
            getP().applyPage(cuid, storeId, CommonUtil.userToken, "" + (pageNo + 1), "" + pageSize);
        });
        getP().applyPage(cuid, storeId, CommonUtil.userToken, "" + pageNo, "" + pageSize);
    }


    private void deailApply(String staffId, boolean isPass, int position) {
        // processingSuccess gets back only the position, so the staffId is stored under it before
        // the request leaves.
        pendingStaffIds.put(position, staffId);
        getP().processingApply(cuid, storeId, CommonUtil.userToken, staffId, isPass, position);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    public void getListSuccess(List<ApplyPageRsBean.DataBeanX.DataBean> dataBeans) {
        if (isRefresh) {
            this.dataBeans.clear();
        } else {
            // Only a load-more response advances pageNo. For example, with page 1 shown, load-more
            // asks for page 2 and pageNo becomes 2 here; if that request fails, getFail leaves
            // pageNo at 1, so the next load-more asks for page 2 again.
            pageNo++;
        }
        if (EmptyUtils.isNotEmpty(dataBeans)) {
            this.dataBeans.addAll(dataBeans);
            adapter.notifyDataSetChanged();
        }
        // finishRefresh is called whether or not any rows arrived.
        CommonUtil.finishRefresh(refreshLayout);
    }

    /**
     * position is the one deailApply sent; a passed request sets status 1 on the matching row, and
     * any other result sets status 2.
     */
    public void processingSuccess(String eventDesc, boolean isPass, int position) {
        CommonUtil.showToast(context, eventDesc);
        if (isPass) {
            setRowStatus(position, 1);
            adapter.notifyDataSetChanged();
        } else {
            setRowStatus(position, 2);
            adapter.notifyDataSetChanged();

        }
    }

    private void setRowStatus(int position, int status) {
        // Removing the entry keeps the map from growing. The row is then found by staffId rather
        // than by position, so it is still updated if the list was reloaded between request and
        // result; with no entry, no row changes.
        String staffId = pendingStaffIds.remove(position);
        for (ApplyPageRsBean.DataBeanX.DataBean bean : dataBeans) {
            if (staffId != null && staffId.equals(bean.getStaffId())) {
                bean.setStatusX(status);
            }
        }
    }

    public void getFail(String code, String errorMsg) {
        // As in getListSuccess, finishRefresh runs before the failure is passed on.
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.dealWithFail(this, code, errorMsg);
    }

    /**
     * Runs when the activity returns from being stopped, for example after the edit screen opened
     * from submit_tv closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reload from the first page, replacing the current list
        isRefresh = true;
        pageNo = 1;
        getP().applyPage(cuid, storeId, CommonUtil.userToken, "" + pageNo, "" + pageSize);
    }
}

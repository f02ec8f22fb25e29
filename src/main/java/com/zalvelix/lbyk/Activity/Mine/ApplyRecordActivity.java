/*
 * Shows the user's apply records as a paged list with pull-to-refresh and load-more, fetched
 * through the PApplyRecord presenter. The presenter answers with getRecordSuccess or getFail.
 * Those callbacks read the shared isRefresh flag and pageNo counter set by the listener that made
 * the request. Tapping a record whose status is "IncompleteInformation", or its re-submit button,
 * opens StoreInfoFirActivity with that record's storeId.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.ApplyRecordAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ApplyRecordRsBean;
import com.zalvelix.lbyk.Present.PApplyRecord;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordActivity extends BaseActivity<PApplyRecord> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String cuid;
    private ApplyRecordAdapter adapter;
    private List<ApplyRecordRsBean.DataBeanX.DataBean> dataBeans;
    /**
     * True when the next result should replace the list, and false when it should be appended.
     */
    private boolean isRefresh = true;
    private Integer pageNo, pageSize;

    @Override
    public PApplyRecord newP() {
        return new PApplyRecord();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_record);
        // The layout and bindings are set up here, which is why the getLayoutId and
        // initData(Bundle) overrides below return 0 and do nothing.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initData() {
        CommonUtil.transparentPage(this,tabLl);
        cuid = CommonUtil.cuid;
        // Pages count from 1 and hold 20 records each.
        pageNo = 1;
        pageSize = 20;
        dataBeans = new ArrayList<>();
        adapter = new ApplyRecordAdapter(R.layout.item_apply_record, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        // The empty-list layout appears whenever dataBeans has no items.
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records with this exact status open the store screen; tapping any other
                // record does nothing.
                if ("IncompleteInformation".equals(dataBeans.get(position).getStatusX())) {
                    startActivity(new Intent(context, StoreInfoFirActivity.class).putExtra("storeId", dataBeans.get(position).getStoreId()));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.re_submit_tv) {
                    /*重新填写信息*/
                    startActivity(new Intent(context, StoreInfoFirActivity.class).putExtra("storeId", dataBeans.get(position).getStoreId()));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh sets the page back to 1 and marks the response to replace the
                // current list.
                isRefresh=true;
                pageNo=1;
                getP().getApplyRecord(cuid, CommonUtil.userToken, pageNo, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh=false;
                // The page is moved forward before the request is sent. getFail moves it back if
                // the request fails, so the next load-more asks for the same page again. For
                // example, if loading page 2 fails, pageNo returns to 1 and the retry requests 2.
                pageNo++;
                getP().getApplyRecord(cuid, CommonUtil.userToken, pageNo, pageSize);
            }
        });
        getP().getApplyRecord(cuid, CommonUtil.userToken, pageNo, pageSize);
    }

    public void getRecordSuccess(ApplyRecordRsBean.DataBeanX dataBeanX) {
        // A refresh empties the list before adding the new records, while load-more only appends.
        // A null or empty response adds nothing, but the adapter is still notified and the
        // spinners are stopped.
        if (isRefresh){
            dataBeans.clear();
        }
        if (!EmptyUtils.isEmpty(dataBeanX)){
            dataBeans.addAll(dataBeanX.getData());
        }
        adapter.notifyDataSetChanged();
        finishRefresh();
    }

    public void getFail(String failCode, String failMsg) {
        // A failed refresh keeps pageNo at 1, so only the load-more increment needs undoing.
        if (!isRefresh) {
            pageNo--;
        }
        finishRefresh();
        CommonUtil.dealWithFail(this,failCode,failMsg);
    }
    /**
     * Both indicators are stopped because the same callbacks serve refresh and load-more.
     */
    public void finishRefresh(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1, replacing the list, when the screen is shown again.
        isRefresh = true;
        pageNo = 1;
        getP().getApplyRecord(cuid, CommonUtil.userToken, pageNo, pageSize);
    }
}

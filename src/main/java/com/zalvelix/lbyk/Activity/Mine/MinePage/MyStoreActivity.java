/*
 * Screen listing the user's stores: initData sets up a RecyclerView with StorePageAdapter over
 * dataBeans and, when a cuid is stored, asks the presenter for the first page. The presenter
 * delivers the page to getListSuccess, which replaces the list contents. Tapping a row opens
 * ImproveInstitutionActivity, and the add button opens StoreInfoFirActivity.
 */
package com.zalvelix.lbyk.Activity.Mine.MinePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Activity.Manage.ImproveInstitutionActivity;
import com.zalvelix.lbyk.Activity.Mine.StoreInfoFirActivity;
import com.zalvelix.lbyk.Adapter.StorePageAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.Present.PMyStore;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyStoreActivity extends BaseActivity<PMyStore> {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.add_store_bt)
    Button addStoreBt;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String cuid;
    private StorePageAdapter adapter;
    private List<StorePageRsBean.DataBeanX.DataBean> dataBeans;
    private Integer pageNo;
    private Integer pageSize;

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);
        // dataBeans is the adapter's backing list, so getListSuccess changes it in place and
        // notifies rather than creating a new list.
        dataBeans = new ArrayList<>();
        adapter = new StorePageAdapter(R.layout.item_store_page, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        // The empty_list view shows whenever dataBeans has no rows, including when no request is
        // made.
        adapter.setEmptyView(R.layout.empty_list);
        // The request asks for page 1 with 10 rows.
        pageNo = 1;
        pageSize = 10;

        // Without a stored cuid no request is sent and the list stays empty.
        if (EmptyUtils.isNotEmpty(CommonUtil.cuid)) {
            cuid = CommonUtil.cuid;
            getP().getStoreList(cuid, CommonUtil.userToken, pageNo, pageSize);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used; every row opens the same screen with no extras.
                startActivity(new Intent(context, ImproveInstitutionActivity.class));
            }
        });
    }

    public void getListSuccess(StorePageRsBean.DataBeanX response) {
        // Clearing before adding means each response replaces what was shown rather than appending
        // a page.
        dataBeans.clear();
        dataBeans.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public PMyStore newP() {
        return new PMyStore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store;
    }

    @OnClick({R.id.back_iv, R.id.add_store_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_store_bt:
                //新增
                startActivity(new Intent(context, StoreInfoFirActivity.class));
                break;
        }
    }
}

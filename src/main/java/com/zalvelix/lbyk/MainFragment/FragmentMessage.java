/*
 * Shows the current user's messages in a pull-to-refresh RecyclerView and fetches them page by
 * page through the PFragmentMessage presenter. Pull-down resets to page 1 and load-more moves to
 * the next page. Both go through upDate, which records the page and mode before asking the
 * presenter. getMsgSuccess and getFail handle a returned page or an error, using the stored
 * isRefresh flag to replace or append rows, or to step the page back. Tapping a row opens the
 * message detail screen with that row's fields.
 */
package com.zalvelix.lbyk.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Activity.Messages.MessageInfoAvtivity;
import com.zalvelix.lbyk.Adapter.MsgIndexAdapter;
import com.zalvelix.lbyk.Beans.RsBean.MsgRsBean;
import com.zalvelix.lbyk.Present.PFragmentMessage;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentMessage extends XFragment<PFragmentMessage> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String cuid;
    private int pageNo;
    /**
     * Page size sent with every request, converted to a string because msgListPage takes string
     * arguments.
     */
    private int pageSize = 40;
    /**
     * Shared by the listeners, upDate and the result handlers: true means the next successful
     * result replaces the list, false means it is appended.
     */
    private boolean isRefresh = true;
    private MsgIndexAdapter adapter;
    private List<MsgRsBean.DataBeanX.DataBean> dataBeans;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(context, tabLl);
        cuid = CommonUtil.cuid;
        pageNo = 1;
        // The adapter is built on this same list object, so the handlers change it in place and
        // then call notifyDataSetChanged; assigning a new list later would leave the adapter
        // showing the old one.
        dataBeans = new ArrayList<>();
        adapter = new MsgIndexAdapter(R.layout.item_index_msg, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Extras are read from the row at the tapped position; the id becomes a string by
                // concatenation, e.g. 12 becomes "12".
                startActivity(new Intent(context, MessageInfoAvtivity.class)
                        .putExtra("mcid", dataBeans.get(position).getId() + "")
                        .putExtra("title", dataBeans.get(position).getName())
                        .putExtra("type", dataBeans.get(position).getType())
                        .putExtra("classId", dataBeans.get(position).getClassId())
                        .putExtra("storeId", dataBeans.get(position).getStoreId())
                        .putExtra("studentId", dataBeans.get(position).getStudentId())
                        .putExtra("receive", dataBeans.get(position).isReceive())
                );
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNo = 1;
                upDate(pageNo, isRefresh);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is advanced before the request, and getFail steps it back if this load
                // fails.
                pageNo += 1;
                upDate(pageNo, isRefresh);
            }
        });
    }

    public void upDate(int pageNo, boolean isRefresh) {
        // Recorded so the result handlers know which page and mode the pending request used; no
        // request is made while the cuid copied in initData is empty.
        this.isRefresh = isRefresh;
        this.pageNo = pageNo;
        if (EmptyUtils.isNotEmpty(cuid)) {
            getP().msgListPage(cuid, CommonUtil.userToken, pageNo + "", pageSize + "");
        }
    }

    public void getMsgSuccess(List<MsgRsBean.DataBeanX.DataBean> rs) {
        // On refresh the old rows are dropped first; on load-more a page of 40 is appended, e.g.
        // 40 rows become 80.
        if (isRefresh) {
            dataBeans.clear();
        }
        if (EmptyUtils.isNotEmpty(rs)) {
            dataBeans.addAll(rs);
        }
        adapter.notifyDataSetChanged();
        // Ends whichever animation started the request, pull-down or load-more.
        CommonUtil.finishRefresh(refreshLayout);

    }

    public void getFail(String code, String msg) {
        // Only a failed load-more undoes its page step: a failed request for page 3 puts pageNo
        // back to 2, so the next load-more asks for page 3 again. A failed refresh stays on page
        // 1.
        if (!isRefresh && pageNo > 1) {
            pageNo -= 1;
        }
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.dealWithFail(getActivity(), code, msg);
    }

    @Override
    public PFragmentMessage newP() {
        return new PFragmentMessage();
    }
}

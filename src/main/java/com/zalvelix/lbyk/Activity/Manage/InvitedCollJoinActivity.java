/*
 * A list screen for invitations to join. onCreate sets the layout itself, binds views with Butter
 * Knife, and then runs a private no-argument initData that styles the top bar and gives the
 * RecyclerView a layout manager and an adapter. getLayoutId returns 0 and the Bundle form of
 * initData is empty, so the setup shown here runs on the onCreate path.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.JoinStoreAppliAdapter;
import com.zalvelix.lbyk.Present.PInvitedCollJoin;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class InvitedCollJoinActivity extends BaseActivity<PInvitedCollJoin> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private JoinStoreAppliAdapter adapter;
    private List<String> strings;

    /**
     * ButterKnife.bind must follow setContentView because binding searches the window's views, and
     * initData must follow bind because it uses tabLl and rv.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_coll_join);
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

    @Override
    public PInvitedCollJoin newP() {
        return new PInvitedCollJoin();
    }


    /**
     * This private overload is separate from the Bundle override and is reached only from
     * onCreate.
     */
    private void initData() {
        CommonUtil.transparentPage(this,tabLl);
        strings = new ArrayList<>();
        for (int i = 0 ;i < 17;i++){
            strings.add(i,""+i);
        }
        // The adapter starts with its own new empty list, so no rows come from this setup.
        adapter = new JoinStoreAppliAdapter(R.layout.item_join_store_list, new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows three ways to add members to a store. The phone-number and contact-book rows open other
 * activities and pass on the storeId extra this activity was started with. The WeChat row shares
 * an invitation built from the current user's and store's details. The first WeChat tap only asks
 * PAddStoreMembers for those details; getMineInfoSuccess caches the result and shares, so later
 * taps share straight from the cache. getFail passes a failure title and message to
 * CommonUtil.dealWithFail.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Beans.RsBean.MineInfoRsBean;
import com.zalvelix.lbyk.Present.PAddStoreMembers;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class AddStoreMembersActivity extends BaseActivity<PAddStoreMembers> {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.add_by_phone_num_ll)
    LinearLayout addByPhoneNumLl;
    @BindView(R.id.add_by_contact_book_ll)
    LinearLayout addByContactBookLl;
    @BindView(R.id.add_by_wechat_ll)
    LinearLayout addByWechatLl;

    /**
     * Read from the launching intent's "storeId" extra and forwarded unchanged to the phone-number
     * and contact-book screens; it is null if the extra was absent.
     */
    private String storeId;
    private String cuid;
    /**
     * Cached result of the info request; it stays null until getMineInfoSuccess runs, and
     * onViewClicked checks it to decide whether to fetch first.
     */
    private MineInfoRsBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks the annotated
        // views up in the window's content; in the reverse order the required lookups throw.
        setContentView(R.layout.activity_add_store_members);
        ButterKnife.bind(this);

        // Calls the private no-argument initData, not the empty Bundle overload.
        initData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initData() {
        // Uses the bound tabLl, so it must run after ButterKnife.bind.
        CommonUtil.transparentPage(this, tabLl);

        storeId = getIntent().getStringExtra("storeId");
        cuid = CommonUtil.cuid;
    }

    @OnClick({R.id.back_iv, R.id.add_by_phone_num_ll, R.id.add_by_contact_book_ll, R.id.add_by_wechat_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_by_phone_num_ll:
                // fromPage is sent as the int 1 together with storeId; the contact-book route
                // below sends only storeId.
                startActivity(new Intent(context,EditHumanInfoActivity.class).putExtra("storeId",storeId).putExtra("fromPage",1));
                break;
            case R.id.add_by_contact_book_ll:
                startActivity(new Intent(context,AddByContactBookActivity.class).putExtra("storeId",storeId));
                break;
            case R.id.add_by_wechat_ll:
                // With nothing cached, the click only starts the request and returns; the share
                // happens later in getMineInfoSuccess, so a single tap still ends in a share if
                // the request succeeds.
                if(EmptyUtils.isEmpty(dataBean)){
                    getP().getMineInfoRsBean(CommonUtil.cuid,CommonUtil.userToken);
                    return;
                }
                //获取信息
                String stuName = dataBean.getCustomerBaseDto().getName();
                String storeName = dataBean.getStoreBaseInfoDto().getStoreName();
                String storeImg = dataBean.getStoreBaseInfoDto().getLogo();
                String newStoreId = dataBean.getStoreBaseInfoDto().getStoreId();

                //进行分享
                String title = stuName + "邀请您加入" + storeName;
                // For a user named A in a store named B, title becomes A邀请您加入B, and the
                // description embeds the store name once.
                String describe = "我们的同事都在用" + storeName + "管理教学信息，点击立即申请加入，开启高效教学管理";
                // The same title, description and share call are repeated in getMineInfoSuccess,
                // so a change to the invitation must be made in both places.
                CommonUtil.shareToWechat(context,this,newStoreId,title,describe,storeImg,"JOIN","",R.layout.activity_add_store_members);
                break;
        }
    }

    @Override
    public PAddStoreMembers newP() {
        return new PAddStoreMembers();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    //获取当前门店信息成功
    public void getMineInfoSuccess(MineInfoRsBean.DataBean dataBean) {
        // Cached first, so later WeChat taps skip the request and share directly.
        this.dataBean = dataBean;

        String stuName = dataBean.getCustomerBaseDto().getName();
        String storeName = dataBean.getStoreBaseInfoDto().getStoreName();
        String storeImg = dataBean.getStoreBaseInfoDto().getLogo();
        String newStoreId = dataBean.getStoreBaseInfoDto().getStoreId();

        //进行分享
        String title = stuName + "邀请您加入" + storeName;
        String describe = "我们的同事都在用" + storeName + "管理教学信息，点击立即申请加入，开启高效教学管理";
        CommonUtil.shareToWechat(context,this,newStoreId,title,describe,storeImg,"JOIN","",R.layout.activity_add_store_members);
    }

    //获取当前信息失败
    public void getFail(String title, String msg) {
        // dataBean is left as it was, so if nothing was cached the next WeChat tap requests again.
        CommonUtil.dealWithFail(context,title,msg);
    }
}

/*
 * Shows the agency sign-up layout and passes tab_ll to CommonUtil.transparentPage. The submit
 * button opens StoreInfoFirActivity, and the back image closes the screen.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvelix.lbyk.Present.PEnterAgency;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 入住代理
 */
public class EnterAgencyActivity extends BaseActivity<PEnterAgency> {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.submit_bt)
    Button submitBt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_agency;
    }

    @Override
    public PEnterAgency newP() {
        return new PEnterAgency();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);
    }

    @OnClick({R.id.back_iv, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_bt://提交
                // This screen stays on the stack, so going back from StoreInfoFirActivity returns
                // here.
                startActivity(new Intent(context,StoreInfoFirActivity.class));
                break;
        }
    }
}

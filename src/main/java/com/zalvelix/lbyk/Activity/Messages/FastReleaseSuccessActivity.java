/*
 * A confirmation page with no logic of its own: it lays out the page with a transparent top bar
 * and closes on either of its two buttons.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.Present.PFastReleaseSuccess;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 发布成功: the page shown once a course has been published. Both buttons close it.
 */
public class FastReleaseSuccessActivity extends BaseActivity<PFastReleaseSuccess> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_release_success);
        ButterKnife.bind(this);
        // Runs after bind because tabLl is null before it.
        CommonUtil.transparentPage(this, tabLl);
    }

    /**
     * Both ids share one handler and neither is checked, so any bound click just finishes the
     * activity.
     */
    @OnClick({R.id.back_iv, R.id.finish_bt})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public PFastReleaseSuccess newP() {
        return new PFastReleaseSuccess();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

/*
 * Shows a success screen whose finish button returns to a fresh MainActivity task, while the back
 * key goes to AgencyPresenceActivity instead of the previous screen. The tab_ll and finsh_bt
 * fields are marked for ButterKnife binding, and initData passes the tab layout to
 * CommonUtil.transparentPage.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.Present.PEmterSuccess;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class EmterSuccessActivity extends BaseActivity<PEmterSuccess> {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.finsh_bt)
    Button finshBt;

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);
    }

    @OnClick(R.id.finsh_bt)
    public void onViewClicked() {
        // NEW_TASK with CLEAR_TASK discards every activity in the current task, so MainActivity
        // becomes its only activity and back cannot return into this flow.
        startActivity(new Intent(EmterSuccessActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // CLEAR_TOP with SINGLE_TOP reuses an AgencyPresenceActivity already in the stack and
            // closes whatever sits above it, rather than starting a second copy.
            startActivity(new Intent(EmterSuccessActivity.this, AgencyPresenceActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();

        }

        // Returns false for every key and never calls super.onKeyDown.
        return false;
    }

    @Override
    public PEmterSuccess newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emter_success;
    }
}

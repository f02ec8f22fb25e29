/*
 * Settings screen with three tappable rows. Back closes the screen, about-us opens
 * AboutUsActivity, and exit-account asks the PSetting presenter to log out with the shared
 * CommonUtil.cuid and userToken. The presenter reports the result through logoutSuccess or
 * getFail. On success the private common preferences are wiped, CommonUtil.cleanComment runs, and
 * MainActivity starts in a fresh task with no earlier screens behind it.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.Present.PSetting;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 设置
 * */
public class SettingActivity extends BaseActivity<PSetting>{

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.tab_title_tv)
    TextView tabTitleTv;
    @BindView(R.id.about_us_ll)
    LinearLayout aboutUsLl;
    @BindView(R.id.exit_account_ll)
    LinearLayout exitAccountLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must happen before initData reads tabLl.
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        CommonUtil.transparentPage(context,tabLl);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PSetting newP() {
        return new PSetting();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back_ll, R.id.about_us_ll, R.id.exit_account_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.about_us_ll:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.exit_account_ll:
                // Logout finishes asynchronously in the presenter, which reports back through
                // logoutSuccess or getFail.
                getP().logout(CommonUtil.cuid,CommonUtil.userToken);
                break;
        }
    }

    public void logoutSuccess(){
        final SharedPreferences.Editor editorUseInfoCmt = getSharedPreferences("common", MODE_PRIVATE).edit();
        editorUseInfoCmt.clear();
        // commit writes synchronously, so the preferences are already empty when MainActivity
        // starts.
        editorUseInfoCmt.commit();
        CommonUtil.cleanComment();
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, leaving
        // MainActivity as the only one.
        startActivity(new Intent(context,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void getFail(String resultCode,String errorMessage){
        // Error results go to CommonUtil.dealWithFail, with this activity passed as the context.
        CommonUtil.dealWithFail(this,resultCode,errorMessage);
    }
}

package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Present.PLogin;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 手机号登录: takes a phone number, checks its format and opens VerifyCodeActivity with it as the
 * "phoneNum" extra; that screen sends the SMS code and logs in.
 */
public class LoginActivity extends BaseActivity<PLogin> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        phoneNumEt.requestFocus();
    }

    @OnClick({R.id.back_iv, R.id.next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.next_bt://获取验证码
                String phoneNum = phoneNumEt.getText().toString().trim();
                if (EmptyUtils.isEmpty(phoneNum)) {
                    CommonUtil.showToast(context, "请输入手机号");
                    return;
                }
                // VerifyCodeActivity masks the number by position, so only an 11-digit number
                // that passes the format check goes on.
                if (!CommonUtil.judgePhoneNums(phoneNum)) {
                    CommonUtil.showToast(context, "手机号码输入有误，请检查后重新输入");
                    return;
                }
                startActivity(new Intent(context, VerifyCodeActivity.class).putExtra("phoneNum", phoneNum));
                break;
        }
    }

    @Override
    public PLogin newP() {
        return new PLogin();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Beans.RsBean.LoginRsBean;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.Present.PInputName;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;

/**
 * 输入姓名：a first login without a name lands here with the "loginRsBean" extra. The name is
 * saved, then the session is stored the same way VerifyCodeActivity stores it and the device is
 * registered for push before MainActivity opens.
 */
public class InputNameActivity extends BaseActivity<PInputName> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.name_et)
    EditText nameEt;
    private LoginRsBean.DataBean loginRsBean;
    private String name;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_name);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        loadingDialog = new LoadingDialog(context);
        loginRsBean = (LoginRsBean.DataBean) getIntent().getSerializableExtra("loginRsBean");
        nameEt.requestFocus();
    }

    @OnClick(R.id.submit_bt)
    public void onViewClicked(View view) {
        name = nameEt.getText().toString().trim();
        if (EmptyUtils.isEmpty(name)) {
            CommonUtil.showToast(context, "请输入姓名");
            return;
        }
        loadingDialog.show();
        // The session is not stored yet, so the login reply's cuid and token are sent.
        getP().updateName(loginRsBean.getUserInfo().getCuid(), loginRsBean.getUserToken(), name);
    }

    /**
     * The name is saved: the session is kept in CommonUtil and in the "common" preferences, with
     * the new name as nickName, and the push alias and registration follow.
     */
    public void updateSuccess() {
        CommonUtil.cuid = loginRsBean.getUserInfo().getCuid();
        CommonUtil.id = loginRsBean.getUserInfo().getId();
        CommonUtil.nickName = name;
        CommonUtil.phone = loginRsBean.getUserInfo().getPhone();
        CommonUtil.userToken = loginRsBean.getUserToken();

        SharedPreferences sharedPreferences = getSharedPreferences("common", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", CommonUtil.userToken);
        editor.putString("nickName", CommonUtil.nickName);
        editor.putString("cuid", CommonUtil.cuid);
        editor.putString("id", CommonUtil.id);
        editor.putString("phone", CommonUtil.phone);
        editor.commit();

        JPushInterface.setAlias(context, 0, CommonUtil.cuid);
        getP().jgReg(CommonUtil.cuid, CommonUtil.userToken, JPushInterface.getRegistrationID(context));
    }

    public void regiSuccess() {
        CommonUtil.hideLoadingDialog(loadingDialog);
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void getFail(String code, String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    public PInputName newP() {
        return new PInputName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

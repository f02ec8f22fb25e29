/*
 * Shows one class's name, subject and teaching method and keeps them current. initData reads
 * classId and storeId from the Intent, shows the subject and type passed in, and asks the
 * PClassSet presenter for the class details. getDetailSuccess then overwrites all three texts and
 * keeps className, which the name row passes on to the rename screen. onRestart sends the same
 * request again.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Present.PClassSet;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 班级设置: shows the class's name, subject and teaching method. The name row opens
 * ModifyClassNameActivity, and the name is reloaded on return.
 */
public class ClassSetActivity extends BaseActivity<PClassSet> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.type_tv)
    TextView typeTv;

    private String cuid;
    private String storeId;
    private String classId;
    /**
     * Null until getDetailSuccess first runs, so a tap on the name row before the first reply
     * passes a null className extra.
     */
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_set);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        cuid = CommonUtil.cuid;
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        // ClassInfoActivity passes what it already shows, so these appear before the reply.
        subjectTv.setText(getIntent().getStringExtra("subject"));
        typeTv.setText(getIntent().getStringExtra("type"));
        // The user token is read from CommonUtil when the request is made, not stored in a field.
        getP().classDetails(cuid, storeId, CommonUtil.userToken, classId);
    }

    @OnClick({R.id.back_iv, R.id.class_name_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.class_name_ll://修改班级名称
                startActivity(new Intent(context, ModifyClassNameActivity.class)
                        .putExtra("classId", classId)
                        .putExtra("storeId", storeId)
                        .putExtra("className", className));
                break;
        }
    }

    public void getDetailSuccess(ClassDetailHeadRsBean.DataBean dataBean) {
        // Kept so the rename screen can start with the current name.
        className = dataBean.getClassName();
        classNameTv.setText(className);
        // The reply replaces the subject and type taken from the Intent, so the server's values
        // win once they arrive.
        subjectTv.setText(dataBean.getCategoryName());
        typeTv.setText(dataBean.getTeachMethod());
    }

    /**
     * Failures go only to CommonUtil.dealWithFail; the texts keep what they showed, and this
     * screen has no loading dialog to hide.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A rename in ModifyClassNameActivity shows up when coming back.
        getP().classDetails(cuid, storeId, CommonUtil.userToken, classId);
    }

    @Override
    public PClassSet newP() {
        return new PClassSet();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

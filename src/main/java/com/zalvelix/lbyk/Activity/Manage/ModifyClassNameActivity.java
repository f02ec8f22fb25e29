/*
 * Screen for renaming a class. It prefills an input with the current name from the intent and
 * shows the typed length while the text is non-empty. On save it sends the new name, together with
 * cuid, the store id, the user token and the class id, through the presenter's classSetting.
 * getSuccess shows a toast and closes the screen. getFail passes the code and message to
 * CommonUtil.dealWithFail.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Present.PModifyClassName;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class ModifyClassNameActivity extends BaseActivity<PModifyClassName> {

    private String cuid;
    private String classId;
    private String storeId;

    @Override
    public PModifyClassName newP() {
        return new PModifyClassName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and bound here, before initData, because initData reads the bound
        // views. Binding before setContentView would find nothing.
        setContentView(R.layout.activity_modify_class_name);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * name tracks the input's current text through the watcher, and save sends this value.
     */
    private String name;
    private String className;

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        cuid = CommonUtil.cuid;
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        // The watcher is added before the intent's name is put into the field. The setText below
        // therefore runs it once, and the length counter appears for the prefilled name.
        classNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                if (EmptyUtils.isNotEmpty(name)) {
                    lastLl.setVisibility(View.VISIBLE);
                    // For example, text "Class A" makes the counter show "7".
                    lastNumTv.setText(name.length() + "");
                } else {
                    lastLl.setVisibility(View.GONE);
                }
            }
        });
        name = getIntent().getStringExtra("className");
        classNameEt.setText(name);

    }

    @OnClick({R.id.back_iv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.save_tv:
                // With an empty input, a prompt toast is shown and the presenter is never called.
                if (EmptyUtils.isNotEmpty(name)) {
                    getP().classSetting(cuid, storeId, CommonUtil.userToken, classId, name);
                } else {
                    CommonUtil.showToast(context, "请输入新班级名称");
                }
                break;
        }
    }

    public void getSuccess() {
        // The screen closes only after a save succeeds. A failure leaves it open with the typed
        // name.
        CommonUtil.showToast(context, "修改成功");
        finish();
    }

    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(ModifyClassNameActivity.this, code, msg);
    }

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.class_name_et)
    EditText classNameEt;
    @BindView(R.id.last_num_tv)
    TextView lastNumTv;
    @BindView(R.id.last_ll)
    LinearLayout lastLl;
}

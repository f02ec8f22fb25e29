/*
 * Edits one store's name, contact and contact phone. On start, the store given by the storeId
 * extra is requested through the presenter, and getStoreInfoSuccess fills the three fields with
 * the reply. Pressing submit runs subVerify, which copies the trimmed text into the string
 * members; those members, with the user's cuid and token, are then packed into text/plain parts
 * for updateInfo. subSuccess and getFail both close the loading dialog that submit opened, and
 * success also finishes the page.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoManageRsBean;
import com.zalvelix.lbyk.Present.PEditStoreInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑商户信息: loads the store given by the "storeId" extra, lets its name, contact and contact
 * phone be edited, and submits them.
 */
public class EditStoreInfoActivity extends BaseActivity<PEditStoreInfo> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.store_name_et)
    EditText storeNameEt;
    @BindView(R.id.contact_name_et)
    EditText contactNameEt;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;

    /**
     * Read once in initData and sent unchanged in both the load request and the update request.
     */
    private String storeId;
    /**
     * This and the next two are set only by subVerify, so they hold the last checked text and are
     * read just after it returns true.
     */
    private String storeName;
    private String contactName;
    private String phoneNum;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_store_info);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        // Built here so that submit and the result callbacks share one dialog.
        loadingDialog = new LoadingDialog(context);
        storeId = getIntent().getStringExtra("storeId");
        getP().storeInfo(CommonUtil.cuid, CommonUtil.userToken, storeId);
    }

    @OnClick({R.id.back_iv, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_bt://保存
                // When a check fails, nothing is sent and no dialog is shown. For example, a store
                // name of only spaces trims to empty and shows the 请输入门店名称 toast.
                if (subVerify()) {
                    loadingDialog.show();
                    // The keys are the part names the update expects, and each value becomes its
                    // own text/plain part.
                    Map<String, RequestBody> map = new HashMap<>();
                    map.put("cuid", toRequestBody(CommonUtil.cuid));
                    map.put("userToken", toRequestBody(CommonUtil.userToken));
                    map.put("storeId", toRequestBody(storeId));
                    map.put("storeName", toRequestBody(storeName));
                    map.put("contact", toRequestBody(contactName));
                    map.put("contactNumber", toRequestBody(phoneNum));
                    getP().updateInfo(map);
                }
                break;
        }
    }

    /**
     * Copies the fields into the members that submit reads; stops at the first empty or wrong one
     * with a toast.
     */
    private boolean subVerify() {
        storeName = storeNameEt.getText().toString().trim();
        if (EmptyUtils.isEmpty(storeName)) {
            CommonUtil.showToast(context, "请输入门店名称");
            return false;
        }
        contactName = contactNameEt.getText().toString().trim();
        if (EmptyUtils.isEmpty(contactName)) {
            CommonUtil.showToast(context, "请输入联系人");
            return false;
        }
        phoneNum = phoneNumEt.getText().toString().trim();
        if (EmptyUtils.isEmpty(phoneNum)) {
            CommonUtil.showToast(context, "请输入联系电话");
            return false;
        }
        // The format is checked only after the field is non-empty, so an empty phone gets the
        // 请输入联系电话 toast rather than the format one.
        if (!CommonUtil.judgePhoneNums(phoneNum)) {
            CommonUtil.showToast(context, "手机号码输入有误，请检查后重新输入");
            return false;
        }
        return true;
    }

    /**
     * Wraps a string as a plain-text body so it can go into the part map for updateInfo.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public void getStoreInfoSuccess(StoreInfoManageRsBean.DataBean data) {
        storeNameEt.setText(data.getStoreName());
        contactNameEt.setText(data.getContact());
        phoneNumEt.setText(data.getContactNumber());
    }

    /**
     * The server message is not shown; a fixed toast is used and then the page closes.
     */
    public void subSuccess(String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.showToast(context, "修改成功");
        finish();
    }

    /**
     * Hides the dialog before handing the code and message to CommonUtil.dealWithFail.
     */
    public void getFail(String code, String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    public PEditStoreInfo newP() {
        return new PEditStoreInfo();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

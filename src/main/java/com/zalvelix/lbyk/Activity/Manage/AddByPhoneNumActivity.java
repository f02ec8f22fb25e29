/*
 * Searches the store by phone number and lets the user open an edit page for the match. Typing
 * only records the text and toggles the clear icon. The keyboard's search action hides the
 * keyboard and sends the number to the presenter. The reply comes back through getSuccess, which
 * fills a list of at most one row, or through getFail. Tapping a child view in that row starts
 * EditHumanInfoActivity with the searched phone and the storeId read from the launching intent.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.AddByPhoneAdapter;
import com.zalvelix.lbyk.Beans.RsBean.GetByPhoneRsBean;
import com.zalvelix.lbyk.Present.PAddByPhoneNum;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据手机号添加
 */
public class AddByPhoneNumActivity extends BaseActivity<PAddByPhoneNum> {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    /**
     * Used only by the clear button, to hold the empty string it writes into the field.
     */
    private String phoneNum;
    /**
     * Live field text, rewritten after every edit by the text watcher.
     */
    private String keyword;
    /**
     * The text as it was when the last search was sent, so later typing does not change which
     * number a result belongs to.
     */
    private String searchedKeyword;
    /**
     * Copied from searchedKeyword when a result arrives, and passed to the edit page as "phone".
     */
    private String foundPhone;
    private List<GetByPhoneRsBean.DataBean> dataBeans;
    private AddByPhoneAdapter adapter;
    private String storeId;

    /**
     * Returns 0 and leaves initData(Bundle) empty, because onCreate sets the layout, binds the
     * views and calls the private initData itself.
     */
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
        setContentView(R.layout.activity_add_by_phone_num);
        // Binding must follow setContentView so the ids can be found, and must come before
        // initData, which uses the bound views.
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        storeId = getIntent().getStringExtra("storeId");
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
                // For example, typing "1" shows the clear icon, and deleting it back to "" hides
                // the icon again.
                clearIv.setVisibility(EmptyUtils.isNotEmpty(keyword) ? View.VISIBLE : View.GONE);
            }
        });
        phoneNumEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Snapshot taken before the request, because keyword keeps changing if the
                    // user edits while the reply is pending.
                    searchedKeyword = keyword;
                    getP().getByPhone(CommonUtil.cuid, CommonUtil.userToken, storeId, keyword);
                    return true;
                }
                return false;
            }
        });
        // The list starts empty and is changed only by getSuccess.
        dataBeans = new ArrayList<>();
        adapter = new AddByPhoneAdapter(R.layout.item_find_by_phone, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // The position is ignored: getSuccess keeps at most one row, so foundPhone identifies
            // it. fromPage 1 is sent together with the store and the phone.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //点击进入编辑信息页面
                startActivity(new Intent(context, EditHumanInfoActivity.class)
                        .putExtra("fromPage", 1).putExtra("storeId", storeId).putExtra("phone", foundPhone));
            }
        });
    }

    @Override
    public PAddByPhoneNum newP() {
        return new PAddByPhoneNum();
    }

    @OnClick({R.id.back_iv, R.id.clear_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.clear_iv:
                // Writing "" fires afterTextChanged, which resets keyword to "" and hides the
                // clear icon.
                phoneNum = "";
                phoneNumEt.setText(phoneNum);
                break;
        }
    }

    /**
     * The list is cleared first, so each search replaces the previous row instead of adding to it.
     * An empty result leaves no rows, but foundPhone is still updated.
     */
    public void getSuccess(GetByPhoneRsBean.DataBean dataBean) {
        //查询成功
        dataBeans.clear();
        foundPhone = searchedKeyword;
        if (EmptyUtils.isNotEmpty(dataBean)) {
            dataBeans.add(dataBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The server code and message are handed to CommonUtil.dealWithFail unchanged.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }
}

/*
 * Lets the user type a keyword, submit it with the keyboard's search action, and see the matching
 * students in a list. A TextWatcher keeps `keyword` in step with the search box and toggles the
 * clear icon. Both the search action and `onRestart` build the same request map from `storeId`,
 * `cuid`, the shared user token, the keyword and fixed paging, then call the presenter's
 * `searchStud`. Results arrive in `getSearchSuccess`, which refills the list the adapter shares,
 * and errors arrive in `getFail`. A row tap opens StudentInfoActivity and a row child tap opens
 * CutClassActivity, each given the store and the tapped row's student ID.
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
import com.zalvelix.lbyk.Activity.CutClassActivity;
import com.zalvelix.lbyk.Adapter.SearchStudAdapter;
import com.zalvelix.lbyk.Beans.RsBean.SearchStudInfoRsBean;
import com.zalvelix.lbyk.Present.PSearchStud;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索学员活动类
 */
public class SearchStudActivity extends BaseActivity<PSearchStud> {

    /**
     * Filled by ButterKnife.bind in onCreate, which looks each view up by its ID in the content
     * view.
     */
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;

    /**
     * Read from the launching Intent's "storeId" extra and sent with every search and with both
     * row navigations.
     */
    private String storeId;
    private String cuid;
    /**
     * Mirrors the search box text on every edit and stays null until the first edit, so onRestart
     * searches only after something has been typed.
     */
    private String keyword;
    /**
     * Set once to page 1 and size 100 and never changed, so every request asks for the first page
     * of 100 rows.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Shared by reference with the adapter, so it is changed in place with clear and addAll
     * followed by notifyDataSetChanged. Assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<SearchStudInfoRsBean.DataBeanX.DataBean> dataBeans;
    private SearchStudAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife finds the annotated views in
        // it, and initData uses those bound views.
        setContentView(R.layout.activity_search_stud);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化
     */
    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        searchEt.requestFocus();
        storeId = getIntent().getStringExtra("storeId");
        cuid = CommonUtil.cuid;
        pageNo = 1;
        pageSize = 100;
        dataBeans = new ArrayList<>();
        adapter = new SearchStudAdapter(R.layout.item_search_student, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The empty view is given as a layout ID, which the adapter inflates against its bound
        // RecyclerView, so the adapter is bound first.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText in onViewClicked. The clear icon
                // shows only while the text is non-empty.
                keyword = s.toString();
                clearIv.setVisibility(EmptyUtils.isNotEmpty(keyword) ? View.VISIBLE : View.GONE);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed (returns true) even when the keyword is empty, in
                // which case nothing happens. Any other action returns false and is left to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EmptyUtils.isNotEmpty(keyword)) {
                        Map<String, String> param = new HashMap<>();
                        param.put("storeId", storeId);
                        param.put("cuid", cuid);
                        param.put("userToken", CommonUtil.userToken);
                        param.put("keyword", keyword);
                        // Paging values go out as strings, here "1" and "100".
                        param.put("pageNo", "" + pageNo);
                        param.put("pageSize", "" + pageSize);
                        //隐藏键盘
                        // 收起软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before the request so it does not cover the
                        // results.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        getP().searchStud(param);
                    }
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataBeans directly, which lines up with the rows because
                // the adapter displays that same list.
                startActivity(new Intent(context, StudentInfoActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("studentId", dataBeans.get(position).getStudentId()));
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, CutClassActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("studentId", dataBeans.get(position).getStudentId()));
            }
        });
    }


    /**
     * 控件点击监听
     *
     * @param view
     */
    @OnClick({R.id.clear_iv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_iv:
                // setText("") fires the watcher, which sets keyword to "" again and hides the
                // clear icon. The current list is not emptied.
                keyword = "";
                searchEt.setText(keyword);
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Replaces the list contents in place. When the response is empty, the list is left cleared
     * and the adapter's empty view shows. The parameter shadows the field, so the field is reached
     * through this.
     */
    public void getSearchSuccess(SearchStudInfoRsBean.DataBeanX dataBeans) {
        this.dataBeans.clear();
        if (EmptyUtils.isNotEmpty(dataBeans))
            this.dataBeans.addAll(dataBeans.getData());
        adapter.notifyDataSetChanged();
    }

    public void getFail(String status, String errorMagg) {
        CommonUtil.dealWithFail(this, status, errorMagg);
    }

    @Override
    public PSearchStud newP() {
        return new PSearchStud();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back from being stopped, such as after returning from a
        // row's detail screen. It repeats the search with the current text so the list reflects
        // any changes.
        if (EmptyUtils.isNotEmpty(keyword)) {
            Map<String, String> param = new HashMap<>();
            param.put("storeId", storeId);
            param.put("cuid", cuid);
            param.put("userToken", CommonUtil.userToken);
            param.put("keyword", keyword);
            param.put("pageNo", "" + pageNo);
            param.put("pageSize", "" + pageSize);
            //隐藏键盘
            // 收起软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            getP().searchStud(param);
        }
    }
}

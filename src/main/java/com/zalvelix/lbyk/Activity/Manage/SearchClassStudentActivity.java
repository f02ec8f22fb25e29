/*
 * Runs a keyword search inside one class. onCreate binds the views, then initData reads classId
 * and storeId from the intent and wires the adapter over dataBeans. Typing only updates keyword
 * and the clear icon; the keyboard's search action sends searchClassStudent with that keyword.
 * searchSuccess refills dataBeans in place. keyword is shared by the text watcher, the search
 * action and onRestart, which repeats the last search on return.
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
import com.zalvelix.lbyk.Adapter.SearchClassStudentAdapter;
import com.zalvelix.lbyk.Beans.RsBean.SearchClassStudentRsBean;
import com.zalvelix.lbyk.Present.PSearchClassStudent;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索班级学员: searches one class's current and past students by keyword. A row opens the
 * student's profile.
 */
public class SearchClassStudentActivity extends BaseActivity<PSearchClassStudent> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Copied from CommonUtil.cuid once, in initData. Later changes there are not seen by this
     * screen.
     */
    private String cuid;
    private String storeId;
    private String classId;
    /**
     * Null until the first text change. EmptyUtils.isNotEmpty is false for both null and "", so no
     * request is sent before something is typed.
     */
    private String keyword;
    /**
     * Only page 1 is requested, so a search shows at most the first 100 matches.
     */
    private int pageNo = 1;
    private int pageSize = 100;
    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled, never replaced.
     * The adapter and the row click listener therefore index the same list.
     */
    private List<SearchClassStudentRsBean.DataBeanX.DataBean> dataBeans;
    private SearchClassStudentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_class_student);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        searchEt.requestFocus();
        cuid = CommonUtil.cuid;
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        dataBeans = new ArrayList<>();
        adapter = new SearchClassStudentAdapter(R.layout.item_search_class_student, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // bindToRecyclerView comes before setEmptyView(int), which inflates the empty layout into
        // the bound RecyclerView.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataBeans directly. Coming back from the profile goes through
                // onRestart, which reruns the search so edits made there show up.
                startActivity(new Intent(context, StudentInfoActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("studentId", dataBeans.get(position).getStudentId()));
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText("") from the clear icon, which sets
                // keyword to "" and hides the icon.
                keyword = s.toString();
                clearIv.setVisibility(EmptyUtils.isNotEmpty(keyword) ? View.VISIBLE : View.GONE);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty keyword sends nothing, but the search action is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EmptyUtils.isNotEmpty(keyword)) {
                        // 收起软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        searchClassStudent();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends every query field as a string. A null classId or storeId from a missing intent extra
     * is sent as null in the map.
     */
    private void searchClassStudent() {
        Map<String, String> param = new HashMap<>();
        param.put("cuid", cuid);
        param.put("storeId", storeId);
        param.put("userToken", CommonUtil.userToken);
        param.put("classId", classId);
        param.put("keyword", keyword);
        // The request map is String to String, so numbers are turned into text: pageNo 1 becomes
        // "1", pageSize 100 becomes "100".
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        getP().searchClassStudent(param);
    }

    @OnClick({R.id.clear_iv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_iv:
                // setText fires afterTextChanged, which hides this icon. The results stay.
                searchEt.setText("");
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    /**
     * Replaces the list with the matches; a null list leaves it empty, so the empty view shows.
     */
    public void searchSuccess(List<SearchClassStudentRsBean.DataBeanX.DataBean> data) {
        dataBeans.clear();
        if (EmptyUtils.isNotEmpty(data)) {
            dataBeans.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Error codes and messages are left to CommonUtil.dealWithFail; the list keeps whatever it
     * showed before.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Changes made in the student's profile show up in the list when coming back.
        if (EmptyUtils.isNotEmpty(keyword)) {
            searchClassStudent();
        }
    }

    @Override
    public PSearchClassStudent newP() {
        return new PSearchClassStudent();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

/*
 * Lists the students a class can take in and lets the user narrow the list by keyword. The
 * TextWatcher keeps keyword in step with the search box. A request goes out only at startup, on
 * the keyboard's search action, on the clear icon and on onRestart, so typing alone never reloads
 * the list. Each request is built by searchAddStudent and sent to the PDistriStudentTo presenter,
 * whose reply lands in getSearchSuccess or getFail. The adapter shares dataBeans with this
 * activity, and a row's child button reads its student from that list.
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
import com.zalvelix.lbyk.Adapter.DistriStudToClassAdapter;
import com.zalvelix.lbyk.Beans.RsBean.SearchAddStudentRsBean;
import com.zalvelix.lbyk.Present.PDistriStudentTo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分配学生: the store's students who can join this class, searchable by keyword. A row's button
 * opens CutClassActivity in join-this-class mode for that student.
 */
public class DistriStudentToClassActivity extends BaseActivity<PDistriStudentTo> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String cuid;
    private String storeId;
    private String classId;
    /**
     * Starts as empty text rather than null, so the request map always gets a string for keyword.
     */
    private String keyword = "";
    /**
     * Only page 1 is requested, so at most the first 100 students are listed.
     */
    private int pageNo = 1;
    private int pageSize = 100;
    /**
     * The adapter is built over this same list object, so the list is only cleared and refilled in
     * place, never replaced.
     */
    private List<SearchAddStudentRsBean.DataBeanX.DataBean> dataBeans;
    private DistriStudToClassAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distri_student_to_class);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        classId = getIntent().getStringExtra("classId");
        dataBeans = new ArrayList<>();
        adapter = new DistriStudToClassAdapter(R.layout.item_distri_stud_to_class, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        // The row's cut_class_bt: join this class, with the student's name and avatar shown there.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The student is read from dataBeans at the reported position; the adapter shows
                // this same list, so the two indexes match.
                SearchAddStudentRsBean.DataBeanX.DataBean bean = dataBeans.get(position);
                startActivity(new Intent(context, CutClassActivity.class)
                        .putExtra("studToClass", true)
                        .putExtra("storeId", storeId)
                        .putExtra("classId", classId)
                        .putExtra("studentId", bean.getStudentId())
                        .putExtra("studentName", bean.getStudentName())
                        .putExtra("headAva", bean.getStudentAvatar()));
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
                // Follows every edit, including the setText("") from the clear icon. For example,
                // typing "ab" shows clearIv, and deleting both characters hides it again.
                keyword = s.toString();
                clearIv.setVisibility(EmptyUtils.isNotEmpty(keyword) ? View.VISIBLE : View.GONE);
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; false for any other action leaves the
                // EditText's own handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 收起软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchAddStudent();
                    return true;
                }
                return false;
            }
        });
        // With no keyword yet, the first request lists every student who can be added.
        searchAddStudent();
    }

    private void searchAddStudent() {
        // A fresh map is built per call, so nothing carries over between requests, and the user
        // token is read when the call is made.
        Map<String, String> param = new HashMap<>();
        param.put("cuid", cuid);
        param.put("storeId", storeId);
        param.put("userToken", CommonUtil.userToken);
        param.put("classId", classId);
        param.put("keyword", keyword);
        // The ints go in as strings, so pageNo 1 and pageSize 100 become "1" and "100".
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        getP().searchAddStudent(param);
    }

    @OnClick({R.id.back_iv, R.id.clear_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.clear_iv:
                // setText fires afterTextChanged, which clears keyword and hides this icon.
                searchEt.setText("");
                // Runs right after the text is cleared, so keyword is already empty and the full
                // list comes back.
                searchAddStudent();
                break;
        }
    }

    /**
     * Replaces the list with the reply; a null list leaves it empty, so the empty view shows.
     */
    public void getSearchSuccess(List<SearchAddStudentRsBean.DataBeanX.DataBean> data) {
        // Rows are replaced, not appended, so each search shows only its own results.
        dataBeans.clear();
        if (EmptyUtils.isNotEmpty(data)) {
            dataBeans.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only dealWithFail runs; the list keeps its previous rows, and this screen has no loading
     * dialog to hide.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A student who joined in CutClassActivity shows as already in the class.
        searchAddStudent();
    }

    @Override
    public PDistriStudentTo newP() {
        return new PDistriStudentTo();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

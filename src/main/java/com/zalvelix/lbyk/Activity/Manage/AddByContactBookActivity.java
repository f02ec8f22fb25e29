/*
 * Lets the user pick people from the phone's address book, or from a search by phone number, and
 * open EditHumanInfoActivity for them. On creation it reads each contact's name and numbers. After
 * a 200 ms delay it sends them as a JSON list of phone/name maps, with storeId, cuid and the
 * token, to the presenter's listByContacts, and the reply fills the main list through
 * getListSuccess. Pressing search with a keyword calls getByPhone instead, and shows its single
 * result in a second list through getSearchSuccess. Presenter failures come back through getFail.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Adapter.AddByPhoneAdapter;
import com.zalvelix.lbyk.Adapter.ContactInvitedAdapter;
import com.zalvelix.lbyk.Beans.ContactBean;
import com.zalvelix.lbyk.Beans.RsBean.ByContactsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.GetByPhoneRsBean;
import com.zalvelix.lbyk.Present.PAddByContactBook;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通过手机通讯录 导入
 */
public class AddByContactBookActivity extends BaseActivity<PAddByContactBook> {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.clear_ll)
    LinearLayout clearLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    private String cuid;
    private String storeId;
    /**
     * Rows of the main list. The adapter holds this same list object, so it is changed in place
     * and never reassigned.
     */
    private List<ByContactsRsBean.DataBean> dataBeans;
    private ContactInvitedAdapter adapter;
    private String keyword;
    private AddByPhoneAdapter searchAdapter;
    /**
     * Search results. This list holds at most one entry, because getSearchSuccess adds a single
     * bean.
     */
    private List<GetByPhoneRsBean.DataBean> searchBeans;
    private List<ContactBean> contactBeans;
    /**
     * Contacts in upload form. They are kept after the first upload so that onRestart can send
     * them again.
     */
    private List<Map<String, String>> maps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_by_contact_book);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        contactBeans = new ArrayList<>();
        storeId = getIntent().getStringExtra("storeId");
        cuid = CommonUtil.cuid;
        maps = new ArrayList<>();
        dataBeans = new ArrayList<>();
        adapter = new ContactInvitedAdapter(R.layout.item_find_by_contact_book, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);

        searchBeans = new ArrayList<>();
        searchAdapter = new AddByPhoneAdapter(R.layout.item_find_by_phone, searchBeans);
        searchRv.setLayoutManager(new LinearLayoutManager(context));
        searchRv.setAdapter(searchAdapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String name;
                switch (view.getId()) {
                    case R.id.invited_bt:
                        // Uses the row's name when it is non-empty, and otherwise falls back to
                        // its userName.
                        name = EmptyUtils.isNotEmpty(dataBeans.get(position).getName()) ? dataBeans.get(position).getName() :
                                dataBeans.get(position).getUserName();
                        startActivity(new Intent(context, EditHumanInfoActivity.class)
                                .putExtra("storeId", storeId)
                                .putExtra("name",name)
                                .putExtra("phone",dataBeans.get(position).getPhone())
                                .putExtra("fromPage",2));
                        break;
                }
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.invited_bt:
                        // Search results pass the name as given, without the userName fallback
                        // used in the main list.
                        startActivity(new Intent(context, EditHumanInfoActivity.class)
                                .putExtra("storeId", storeId)
                                .putExtra("name",searchBeans.get(position).getName())
                                .putExtra("phone",searchBeans.get(position).getPhone())
                                .putExtra("fromPage",2));
                        break;
                }
            }
        });

        // The runnable is posted before getContacts runs below, but it runs later on this same
        // main thread, so contactBeans is already filled when it is read. An empty address book
        // leaves maps empty and shows a toast instead of calling the presenter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (EmptyUtils.isNotEmpty(contactBeans)) {
                    maps.clear();
                    // Builds one map per phone number, so a contact with two numbers becomes two
                    // entries with the same name.
                    for (int i = 0; i < contactBeans.size(); i++) {
                        Map<String, String> data = new HashMap<>();
                        data.put("phone", contactBeans.get(i).getPhoneNum());
                        data.put("name", contactBeans.get(i).getName());
                        maps.add(data);
                    }
                }
                if (EmptyUtils.isNotEmpty(maps)) {
                    String mapString = new Gson().toJson(maps);
                    getP().listByContacts(mapString, storeId, cuid, CommonUtil.userToken);
                } else {
                    CommonUtil.showToast(context, "您还没有联系人哦~");
                }
            }
        }, 200);

        // Reads the address book on the main thread while onCreate is still running; the delayed
        // upload above depends on this list.
        contactBeans.addAll(getContacts());
        LogUtils.e("打印相关联系人列表========" + new Gson().toJson(getContacts()));
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only tracks the keyword and shows the clear button; the search itself waits for
                // the keyboard's search action.
                keyword = editable.toString();
                clearLl.setVisibility(EmptyUtils.isNotEmpty(keyword) ? View.VISIBLE : View.GONE);
            }
        });
        phoneNumEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // Only the search action is consumed. Other actions return false, so their default
                // handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword switches back to the contact list without sending a
                    // request.
                    if (!EmptyUtils.isNotEmpty(keyword)) {
                        searchRv.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                    } else {
                        // The old result is cleared before the request, so a stale row is not
                        // shown while the answer is pending.
                        searchBeans.clear();
                        searchAdapter.notifyDataSetChanged();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                        getP().getByPhone(cuid, CommonUtil.userToken, storeId, keyword);
                        // The search list is shown at once and fills in when getSearchSuccess
                        // runs.
                        searchRv.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.back_ll, R.id.clear_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.clear_ll:
                // Setting empty text fires afterTextChanged, which hides the clear button again.
                // The visible list does not switch back until the next search action.
                keyword = "";
                phoneNumEt.setText(keyword);
                break;
        }
    }

    /**
     * Returns one ContactBean per phone number. It queries all contacts for their id and display
     * name, then, for each contact, queries the phone table by CONTACT_ID and strips spaces and
     * hyphens from each number; for example, "123 456-7890" becomes "1234567890". A contact with
     * no number adds nothing, and a null cursor gives an empty list.
     */
    private List<ContactBean> getContacts() {
        List<ContactBean> contacts = new ArrayList<>();
        //1.获取内容解析者
        ContentResolver resolver = getContentResolver();
        //2.联系人的内容提供者Uri
        Uri rawContactsUri = ContactsContract.Contacts.CONTENT_URI;
        //3.查询联系人 id 姓名
        String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        //查询
        Cursor cursor = resolver.query(rawContactsUri, projection, null, null, null);
        String[] info = new String[cursor != null ? cursor.getCount() : 0];
        if (cursor != null && cursor.moveToFirst()) {
            int j = 0;
            do {
                Long id = cursor.getLong(0);//id
                String name = cursor.getString(1);//姓名
                String[] phoneProjection = new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER};
                info[j] = id + " , 姓名：" + name;
                //查询该联系人的电话号码
                Cursor indexCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
                if (indexCursor != null && indexCursor.moveToFirst()) {
                    do {
                        String phone = indexCursor.getString(0).replace(" ", "")
                                .replace("-", "");//number
                        contacts.add(new ContactBean(name, phone));
                        info[j] = info[j] + " , 电话号码：" + phone;
                    } while (indexCursor.moveToNext());
                }
                // Each per-contact cursor is closed inside the loop, so only one is open at a
                // time.
                if (indexCursor != null) {
                    indexCursor.close();
                }
                j++;
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        return contacts;
    }

    /**
     * Replaces the main list rather than appending to it; a null or empty response leaves the list
     * empty.
     */
    public void getListSuccess(List<ByContactsRsBean.DataBean> dataBeans) {
        this.dataBeans.clear();
        if (EmptyUtils.isNotEmpty(dataBeans)) {
            this.dataBeans.addAll(dataBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public PAddByContactBook newP() {
        return new PAddByContactBook();
    }

    /**
     * Replaces the search result with the single bean, or clears it when the bean is empty.
     */
    public void getSearchSuccess(GetByPhoneRsBean.DataBean dataBean) {
        searchBeans.clear();
        if (EmptyUtils.isNotEmpty(dataBean)) {
            searchBeans.add(dataBean);
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Failures from both presenter requests arrive here, and CommonUtil handles them by code and
     * message.
     */
    public void getFail(String code, String message) {
        CommonUtil.dealWithFail(this, code, message);
    }

    /**
     * Not used for setup: onCreate sets the layout and binds the views itself.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (EmptyUtils.isNotEmpty(maps)) {
            String mapString = new Gson().toJson(maps);
            getP().listByContacts(mapString, storeId, cuid, CommonUtil.userToken);
        }
    }
}

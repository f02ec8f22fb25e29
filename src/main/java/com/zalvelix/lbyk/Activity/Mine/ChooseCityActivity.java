/*
 * Lets the user pick a city and returns its name, citycode and adcode to the caller as a RESULT_OK
 * result, with all spaces removed, then finishes. onCreate inflates the layout, binds the views
 * and calls initData. initData loads every city from DBManage into a sectioned list headed by a
 * hot-city item. It also sets up a search list that takes the full list's place when the keyboard
 * search action fires with non-empty text. Touching a letter on the side index bar scrolls the
 * full list to the first city in that section. A pick in either list ends the activity.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.SearchCityAdapter;
import com.zalvelix.lbyk.CityPickerUtils.CityAdapter;
import com.zalvelix.lbyk.CityPickerUtils.CityBean;
import com.zalvelix.lbyk.CityPickerUtils.DBManage;
import com.zalvelix.lbyk.CityPickerUtils.HotCityBean;
import com.zalvelix.lbyk.CityPickerUtils.MyMultipleItem;
import com.zalvelix.lbyk.CityPickerUtils.SectionItemDecoration;
import com.zalvelix.lbyk.CityPickerUtils.SideIndexBar;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MultiItemDivider;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends BaseActivity implements SideIndexBar.OnIndexTouchedChangedListener, CityAdapter.CityClickListener {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.city_name_et)
    EditText cityNameEt;
    @BindView(R.id.clear_ll)
    LinearLayout clearLl;
    @BindView(R.id.local_tv)
    TextView localTv;
    @BindView(R.id.show_city_rv)
    RecyclerView showCityRv;
    @BindView(R.id.search_city_rv)
    RecyclerView searchCityRv;
    @BindView(R.id.over_lay_tv)
    TextView overLayTv;
    @BindView(R.id.side_index_bar)
    SideIndexBar sideIndexBar;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter items for the full list: position 0 is the type-1 header and the rest are type-2
     * rows, one per city, in the same order as cityBeanList.
     */
    private List<MyMultipleItem> multipleItemList;
    /**
     * Cities from the database, with a placeholder HotCityBean at index 0 so that indices line up
     * with multipleItemList; the section decoration and onIndexChanged read it.
     */
    private List<CityBean> cityBeanList;
    /**
     * Backing list of searchAdapter. It is cleared and refilled in place, then the adapter is
     * notified, so the adapter keeps the same list instance.
     */
    private List<CityBean> searchBeanList;
    private CityAdapter cityAdapter;
    private SearchCityAdapter searchAdapter;
    /**
     * Latest text of cityNameEt, copied in afterTextChanged and read when the search action fires.
     */
    private String inputKey;
    private MultiItemDivider itemDivider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        // Binding must follow setContentView so the views exist, and precede initData, which uses
        // the bound fields.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);

        searchBeanList = new ArrayList<>();
        searchAdapter = new SearchCityAdapter(R.layout.item_city_name, searchBeanList);
        searchCityRv.setLayoutManager(new LinearLayoutManager(context));

        itemDivider = new MultiItemDivider(context, LinearLayoutManager.VERTICAL, R.drawable.line);
        itemDivider.setDividerMode(0);
        itemDivider.clipToChildPadding(true);
        searchCityRv.addItemDecoration(itemDivider);

        // setEmptyView with a layout id inflates that layout against the bound RecyclerView, so
        // bindToRecyclerView has to come first.
        searchAdapter.bindToRecyclerView(searchCityRv);
        searchAdapter.setEmptyView(R.layout.empty_list);

        searchCityRv.setAdapter(searchAdapter);

        multipleItemList = new ArrayList<>();
        DBManage dbManage = new DBManage(context);
        cityBeanList = dbManage.getAllCities();
        // Each city is added at index i, which appends it, giving one type-2 row per city.
        for (int i = 0; i < cityBeanList.size(); i++) {
            multipleItemList.add(i, new MyMultipleItem(2, cityBeanList.get(i)));
        }
        // The placeholder goes to the front of both lists so that indices still match; for
        // example, the city at database index 0 ends up at position 1 in both lists.
        cityBeanList.add(0, new HotCityBean("", "", ""));
        multipleItemList.add(0, new MyMultipleItem(1, cityBeanList.get(0)));

        cityAdapter = new CityAdapter(multipleItemList, this::OnClickListenrr);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        showCityRv.setLayoutManager(linearLayoutManager);
        // Inserted at index 0 of the decoration list, ahead of the divider added below; it gets
        // cityBeanList so it can read each position's section.
        showCityRv.addItemDecoration(new SectionItemDecoration(this, cityBeanList), 0);


        MultiItemDivider multiItemDivider = new MultiItemDivider(context, LinearLayoutManager.VERTICAL, R.drawable.line);
        multiItemDivider.setDividerMode(0);
        multiItemDivider.clipToChildPadding(true);

        showCityRv.addItemDecoration(multiItemDivider);
        cityAdapter.bindToRecyclerView(showCityRv);
        showCityRv.setAdapter(cityAdapter);

        sideIndexBar.setOverlayTextView(overLayTv).setOnIndexChangedListener(this);
        cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        cityNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text; clearing the field runs this
                // again and hides the button.
                inputKey = s.toString();
                clearLl.setVisibility(EmptyUtils.isNotEmpty(inputKey) ? View.VISIBLE : View.GONE);
            }
        });

        cityNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. Returning false for any other action
                // leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // With a non-empty key: hide the keyboard, refill the results from searchCity
                    // and show only the search list. With an empty key: drop the results and bring
                    // back the full list and the index bar.
                    if (EmptyUtils.isNotEmpty(inputKey)) {
                        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mInputMethodManager.hideSoftInputFromWindow(ChooseCityActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        searchBeanList.clear();
                        searchBeanList.addAll(dbManage.searchCity(inputKey));
                        searchCityRv.setVisibility(View.VISIBLE);
                        showCityRv.setVisibility(View.GONE);
                        sideIndexBar.setVisibility(View.GONE);
                        searchAdapter.notifyDataSetChanged();
                    } else {
                        searchBeanList.clear();
                        searchCityRv.setVisibility(View.GONE);
                        showCityRv.setVisibility(View.VISIBLE);
                        sideIndexBar.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each extra is the picked city's field with every space removed; a name "New
                // York" comes back as "NewYork".
                setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("name", searchBeanList.get(position).getName().replace(" ", ""))
                        .putExtra("citycode", searchBeanList.get(position).getCitycode().replace(" ", ""))
                        .putExtra("adcode", searchBeanList.get(position).getAdcode().replace(" ", "")));
                finish();
            }
        });
    }

    /**
     * The layout is set in onCreate through setContentView, not through this value.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.back_ll, R.id.clear_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.clear_ll:
                // Setting the text to "" fires afterTextChanged, which resets inputKey and hides
                // clearLl. The views then go back to the state an empty search gives.
                inputKey = "";
                cityNameEt.setText(inputKey);
                searchBeanList.clear();
                searchCityRv.setVisibility(View.GONE);
                showCityRv.setVisibility(View.VISIBLE);
                sideIndexBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onIndexChanged(String index, int position) {
        for (int i = 0; i < cityBeanList.size(); i++) {
            if (index.substring(0, 1).equals(cityBeanList.get(i).getSection().substring(0, 1))) {
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void OnClickListenrr(String name, String citycode, String adcode) {
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("name", name.replace(" ", ""))
                .putExtra("citycode", citycode.replace(" ", ""))
                .putExtra("adcode", adcode.replace(" ", "")));
        finish();
    }
}

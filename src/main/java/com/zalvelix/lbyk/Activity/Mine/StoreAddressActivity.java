/*
 * Lets the user search a keyword and pick one address from the matches. The search runs from the
 * IME search key or from search_tv, calls the platform Geocoder and turns each Address into a
 * PoiAddressBean. Results go into addressBeans, the list PoiAddrAdapter was created with, so
 * replacing its contents and calling notifyDataSetChanged redraws the rows. A tap marks one row as
 * selectBean, and submit returns that bean with RESULT_OK.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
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

import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.PoiAddrAdapter;
import com.zalvelix.lbyk.Beans.PoiAddressBean;
import com.zalvelix.lbyk.Present.PStoreAddress;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * 门店地址: searches addresses by keyword with the platform Geocoder, lists them, and returns the
 * chosen one to StoreInfoFirActivity as the Serializable "addressBean" extra.
 */
public class StoreAddressActivity extends BaseActivity<PStoreAddress> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * At most this many matches are asked of the Geocoder for one keyword.
     */
    private final int maxResults = 20;
    /**
     * This list object is shared with the adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    private List<PoiAddressBean> addressBeans;
    private PoiAddrAdapter adapter;
    /**
     * Stays null until a row is tapped, and every new search resets it to null, so submit refuses
     * a pick left over from an earlier list.
     */
    private PoiAddressBean selectBean;
    /**
     * One Geocoder serves every search of this screen.
     */
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        searchEt.requestFocus();
        geocoder = new Geocoder(context, Locale.getDefault());
        addressBeans = new ArrayList<>();
        adapter = new PoiAddrAdapter(R.layout.item_poi_addr, addressBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is bound to the RecyclerView first because setEmptyView with a layout id
        // needs that RecyclerView to inflate the empty view.
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        // A tap marks one address as chosen; submit returns it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The loop clears every other row so that only one row is selected; for example,
                // tapping position 2 in a list of 5 leaves only index 2 with isSelect true.
                for (int i = 0; i < addressBeans.size(); i++) {
                    addressBeans.get(i).isSelect = i == position;
                }
                selectBean = addressBeans.get(position);
                adapter.notifyDataSetChanged();
            }
        });
        // The keyboard's search action runs the same search as search_tv. Other editor actions
        // return false so the default handling still applies.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAddress();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.search_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.search_tv:
                searchAddress();
                break;
            case R.id.submit_tv://确定
                // With no row tapped since the last search, selectBean is null and the screen
                // stays open.
                if (EmptyUtils.isEmpty(selectBean)) {
                    CommonUtil.showToast(context, "请选择门店地址");
                    return;
                }
                // PoiAddressBean is Serializable, which is what lets it travel in the result
                // Intent as the "addressBean" extra.
                setResult(RESULT_OK, new Intent().putExtra("addressBean", selectBean));
                finish();
                break;
        }
    }

    /**
     * Looks the keyword up with the platform Geocoder and shows the matches. An empty keyword sends
     * nothing. From API 33 the Geocoder answers through a listener; before that the blocking call
     * runs off the main thread. Either way the list is filled on the main thread.
     */
    private void searchAddress() {
        // The keyword is trimmed, so input made only of spaces counts as empty and nothing is
        // sent.
        final String keyword = searchEt.getText().toString().trim();
        if (EmptyUtils.isEmpty(keyword)) {
            CommonUtil.showToast(context, "请输入门店地址");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the search so it does not cover the result list.
        imm.hideSoftInputFromWindow(searchEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // TIRAMISU is API 33, where the Geocoder offers a callback form. The listener methods may
        // run off the main thread, so both of them post back with runOnUiThread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(keyword, maxResults, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> getAddressSuccess(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    // A geocoding error shows the shared network-error toast with an empty code.
                    runOnUiThread(() -> getFail("", CommonUtil.netEarringToast));
                }
            });
        } else {
            // Below API 33 the lookup blocks, so fromCallable wraps it and the scheduler
            // transformer moves it off the main thread and delivers the result on the main thread.
            Flowable.fromCallable(() -> geocoder.getFromLocationName(keyword, maxResults))
                    .compose(XApi.<List<Address>>getScheduler())
                    .compose(this.<List<Address>>bindToLifecycle())
                    .subscribe(new Consumer<List<Address>>() {
                        @Override
                        public void accept(List<Address> addresses) {
                            getAddressSuccess(addresses);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            getFail("", CommonUtil.netEarringToast);
                        }
                    });
        }
    }

    /**
     * Replaces the list with the matches. The Geocoder gives no AMap area codes, so adCode and
     * cityCode are sent empty; the other fields come from the address.
     */
    public void getAddressSuccess(List<Address> addresses) {
        // The old pick and the old rows are dropped before the matches are added, so a null or
        // empty answer leaves an empty list and shows the empty view.
        selectBean = null;
        addressBeans.clear();
        if (EmptyUtils.isNotEmpty(addresses)) {
            for (Address address : addresses) {
                // An address with no lines has a max index of -1, and it gets an empty text rather
                // than a call to getAddressLine(0).
                String text = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                PoiAddressBean bean = new PoiAddressBean();
                bean.setLongitude(String.valueOf(address.getLongitude()));
                bean.setLatitude(String.valueOf(address.getLatitude()));
                bean.setAdCode("");
                bean.setCityCode("");
                // The POI name is shown as the first line and becomes the store's building name.
                bean.setDetailAddress(EmptyUtils.isNotEmpty(address.getFeatureName()) ? address.getFeatureName() : text);
                bean.setCity(address.getLocality());
                // getAddressLine can return null, so text is stored as an empty string in that
                // case.
                bean.setText(text == null ? "" : text);
                addressBeans.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Failures from either search path end here and go to the shared handler, called with an empty
     * code.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    public PStoreAddress newP() {
        return new PStoreAddress();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}

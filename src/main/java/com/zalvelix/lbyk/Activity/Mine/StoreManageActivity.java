/*
 * Hosts a store-management web page in an AgentWeb view under a header that fades from transparent
 * to opaque as the page scrolls, and lets the user pick a store or mark a main store from a
 * bottom-sheet list. The current store lives in the storeId field. It starts from the launching
 * intent and is replaced by a list tap or a successful main-store change. Each change ends in
 * reloadPage, which serializes cuid, the current user token and storeId to JSON and passes it to
 * the page's getStoreManaParams JavaScript function. The same push runs when the page finishes
 * loading and when the activity restarts. Public methods such as getStoreList, getInfoSuccess,
 * setMainSuccess and getFail take results and drive the popup and sheet, while the requests go
 * through the presenter from getP.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.Adapter.StoreListAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.Present.PStoreManage;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.StrongBottomSheetDialog;
import com.zalvelix.lbyk.WebRsJson.StoreManageParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the web layout's reload listener through reloadPage, which is also passed to
 * MWebLayout as a method reference in initData.
 */
public class StoreManageActivity extends BaseActivity<PStoreManage> implements MWebLayout.ReloadListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.store_manage_ll)
    LinearLayout storeManageLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.select_iv)
    ImageView selectIv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    /**
     * Loaded once in initData; switching stores afterwards re-sends parameters to the page instead
     * of loading a different address.
     */
    private String url = "https://www.store.example/h5/storemanagement";
    private AgentWeb mAgentWeb;
    /**
     * Copied from CommonUtil once in initData, so later JSON pushes keep this value while
     * getStoreInfo reads CommonUtil.cuid afresh on each call.
     */
    private String cuid;
    /**
     * Holds only the most recent confirmation popup, so submitSure dismisses whichever one
     * showMakeSurePPW created last.
     */
    private PopupWindow makeSurePPW;
    /**
     * Null whenever no sheet is open, because the dismiss listener clears it; select_ll clicks and
     * getStoreList use that null test to decide between closing and opening.
     */
    private StrongBottomSheetDialog bottomSheetDialog;
    private StoreListAdapter adapter;
    /**
     * The same list instance backs the adapter, so getStoreList clears and refills it in place
     * rather than replacing it.
     */
    private List<StorePageRsBean.DataBeanX.DataBean> storeBeans;
    private String storeId;
    private MWebLayout mWebLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manage);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        storeBeans = new ArrayList<>();
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        // mutate gives this view its own drawable state, so setting alpha here and in changeAphla
        // does not change other views that share the same background resource; alpha 0 starts the
        // header fully transparent.
        topLl.getBackground().mutate().setAlpha(0);
        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        // MWebLayout gets reloadPage as its reload callback and is kept in a field so
        // onLoadResource can call stopRefresh on it.
        mWebLayout = new com.zalvelix.lbyk.WebViewUtils.MWebLayout(this, this::reloadPage);
        // The page is attached to storeManageLl at full width and height, shows the error layout
        // with re_load_tv on main-frame failures, and starts loading the address at once;
        // parameters can only be pushed after onPageFinished.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(storeManageLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(coolIndicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(mWebLayout)//替换WebView  须继承 com.just.agentweb.IWebLayout<WebView, ? extends ViewGroup>
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        //实例化  AndroidInterface  这样才能让js调用到android方法
        if (null != mAgentWeb) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this, this, R.layout.activity_store_manage));
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // stays at its initial transparent state.
        if (Build.VERSION.SDK_INT >= 23) {
            mAgentWeb.getWebCreator().getWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    changeAphla(oldScrollY, scrollY);
                }
            });


        }

    }

    /**
     * Maps the WebView's vertical scroll to header opacity and icon colours, with thresholds
     * converted from 40dp and 100dp to pixels for the current screen density.
     */
    private void changeAphla(int oldScrollY, int scrollY) {
        int start = ConvertUtils.dp2px(40);
        int end = ConvertUtils.dp2px(100);
        // At the very top the header is transparent again and uses white icons and text that can
        // be read over the page.
        if (scrollY == 0) {
            topLl.getBackground().mutate().setAlpha(0);
            backIv.setImageResource(R.mipmap.back_white);
            selectIv.setImageResource(R.mipmap.select_store_white);
            selectTv.setTextColor(ContextCompat.getColor(context, R.color.mainWhite));

        }
        if (scrollY >= start && scrollY >= -end) {
            // Opacity grows in proportion to scroll over the 100dp distance; for example, at
            // density 2 end is 200px, so scrollY 120 gives percent 0.6 and alpha 153. Below start
            // the alpha is left at whatever it was last set to.
            final double percent = Math.abs(scrollY) * 1.0 / (end * 1.0);
            int alpha = (int) (percent * 255.0);

            // Alpha is applied only when the position actually moved; an equal old and new
            // position changes nothing.
            if (scrollY > oldScrollY) {
                topLl.getBackground().mutate().setAlpha(alpha);
            } else if (scrollY < oldScrollY) {
                topLl.getBackground().mutate().setAlpha(alpha);
            }
        }
        // Past 100dp the computed alpha could exceed 255, so this block pins the header fully
        // opaque and switches to dark icons and normal text colour.
        if (scrollY >= ConvertUtils.dp2px(100)) {
            topLl.getBackground().mutate().setAlpha(255);
            backIv.setImageResource(R.mipmap.back);
            selectIv.setImageResource(R.mipmap.select_store_gray);
            selectTv.setTextColor(ContextCompat.getColor(context, R.color.normal_text));
        }
    }

    /**
     * Stores the id first so the confirmation popup's submit button later sends this same store to
     * finishPrompt.
     */
    public void getStoreInfo(String storeId_) {
        storeId = storeId_;
        getP().getStoreFir(CommonUtil.cuid, CommonUtil.userToken, storeId_);
    }

    public void getInfoSuccess(StoreInfoRsBean.DataBean dataBean) {
        showMakeSurePPW(dataBean);
    }


    /**
     * Builds a new bottom popup filled with the store's name, address, phone, categories and logo,
     * and dims the window behind it until it is dismissed.
     */
    public void showMakeSurePPW(StoreInfoRsBean.DataBean dataBean) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.first_store_manage, null);
        View parent = getWindow().getDecorView();


        makeSurePPW = new PopupWindow(contentView);
        makeSurePPW.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        makeSurePPW.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        makeSurePPW.setBackgroundDrawable(new BitmapDrawable());
        // The popup neither takes focus nor closes on outside touches; in this class only
        // submitSure dismisses it.
        makeSurePPW.setOutsideTouchable(false);
        makeSurePPW.setFocusable(false);

        TextView storeNameTv = contentView.findViewById(R.id.store_name_tv);
        TextView addressTv = contentView.findViewById(R.id.address_tv);
        TextView subjectTv = contentView.findViewById(R.id.subject_tv);
        TextView phoneNumTv = contentView.findViewById(R.id.phone_num_tv);
        TextView submitTv = contentView.findViewById(R.id.submit_tv);
        RoundedImageView logoIv = contentView.findViewById(R.id.logo_iv);
        storeNameTv.setText(dataBean.getStoreName());
        addressTv.setText(dataBean.getDetailedAddr());
        phoneNumTv.setText(dataBean.getContactNumber());

        // Category names are joined with commas and the trailing comma is removed, for example
        // names A and B give "A,B," and then "A,B"; a null or empty list leaves the subject text
        // empty.
        String categoryList = "";
        if (EmptyUtils.isNotEmpty(dataBean.getCategoryList())) {
            for (int i = 0; i < dataBean.getCategoryList().size(); i++) {
                categoryList += dataBean.getCategoryList().get(i).getName() + ",";
            }
            categoryList = categoryList.substring(0, categoryList.length() - 1);
        }
        subjectTv.setText(categoryList);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the storeId field when tapped, not the id inside dataBean.
                getP().finishPrompt(CommonUtil.cuid, CommonUtil.userToken, storeId);
            }
        });
        // The logo is loaded only when a picture address exists; otherwise the image view keeps
        // its layout default.
        if (EmptyUtils.isNotEmpty(dataBean.getFacePic())) {
            Glide.with(context).load(dataBean.getFacePic()).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color)).into(logoIv);

        }


        makeSurePPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window brightness, undoing the 0.7 dim set just before showing.
                CommonUtil.backgroundAlpha(StoreManageActivity.this, 1.0f);
            }
        });
        CommonUtil.backgroundAlpha(this, .7f);
        makeSurePPW.setAnimationStyle(R.style.pop_animation);
        makeSurePPW.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the confirmation popup if one has been created; the call does nothing before the
     * first showMakeSurePPW.
     */
    public void submitSure() {
        if (EmptyUtils.isNotEmpty(makeSurePPW)) {
            makeSurePPW.dismiss();
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Parameters are pushed only when AndroidInterface.onOpenedSite accepts the loaded
            // WebView; otherwise the page receives nothing.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            StoreManageParams params = new StoreManageParams(cuid, CommonUtil.userToken, storeId);
            String s = new Gson().toJson(params);
            // Calls the page's JavaScript function with the JSON string, the same call reloadPage
            // and onRestart make.
            mAgentWeb.getJsAccessEntrace().quickCallJs("getStoreManaParams", s);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Runs on every resource load, so any refresh indicator in MWebLayout is stopped as
            // soon as the page starts fetching content.
            mWebLayout.stopRefresh();
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    };

    @Override
    public PStoreManage newP() {
        return new PStoreManage();
    }

    /**
     * The content view is set directly in onCreate, so this hook returns 0 and initData(Bundle) is
     * left empty.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Refills the shared list and toggles the sheet: no sheet or a hidden one means a new sheet is
     * built and shown, while an open one is dismissed. An empty result changes no dialog but still
     * clears the previous list.
     */
    public void getStoreList(List<StorePageRsBean.DataBeanX.DataBean> list) {
        storeBeans.clear();
        storeBeans.addAll(list);
        if (EmptyUtils.isNotEmpty(storeBeans)) {
            if (bottomSheetDialog == null) {
                showSheetDialog();
            } else {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();    //隐藏弹窗
                } else {
                    showSheetDialog();
                }
            }

        }
    }

    /**
     * Builds a fresh sheet each time, fixed at 500dp for both peek and maximum height, with a
     * store list whose adapter reads storeBeans directly.
     */
    private void showSheetDialog() {
        View view = View.inflate(context, R.layout.ppw_store_list, null);
        bottomSheetDialog = new StrongBottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setPeekHeight(ConvertUtils.dp2px(500));
        bottomSheetDialog.setMaxHeight(ConvertUtils.dp2px(500));
        RecyclerView storeRv = view.findViewById(R.id.store_rv);
        LinearLayout closeLL = view.findViewById(R.id.close_ll);
        closeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
                    bottomSheetDialog.dismiss();
                }
            }
        });

        adapter = new StoreListAdapter(R.layout.item_store_list, storeBeans);
        storeRv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        adapter.bindToRecyclerView(storeRv);
        adapter.setEmptyView(R.layout.empty_list);
        storeRv.setAdapter(adapter);
        // Clearing the field on every dismiss, whatever caused it, keeps the null test in
        // getStoreList and the select_ll handler accurate.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetDialog = null;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a row switches to that store and re-sends parameters to the page
                // before closing the sheet.
                storeId = storeBeans.get(position).getStoreId();
                reloadPage();
                bottomSheetDialog.dismiss();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Makes the tapped row the only main store locally before the server replies; with
                // three stores and a tap on position 1 the flags become false, true, false.
                for (int i = 0; i < storeBeans.size(); i++) {
                    if (i == position) {
                        if (!storeBeans.get(i).isMainStore()) {
                            storeBeans.get(i).setMainStore(true);
                        }
                    } else {
                        storeBeans.get(i).setMainStore(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Sends the tapped store to the presenter; on success setMainSuccess closes the
                // sheet and reloads with that store.
                getP().setMainStore(cuid, storeBeans.get(position).getStoreId(), CommonUtil.userToken);
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Shows the server message, closes the sheet if open, then switches storeId to the new main
     * store and pushes it to the page.
     */
    public void setMainSuccess(String message, String storeId_) {
        CommonUtil.showToast(context, message);
        if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
            bottomSheetDialog.dismiss();
        }
        this.storeId = storeId_;
        reloadPage();
    }

    public void getFail(String code, String rspMsg) {
        CommonUtil.dealWithFail(this, code, rspMsg);
    }

    /**
     * back_ll is also bound to the View overload below, so a tap on it runs this method and then
     * that one.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.back_ll, R.id.select_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.select_ll:
                // With a sheet already open the tap only closes it; otherwise the list is
                // requested, and getStoreList opens the sheet once the result arrives.
                if (EmptyUtils.isNotEmpty(bottomSheetDialog)) {
                    bottomSheetDialog.dismiss();
                } else {
                    getP().getStoreList(cuid, CommonUtil.userToken, 0, 50);
                }

                break;
        }
    }

    /**
     * Re-sends the current parameters when the activity comes back from being stopped, so the page
     * sees any store change made meanwhile.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        StoreManageParams params = new StoreManageParams(cuid, CommonUtil.userToken, storeId);
        String s = new Gson().toJson(params);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getStoreManaParams", s);
    }

    @Override
    protected void onPause() {
        // Forwards pause and resume to AgentWeb before the superclass call, so the WebView pauses
        // together with the activity.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Acts both as the MWebLayout reload callback and as the common step after any storeId change;
     * it re-sends parameters to the loaded page and does not load the address again.
     */
    @Override
    public void reloadPage() {
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        StoreManageParams params = new StoreManageParams(cuid, CommonUtil.userToken, storeId);
        String s = new Gson().toJson(params);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getStoreManaParams", s);
    }
}

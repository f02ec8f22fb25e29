/*
 * Shows an order-management web page in an AgentWeb view inside order_manager_ll. It uses a
 * built-in address unless the Intent supplies a non-empty url extra. After each finished load, and
 * on MWebLayout's reload request, the shared CommonUtil.cuid and CommonUtil.userToken plus the
 * Intent's storeId are turned into JSON with Gson and passed to the page's getParams function,
 * provided AndroidInterface.onOpenedSite accepts the web view. The page title fills titleTv, and
 * AgentWeb's web lifecycle follows the activity's pause, resume and destroy. newP supplies a
 * POrderManager presenter.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.Present.POrderManager;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.StoreManageParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;

/**
 * 订单管理
 * */
public class OrderManagerActivity extends BaseActivity<POrderManager> implements MWebLayout.ReloadListener {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.order_manager_ll)
    LinearLayout orderManagerLl;

    /**
     * Default address. initData replaces it only when the url extra is non-empty, so a null or
     * empty extra keeps this value.
     */
    private String url = "https://www.shop.example/h5/orderManagement";
    /**
     * Comes from the Intent, may be null, and is sent to the page unchanged.
     */
    private String storeId;
    private AgentWeb mAgentWeb;
    private MWebLayout mWebLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager);
        // Binding must come before initData, which uses tabLl and orderManagerLl.
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        CommonUtil.transparentPage(context,tabLl);
        storeId = getIntent().getStringExtra("storeId");
        // EmptyUtils.isNotEmpty rejects both null and an empty string, so neither one reaches
        // go(url).
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("url"))){
            url = getIntent().getStringExtra("url");
        }
        // The MWebLayout must be created before the builder runs, because it becomes the web
        // layout and its reload callback is reloadPage.
        mWebLayout = new MWebLayout(context, OrderManagerActivity.this::reloadPage);
        CoolIndicatorLayout cil = new CoolIndicatorLayout(this);
        // The web view fills orderManagerLl (-1 means MATCH_PARENT), with cil as the progress
        // indicator. web_error_page is shown on a main-frame error, with re_load_tv as its retry
        // control.
        mAgentWeb = AgentWeb.with(OrderManagerActivity.this)
                .setAgentWebParent(orderManagerLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(cil)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page,R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(mWebLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        // Registers AndroidInterface for page scripts under the name android, and only if the
        // builder returned an AgentWeb.
        if (mAgentWeb != null){
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                    new AndroidInterface(mAgentWeb,this,OrderManagerActivity.this,R.layout.activity_order_manager));
        }

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public POrderManager newP() {
        return new POrderManager();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * This button does not step back in web history; it closes the activity at once.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        // Passes pause and resume on to AgentWeb's web lifecycle, so the web view follows the
        // activity's state.
        if (mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb release its web view before the activity itself is destroyed.
        if (mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    private WebViewClient mWebViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Parameters are sent only when onOpenedSite accepts the view; otherwise the page gets
            // nothing.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            // Uses the shared CommonUtil.cuid rather than an Intent extra, so the page gets
            // whatever that field holds when loading finishes. The JSON string becomes the single
            // argument to getParams.
            StoreManageParams storeManageParams = new StoreManageParams(CommonUtil.cuid, CommonUtil.userToken,storeId);
            Gson gson = new Gson();
            String jsonParams = gson.toJson(storeManageParams);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams",jsonParams);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Each resource fetch ends mWebLayout's refresh indicator, so a pull-to-refresh stops
            // once loading resumes.
            mWebLayout.stopRefresh();
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The null check covers a title that arrives while titleTv is not bound.
            if (titleTv != null){
                titleTv.setText(title);
            }
        }

    };

    /**
     * Called by MWebLayout on a reload request. Instead of reloading the document, it repeats the
     * getParams call from onPageFinished, with the same onOpenedSite check.
     */
    @Override
    public void reloadPage() {
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        StoreManageParams storeManageParams = new StoreManageParams(CommonUtil.cuid, CommonUtil.userToken,storeId);
        Gson gson = new Gson();
        String jsonParams = gson.toJson(storeManageParams);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getParams",jsonParams);
    }

}

/*
 * Opens an address chosen by the caller in an embedded AgentWeb browser and gives the page the
 * user id, token and a store id as JSON through the page's getParams function. The address, the
 * first header title and the store id come from the launching intent's url, title and storeId
 * extras. Parameters are sent after each page finishes loading and again whenever MWebLayout calls
 * reloadPage(); each resource load stops the layout's refresh indicator. The hardware back key and
 * the on-screen back row both go back through the web history first and close the activity only
 * when no history is left.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.StoreManageParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;

public class NoSchemeWebActivity extends BaseActivity implements MWebLayout.ReloadListener{

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.no_scheme_ll)
    LinearLayout noSchemeLl;
    /**
     * Set once in initData from intent extras and CommonUtil; cuid is captured there, while
     * userToken is read again each time the parameters are built.
     */
    private String url;
    private String title;
    private String storeId;
    private String cuid;
    private AgentWeb mAgentWeb;
    private MWebLayout mWebLayout;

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
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }

            // Same payload as reloadPage(), so a finished load and a refresh give the page the
            // same input.
            StoreManageParams myOrderParams = new StoreManageParams(cuid, CommonUtil.userToken, storeId);
            Gson gson = new Gson();
            String paramsJson = gson.toJson(myOrderParams);

            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", paramsJson);

        }

        // Runs for every resource the page fetches, so the refresh indicator is stopped on the
        // first resource of a reload, not when the page completes.
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

            mWebLayout.stopRefresh();
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String loadTitle) {
            super.onReceivedTitle(view, loadTitle);
            if(titleTv != null){
                titleTv.setText(loadTitle);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_scheme_web);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);

        // getStringExtra returns null for a missing extra; with no title extra, setText(null)
        // leaves the header empty until the page reports its own title, which replaces it.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        storeId = getIntent().getStringExtra("storeId");
        cuid = CommonUtil.cuid;

        titleTv.setText(title);

        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        // The activity is passed as the ReloadListener, which is how MWebLayout reaches
        // reloadPage().
        mWebLayout = new MWebLayout(this, this);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(noSchemeLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(coolIndicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page,R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(mWebLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);


        if(mAgentWeb != null){
            // Page scripts reach this activity through the AndroidInterface registered under the
            // name android.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this, this, R.layout.activity_store_manage));
        }
    }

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

    @Override
    public void reloadPage() {
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        StoreManageParams myOrderParams = new StoreManageParams(cuid, CommonUtil.userToken, storeId);
        Gson gson = new Gson();
        String paramsJson = gson.toJson(myOrderParams);

        mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", paramsJson);
    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        // AgentWeb.back() returns false when no web history is left, and only then is the activity
        // closed; after one link from the first page, the first press returns to that page and the
        // second closes.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back row; the method returns false
        // for every key, so no key event is reported as handled.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (!mAgentWeb.back()) {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Only destruction is forwarded to AgentWeb's lifecycle here; pause and resume are not.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

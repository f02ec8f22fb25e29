/*
 * Shows a web page in an AgentWeb view that fills open_pay_ll, with the address, cuid and storeId
 * taken from the launching Intent. onCreate binds the ButterKnife views before initData, because
 * initData needs tabLl and openPayLl. After each finished load, and when MWebLayout asks for a
 * reload, cuid, the shared CommonUtil.userToken and storeId go into a StoreManageParams. Gson
 * turns that into JSON, which is passed to the page's getParams JavaScript function, but only when
 * AndroidInterface.onOpenedSite accepts the web view. The page title is copied into titleTv, and
 * both back controls step back in web history before closing the activity.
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

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.StoreManageParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;

public class OpenPayWayActivity extends XActivity implements MWebLayout.ReloadListener {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.open_pay_ll)
    LinearLayout openPayLl;

    /**
     * The address, user id and store id are read from Intent extras in initData and used as given,
     * so any of them may be null if the launcher left that extra out.
     */
    private String url;
    private String cuid;
    private String storeId;
    /**
     * Created in initData. The web callbacks, reloadPage and both back handlers all use it, so
     * they rely on initData having run first.
     */
    private AgentWeb mAgentWeb;
    private MWebLayout mWebLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pay_way);
        // Binding has to come before initData, which reads tabLl and openPayLl.
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        CommonUtil.transparentPage(context,tabLl);
        cuid = getIntent().getStringExtra("cuid");
        storeId = getIntent().getStringExtra("storeId");
        url = getIntent().getStringExtra("url");
        CoolIndicatorLayout cil = new CoolIndicatorLayout(this);
        // The layout calls reloadPage when it asks for a reload, and it is handed to AgentWeb
        // below as the web layout.
        mWebLayout = new MWebLayout(OpenPayWayActivity.this, OpenPayWayActivity.this::reloadPage);
        mWebLayout = new MWebLayout(OpenPayWayActivity.this, OpenPayWayActivity.this::reloadPage);
        // The web view fills openPayLl (-1 is MATCH_PARENT for both sides) and shows cil as the
        // progress indicator. Page events go to the two client fields below, and a main-frame
        // error shows web_error_page with re_load_tv as its retry control. go starts loading url
        // at once.
        mAgentWeb = AgentWeb.with(OpenPayWayActivity.this)
                .setAgentWebParent(openPayLl, new LinearLayout.LayoutParams(-1, -1))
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
        if (mAgentWeb != null){
            // Registers AndroidInterface under the name android, so page scripts reach it as
            // window.android.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                    new AndroidInterface(mAgentWeb,this,OpenPayWayActivity.this,R.layout.activity_open_pay_way));
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Goes back one entry in the web history when AgentWeb can. The activity closes only when
     * there is nothing to go back to.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        if (mAgentWeb.back()) {

        } else {
            finish();
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // This runs after every finished load, so the parameters are sent again after each
        // navigation, as long as onOpenedSite accepts the view.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            // Example: cuid and storeId from the Intent plus the current CommonUtil.userToken
            // become one JSON object string, which is the single argument passed to getParams.
            StoreManageParams storeManageParams = new StoreManageParams(cuid, CommonUtil.userToken,storeId);
            Gson gson = new Gson();
            String jsonParams = gson.toJson(storeManageParams);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams",jsonParams);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Each resource fetch ends mWebLayout's refresh indicator, so a pull-to-refresh stops
            // once the page starts loading resources again.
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

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * Called by MWebLayout on a reload request. It does not reload the document; it repeats the
     * getParams call from onPageFinished, with the same onOpenedSite check.
     */
    @Override
    public void reloadPage() {
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        StoreManageParams storeManageParams = new StoreManageParams(cuid, CommonUtil.userToken,storeId);
        Gson gson = new Gson();
        String jsonParams = gson.toJson(storeManageParams);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getParams",jsonParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back button: go back in web history
        // if possible, otherwise finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.back()) {

            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb tear down its web view before the activity is destroyed.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

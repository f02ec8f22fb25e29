/*
 * Hosts a web page inside enrollment_ll through AgentWeb and hands the page the current user's
 * cuid and token, plus the storeId the activity was started with. onCreate sets the layout itself,
 * binds the views and calls the private initData, which reads the intent extras, builds the
 * AgentWeb and exposes an AndroidInterface to scripts. Each time a page finishes loading, and each
 * time the activity is restarted from the back stack, the same parameters are turned into JSON and
 * passed to the page's getParams function, as long as AndroidInterface.onOpenedSite accepts the
 * current WebView. Page titles are copied into title_tv.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.Present.PEnrollmentManager;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.ErollmentManagerParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

public class EnrollmentManagerActivity extends BaseActivity<PEnrollmentManager> {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.enrollment_ll)
    LinearLayout enrollmentLl;

    /**
     * cuid, token and storeId are captured once in initData and reused for every getParams call;
     * url is used only for the first load.
     */
    private String cuid;
    private  String token;
    private String storeId;
    private String url;

    private AgentWeb mAgentWeb;

    /**
     * Only onPageFinished adds behaviour; the other overrides defer to AgentWeb's client.
     */
    private WebViewClient mWebViewClient = new WebViewClient(){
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
            // Skips the parameter hand-off when onOpenedSite returns false for this WebView.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            ErollmentManagerParams erollmentManagerParams = new ErollmentManagerParams(cuid, token, storeId);
            // The page receives the parameters as one JSON string, the Gson form of an
            // ErollmentManagerParams built from the three fields.
            String p = new Gson().toJson(erollmentManagerParams);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams",p);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The guard keeps a title callback from failing while titleTv is null.
            if (titleTv != null) {
                titleTv.setText(title);
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enrollment_manager);
        // Views are bound right after setContentView, so initData can use tabLl and enrollmentLl.
        ButterKnife.bind(this);

        initData();
    }

    private void initData(){
        CommonUtil.transparentPage(context,tabLl);

        cuid = CommonUtil.cuid;
        token = CommonUtil.userToken;
        // Both extras come from the starting intent; if they are absent, storeId and url stay
        // null.
        storeId = getIntent().getStringExtra("storeId");
        url = getIntent().getStringExtra("url");

        CoolIndicatorLayout mCoolIndicatorLayout = new CoolIndicatorLayout(this);

        // The layout params -1, -1 are MATCH_PARENT in both directions. The chain builds the
        // WebView inside enrollmentLl with the custom progress indicator, both clients above, an
        // error page whose re_load_tv reloads, strict security checks, a prompt before opening
        // other apps and interception of unknown URLs, then starts loading url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(enrollmentLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(mCoolIndicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        if (mAgentWeb != null) {
            // Exposes AndroidInterface to page scripts under the name "android".
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this, this, R.layout.activity_enrollment_manager));
        }

    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    /**
     * Activity栈中返回该Activity时再调用Js方法
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the onPageFinished hand-off, so a page that is already loaded gets fresh
        // parameters when the user returns here; mAgentWeb must already have been built by
        // initData.
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        ErollmentManagerParams erollmentManagerParams = new ErollmentManagerParams(cuid, token, storeId);
        String p = new Gson().toJson(erollmentManagerParams);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getParams",p);
    }

    @Override
    public PEnrollmentManager newP() {
        return new PEnrollmentManager();
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the layout is set directly in onCreate.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb tear down its WebView before the activity itself is destroyed.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

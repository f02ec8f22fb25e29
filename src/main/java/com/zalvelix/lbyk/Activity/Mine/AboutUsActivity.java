/*
 * Shows the about page, found at Api.WebBaseApi plus aboutUs, in an AgentWeb view inside
 * aboutWebLl. Each finished load sends the installed versionName to the page's getParams function,
 * wrapped in AboutUsParams and turned into JSON by Gson. Each received title replaces the top bar
 * text. An AndroidInterface is exposed to the page as android, and the web view is destroyed
 * before the activity.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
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
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.AboutUsParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

/**
 * 关于我们: the H5 about page. Once it has loaded, the app's version is handed to the page's
 * getParams as AboutUsParams.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.about_web_ll)
    LinearLayout aboutWebLl;

    /**
     * A fixed address built from the base web api; nothing from the intent changes it.
     */
    private String url = Api.WebBaseApi + "aboutUs";
    private AgentWeb mAgentWeb;

    /**
     * Runs on every finished load, including one started from the error page's reload, so the
     * version is sent each time.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String paramsJson = new Gson().toJson(new AboutUsParams(getVersionName()));
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", paramsJson);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            titleTv.setText(title);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);

        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        // -1 is MATCH_PARENT, so the web view fills aboutWebLl. A failed main frame swaps in
        // web_error_page, with re_load_tv as its reload control.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(aboutWebLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(coolIndicatorLayout)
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
            // Exposed under the name android after go(url), with this activity's layout id passed
            // along.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, context, AboutUsActivity.this, R.layout.activity_about_us));
        }
    }

    /**
     * The installed versionName, or "" when the package cannot be read.
     */
    private String getVersionName() {
        try {
            // Reads this app's own package with no extra flags; only versionName is used.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version still gives getParams a value when the lookup fails.
            return "";
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // Stops and frees the web view before the activity is torn down; this is skipped if no
        // AgentWeb was built.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

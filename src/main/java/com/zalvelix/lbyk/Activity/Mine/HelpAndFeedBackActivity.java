/*
 * Loads the H5 help and feedback page into an AgentWeb view inside helpWebLl and copies each page
 * title the web view reports into the header. onCreate sets the layout, binds the views and then
 * calls initData. initData builds the AgentWeb, starts loading the page and registers an
 * AndroidInterface that page scripts reach under the name "android". onPause, onResume and
 * onDestroy pass each event to the web view lifecycle before the base class handles it.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.zalvelix.lbyk.Net.Api;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

/**
 * 帮助与反馈: the H5 help and feedback page, titled by the page itself.
 */
public class HelpAndFeedBackActivity extends BaseActivity {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.help_web_ll)
    LinearLayout helpWebLl;

    private String url = Api.WebBaseApi + "helpAndFeedback";
    private AgentWeb mAgentWeb;

    /**
     * Every title the loaded page reports, including titles of pages opened later inside the same
     * view, replaces the header text.
     */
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
        setContentView(R.layout.activity_help_and_feed_back);
        // Binding has to come after setContentView and before initData, because initData uses
        // tabLl and helpWebLl, and those stay null until they are bound.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);

        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // helpWebLl. If the main frame fails to load, web_error_page is shown with re_load_tv as
        // its reload control.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(helpWebLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(coolIndicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        // The null check covers a failed build; the lifecycle methods below repeat it for the same
        // reason.
        if (mAgentWeb != null) {
            // The JavaScript object is attached to the AgentWeb that was just built, so page
            // scripts can call into the app through the name "android".
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, context, HelpAndFeedBackActivity.this, R.layout.activity_help_and_feed_back));
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity itself is paused, and it is resumed before
        // super.onResume in the same order.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroying the web view through its lifecycle frees it together with the activity.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * This screen creates no presenter, and it sets its layout in onCreate rather than through
     * getLayoutId.
     */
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
}

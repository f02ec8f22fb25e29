/*
 * Shows one web page in an AgentWeb view, with a back button and a header title that follows the
 * page's own title. The address is a fixed base plus an optional suffix from the launching
 * intent's url_Sign extra, added before loading, and the page also gets an AndroidInterface object
 * registered as android. Only destroy is forwarded to AgentWeb's lifecycle, and no presenter is
 * created.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

public class UserServerProtocolActivity extends BaseActivity {

    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.user_server_protocol_ll)
    LinearLayout userServerProtocolLl;
    private AgentWeb mAgentWeb;
    /**
     * Base address; the suffix from the intent is added to this per-instance field, so each launch
     * starts from the base again.
     */
    private String url = "https://www.store.example/h5/";
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_server_protocol);
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("url_Sign"))) {
            // A non-empty extra is appended with no separator, so an extra of abc loads the base
            // followed directly by abc; a missing or empty extra loads the base alone.
            url += getIntent().getStringExtra("url_Sign");
        }
        CommonUtil.transparentPage(context, tabLl);
        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        // Set up like the store page but with a plain WebLayout and no reload callback; loading
        // starts immediately with the address built above.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(userServerProtocolLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(coolIndicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))//替换WebView  须继承 com.just.agentweb.IWebLayout<WebView, ? extends ViewGroup>
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        //实例化  AndroidInterface  这样才能让js调用到android方法
        if (null != mAgentWeb) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this, this, R.layout.activity_user_server_protocol));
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
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each title the page reports replaces the header text, so the header follows
            // navigation within the WebView.
            if (titleTv != null) {
                titleTv.setText(title);
            }
        }

    };


    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    /**
     * The content view is set directly in onCreate, so this hook returns 0 and initData(Bundle)
     * stays empty.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * No presenter calls are made here, so none is created.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Forwards destroy to AgentWeb before the superclass call, skipping it if initData never
        // created the instance.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

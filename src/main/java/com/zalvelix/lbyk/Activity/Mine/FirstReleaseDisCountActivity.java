/*
 * Shows a web page, given by the "url" extra, inside the dicount_ll container using AgentWeb,
 * copies the page title into the title bar and closes on the back button. Each time a page
 * finishes loading and AndroidInterface.onOpenedSite accepts the view, the user's cuid, token and
 * the "storeId" extra are sent as JSON to the page's getParams JavaScript function. A Java object
 * is exposed to page scripts under the name "android". No presenter is used, since newP returns
 * null.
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

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.ErollmentManagerParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

public class FirstReleaseDisCountActivity extends BaseActivity {
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.dicount_ll)
    LinearLayout dicountLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;

    private String url;
    private String storeId;
    private AgentWeb mAgentWeb;
    /**
     * Only onPageFinished adds behavior; the other overrides defer to the superclass.
     */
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
            // Parameters are pushed only when the helper accepts the loaded view; otherwise the
            // page receives nothing.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            String cuid = CommonUtil.cuid;
            String token = CommonUtil.userToken;
            // Values are read from the static CommonUtil fields at each page finish, so a reload
            // picks up their current contents.
            ErollmentManagerParams epp=new ErollmentManagerParams(cuid,token,storeId);
            Gson gson=new Gson();
            String json = gson.toJson(epp);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams",json);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
            // Skips the update when the title view is not bound.
            if (titleTv != null) {
                titleTv.setText(title);
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_release_dis_count);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context,tabLl);

        // Both extras are read before loading; storeId is used later in onPageFinished.
        url = this.getIntent().getStringExtra("url");
        storeId=this.getIntent().getStringExtra("storeId");

        CoolIndicatorLayout indicatorView=new CoolIndicatorLayout(this);
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions. go(url) at the end of the chain
        // starts the load, and mAgentWeb is assigned only after it returns.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(dicountLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(indicatorView)

                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)

                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//模式选择
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)

                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

        if (mAgentWeb != null) {
            // The JavaScript object is registered after go(url) has started the load.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this, this, R.layout.activity_first_release_dis_count));
        }
    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();

    }

    /**
     * The layout is set in onCreate with setContentView; 0 is returned here.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public Object newP() {
        return null;
    }
}

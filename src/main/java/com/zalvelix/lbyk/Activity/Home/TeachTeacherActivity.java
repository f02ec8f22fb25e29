/*
 * Shows a web page inside this screen through AgentWeb and passes the page the current user and
 * course context. initData reads url, courseId and storeId from the launching Intent, builds the
 * AgentWeb with a custom progress bar, error page and the two web clients below, and starts
 * loading the url. It then exposes an AndroidInterface to page scripts under the name "android".
 * When a page finishes loading, the user id, token, courseId and storeId are sent to the page as
 * JSON, and the page title is copied into the header.
 */
package com.zalvelix.lbyk.Activity.Home;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.zalvelix.lbyk.WebRsJson.TeachTeacherParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

public class TeachTeacherActivity extends XActivity {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.teach_teacher_ll)
    LinearLayout teachTeacherLl;
    private AgentWeb mAgentWeb;
    private String url;
    private String courseId;
    private String storeId;
    /**
     * Reads courseId and storeId only when a page finishes, so they must be set before go(url)
     * starts loading; initData sets them first.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // When AndroidInterface.onOpenedSite returns false for this view, the page gets no
            // parameters.
            if (!AndroidInterface.onOpenedSite(webView)) {
                return;
            }
            TeachTeacherParams teachTeacherParams =
                    new TeachTeacherParams(CommonUtil.cuid, CommonUtil.userToken, courseId, storeId);
            String requestString = new Gson().toJson(teachTeacherParams);
            // Calls the page's getParams JavaScript function with the JSON string as its one
            // argument. This runs on every finished page load, including navigation inside the
            // view.
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", requestString);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Skips the update when the header view is not bound.
            if (titleTv != null) {
                titleTv.setText(s);
            }
        }
    };

    /**
     * Not used for setup here: onCreate sets the layout and binds the views itself, and the
     * no-argument initData does the rest.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it, and initData needs those views bound.
        setContentView(R.layout.activity_teach_teacher);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        url = getIntent().getStringExtra("url");
        courseId = getIntent().getStringExtra("courseId");
        storeId = getIntent().getStringExtra("storeId");

        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);

        // In LayoutParams, -1 is MATCH_PARENT, so the web view fills teachTeacherLl in both
        // directions. The chain ends in go(url), which starts loading right away.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(teachTeacherLl, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .setCustomIndicator(coolIndicatorLayout)//设置自定义的进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);

        if (null != mAgentWeb) {
            // Page scripts reach this object as window.android. It is built from the AgentWeb,
            // this activity and the layout id.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                    new AndroidInterface(mAgentWeb, this,
                            TeachTeacherActivity.this, R.layout.activity_teach_teacher));
        }

    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb tear down its web view before the activity itself is destroyed.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

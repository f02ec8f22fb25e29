/*
 * Hosts a web page in an AgentWeb container and gives it the course-bill query as JSON. onCreate
 * binds the views, then initData copies the intent extras, builds the web view inside
 * courseBillLl, loads the page and registers AndroidInterface for script calls. mWebViewClient
 * acts when a page finishes loading and AndroidInterface.onOpenedSite accepts it: it serialises
 * the extras, cuid and the current user token with Gson and passes them to the page's
 * getStateParams function. mWebChromeClient copies the page title into the header, and pause,
 * resume and destroy are passed on to the web lifecycle.
 */
package com.zalvelix.lbyk.Activity.GotoClass;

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
import com.zalvelix.lbyk.Beans.CourseBillsParams;
import com.zalvelix.lbyk.Present.PCourseBill;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

public class CourseBillActivity extends BaseActivity<PCourseBill> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.course_bill_ll)
    LinearLayout courseBillLl;
    /**
     * Copied from CommonUtil.cuid once in initData, so a later change there is not seen here; the
     * user token, by contrast, is read fresh on every onPageFinished.
     */
    private String cuid;
    private AgentWeb mAgentWeb;
    private String url = "https://www.edu-app.example/h5/classStatement";
    private String identity;
    private String classId;
    private String storeId;
    private String studentId;
    private String classScheduleId;
    private String employStatus;
    private String staffId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_bill);
        // Binding must come before initData, which reads tabLl and courseBillLl; until then they
        // are null.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        cuid = CommonUtil.cuid;
        // A missing extra leaves its field null.
        identity = getIntent().getStringExtra("identity");
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        studentId = getIntent().getStringExtra("studentId");
        classScheduleId = getIntent().getStringExtra("classScheduleId");
        employStatus = getIntent().getStringExtra("employStatus");
        staffId = getIntent().getStringExtra("staffId");


        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);

        // mWebChromeClient and mWebViewClient are field initialisers that run during construction,
        // so both are already set when this builder reads them. LayoutParams(-1, -1) is
        // MATCH_PARENT in both directions, so the page fills courseBillLl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(courseBillLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(coolIndicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

        if (mAgentWeb != null) {
            // Page script reaches AndroidInterface under the name "android".
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, context, this, R.layout.activity_course_bill));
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
            // When onOpenedSite returns false, this load gets no parameters.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }

            // Runs for every finished load that passes the check above, so reloads receive the
            // parameters again.
            CourseBillsParams courseBillsParams = new CourseBillsParams(cuid, identity, classId, storeId,
                    studentId, classScheduleId, employStatus, CommonUtil.userToken, staffId);
            // Default Gson leaves null fields out, so any extra missing from the intent is simply
            // absent from the JSON.
            String searchParams = new Gson().toJson(courseBillsParams);
            // WebView callbacks arrive after initData has returned, so mAgentWeb is already
            // assigned here.
            mAgentWeb.getJsAccessEntrace().quickCallJs("getStateParams", searchParams);

        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // titleTv is null until ButterKnife binds it and after its bindings are cleared.
            if (titleTv != null) {
                titleTv.setText(title);
            }
        }
    };

    @Override
    public PCourseBill newP() {
        return new PCourseBill();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }




    @Override
    protected void onPause() {
        // Each lifecycle hook is passed to AgentWeb before super, and is guarded because mAgentWeb
        // is null until initData has built it.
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
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * back_ll closes the screen.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {

        finish();


    }
}

/*
 * Hosts an AgentWeb page inside previewCourseLl and loads the url extra. The page title is copied
 * into the top bar. After each finished load that AndroidInterface.onOpenedSite accepts, the
 * user's cuid and token plus the course and store ids are sent as JSON to the page's getParams
 * function. The page can call back into Java through the AndroidInterface object registered as
 * android. The web view's lifecycle is torn down before the activity's own onDestroy.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.os.Bundle;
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
import com.zalvelix.lbyk.Present.PPreviewCourse;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.CourseInfoParam;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

/**
 * 课程预览: shows the H5 course page given by the "url" extra. Once it has loaded, the page gets
 * the user and the "courseId" and "storeId" extras through getParams.
 */
public class PreviewCourseActivity extends BaseActivity<PPreviewCourse> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.preview_course_ll)
    LinearLayout previewCourseLl;

    /**
     * Filled from the intent in initData; after that, courseId and storeId are never null.
     */
    private String url;
    private String courseId;
    private String storeId;
    private AgentWeb mAgentWeb;

    /**
     * Built at field init but reads mAgentWeb and the ids, which initData sets; it acts only once
     * a page has finished loading.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When onOpenedSite rejects the view, no parameters are pushed to the page.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            // The two middle arguments are passed as empty strings for this page.
            CourseInfoParam courseInfoParam = new CourseInfoParam(CommonUtil.cuid, CommonUtil.userToken, courseId, "", "", storeId);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", new Gson().toJson(courseInfoParam));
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
        setContentView(R.layout.activity_preview_course);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        url = getIntent().getStringExtra("url");
        courseId = getIntent().getStringExtra("courseId");
        storeId = getIntent().getStringExtra("storeId");
        // Null or empty ids become empty strings, so CourseInfoParam never gets null, which Gson
        // by default would drop from the JSON.
        if (EmptyUtils.isEmpty(courseId)) {
            courseId = "";
        }
        if (EmptyUtils.isEmpty(storeId)) {
            storeId = "";
        }

        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        // -1 is MATCH_PARENT, so the web view fills previewCourseLl. A failed main frame shows
        // web_error_page, whose re_load_tv reloads the page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(previewCourseLl, new LinearLayout.LayoutParams(-1, -1))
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
            // Registered after go(url) returns, under the name android that the page's scripts
            // call.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, context, PreviewCourseActivity.this, R.layout.activity_preview_course));
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public PPreviewCourse newP() {
        return new PPreviewCourse();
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
        // Releases the web view first; the null check covers a setup that did not produce an
        // AgentWeb.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows a course detail web page inside AgentWeb and passes it the user and course parameters. The
 * url, courseId and coordinates come from intent extras, and cuid and token come from CommonUtil.
 * When a page finishes loading or the layout asks to reload, and AndroidInterface.onOpenedSite
 * accepts the WebView, the parameters go to the page's getParams JS function as Gson JSON. The
 * share button calls the page's getShareParams, and an AndroidInterface is exposed to page scripts
 * as "android". On API 23 and above, scrolling fades the title bar from transparent to opaque and
 * swaps the icon colours.
 */
package com.zalvelix.lbyk.Activity.Home;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.AndroidBug5497Workaround;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.CourseInfoParam;
import com.zalvelix.lbyk.WebRsJson.ShareParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;

public class CourseInfoActivity extends XActivity implements MWebLayout.ReloadListener {

    @BindView(R.id.course_info_ll)
    LinearLayout courseInfoLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.title_bar_ll)
    LinearLayout titleBarLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    //页面参数
    private String cuid;
    private String token;
    private String url;
    private String courseId;
    private String longitude;
    private String latitude;

    private AgentWeb mAgentWeb;
    private MWebLayout mWebLayout;
    /**
     * Pushes the parameters after each page finish and stops the refresh indicator whenever a
     * resource loads.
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
            // Parameters are sent only when AndroidInterface.onOpenedSite returns true for this
            // WebView.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            CourseInfoParam courseInfoParam = new CourseInfoParam(cuid, token, courseId, longitude, latitude);
            String Json = new Gson().toJson(courseInfoParam);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", Json);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            mWebLayout.stopRefresh();
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_info);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);

        // reloadPage is passed as the layout's reload callback, so it re-sends the same
        // parameters.
        mWebLayout = new MWebLayout(this, this::reloadPage);

        cuid = CommonUtil.cuid;
        token = CommonUtil.userToken;
        url = getIntent().getStringExtra("url");
        courseId = getIntent().getStringExtra("courseId");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        // Missing coordinates become empty strings, so the JSON sent to the page always has a
        // string value for them.
        if (EmptyUtils.isEmpty(longitude)) {
            longitude = "";
        }
        if (EmptyUtils.isEmpty(latitude)) {
            latitude = "";
        }
        // The title bar starts fully transparent; mutate keeps the alpha change on this drawable
        // only.
        titleBarLl.getBackground().mutate().setAlpha(0);
        CoolIndicatorLayout spaceLayout = new CoolIndicatorLayout(this);
        // Error pages use web_error_page with re_load_tv as the retry button; go(url) starts
        // loading immediately.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(courseInfoLl, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .setCustomIndicator(spaceLayout)
                .setWebChromeClient(mWebChromeClient) //WebChromeClient
                .setWebViewClient(mWebViewClient) //WebViewClient
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setWebLayout(mWebLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AskOpen
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(url);

        if (mAgentWeb != null) {
            // Registered under the name "android", which page scripts use to call back into the
            // app.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, context, this, R.layout.activity_course_info));
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAgentWeb.getWebCreator().getWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    changeAphla(oldScrollY, scrollY);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Same guard and payload as onPageFinished.
     */
    @Override
    public void reloadPage() {
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        CourseInfoParam courseInfoParam = new CourseInfoParam(cuid, token, courseId, longitude, latitude);
        String Json = new Gson().toJson(courseInfoParam);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", Json);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // AgentWeb's WebView is torn down before the activity finishes destroying.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back_ll, R.id.share_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.share_ll:
                //点击分享
                ShareParams shareParams = new ShareParams("share");
                String Json1 = new Gson().toJson(shareParams);
                mAgentWeb.getJsAccessEntrace().quickCallJs("getShareParams", Json1);
                break;
        }
    }

    /**
     * At scrollY 0 the bar is transparent with white icons. From the title-bar height up to 250dp
     * the alpha is scrollY / 250dp × 255 in either scroll direction; e.g. if 250dp is 750px,
     * scrollY 375 gives 127. Past 250dp that value would exceed 255, so the last block fixes it at
     * 255 and switches to dark icons. Between 0 and the title-bar height the alpha is left
     * unchanged.
     */
    private void changeAphla(int oldScrollY, int scrollY) {
        int titlebarHeight = titleBarLl.getMeasuredHeight();
        int totalDistanceY = ConvertUtils.dp2px(250);
        if(scrollY==0){
            titleBarLl.getBackground().mutate().setAlpha(0);
            backIv.setImageResource(R.mipmap.back_white);
            shareIv.setImageResource(R.mipmap.share_white);
        }
        if (scrollY >= titlebarHeight) {
            if(scrollY>=-totalDistanceY){
                int percent=(int)((Math.abs(scrollY)*1.0/(totalDistanceY*1.0))*255);
                if (scrollY > oldScrollY) {
                    //向上滑动,色值从0-255变化
                    titleBarLl.getBackground().mutate().setAlpha(percent);
                } else if (scrollY < oldScrollY) {
                    //向下滑动，色值从255-0变化
                    titleBarLl.getBackground().mutate().setAlpha(percent);
                }
            }

        }
        if(scrollY>=ConvertUtils.dp2px(250)){
            titleBarLl.getBackground().mutate().setAlpha(255);
            backIv.setImageResource(R.mipmap.back);
            shareIv.setImageResource(R.mipmap.share_gray);
        }
    }
}

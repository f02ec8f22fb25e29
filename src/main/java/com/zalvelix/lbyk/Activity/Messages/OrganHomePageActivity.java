/*
 * Shows an organization's home page in an AgentWeb view, fades in the title bar as the page
 * scrolls, and sends the page the store and location parameters it asks for. initData reads the
 * intent extras, accepts an override URL only if it has the same scheme and host as the default
 * one, builds the web view and exposes AndroidInterface as "android". The parameters go to the
 * page's getParams function when a page finishes loading, when the user pulls to reload, and when
 * the activity restarts. The share button asks the page for share data through getShareParams, and
 * onDestroy shuts down the web view lifecycle.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.Present.POrganHomePage;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.OrganHomeParams;
import com.zalvelix.lbyk.WebRsJson.ShareParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;

public class OrganHomePageActivity extends BaseActivity<POrganHomePage> implements MWebLayout.ReloadListener {


    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.organ_ll)
    LinearLayout oragnLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.title_bar_ll)
    LinearLayout titleBarLl;

    /**
     * Default start page; initData can replace it only with a URL on the same scheme and host.
     */
    private String url = "https://www.lessons.example/h5/orgindex";
    private AgentWeb mAgentWeb;
    private String storeId;
    private String longitude;
    private String latitude;
    private MWebLayout mWebLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organ_home_page);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        storeId = getIntent().getStringExtra("storeId");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");

        // Empty or missing coordinates become empty strings so the payload always carries both
        // fields.
        if (EmptyUtils.isEmpty(longitude)) {
            longitude = "";
        }
        if (EmptyUtils.isEmpty(latitude)) {
            latitude = "";
        }
        String requestedUrl = getIntent().getStringExtra("url");
        // The intent URL is used only if isSameSite accepts it; otherwise the default page loads.
        if (EmptyUtils.isNotEmpty(requestedUrl) && isSameSite(requestedUrl, url)) {
            url = requestedUrl;
        }
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // users of the same background; the bar starts fully transparent.
        titleBarLl.getBackground().mutate().setAlpha(0);//0~255透明度值
        mWebLayout = new MWebLayout(context, this::reloadPage);
        CoolIndicatorLayout indicatorLayout = new CoolIndicatorLayout(this);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(oragnLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(indicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(mWebLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this, this, R.layout.activity_organ_home_page));
        }
        // View scroll listeners need API 23, so on older devices the title bar keeps the alpha set
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAgentWeb.getWebCreator().getWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View view, int scrollX, int scrollY,
                                           int oldScrollX, int oldScrollY) {
                    changeAphla(oldScrollY, scrollY);
                }
            });
        }
    }

    public static boolean isSameSite(String candidate, String base) {
        Uri candidateUri = Uri.parse(candidate);
        Uri baseUri = Uri.parse(base);
        return baseUri.getScheme() != null
                && baseUri.getScheme().equalsIgnoreCase(candidateUri.getScheme())
                && baseUri.getHost() != null
                && baseUri.getHost().equalsIgnoreCase(candidateUri.getHost());
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        //覆盖shouldOverrideUrlLoading 方法
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
            //使用自带webview跳转
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Parameters are sent only when AndroidInterface.onOpenedSite accepts the loaded view.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            if(EmptyUtils.isEmpty(longitude))
            {
                longitude="";
            }
            if(EmptyUtils.isEmpty(latitude))
            {
                latitude="";
            }
            // Payload must stay in step with the one built in reloadPage, since the page receives
            // both through getParams.
            OrganHomeParams load = new OrganHomeParams(CommonUtil.cuid, CommonUtil.userToken, storeId, longitude, latitude);
            String JsonStr = new Gson().toJson(load);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", JsonStr);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Any resource load ends a pull-to-refresh spinner that may still be running.
            mWebLayout.stopRefresh();
        }

    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    @OnClick({R.id.back_ll, R.id.share_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.share_ll:
                // Share data is not built here; the page gets a ShareParams marker through
                // getShareParams and handles the share itself.
                ShareParams load = new ShareParams("share");
                String JsonStr = new Gson().toJson(load);
                mAgentWeb.getJsAccessEntrace().quickCallJs("getShareParams", JsonStr);
                break;
        }
    }

    /**
     * Resends the getParams payload without reloading the page; it runs for pull to refresh and
     * from onRestart.
     */
    @Override
    public void reloadPage() {
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        if(EmptyUtils.isEmpty(longitude))
        {
            longitude="";
        }
        if(EmptyUtils.isEmpty(latitude))
        {
            latitude="";
        }
        OrganHomeParams load = new OrganHomeParams(CommonUtil.cuid, CommonUtil.userToken, storeId, longitude, latitude);
        String JsonStr = new Gson().toJson(load);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", JsonStr);
    }

    /**
     * @param oldScrollY 老的滚动的高度
     * @param scrollY    新滚动的高度
     * @desc 滚动改变透明状态栏和返回按钮是否可见
     */
    private void changeAphla(int oldScrollY, int scrollY) {
        // Example at density 2: changeHeight is 500 px; with a 100 px bar, scrollY 50 leaves the
        // alpha unchanged, scrollY 300 sets 153, and scrollY 600 first computes 306 and is then
        // capped to 255.
        int headerHeight = titleBarLl.getMeasuredHeight();
        int changeHeight = ConvertUtils.dp2px(250);//为自己应该变色的高度
        // Returning to the very top hides the bar completely.
        if (scrollY == 0) {
            titleBarLl.getBackground().mutate().setAlpha(0);//0~255透明度值
        }
        // Positions above the bar's own height leave the alpha as it was; negative values also
        // fall into this branch.
        if (scrollY < headerHeight || scrollY < -changeHeight) {


        } else {

            // Alpha grows linearly with distance, reaching 255 at 250 dp.
            double changeValue = (Math.abs(scrollY)) * 1.0 / (changeHeight * 1.0d) * 255;
            Log.e("TitleBar", "changeValue=" + (int) changeValue);
            //实现自己的变色代码
            if (scrollY > oldScrollY) {
                titleBarLl.getBackground().mutate().setAlpha((int) changeValue);

            } else if (scrollY < oldScrollY) {
                titleBarLl.getBackground().mutate().setAlpha((int) changeValue);

            }
        }
        // At or beyond 250 dp the bar is forced fully opaque, which overrides any value above 255
        // set just before.
        if (scrollY >= ConvertUtils.dp2px(250)) {
            titleBarLl.getBackground().mutate().setAlpha(255);//0~255透明度值
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this activity resends the parameters, for example with a token changed
        // elsewhere.
        reloadPage();
    }

    @Override
    public POrganHomePage newP() {
        return new POrganHomePage();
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
        if (mAgentWeb != null) {
            // The web view lifecycle is shut down before the activity is destroyed.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows the user's order list in an embedded AgentWeb browser loaded from a fixed address, and
 * copies the page title into the native header. After each page finishes loading, and only when
 * AndroidInterface.onOpenedSite accepts the web view, the client turns the current user id and
 * token into JSON and passes it to the page's getParams script function. onCreate sets the layout,
 * binds the views, then builds the browser. The pause, resume and destroy callbacks forward to
 * AgentWeb's lifecycle so the web view follows the activity.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.Present.PMyOrder;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.MyOrderParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.WebLayout;

public class MyOrderActivity extends BaseActivity<PMyOrder> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.my_order_ll)
    LinearLayout myOrderLl;

    private String url = "https://www.shop.example/h5/MyOrders";
    private AgentWeb mAgentWeb;
    private PopupWindow contactPPW;

    /**
     * onPageFinished runs for each page the web view finishes, not just the first, so navigating
     * to another page inside it triggers another getParams call.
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
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }

            // The last two arguments are empty strings; cuid and userToken are read from
            // CommonUtil on each call, so a token changed elsewhere is used on the next page load.
            MyOrderParams myOrderParams = new MyOrderParams(CommonUtil.cuid, CommonUtil.userToken, "", "");
            Gson gson = new Gson();
            String paramsJson = gson.toJson(myOrderParams);

            mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", paramsJson);
        }

    };

    /**
     * Each title the page reports replaces the header text, so the header tracks whichever page is
     * showing.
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
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {

        CommonUtil.transparentPage(this, tabLl);

        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        // -1 is LayoutParams.MATCH_PARENT, so the browser fills myOrderLl; a main-frame load error
        // swaps in web_error_page, with re_load_tv as its reload control.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(myOrderLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(coolIndicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page,R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);


        if(mAgentWeb != null){
            // Exposes an AndroidInterface object to page scripts under the name android, giving
            // them a way to call back into this activity.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, context, MyOrderActivity.this, R.layout.activity_my_order));
        }

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause and resumed before its
        // onResume, so page activity stops and restarts with the screen.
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

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public PMyOrder newP() {
        return new PMyOrder();
    }


    /**
     * The back icon closes the activity outright, even when the web view has history it could go
     * back through.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}

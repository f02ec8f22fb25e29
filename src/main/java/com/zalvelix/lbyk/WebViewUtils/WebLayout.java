/*
 * Supplies AgentWeb with a WebView wrapped in a TwinklingRefreshLayout inflated from
 * fragment_twk_web. Calling getLayout returns the wrapper and getWebView returns the inner view.
 */
package com.zalvelix.lbyk.WebViewUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;
import com.zalvelix.lbyk.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WebLayout implements IWebLayout {

    private Activity mActivity;
    private WebView mWebView = null;
    private final TwinklingRefreshLayout mTwinklingRefreshLayout;

    public WebLayout(Activity activity) {
        this.mActivity = activity;
        mTwinklingRefreshLayout = (TwinklingRefreshLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_twk_web, null);
        // Pure scroll mode gives the WebView an overscroll bounce without refresh or load-more
        // actions.
        mTwinklingRefreshLayout.setPureScrollModeOn();
        // fragment_twk_web must contain a WebView with id webView; otherwise getWebView returns
        // null.
        mWebView = (WebView) mTwinklingRefreshLayout.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {
        return mTwinklingRefreshLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }


    public interface ReloadListender {
        void reloadPage();
    }

}

/*
 * Supplies AgentWeb with a WebView wrapped in a SmartRefreshLayout inflated from fragment_webview.
 * When a ReloadListener is given, pulling down calls reloadPage and load-more is disabled, and
 * callers end the refresh animation with stopRefresh. The one-argument constructor applies neither
 * setting.
 */
package com.zalvelix.lbyk.WebViewUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.EmptyUtils;
import com.just.agentweb.IWebLayout;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MWebLayout implements IWebLayout{
    private Activity activity;
    private WebView mWebView;
    private SmartRefreshLayout refreshLayout;
    private ReloadListener reloadListener;


    public MWebLayout(Activity activity){
        this.activity=activity;
        // Inflated without a parent, so the layout is attached by whoever receives it from
        // getLayout.
        refreshLayout = (SmartRefreshLayout) LayoutInflater.from(this.activity).inflate(R.layout.fragment_webview,null);
        mWebView = (WebView) refreshLayout.findViewById(R.id.webView);
    }
    public MWebLayout(Activity activity, ReloadListener reloadListener){
        this.activity=activity;
        this.reloadListener=reloadListener;
        refreshLayout = (SmartRefreshLayout) LayoutInflater.from(this.activity).inflate(R.layout.fragment_webview,null);
        mWebView = (WebView) refreshLayout.findViewById(R.id.webView);
        //不开启默认的加载更多
        refreshLayout.setEnableLoadMore(false);
        // The callback uses the constructor argument directly, so reloadListener must not be null
        // when a pull occurs.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadListener.reloadPage();
            }
        });
    }
    public void stopRefresh(){
        // Skips the call when refreshLayout is null.
        if(EmptyUtils.isNotEmpty(refreshLayout)){
            CommonUtil.finishRefresh(refreshLayout);
        }
    }

    @Override
    public ViewGroup getLayout() {
        return refreshLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }


    /**
     * Called on each pull-to-refresh gesture; the implementer decides how to reload.
     */
    public interface  ReloadListener{
        void reloadPage();

    }
}

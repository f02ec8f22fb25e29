/* Stand-in for the unserved library AgentWeb (package com.just.agentweb): AgentWeb hosts a real
   android.webkit.WebView (the IWebLayout's, else a new one) in the given parent, with a progress
   indicator over its top and an error page for failed main-frame loads; it loads urls (sent through
   XApi.localUrl, so a configured local server answers them), registers JS objects, calls page
   functions through evaluateJavascript and goes back in the page history. */
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.net.XApi;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final BaseIndicatorView indicator;
    private final int errorLayout;
    private final int reloadViewId;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private View errorView;

    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();
    private final WebCreator webCreator = new WebCreator();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        errorLayout = b.errorLayout;
        reloadViewId = b.reloadViewId;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;

        View content;
        if (b.webLayout != null) {
            webView = b.webLayout.getWebView();
            content = b.webLayout.getLayout();
        } else {
            webView = new WebView(activity);
            content = webView;
        }
        // Only JavaScript and DOM storage are switched on here, while the library's default
        // settings also set cache mode, zoom, file access and more.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        WebViewClient viewClient = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        viewClient.agentWeb = this;
        webView.setWebViewClient(viewClient);
        WebChromeClient chromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chromeClient.agentWeb = this;
        webView.setWebChromeClient(chromeClient);

        frame = new FrameLayout(activity);
        frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator != null) {
            indicator = b.indicator;
        } else if (b.defaultIndicator) {
            indicator = new DefaultIndicator(activity, b.indicatorColor, b.indicatorHeightDp);
        } else {
            indicator = null;
        }
        if (indicator != null) {
            frame.addView(indicator, indicator.offerLayoutParams());
        }
        b.parent.addView(frame, b.layoutParams);
    }

    /** Kept for the builder chain: the WebView is ready as soon as it is created. */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        // The url is passed through XApi.localUrl first, while the library loads the given url as
        // it is.
        webView.loadUrl(XApi.localUrl(url));
        return this;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    boolean openOtherPage(Uri uri) {
        return DefaultWebClient.openOtherPage(activity, uri, openOtherPageWays, interceptUnknownUrl);
    }

    void pageStarted() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (indicator != null) {
            indicator.show();
        }
    }

    void progressChanged(int newProgress) {
        if (indicator != null) {
            indicator.setProgress(newProgress);
        }
    }

    void pageFinished() {
        if (indicator != null) {
            indicator.hide();
        }
    }

    void showErrorView() {
        // With no error layout set, nothing is shown here, while the library falls back to its own
        // built-in error page with a reload button.
        if (errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            errorView.setClickable(true);
            View reload = reloadViewId != 0 ? errorView.findViewById(reloadViewId) : null;
            if (reload != null) {
                reload.setOnClickListener(v -> webView.reload());
            }
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public class JsInterfaceHolder {
        /** The page reaches {@code object}'s @JavascriptInterface methods as window.{@code name}. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page function {@code method} with the params as JS string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append(params[i] == null ? "null" : "'" + escape(params[i]) + "'");
                }
            }
            js.append(')');
            final String script = js.toString();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(script, null);
            } else {
                webView.post(() -> webView.evaluateJavascript(script, null));
            }
        }

        private String escape(String s) {
            return s.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    /** Pauses and resumes the page's timers and scripts with its screen, and frees the WebView. */
    public class WebLifeCycle {
        /**
         * Only WebView.onPause is called here, while the library's onPause also calls pauseTimers,
         * and its onResume also calls resumeTimers.
         */
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            frame.removeAllViews();
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private boolean defaultIndicator;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayout;
        private int reloadViewId;
        private IWebLayout webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        /** A plain bar of {@code color}, {@code heightDp} tall, as wide as the loading progress. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.defaultIndicator = true;
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** Shown over the page when the main frame fails to load; a tap on {@code reloadViewId} reloads. */
        public AgentBuilder setMainFrameErrorView(int errorLayout, int reloadViewId) {
            this.errorLayout = errorLayout;
            this.reloadViewId = reloadViewId;
            return this;
        }

        /** Nothing to do: JS objects are exposed through @JavascriptInterface methods alone. */
        public AgentBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links with a scheme no installed app handles are dropped instead of loaded. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    /** The indicator of useDefaultIndicator: a bar whose width follows the progress. */
    private static class DefaultIndicator extends BaseIndicatorView {
        private final Paint paint = new Paint();
        private final int heightPx;
        private int progress;

        DefaultIndicator(Context context, int color, int heightDp) {
            super(context, null, 0);
            paint.setColor(color);
            heightPx = AgentWebUtils.dp2px(context, heightDp);
            setWillNotDraw(false);
        }

        @Override
        public void show() {
            progress = 0;
            setVisibility(VISIBLE);
            invalidate();
        }

        @Override
        public void hide() {
            setVisibility(GONE);
        }

        @Override
        public void setProgress(int newProgress) {
            progress = newProgress;
            invalidate();
        }

        @Override
        public FrameLayout.LayoutParams offerLayoutParams() {
            return new FrameLayout.LayoutParams(-1, heightPx, Gravity.TOP);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
    }
}

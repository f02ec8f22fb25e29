/* Stand-in for the unserved library AgentWeb (package com.just.agentweb): IWebLayout, a layout that
   brings its own WebView; AgentWeb shows getLayout() and drives getWebView(). */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}

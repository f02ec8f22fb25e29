/* Stand-in for the unserved library AgentWeb (package com.just.agentweb): WebChromeClient, the base
   the app's chrome clients extend (they call super): it passes loading progress to the indicator. */
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** The AgentWeb this client is installed in; set by AgentWeb. */
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.progressChanged(newProgress);
        }
    }
}

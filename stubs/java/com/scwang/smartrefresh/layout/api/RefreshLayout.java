/* Stand-in for the unserved library SmartRefreshLayout (package com.scwang.smartrefresh.layout.api):
 * the refresh container as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the running refresh (hides its indicator). */
    RefreshLayout finishRefresh();

    /** Ends the running load-more (hides its indicator). */
    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);
}

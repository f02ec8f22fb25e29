/* Stand-in for the unserved library SmartRefreshLayout (package com.scwang.smartrefresh.layout.listener):
 * told when a load-more starts (pull up at the bottom, or autoLoadMore()). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}

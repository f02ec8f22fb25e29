/* Stand-in for the unserved library SmartRefreshLayout (package com.scwang.smartrefresh.layout.listener):
 * told when a refresh starts (pull down at the top, or autoRefresh()). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}

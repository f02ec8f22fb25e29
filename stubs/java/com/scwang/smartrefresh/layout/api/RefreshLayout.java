/* Stand-in for the unserved library SmartRefreshLayout (package com.scwang.smartrefresh.layout.api):
 * the refresh container as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}

/* Stand-in for the unserved library Skeleton (package com.ethanhua.skeleton): a placeholder that
 * can be shown over a view and hidden again. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}

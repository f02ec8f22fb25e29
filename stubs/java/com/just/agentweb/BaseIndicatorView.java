/* Stand-in for the unserved library AgentWeb (package com.just.agentweb): BaseIndicatorView, the
   progress indicator AgentWeb lays over the top of its WebView and drives while a page loads. */
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A page started loading. */
    public abstract void show();

    /** The page finished loading. */
    public abstract void hide();

    /** Loading progress, 0-100. */
    public abstract void setProgress(int newProgress);

    /** How the indicator sits in AgentWeb's frame (top-aligned). */
    public abstract FrameLayout.LayoutParams offerLayoutParams();
}

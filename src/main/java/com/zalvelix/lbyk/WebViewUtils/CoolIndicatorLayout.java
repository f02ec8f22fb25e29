/*
 * Wraps a CoolIndicator bar as an AgentWeb progress indicator. The constructor builds the bar for
 * the hosting Activity, gives it the app's drawable and adds it full width and 3 dp tall. Calling
 * show and hide starts and completes the bar.
 */
package com.zalvelix.lbyk.WebViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.coolindicator.sdk.CoolIndicator;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.BaseIndicatorView;
import com.zalvelix.lbyk.R;

public class CoolIndicatorLayout extends BaseIndicatorView {

    private static final String TAG = CoolIndicatorLayout.class.getSimpleName();
    private CoolIndicator mCoolIndicator = null;

    public CoolIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        mCoolIndicator = CoolIndicator.create((Activity) context);

        // From API 21 the theme-aware getDrawable overload is used; older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCoolIndicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indictor, context.getTheme()));
        } else {
            mCoolIndicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indictor));
        }

        addView(mCoolIndicator, offerLayoutParams());
    }

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    @Override
    public void show() {
        this.setVisibility(VISIBLE);
        mCoolIndicator.start();

    }

    @Override
    public void hide() {
        mCoolIndicator.complete();
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AgentWebUtils.dp2px(getContext(), 3));
    }

    /**
     * Progress values are ignored; only show and hide affect the indicator.
     */
    @Override
    public void setProgress(int newProgress) {

    }

}

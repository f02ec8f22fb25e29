/* Stand-in for the unserved library CoolIndicator (package com.coolindicator.sdk): a horizontal
   ProgressBar that creeps towards 90 % while a page loads (start) and runs to 100 % and hides when it
   is done (complete). */
package com.coolindicator.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {

    private ObjectAnimator animator;

    public static CoolIndicator create(Activity activity) {
        return new CoolIndicator(activity);
    }

    private CoolIndicator(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        setVisibility(INVISIBLE);
    }

    public void start() {
        cancel();
        setVisibility(VISIBLE);
        setProgress(0);
        animator = ObjectAnimator.ofInt(this, "progress", 0, 90);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void complete() {
        cancel();
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), 100);
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
            }
        });
        animator.start();
    }

    private void cancel() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}

/* Stand-in for the unserved library Skeleton (package com.ethanhua.skeleton): shows a placeholder
 * layout in the place of a view while its content loads. */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class Skeleton {

    /** Starts a placeholder for the view; it takes the view's place in its parent while shown. */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    /**
     * show() puts the placeholder (the skeleton layout on the shimmer colour, pulsing when shimmer
     * is on) in the target's place, with the target's layout params; hide() puts the target back.
     */
    public static class ViewSkeletonScreen implements SkeletonScreen {
        private final View target;
        private final Builder builder;
        private View skeletonView;

        ViewSkeletonScreen(Builder builder) {
            this.builder = builder;
            this.target = builder.view;
        }

        @Override
        public void show() {
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent == null) {
                return;
            }
            if (skeletonView == null) {
                FrameLayout holder = new FrameLayout(target.getContext());
                if (builder.colorRes != 0) {
                    holder.setBackgroundColor(ContextCompat.getColor(target.getContext(), builder.colorRes));
                }
                if (builder.layoutRes != 0) {
                    LayoutInflater.from(target.getContext()).inflate(builder.layoutRes, holder, true);
                }
                skeletonView = holder;
            }
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            parent.addView(skeletonView, index, target.getLayoutParams());
            if (builder.shimmer) {
                Animation pulse = new AlphaAnimation(1f, 0.4f);
                pulse.setDuration(builder.duration);
                pulse.setRepeatMode(Animation.REVERSE);
                pulse.setRepeatCount(Animation.INFINITE);
                skeletonView.startAnimation(pulse);
            }
        }

        @Override
        public void hide() {
            if (skeletonView == null || skeletonView.getParent() == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) skeletonView.getParent();
            skeletonView.clearAnimation();
            int index = parent.indexOfChild(skeletonView);
            parent.removeViewAt(index);
            parent.addView(target, index, target.getLayoutParams());
        }

        public static class Builder {
            private final View view;
            private int layoutRes;
            private int duration = 1000;
            private boolean shimmer = true;
            private int colorRes;

            Builder(View view) {
                this.view = view;
            }

            /** The placeholder layout. */
            public Builder load(int layoutRes) {
                this.layoutRes = layoutRes;
                return this;
            }

            /** Length of one pulse, in milliseconds. */
            public Builder duration(int duration) {
                this.duration = duration;
                return this;
            }

            /** Whether the placeholder pulses. */
            public Builder shimmer(boolean shimmer) {
                this.shimmer = shimmer;
                return this;
            }

            /** Colour resource behind the placeholder layout. */
            public Builder color(int colorRes) {
                this.colorRes = colorRes;
                return this;
            }

            /** Direction of the library's shimmer band; the pulse here has none. */
            public Builder angle(int angle) {
                return this;
            }

            public ViewSkeletonScreen show() {
                ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
                screen.show();
                return screen;
            }
        }
    }
}

/*
 * Fills the activity's three view fields from the layout and sends cancel and submit clicks to its
 * onViewClicked(View), which branches on the clicked view's id. unbind clears the fields and
 * listeners once; a second call throws.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class SuitableCrowedActivity_ViewBinding implements Unbinder {
  private SuitableCrowedActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View cancelTvClickView;

  private View submitTvClickView;

  public SuitableCrowedActivity_ViewBinding(SuitableCrowedActivity target) {
    // The decor view is the root, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SuitableCrowedActivity_ViewBinding(final SuitableCrowedActivity target, View source) {
    this.target = target;

    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvClickView = view;
    // Both listeners call the same handler and pass the clicked view, which is how cancel and
    // submit are told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuitableCrowedActivity target = this.target;
    // A non-null target is what marks the bindings as still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.cancelTv = null;
    target.submitTv = null;

    // With the listeners removed, clicks after unbind no longer reach the finished activity.
    cancelTvClickView.setOnClickListener(null);
    cancelTvClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
  }
}

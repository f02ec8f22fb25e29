/*
 * Binds FirstReleaseDisCountActivity's four view fields by id and routes debounced clicks on
 * back_ll to the activity's no-argument onViewClicked. unbind clears the fields and that listener,
 * and it throws if called twice.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FirstReleaseDisCountActivity_ViewBinding implements Unbinder {
  private FirstReleaseDisCountActivity target;

  private View backLlView;

  public FirstReleaseDisCountActivity_ViewBinding(FirstReleaseDisCountActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FirstReleaseDisCountActivity_ViewBinding(final FirstReleaseDisCountActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has another type.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dicountLl = Utils.findRequiredViewAsType(source, R.id.dicount_ll, "field 'dicountLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstReleaseDisCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.dicountLl = null;

    // backLlView is held so the listener can still be removed after the activity's fields are
    // cleared.
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}

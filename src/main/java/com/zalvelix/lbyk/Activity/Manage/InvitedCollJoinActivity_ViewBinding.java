/*
 * Binds InvitedCollJoinActivity's top bar, back button and RecyclerView from a root view, and
 * routes back-button clicks to the activity's no-argument onViewClicked. unbind clears those
 * fields, detaches the listener, and throws if called a second time.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class InvitedCollJoinActivity_ViewBinding implements Unbinder {
  private InvitedCollJoinActivity target;

  /**
   * Only the back button gets a listener, so it is the only view kept for unbind.
   */
  private View backIvView;

  @UiThread
  public InvitedCollJoinActivity_ViewBinding(InvitedCollJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedCollJoinActivity_ViewBinding(final InvitedCollJoinActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    // rv is found with no listener attached; item clicks are wired by the activity through its
    // adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedCollJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.rv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}

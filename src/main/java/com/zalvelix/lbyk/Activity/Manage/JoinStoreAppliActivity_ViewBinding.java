/*
 * Binds JoinStoreAppliActivity's top bar, back button, RecyclerView and SmartRefreshLayout from a
 * root view, and routes back-button clicks to onViewClicked. unbind nulls those fields, detaches
 * the single listener, and throws on a second call.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JoinStoreAppliActivity_ViewBinding implements Unbinder {
  private JoinStoreAppliActivity target;

  /**
   * The back button is the only view given a listener, so it is the only one kept for unbind.
   */
  private View backIvView;

  @UiThread
  public JoinStoreAppliActivity_ViewBinding(JoinStoreAppliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinStoreAppliActivity_ViewBinding(final JoinStoreAppliActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Refresh and load-more listeners are not set here; the activity attaches them in its own
    // initData.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinStoreAppliActivity target = this.target;
    // A null target means unbind already ran; the exception stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.rv = null;
    target.refreshLayout = null;

    // Detaching the listener stops the back button from calling into the unbound activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}

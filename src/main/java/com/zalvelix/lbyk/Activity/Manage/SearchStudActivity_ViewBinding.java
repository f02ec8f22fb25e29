/*
 * Connects SearchStudActivity's annotated fields to the views under a root view and routes clicks
 * on the clear icon and the cancel text to `onViewClicked(View)`, which tells them apart by ID.
 * `unbind` nulls every field set here and removes both click listeners, and it may be called only
 * once.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class SearchStudActivity_ViewBinding implements Unbinder {
  private SearchStudActivity target;

  private View clearIvClickView;

  private View cancelTvClickView;

  @UiThread
  public SearchStudActivity_ViewBinding(SearchStudActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStudActivity_ViewBinding(final SearchStudActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type, and names the field in the
    // message, so the layout and the fields must change together.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // Fetched as a plain View so that one reference serves both the typed field and the listener
    // removal in unbind.
    View view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvClickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, then passes the clicked view
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStudActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of working on
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.searchEt = null;
    target.clearIv = null;
    target.searchLl = null;
    target.cancelTv = null;
    target.rv = null;

    // Detaching the listeners drops the inner classes' hold on the activity.
    clearIvClickView.setOnClickListener(null);
    clearIvClickView = null;
    cancelTvClickView.setOnClickListener(null);
    cancelTvClickView = null;
  }
}

/*
 * Binds SearchClassStudentActivity's four fields to its layout and routes the clear icon and the
 * cancel text to its onViewClicked(View). unbind undoes both, and may run only once.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class SearchClassStudentActivity_ViewBinding implements Unbinder {
  private SearchClassStudentActivity target;

  private View clearIvClickView;

  private View cancelTvClickView;

  /**
   * A missing id makes findRequiredView throw at bind time, with the quoted description in the
   * message.
   */
  public SearchClassStudentActivity_ViewBinding(final SearchClassStudentActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel_tv has no field in the activity. It is looked up only to attach the listener, and
    // kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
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
  public void unbind() {
    SearchClassStudentActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields set in the constructor are nulled. The cancel view lives only in
    // cancelTvClickView below.
    target.tabLl = null;
    target.searchEt = null;
    target.clearIv = null;
    target.rv = null;

    // Detaching the listeners lets the views stop referring back to the target.
    clearIvClickView.setOnClickListener(null);
    clearIvClickView = null;
    cancelTvClickView.setOnClickListener(null);
    cancelTvClickView = null;
  }
}

/*
 * Fills tabLl, searchEt and rv of StoreAddressActivity from its inflated layout and sends taps on
 * back_iv, submit_tv and search_tv to onViewClicked. The constructor looks up each required view
 * by id and names the field or method if a view is missing. Each click view is kept in its own
 * field, so unbind can detach all three listeners and clear the fields, which it can do only once.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class StoreAddressActivity_ViewBinding implements Unbinder {
  private StoreAddressActivity target;

  private View backIvClickView;

  private View searchTvClickView;

  private View submitTvClickView;

  /**
   * If any required view is missing from the layout, the lookup throws here, before the activity's
   * initData uses the fields.
   */
  public StoreAddressActivity_ViewBinding(final StoreAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    // All three buttons share onViewClicked, which tells them apart by the tapped view's id, and
    // debouncing keeps a double tap from submitting or searching twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    submitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv has to be bound here, because initData attaches the adapter and layout manager to it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreAddressActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.tabLl = null;
    target.searchEt = null;
    target.rv = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
  }
}

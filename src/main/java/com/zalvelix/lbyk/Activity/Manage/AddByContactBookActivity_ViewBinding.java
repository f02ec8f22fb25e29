/*
 * ButterKnife binding for AddByContactBookActivity. The constructor finds the six annotated views
 * under a root view and routes clicks on the back and clear buttons to the activity's shared
 * onViewClicked(View), which tells them apart by view id. unbind clears the fields and both
 * listeners. Every lookup is required, so a layout missing any of these ids fails when binding
 * rather than leaving a null field.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class AddByContactBookActivity_ViewBinding implements Unbinder {
  private AddByContactBookActivity target;

  /**
   * Keeps the back button so unbind can detach its listener.
   */
  private View view7f09008e;

  /**
   * Keeps the clear button for the same reason.
   */
  private View view7f0900f7;

  public AddByContactBookActivity_ViewBinding(AddByContactBookActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddByContactBookActivity_ViewBinding(final AddByContactBookActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    // The debouncing listener drops a click that follows too soon after another. p0 is the clicked
    // view, which onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_ll, "field 'clearLl' and method 'onViewClicked'");
    target.clearLl = Utils.castView(view, R.id.clear_ll, "field 'clearLl'", LinearLayout.class);
    view7f0900f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddByContactBookActivity target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.phoneNumEt = null;
    target.clearLl = null;
    target.rv = null;
    target.searchRv = null;

    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}

/*
 * Fills nameEt and tabLl of InputNameActivity from its inflated layout and sends taps on submit_bt
 * to onViewClicked. Views are looked up by id, and a missing view fails with the name of the field
 * or method. unbind clears the fields and the listener, and it can run only once.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class InputNameActivity_ViewBinding implements Unbinder {
  private InputNameActivity target;

  private View submitBtClickView;

  public InputNameActivity_ViewBinding(final InputNameActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onViewClicked'");
    submitBtClickView = view;
    // The debouncing listener keeps a fast double tap from submitting the name twice while the
    // first request is being sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClicked takes a View parameter, although its
        // body does not read it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputNameActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.tabLl = null;
    target.nameEt = null;

    // Detaching the listeners lets the views stop referring back to the target.
    submitBtClickView.setOnClickListener(null);
    submitBtClickView = null;
  }
}

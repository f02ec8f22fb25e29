/*
 * Connects DistriStudentToClassActivity's views by id. The constructor fills tab_ll, search_et,
 * clear_iv and rv into the activity's fields and installs debouncing listeners on back_iv and
 * clear_iv that forward to onViewClicked. unbind nulls those four fields, then detaches both
 * listeners and drops the kept views, and it throws if it was already called.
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

public class DistriStudentToClassActivity_ViewBinding implements Unbinder {
  private DistriStudentToClassActivity target;

  /**
   * Kept only for unbind; back_iv has no field in the activity.
   */
  private View backIvClickView;

  private View clearIvClickView;

  public DistriStudentToClassActivity_ViewBinding(final DistriStudentToClassActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on searchEt here; the activity attaches its TextWatcher and editor-action
    // listener after binding.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // clear_iv is both a field, whose visibility the activity toggles, and a click source, so the
    // view is found once, cast for the field and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvClickView = view;
    // Forwards to onViewClicked, which clears the search text and reloads the list.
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
    DistriStudentToClassActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above instead of running
    // again.
    this.target = null;

    // Activity code that reads these fields after unbind, such as the TextWatcher toggling
    // clearIv, gets null.
    target.tabLl = null;
    target.searchEt = null;
    target.clearIv = null;
    target.rv = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    // Detaching the listener removes the last link from clear_iv back to the activity.
    clearIvClickView.setOnClickListener(null);
    clearIvClickView = null;
  }
}

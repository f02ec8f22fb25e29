/*
 * Connects ClassSetActivity's views by id. The constructor fills the four display fields (tab_ll,
 * class_name_tv, subject_tv, type_tv) and installs debouncing listeners on back_iv and
 * class_name_ll that forward to onViewClicked. unbind nulls the four fields, then detaches both
 * listeners and drops the kept views, and it throws if the binding was already cleared.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class ClassSetActivity_ViewBinding implements Unbinder {
  private ClassSetActivity target;

  /**
   * Kept only so that unbind can detach this listener; the activity has no field for back_iv.
   */
  private View backIvClickView;

  /**
   * class_name_ll likewise has no field in the activity, only a click route.
   */
  private View classNameLlClickView;

  public ClassSetActivity_ViewBinding(final ClassSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    // DebouncingOnClickListener ignores clicks arriving before the previous one is handled, so a
    // double tap on the name row starts the rename screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_name_ll, "method 'onViewClicked'");
    classNameLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassSetActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call stops at the null check above.
    this.target = null;

    // After this the activity's text fields read as null, and getDetailSuccess would fail if a
    // reply still arrived.
    target.tabLl = null;
    target.classNameTv = null;
    target.subjectTv = null;
    target.typeTv = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    classNameLlClickView.setOnClickListener(null);
    classNameLlClickView = null;
  }
}

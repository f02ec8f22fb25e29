/*
 * Connects CompleteTeacherDataActivity's annotated fields to views found by id under a root view.
 * It routes clicks on the back row, the teach-age row and the submit button to onViewClicked
 * through debouncing listeners. Those three views are also kept here so unbind can detach their
 * listeners. unbind clears every bound field and throws if it is called a second time.
 */
package com.zalvelix.lbyk.Activity.Home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class CompleteTeacherDataActivity_ViewBinding implements Unbinder {
  private CompleteTeacherDataActivity target;

  /**
   * The back_ll view, kept so unbind can remove its click listener.
   */
  private View view7f09008e;

  private View view7f0903e3;

  private View view7f0903c3;

  /**
   * Uses the window's decor view as root, so the activity's content view must be set before this
   * runs.
   */
  public CompleteTeacherDataActivity_ViewBinding(CompleteTeacherDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteTeacherDataActivity_ViewBinding(final CompleteTeacherDataActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when the id is absent or the view
    // has another type.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teachAgeTv = Utils.findRequiredViewAsType(source, R.id.teach_age_tv, "field 'teachAgeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teach_age_ll, "field 'teachAgeLl' and method 'onViewClicked'");
    target.teachAgeLl = Utils.castView(view, R.id.teach_age_ll, "field 'teachAgeLl'", LinearLayout.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introductionEt = Utils.findRequiredViewAsType(source, R.id.introduction_et, "field 'introductionEt'", EditText.class);
    target.tabTitleRv = Utils.findRequiredViewAsType(source, R.id.tab_title_rv, "field 'tabTitleRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteTeacherDataActivity target = this.target;
    // A second unbind is rejected instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.teachAgeTv = null;
    target.teachAgeLl = null;
    target.introductionEt = null;
    target.tabTitleRv = null;
    target.submitTv = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
  }
}

/*
 * ButterKnife binding for TeachTeacherActivity. The constructor looks up the four annotated views
 * under a root view and wires the back button to onViewClicked, and unbind undoes both steps.
 * Every lookup is required, so a missing id fails when binding instead of leaving a null field.
 */
package com.zalvelix.lbyk.Activity.Home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class TeachTeacherActivity_ViewBinding implements Unbinder {
  private TeachTeacherActivity target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view7f09008e;

  public TeachTeacherActivity_ViewBinding(TeachTeacherActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TeachTeacherActivity_ViewBinding(final TeachTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    // A debouncing listener drops a click that follows too soon after another, so a double tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.teachTeacherLl = Utils.findRequiredViewAsType(source, R.id.teach_teacher_ll, "field 'teachTeacherLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachTeacherActivity target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.teachTeacherLl = null;

    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
  }
}

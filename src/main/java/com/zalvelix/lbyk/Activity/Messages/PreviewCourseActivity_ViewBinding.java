/*
 * Binds PreviewCourseActivity's tab bar, title and web container, and sends back-icon clicks to
 * the no-argument onViewClicked, dropping the clicked view. unbind nulls the three fields and
 * removes the one listener, and it may run only once.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class PreviewCourseActivity_ViewBinding implements Unbinder {
  private PreviewCourseActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  private View backIvClickView;

  public PreviewCourseActivity_ViewBinding(final PreviewCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    // Debounced, so a fast double tap on back calls finish only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The web container must exist here, since initData attaches the AgentWeb view into it right
    // after binding.
    target.previewCourseLl = Utils.findRequiredViewAsType(source, R.id.preview_course_ll, "field 'previewCourseLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreviewCourseActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.titleTv = null;
    target.previewCourseLl = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
  }
}

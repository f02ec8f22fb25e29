/*
 * Connects CourseInfoActivity's annotated fields to views found by id under a root view. Back and
 * share clicks go to onViewClicked through debouncing listeners, and those two views are kept so
 * unbind can detach their listeners. The title bar and its two icons are only looked up, with no
 * click handling. unbind clears every field and throws if called twice.
 */
package com.zalvelix.lbyk.Activity.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class CourseInfoActivity_ViewBinding implements Unbinder {
  private CourseInfoActivity target;

  private View view7f09008e;

  /**
   * The share_ll view, kept so unbind can remove its click listener.
   */
  private View view7f090360;

  /**
   * Roots the lookups at the decor view, so setContentView must already have run.
   */
  public CourseInfoActivity_ViewBinding(CourseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseInfoActivity_ViewBinding(final CourseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.courseInfoLl = Utils.findRequiredViewAsType(source, R.id.course_info_ll, "field 'courseInfoLl'", LinearLayout.class);
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'shareLl' and method 'onViewClicked'");
    target.shareLl = Utils.castView(view, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    view7f090360 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one share tap makes one JS call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // changeAphla changes these three views' alpha and icons, so they must exist in the layout or
    // binding fails.
    target.titleBarLl = Utils.findRequiredViewAsType(source, R.id.title_bar_ll, "field 'titleBarLl'", LinearLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseInfoActivity target = this.target;
    // Prevents a second unbind from dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseInfoLl = null;
    target.tabLl = null;
    target.backLl = null;
    target.shareLl = null;
    target.titleBarLl = null;
    target.backIv = null;
    target.shareIv = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
  }
}

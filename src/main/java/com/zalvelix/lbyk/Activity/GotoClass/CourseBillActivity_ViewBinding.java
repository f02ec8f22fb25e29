/*
 * Finds the views CourseBillActivity declares by id and casts each one to its field's type. It
 * also sends back_ll clicks through a debouncing listener to onViewClicked. The one-argument
 * constructor searches the window's decor view. unbind nulls the fields, detaches the listener and
 * throws IllegalStateException if called a second time.
 */
package com.zalvelix.lbyk.Activity.GotoClass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class CourseBillActivity_ViewBinding implements Unbinder {
  private CourseBillActivity target;

  /**
   * Keeps the back_ll view so unbind can still remove its listener after the activity's field has
   * been nulled.
   */
  private View view7f09008e;

  public CourseBillActivity_ViewBinding(CourseBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseBillActivity_ViewBinding(final CourseBillActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.courseBillLl = Utils.findRequiredViewAsType(source, R.id.course_bill_ll, "field 'courseBillLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseBillActivity target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.courseBillLl = null;

    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
  }
}

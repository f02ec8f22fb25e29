/*
 * Connects StoreManageActivity's view fields and click handlers to the views found under a source
 * view, and unbind undoes this. The constructor looks up each required id, stores the views on the
 * target, and keeps back_ll and select_ll so their listeners can be removed later. unbind can run
 * only once, because a second call finds target null and throws.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  private StoreManageActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View backLlView;
  private View selectLlView;

  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The description string is used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl', method 'onViewClicked', and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // One tap on back_ll runs the no-argument onViewClicked first and then the View overload; the
    // debouncing wrapper filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.storeManageLl = Utils.findRequiredViewAsType(source, R.id.store_manage_ll, "field 'storeManageLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = Utils.castView(view, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    selectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.storeManageLl = null;
    target.titleTv = null;
    target.topLl = null;
    target.backIv = null;
    target.selectTv = null;
    target.selectIv = null;
    target.selectLl = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
    selectLlView.setOnClickListener(null);
    selectLlView = null;
  }
}

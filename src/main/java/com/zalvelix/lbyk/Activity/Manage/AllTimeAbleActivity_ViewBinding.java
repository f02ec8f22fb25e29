/*
 * Wires AllTimeAbleActivity's layout into its view fields and sends clicks on four of those views
 * to its single onViewClicked handler. The constructors look up each view in a root view, write it
 * into the activity, and keep the four clickable views so their listeners can be removed later.
 * unbind reverses all of it by nulling the activity's fields and detaching the listeners. It can
 * run only once per binding, because the target reference doubles as the "still bound" flag.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class AllTimeAbleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings were
   * already released.
   */
  private AllTimeAbleActivity target;

  /**
   * Each of these four fields keeps one clickable view (back, batch modify, check history, select)
   * only so unbind can clear its click listener.
   */
  private View view7f080069;

  private View view7f080156;

  private View view7f080159;

  private View view7f080407;

  public AllTimeAbleActivity_ViewBinding(AllTimeAbleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AllTimeAbleActivity_ViewBinding(final AllTimeAbleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes Utils throw, with the quoted description
    // naming the field in the message.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The view is fetched once and then used both for the typed field and for the click listener,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f080069 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a fast double
    // tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, so the activity must branch on the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_modify_tv, "field 'batchModifyTv' and method 'onViewClicked'");
    target.batchModifyTv = Utils.castView(view, R.id.batch_modify_tv, "field 'batchModifyTv'", TextView.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.restCourseTv = Utils.findRequiredViewAsType(source, R.id.rest_course_tv, "field 'restCourseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_histoty_tv, "field 'checkHistotyTv' and method 'onViewClicked'");
    target.checkHistotyTv = Utils.castView(view, R.id.check_histoty_tv, "field 'checkHistotyTv'", TextView.class);
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.broverLl = Utils.findRequiredViewAsType(source, R.id.brove_ll, "field 'broverLl'", LinearLayout.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = Utils.castView(view, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    view7f080407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.batchHideLl = Utils.findRequiredViewAsType(source, R.id.batch_hide_ll, "field 'batchHideLl'", LinearLayout.class);
    target.batchSelectTipsTv = Utils.findRequiredViewAsType(source, R.id.batch_select_tips_tv, "field 'batchSelectTipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AllTimeAbleActivity target = this.target;
    // A second call to unbind fails here instead of acting on a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity even if a
    // later step throws.
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.batchModifyTv = null;
    target.restCourseTv = null;
    target.checkHistotyTv = null;
    target.broverLl = null;
    target.selectIv = null;
    target.selectTv = null;
    target.selectLl = null;
    target.rv = null;
    target.batchHideLl = null;
    target.batchSelectTipsTv = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f080407.setOnClickListener(null);
    view7f080407 = null;
  }
}

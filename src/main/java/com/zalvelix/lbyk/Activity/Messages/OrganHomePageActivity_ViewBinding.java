/*
 * Connects OrganHomePageActivity's bound fields to the views in a layout and sends clicks on the
 * back and share containers to onViewClicked. The constructor finds each required view by id,
 * casts it, stores it in the activity, and gives the two clickable containers listeners. unbind
 * can run only once: it clears every field, removes both listeners and throws if called again.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class OrganHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private OrganHomePageActivity target;

  /**
   * Back container kept so that unbind can detach its click listener.
   */
  private View view7f09008e;

  /**
   * Share container kept so that unbind can detach its click listener.
   */
  private View view7f090360;

  /**
   * Looks the views up from the window's decor view, so the content view has to be set before this
   * runs.
   */
  public OrganHomePageActivity_ViewBinding(OrganHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganHomePageActivity_ViewBinding(final OrganHomePageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or the wrong view type makes the lookup throw with the field name in the
    // message.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    // A debouncing listener drops a rapid repeat click, so finish or the share request runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oragnLl = Utils.findRequiredViewAsType(source, R.id.organ_ll, "field 'oragnLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'shareLl' and method 'onViewClicked'");
    target.shareLl = Utils.castView(view, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    target.titleBarLl = Utils.findRequiredViewAsType(source, R.id.title_bar_ll, "field 'titleBarLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrganHomePageActivity target = this.target;
    // A second unbind call throws rather than clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.oragnLl = null;
    target.shareLl = null;
    target.backIv = null;
    target.shareIv = null;
    target.titleBarLl = null;

    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
  }
}

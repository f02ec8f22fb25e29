/*
 * Connects MessageInfoAvtivity's bound fields to the views in a layout and routes clicks on the
 * back and more containers to onViewClicked. The constructor looks up each view by id, casts it
 * and stores it in the activity, then attaches click listeners. unbind undoes this once: it clears
 * the fields, removes the two listeners and refuses a second call.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class MessageInfoAvtivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which marks the binding as cleared.
   */
  private MessageInfoAvtivity target;

  /**
   * Back container kept so that unbind can remove its click listener.
   */
  private View view7f09008e;

  /**
   * More container kept so that unbind can remove its click listener.
   */
  private View view7f090269;

  /**
   * Uses the window's decor view as the root for the lookups, so the content view must already be
   * set.
   */
  public MessageInfoAvtivity_ViewBinding(MessageInfoAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageInfoAvtivity_ViewBinding(final MessageInfoAvtivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is missing from
    // the layout.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.messageInfoLl = Utils.findRequiredViewAsType(source, R.id.message_info_ll, "field 'messageInfoLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    // A debouncing listener ignores a rapid second click, so back or more fires at most once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageInfoAvtivity target = this.target;
    // A second unbind call throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.messageInfoLl = null;
    target.titleTv = null;
    target.backLl = null;
    target.moreLl = null;

    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}

/*
 * Binds an AddStoreMembersActivity to its layout. The constructor finds five views under a root
 * view and stores them in the activity's fields. Four of them get a debounced listener that calls
 * target.onViewClicked with the tapped view. unbind, allowed only once, nulls those fields and
 * removes the four listeners through the references kept here.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class AddStoreMembersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private AddStoreMembersActivity target;

  /**
   * These four View fields keep the back icon and the three add rows so unbind can detach their
   * listeners.
   */
  private View view2131296397;

  private View view2131296346;

  private View view2131296345;

  private View view2131296347;

  /**
   * Searches from the decor view, so the content view must already be set, as
   * AddStoreMembersActivity.onCreate does before it binds.
   */
  public AddStoreMembersActivity_ViewBinding(AddStoreMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * tabLl is only stored; back_iv must be an ImageView and the three add rows LinearLayouts, or
   * castView throws.
   */
  public AddStoreMembersActivity_ViewBinding(final AddStoreMembersActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296397 = view;
    // Back, phone-number, contact-book and WeChat taps all reach the same onViewClicked, whose
    // switch on the view id picks the action; a new clickable row needs both a binding here and a
    // case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_by_phone_num_ll, "field 'addByPhoneNumLl' and method 'onViewClicked'");
    target.addByPhoneNumLl = Utils.castView(view, R.id.add_by_phone_num_ll, "field 'addByPhoneNumLl'", LinearLayout.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_by_contact_book_ll, "field 'addByContactBookLl' and method 'onViewClicked'");
    target.addByContactBookLl = Utils.castView(view, R.id.add_by_contact_book_ll, "field 'addByContactBookLl'", LinearLayout.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_by_wechat_ll, "field 'addByWechatLl' and method 'onViewClicked'");
    target.addByWechatLl = Utils.castView(view, R.id.add_by_wechat_ll, "field 'addByWechatLl'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreMembersActivity target = this.target;
    // A second unbind throws here rather than calling setOnClickListener on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.addByPhoneNumLl = null;
    target.addByContactBookLl = null;
    target.addByWechatLl = null;

    // Each listener captures target, so detaching it keeps the views from holding the activity
    // reachable after unbind.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}

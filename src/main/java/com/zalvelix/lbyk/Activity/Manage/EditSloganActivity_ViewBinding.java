/*
 * Binds EditSloganActivity's fields to views found by id beneath a root view, and sends clicks on
 * back and save to onViewClicked through debouncing listeners. unbind nulls the fields and
 * detaches the listeners, and it fails if bindings were already cleared.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class EditSloganActivity_ViewBinding implements Unbinder {
  private EditSloganActivity target;

  private View backIvView;

  private View saveTvView;

  public EditSloganActivity_ViewBinding(EditSloganActivity target) {
    // The decor view as root makes ids anywhere in the window reachable.
    this(target, target.getWindow().getDecorView());
  }

  public EditSloganActivity_ViewBinding(final EditSloganActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes this throw, naming the field in the message.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is kept so unbind can detach the listener set next.
    backIvView = view;
    // Rapid repeat clicks are dropped by the debouncing listener, so onViewClicked runs once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sloganEt = Utils.findRequiredViewAsType(source, R.id.slogan_et, "field 'sloganEt'", EditText.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSloganActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.saveTv = null;
    target.sloganEt = null;
    target.hintTv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}

/*
 * Connects the views of a ModifyClassNameActivity layout to its fields through ButterKnife, and
 * routes clicks on the back icon and save text to the activity's onViewClicked. The constructor
 * looks up every view and attaches the click listeners. unbind undoes this exactly once, clearing
 * the fields and listeners so the views stop referring to the activity.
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

public class ModifyClassNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ModifyClassNameActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity field is nulled separately.
   */
  private View backIvView;

  private View saveTvView;

  public ModifyClassNameActivity_ViewBinding(ModifyClassNameActivity target) {
    // With no root view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyClassNameActivity_ViewBinding(final ModifyClassNameActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong class makes ButterKnife throw IllegalStateException,
    // and the quoted text names the field in that message.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a rapid repeat click, and the back and save views both call
    // the same onViewClicked, passing in the clicked view.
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
    target.classNameEt = Utils.findRequiredViewAsType(source, R.id.class_name_et, "field 'classNameEt'", EditText.class);
    target.lastNumTv = Utils.findRequiredViewAsType(source, R.id.last_num_tv, "field 'lastNumTv'", TextView.class);
    target.lastLl = Utils.findRequiredViewAsType(source, R.id.last_ll, "field 'lastLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyClassNameActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.saveTv = null;
    target.classNameEt = null;
    target.lastNumTv = null;
    target.lastLl = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}

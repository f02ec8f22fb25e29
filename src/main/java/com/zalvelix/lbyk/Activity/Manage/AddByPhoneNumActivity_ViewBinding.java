/*
 * Connects AddByPhoneNumActivity's annotated fields and click method to the views in its layout.
 * The constructor looks up each required view by id and stores it in the activity's field. The
 * back and clear icons get debouncing click listeners that call onViewClicked. unbind undoes all
 * of this once, nulling the fields and removing the listeners.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class AddByPhoneNumActivity_ViewBinding implements Unbinder {
  private AddByPhoneNumActivity target;

  private View backIvView;

  private View clearIvView;

  public AddByPhoneNumActivity_ViewBinding(AddByPhoneNumActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddByPhoneNumActivity_ViewBinding(final AddByPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from the layout.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    backIvView = view;
    // Both icons route to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddByPhoneNumActivity target = this.target;
    // Clearing target right after this check makes any later call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.phoneNumEt = null;
    target.clearIv = null;
    target.rv = null;

    // The listeners capture target, so removing them lets go of the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
  }
}

/*
 * Wires EditStoreInfoActivity to its layout. The constructor assigns the four view fields from the
 * source view and sends clicks on back and submit to the same onViewClicked, which tells them
 * apart by view id. unbind reverses this by clearing the fields and the listeners.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class EditStoreInfoActivity_ViewBinding implements Unbinder {
  private EditStoreInfoActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View backIvClickView;

  private View submitBtClickView;

  public EditStoreInfoActivity_ViewBinding(final EditStoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so the layout must contain every bound id.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    // The debouncing listener drops a second click that arrives before it is re-enabled on the
    // main thread, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeNameEt = Utils.findRequiredViewAsType(source, R.id.store_name_et, "field 'storeNameEt'", EditText.class);
    target.contactNameEt = Utils.findRequiredViewAsType(source, R.id.contact_name_et, "field 'contactNameEt'", EditText.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onViewClicked'");
    submitBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditStoreInfoActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.storeNameEt = null;
    target.contactNameEt = null;
    target.phoneNumEt = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    submitBtClickView.setOnClickListener(null);
    submitBtClickView = null;
  }
}

/*
 * Fills tabLl and phoneNumEt of LoginActivity from its inflated layout and routes taps on both
 * back_iv and next_bt to the same onViewClicked. Each listener is kept in its own field so that
 * unbind can detach it. unbind clears the fields and both listeners, and it can run only once.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backIvClickView;

  private View nextBtClickView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Both buttons call onViewClicked, and that method tells them apart by switching on the tapped
    // view's id.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view has to be passed through, because its id is what selects the branch in
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_bt, "method 'onViewClicked'");
    nextBtClickView = view;
    // Debouncing the next button keeps a fast double tap from opening VerifyCodeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.tabLl = null;
    target.phoneNumEt = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    nextBtClickView.setOnClickListener(null);
    nextBtClickView = null;
  }
}

/*
 * Binds the views of a MyStoreActivity layout into the activity's fields and wires its back and
 * add-store controls to the activity's onViewClicked. The constructor looks up each view by id in
 * the source view and casts it to the field's type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears the fields and the listeners, and it may run
 * only once per binding.
 */
package com.zalvelix.lbyk.Activity.Mine.MinePage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  private View backIvView;

  private View addStoreBtView;

  /**
   * Uses the window's decor view as the root for the lookups, so the activity's content must
   * already be set or the required lookups fail.
   */
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once. Both controls share that one handler, which tells them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_store_bt, "field 'addStoreBt' and method 'onViewClicked'");
    target.addStoreBt = Utils.castView(view, R.id.add_store_bt, "field 'addStoreBt'", Button.class);
    addStoreBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyStoreActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.rv = null;
    target.addStoreBt = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    addStoreBtView.setOnClickListener(null);
    addStoreBtView = null;
  }
}

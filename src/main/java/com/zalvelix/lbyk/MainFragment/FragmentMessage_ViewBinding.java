/*
 * Assigns the fragment's three view fields from the inflated layout by id in the constructor and
 * clears them in unbind. findRequiredViewAsType is given each field's name for its error text.
 * Because target is nulled on the first unbind, a second call throws instead of clearing the
 * fields again.
 */
package com.zalvelix.lbyk.MainFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMessage_ViewBinding implements Unbinder {
  private FragmentMessage target;

  public FragmentMessage_ViewBinding(FragmentMessage target, View source) {
    this.target = target;

    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}

package com.zalvelix.lbyk.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FragmentOnReadingStud_ViewBinding implements Unbinder {
  private FragmentOnReadingStud target;

  /**
   * Fills the list field from source. findRequiredViewAsType throws if the id is missing or the
   * view is not a RecyclerView.
   */
  public FragmentOnReadingStud_ViewBinding(FragmentOnReadingStud target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentOnReadingStud target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

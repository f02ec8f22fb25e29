/*
 * Looks up the two container layouts by id in the given root and assigns them to the target's
 * fields. unbind nulls them and throws if called a second time, since the first call clears the
 * stored target.
 */
package com.zalvelix.lbyk.MainFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FragmentGoodCourse_ViewBinding implements Unbinder {
  private FragmentGoodCourse target;

  public FragmentGoodCourse_ViewBinding(FragmentGoodCourse target, View source) {
    this.target = target;

    target.homeFragmentLl = Utils.findRequiredViewAsType(source, R.id.home_fragment_ll, "field 'homeFragmentLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentGoodCourse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFragmentLl = null;
    target.ll = null;
  }
}

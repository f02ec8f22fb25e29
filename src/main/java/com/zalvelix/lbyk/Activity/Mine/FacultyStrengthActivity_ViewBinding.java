/*
 * Connects FacultyStrengthActivity's annotated fields to the views of its layout and sends clicks
 * on the back icon, the back layout and the submit text to onViewClicked. The constructor looks up
 * each view in the given tree, by default the activity's decor view, so it must run after the
 * content view is set. unbind undoes this by nulling the fields and removing the three listeners,
 * and it can run once per binding.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FacultyStrengthActivity_ViewBinding implements Unbinder {
  private FacultyStrengthActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's field has been
   * nulled.
   */
  private View view7f09008d;

  private View view7f09008e;

  private View view7f0903c3;

  public FacultyStrengthActivity_ViewBinding(FacultyStrengthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view or one of the wrong type makes the lookup fail with the quoted field and method
   * text.
   */
  public FacultyStrengthActivity_ViewBinding(final FacultyStrengthActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09008d = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked, which
    // tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0903c3 = view;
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
    FacultyStrengthActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.backLl = null;
    target.submitTv = null;
    target.rv = null;

    // The stored views are used here because the target fields were already nulled above.
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
  }
}

/*
 * Connects the four FragmentManage buttons. The constructor finds each button by id in the given
 * root, stores it both in the target's field and in a private field of its own, and attaches a
 * debouncing listener that calls the target's onViewClicked. unbind runs only once: it clears the
 * target's fields, detaches every listener and drops its own view references.
 */
package com.zalvelix.lbyk.MainFragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FragmentManage_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null.
   */
  private FragmentManage target;

  /**
   * Its own copies of the button views let unbind detach listeners after the target's fields are
   * already cleared.
   */
  private View courseManageBtView;

  private View humanManageBtView;

  private View addStoreMenbersBtView;

  private View classManageBtView;

  public FragmentManage_ViewBinding(final FragmentManage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not a Button, so a
    // layout mismatch shows up when the fragment binds.
    view = Utils.findRequiredView(source, R.id.course_manage_bt, "field 'courseManageBt' and method 'onViewClicked'");
    target.courseManageBt = Utils.castView(view, R.id.course_manage_bt, "field 'courseManageBt'", Button.class);
    courseManageBtView = view;
    // Debouncing drops a click that comes too soon after another, so a quick double tap opens one
    // screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.human_manage_bt, "field 'humanManageBt' and method 'onViewClicked'");
    target.humanManageBt = Utils.castView(view, R.id.human_manage_bt, "field 'humanManageBt'", Button.class);
    humanManageBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_members_bt, "field 'addStoreMenbersBt' and method 'onViewClicked'");
    target.addStoreMenbersBt = Utils.castView(view, R.id.add_store_members_bt, "field 'addStoreMenbersBt'", Button.class);
    addStoreMenbersBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_manage_bt, "field 'classManageBt' and method 'onViewClicked'");
    target.classManageBt = Utils.castView(view, R.id.class_manage_bt, "field 'classManageBt'", Button.class);
    classManageBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManage target = this.target;
    // A second unbind throws here because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseManageBt = null;
    target.humanManageBt = null;
    target.addStoreMenbersBt = null;
    target.classManageBt = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    courseManageBtView.setOnClickListener(null);
    courseManageBtView = null;
    humanManageBtView.setOnClickListener(null);
    humanManageBtView = null;
    addStoreMenbersBtView.setOnClickListener(null);
    addStoreMenbersBtView = null;
    classManageBtView.setOnClickListener(null);
    classManageBtView = null;
  }
}

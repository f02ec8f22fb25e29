/*
 * Links EditHumanInfoActivity's view fields to views found by id under a root view, and sends
 * clicks on the back, job, submit and delete views to its onViewClicked. The constructor fills
 * every field and keeps the four clickable views in its own fields. unbind clears the activity's
 * fields and removes those click listeners. It may run only once: a second call throws
 * IllegalStateException.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.suke.widget.SwitchButton;

public class EditHumanInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private EditHumanInfoActivity target;

  /**
   * Each of these four fields keeps one clickable view, so unbind can remove its listener after
   * the activity's fields are cleared.
   */
  private View view2131296398;

  private View view2131296771;

  private View view2131296577;

  private View view2131297217;

  public EditHumanInfoActivity_ViewBinding(EditHumanInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditHumanInfoActivity_ViewBinding(final EditHumanInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups stop with an exception naming the field when the id is absent or the view
    // has the wrong type, instead of leaving the field null.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view2131296398 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_ll, "field 'jobLl' and method 'onViewClicked'");
    target.jobLl = Utils.castView(view, R.id.job_ll, "field 'jobLl'", LinearLayout.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.isShowSb = Utils.findRequiredViewAsType(source, R.id.is_show_sb, "field 'isShowSb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delect_tv, "field 'delectTv' and method 'onViewClicked'");
    target.delectTv = Utils.castView(view, R.id.delect_tv, "field 'delectTv'", TextView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'remindTv'", TextView.class);
    target.setManageLl = Utils.findRequiredViewAsType(source, R.id.set_manage_ll, "field 'setManageLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditHumanInfoActivity target = this.target;
    // Guards against a second call, which would otherwise run the listener cleanup below on views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.tipsTv = null;
    target.nameEt = null;
    target.phoneNumEt = null;
    target.jobTv = null;
    target.jobLl = null;
    target.subjectTv = null;
    target.isShowSb = null;
    target.submitBt = null;
    target.delectTv = null;
    target.remindTv = null;
    target.setManageLl = null;

    // Removing the listeners stops the views from holding the activity through their click
    // handlers after unbinding.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}

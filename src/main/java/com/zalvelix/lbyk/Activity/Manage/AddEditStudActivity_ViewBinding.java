/*
 * Binds an AddEditStudActivity to its layout. The constructor looks up sixteen views under a root
 * view and stores them in the activity's fields. Eight of them also get a debounced click listener
 * that forwards the tapped view to target.onViewClicked. The eight clickable views are kept in
 * this object's own fields so that unbind, which may run only once, can null the activity's fields
 * and detach every listener.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class AddEditStudActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddEditStudActivity target;

  /**
   * Each of the eight View fields below holds one clickable view found in the constructor, kept
   * only so unbind can remove its listener.
   */
  private View view2131296402;

  private View view2131296560;

  private View view2131297171;

  private View view2131296532;

  private View view2131296426;

  private View view2131296398;

  private View view2131296428;

  private View view2131296443;

  /**
   * Searches from the window's decor view, so the activity must already have set its content view,
   * otherwise the required lookups fail.
   */
  public AddEditStudActivity_ViewBinding(AddEditStudActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or castView meets a view of
   * another type, Butter Knife throws instead of leaving the field null, so the layout and the
   * activity's field types must match.
   */
  public AddEditStudActivity_ViewBinding(final AddEditStudActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Clickable views are fetched as a plain View first so the same reference can be cast into the
    // activity field and also kept here for unbind; the description string names both the field
    // and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view2131296402 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable callback runs on the main
    // thread, so a quick double tap on the back row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked and pass the tapped view, which is how
        // that method can tell which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tak_head_tv, "field 'takHeadTv' and method 'onViewClicked'");
    target.takHeadTv = Utils.castView(view, R.id.tak_head_tv, "field 'takHeadTv'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_ave_iv, "field 'headAveIv' and method 'onViewClicked'");
    target.headAveIv = Utils.castView(view, R.id.head_ave_iv, "field 'headAveIv'", RoundedImageView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields and labels bound without a click handler get no listener and no field in this
    // class, so unbind only nulls them on the target.
    target.stuNameEt = Utils.findRequiredViewAsType(source, R.id.stu_name_et, "field 'stuNameEt'", EditText.class);
    target.relationshipTv = Utils.findRequiredViewAsType(source, R.id.relationship_tv, "field 'relationshipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_relationship_ll, "field 'selectRelationshipLl' and method 'onViewClicked'");
    target.selectRelationshipLl = Utils.castView(view, R.id.select_relationship_ll, "field 'selectRelationshipLl'", LinearLayout.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_ll, "field 'sexLl' and method 'onViewClicked'");
    target.sexLl = Utils.castView(view, R.id.sex_ll, "field 'sexLl'", LinearLayout.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_ll, "field 'birthdayLl' and method 'onViewClicked'");
    target.birthdayLl = Utils.castView(view, R.id.birthday_ll, "field 'birthdayLl'", LinearLayout.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submitBt is declared as a TextView, so the element behind submit_bt must be a TextView or a
    // subclass for castView to succeed.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEditStudActivity target = this.target;
    // A second call fails here at once instead of reaching the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else is nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view references stops them from holding on to the old view tree after
    // unbind.
    target.tabLl = null;
    target.backLl = null;
    target.takHeadTv = null;
    target.headAveIv = null;
    target.stuNameEt = null;
    target.relationshipTv = null;
    target.selectRelationshipLl = null;
    target.phoneNumEt = null;
    target.sexTv = null;
    target.sexLl = null;
    target.birthdayTv = null;
    target.birthdayLl = null;
    target.submitBt = null;
    target.titleTv = null;
    target.tipsTv = null;
    target.deleteTv = null;

    // Each anonymous listener captures target, so it must be removed from its view before the
    // field is dropped; otherwise the view would keep the activity reachable.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}

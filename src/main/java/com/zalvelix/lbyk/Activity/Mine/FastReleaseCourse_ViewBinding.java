/*
 * Binds FastReleaseCourse's 23 view fields to its layout and routes clicks on nine of them
 * (subject, course count, course length, suitable crowd, sold price, original price, teacher,
 * submit and back containers) to the single onViewClicked method, which must tell them apart by
 * view id. Plain fields are found with findRequiredViewAsType. Clickable ones are found, cast,
 * stored in a private view field and given a debouncing listener. The constructor needs the
 * content view already set, because it searches the given tree, which is the decor view by
 * default. unbind nulls every field and then removes the nine listeners, and a second call throws.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FastReleaseCourse_ViewBinding implements Unbinder {
  private FastReleaseCourse target;

  /**
   * Each of these nine fields holds one clickable view so unbind can still reach it after the
   * matching target field is nulled.
   */
  private View view7f0903bd;

  private View view7f090119;

  private View view7f09011e;

  private View view7f0903c5;

  private View view7f090381;

  private View view7f0902a8;

  private View view7f0903e9;

  private View view7f0903c2;

  private View view7f09008e;

  /**
   * Uses the window's decor view as the search root, so it covers the whole content view set by
   * the activity.
   */
  public FastReleaseCourse_ViewBinding(FastReleaseCourse target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup stands alone, so the order of lookups does not matter, but any missing or mistyped
   * view aborts the binding with the quoted description.
   */
  public FastReleaseCourse_ViewBinding(final FastReleaseCourse target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // backIv is bound without a listener, so of the back views only backLl forwards clicks here.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.selectPicRv = Utils.findRequiredViewAsType(source, R.id.selectPic_rv, "field 'selectPicRv'", RecyclerView.class);
    target.courseTitleEt = Utils.findRequiredViewAsType(source, R.id.course_title_et, "field 'courseTitleEt'", EditText.class);
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", EditText.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    // For clickable views the same View is cast into the field, kept for unbind and given the
    // listener; the three steps must stay together for each id.
    view = Utils.findRequiredView(source, R.id.subject_ll, "field 'subjectLl' and method 'onViewClicked'");
    target.subjectLl = Utils.castView(view, R.id.subject_ll, "field 'subjectLl'", LinearLayout.class);
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_count_tv, "field 'courseCountTv' and method 'onViewClicked'");
    target.courseCountTv = Utils.castView(view, R.id.course_count_tv, "field 'courseCountTv'", TextView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_length_tv, "field 'courseLengthTv' and method 'onViewClicked'");
    target.courseLengthTv = Utils.castView(view, R.id.course_length_tv, "field 'courseLengthTv'", TextView.class);
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suitable_crowed_tv, "field 'suitableCrowedTv' and method 'onViewClicked'");
    target.suitableCrowedTv = Utils.castView(view, R.id.suitable_crowed_tv, "field 'suitableCrowedTv'", TextView.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price EditText gets no listener; clicks are forwarded from the enclosing soldPriceRl
    // container bound below.
    target.soldPriceEt = Utils.findRequiredViewAsType(source, R.id.sold_price_et, "field 'soldPriceEt'", EditText.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sold_price_rl, "field 'soldPriceRl' and method 'onViewClicked'");
    target.soldPriceRl = Utils.castView(view, R.id.sold_price_rl, "field 'soldPriceRl'", RelativeLayout.class);
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.originalPriceEt = Utils.findRequiredViewAsType(source, R.id.original_price_et, "field 'originalPriceEt'", EditText.class);
    target.oldYuan = Utils.findRequiredViewAsType(source, R.id.old_yuan, "field 'oldYuan'", TextView.class);
    // As with the sold price, the listener goes on the RelativeLayout around originalPriceEt, not
    // on the EditText.
    view = Utils.findRequiredView(source, R.id.original_price_rl, "field 'originalPriceRl' and method 'onViewClicked'");
    target.originalPriceRl = Utils.castView(view, R.id.original_price_rl, "field 'originalPriceRl'", RelativeLayout.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_ll, "field 'teacherLl' and method 'onViewClicked'");
    target.teacherLl = Utils.castView(view, R.id.teacher_ll, "field 'teacherLl'", LinearLayout.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the activity's own use only; no click is routed from it.
    target.teacherVisibyLl = Utils.findRequiredViewAsType(source, R.id.teacher_visiby_ll, "field 'teacherVisibyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_ll, "field 'submitLl' and method 'onViewClicked'");
    target.submitLl = Utils.castView(view, R.id.submit_ll, "field 'submitLl'", LinearLayout.class);
    view7f0903c2 = view;
    // Like every listener here, it forwards to the same onViewClicked, so adding a clickable view
    // means adding a case for its id there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rulesTv = Utils.findRequiredViewAsType(source, R.id.rules_tv, "field 'rulesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv is the last field bound and has no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FastReleaseCourse target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.selectPicRv = null;
    target.courseTitleEt = null;
    target.descEt = null;
    target.subjectTv = null;
    target.subjectLl = null;
    target.courseCountTv = null;
    target.courseLengthTv = null;
    target.suitableCrowedTv = null;
    target.soldPriceEt = null;
    target.yuan = null;
    target.soldPriceRl = null;
    target.originalPriceEt = null;
    target.oldYuan = null;
    target.originalPriceRl = null;
    target.teacherTv = null;
    target.teacherLl = null;
    target.teacherVisibyLl = null;
    target.submitLl = null;
    target.rulesTv = null;
    target.backLl = null;
    target.titleTv = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above, so the views no longer keep calling into the target.
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
  }
}

/*
 * Connects ReleaseCourseActivity to the views of its layout. The constructor finds each view by id
 * inside source and stores it in the activity's matching field. For the ten clickable views it
 * also installs a listener that forwards to the activity's single onViewClicked(View), and keeps
 * the view in its own fields. unbind later uses those fields to take the listeners off. unbind
 * also nulls every activity field it set and may run only once; after it, the activity's view
 * fields read null.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class ReleaseCourseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private ReleaseCourseActivity target;

  /**
   * This field and the nine View fields below hold the clickable views as plain Views. They exist
   * only so unbind can detach their listeners; the same objects also sit in the activity's typed
   * fields, which unbind nulls separately.
   */
  private View backIvClickView;

  private View courseAccountLlClickView;

  private View courseLengthLlClickView;

  private View releaseNowBtClickView;

  private View saveDraftBtClickView;

  private View introductionLlClickView;

  private View suitableStageLlClickView;

  private View suitableCrowedLlClickView;

  private View courseSortLlClickView;

  private View courseAblumsLlClickView;

  /**
   * target's fields must be assignable from this package. A view missing from source makes
   * findRequiredView throw an IllegalStateException whose message carries the quoted description.
   * A view of another class makes castView throw. So a layout change that drops or retypes any of
   * these ids fails here at bind time, not at first use.
   */
  public ReleaseCourseActivity_ViewBinding(final ReleaseCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // Every clickable view shares one handler, and onViewClicked tells them apart by the view it
    // receives; p0 is the clicked view itself. DebouncingOnClickListener drops further clicks
    // until the main thread has processed the first, so a quick double tap on a button such as
    // releaseNowBt is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_draft_bt, "field 'saveDraftBt' and method 'onViewClicked'");
    target.saveDraftBt = Utils.castView(view, R.id.save_draft_bt, "field 'saveDraftBt'", Button.class);
    saveDraftBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_now_bt, "field 'releaseNowBt' and method 'onViewClicked'");
    target.releaseNowBt = Utils.castView(view, R.id.release_now_bt, "field 'releaseNowBt'", Button.class);
    releaseNowBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or written, never clicked, are bound in one step with
    // findRequiredViewAsType. They need no field in this object because unbind has no listener to
    // remove from them.
    target.courseTitleEt = Utils.findRequiredViewAsType(source, R.id.course_title_et, "field 'courseTitleEt'", EditText.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.introduction_ll, "field 'introductionLl' and method 'onViewClicked'");
    target.introductionLl = Utils.castView(view, R.id.introduction_ll, "field 'introductionLl'", LinearLayout.class);
    introductionLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseAccountTv = Utils.findRequiredViewAsType(source, R.id.course_account_tv, "field 'courseAccountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_account_ll, "field 'courseAccountLl' and method 'onViewClicked'");
    target.courseAccountLl = Utils.castView(view, R.id.course_account_ll, "field 'courseAccountLl'", LinearLayout.class);
    courseAccountLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studentAccountEt = Utils.findRequiredViewAsType(source, R.id.student_account_et, "field 'studentAccountEt'", EditText.class);
    target.colurseAbnlumsTv = Utils.findRequiredViewAsType(source, R.id.colurse_abnlums_tv, "field 'colurseAbnlumsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_ablums_ll, "field 'courseAblumsLl' and method 'onViewClicked'");
    target.courseAblumsLl = Utils.castView(view, R.id.course_ablums_ll, "field 'courseAblumsLl'", LinearLayout.class);
    courseAblumsLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldPriceEt = Utils.findRequiredViewAsType(source, R.id.old_price_et, "field 'oldPriceEt'", EditText.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.suitableStageTv = Utils.findRequiredViewAsType(source, R.id.suitable_stage_tv, "field 'suitableStageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suitable_stage_ll, "field 'suitableStageLl' and method 'onViewClicked'");
    target.suitableStageLl = Utils.castView(view, R.id.suitable_stage_ll, "field 'suitableStageLl'", LinearLayout.class);
    suitableStageLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suitableCrowedTv = Utils.findRequiredViewAsType(source, R.id.suitable_crowed_tv, "field 'suitableCrowedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suitable_crowed_ll, "field 'suitableCrowedLl' and method 'onViewClicked'");
    target.suitableCrowedLl = Utils.castView(view, R.id.suitable_crowed_ll, "field 'suitableCrowedLl'", LinearLayout.class);
    suitableCrowedLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseSortTv = Utils.findRequiredViewAsType(source, R.id.course_sort_tv, "field 'courseSortTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_sort_ll, "field 'courseSortLl' and method 'onViewClicked'");
    target.courseSortLl = Utils.castView(view, R.id.course_sort_ll, "field 'courseSortLl'", LinearLayout.class);
    courseSortLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseSpecialEt = Utils.findRequiredViewAsType(source, R.id.course_special_et, "field 'courseSpecialEt'", EditText.class);
    target.courseTitleLastTv = Utils.findRequiredViewAsType(source, R.id.course_title_last_tv, "field 'courseTitleLastTv'", TextView.class);
    target.courseSpecialLastTv = Utils.findRequiredViewAsType(source, R.id.course_special_last_tv, "field 'courseSpecialLastTv'", TextView.class);
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.courseLengthTv = Utils.findRequiredViewAsType(source, R.id.course_length_tv, "field 'courseLengthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_length_ll, "field 'courseLengthLl' and method 'onViewClicked'");
    target.courseLengthLl = Utils.castView(view, R.id.course_length_ll, "field 'courseLengthLl'", LinearLayout.class);
    courseLengthLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so this.target can be cleared before the activity's
    // fields are nulled through the local reference.
    ReleaseCourseActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so a repeat call is refused even if a later step throws.
    this.target = null;

    // Each of the 25 fields the constructor assigned is nulled here, so the activity no longer
    // points at the views. A field added to the constructor needs a matching line here.
    target.backIv = null;
    target.saveDraftBt = null;
    target.releaseNowBt = null;
    target.courseTitleEt = null;
    target.introductionTv = null;
    target.introductionLl = null;
    target.courseAccountTv = null;
    target.courseAccountLl = null;
    target.studentAccountEt = null;
    target.colurseAbnlumsTv = null;
    target.courseAblumsLl = null;
    target.oldPriceEt = null;
    target.priceEt = null;
    target.suitableStageTv = null;
    target.suitableStageLl = null;
    target.suitableCrowedTv = null;
    target.suitableCrowedLl = null;
    target.courseSortTv = null;
    target.courseSortLl = null;
    target.courseSpecialEt = null;
    target.courseTitleLastTv = null;
    target.courseSpecialLastTv = null;
    target.tabLl = null;
    target.courseLengthTv = null;
    target.courseLengthLl = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    // Each listener field is nulled right after its listener is removed, so this object keeps no
    // view either. A new clickable binding needs the same pair here; otherwise its listener would
    // go on calling onViewClicked after unbind.
    backIvClickView = null;
    courseAccountLlClickView.setOnClickListener(null);
    courseAccountLlClickView = null;
    courseLengthLlClickView.setOnClickListener(null);
    courseLengthLlClickView = null;
    releaseNowBtClickView.setOnClickListener(null);
    releaseNowBtClickView = null;
    saveDraftBtClickView.setOnClickListener(null);
    saveDraftBtClickView = null;
    introductionLlClickView.setOnClickListener(null);
    introductionLlClickView = null;
    suitableStageLlClickView.setOnClickListener(null);
    suitableStageLlClickView = null;
    suitableCrowedLlClickView.setOnClickListener(null);
    suitableCrowedLlClickView = null;
    courseSortLlClickView.setOnClickListener(null);
    courseSortLlClickView = null;
    courseAblumsLlClickView.setOnClickListener(null);
    courseAblumsLlClickView = null;
  }
}


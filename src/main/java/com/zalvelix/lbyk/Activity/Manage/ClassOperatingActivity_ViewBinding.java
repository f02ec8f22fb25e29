/*
 * Connects ClassOperatingActivity's layout to its 41 view fields and to its one click handler. The
 * constructor fills each field from source; for each of the ten clickable views it also keeps the
 * view in a numbered field and installs a debouncing listener that passes the tapped view to
 * onViewClicked. unbind reverses this: it nulls every activity field, then detaches and drops each
 * kept listener view, and it refuses to run twice.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The screen's OnClick names its ten views by number. Each number is the R.id value of the view
 * bound here (values/public.xml pins them); they run in alphabetical order of the id names:
 * 2131296444 buyed_ll, 2131296470 change_iv, 2131296538 course_et, 2131296559 course_used_ll,
 * 2131296636 exit_tv, 2131297095 select_class_tv, 2131297100 select_ll, 2131297106 selected_ll,
 * 2131297107 sen_ll, 2131297217 submit_bt. course_et and selected_ll have no case in the switch,
 * so their taps do nothing.
 */
public class ClassOperatingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; its being null marks the binding as cleared.
   */
  private ClassOperatingActivity target;

  /**
   * Each numbered field holds one clickable view only so that unbind can detach its listener;
   * nothing else here reads them.
   */
  private View view2131296636;

  private View view2131297095;

  private View view2131297100;

  private View view2131296470;

  private View view2131296538;

  private View view2131297106;

  private View view2131296559;

  private View view2131296444;

  private View view2131297107;

  private View view2131297217;

  /**
   * Lookups follow layout field order, not id order; the order does not matter, because each
   * lookup reads its own id from source and none depends on another.
   */
  public ClassOperatingActivity_ViewBinding(final ClassOperatingActivity target, View source) {
    this.target = target;

    View view;
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.headAveIv = Utils.findRequiredViewAsType(source, R.id.head_ave_iv, "field 'headAveIv'", CircleImageView.class);
    target.lastNumTv = Utils.findRequiredViewAsType(source, R.id.last_num_tv, "field 'lastNumTv'", TextView.class);
    // A view that is both a field and a click source is found once untyped, then castView checks
    // its type before the field is set; the untyped view is the one kept for the listener. The
    // quoted description names the field and method in the exception if the view is missing or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onViewClicked'");
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
    view2131296636 = view;
    // Every listener forwards to the same onViewClicked with the tapped view, so the activity can
    // tell the sources apart only by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views go through findRequiredViewAsType, which finds and casts in one step and
    // gets no listener.
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_tv, "field 'tabTitleTv'", TextView.class);
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    target.subjTv = Utils.findRequiredViewAsType(source, R.id.subj_tv, "field 'subjTv'", TextView.class);
    target.toIv = Utils.findRequiredViewAsType(source, R.id.to_iv, "field 'toIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.oldLl = Utils.findRequiredViewAsType(source, R.id.old_ll, "field 'oldLl'", LinearLayout.class);
    target.oldTipsTv = Utils.findRequiredViewAsType(source, R.id.old_tips_tv, "field 'oldTipsTv'", TextView.class);
    target.oldBottomTipsLl = Utils.findRequiredViewAsType(source, R.id.old_bottom_tips_ll, "field 'oldBottomTipsLl'", LinearLayout.class);
    target.oldSubjTv = Utils.findRequiredViewAsType(source, R.id.old_subj_tv, "field 'oldSubjTv'", TextView.class);
    target.oldTypeTv = Utils.findRequiredViewAsType(source, R.id.old_type_tv, "field 'oldTypeTv'", TextView.class);
    target.oldCourseNumTv = Utils.findRequiredViewAsType(source, R.id.old_course_num_tv, "field 'oldCourseNumTv'", TextView.class);
    target.oldCourseTitleTv = Utils.findRequiredViewAsType(source, R.id.old_course_title_tv, "field 'oldCourseTitleTv'", TextView.class);
    target.oldClassNameTv = Utils.findRequiredViewAsType(source, R.id.old_class_name_tv, "field 'oldClassNameTv'", TextView.class);
    // Bound and given a listener like the other clickable views, even though its taps reach no
    // case in the switch.
    view = Utils.findRequiredView(source, R.id.selected_ll, "field 'selectedLl' and method 'onViewClicked'");
    target.selectedLl = Utils.castView(view, R.id.selected_ll, "field 'selectedLl'", LinearLayout.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_class_tv, "field 'selectClassTv' and method 'onViewClicked'");
    target.selectClassTv = Utils.castView(view, R.id.select_class_tv, "field 'selectClassTv'", TextView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_iv, "field 'changeIv' and method 'onViewClicked'");
    target.changeIv = Utils.castView(view, R.id.change_iv, "field 'changeIv'", ImageView.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyedTv = Utils.findRequiredViewAsType(source, R.id.buyed_tv, "field 'buyedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = Utils.castView(view, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The course count and tips fields have no listener, so the activity only writes text or
    // visibility to them.
    target.currCourseNumTv = Utils.findRequiredViewAsType(source, R.id.curr_course_num_tv, "field 'currCourseNumTv'", TextView.class);
    target.endCourseNumTv = Utils.findRequiredViewAsType(source, R.id.end_course_num_tv, "field 'endCourseNumTv'", TextView.class);
    target.endCourseTipsTv = Utils.findRequiredViewAsType(source, R.id.end_course_tips_tv, "field 'endCourseTipsTv'", TextView.class);
    target.selectCourseTypeLl = Utils.findRequiredViewAsType(source, R.id.select_course_type_ll, "field 'selectCourseTypeLl'", LinearLayout.class);
    target.bottomTipsLl = Utils.findRequiredViewAsType(source, R.id.bottom_tips_ll, "field 'bottomTipsLl'", LinearLayout.class);
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'courseTitleTv'", TextView.class);
    target.courseTypeTv = Utils.findRequiredViewAsType(source, R.id.course_type_tv, "field 'courseTypeTv'", TextView.class);
    // The EditText is given a click listener in the same way as the layouts and the button.
    view = Utils.findRequiredView(source, R.id.course_et, "field 'courseEt' and method 'onViewClicked'");
    target.courseEt = Utils.castView(view, R.id.course_et, "field 'courseEt'", EditText.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseUsedIv = Utils.findRequiredViewAsType(source, R.id.course_used_iv, "field 'courseUsedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.course_used_ll, "field 'courseUsedLl' and method 'onViewClicked'");
    target.courseUsedLl = Utils.castView(view, R.id.course_used_ll, "field 'courseUsedLl'", LinearLayout.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyedIv = Utils.findRequiredViewAsType(source, R.id.buyed_iv, "field 'buyedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buyed_ll, "field 'buyedLl' and method 'onViewClicked'");
    target.buyedLl = Utils.castView(view, R.id.buyed_ll, "field 'buyedLl'", LinearLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sen_ll, "field 'senLl' and method 'onViewClicked'");
    target.senLl = Utils.castView(view, R.id.sen_ll, "field 'senLl'", LinearLayout.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // remarkEt gets no listener and is only read from or written to by the activity.
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups have no listener; a layout lacking either id still throws here, after
    // the earlier listeners are already set.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameCircleRl = Utils.findRequiredViewAsType(source, R.id.name_circle_rl, "field 'nameCircleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassOperatingActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check and never reaches the views
    // again.
    this.target = null;

    // Each field the constructor set is nulled, so activity code that touches a view after unbind
    // gets null rather than a view from a released layout.
    target.lastNameTv = null;
    target.headAveIv = null;
    target.lastNumTv = null;
    target.exitTv = null;
    target.tabTitleTv = null;
    target.tabLl = null;
    target.classNameTv = null;
    target.subjTv = null;
    target.toIv = null;
    target.typeTv = null;
    target.oldLl = null;
    target.oldTipsTv = null;
    target.oldBottomTipsLl = null;
    target.oldSubjTv = null;
    target.oldTypeTv = null;
    target.oldCourseNumTv = null;
    target.oldCourseTitleTv = null;
    target.oldClassNameTv = null;
    target.selectedLl = null;
    target.selectClassTv = null;
    target.changeIv = null;
    target.buyedTv = null;
    target.selectLl = null;
    target.currCourseNumTv = null;
    target.endCourseNumTv = null;
    target.endCourseTipsTv = null;
    target.selectCourseTypeLl = null;
    target.bottomTipsLl = null;
    target.courseTitleTv = null;
    target.courseTypeTv = null;
    target.courseEt = null;
    target.courseUsedIv = null;
    target.courseUsedLl = null;
    target.buyedIv = null;
    target.buyedLl = null;
    target.sendIv = null;
    target.senLl = null;
    target.remarkEt = null;
    target.submitBt = null;
    target.nameTv = null;
    target.nameCircleRl = null;

    // Detaching the listeners lets the views stop referring back to the target.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    // submit_bt is the last kept view; after this the binding holds no views and no activity.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
  }
}

/*
 * Connects HumanInfoActivity's annotated fields to views in a layout and sends clicks on five of
 * them (back_iv, file_tv, teacher_tv, class_tv, edit_human_tv) to the activity's single
 * onViewClicked. The constructor resolves every id through ButterKnife's Utils lookups, which fail
 * when an id is missing or its view has the wrong type. unbind undoes this: it clears the
 * activity's fields and detaches the click listeners, and it may run only once.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class HumanInfoActivity_ViewBinding implements Unbinder {
  private HumanInfoActivity target;

  /**
   * This field and the four below keep their own reference to each clickable view. unbind can then
   * remove the listeners after the activity's fields have been nulled.
   */
  private View view7f09008d;

  private View view7f0900f3;

  private View view7f090183;

  private View view7f0903ee;

  private View view7f09015f;

  /**
   * Uses the window's decor view as the search root, which works only after the activity has set
   * its content view.
   */
  public HumanInfoActivity_ViewBinding(HumanInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HumanInfoActivity_ViewBinding(final HumanInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // A single lookup fills both the field and the click wiring. The description string is used
    // only in the error raised when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09008d = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another, then
    // passes the clicked view to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_tv, "field 'fileTv' and method 'onViewClicked'");
    target.fileTv = Utils.castView(view, R.id.file_tv, "field 'fileTv'", TextView.class);
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fileView, teacherView and classView stay plain Views with no cast, because selectTab only
    // toggles their visibility.
    target.fileView = Utils.findRequiredView(source, R.id.file_view, "field 'fileView'");
    view = Utils.findRequiredView(source, R.id.teacher_tv, "field 'teacherTv' and method 'onViewClicked'");
    target.teacherTv = Utils.castView(view, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherView = Utils.findRequiredView(source, R.id.teacher_view, "field 'teacherView'");
    view = Utils.findRequiredView(source, R.id.class_tv, "field 'classTv' and method 'onViewClicked'");
    target.classTv = Utils.castView(view, R.id.class_tv, "field 'classTv'", TextView.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classView = Utils.findRequiredView(source, R.id.class_view, "field 'classView'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.edit_human_tv, "field 'editHumanTv' and method 'onViewClicked'");
    target.editHumanTv = Utils.castView(view, R.id.edit_human_tv, "field 'editHumanTv'", TextView.class);
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HumanInfoActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.fileTv = null;
    target.fileView = null;
    target.teacherTv = null;
    target.teacherView = null;
    target.classTv = null;
    target.classView = null;
    target.viewpager = null;
    target.editHumanTv = null;

    // Detaching the listeners drops the anonymous listener objects, which hold a reference to the
    // activity through the captured target.
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
  }
}

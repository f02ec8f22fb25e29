/*
 * Connects HumanManageActivity's annotated fields to views in its layout and sends clicks on the
 * nine clickable views to onViewClicked. The constructor looks up each id with ButterKnife's
 * required-view helpers and keeps each clickable view in a viewSource field. unbind later uses
 * those fields to remove the listeners and nulls every target field. A binding is meant to be
 * unbound once; a second unbind throws.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HumanManageActivity_ViewBinding implements Unbinder {
  private HumanManageActivity target;

  /**
   * Each viewSource field holds one clickable view only so unbind can detach its listener.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  public HumanManageActivity_ViewBinding(HumanManageActivity target) {
    // Searching the decor view requires the activity's content view to be set already, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HumanManageActivity_ViewBinding(final HumanManageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, stored, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different class; the quoted text names the field in that error.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after one click,
    // so rapid taps across these views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or updated by the activity get a lookup with no listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleShowLl = Utils.findRequiredViewAsType(source, R.id.title_show_ll, "field 'titleShowLl'", LinearLayout.class);
    target.titleShowTopLl = Utils.findRequiredViewAsType(source, R.id.title_show_top_ll, "field 'titleShowTopLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.collCountTv = Utils.findRequiredViewAsType(source, R.id.coll_count_tv, "field 'collCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invited_coll_ll, "field 'invitedCollLl' and method 'onViewClicked'");
    target.invitedCollLl = Utils.castView(view, R.id.invited_coll_ll, "field 'invitedCollLl'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeCountTv = Utils.findRequiredViewAsType(source, R.id.store_count_tv, "field 'storeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invited_store_ll, "field 'invitedStoreLl' and method 'onViewClicked'");
    target.invitedStoreLl = Utils.castView(view, R.id.invited_store_ll, "field 'invitedStoreLl'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_all_tv, "field 'showAllTv' and method 'onViewClicked'");
    target.showAllTv = Utils.castView(view, R.id.show_all_tv, "field 'showAllTv'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_teacher_tv, "field 'showTeacherTv' and method 'onViewClicked'");
    target.showTeacherTv = Utils.castView(view, R.id.show_teacher_tv, "field 'showTeacherTv'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_teach_tv, "field 'showTeachTv' and method 'onViewClicked'");
    target.showTeachTv = Utils.castView(view, R.id.show_teach_tv, "field 'showTeachTv'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pinned-row copies of the three tabs get the same handler as the inline ones, so
    // onViewClicked tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.show_all_top_tv, "field 'showAllTopTv' and method 'onViewClicked'");
    target.showAllTopTv = Utils.castView(view, R.id.show_all_top_tv, "field 'showAllTopTv'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_teacher_top_tv, "field 'showTeacherTopTv' and method 'onViewClicked'");
    target.showTeacherTopTv = Utils.castView(view, R.id.show_teacher_top_tv, "field 'showTeacherTopTv'", TextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_teach_top_tv, "field 'showTeachTopTv' and method 'onViewClicked'");
    target.showTeachTopTv = Utils.castView(view, R.id.show_teach_top_tv, "field 'showTeachTopTv'", TextView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peopleNumRemindTv = Utils.findRequiredViewAsType(source, R.id.people_num_remind_tv, "field 'peopleNumRemindTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HumanManageActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of dereferencing
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.tabLl = null;
    target.backIv = null;
    target.rv = null;
    target.titleShowLl = null;
    target.titleShowTopLl = null;
    target.scrollView = null;
    target.collCountTv = null;
    target.invitedCollLl = null;
    target.storeCountTv = null;
    target.invitedStoreLl = null;
    target.showAllTv = null;
    target.showTeacherTv = null;
    target.showTeachTv = null;
    target.showAllTopTv = null;
    target.showTeacherTopTv = null;
    target.showTeachTopTv = null;
    target.peopleNumRemindTv = null;
    target.refreshLayout = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}

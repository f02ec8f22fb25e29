/*
 * Connects ClassStudentActivity's annotated fields to views in its layout and routes clicks on
 * seven of those views to onViewClicked. The constructor looks up every view by id under a root
 * view and throws an exception naming the field when a view is missing or has the wrong type.
 * unbind reverses this work by nulling the fields and removing the click listeners, and it may run
 * only once.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CustomNestScrollView;
import com.zalvelix.lbyk.Utils.CustomViewPager;

public class ClassStudentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that null to refuse a second call.
   */
  private ClassStudentActivity target;

  /**
   * The clickable views are also held here, apart from the activity's fields, so that unbind can
   * still detach their listeners after those fields have been nulled.
   */
  private View backIvClickView;
  private View hintTvClickView;
  private View searchLlClickView;
  private View onReadingRlClickView;
  private View cenRlClickView;
  private View onReadingTopRlClickView;
  private View cenTopRlClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * onCreate does before it binds.
   */
  public ClassStudentActivity_ViewBinding(ClassStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassStudentActivity_ViewBinding(final ClassStudentActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found once, cast into its
    // field, remembered for unbind, and then given a listener.
    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener drops further clicks on any view that uses it until its posted
    // re-enable has run on the main thread. As a result, a fast double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // hint_tv and search_ll both arrive at the same search case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hintTv' and method 'onViewClicked'");
    target.hintTv = Utils.castView(view, R.id.hint_tv, "field 'hintTv'", TextView.class);
    hintTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    searchLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click handler are looked up and cast in a single step.
    target.inClassTv = Utils.findRequiredViewAsType(source, R.id.in_class_tv, "field 'inClassTv'", TextView.class);
    target.inClassView = Utils.findRequiredView(source, R.id.in_class_view, "field 'inClassView'");
    view = Utils.findRequiredView(source, R.id.on_reading_rl, "field 'onReadingRl' and method 'onViewClicked'");
    target.onReadingRl = Utils.castView(view, R.id.on_reading_rl, "field 'onReadingRl'", RelativeLayout.class);
    onReadingRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'historyTv'", TextView.class);
    target.unCutView = Utils.findRequiredView(source, R.id.un_cut_view, "field 'unCutView'");
    view = Utils.findRequiredView(source, R.id.cen_rl, "field 'cenRl' and method 'onViewClicked'");
    target.cenRl = Utils.castView(view, R.id.cen_rl, "field 'cenRl'", RelativeLayout.class);
    cenRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    // The pager and the scroll view must be the custom classes the activity uses, or the cast
    // fails here with an exception.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomNestScrollView.class);
    target.inClassTopTv = Utils.findRequiredViewAsType(source, R.id.in_class_top_tv, "field 'inClassTopTv'", TextView.class);
    target.inClassTopView = Utils.findRequiredView(source, R.id.in_class_top_view, "field 'inClassTopView'");
    view = Utils.findRequiredView(source, R.id.on_reading_top_rl, "field 'onReadingTopRl' and method 'onViewClicked'");
    target.onReadingTopRl = Utils.castView(view, R.id.on_reading_top_rl, "field 'onReadingTopRl'", RelativeLayout.class);
    onReadingTopRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.historyTopTv = Utils.findRequiredViewAsType(source, R.id.history_top_tv, "field 'historyTopTv'", TextView.class);
    target.unCutTopView = Utils.findRequiredView(source, R.id.un_cut_top_view, "field 'unCutTopView'");
    view = Utils.findRequiredView(source, R.id.cen_top_rl, "field 'cenTopRl' and method 'onViewClicked'");
    target.cenTopRl = Utils.castView(view, R.id.cen_top_rl, "field 'cenTopRl'", RelativeLayout.class);
    cenTopRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topSelectLl = Utils.findRequiredViewAsType(source, R.id.top_select_ll, "field 'topSelectLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first; this marks the binding as
    // used before the rest of the teardown runs.
    ClassStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.tabLl = null;
    target.backIv = null;
    target.hintTv = null;
    target.searchLl = null;
    target.inClassTv = null;
    target.inClassView = null;
    target.onReadingRl = null;
    target.historyTv = null;
    target.unCutView = null;
    target.cenRl = null;
    target.selectLl = null;
    target.viewpager = null;
    target.shadowView = null;
    target.scrollView = null;
    target.inClassTopTv = null;
    target.inClassTopView = null;
    target.onReadingTopRl = null;
    target.historyTopTv = null;
    target.unCutTopView = null;
    target.cenTopRl = null;
    target.topSelectLl = null;

    // Removing each listener stops these views from calling onViewClicked on the activity after
    // unbinding.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    hintTvClickView.setOnClickListener(null);
    hintTvClickView = null;
    searchLlClickView.setOnClickListener(null);
    searchLlClickView = null;
    onReadingRlClickView.setOnClickListener(null);
    onReadingRlClickView = null;
    cenRlClickView.setOnClickListener(null);
    cenRlClickView = null;
    onReadingTopRlClickView.setOnClickListener(null);
    onReadingTopRlClickView = null;
    cenTopRlClickView.setOnClickListener(null);
    cenTopRlClickView = null;
  }
}

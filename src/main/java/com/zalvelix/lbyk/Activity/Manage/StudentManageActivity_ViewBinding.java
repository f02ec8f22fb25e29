/*
 * Binds the student-management screen's views into the activity's fields and sends ten clickable
 * views to one shared onViewClicked(View) handler; unbind undoes all of it. The constructor looks
 * up each view by id under the source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field, so unbind can later detach that view's listener.
 * Every lookup is required and throws when the id is missing or has the wrong type, so binding
 * must happen after the layout is inflated. unbind works once, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudentManageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is how a second unbind is detected.
   */
  private StudentManageActivity target;

  /**
   * The ten ClickView fields each keep the same view object that received a listener, so unbind
   * can set its listener to null without looking the view up again.
   */
  private View backIvClickView;

  private View addStudTvClickView;

  private View hintTvClickView;

  private View searchLlClickView;

  private View onReadingRlClickView;

  private View cenRlClickView;

  private View historyRlClickView;

  private View onReadingTopRlClickView;

  private View cenTopRlClickView;

  private View historyTopRlClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public StudentManageActivity_ViewBinding(StudentManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; the text passed to every
   * lookup names the field, and the method if there is one, and appears in the exception when the
   * view is missing or mistyped.
   */
  public StudentManageActivity_ViewBinding(final StudentManageActivity target, View source) {
    this.target = target;

    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Reused for each clickable view: found once, cast into the activity field, stored for unbind,
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // current click's main-thread turn has finished, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the single handler has to tell the ten views apart
        // by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_stud_tv, "field 'addStudTv' and method 'onViewClicked'");
    target.addStudTv = Utils.castView(view, R.id.add_stud_tv, "field 'addStudTv'", TextView.class);
    addStudTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLl = Utils.findRequiredViewAsType(source, R.id.title_bar_ll, "field 'titleBarLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hintTv' and method 'onViewClicked'");
    target.hintTv = Utils.castView(view, R.id.hint_tv, "field 'hintTv'", TextView.class);
    hintTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    searchLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text and indicator view of this tab are bound without a listener; only the enclosing
    // RelativeLayout takes clicks.
    target.inClassTv = Utils.findRequiredViewAsType(source, R.id.in_class_tv, "field 'inClassTv'", TextView.class);
    target.inClassView = Utils.findRequiredView(source, R.id.in_class_view, "field 'inClassView'");
    view = Utils.findRequiredView(source, R.id.on_reading_rl, "field 'onReadingRl' and method 'onViewClicked'");
    target.onReadingRl = Utils.castView(view, R.id.on_reading_rl, "field 'onReadingRl'", RelativeLayout.class);
    onReadingRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unCutClassTv = Utils.findRequiredViewAsType(source, R.id.un_cut_class_tv, "field 'unCutClassTv'", TextView.class);
    target.unCutView = Utils.findRequiredView(source, R.id.un_cut_view, "field 'unCutView'");
    view = Utils.findRequiredView(source, R.id.cen_rl, "field 'cenRl' and method 'onViewClicked'");
    target.cenRl = Utils.castView(view, R.id.cen_rl, "field 'cenRl'", RelativeLayout.class);
    cenRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyClassTv = Utils.findRequiredViewAsType(source, R.id.history_class_tv, "field 'historyClassTv'", TextView.class);
    target.historyClassView = Utils.findRequiredView(source, R.id.history_class_view, "field 'historyClassView'");
    view = Utils.findRequiredView(source, R.id.history_rl, "field 'historyRl' and method 'onViewClicked'");
    target.historyRl = Utils.castView(view, R.id.history_rl, "field 'historyRl'", RelativeLayout.class);
    historyRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guildBarLl = Utils.findRequiredViewAsType(source, R.id.guild_bar_ll, "field 'guildBarLl'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.searchBarLl = Utils.findRequiredViewAsType(source, R.id.search_bar_ll, "field 'searchBarLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomNestScrollView.class);
    target.inClassTopTv = Utils.findRequiredViewAsType(source, R.id.in_class_top_tv, "field 'inClassTopTv'", TextView.class);
    target.inClassTopView = Utils.findRequiredView(source, R.id.in_class_top_view, "field 'inClassTopView'");
    // The top row repeats the three tab layouts (onReading, cen, history) with separate ids; both
    // rows go to the same handler, so each pair is told apart only by id.
    view = Utils.findRequiredView(source, R.id.on_reading_top_rl, "field 'onReadingTopRl' and method 'onViewClicked'");
    target.onReadingTopRl = Utils.castView(view, R.id.on_reading_top_rl, "field 'onReadingTopRl'", RelativeLayout.class);
    onReadingTopRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unCutClassTopTv = Utils.findRequiredViewAsType(source, R.id.un_cut_class_top_tv, "field 'unCutClassTopTv'", TextView.class);
    target.unCutTopView = Utils.findRequiredView(source, R.id.un_cut_top_view, "field 'unCutTopView'");
    view = Utils.findRequiredView(source, R.id.cen_top_rl, "field 'cenTopRl' and method 'onViewClicked'");
    target.cenTopRl = Utils.castView(view, R.id.cen_top_rl, "field 'cenTopRl'", RelativeLayout.class);
    cenTopRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyClassTopTv = Utils.findRequiredViewAsType(source, R.id.history_class_top_tv, "field 'historyClassTopTv'", TextView.class);
    target.historyClassTopView = Utils.findRequiredView(source, R.id.history_class_top_view, "field 'historyClassTopView'");
    view = Utils.findRequiredView(source, R.id.history_top_rl, "field 'historyTopRl' and method 'onViewClicked'");
    target.historyTopRl = Utils.castView(view, R.id.history_top_rl, "field 'historyTopRl'", RelativeLayout.class);
    historyTopRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topSelectLl = Utils.findRequiredViewAsType(source, R.id.top_select_ll, "field 'topSelectLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // selectLl is the last plain field; every view bound here is required, so a layout missing any
    // one of them fails the whole binding.
    target.selectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so this.target can be cleared first while the activity's fields
    // are still reachable.
    StudentManageActivity target = this.target;
    // Throws on the second call instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.tabLl = null;
    target.backIv = null;
    target.addStudTv = null;
    target.titleBarLl = null;
    target.hintTv = null;
    target.searchLl = null;
    target.inClassTv = null;
    target.inClassView = null;
    target.onReadingRl = null;
    target.unCutClassTv = null;
    target.unCutView = null;
    target.cenRl = null;
    target.historyClassTv = null;
    target.historyClassView = null;
    target.historyRl = null;
    target.guildBarLl = null;
    target.viewpager = null;
    target.shadowView = null;
    target.searchBarLl = null;
    target.scrollView = null;
    target.inClassTopTv = null;
    target.inClassTopView = null;
    target.onReadingTopRl = null;
    target.unCutClassTopTv = null;
    target.unCutTopView = null;
    target.cenTopRl = null;
    target.historyClassTopTv = null;
    target.historyClassTopView = null;
    target.historyTopRl = null;
    target.topSelectLl = null;
    target.refreshLayout = null;
    target.selectLl = null;

    // Removing each listener stops clicks that arrive after unbind from reaching the activity; the
    // stored view is released after that.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    addStudTvClickView.setOnClickListener(null);
    addStudTvClickView = null;
    hintTvClickView.setOnClickListener(null);
    hintTvClickView = null;
    searchLlClickView.setOnClickListener(null);
    searchLlClickView = null;
    onReadingRlClickView.setOnClickListener(null);
    onReadingRlClickView = null;
    cenRlClickView.setOnClickListener(null);
    cenRlClickView = null;
    historyRlClickView.setOnClickListener(null);
    historyRlClickView = null;
    onReadingTopRlClickView.setOnClickListener(null);
    onReadingTopRlClickView = null;
    cenTopRlClickView.setOnClickListener(null);
    cenTopRlClickView = null;
    historyTopRlClickView.setOnClickListener(null);
    historyTopRlClickView = null;
  }
}

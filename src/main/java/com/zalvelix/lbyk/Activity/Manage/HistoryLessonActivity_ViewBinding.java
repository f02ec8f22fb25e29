/*
 * Connects HistoryLessonActivity's @BindView fields and @OnClick handler to views in the Butter
 * Knife style. The constructor finds each view by ID in the given root, casts it into the matching
 * target field, and routes clicks on back_iv and select_ll to onViewClicked. It keeps those two
 * views so unbind can detach their listeners after nulling every bound field.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class HistoryLessonActivity_ViewBinding implements Unbinder {
  private HistoryLessonActivity target;

  private View backIvView;

  private View selectLlView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, as
   * HistoryLessonActivity.onCreate does.
   */
  public HistoryLessonActivity_ViewBinding(HistoryLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryLessonActivity_ViewBinding(final HistoryLessonActivity target, View source) {
    this.target = target;

    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    View view;
    // findRequiredView throws if the ID is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // A debouncing listener ignores a click that arrives before a previous click has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.restCourseTv = Utils.findRequiredViewAsType(source, R.id.rest_course_tv, "field 'restCourseTv'", TextView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = Utils.castView(view, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    selectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.broveLl = Utils.findRequiredViewAsType(source, R.id.brove_ll, "field 'broveLl'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryLessonActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.restCourseTv = null;
    target.selectIv = null;
    target.selectTv = null;
    target.selectLl = null;
    target.broveLl = null;
    target.rv = null;

    // The listeners hold a reference to target, so they are detached here.
    backIvView.setOnClickListener(null);
    backIvView = null;
    selectLlView.setOnClickListener(null);
    selectLlView = null;
  }
}

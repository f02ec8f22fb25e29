/*
 * Binds a FragmentGoToClass's views to its fields and wires their clicks. The constructor finds
 * each view by id in the given root and assigns it to the target. The preview and next rows both
 * send their clicks to the target's single onViewClicked, which receives the clicked view. unbind
 * reverses this only once: it nulls the target's fields and detaches both listeners.
 */
package com.zalvelix.lbyk.MainFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.R;

public class FragmentGoToClass_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards to mark the bindings as cleared.
   */
  private FragmentGoToClass target;

  /**
   * Kept so that unbind can detach the listener set on the preview row.
   */
  private View previewLlView;

  private View nextLlView;

  public FragmentGoToClass_ViewBinding(final FragmentGoToClass target, View source) {
    this.target = target;

    // Required lookups throw if an id is absent from the layout or the view has the wrong type, so
    // a layout change fails here rather than later.
    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.preview_ll, "field 'previewLl' and method 'onViewClicked'");
    target.previewLl = Utils.castView(view, R.id.preview_ll, "field 'previewLl'", LinearLayout.class);
    previewLlView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_ll, "field 'nextll' and method 'onViewClicked'");
    target.nextll = Utils.castView(view, R.id.next_ll, "field 'nextll'", LinearLayout.class);
    nextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
  }

  @Override
  public void unbind() {
    FragmentGoToClass target = this.target;
    // Clearing the reference first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.previewLl = null;
    target.titleTv = null;
    target.nextll = null;
    target.calendarView = null;
    target.rv = null;
    target.calendarLayout = null;

    previewLlView.setOnClickListener(null);
    previewLlView = null;
    nextLlView.setOnClickListener(null);
    nextLlView = null;
  }
}

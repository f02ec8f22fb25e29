/*
 * Wires ModifyCourseTimeActivity's views from the layout into its fields and sends ten clickable
 * views to the activity's single onViewClicked(View) handler. The constructor looks each view up
 * under a root view and assigns it to the activity. For clickable views it also keeps the raw View
 * in a private field and attaches a debouncing listener. unbind() reverses this: it clears the
 * activity's view fields, then detaches each stored listener, and it can succeed only once per
 * binding.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class ModifyCourseTimeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); a null value marks the binding as already cleared.
     */
    private ModifyCourseTimeActivity target;

    /**
     * Raw views that received click listeners, kept only so unbind() can remove those listeners;
     * the display-only views need no such reference because nothing is attached to them.
     */
    private View cancelLlView;
    private View saveLlView;
    private View startDateLlView;
    private View startTimeLlView;
    private View endTimeLlView;
    private View timesMinusLlView;
    private View timesPlusLlView;
    private View attendancerLlView;
    private View teacherLlView;
    private View deleteCourseTvView;

    /**
     * Binds against the window's decor view, so every id is searched across the whole activity
     * window; it must run after the content view is set, or the required lookups fail.
     */
    public ModifyCourseTimeActivity_ViewBinding(ModifyCourseTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent or has the wrong type, and puts the quoted
     * description in the error, so a layout that drops one of these ids fails here at bind time
     * rather than later with a null field.
     */
    public ModifyCourseTimeActivity_ViewBinding(final ModifyCourseTimeActivity target, View source) {
        this.target = target;

        View view;
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        // Clickable views are fetched untyped first, so the same View can be cast into the field,
        // stored for unbind() and given a listener; display views use the one-step typed lookup.
        view = Utils.findRequiredView(source, R.id.cancel_ll, "field 'cancelLl' and method 'onViewClicked'");
        target.cancelLl = Utils.castView(view, R.id.cancel_ll, "field 'cancelLl'", LinearLayout.class);
        cancelLlView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its re-enable step, so a fast double tap on a row such as save reaches the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same onViewClicked(View) and pass the clicked view,
                // which is the only thing that tells the handler which control fired.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_ll, "field 'saveLl' and method 'onViewClicked'");
        target.saveLl = Utils.castView(view, R.id.save_ll, "field 'saveLl'", LinearLayout.class);
        saveLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_date_ll, "field 'startDateLl' and method 'onViewClicked'");
        target.startDateLl = Utils.castView(view, R.id.start_date_ll, "field 'startDateLl'", LinearLayout.class);
        startDateLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_time_ll, "field 'startTimeLl' and method 'onViewClicked'");
        target.startTimeLl = Utils.castView(view, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
        startTimeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.end_time_ll, "field 'endTimeLl' and method 'onViewClicked'");
        target.endTimeLl = Utils.castView(view, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
        endTimeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.times_minus_ll, "field 'timesMinusLl' and method 'onViewClicked'");
        target.timesMinusLl = Utils.castView(view, R.id.times_minus_ll, "field 'timesMinusLl'", LinearLayout.class);
        timesMinusLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.timesNumTv = Utils.findRequiredViewAsType(source, R.id.times_num_tv, "field 'timesNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.times_plus_ll, "field 'timesPlusLl' and method 'onViewClicked'");
        target.timesPlusLl = Utils.castView(view, R.id.times_plus_ll, "field 'timesPlusLl'", LinearLayout.class);
        timesPlusLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // repeatTimeLl is bound but gets no listener, so taps on it never reach onViewClicked;
        // only the minus and plus rows around timesNumTv do.
        target.repeatTimeLl = Utils.findRequiredViewAsType(source, R.id.repeat_time_ll, "field 'repeatTimeLl'", LinearLayout.class);
        target.attendancerTv = Utils.findRequiredViewAsType(source, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.attendancer_ll, "field 'attendancerLl' and method 'onViewClicked'");
        target.attendancerLl = Utils.castView(view, R.id.attendancer_ll, "field 'attendancerLl'", LinearLayout.class);
        attendancerLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.teacher_ll, "field 'teacherLl' and method 'onViewClicked'");
        target.teacherLl = Utils.castView(view, R.id.teacher_ll, "field 'teacherLl'", LinearLayout.class);
        teacherLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete control is cast to TextView rather than LinearLayout like the other clickable
        // views, but it feeds the same handler.
        view = Utils.findRequiredView(source, R.id.delete_course_tv, "field 'deleteCourseTv' and method 'onViewClicked'");
        target.deleteCourseTv = Utils.castView(view, R.id.delete_course_tv, "field 'deleteCourseTv'", TextView.class);
        deleteCourseTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyCourseTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLl = null;
        target.cancelLl = null;
        target.saveLl = null;
        target.startDateTv = null;
        target.startDateLl = null;
        target.startTimeTv = null;
        target.startTimeLl = null;
        target.endTimeTv = null;
        target.endTimeLl = null;
        target.timesMinusLl = null;
        target.timesNumTv = null;
        target.timesPlusLl = null;
        target.repeatTimeLl = null;
        target.attendancerTv = null;
        target.attendancerLl = null;
        target.teacherTv = null;
        target.teacherLl = null;
        target.deleteCourseTv = null;

        // Listeners are removed through the views stored in this binding, which still hold their
        // references even though the activity's matching fields were nulled above.
        cancelLlView.setOnClickListener(null);
        cancelLlView = null;
        saveLlView.setOnClickListener(null);
        saveLlView = null;
        startDateLlView.setOnClickListener(null);
        startDateLlView = null;
        startTimeLlView.setOnClickListener(null);
        startTimeLlView = null;
        endTimeLlView.setOnClickListener(null);
        endTimeLlView = null;
        timesMinusLlView.setOnClickListener(null);
        timesMinusLlView = null;
        timesPlusLlView.setOnClickListener(null);
        timesPlusLlView = null;
        attendancerLlView.setOnClickListener(null);
        attendancerLlView = null;
        teacherLlView.setOnClickListener(null);
        teacherLlView = null;
        deleteCourseTvView.setOnClickListener(null);
        deleteCourseTvView = null;
    }
}

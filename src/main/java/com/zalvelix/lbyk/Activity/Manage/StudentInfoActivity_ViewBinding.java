/*
 * Binds the views of a student-info screen onto the fields of a StudentInfoActivity and routes
 * five clickable views to its onViewClicked method. The constructor looks up each view by resource
 * id under a root view, casts it to the field's type and assigns it, adding a debounced click
 * listener to the five clickable ones. unbind reverses this by clearing every assigned field and
 * listener. It can be called once: a second call throws.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value marks bindings that were
     * already released.
     */
    private StudentInfoActivity target;

    /**
     * Raw references to the five views that got click listeners, kept only so unbind can detach
     * those listeners later.
     */
    private View backLlView;
    private View contactStudentIvView;
    private View editLlView;
    private View selectYearMonthLlView;
    private View disterLlView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the required lookups below will not find their ids.
     */
    public StudentInfoActivity_ViewBinding(StudentInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: ButterKnife's Utils throws if an id is absent under source or the
     * view is not of the expected class. The quoted text names the field in that error.
     */
    public StudentInfoActivity_ViewBinding(final StudentInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        // Looked up as a plain View first so the same instance can be cast for the field and also
        // stored for unbinding.
        view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
        backLlView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled. Every clickable view calls the same target method and passes the clicked view,
        // so the activity must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.headAveIv = Utils.findRequiredViewAsType(source, R.id.head_ave_iv, "field 'headAveIv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.readingTypeTv = Utils.findRequiredViewAsType(source, R.id.reading_type_tv, "field 'readingTypeTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
        target.nameCircleRl = Utils.findRequiredViewAsType(source, R.id.name_circle_rl, "field 'nameCircleRl'", RelativeLayout.class);
        target.buyedCourseTv = Utils.findRequiredViewAsType(source, R.id.buyed_course_tv, "field 'buyedCourseTv'", TextView.class);
        target.sendCourseTv = Utils.findRequiredViewAsType(source, R.id.send_course_tv, "field 'sendCourseTv'", TextView.class);
        target.lastCourseTv = Utils.findRequiredViewAsType(source, R.id.last_course_tv, "field 'lastCourseTv'", TextView.class);
        target.arrearsMsgTv = Utils.findRequiredViewAsType(source, R.id.arrears_msg_tv, "field 'arrearsMsgTv'", TextView.class);
        // Same pattern as the back view: the cast view goes into the field, and the uncast one is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.contact_student_iv, "field 'contactStudentIv' and method 'onViewClicked'");
        target.contactStudentIv = Utils.castView(view, R.id.contact_student_iv, "field 'contactStudentIv'", ImageView.class);
        contactStudentIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_ll, "field 'editLl' and method 'onViewClicked'");
        target.editLl = Utils.castView(view, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
        editLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.sexAndAgeTv = Utils.findRequiredViewAsType(source, R.id.sex_and_age_tv, "field 'sexAndAgeTv'", TextView.class);
        target.relationshipTv = Utils.findRequiredViewAsType(source, R.id.relationship_tv, "field 'relationshipTv'", TextView.class);
        target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
        target.calendarDetailTv = Utils.findRequiredViewAsType(source, R.id.calendar_detail_tv, "field 'calendarDetailTv'", TextView.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_year_month_ll, "field 'selectYearMonthLl' and method 'onViewClicked'");
        target.selectYearMonthLl = Utils.castView(view, R.id.select_year_month_ll, "field 'selectYearMonthLl'", LinearLayout.class);
        selectYearMonthLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Stored as a plain View without a type check, so any view class with this id is accepted.
        target.monthView = Utils.findRequiredView(source, R.id.month_view, "field 'monthView'");
        target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
        // The resource id is distr_ll while the field is disterLl. Both names are used as they
        // stand, and changing either one needs the other side to match.
        view = Utils.findRequiredView(source, R.id.distr_ll, "field 'disterLl' and method 'onViewClicked'");
        target.disterLl = Utils.castView(view, R.id.distr_ll, "field 'disterLl'", LinearLayout.class);
        disterLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound last, so a failed lookup here throws only after all earlier fields and listeners
        // are already in place.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    }

    /**
     * Clears this.target before the field assignments, so a repeated call fails at the null check
     * instead of running twice.
     */
    @Override
    public void unbind() {
        StudentInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from keeping references to views of a released
        // layout. A field added to the constructor must also be cleared here.
        target.tabLl = null;
        target.backLl = null;
        target.headAveIv = null;
        target.nameTv = null;
        target.readingTypeTv = null;
        target.rv = null;
        target.lastNameTv = null;
        target.nameCircleRl = null;
        target.buyedCourseTv = null;
        target.sendCourseTv = null;
        target.lastCourseTv = null;
        target.arrearsMsgTv = null;
        target.contactStudentIv = null;
        target.editLl = null;
        target.sexAndAgeTv = null;
        target.relationshipTv = null;
        target.phoneNumTv = null;
        target.calendarDetailTv = null;
        target.yearTv = null;
        target.selectYearMonthLl = null;
        target.monthView = null;
        target.monthRv = null;
        target.disterLl = null;
        target.calendarView = null;

        // Each anonymous listener captures target, so removing it from its view drops the view's
        // reference to the activity. The stored views are then released too.
        backLlView.setOnClickListener(null);
        backLlView = null;
        contactStudentIvView.setOnClickListener(null);
        contactStudentIvView = null;
        editLlView.setOnClickListener(null);
        editLlView = null;
        selectYearMonthLlView.setOnClickListener(null);
        selectYearMonthLlView = null;
        disterLlView.setOnClickListener(null);
        disterLlView = null;
    }
}

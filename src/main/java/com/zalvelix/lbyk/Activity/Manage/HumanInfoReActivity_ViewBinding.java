/*
 * Binds HumanInfoReActivity's twenty view fields the same way the HumanInfoActivity binding does:
 * the constructor resolves each id and stores it in the activity, and unbind clears them again.
 * Five of the views (back_ll, edit_ll, select_year_month_ll, look_all_class_record, contact_iv)
 * get debounced click listeners, and all five feed one onViewClicked, which has to branch on the
 * view id. The bound types include a RecyclerView for the months, another RecyclerView named rv, a
 * CalendarView from the haibin calendar library and a CircleImageView. Because the binding writes
 * straight into target's fields, those fields cannot be private in the activity.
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

public class HumanInfoReActivity_ViewBinding implements Unbinder {
  private HumanInfoReActivity target;

  /**
   * The five clickable views are cached here so unbind can still clear their listeners after it
   * has nulled the matching activity fields.
   */
  private View view7f09008e;

  private View view7f090160;

  private View view7f09034f;

  private View view7f09024a;

  private View view7f09010a;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public HumanInfoReActivity_ViewBinding(HumanInfoReActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup takes the id, a description used only in the failure message, and for typed fields
   * the expected class. A layout whose view at an id has another type fails at this point, not
   * later at use.
   */
  public HumanInfoReActivity_ViewBinding(final HumanInfoReActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The back and edit targets are LinearLayouts, so the whole row responds to a tap and not just
    // an icon inside it.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_ll, "field 'editLl' and method 'onViewClicked'");
    target.editLl = Utils.castView(view, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to monthView the fields are display-only: they get a typed lookup and no listener.
    target.headAveIv = Utils.findRequiredViewAsType(source, R.id.head_ave_iv, "field 'headAveIv'", CircleImageView.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.nameCircleRl = Utils.findRequiredViewAsType(source, R.id.name_circle_rl, "field 'nameCircleRl'", RelativeLayout.class);
    target.manageTv = Utils.findRequiredViewAsType(source, R.id.manage_tv, "field 'manageTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.teachAgeTv = Utils.findRequiredViewAsType(source, R.id.teach_age_tv, "field 'teachAgeTv'", TextView.class);
    target.calendarDetailTv = Utils.findRequiredViewAsType(source, R.id.calendar_detail_tv, "field 'calendarDetailTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // Tapping the year-and-month row is routed to onViewClicked like the other four clickable
    // views.
    view = Utils.findRequiredView(source, R.id.select_year_month_ll, "field 'selectYearMonthLl' and method 'onViewClicked'");
    target.selectYearMonthLl = Utils.castView(view, R.id.select_year_month_ll, "field 'selectYearMonthLl'", LinearLayout.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // monthView is bound as a plain View with no type check, so any view type at month_view is
    // accepted.
    target.monthView = Utils.findRequiredView(source, R.id.month_view, "field 'monthView'");
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
    // The typed lookup checks that calendar_view is the haibin CalendarView, and not some other
    // view at that id.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.look_all_class_record, "field 'lookAllClassRecord' and method 'onViewClicked'");
    target.lookAllClassRecord = Utils.castView(view, R.id.look_all_class_record, "field 'lookAllClassRecord'", LinearLayout.class);
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.teacherTypeTv = Utils.findRequiredViewAsType(source, R.id.teacher_type_tv, "field 'teacherTypeTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    // contact_iv is the last of the five clickable views. Its click also reaches onViewClicked,
    // next to the phone number bound just above.
    view = Utils.findRequiredView(source, R.id.contact_iv, "field 'contactIv' and method 'onViewClicked'");
    target.contactIv = Utils.castView(view, R.id.contact_iv, "field 'contactIv'", ImageView.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. The local lets the activity's views
    // still be nulled, while a second call finds this.target null and throws.
    HumanInfoReActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.editLl = null;
    target.headAveIv = null;
    target.lastNameTv = null;
    target.nameCircleRl = null;
    target.manageTv = null;
    target.nameTv = null;
    target.teachAgeTv = null;
    target.calendarDetailTv = null;
    target.yearTv = null;
    target.selectYearMonthLl = null;
    target.monthView = null;
    target.monthRv = null;
    target.calendarView = null;
    target.lookAllClassRecord = null;
    target.rv = null;
    target.teacherTypeTv = null;
    target.phoneNumTv = null;
    target.contactIv = null;

    // Each clickable view loses its listener and then its cached reference, which releases the
    // activity that the anonymous listeners captured.
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}

/*
 * Connects a FragmentMine to the views of its layout, and later disconnects it, through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id in the source
 * view and stores it in a field of the fragment. For ten of those views it also installs a
 * debouncing click listener that forwards the clicked view to the fragment's single onViewClicked
 * handler. Those ten views are kept in this object's own fields because unbind must reach them
 * again to remove their listeners after the fragment's references are cleared. The constructor
 * runs once before unbind, and unbind may run only once.
 */
package com.zalvelix.lbyk.MainFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMine_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private FragmentMine target;

  /**
   * This and the nine View fields below hold the clickable views only so that unbind can remove
   * their listeners; nothing else reads them.
   */
  private View headAveClick;

  private View teacherInfoClick;

  private View lectureRecordClick;

  private View orderCountClick;

  private View storeClick;

  private View myOrderClick;

  private View helpClick;

  private View allStoreClick;

  private View teamWorkClick;

  private View settingClick;

  /**
   * Views are bound one after another, and any failed lookup throws at once, so every assignment
   * and listener after that point is skipped.
   */
  public FragmentMine_ViewBinding(final FragmentMine target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; the quoted description is only used in
    // the exception message when the id is absent or the view has another type.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    View view;
    // Clickable views are bound in two steps, findRequiredView and then castView, so the untyped
    // View can be kept for listener removal while the fragment gets the typed reference.
    view = Utils.findRequiredView(source, R.id.head_ave_iv, "field 'headAveIv' and method 'onViewClicked'");
    target.headAveIv = Utils.castView(view, R.id.head_ave_iv, "field 'headAveIv'", CircleImageView.class);
    // Kept so that unbind can call setOnClickListener(null) on this exact view.
    headAveClick = view;
    // The anonymous listener captures the final target parameter, so the fragment stays reachable
    // from this view until unbind detaches the listener; the debouncing base drops clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this same method with the clicked view, so that view is the
        // method's only hint about which control was pressed.
        target.onViewClicked(p0);
      }
    });
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_info_ll, "field 'teacherInfoLl' and method 'onViewClicked'");
    target.teacherInfoLl = Utils.castView(view, R.id.teacher_info_ll, "field 'teacherInfoLl'", LinearLayout.class);
    teacherInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lecture_record_ll, "field 'lectureRecordLl' and method 'onViewClicked'");
    target.lectureRecordLl = Utils.castView(view, R.id.lecture_record_ll, "field 'lectureRecordLl'", LinearLayout.class);
    lectureRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_count_tv, "field 'orderCountTv' and method 'onViewClicked'");
    target.orderCountTv = Utils.castView(view, R.id.order_count_tv, "field 'orderCountTv'", TextView.class);
    orderCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_ll, "field 'storeLl' and method 'onViewClicked'");
    target.storeLl = Utils.castView(view, R.id.store_ll, "field 'storeLl'", LinearLayout.class);
    storeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_ll, "field 'myOrderLl' and method 'onViewClicked'");
    target.myOrderLl = Utils.castView(view, R.id.my_order_ll, "field 'myOrderLl'", LinearLayout.class);
    myOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_ll, "field 'helpLl' and method 'onViewClicked'");
    target.helpLl = Utils.castView(view, R.id.help_ll, "field 'helpLl'", LinearLayout.class);
    helpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_store_ll, "field 'allStoreLl' and method 'onViewClicked'");
    target.allStoreLl = Utils.castView(view, R.id.all_store_ll, "field 'allStoreLl'", LinearLayout.class);
    allStoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_work_ll, "field 'teamWorkLl' and method 'onViewClicked'");
    target.teamWorkLl = Utils.castView(view, R.id.team_work_ll, "field 'teamWorkLl'", LinearLayout.class);
    teamWorkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "field 'settingLl' and method 'onViewClicked'");
    target.settingLl = Utils.castView(view, R.id.setting_ll, "field 'settingLl'", LinearLayout.class);
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no listeners, so unbind only has to clear their
    // fields.
    target.storeFaceIv = Utils.findRequiredViewAsType(source, R.id.store_face_iv, "field 'storeFaceIv'", RoundedImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.storeShowLl = Utils.findRequiredViewAsType(source, R.id.store_show_ll, "field 'storeShowLl'", LinearLayout.class);
    target.teacherShowLl = Utils.findRequiredViewAsType(source, R.id.teacher_show_ll, "field 'teacherShowLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", LinearLayout.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.nameCircleRl = Utils.findRequiredViewAsType(source, R.id.name_circle_rl, "field 'nameCircleRl'", RelativeLayout.class);
    target.unCompliteTv = Utils.findRequiredViewAsType(source, R.id.un_complite_tv, "field 'unCompliteTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field. The null check turns any second call
    // into an IllegalStateException, and the local copy still lets this call clear the fragment's
    // fields.
    FragmentMine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 fields assigned in the constructor, so the fragment holds no view references
    // after unbinding and later reads of them yield null.
    target.tabLl = null;
    target.headAveIv = null;
    target.nickNameTv = null;
    target.teacherInfoLl = null;
    target.lectureRecordLl = null;
    target.orderCountTv = null;
    target.storeLl = null;
    target.myOrderLl = null;
    target.helpLl = null;
    target.allStoreLl = null;
    target.teamWorkLl = null;
    target.settingLl = null;
    target.storeFaceIv = null;
    target.storeNameTv = null;
    target.subjectTv = null;
    target.storeShowLl = null;
    target.teacherShowLl = null;
    target.refreshLayout = null;
    target.lastNameTv = null;
    target.nameCircleRl = null;
    target.unCompliteTv = null;

    // Listeners are removed through the stored views, because the fragment's fields are already
    // null at this point; each stored view is then dropped.
    headAveClick.setOnClickListener(null);
    headAveClick = null;
    teacherInfoClick.setOnClickListener(null);
    teacherInfoClick = null;
    lectureRecordClick.setOnClickListener(null);
    lectureRecordClick = null;
    orderCountClick.setOnClickListener(null);
    orderCountClick = null;
    storeClick.setOnClickListener(null);
    storeClick = null;
    myOrderClick.setOnClickListener(null);
    myOrderClick = null;
    helpClick.setOnClickListener(null);
    helpClick = null;
    allStoreClick.setOnClickListener(null);
    allStoreClick = null;
    teamWorkClick.setOnClickListener(null);
    teamWorkClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
  }
}

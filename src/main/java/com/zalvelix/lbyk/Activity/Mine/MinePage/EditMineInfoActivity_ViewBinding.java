/*
 * ButterKnife view binding for EditMineInfoActivity: the constructor finds each annotated view in
 * the given root and stores it into the activity's fields. On the seven clickable views it also
 * attaches a debouncing listener that forwards to onViewClicked. unbind reverses this by nulling
 * the activity's fields and removing the listeners, and it may be called only once.
 */
package com.zalvelix.lbyk.Activity.Mine.MinePage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditMineInfoActivity_ViewBinding implements Unbinder {
  private EditMineInfoActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener; all
   * seven are set in the constructor.
   */
  private View view2131297115;

  private View view2131296410;

  private View view2131297057;

  private View view2131296359;

  private View view2131296688;

  private View view2131296398;

  private View view2131297294;

  @UiThread
  public EditMineInfoActivity_ViewBinding(EditMineInfoActivity target) {
    // Uses the activity's decor view as the root, so the views are searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMineInfoActivity_ViewBinding(final EditMineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and names the field in the
    // message, so a layout that drops one of these views fails here at bind time rather than
    // later.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view2131296398 = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, which keeps a
    // rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_ll, "field 'saveLl' and method 'onViewClicked'");
    target.saveLl = Utils.castView(view, R.id.save_ll, "field 'saveLl'", LinearLayout.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_ll, "field 'sexLl' and method 'onViewClicked'");
    target.sexLl = Utils.castView(view, R.id.sex_ll, "field 'sexLl'", LinearLayout.class);
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_ll, "field 'birthdayLl' and method 'onViewClicked'");
    target.birthdayLl = Utils.castView(view, R.id.birthday_ll, "field 'birthdayLl'", LinearLayout.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aeraTv = Utils.findRequiredViewAsType(source, R.id.aera_tv, "field 'aeraTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aera_ll, "field 'aeraLl' and method 'onViewClicked'");
    target.aeraLl = Utils.castView(view, R.id.aera_ll, "field 'aeraLl'", LinearLayout.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headAveIv and tipsTv go to the same handler, where both toggle the photo popup.
    view = Utils.findRequiredView(source, R.id.head_ave_iv, "field 'headAveIv' and method 'onViewClicked'");
    target.headAveIv = Utils.castView(view, R.id.head_ave_iv, "field 'headAveIv'", CircleImageView.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_tv, "field 'tipsTv' and method 'onViewClicked'");
    target.tipsTv = Utils.castView(view, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nameEt gets no listener; the activity reads its text only when saving.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw instead of touching fields that are already
    // null; after this the activity's bound fields are null and must not be used.
    EditMineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.saveLl = null;
    target.sexTv = null;
    target.sexLl = null;
    target.birthdayTv = null;
    target.birthdayLl = null;
    target.aeraTv = null;
    target.aeraLl = null;
    target.headAveIv = null;
    target.tipsTv = null;
    target.nameEt = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // click handlers.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
  }
}

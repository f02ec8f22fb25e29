/*
 * Connects the view fields of `CashPledgeActivity` to views in its layout and routes clicks on
 * four of them (back, submit, minus and plus) to `onViewClicked`. The constructor looks every view
 * up under a root view, with the window's decor view as the default. `unbind` clears the same
 * fields and listeners. Construction must happen after the content view is set. `unbind` may run
 * only once; a second call throws `IllegalStateException`.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CashPledgeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. `unbind` sets it to null, which also marks the bindings as cleared.
   */
  private CashPledgeActivity target;

  /**
   * The four clickable views are kept so that `unbind` can remove their listeners after the
   * activity's fields are nulled.
   */
  private View backIvView;

  private View reduceIvView;

  private View plusIvView;

  private View submitBtView;

  public CashPledgeActivity_ViewBinding(CashPledgeActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CashPledgeActivity_ViewBinding(final CashPledgeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout, so every bound id must
    // exist in the layout.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops clicks that arrive in quick succession after one has been
    // handled, then calls the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.courseIv = Utils.findRequiredViewAsType(source, R.id.course_iv, "field 'courseIv'", RoundedImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.courseCountTv = Utils.findRequiredViewAsType(source, R.id.course_count_tv, "field 'courseCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reduce_iv, "field 'reduceIv' and method 'onViewClicked'");
    target.reduceIv = Utils.castView(view, R.id.reduce_iv, "field 'reduceIv'", ImageView.class);
    reduceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.studentAccountEt = Utils.findRequiredViewAsType(source, R.id.student_account_et, "field 'studentAccountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'onViewClicked'");
    target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", ImageView.class);
    plusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allCashTv = Utils.findRequiredViewAsType(source, R.id.all_cash_tv, "field 'allCashTv'", TextView.class);
    target.freeStudentCountTv = Utils.findRequiredViewAsType(source, R.id.free_student_count_tv, "field 'freeStudentCountTv'", TextView.class);
    target.firstReleaseReduceTv = Utils.findRequiredViewAsType(source, R.id.first_release_reduce_tv, "field 'firstReleaseReduceTv'", TextView.class);
    target.stillPledgeTv = Utils.findRequiredViewAsType(source, R.id.still_pledge_tv, "field 'stillPledgeTv'", TextView.class);
    target.fale = Utils.findRequiredViewAsType(source, R.id.fale, "field 'fale'", TextView.class);
    target.suss = Utils.findRequiredViewAsType(source, R.id.suss, "field 'suss'", TextView.class);
  }

  @Override
  public void unbind() {
    CashPledgeActivity target = this.target;
    // Reading `target` into a local and then nulling the field lets the rest of the method work on
    // the activity while any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.submitBt = null;
    target.courseIv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.courseCountTv = null;
    target.reduceIv = null;
    target.studentAccountEt = null;
    target.plusIv = null;
    target.allCashTv = null;
    target.freeStudentCountTv = null;
    target.firstReleaseReduceTv = null;
    target.stillPledgeTv = null;
    target.fale = null;
    target.suss = null;

    // Removing the listeners stops further clicks from reaching the activity after the fields have
    // been cleared.
    backIvView.setOnClickListener(null);
    backIvView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
    reduceIvView.setOnClickListener(null);
    reduceIvView = null;
    plusIvView.setOnClickListener(null);
    plusIvView = null;
  }
}

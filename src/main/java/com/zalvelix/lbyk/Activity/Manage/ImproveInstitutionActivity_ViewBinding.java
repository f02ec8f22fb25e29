/*
 * Connects ImproveInstitutionActivity to its layout. The constructor looks up every annotated view
 * by id under a root view, writes it into the activity's field, and gives each clickable row a
 * listener that forwards to onViewClicked. The raw clickable views are also kept in this object's
 * own fields, so unbind can detach their listeners after the activity's fields are cleared. After
 * unbind the target is null, and a second unbind throws.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImproveInstitutionActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ImproveInstitutionActivity target;

  /**
   * These are kept apart from the activity's fields because unbind nulls those first and still
   * needs these references to remove each listener.
   */
  private View backIvView;
  private View businessAeraLlView;
  private View consumerHotlineLlView;
  private View sloganLlView;
  private View introductionLlView;
  private View logoLlView;
  private View logoIvView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable; the content must already be set, or the required lookups fail.
   */
  @UiThread
  public ImproveInstitutionActivity_ViewBinding(ImproveInstitutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImproveInstitutionActivity_ViewBinding(final ImproveInstitutionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; a missing id or a view of another type
    // throws, and the quoted text names the field in that error.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Clickable views are found as a plain View first and cast afterwards, so the uncast reference
    // can be stored for unbind; the description names both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Butter Knife's debouncing listener ignores further clicks until a reset it posts to the main
    // thread has run, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.businessAeraTv = Utils.findRequiredViewAsType(source, R.id.business_aera_tv, "field 'businessAeraTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_aera_ll, "field 'businessAeraLl' and method 'onViewClicked'");
    target.businessAeraLl = Utils.castView(view, R.id.business_aera_ll, "field 'businessAeraLl'", LinearLayout.class);
    businessAeraLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consumerHotlineTv = Utils.findRequiredViewAsType(source, R.id.consumer_hotline_tv, "field 'consumerHotlineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consumer_hotline_ll, "field 'consumerHotlineLl' and method 'onViewClicked'");
    target.consumerHotlineLl = Utils.castView(view, R.id.consumer_hotline_ll, "field 'consumerHotlineLl'", LinearLayout.class);
    consumerHotlineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sloganTv = Utils.findRequiredViewAsType(source, R.id.slogan_tv, "field 'sloganTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.slogan_ll, "field 'sloganLl' and method 'onViewClicked'");
    target.sloganLl = Utils.castView(view, R.id.slogan_ll, "field 'sloganLl'", LinearLayout.class);
    sloganLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.introduction_ll, "field 'introductionLl' and method 'onViewClicked'");
    target.introductionLl = Utils.castView(view, R.id.introduction_ll, "field 'introductionLl'", LinearLayout.class);
    introductionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_ll, "field 'logoLl' and method 'onViewClicked'");
    target.logoLl = Utils.castView(view, R.id.logo_ll, "field 'logoLl'", LinearLayout.class);
    logoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_iv, "field 'logoIv' and method 'onViewClicked'");
    target.logoIv = Utils.castView(view, R.id.logo_iv, "field 'logoIv'", RoundedImageView.class);
    logoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImproveInstitutionActivity target = this.target;
    // This guard lets unbind clear a binding only once; a repeat call throws instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the old view tree.
    target.tabLl = null;
    target.backIv = null;
    target.businessAeraTv = null;
    target.businessAeraLl = null;
    target.consumerHotlineTv = null;
    target.consumerHotlineLl = null;
    target.sloganTv = null;
    target.sloganLl = null;
    target.introductionTv = null;
    target.introductionLl = null;
    target.logoLl = null;
    target.logoIv = null;

    // Removing the listeners stops these views from calling back into an activity that has been
    // unbound.
    backIvView.setOnClickListener(null);
    backIvView = null;
    businessAeraLlView.setOnClickListener(null);
    businessAeraLlView = null;
    consumerHotlineLlView.setOnClickListener(null);
    consumerHotlineLlView = null;
    sloganLlView.setOnClickListener(null);
    sloganLlView = null;
    introductionLlView.setOnClickListener(null);
    introductionLlView = null;
    logoLlView.setOnClickListener(null);
    logoLlView = null;
    logoIvView.setOnClickListener(null);
    logoIvView = null;
  }
}

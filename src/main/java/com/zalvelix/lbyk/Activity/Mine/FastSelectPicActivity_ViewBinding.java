/*
 * Connects FastSelectPicActivity's annotated fields and click method to views in its layout, as
 * ButterKnife.bind does for that activity. The constructor looks up each view by id under a source
 * view and stores it in the activity's field. For the four clickable views it also keeps a
 * reference and installs a debouncing listener that forwards the clicked view to onViewClicked.
 * unbind reverses all of this by clearing every field and listener, and it may run only once.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FastSelectPicActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null value marks the bindings as released.
   */
  private FastSelectPicActivity target;

  /**
   * These view references are kept only so that unbind can remove the listeners installed here.
   */
  private View cancelView;
  private View storePicLlView;
  private View sysPicLlView;
  private View submitTvView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public FastSelectPicActivity_ViewBinding(FastSelectPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastSelectPicActivity_ViewBinding(final FastSelectPicActivity target, View source) {
    this.target = target;

    // Required lookups throw an exception naming the field if the id is missing or of the wrong
    // type, so a layout mismatch shows up at bind time.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.storePicRv = Utils.findRequiredViewAsType(source, R.id.store_pic_rv, "field 'storePicRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.store_pic_ll, "field 'storePicLl' and method 'onViewClicked'");
    target.storePicLl = Utils.castView(view, R.id.store_pic_ll, "field 'storePicLl'", LinearLayout.class);
    storePicLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_pic_ll, "field 'sysPicLl' and method 'onViewClicked'");
    target.sysPicLl = Utils.castView(view, R.id.sys_pic_ll, "field 'sysPicLl'", LinearLayout.class);
    sysPicLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.storeGalleryTv = Utils.findRequiredViewAsType(source, R.id.store_gallery_tv, "field 'storeGalleryTv'", TextView.class);
    // These two are plain Views, so they are looked up without a cast.
    target.storeGalleryView = Utils.findRequiredView(source, R.id.store_gallery_view, "field 'storeGalleryView'");
    target.sysGalleryTv = Utils.findRequiredViewAsType(source, R.id.sys_gallery_tv, "field 'sysGalleryTv'", TextView.class);
    target.sysGalleryView = Utils.findRequiredView(source, R.id.sys_gallery_view, "field 'sysGalleryView'");
  }

  @Override
  public void unbind() {
    FastSelectPicActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.cancelTv = null;
    target.storePicRv = null;
    target.storePicLl = null;
    target.sysPicLl = null;
    target.submitTv = null;
    target.storeGalleryTv = null;
    target.storeGalleryView = null;
    target.sysGalleryTv = null;
    target.sysGalleryView = null;

    // Listeners are removed through the saved references, because the activity's fields were just
    // nulled.
    cancelView.setOnClickListener(null);
    cancelView = null;
    storePicLlView.setOnClickListener(null);
    storePicLlView = null;
    sysPicLlView.setOnClickListener(null);
    sysPicLlView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}

/*
 * Finds the store-info views inside a source view, stores each in the matching field of the
 * activity, and sends clicks on ten of them to the activity's single onViewClicked method through
 * debouncing listeners. The one-argument constructor uses the activity window's decor view as the
 * source, so it works only once the activity's content layout is set. Each clickable view is also
 * kept in a private field here so that unbind can detach its listener. unbind then nulls the
 * activity's view fields and works only once per binding.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StoreInfoFirActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private StoreInfoFirActivity target;

  /**
   * Each of these View fields holds one clickable view found by the constructor, so unbind can
   * clear its click listener without searching the layout again.
   */
  private View view2131296397;

  private View view2131296948;

  private View view2131296969;

  private View view2131297249;

  private View view2131297250;

  private View view2131297251;

  private View view2131297252;

  private View view2131297253;

  private View view2131297255;

  private View view2131297256;

  /**
   * Binds against the whole window content; the two-argument constructor does the actual work.
   */
  public StoreInfoFirActivity_ViewBinding(StoreInfoFirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field when the id is missing from the
   * source view, so a layout without one of these ids cannot be bound half-way.
   */
  public StoreInfoFirActivity_ViewBinding(final StoreInfoFirActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The view is first fetched untyped so the same instance can be cast into the activity field,
    // remembered here, and given a listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296397 = view;
    // A debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards the tapped view itself, and the activity tells the targets apart
        // by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.businessFieldTv = Utils.findRequiredViewAsType(source, R.id.business_field_tv, "field 'businessFieldTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_field_ll, "field 'businessFieldLl' and method 'onViewClicked'");
    target.businessFieldLl = Utils.castView(view, R.id.business_field_ll, "field 'businessFieldLl'", LinearLayout.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onViewClicked'");
    target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four inputs get no listener, so they have no View field here and unbind only nulls
    // them on the activity.
    target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detailAddressEt'", EditText.class);
    target.storeNameEt = Utils.findRequiredViewAsType(source, R.id.store_name_et, "field 'storeNameEt'", EditText.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", EditText.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The storefront picture's container and its image each get their own listener, so a tap on
    // either reaches onViewClicked, each with its own id.
    view = Utils.findRequiredView(source, R.id.store_face_rl, "field 'storeFaceRL' and method 'onViewClicked'");
    target.storeFaceRL = Utils.castView(view, R.id.store_face_rl, "field 'storeFaceRL'", RelativeLayout.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_face_iv, "field 'storeFaceIv' and method 'onViewClicked'");
    target.storeFaceIv = Utils.castView(view, R.id.store_face_iv, "field 'storeFaceIv'", RoundedImageView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two remaining picture slots follow the same pattern: a container and an image, both
    // clickable.
    view = Utils.findRequiredView(source, R.id.store_milieu_one_rl, "field 'storeMilieuOneRl' and method 'onViewClicked'");
    target.storeMilieuOneRl = Utils.castView(view, R.id.store_milieu_one_rl, "field 'storeMilieuOneRl'", RelativeLayout.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_milieu_one_iv, "field 'storeMilieuOneIv' and method 'onViewClicked'");
    target.storeMilieuOneIv = Utils.castView(view, R.id.store_milieu_one_iv, "field 'storeMilieuOneIv'", RoundedImageView.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_milieu_two_rl, "field 'storeMilieuTwoRl' and method 'onViewClicked'");
    target.storeMilieuTwoRl = Utils.castView(view, R.id.store_milieu_two_rl, "field 'storeMilieuTwoRl'", RelativeLayout.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_milieu_two_iv, "field 'storeMilieuTwoIv' and method 'onViewClicked'");
    target.storeMilieuTwoIv = Utils.castView(view, R.id.store_milieu_two_iv, "field 'storeMilieuTwoIv'", RoundedImageView.class);
    view2131297250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoFirActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views bound above.
    target.tabLl = null;
    target.backIv = null;
    target.businessFieldTv = null;
    target.businessFieldLl = null;
    target.addressEt = null;
    target.addressLl = null;
    target.detailAddressEt = null;
    target.storeNameEt = null;
    target.contactNameTv = null;
    target.phoneNumEt = null;
    target.submitBt = null;
    target.storeFaceRL = null;
    target.storeFaceIv = null;
    target.storeMilieuOneRl = null;
    target.storeMilieuOneIv = null;
    target.storeMilieuTwoRl = null;
    target.storeMilieuTwoIv = null;

    // Removing each listener breaks the link from the view to the anonymous listener that captures
    // the activity.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
  }
}

/*
 * Finds the qualification form's views inside a source view, stores them in the activity's fields,
 * and connects four of them to the activity's onViewClicked through debouncing click listeners:
 * the back button, the photo container, the photo image and the submit button. The one-argument
 * constructor uses the window's decor view, so the layout must already be set. unbind nulls the
 * activity's fields, removes the four listeners, and throws if it is called again.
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

public class StoreInfoQualActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private StoreInfoQualActivity target;

  /**
   * The four clickable views, kept so unbind can remove their listeners without searching again.
   */
  private View view2131296397;

  private View view2131297287;

  private View view2131297258;

  private View view2131297286;

  /**
   * Uses the whole window content as the search root.
   */
  public StoreInfoQualActivity_ViewBinding(StoreInfoQualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id makes the lookup throw with the field's name in the message, so the activity
   * never runs with a partly bound form.
   */
  public StoreInfoQualActivity_ViewBinding(final StoreInfoQualActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
    target.legalPersonNameEt = Utils.findRequiredViewAsType(source, R.id.legal_person_name_et, "field 'legalPersonNameEt'", EditText.class);
    target.idCardNumEt = Utils.findRequiredViewAsType(source, R.id.id_card_num_et, "field 'idCardNumEt'", EditText.class);
    target.documentTypeTv = Utils.findRequiredViewAsType(source, R.id.document_type_tv, "field 'documentTypeTv'", TextView.class);
    // The document type row is bound but gets no listener, so tapping it does not reach
    // onViewClicked.
    target.documentTypeLl = Utils.findRequiredViewAsType(source, R.id.document_type_ll, "field 'documentTypeLl'", LinearLayout.class);
    target.documentNumEt = Utils.findRequiredViewAsType(source, R.id.document_num_et, "field 'documentNumEt'", EditText.class);
    // The photo container and the photo image each get a listener, and both lead to the same popup
    // in the activity.
    view = Utils.findRequiredView(source, R.id.take_pic_rl, "field 'takePicRl' and method 'onViewClicked'");
    target.takePicRl = Utils.castView(view, R.id.take_pic_rl, "field 'takePicRl'", RelativeLayout.class);
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_pic_iv, "field 'takePicIv' and method 'onViewClicked'");
    target.takePicIv = Utils.castView(view, R.id.take_pic_iv, "field 'takePicIv'", RoundedImageView.class);
    view2131297286 = view;
    // As with the other listeners, a repeated fast tap is dropped before it reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoQualActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.tabLl = null;
    target.backIv = null;
    target.companyNameEt = null;
    target.legalPersonNameEt = null;
    target.idCardNumEt = null;
    target.documentTypeTv = null;
    target.documentTypeLl = null;
    target.documentNumEt = null;
    target.takePicRl = null;
    target.submitBt = null;
    target.takePicIv = null;

    // Removing the listeners breaks each view's link to the anonymous listener that holds the
    // activity.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
  }
}

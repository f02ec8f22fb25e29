/*
 * Connects CutClassActivity's annotated fields to the views with matching ids in its layout and
 * routes clicks on seven of them to onViewClicked. The constructor looks up each view once and
 * stores it in the target field. For clickable views it also keeps the view locally, so unbind can
 * detach the listener later. Lookups use Butter Knife's required helpers, which throw when an id
 * is missing or has the wrong type and name the field in the message. unbind may run once per
 * instance; it clears the target's fields and the kept views.
 */
package com.zalvelix.lbyk.Activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class CutClassActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CutClassActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View backLlView;
  private View selectClassTvView;
  private View buyenCourseLlView;
  private View senLlView;
  private View selectLlView;
  private View changeIvView;
  private View submitBtView;

  /**
   * Uses the window's decor view as the root, so views are found only after setContentView has
   * run; CutClassActivity.onCreate binds right after setting its layout.
   */
  public CutClassActivity_ViewBinding(CutClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CutClassActivity_ViewBinding(final CutClassActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_tv, "field 'tabTitleTv'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headAveIv = Utils.findRequiredViewAsType(source, R.id.head_ave_iv, "field 'headAveIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_class_tv, "field 'selectClassTv' and method 'onViewClicked'");
    target.selectClassTv = Utils.castView(view, R.id.select_class_tv, "field 'selectClassTv'", TextView.class);
    selectClassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyedCourseIv = Utils.findRequiredViewAsType(source, R.id.buyed_course_iv, "field 'buyedCourseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buyed_course_ll, "field 'buyenCourseLl' and method 'onViewClicked'");
    target.buyenCourseLl = Utils.castView(view, R.id.buyed_course_ll, "field 'buyenCourseLl'", LinearLayout.class);
    buyenCourseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sen_ll, "field 'senLl' and method 'onViewClicked'");
    target.senLl = Utils.castView(view, R.id.sen_ll, "field 'senLl'", LinearLayout.class);
    senLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.lastNumTv = Utils.findRequiredViewAsType(source, R.id.last_num_tv, "field 'lastNumTv'", TextView.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.nameCircleRl = Utils.findRequiredViewAsType(source, R.id.name_circle_rl, "field 'nameCircleRl'", RelativeLayout.class);
    // selectLl and selectClassTv get separate listeners but land in the same onViewClicked case,
    // which toggles the class popup.
    view = Utils.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = Utils.castView(view, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    selectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_iv, "field 'changeIv' and method 'onViewClicked'");
    target.changeIv = Utils.castView(view, R.id.change_iv, "field 'changeIv'", ImageView.class);
    changeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subjTv = Utils.findRequiredViewAsType(source, R.id.subj_tv, "field 'subjTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.courseEt = Utils.findRequiredViewAsType(source, R.id.course_et, "field 'courseEt'", EditText.class);
    target.selectedLl = Utils.findRequiredViewAsType(source, R.id.selected_ll, "field 'selectedLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nameLl is bound without a listener, like the other display-only views such as nameCircleRl
    // and lastNameTv.
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CutClassActivity target = this.target;
    // A second call finds target already null and throws here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity, so code that runs after unbind sees null views.
    target.tabLl = null;
    target.tabTitleTv = null;
    target.backLl = null;
    target.headAveIv = null;
    target.nameTv = null;
    target.selectClassTv = null;
    target.buyedCourseIv = null;
    target.buyenCourseLl = null;
    target.sendIv = null;
    target.senLl = null;
    target.remarkEt = null;
    target.lastNumTv = null;
    target.lastNameTv = null;
    target.nameCircleRl = null;
    target.selectLl = null;
    target.classNameTv = null;
    target.changeIv = null;
    target.subjTv = null;
    target.typeTv = null;
    target.courseEt = null;
    target.selectedLl = null;
    target.submitBt = null;
    target.nameLl = null;

    // Listeners are removed before the kept references are dropped, because each anonymous
    // listener holds the target activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
    selectClassTvView.setOnClickListener(null);
    selectClassTvView = null;
    buyenCourseLlView.setOnClickListener(null);
    buyenCourseLlView = null;
    senLlView.setOnClickListener(null);
    senLlView = null;
    selectLlView.setOnClickListener(null);
    selectLlView = null;
    changeIvView.setOnClickListener(null);
    changeIvView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}

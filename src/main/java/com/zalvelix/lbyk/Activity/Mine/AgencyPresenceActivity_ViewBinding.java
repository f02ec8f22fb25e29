/*
 * Connects an AgencyPresenceActivity's views to its fields and sends clicks on the back image and
 * the apply-record text to its onViewClicked(View), which receives the clicked view so it can tell
 * them apart. The one-argument constructor searches the activity window's decor view. The two
 * clickable views are kept in fields so that unbind() can take their listeners off. unbind() may
 * run only once; it clears the activity's view fields and then the listeners.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class AgencyPresenceActivity_ViewBinding implements Unbinder {
  private AgencyPresenceActivity target;

  /**
   * Holds the back view for unbind(), which removes its click listener.
   */
  private View view7f09008d;

  /**
   * Holds the apply-record view for the same reason.
   */
  private View view7f09007c;

  public AgencyPresenceActivity_ViewBinding(AgencyPresenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgencyPresenceActivity_ViewBinding(final AgencyPresenceActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The view is looked up once and serves as both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_record_tv, "field 'applyRecordTv' and method 'onViewClicked'");
    target.applyRecordTv = Utils.castView(view, R.id.apply_record_tv, "field 'applyRecordTv'", TextView.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.agencyLl = Utils.findRequiredViewAsType(source, R.id.agency_ll, "field 'agencyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgencyPresenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind() call hit the exception above.
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.applyRecordTv = null;
    target.agencyLl = null;

    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}

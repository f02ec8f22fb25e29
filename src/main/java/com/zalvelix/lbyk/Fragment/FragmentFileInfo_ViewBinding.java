/*
 * Connects FragmentFileInfo's six text fields to views in an inflated layout and later releases
 * them. The constructor looks up each view by id in source and casts it to TextView, failing when
 * a view is absent or of another type. Unbind sets every field back to null.
 */
package com.zalvelix.lbyk.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FragmentFileInfo_ViewBinding implements Unbinder {
  private FragmentFileInfo target;

  public FragmentFileInfo_ViewBinding(FragmentFileInfo target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.joinTimeTv = Utils.findRequiredViewAsType(source, R.id.join_time_tv, "field 'joinTimeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFileInfo target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.jobTv = null;
    target.phoneNumTv = null;
    target.emailTv = null;
    target.joinTimeTv = null;
    target.remarkTv = null;
  }
}

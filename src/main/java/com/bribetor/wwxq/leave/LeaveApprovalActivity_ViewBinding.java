/*
 * Binds LeaveApprovalActivity's tab bar and pager. The one-argument constructor searches the
 * activity's decor view, the two-argument one finds and casts both required views into the
 * activity's fields, and unbind nulls them, throwing if called again.
 */
package com.bribetor.wwxq.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class LeaveApprovalActivity_ViewBinding implements Unbinder {
  private LeaveApprovalActivity target;

  @UiThread
  public LeaveApprovalActivity_ViewBinding(LeaveApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApprovalActivity_ViewBinding(LeaveApprovalActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // The id is vp_view while the field is vpView; the description names the field so a failed
    // lookup reports it.
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpView = null;
  }
}

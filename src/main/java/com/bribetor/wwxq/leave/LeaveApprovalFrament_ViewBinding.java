/*
 * Binds the fragment's pull-to-refresh list by its id on creation. unbind sets the field back to
 * null and throws if it is called a second time. The fragment's network callbacks check for that
 * null.
 */
package com.bribetor.wwxq.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LeaveApprovalFrament_ViewBinding implements Unbinder {
  private LeaveApprovalFrament target;

  @UiThread
  public LeaveApprovalFrament_ViewBinding(LeaveApprovalFrament target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApprovalFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

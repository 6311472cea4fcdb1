/*
 * Fills the eight view fields of a ChildViewHolder from a child-row view by id, and clears all of
 * them on unbind.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class DepartmentEvaluationAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private DepartmentEvaluationAdapter.ChildViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so the child layout must contain all eight ids.
   */
  @UiThread
  public DepartmentEvaluationAdapter$ChildViewHolder_ViewBinding(
      DepartmentEvaluationAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.tv_fcmynum = Utils.findRequiredViewAsType(source, R.id.tv_fcmynum, "field 'tv_fcmynum'", TextView.class);
    target.tv_fcmyrate = Utils.findRequiredViewAsType(source, R.id.tv_fcmyrate, "field 'tv_fcmyrate'", TextView.class);
    target.tv_jbmynum = Utils.findRequiredViewAsType(source, R.id.tv_jbmynum, "field 'tv_jbmynum'", TextView.class);
    target.tv_jbmyrate = Utils.findRequiredViewAsType(source, R.id.tv_jbmyrate, "field 'tv_jbmyrate'", TextView.class);
    target.tv_bmynum = Utils.findRequiredViewAsType(source, R.id.tv_bmynum, "field 'tv_bmynum'", TextView.class);
    target.tv_bmyrate = Utils.findRequiredViewAsType(source, R.id.tv_bmyrate, "field 'tv_bmyrate'", TextView.class);
    // The two divider views are kept as plain View, since the adapter only changes their
    // visibility.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentEvaluationAdapter.ChildViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fcmynum = null;
    target.tv_fcmyrate = null;
    target.tv_jbmynum = null;
    target.tv_jbmyrate = null;
    target.tv_bmynum = null;
    target.tv_bmyrate = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

/*
 * Fills the six view fields of a GroupViewHolder from a group-row view by id, and nulls them on
 * unbind.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class DepartmentEvaluationAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private DepartmentEvaluationAdapter.GroupViewHolder target;

  @UiThread
  public DepartmentEvaluationAdapter$GroupViewHolder_ViewBinding(
      DepartmentEvaluationAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type in the group layout makes the lookup throw when the holder
    // is created.
    target.tv_deptname = Utils.findRequiredViewAsType(source, R.id.tv_deptname, "field 'tv_deptname'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_pjnum = Utils.findRequiredViewAsType(source, R.id.tv_pjnum, "field 'tv_pjnum'", TextView.class);
    target.tv_myrate = Utils.findRequiredViewAsType(source, R.id.tv_myrate, "field 'tv_myrate'", TextView.class);
    // Divider views are plain View because the adapter toggles only their visibility.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentEvaluationAdapter.GroupViewHolder target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptname = null;
    target.tv_2 = null;
    target.tv_pjnum = null;
    target.tv_myrate = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

/*
 * Looks up the six views of one group row (four text views and two plain views) and stores them in
 * a GroupViewHolder. getGroupView creates the holder, and so this binding, once for each newly
 * inflated group row. unbind nulls the fields and may run only once.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PCWholeEventAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private PCWholeEventAdapter.GroupViewHolder target;

  @UiThread
  public PCWholeEventAdapter$GroupViewHolder_ViewBinding(PCWholeEventAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Lookups are limited to the group row passed as source, and any missing id throws here.
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_slNum = Utils.findRequiredViewAsType(source, R.id.tv_slNum, "field 'tv_slNum'", TextView.class);
    target.tv_bjNum = Utils.findRequiredViewAsType(source, R.id.tv_bjNum, "field 'tv_bjNum'", TextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PCWholeEventAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptName = null;
    target.tv_2 = null;
    target.tv_slNum = null;
    target.tv_bjNum = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

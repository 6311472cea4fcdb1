/*
 * Looks up the ten views inside one child row of PCWholeEventAdapter and stores them in a
 * ChildViewHolder: eight text views for the row's figures and two plain views. ButterKnife.bind,
 * called from the ChildViewHolder constructor, runs this once for each newly inflated child row.
 * unbind nulls the same ten fields and may be called only once.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PCWholeEventAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private PCWholeEventAdapter.ChildViewHolder target;

  @UiThread
  public PCWholeEventAdapter$ChildViewHolder_ViewBinding(PCWholeEventAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // source is the inflated child row, so ids are resolved only within that row, and a missing id
    // throws here instead of leaving a null field.
    target.tv_jbnum = Utils.findRequiredViewAsType(source, R.id.tv_jbnum, "field 'tv_jbnum'", TextView.class);
    target.tv_cnnum = Utils.findRequiredViewAsType(source, R.id.tv_cnnum, "field 'tv_cnnum'", TextView.class);
    target.tv_sbnum = Utils.findRequiredViewAsType(source, R.id.tv_sbnum, "field 'tv_sbnum'", TextView.class);
    target.tv_qtnum = Utils.findRequiredViewAsType(source, R.id.tv_qtnum, "field 'tv_qtnum'", TextView.class);
    target.tv_jbrate = Utils.findRequiredViewAsType(source, R.id.tv_jbrate, "field 'tv_jbrate'", TextView.class);
    target.tv_cnrate = Utils.findRequiredViewAsType(source, R.id.tv_cnrate, "field 'tv_cnrate'", TextView.class);
    target.tv_cntqrate = Utils.findRequiredViewAsType(source, R.id.tv_cntqrate, "field 'tv_cntqrate'", TextView.class);
    target.bjl_tv = Utils.findRequiredViewAsType(source, R.id.bjl_tv, "field 'bjl_tv'", TextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PCWholeEventAdapter.ChildViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jbnum = null;
    target.tv_cnnum = null;
    target.tv_sbnum = null;
    target.tv_qtnum = null;
    target.tv_jbrate = null;
    target.tv_cnrate = null;
    target.tv_cntqrate = null;
    target.bjl_tv = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

/*
 * Fills a duChaReportAdapter.GroupViewHolder from one group row's layout: it finds three TextViews
 * and two plain views by id, throwing if any is absent. unbind nulls the five fields and throws if
 * called twice.
 */
package com.bribetor.wwxq.e_vision_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class duChaReportAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private duChaReportAdapter.GroupViewHolder target;

  @UiThread
  public duChaReportAdapter$GroupViewHolder_ViewBinding(duChaReportAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Lookups are confined to the group row passed as source, so ids shared with child rows do not
    // clash.
    target.tv_deptname = Utils.findRequiredViewAsType(source, R.id.tv_deptname, "field 'tv_deptname'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_bjnum = Utils.findRequiredViewAsType(source, R.id.tv_bjnum, "field 'tv_bjnum'", TextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    duChaReportAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptname = null;
    target.tv_2 = null;
    target.tv_bjnum = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

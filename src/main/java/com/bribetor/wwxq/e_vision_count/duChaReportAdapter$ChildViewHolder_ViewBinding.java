/*
 * Fills a duChaReportAdapter.ChildViewHolder from one child row's inflated layout;
 * ButterKnife.bind in the holder's constructor reaches this class by its name. The constructor
 * looks up two plain views and nine TextViews by id, and throws if any is missing or a TextView id
 * is not a TextView. unbind nulls all eleven fields again and may run only once.
 */
package com.bribetor.wwxq.e_vision_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class duChaReportAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so a second unbind throws.
   */
  private duChaReportAdapter.ChildViewHolder target;

  @UiThread
  public duChaReportAdapter$ChildViewHolder_ViewBinding(duChaReportAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // source is the row's root view, so every lookup searches only within that row. view_1 and
    // view_2 are the views the adapter shows or hides for first and last children.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.tvJdcq = Utils.findRequiredViewAsType(source, R.id.tv_jdcq, "field 'tvJdcq'", TextView.class);
    target.tvClcq = Utils.findRequiredViewAsType(source, R.id.tv_clcq, "field 'tvClcq'", TextView.class);
    target.tvClbq = Utils.findRequiredViewAsType(source, R.id.tv_clbq, "field 'tvClbq'", TextView.class);
    target.tvZtgq = Utils.findRequiredViewAsType(source, R.id.tv_ztgq, "field 'tvZtgq'", TextView.class);
    target.tvYjbt = Utils.findRequiredViewAsType(source, R.id.tv_yjbt, "field 'tvYjbt'", TextView.class);
    target.tvDcbz = Utils.findRequiredViewAsType(source, R.id.tv_dcbz, "field 'tvDcbz'", TextView.class);
    target.tvLcyc = Utils.findRequiredViewAsType(source, R.id.tv_lcyc, "field 'tvLcyc'", TextView.class);
    target.tvSxcq = Utils.findRequiredViewAsType(source, R.id.tv_sxcq, "field 'tvSxcq'", TextView.class);
    target.tvZqgd = Utils.findRequiredViewAsType(source, R.id.tv_zqgd, "field 'tvZqgd'", TextView.class);
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    duChaReportAdapter.ChildViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_1 = null;
    target.tvJdcq = null;
    target.tvClcq = null;
    target.tvClbq = null;
    target.tvZtgq = null;
    target.tvYjbt = null;
    target.tvDcbz = null;
    target.tvLcyc = null;
    target.tvSxcq = null;
    target.tvZqgd = null;
    target.view_2 = null;
  }
}

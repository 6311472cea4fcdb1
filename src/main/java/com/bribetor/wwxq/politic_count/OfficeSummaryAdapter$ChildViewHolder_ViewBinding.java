/*
 * Fills the nine view fields of OfficeSummaryAdapter.ChildViewHolder from an inflated child row:
 * seven text views for rates and figures, plus view_1 and view_2, whose visibility the adapter
 * switches. unbind nulls each field and may be called only once.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class OfficeSummaryAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private OfficeSummaryAdapter.ChildViewHolder target;

  @UiThread
  public OfficeSummaryAdapter$ChildViewHolder_ViewBinding(OfficeSummaryAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView. The message names the field, so a layout change that drops an id fails at bind
    // time rather than later at setText.
    target.tv_bjrate = Utils.findRequiredViewAsType(source, R.id.tv_bjrate, "field 'tv_bjrate'", TextView.class);
    target.tv_bjtqrate = Utils.findRequiredViewAsType(source, R.id.tv_bjtqrate, "field 'tv_bjtqrate'", TextView.class);
    target.tv_cntqrate = Utils.findRequiredViewAsType(source, R.id.tv_cntqrate, "field 'tv_cntqrate'", TextView.class);
    target.tv_cqnum = Utils.findRequiredViewAsType(source, R.id.tv_cqnum, "field 'tv_cqnum'", TextView.class);
    target.tv_jbbjrate = Utils.findRequiredViewAsType(source, R.id.tv_jbbjrate, "field 'tv_jbbjrate'", TextView.class);
    target.tv_cnbjrate = Utils.findRequiredViewAsType(source, R.id.tv_cnbjrate, "field 'tv_cnbjrate'", TextView.class);
    target.tv_ystime = Utils.findRequiredViewAsType(source, R.id.tv_ystime, "field 'tv_ystime'", TextView.class);
    // view_1 and view_2 are plain View fields, so no type check is needed, only the presence
    // check.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeSummaryAdapter.ChildViewHolder target = this.target;
    // The stored target is cleared before the fields, so a repeated unbind throws at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tv_bjrate = null;
    target.tv_bjtqrate = null;
    target.tv_cntqrate = null;
    target.tv_cqnum = null;
    target.tv_jbbjrate = null;
    target.tv_cnbjrate = null;
    target.tv_ystime = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

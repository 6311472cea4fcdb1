/*
 * Fills the six view fields of OfficeSummaryAdapter.GroupViewHolder from an inflated group row:
 * department name, the tv_2 label, the two count fields, and view_1 and view_2. unbind nulls them
 * and throws if called again.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class OfficeSummaryAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private OfficeSummaryAdapter.GroupViewHolder target;

  @UiThread
  public OfficeSummaryAdapter$GroupViewHolder_ViewBinding(OfficeSummaryAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view is not a TextView.
    target.tv_deptname = Utils.findRequiredViewAsType(source, R.id.tv_deptname, "field 'tv_deptname'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_slnum = Utils.findRequiredViewAsType(source, R.id.tv_slnum, "field 'tv_slnum'", TextView.class);
    target.tv_bjnum = Utils.findRequiredViewAsType(source, R.id.tv_bjnum, "field 'tv_bjnum'", TextView.class);
    // Only presence is checked here, because these fields are declared as plain View.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeSummaryAdapter.GroupViewHolder target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptname = null;
    target.tv_2 = null;
    target.tv_slnum = null;
    target.tv_bjnum = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

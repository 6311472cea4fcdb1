/*
 * Generated ButterKnife binding that fills each view field of
 * ExpandableListViewInAdapter.ChildViewHolder from a child row and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by name, which must stay the
 * holder's binary name plus _ViewBinding, and then calls this constructor. unbind releases the
 * fields once.
 */
package com.bribetor.wwxq.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class ExpandableListViewInAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ExpandableListViewInAdapter.ChildViewHolder target;

  @UiThread
  public ExpandableListViewInAdapter$ChildViewHolder_ViewBinding(ExpandableListViewInAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Looks up the id inside source and casts it. A missing view or a wrong type throws an
    // IllegalStateException naming the field through this description string, so the child layout
    // must contain every id listed here.
    target.tv_rydg_score = Utils.findRequiredViewAsType(source, R.id.tv_rydg_score, "field 'tv_rydg_score'", TextView.class);
    target.tv_sxjz_score = Utils.findRequiredViewAsType(source, R.id.tv_sxjz_score, "field 'tv_sxjz_score'", TextView.class);
    target.tv_zcxxxc_score = Utils.findRequiredViewAsType(source, R.id.tv_zcxxxc_score, "field 'tv_zcxxxc_score'", TextView.class);
    target.tv_ckfw_score = Utils.findRequiredViewAsType(source, R.id.tv_ckfw_score, "field 'tv_ckfw_score'", TextView.class);
    target.tv_yhbslc_score = Utils.findRequiredViewAsType(source, R.id.tv_yhbslc_score, "field 'tv_yhbslc_score'", TextView.class);
    target.tv_tsjb_score = Utils.findRequiredViewAsType(source, R.id.tv_tsjb_score, "field 'tv_tsjb_score'", TextView.class);
    target.tv_ysblsx_score = Utils.findRequiredViewAsType(source, R.id.tv_ysblsx_score, "field 'tv_ysblsx_score'", TextView.class);
    target.tv_wsys_score = Utils.findRequiredViewAsType(source, R.id.tv_wsys_score, "field 'tv_wsys_score'", TextView.class);
    target.tv_bjl_score = Utils.findRequiredViewAsType(source, R.id.tv_bjl_score, "field 'tv_bjl_score'", TextView.class);
    target.tv_pxsy_score = Utils.findRequiredViewAsType(source, R.id.tv_pxsy_score, "field 'tv_pxsy_score'", TextView.class);
    target.tv_jbdf_score = Utils.findRequiredViewAsType(source, R.id.tv_jbdf_score, "field 'tv_jbdf_score'", TextView.class);
    target.tv_fhdf_score = Utils.findRequiredViewAsType(source, R.id.tv_fhdf_score, "field 'tv_fhdf_score'", TextView.class);
    target.tv_zhdf_score = Utils.findRequiredViewAsType(source, R.id.tv_zhdf_score, "field 'tv_zhdf_score'", TextView.class);
    // The two separators are plain Views, so no cast is needed.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListViewInAdapter.ChildViewHolder target = this.target;
    // Each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tv_rydg_score = null;
    target.tv_sxjz_score = null;
    target.tv_zcxxxc_score = null;
    target.tv_ckfw_score = null;
    target.tv_yhbslc_score = null;
    target.tv_tsjb_score = null;
    target.tv_ysblsx_score = null;
    target.tv_wsys_score = null;
    target.tv_bjl_score = null;
    target.tv_pxsy_score = null;
    target.tv_jbdf_score = null;
    target.tv_fhdf_score = null;
    target.tv_zhdf_score = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

/*
 * Connects a ChildViewHolder to the views of one inflated child row and later releases them.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor, which looks up each annotated view by id under the given root and assigns it to the
 * holder's field. unbind then nulls the same fields, and it may succeed only once per constructor
 * call.
 */
package com.bribetor.wwxq.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class UserEvaluationContentAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private UserEvaluationContentAdapter.ChildViewHolder target;

  @UiThread
  public UserEvaluationContentAdapter$ChildViewHolder_ViewBinding(UserEvaluationContentAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into the message, so a layout lacking one of these ids fails at bind time rather
    // than later in the adapter.
    target.tv_dwmc_score = Utils.findRequiredViewAsType(source, R.id.tv_dwmc_score, "field 'tv_dwmc_score'", TextView.class);
    target.tv_jbdf_score = Utils.findRequiredViewAsType(source, R.id.tv_jbdf_score, "field 'tv_jbdf_score'", TextView.class);
    target.tv_gzsj_score = Utils.findRequiredViewAsType(source, R.id.tv_gzsj_score, "field 'tv_gzsj_score'", TextView.class);
    target.tv_fwtd_score = Utils.findRequiredViewAsType(source, R.id.tv_fwtd_score, "field 'tv_fwtd_score'", TextView.class);
    target.tv_gzjv_score = Utils.findRequiredViewAsType(source, R.id.tv_gzjv_score, "field 'tv_gzjv_score'", TextView.class);
    target.tv_kqgl_score = Utils.findRequiredViewAsType(source, R.id.tv_kqgl_score, "field 'tv_kqgl_score'", TextView.class);
    target.tv_xcgl_score = Utils.findRequiredViewAsType(source, R.id.tv_xcgl_score, "field 'tv_xcgl_score'", TextView.class);
    target.tv_wsbj_score = Utils.findRequiredViewAsType(source, R.id.tv_wsbj_score, "field 'tv_wsbj_score'", TextView.class);
    target.tv_xxpx_score = Utils.findRequiredViewAsType(source, R.id.tv_xxpx_score, "field 'tv_xxpx_score'", TextView.class);
    target.tv_pxsy_score = Utils.findRequiredViewAsType(source, R.id.tv_pxsy_score, "field 'tv_pxsy_score'", TextView.class);
    target.tv_jfhj_score = Utils.findRequiredViewAsType(source, R.id.tv_jfhj_score, "field 'tv_jfhj_score'", TextView.class);
    target.tv_kfhj_score = Utils.findRequiredViewAsType(source, R.id.tv_kfhj_score, "field 'tv_kfhj_score'", TextView.class);
    // These two are fetched as plain View with no type check, since the adapter only toggles their
    // visibility.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvaluationContentAdapter.ChildViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so a holder kept after
    // unbinding no longer pins the layout.
    target.tv_dwmc_score = null;
    target.tv_jbdf_score = null;
    target.tv_gzsj_score = null;
    target.tv_fwtd_score = null;
    target.tv_gzjv_score = null;
    target.tv_kqgl_score = null;
    target.tv_xcgl_score = null;
    target.tv_wsbj_score = null;
    target.tv_xxpx_score = null;
    target.tv_pxsy_score = null;
    target.tv_jfhj_score = null;
    target.tv_kfhj_score = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

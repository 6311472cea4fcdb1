/*
 * Binds the eight count TextViews and the two plain views of ServerAdapter.ChildViewHolder to a
 * child row and clears them on unbind. It has only the constructor that takes an explicit source
 * view, because a holder has no window; ChildViewHolder's constructor binds it to the row that
 * getChildView inflated.
 */
package com.bribetor.wwxq.serverstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class ServerAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ServerAdapter.ChildViewHolder target;

  @UiThread
  public ServerAdapter$ChildViewHolder_ViewBinding(ServerAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.tv_tsNum = Utils.findRequiredViewAsType(source, R.id.tv_tsNum, "field 'tv_tsNum'", TextView.class);
    target.tv_zxNum = Utils.findRequiredViewAsType(source, R.id.tv_zxNum, "field 'tv_zxNum'", TextView.class);
    target.tv_jyNum = Utils.findRequiredViewAsType(source, R.id.tv_jyNum, "field 'tv_jyNum'", TextView.class);
    target.tv_qzNum = Utils.findRequiredViewAsType(source, R.id.tv_qzNum, "field 'tv_qzNum'", TextView.class);
    target.tv_jbNum = Utils.findRequiredViewAsType(source, R.id.tv_jbNum, "field 'tv_jbNum'", TextView.class);
    target.tv_qtNum = Utils.findRequiredViewAsType(source, R.id.tv_qtNum, "field 'tv_qtNum'", TextView.class);
    target.tv_yqNum = Utils.findRequiredViewAsType(source, R.id.tv_yqNum, "field 'tv_yqNum'", TextView.class);
    target.tv_cxpzNum = Utils.findRequiredViewAsType(source, R.id.tv_cxpzNum, "field 'tv_cxpzNum'", TextView.class);
    // view_1 and view_2 are fetched as plain View with no type check, since the adapter only
    // toggles their visibility.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerAdapter.ChildViewHolder target = this.target;
    // Each binding can be released once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tsNum = null;
    target.tv_zxNum = null;
    target.tv_jyNum = null;
    target.tv_qzNum = null;
    target.tv_jbNum = null;
    target.tv_qtNum = null;
    target.tv_yqNum = null;
    target.tv_cxpzNum = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

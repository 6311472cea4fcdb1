/*
 * Binds the tv_deptName, tv_2, tv_sqNum and tv_hfNum TextViews and two plain views of
 * ServerAdapter.GroupViewHolder to a group row, and nulls them again in unbind, which throws if
 * called twice.
 */
package com.bribetor.wwxq.serverstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class ServerAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ServerAdapter.GroupViewHolder target;

  @UiThread
  public ServerAdapter$GroupViewHolder_ViewBinding(ServerAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    // ServerAdapter also looks up tv_2 itself in getGroupView and keeps that result in its own
    // field.
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_sqNum = Utils.findRequiredViewAsType(source, R.id.tv_sqNum, "field 'tv_sqNum'", TextView.class);
    target.tv_hfNum = Utils.findRequiredViewAsType(source, R.id.tv_hfNum, "field 'tv_hfNum'", TextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptName = null;
    target.tv_2 = null;
    target.tv_sqNum = null;
    target.tv_hfNum = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

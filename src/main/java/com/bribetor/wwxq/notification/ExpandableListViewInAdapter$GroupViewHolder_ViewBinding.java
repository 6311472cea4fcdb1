/*
 * Generated ButterKnife binding for ExpandableListViewInAdapter.GroupViewHolder: the constructor
 * fills the four text fields and two separator views from a group row, and unbind clears them
 * once, throwing if called again.
 */
package com.bribetor.wwxq.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class ExpandableListViewInAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ExpandableListViewInAdapter.GroupViewHolder target;

  @UiThread
  public ExpandableListViewInAdapter$GroupViewHolder_ViewBinding(ExpandableListViewInAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each required id must exist in the group layout or binding throws an IllegalStateException
    // naming the field; tv_4 is not bound here.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListViewInAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_5 = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

/*
 * Fills ChildViewHolder's container and two marker views from the inflated child row, and sets
 * those fields to null on unbind. A missing id fails with an error naming the field. view_1 and
 * view_2 are fetched as plain views with no type check, while contain_ll must be a LinearLayout.
 * Calling unbind twice throws.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PCRightAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private PCRightAdapter.ChildViewHolder target;

  @UiThread
  public PCRightAdapter$ChildViewHolder_ViewBinding(PCRightAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.contain_ll = Utils.findRequiredViewAsType(source, R.id.contain_ll, "field 'contain_ll'", LinearLayout.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PCRightAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contain_ll = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}

/*
 * Connects PCRightActivity's four view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * fails with an error naming the field if the id is missing or the view is of another type. A
 * second unbind throws, because target is set to null on the first.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PCRightActivity_ViewBinding implements Unbinder {
  private PCRightActivity target;

  @UiThread
  public PCRightActivity_ViewBinding(PCRightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCRightActivity_ViewBinding(PCRightActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.expand_lv, "field 'list'", ExpandableListView.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    target.summary1_tv = Utils.findRequiredViewAsType(source, R.id.summary1_tv, "field 'summary1_tv'", TextView.class);
    target.summary2_tv = Utils.findRequiredViewAsType(source, R.id.summary2_tv, "field 'summary2_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCRightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.empty_tv = null;
    target.summary1_tv = null;
    target.summary2_tv = null;
  }
}

/*
 * Binds SupervisionActivity's list field to the PullToRefreshListView with id list and clears it
 * again in unbind.
 */
package com.bribetor.wwxq.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SupervisionActivity_ViewBinding implements Unbinder {
  private SupervisionActivity target;

  @UiThread
  public SupervisionActivity_ViewBinding(SupervisionActivity target) {
    // Without a given root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisionActivity_ViewBinding(SupervisionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a PullToRefreshListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisionActivity target = this.target;
    // Clearing target makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

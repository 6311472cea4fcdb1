/*
 * Binds the fragment's pull-to-refresh list from the inflated view passed in and clears it on
 * unbind. The fragment calls unbind from onDestroyView, and after that its list field is null.
 */
package com.bribetor.wwxq.e_vision_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EVCountFragment_ViewBinding implements Unbinder {
  private EVCountFragment target;

  @UiThread
  public EVCountFragment_ViewBinding(EVCountFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVCountFragment target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

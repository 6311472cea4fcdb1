/*
 * Binds ElectronicSupervisionFragment's PullToRefreshListView field from the inflated view and
 * clears it again on unbind. The fragment calls the constructor through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package com.bribetor.wwxq.e_supervision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ElectronicSupervisionFragment_ViewBinding implements Unbinder {
  private ElectronicSupervisionFragment target;

  @UiThread
  public ElectronicSupervisionFragment_ViewBinding(ElectronicSupervisionFragment target,
      View source) {
    this.target = target;

    // Throws if R.id.list is missing from the layout or is not a PullToRefreshListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicSupervisionFragment target = this.target;
    // A second unbind throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

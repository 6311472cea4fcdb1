/*
 * Binds the activity's list field to the R.id.list view and clears it again on unbind.
 */
package com.bribetor.wwxq.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DataListBaseActivity_ViewBinding implements Unbinder {
  private DataListBaseActivity target;

  @UiThread
  public DataListBaseActivity_ViewBinding(DataListBaseActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataListBaseActivity_ViewBinding(DataListBaseActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a PullToRefreshListView; the string names the
    // field in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataListBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

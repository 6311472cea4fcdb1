/*
 * Binds the activity's list field to the PullToRefreshListView with id list. The view is found
 * under the given root view or, with the one-argument constructor, under the window's decor view,
 * and a missing view makes the lookup throw.
 */
package com.bribetor.wwxq.data_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DataQueryActivity_ViewBinding implements Unbinder {
  private DataQueryActivity target;

  @UiThread
  public DataQueryActivity_ViewBinding(DataQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataQueryActivity_ViewBinding(DataQueryActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  /**
   * Clears the field once; a second unbind throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

package com.bribetor.wwxq.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TODOActivity_ViewBinding implements Unbinder {
  private TODOActivity target;

  @UiThread
  public TODOActivity_ViewBinding(TODOActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TODOActivity_ViewBinding(TODOActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TODOActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

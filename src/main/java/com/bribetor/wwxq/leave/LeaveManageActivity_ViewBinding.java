/*
 * Connects LeaveManageActivity to its views. It finds the list and the new-request TextView and
 * routes clicks on that view to new_tvClick through a debouncing listener. unbind reverses this:
 * it nulls both fields and removes the listener. A second unbind throws.
 */
package com.bribetor.wwxq.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LeaveManageActivity_ViewBinding implements Unbinder {
  private LeaveManageActivity target;

  private View newTvView;

  @UiThread
  public LeaveManageActivity_ViewBinding(LeaveManageActivity target) {
    // With only the activity given, the whole window's decor view is the root searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveManageActivity_ViewBinding(final LeaveManageActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.new_tv, "field 'new_tv' and method 'new_tvClick'");
    target.new_tv = Utils.castView(view, R.id.new_tv, "field 'new_tv'", TextView.class);
    // The clicked view is kept apart from the activity's field so unbind can still remove its
    // listener after setting new_tv to null.
    newTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.new_tvClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.list = null;
    target.new_tv = null;

    newTvView.setOnClickListener(null);
    newTvView = null;
  }
}

/*
 * Binds the detail screen's views to the activity's fields. The constructor looks up the top
 * panel, tab strip and pager by id in the given root view and assigns them; unbind clears them
 * again. The one-argument constructor uses the window's decor view as that root, so it must run
 * after the activity's layout is set.
 */
package com.bribetor.wwxq.e_vision_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.view.TopPanel;

public class EVCountDetailActivity_ViewBinding implements Unbinder {
  private EVCountDetailActivity target;

  @UiThread
  public EVCountDetailActivity_ViewBinding(EVCountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EVCountDetailActivity_ViewBinding(EVCountDetailActivity target, View source) {
    this.target = target;

    target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", TopPanel.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVCountDetailActivity target = this.target;
    // Target is cleared before the fields, so a second unbind finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topPanel = null;
    target.tabs = null;
    target.vpView = null;
  }
}

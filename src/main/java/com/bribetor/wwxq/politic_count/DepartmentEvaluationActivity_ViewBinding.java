/*
 * Binds the activity's tabs and vpView fields to views found by id, and clears them again on
 * unbind.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class DepartmentEvaluationActivity_ViewBinding implements Unbinder {
  private DepartmentEvaluationActivity target;

  @UiThread
  public DepartmentEvaluationActivity_ViewBinding(DepartmentEvaluationActivity target) {
    // Searches the whole window through its decor view, so the ids can sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentEvaluationActivity_ViewBinding(DepartmentEvaluationActivity target,
      View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentEvaluationActivity target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpView = null;
  }
}

/*
 * Binds the fragment's expand_lv and empty_tv fields from its inflated view and nulls them on
 * unbind, which is how the fragment's callbacks detect a destroyed view.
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

public class DepartmentEvaluationFrament_ViewBinding implements Unbinder {
  private DepartmentEvaluationFrament target;

  @UiThread
  public DepartmentEvaluationFrament_ViewBinding(DepartmentEvaluationFrament target, View source) {
    this.target = target;

    target.expand_lv = Utils.findRequiredViewAsType(source, R.id.expand_lv, "field 'expand_lv'", ExpandableListView.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentEvaluationFrament target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expand_lv = null;
    target.empty_tv = null;
  }
}

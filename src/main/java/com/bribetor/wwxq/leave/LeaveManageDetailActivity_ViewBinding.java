/*
 * Connects each @BindView field of LeaveManageDetailActivity to its view and disconnects them
 * again. The constructors look up all sixteen ids under a root view and assign the results
 * straight into the activity's fields. unbind later sets those same fields to null. Binding
 * therefore only works once the activity's layout has been set.
 */
package com.bribetor.wwxq.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class LeaveManageDetailActivity_ViewBinding implements Unbinder {
  private LeaveManageDetailActivity target;

  @UiThread
  public LeaveManageDetailActivity_ViewBinding(LeaveManageDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveManageDetailActivity_ViewBinding(LeaveManageDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is missing from the
    // layout or the view has a different type.
    target.shyj_ll = Utils.findRequiredViewAsType(source, R.id.shyj_ll, "field 'shyj_ll'", LinearLayout.class);
    target.shyj_pepple_tv = Utils.findRequiredViewAsType(source, R.id.shyj_pepple_tv, "field 'shyj_pepple_tv'", TextView.class);
    target.shyj_contnt_tv = Utils.findRequiredViewAsType(source, R.id.shyj_contnt_tv, "field 'shyj_contnt_tv'", TextView.class);
    target.shyj_date_tv = Utils.findRequiredViewAsType(source, R.id.shyj_date_tv, "field 'shyj_date_tv'", TextView.class);
    target.spyj_ll = Utils.findRequiredViewAsType(source, R.id.spyj_ll, "field 'spyj_ll'", LinearLayout.class);
    target.spyj_pepple_tv = Utils.findRequiredViewAsType(source, R.id.spyj_pepple_tv, "field 'spyj_pepple_tv'", TextView.class);
    target.spyj_contnt_tv = Utils.findRequiredViewAsType(source, R.id.spyj_contnt_tv, "field 'spyj_contnt_tv'", TextView.class);
    target.spyj_date_tv = Utils.findRequiredViewAsType(source, R.id.spyj_date_tv, "field 'spyj_date_tv'", TextView.class);
    target.state_iv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'state_iv'", ImageView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
    target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    target.revoke_tv = Utils.findRequiredViewAsType(source, R.id.revoke_tv, "field 'revoke_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveManageDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above.
    this.target = null;

    // From here on, activity code that touches a bound field gets null.
    target.shyj_ll = null;
    target.shyj_pepple_tv = null;
    target.shyj_contnt_tv = null;
    target.shyj_date_tv = null;
    target.spyj_ll = null;
    target.spyj_pepple_tv = null;
    target.spyj_contnt_tv = null;
    target.spyj_date_tv = null;
    target.state_iv = null;
    target.state_tv = null;
    target.name_tv = null;
    target.type_tv = null;
    target.start_date_tv = null;
    target.end_date_tv = null;
    target.info_tv = null;
    target.revoke_tv = null;
  }
}

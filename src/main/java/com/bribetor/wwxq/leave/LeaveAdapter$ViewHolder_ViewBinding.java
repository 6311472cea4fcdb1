/*
 * Connects one LeaveAdapter row holder to its five child views: the constructor finds and casts
 * each required view under the row root and writes it into the holder, and unbind clears them,
 * throwing if called a second time.
 */
package com.bribetor.wwxq.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class LeaveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveAdapter.ViewHolder target;

  /**
   * There is no window to search here, so only this two-argument form exists;
   * ButterKnife.bind(this, view) in the holder reaches it with the inflated row as source.
   */
  @UiThread
  public LeaveAdapter$ViewHolder_ViewBinding(LeaveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.type_iv = null;
    target.info_tv = null;
    target.state_tv = null;
    target.date_tv = null;
  }
}

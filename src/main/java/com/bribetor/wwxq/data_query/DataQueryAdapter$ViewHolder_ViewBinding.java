/*
 * Fills the four TextView fields of a DataQueryAdapter row holder from the row view passed in,
 * each found by its matching id. The lookup throws if a required view is missing.
 */
package com.bribetor.wwxq.data_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class DataQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataQueryAdapter.ViewHolder target;

  /**
   * Called when ButterKnife.bind runs in the holder's constructor.
   */
  @UiThread
  public DataQueryAdapter$ViewHolder_ViewBinding(DataQueryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.date_describe_tv = Utils.findRequiredViewAsType(source, R.id.date_describe_tv, "field 'date_describe_tv'", TextView.class);
  }

  /**
   * Nulls the four fields and drops the holder reference. Calling it again throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataQueryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.state_tv = null;
    target.date_tv = null;
    target.date_describe_tv = null;
  }
}

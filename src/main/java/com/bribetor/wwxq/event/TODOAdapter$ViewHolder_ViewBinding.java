package com.bribetor.wwxq.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class TODOAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TODOAdapter.ViewHolder target;

  @UiThread
  public TODOAdapter$ViewHolder_ViewBinding(TODOAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, naming the
    // field in the message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.date_describe_tv = Utils.findRequiredViewAsType(source, R.id.date_describe_tv, "field 'date_describe_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally before the reference is cleared, so a repeated unbind throws.
    TODOAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.state_tv = null;
    target.date_tv = null;
    target.date_describe_tv = null;
  }
}

/*
 * Fills the three TextView fields of a SupervisionAdapter row holder from the inflated row view
 * and sets them to null again in unbind. It is run through ButterKnife.bind in the holder's
 * constructor.
 */
package com.bribetor.wwxq.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class SupervisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupervisionAdapter.ViewHolder target;

  @UiThread
  public SupervisionAdapter$ViewHolder_ViewBinding(SupervisionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is made under the given row view, and a missing id or wrong type throws.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisionAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.state_tv = null;
    target.date_tv = null;
  }
}

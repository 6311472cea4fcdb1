/*
 * Assigns the menu activity's list field, from the window's decor view or from a given root, and
 * nulls it again on unbind. Unbind may run once; a second call throws because target is already
 * cleared.
 */
package com.bribetor.wwxq.e_vision_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class EVisionCountActivity_ViewBinding implements Unbinder {
  private EVisionCountActivity target;

  @UiThread
  public EVisionCountActivity_ViewBinding(EVisionCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EVisionCountActivity_ViewBinding(EVisionCountActivity target, View source) {
    this.target = target;

    // R.id.list must exist in the layout set before binding, or the lookup fails and its error
    // names the quoted field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVisionCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

/*
 * Finds the ListView with id list in PoliticCountActivity's window and stores it in the activity's
 * list field. unbind nulls that field again and throws if called a second time.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PoliticCountActivity_ViewBinding implements Unbinder {
  private PoliticCountActivity target;

  @UiThread
  public PoliticCountActivity_ViewBinding(PoliticCountActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliticCountActivity_ViewBinding(PoliticCountActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}

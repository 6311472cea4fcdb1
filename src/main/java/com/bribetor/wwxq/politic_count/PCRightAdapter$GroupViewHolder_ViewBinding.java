/*
 * Fills GroupViewHolder's four text views and its spacer from an inflated group row, and sets them
 * to null on unbind. A missing id or a wrong view type fails with an error naming the field, and
 * the spacer is fetched as a plain view. unbind may run only once; a second call throws because
 * target has already been cleared.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PCRightAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private PCRightAdapter.GroupViewHolder target;

  @UiThread
  public PCRightAdapter$GroupViewHolder_ViewBinding(PCRightAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.zy_tv = Utils.findRequiredViewAsType(source, R.id.zy_tv, "field 'zy_tv'", TextView.class);
    target.bj_tv = Utils.findRequiredViewAsType(source, R.id.bj_tv, "field 'bj_tv'", TextView.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PCRightAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_2 = null;
    target.zy_tv = null;
    target.bj_tv = null;
    target.space = null;
  }
}

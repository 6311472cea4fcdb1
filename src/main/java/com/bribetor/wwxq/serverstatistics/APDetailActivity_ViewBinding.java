/*
 * Connects APDetailActivity's seventeen TextView fields to views in a layout and clears them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one accepts any root view, and every field is looked up by its id and typed as TextView. unbind
 * releases the activity reference first, then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.bribetor.wwxq.serverstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class APDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; null after unbind, which is how a repeated unbind is detected.
   */
  private APDetailActivity target;

  @UiThread
  public APDetailActivity_ViewBinding(APDetailActivity target) {
    // The decor view contains the content view, so this constructor works only after
    // setContentView has filled the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public APDetailActivity_ViewBinding(APDetailActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is absent from source.
    target.sqTitle_tv = Utils.findRequiredViewAsType(source, R.id.sqTitle_tv, "field 'sqTitle_tv'", TextView.class);
    target.areaName_tv = Utils.findRequiredViewAsType(source, R.id.areaName_tv, "field 'areaName_tv'", TextView.class);
    target.sqType_tv = Utils.findRequiredViewAsType(source, R.id.sqType_tv, "field 'sqType_tv'", TextView.class);
    target.sqResource_tv = Utils.findRequiredViewAsType(source, R.id.sqResource_tv, "field 'sqResource_tv'", TextView.class);
    target.sqNo_tv = Utils.findRequiredViewAsType(source, R.id.sqNo_tv, "field 'sqNo_tv'", TextView.class);
    target.sqUserName_tv = Utils.findRequiredViewAsType(source, R.id.sqUserName_tv, "field 'sqUserName_tv'", TextView.class);
    target.sqPhoneNo_tv = Utils.findRequiredViewAsType(source, R.id.sqPhoneNo_tv, "field 'sqPhoneNo_tv'", TextView.class);
    target.sqDate_tv = Utils.findRequiredViewAsType(source, R.id.sqDate_tv, "field 'sqDate_tv'", TextView.class);
    target.sqContent_tv = Utils.findRequiredViewAsType(source, R.id.sqContent_tv, "field 'sqContent_tv'", TextView.class);
    target.zbDepartName_tv = Utils.findRequiredViewAsType(source, R.id.zbDepartName_tv, "field 'zbDepartName_tv'", TextView.class);
    target.zbDate_tv = Utils.findRequiredViewAsType(source, R.id.zbDate_tv, "field 'zbDate_tv'", TextView.class);
    target.zbMessage_tv = Utils.findRequiredViewAsType(source, R.id.zbMessage_tv, "field 'zbMessage_tv'", TextView.class);
    target.handingDate_tv = Utils.findRequiredViewAsType(source, R.id.handingDate_tv, "field 'handingDate_tv'", TextView.class);
    target.replyType_tv = Utils.findRequiredViewAsType(source, R.id.replyType_tv, "field 'replyType_tv'", TextView.class);
    target.replyDate_tv = Utils.findRequiredViewAsType(source, R.id.replyDate_tv, "field 'replyDate_tv'", TextView.class);
    target.replyContent_tv = Utils.findRequiredViewAsType(source, R.id.replyContent_tv, "field 'replyContent_tv'", TextView.class);
    target.replyAsses_tv = Utils.findRequiredViewAsType(source, R.id.replyAsses_tv, "field 'replyAsses_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    APDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, using the local copy for the nulling below, so the binding no
    // longer refers to the activity.
    this.target = null;

    // After this, any code that still touches these fields, such as settUIData, would meet null
    // views.
    target.sqTitle_tv = null;
    target.areaName_tv = null;
    target.sqType_tv = null;
    target.sqResource_tv = null;
    target.sqNo_tv = null;
    target.sqUserName_tv = null;
    target.sqPhoneNo_tv = null;
    target.sqDate_tv = null;
    target.sqContent_tv = null;
    target.zbDepartName_tv = null;
    target.zbDate_tv = null;
    target.zbMessage_tv = null;
    target.handingDate_tv = null;
    target.replyType_tv = null;
    target.replyDate_tv = null;
    target.replyContent_tv = null;
    target.replyAsses_tv = null;
  }
}

/*
 * Connects PersonalCenterActivity's four clickable views to its handlers. The three rows share
 * viewClick and the exit text calls exitClick, each through a DebouncingOnClickListener that drops
 * rapid repeat clicks. Each view is kept in its own field so unbind can remove its listener.
 */
package com.bribetor.wwxq.sys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  /**
   * The four view fields exist only so unbind can detach the listeners; the activity holds no
   * references to these views.
   */
  private View view2131230925;

  private View view2131230976;

  private View view2131230921;

  private View view2131230854;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // One local variable is reused for each lookup in turn, and the field assignment right after
    // each lookup is what keeps that view.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'viewClick'");
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_ll, "method 'viewClick'");
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'viewClick'");
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // All lookups are required, so a layout missing any of the four ids fails at bind time rather
    // than at click time.
    view = Utils.findRequiredView(source, R.id.exit_tv, "method 'exitClick'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the listeners are removed, so a second call throws at the check
    // above.
    this.target = null;

    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
  }
}

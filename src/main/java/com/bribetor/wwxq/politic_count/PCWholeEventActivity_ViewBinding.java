/*
 * Wires PCWholeEventActivity to its layout. The constructor looks up nine views by id and stores
 * them in the activity's fields. It then attaches click listeners to five more views, and each
 * listener forwards to the matching click method on the activity. Each clickable view is kept in
 * its own field so that unbind can later remove its listener. The constructor needs the activity's
 * content view to be in place already, and unbind may run only once; after it, the activity's
 * bound fields are null.
 */
package com.bribetor.wwxq.politic_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class PCWholeEventActivity_ViewBinding implements Unbinder {
  private PCWholeEventActivity target;

  private View view2131231142;

  private View view2131231283;

  private View view2131230946;

  private View view2131231289;

  private View view2131230751;

  @UiThread
  public PCWholeEventActivity_ViewBinding(PCWholeEventActivity target) {
    // Searches from the window's decor view, so a matching id anywhere in the activity's window is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCWholeEventActivity_ViewBinding(final PCWholeEventActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source instead of returning null, so a
    // layout missing any of these ids fails here rather than at first use.
    target.today_v = Utils.findRequiredView(source, R.id.today_v, "field 'today_v'");
    target.week_v = Utils.findRequiredView(source, R.id.week_v, "field 'week_v'");
    target.month_v = Utils.findRequiredView(source, R.id.month_v, "field 'month_v'");
    target.year_v = Utils.findRequiredView(source, R.id.year_v, "field 'year_v'");
    target.all_v = Utils.findRequiredView(source, R.id.all_v, "field 'all_v'");
    target.expand_lv = Utils.findRequiredViewAsType(source, R.id.expand_lv, "field 'expand_lv'", ExpandableListView.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    target.summary1_tv = Utils.findRequiredViewAsType(source, R.id.summary1_tv, "field 'summary1_tv'", TextView.class);
    target.summary2_tv = Utils.findRequiredViewAsType(source, R.id.summary2_tv, "field 'summary2_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_tv, "method 'today_tvClick'");
    view2131231142 = view;
    // After a click is handled, the debouncing listener ignores further clicks on any debounced
    // view until the main thread runs the re-enable task it posts. Quick taps on two of these
    // views therefore don't both reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.today_tvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_tv, "method 'week_tvClick'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.week_tvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_tv, "method 'month_tvClick'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.month_tvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "method 'year_tvClick'");
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.year_tvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tv, "method 'all_tvClick'");
    view2131230751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_tvClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PCWholeEventActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today_v = null;
    target.week_v = null;
    target.month_v = null;
    target.year_v = null;
    target.all_v = null;
    target.expand_lv = null;
    target.empty_tv = null;
    target.summary1_tv = null;
    target.summary2_tv = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131230751.setOnClickListener(null);
    view2131230751 = null;
  }
}

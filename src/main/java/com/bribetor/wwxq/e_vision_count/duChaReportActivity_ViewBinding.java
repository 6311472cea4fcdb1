/*
 * Binds duChaReportActivity's fields to views in its window. The constructor looks up each
 * required view by id and assigns it to the activity. For the five labels today_tv, week_tv,
 * month_tv, year_tv and all_tv it also installs a debouncing click listener that forwards to the
 * activity's onViewClicked. Those five label views are kept in this object's own fields so unbind
 * can detach their listeners later. unbind clears every activity field and listener, and a second
 * call throws IllegalStateException.
 */
package com.bribetor.wwxq.e_vision_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class duChaReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private duChaReportActivity target;

  /**
   * Kept only so unbind can remove this label's click listener; the other four View fields do the
   * same for their labels.
   */
  private View todayTvView;

  private View weekTvView;

  private View monthTvView;

  private View yearTvView;

  private View allTvView;

  @UiThread
  public duChaReportActivity_ViewBinding(duChaReportActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public duChaReportActivity_ViewBinding(final duChaReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the hierarchy, and the description string
    // names the field and method in that error. castView then checks that the view really is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.today_tv, "field 'todayTv' and method 'onViewClicked'");
    target.todayTv = Utils.castView(view, R.id.today_tv, "field 'todayTv'", TextView.class);
    todayTvView = view;
    // Repeated taps in quick succession are suppressed by the debouncing listener. All five labels
    // share one handler, which receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_tv, "field 'weekTv' and method 'onViewClicked'");
    target.weekTv = Utils.castView(view, R.id.week_tv, "field 'weekTv'", TextView.class);
    weekTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_tv, "field 'monthTv' and method 'onViewClicked'");
    target.monthTv = Utils.castView(view, R.id.month_tv, "field 'monthTv'", TextView.class);
    monthTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'allTv' and method 'onViewClicked'");
    target.allTv = Utils.castView(view, R.id.all_tv, "field 'allTv'", TextView.class);
    allTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener, so this object does not track them and unbind only nulls them
    // on the activity.
    target.expandLv = Utils.findRequiredViewAsType(source, R.id.expand_lv, "field 'expandLv'", ExpandableListView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.allV = Utils.findRequiredView(source, R.id.all_v, "field 'allV'");
    target.todayV = Utils.findRequiredView(source, R.id.today_v, "field 'todayV'");
    target.weekV = Utils.findRequiredView(source, R.id.week_v, "field 'weekV'");
    target.monthV = Utils.findRequiredView(source, R.id.month_v, "field 'monthV'");
    target.yearV = Utils.findRequiredView(source, R.id.year_v, "field 'yearV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    duChaReportActivity target = this.target;
    // Fails fast on a second unbind instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayTv = null;
    target.weekTv = null;
    target.monthTv = null;
    target.yearTv = null;
    target.allTv = null;
    target.expandLv = null;
    target.emptyTv = null;
    target.allV = null;
    target.todayV = null;
    target.weekV = null;
    target.monthV = null;
    target.yearV = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    todayTvView.setOnClickListener(null);
    todayTvView = null;
    weekTvView.setOnClickListener(null);
    weekTvView = null;
    monthTvView.setOnClickListener(null);
    monthTvView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    allTvView.setOnClickListener(null);
    allTvView = null;
  }
}

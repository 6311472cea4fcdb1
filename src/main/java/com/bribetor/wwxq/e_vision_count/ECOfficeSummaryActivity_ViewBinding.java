/*
 * Binds ECOfficeSummaryActivity's views and quick-tab click handlers to the layout and undoes all
 * of it on unbind. Each tab view is kept in a field so that unbind can detach its listener. Clicks
 * run through DebouncingOnClickListener and call the activity's matching tab method, and a missing
 * view id throws during binding.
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

public class ECOfficeSummaryActivity_ViewBinding implements Unbinder {
    private ECOfficeSummaryActivity target;

    private View todayTv;
    private View weekTv;
    private View monthTv;
    private View yearTv;
    private View allTv;

    @UiThread
    public ECOfficeSummaryActivity_ViewBinding(ECOfficeSummaryActivity target) {
        // The activity form binds against the window's decor view, so it finds every view in the
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ECOfficeSummaryActivity_ViewBinding(final ECOfficeSummaryActivity target, View source) {
        this.target = target;

        // findRequiredView throws, naming the field, if the id is absent from the layout.
        target.today_v = Utils.findRequiredView(source, R.id.today_v, "field 'today_v'");
        target.week_v = Utils.findRequiredView(source, R.id.week_v, "field 'week_v'");
        target.month_v = Utils.findRequiredView(source, R.id.month_v, "field 'month_v'");
        target.year_v = Utils.findRequiredView(source, R.id.year_v, "field 'year_v'");
        target.all_v = Utils.findRequiredView(source, R.id.all_v, "field 'all_v'");
        target.expand_lv = Utils.findRequiredViewAsType(source, R.id.expand_lv, "field 'expand_lv'", ExpandableListView.class);
        target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
        target.summary1_tv = Utils.findRequiredViewAsType(source, R.id.summary1_tv, "field 'summary1_tv'", TextView.class);
        target.summary2_tv = Utils.findRequiredViewAsType(source, R.id.summary2_tv, "field 'summary2_tv'", TextView.class);
        View view;
        // The view is stored so that unbind can remove this listener later.
        view = Utils.findRequiredView(source, R.id.today_tv, "method 'today_tvClick'");
        todayTv = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled and re-enabled on the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.today_tvClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.week_tv, "method 'week_tvClick'");
        weekTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.week_tvClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_tv, "method 'month_tvClick'");
        monthTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.month_tvClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.year_tv, "method 'year_tvClick'");
        yearTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.year_tvClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_tv, "method 'all_tvClick'");
        allTv = view;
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
        ECOfficeSummaryActivity target = this.target;
        // Unbinding twice throws instead of failing silently.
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

        // Removing the listeners drops the anonymous classes' reference to the activity along with
        // the views.
        todayTv.setOnClickListener(null);
        todayTv = null;
        weekTv.setOnClickListener(null);
        weekTv = null;
        monthTv.setOnClickListener(null);
        monthTv = null;
        yearTv.setOnClickListener(null);
        yearTv = null;
        allTv.setOnClickListener(null);
        allTv = null;
    }
}

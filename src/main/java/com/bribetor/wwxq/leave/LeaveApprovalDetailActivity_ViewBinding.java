/*
 * Connects the activity's view fields and its two click handlers to the inflated layout. The
 * constructor looks up each id under a root view, which defaults to the window's decor view, and
 * casts it to the field's type. sh_tv and sp_tv also get click listeners that forward to
 * sh_tvClick and sp_tvClick. unbind undoes all of this by nulling every field and detaching both
 * listeners, and it may run only once.
 */
package com.bribetor.wwxq.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class LeaveApprovalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private LeaveApprovalDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View shTvView;
    private View spTvView;

    @UiThread
    public LeaveApprovalDetailActivity_ViewBinding(LeaveApprovalDetailActivity target) {
        // Uses the decor view as root, so any id inside the activity's content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaveApprovalDetailActivity_ViewBinding(final LeaveApprovalDetailActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is missing or has a different
        // class; the quoted text names the field in that message.
        target.shyj_ll = Utils.findRequiredViewAsType(source, R.id.shyj_ll, "field 'shyj_ll'", LinearLayout.class);
        target.shyj_pepple_tv = Utils.findRequiredViewAsType(source, R.id.shyj_pepple_tv, "field 'shyj_pepple_tv'", TextView.class);
        target.shyj_contnt_tv = Utils.findRequiredViewAsType(source, R.id.shyj_contnt_tv, "field 'shyj_contnt_tv'", TextView.class);
        target.shyj_date_tv = Utils.findRequiredViewAsType(source, R.id.shyj_date_tv, "field 'shyj_date_tv'", TextView.class);
        target.spyj_ll = Utils.findRequiredViewAsType(source, R.id.spyj_ll, "field 'spyj_ll'", LinearLayout.class);
        target.spyj_pepple_tv = Utils.findRequiredViewAsType(source, R.id.spyj_pepple_tv, "field 'spyj_pepple_tv'", TextView.class);
        target.spyj_contnt_tv = Utils.findRequiredViewAsType(source, R.id.spyj_contnt_tv, "field 'spyj_contnt_tv'", TextView.class);
        target.spyj_date_tv = Utils.findRequiredViewAsType(source, R.id.spyj_date_tv, "field 'spyj_date_tv'", TextView.class);
        target.yjsr_ll = Utils.findRequiredViewAsType(source, R.id.yjsr_ll, "field 'yjsr_ll'", LinearLayout.class);
        target.yjsr_tv = Utils.findRequiredViewAsType(source, R.id.yjsr_tv, "field 'yjsr_tv'", TextView.class);
        target.yjsr_et = Utils.findRequiredViewAsType(source, R.id.yjsr_et, "field 'yjsr_et'", EditText.class);
        target.spjg_ll = Utils.findRequiredViewAsType(source, R.id.spjg_ll, "field 'spjg_ll'", LinearLayout.class);
        target.commit_ll = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commit_ll'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the listener, and its description names the field
        // and the method so a failure points at both.
        view = Utils.findRequiredView(source, R.id.sh_tv, "field 'sh_tv' and method 'sh_tvClick'");
        target.sh_tv = Utils.castView(view, R.id.sh_tv, "field 'sh_tv'", TextView.class);
        shTvView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive while a previous one is
        // still being handled, so a quick double tap does not start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sh_tvClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_tv, "field 'sp_tv' and method 'sp_tvClick'");
        target.sp_tv = Utils.castView(view, R.id.sp_tv, "field 'sp_tv'", TextView.class);
        spTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sp_tvClick(v);
            }
        });
        target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
        target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);
        target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveApprovalDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.shyj_ll = null;
        target.shyj_pepple_tv = null;
        target.shyj_contnt_tv = null;
        target.shyj_date_tv = null;
        target.spyj_ll = null;
        target.spyj_pepple_tv = null;
        target.spyj_contnt_tv = null;
        target.spyj_date_tv = null;
        target.yjsr_ll = null;
        target.yjsr_tv = null;
        target.yjsr_et = null;
        target.spjg_ll = null;
        target.commit_ll = null;
        target.sh_tv = null;
        target.sp_tv = null;
        target.state_tv = null;
        target.name_tv = null;
        target.type_tv = null;
        target.start_date_tv = null;
        target.end_date_tv = null;
        target.info_tv = null;
        // Clearing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it after unbinding.
        shTvView.setOnClickListener(null);
        shTvView = null;
        spTvView.setOnClickListener(null);
        spTvView = null;
    }
}

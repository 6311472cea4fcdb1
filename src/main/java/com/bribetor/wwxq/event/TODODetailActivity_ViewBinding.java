package com.bribetor.wwxq.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;
import com.bribetor.wwxq.view.KeyboardEditText;

public class TODODetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TODODetailActivity target;

  /**
   * Each view field holds one clickable view found during construction, kept only so unbind can
   * remove its listener and drop the reference.
   */
  private View view2131230839;

  private View view2131230757;

  private View view2131230791;

  private View view2131230980;

  private View view2131230764;

  private View view2131230804;

  /**
   * Binds against the activity's window decor view, so the content view must already be set;
   * otherwise every required lookup fails and ButterKnife throws IllegalStateException.
   */
  @UiThread
  public TODODetailActivity_ViewBinding(TODODetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TODODetailActivity_ViewBinding(final TODODetailActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable view before it is copied into its own field.
    View view;
    // findRequiredViewAsType both finds and casts; the quoted description only appears in the
    // error raised when the view is missing or of the wrong type.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.state_fl = Utils.findRequiredViewAsType(source, R.id.state_fl, "field 'state_fl'", FrameLayout.class);
    target.state_iv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'state_iv'", ImageView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.sxmc_tv = Utils.findRequiredViewAsType(source, R.id.sxmc_tv, "field 'sxmc_tv'", TextView.class);
    target.sbxmmc_tv = Utils.findRequiredViewAsType(source, R.id.sbxmmc_tv, "field 'sbxmmc_tv'", TextView.class);
    target.bjbh_tv = Utils.findRequiredViewAsType(source, R.id.bjbh_tv, "field 'bjbh_tv'", TextView.class);
    target.slrq_tv = Utils.findRequiredViewAsType(source, R.id.slrq_tv, "field 'slrq_tv'", TextView.class);
    target.cnrq_tv = Utils.findRequiredViewAsType(source, R.id.cnrq_tv, "field 'cnrq_tv'", TextView.class);
    target.fdrq_tv = Utils.findRequiredViewAsType(source, R.id.fdrq_tv, "field 'fdrq_tv'", TextView.class);
    target.sqzmc_tv = Utils.findRequiredViewAsType(source, R.id.sqzmc_tv, "field 'sqzmc_tv'", TextView.class);
    target.sqrlx_tv = Utils.findRequiredViewAsType(source, R.id.sqrlx_tv, "field 'sqrlx_tv'", TextView.class);
    target.sqzzjlx_tv = Utils.findRequiredViewAsType(source, R.id.sqzzjlx_tv, "field 'sqzzjlx_tv'", TextView.class);
    target.sqzzjhm_tv = Utils.findRequiredViewAsType(source, R.id.sqzzjhm_tv, "field 'sqzzjhm_tv'", TextView.class);
    target.sqbjl_tv = Utils.findRequiredViewAsType(source, R.id.sqbjl_tv, "field 'sqbjl_tv'", TextView.class);
    target.lxr_tv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'lxr_tv'", TextView.class);
    target.lxrzjlx_tv = Utils.findRequiredViewAsType(source, R.id.lxrzjlx_tv, "field 'lxrzjlx_tv'", TextView.class);
    target.lxrzjhm_tv = Utils.findRequiredViewAsType(source, R.id.lxrzjhm_tv, "field 'lxrzjhm_tv'", TextView.class);
    target.lxrsj_tv = Utils.findRequiredViewAsType(source, R.id.lxrsj_tv, "field 'lxrsj_tv'", TextView.class);
    target.lxrdz_tv = Utils.findRequiredViewAsType(source, R.id.lxrdz_tv, "field 'lxrdz_tv'", TextView.class);
    // shyj_et is cast to the project's KeyboardEditText, so the layout must declare that class or
    // a subclass, not a plain EditText.
    target.shyj_et = Utils.findRequiredViewAsType(source, R.id.shyj_et, "field 'shyj_et'", KeyboardEditText.class);
    target.space_et = Utils.findRequiredViewAsType(source, R.id.space_et, "field 'space_et'", EditText.class);
    target.detail_ll = Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'detail_ll'", LinearLayout.class);
    target.detail_arrow_iv = Utils.findRequiredViewAsType(source, R.id.detail_arrow_iv, "field 'detail_arrow_iv'", ImageView.class);
    target.annex_title_ll = Utils.findRequiredViewAsType(source, R.id.annex_title_ll, "field 'annex_title_ll'", LinearLayout.class);
    target.annex_ll = Utils.findRequiredViewAsType(source, R.id.annex_ll, "field 'annex_ll'", LinearLayout.class);
    target.annex_arrow_iv = Utils.findRequiredViewAsType(source, R.id.annex_arrow_iv, "field 'annex_arrow_iv'", ImageView.class);
    target.charge_title_ll = Utils.findRequiredViewAsType(source, R.id.charge_title_ll, "field 'charge_title_ll'", LinearLayout.class);
    target.charge_ll = Utils.findRequiredViewAsType(source, R.id.charge_ll, "field 'charge_ll'", LinearLayout.class);
    target.charge_arrow_iv = Utils.findRequiredViewAsType(source, R.id.charge_arrow_iv, "field 'charge_arrow_iv'", ImageView.class);
    target.process_title_ll = Utils.findRequiredViewAsType(source, R.id.process_title_ll, "field 'process_title_ll'", LinearLayout.class);
    target.process_ll = Utils.findRequiredViewAsType(source, R.id.process_ll, "field 'process_ll'", LinearLayout.class);
    target.process_arrow_iv = Utils.findRequiredViewAsType(source, R.id.process_arrow_iv, "field 'process_arrow_iv'", ImageView.class);
    target.check_ll = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'check_ll'", LinearLayout.class);
    // Click targets use findRequiredView without a cast because only setOnClickListener is needed;
    // the description names the handler method for error reporting.
    view = Utils.findRequiredView(source, R.id.detail_arrow_ll, "method 'detail_arrow_llClick'");
    view2131230839 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged as the handler's argument.
        target.detail_arrow_llClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.annex_arrow_ll, "method 'annex_arrow_llClick'");
    view2131230757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.annex_arrow_llClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_arrow_ll, "method 'charge_arrow_llClick'");
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.charge_arrow_llClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.process_arrow_ll, "method 'process_arrow_llClick'");
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.process_arrow_llClick(p0);
      }
    });
    // back_tv and commit_tv have no field in the activity; they are looked up only to attach their
    // click handlers.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'back_tvClick'");
    view2131230764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_tvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'commit_tvClick'");
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit_tvClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TODODetailActivity target = this.target;
    // target is captured into a local first because the field is nulled next; a second unbind
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.scroll = null;
    target.state_fl = null;
    target.state_iv = null;
    target.state_tv = null;
    target.sxmc_tv = null;
    target.sbxmmc_tv = null;
    target.bjbh_tv = null;
    target.slrq_tv = null;
    target.cnrq_tv = null;
    target.fdrq_tv = null;
    target.sqzmc_tv = null;
    target.sqrlx_tv = null;
    target.sqzzjlx_tv = null;
    target.sqzzjhm_tv = null;
    target.sqbjl_tv = null;
    target.lxr_tv = null;
    target.lxrzjlx_tv = null;
    target.lxrzjhm_tv = null;
    target.lxrsj_tv = null;
    target.lxrdz_tv = null;
    target.shyj_et = null;
    target.space_et = null;
    target.detail_ll = null;
    target.detail_arrow_iv = null;
    target.annex_title_ll = null;
    target.annex_ll = null;
    target.annex_arrow_iv = null;
    target.charge_title_ll = null;
    target.charge_ll = null;
    target.charge_arrow_iv = null;
    target.process_title_ll = null;
    target.process_ll = null;
    target.process_arrow_iv = null;
    target.check_ll = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that reference target.
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}

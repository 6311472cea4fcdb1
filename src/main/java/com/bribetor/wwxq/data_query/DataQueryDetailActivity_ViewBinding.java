/*
 * Connects DataQueryDetailActivity's annotated fields and click handlers to its layout for
 * ButterKnife. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the activity. It then attaches a click listener to each of the four arrow
 * rows that forwards to the matching toggle method. unbind reverses this by nulling every field
 * and detaching the listeners, and may run only once per instance.
 */
package com.bribetor.wwxq.data_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetor.wwxq.R;

public class DataQueryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private DataQueryDetailActivity target;

  /**
   * The four header rows that received click listeners, kept so unbind can remove those listeners.
   */
  private View detailArrowView;

  private View annexArrowView;

  private View chargeArrowView;

  private View processArrowView;

  /**
   * Uses the window's decor view as root, so any view in the activity's layout can be found.
   */
  @UiThread
  public DataQueryDetailActivity_ViewBinding(DataQueryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataQueryDetailActivity_ViewBinding(final DataQueryDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable rows in turn.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error. So a layout missing any of these ids fails at
    // bind time, not at first use.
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
    // Only the header rows get listeners; the activity's handlers keep the open/closed state, and
    // this code just forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.detail_arrow_ll, "method 'detail_arrow_llClick'");
    detailArrowView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the previous one, so a quick double tap toggles a section once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detail_arrow_llClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.annex_arrow_ll, "method 'annex_arrow_llClick'");
    annexArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.annex_arrow_llClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_arrow_ll, "method 'charge_arrow_llClick'");
    chargeArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.charge_arrow_llClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.process_arrow_ll, "method 'process_arrow_llClick'");
    processArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.process_arrow_llClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataQueryDetailActivity target = this.target;
    // Reading target into a local and clearing the field first makes a repeated call fail here
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field of the activity is null, so nothing on the activity may use
    // them after unbinding.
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

    // Detaching the listeners drops the rows' references to the listener objects, which hold the
    // activity through the captured target.
    detailArrowView.setOnClickListener(null);
    detailArrowView = null;
    annexArrowView.setOnClickListener(null);
    annexArrowView = null;
    chargeArrowView.setOnClickListener(null);
    chargeArrowView = null;
    processArrowView.setOnClickListener(null);
    processArrowView = null;
  }
}

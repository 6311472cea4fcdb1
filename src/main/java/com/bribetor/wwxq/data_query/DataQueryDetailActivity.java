/*
 * Shows the full record of one case. The case number arrives in the launching intent, one network
 * request fetches its detail, and the reply fills fixed text fields plus three lists (materials,
 * charges, process steps) whose rows are inflated into their containers. Four header rows toggle
 * the detail, material, charge and process sections, each flipping a boolean flag and swapping an
 * up or down arrow image. The three list toggles read detailBean, which is set only once a
 * successful reply has reached setUIData. After opening, those toggles may scroll the page down to
 * the section's header.
 */
package com.bribetor.wwxq.data_query;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.data_query.DataQueryHandler;
import com.bribetor.wwxq.model.data_query.DQDetail;
import com.bribetor.wwxq.model.event.TODODetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataQueryDetailActivity extends BaseActivity {

    /**
     * Case number read from the intent extra "caseNo" in onCreate and sent as the sole argument of
     * the detail request.
     */
    private String caseNo;
    /**
     * Inflater for the per-row layouts of the three lists; it is created in onCreate before the
     * request is sent, so it exists when the reply arrives.
     */
    private LayoutInflater infalter;

    /**
     * Scroll container of the whole page; scrollToDelayed moves it to bring an opened section into
     * view.
     */
    @BindView(R.id.scroll)
    ScrollView scroll;
    //状态
    @BindView(R.id.state_fl)
    FrameLayout state_fl;
    @BindView(R.id.state_iv)
    ImageView state_iv;
    @BindView(R.id.state_tv)
    TextView state_tv;
    //事项名称
    @BindView(R.id.sxmc_tv)
    TextView sxmc_tv;
    //申报项目名称
    @BindView(R.id.sbxmmc_tv)
    TextView sbxmmc_tv;
    //办件编号
    @BindView(R.id.bjbh_tv)
    TextView bjbh_tv;
    //受理日期
    @BindView(R.id.slrq_tv)
    TextView slrq_tv;
    //承诺日期
    @BindView(R.id.cnrq_tv)
    TextView cnrq_tv;
    //法定日期
    @BindView(R.id.fdrq_tv)
    TextView fdrq_tv;
    //申请人名称
    @BindView(R.id.sqzmc_tv)
    TextView sqzmc_tv;
    //申请人类型
    @BindView(R.id.sqrlx_tv)
    TextView sqrlx_tv;
    //申请人证件类型
    @BindView(R.id.sqzzjlx_tv)
    TextView sqzzjlx_tv;
    //申请人证件号码
    @BindView(R.id.sqzzjhm_tv)
    TextView sqzzjhm_tv;
    //办件量
    @BindView(R.id.sqbjl_tv)
    TextView sqbjl_tv;
    //联系人
    @BindView(R.id.lxr_tv)
    TextView lxr_tv;
    //联系人证件类型
    @BindView(R.id.lxrzjlx_tv)
    TextView lxrzjlx_tv;
    //联系人证件号码
    @BindView(R.id.lxrzjhm_tv)
    TextView lxrzjhm_tv;
    //联系人手机
    @BindView(R.id.lxrsj_tv)
    TextView lxrsj_tv;
    //联系人地址
    @BindView(R.id.lxrdz_tv)
    TextView lxrdz_tv;

    /**
     * Body of the basic detail section, shown or hidden by detail_arrow_llClick.
     */
    @BindView(R.id.detail_ll)
    LinearLayout detail_ll;
    @BindView(R.id.detail_arrow_iv)
    ImageView detail_arrow_iv;

    /**
     * Header row of the materials section; setUIData hides it entirely when the reply has no
     * materials, and its bottom edge is the scroll target when the section opens.
     */
    @BindView(R.id.annex_title_ll)
    LinearLayout annex_title_ll;
    /**
     * Container that setUIData fills with one inflated row per material; annex_arrow_llClick
     * controls whether it is visible.
     */
    @BindView(R.id.annex_ll)
    LinearLayout annex_ll;
    @BindView(R.id.annex_arrow_iv)
    ImageView annex_arrow_iv;

    /**
     * Header of the charges section; it is hidden when the fee list is empty, and its bottom edge
     * is the scroll target on opening.
     */
    @BindView(R.id.charge_title_ll)
    LinearLayout charge_title_ll;
    @BindView(R.id.charge_ll)
    LinearLayout charge_ll;
    @BindView(R.id.charge_arrow_iv)
    ImageView charge_arrow_iv;

    /**
     * Header of the process section; it is hidden when the step list is empty, and its bottom edge
     * is the scroll target on opening.
     */
    @BindView(R.id.process_title_ll)
    LinearLayout process_title_ll;
    @BindView(R.id.process_ll)
    LinearLayout process_ll;
    @BindView(R.id.process_arrow_iv)
    ImageView process_arrow_iv;

    /**
     * Last content shown by setUIData; the three list toggles read its list sizes, so they rely on
     * a reply having been applied first.
     */
    private TODODetail.ContentBean detailBean;

    /**
     * Open/closed flags of the four sections, each flipped on every click of its header; only the
     * detail section starts open.
     */
    private boolean detailShow = true;
    private boolean annexShow = false;
    private boolean chargeShow = false;
    private boolean processShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_query_detail);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout. It also has to precede dataAccess, whose reply writes into the bound fields.
        ButterKnife.bind(this);

        infalter = LayoutInflater.from(context);

        // Keeps the soft keyboard hidden when the page opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getStringExtra returns null when the extra is missing, and that null is passed on to the
        // request unchanged.
        caseNo = getIntent().getStringExtra("caseNo");

        init();
        dataAccess();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "数据查询详情", 0, 2);
    }

    private void dataAccess() {
        // The progress dialog stays up until one of the two callbacks cancels it; each callback
        // cancels it first, so every outcome closes it.
        showDialog("获取详情信息...",false);
        // Asynchronous Retrofit call; on Android its callbacks are delivered on the main thread,
        // which is why they can update views directly.
        DataQueryHandler.getDQDetail(caseNo).enqueue(new Callback<DQDetail>() {
            @Override
            public void onResponse(Call<DQDetail> call, Response<DQDetail> response) {
                cancelDialog();
                // Only a 2xx HTTP status reaches the body checks; any other status shows the
                // generic failure toast.
                if(response.isSuccessful()){
                    DQDetail result = response.body();
                    // Branches on the server's ret code: "0" is success, "405" opens the overtime
                    // window with the server message, a missing body shows the generic failure
                    // toast, and any other code shows the server's own msg text. For example, ret
                    // "1" with msg M shows a toast reading M.
                    if (result != null && result.getRet().equals("0")) {
                        TODODetail.ContentBean content = result.getContent();
                        // A success reply with no content is reported as an empty detail rather
                        // than as a failure.
                        if(content!=null){
                            setUIData(content);
                        }else {
                            showToast("详情为空");
                        }
                    }else if(result != null &&result.getRet().equals("405")){
                        showOverTimeWindow(result.getMsg());
                    }else if(result == null){
                        showToast("获取数据失败");
                    }else {
                        showToast(result.getMsg());
                    }
                }else {
                    showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<DQDetail> call, Throwable t) {
                // Transport failures, such as no connection, a timeout or a reply that cannot be
                // converted, end here rather than in onResponse.
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    /**
     * Copies the scalar fields of the reply into their text views and hides the status frame. The
     * applicant type and both paper types are codes passed through AppConstants lookups before
     * display; all other values are shown as received.
     */
    private void setUIDataBase(TODODetail.ContentBean content) {
        state_fl.setVisibility(View.GONE);
        sxmc_tv.setText(content.getServName());
        sbxmmc_tv.setText(content.getApplyItemName());
        bjbh_tv.setText(content.getCaseNo());
        slrq_tv.setText(content.getAcceptTime());
        cnrq_tv.setText(content.getPromiseTime());
        fdrq_tv.setText(content.getLegalTime());
        sqzmc_tv.setText(content.getApplicant());

        sqrlx_tv.setText(AppConstants.getAPPLY_TYPE(content.getApplicantType()));
        sqzzjlx_tv.setText(AppConstants.getPAPER(content.getApplicantPaperType()));
        sqzzjhm_tv.setText(content.getApplicantPaperNo());
        sqbjl_tv.setText(content.getBjNum());
        lxr_tv.setText(content.getLinkman());
        lxrzjlx_tv.setText(AppConstants.getPAPER(content.getLinkmanPaperType()));
        lxrzjhm_tv.setText(content.getLinkmanPaperNo());
        lxrsj_tv.setText(content.getLinkmanPhone());
        lxrdz_tv.setText(content.getLinkmanAddr());
    }

    /**
     * Stores the content for the toggles, fills the basic fields, then builds each of the three
     * lists. A list with no entries hides its whole header; otherwise one row per entry is
     * appended to its container, without clearing earlier children.
     */
    private void setUIData(TODODetail.ContentBean content) {
        if(content==null)
            return;
        this.detailBean = content;
        setUIDataBase(content);
        if (content.getClList().size()>0){
            annex_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < content.getClList().size(); i++) {
                TODODetail.ContentBean.ClListBean bean = content.getClList().get(i);
                LinearLayout ll = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_annex, null);
                TextView title_tv = (TextView) ll.findViewById(R.id.title_tv);
                TextView info1_tv = (TextView) ll.findViewById(R.id.info1_tv);
                TextView info2_tv = (TextView) ll.findViewById(R.id.info2_tv);
                TextView info3_tv = (TextView) ll.findViewById(R.id.info3_tv);
                // Rows are numbered from 1, so the first material with name N is titled "1.N".
                title_tv.setText((i+1)+"."+bean.getMatename());
                // Source and necessity codes are translated by AppConstants and wrapped in 【】
                // brackets.
                info1_tv.setText("【"+ AppConstants.getMATERIAL_FROM(bean.getTaketype())+"】");
                info2_tv.setText("【"+AppConstants.getMATERIAL_NECESSARY(bean.getNecessity())+"】");
                // A mateState of "1" counts as received; any other value is shown as not received.
                info3_tv.setText("【"+(bean.getMateState().equals("1")?"已收件":"未收件")+"】");
                annex_ll.addView(ll);
            }
        }else {
            annex_title_ll.setVisibility(View.GONE);
        }
        if (content.getSfList().size()>0){
            charge_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < content.getSfList().size(); i++) {
                TODODetail.ContentBean.SfListBean bean = content.getSfList().get(i);
                LinearLayout ll = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_charge, null);
                TextView title_tv = (TextView) ll.findViewById(R.id.title_tv);
                // The title joins the index, the item name and the amount immediately followed by
                // its unit inside brackets; for example, the first item with amount 20 and unit U
                // reads "1.<name>【20U】".
                title_tv.setText((i+1)+"."+bean.getChargeitemname()+"【"+bean.getChargemoney()+bean.getChargemoneyunit()+"】");
                charge_ll.addView(ll);
            }
        }else {
            charge_title_ll.setVisibility(View.GONE);
        }
        if (content.getHjList().size()>0){
            process_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < content.getHjList().size(); i++) {
                TODODetail.ContentBean.HjListBean bean = content.getHjList().get(i);
                LinearLayout ll = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_process, null);
                TextView title_tv = (TextView) ll.findViewById(R.id.title_tv);
                TextView info_tv = (TextView) ll.findViewById(R.id.info_tv);
                title_tv.setText((i+1)+"."+bean.getTacheName());
                // An empty end time marks a step not yet reviewed. Otherwise the text names the
                // reviewer, the end time, the duration that getInterva derives from start and end,
                // and the reviewer's note.
                if(bean.getTacheEndTime().length()>0){
                    // The third argument labels the step by its 1-based position; for example, the
                    // second step is passed "过程信息2:".
                    String interva = getInterva(bean.getTacheStartTime(), bean.getTacheEndTime(), "过程信息" + (i+1) + ":");
                    info_tv.setText("【"+bean.getUserName()+"】于"+bean.getTacheEndTime()+"审核通过，用时【"+interva+"】，并留言："+bean.getTacheNote());
                }else {
                    info_tv.setText("【"+bean.getUserName()+"】未审核");
                }
                process_ll.addView(ll);
            }
        }else {
            process_title_ll.setVisibility(View.GONE);
        }
    }



    /**
     * Toggles the basic detail body; unlike the other three toggles it checks no list and does not
     * scroll.
     */
    @OnClick(R.id.detail_arrow_ll)
    public void detail_arrow_llClick(View v) {
        detailShow = !detailShow;
        if (detailShow) {
            detail_ll.setVisibility(View.VISIBLE);
            detail_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            detail_ll.setVisibility(View.GONE);
            detail_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }

    /**
     * Opening shows the material rows only when the last reply had any, then schedules a scroll to
     * the header's bottom edge; closing hides the rows. The arrow image flips either way, so it
     * tracks annexShow even when the list is empty.
     */
    @OnClick(R.id.annex_arrow_ll)
    public void annex_arrow_llClick(View v) {
        annexShow = !annexShow;
        if (annexShow) {
            if(detailBean.getClList().size()>0){
                annex_ll.setVisibility(View.VISIBLE);
            }else {
                annex_ll.setVisibility(View.GONE);

            }
            scrollToDelayed(annex_title_ll.getBottom());
            annex_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            annex_ll.setVisibility(View.GONE);
            annex_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }
    /**
     * Same open/close logic as the materials toggle, applied to the fee rows and charge_title_ll.
     */
    @OnClick(R.id.charge_arrow_ll)
    public void charge_arrow_llClick(View v) {
        chargeShow = !chargeShow;
        if (chargeShow) {
            if(detailBean.getSfList().size()>0){
                charge_ll.setVisibility(View.VISIBLE);
            }else {
                charge_ll.setVisibility(View.GONE);
            }
            scrollToDelayed(charge_title_ll.getBottom());
            charge_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            charge_ll.setVisibility(View.GONE);
            charge_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }

    /**
     * Same open/close logic as the materials toggle, applied to the process-step rows and
     * process_title_ll.
     */
    @OnClick(R.id.process_arrow_ll)
    public void process_arrow_llClick(View v) {
        processShow = !processShow;
        if (processShow) {
            if(detailBean.getHjList().size()>0){
                process_ll.setVisibility(View.VISIBLE);
            }else {
                process_ll.setVisibility(View.GONE);
            }

            scrollToDelayed(process_title_ll.getBottom());
            process_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            process_ll.setVisibility(View.GONE);
            process_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }

    /**
     * Scrolls the page to y after 50 ms, posted on a Handler for the calling thread's looper, so
     * the visibility change from the click has a chance to be laid out first. y is the header
     * bottom captured at click time. For example, with scrollY 0 and a 1920-pixel display, y 2000
     * scrolls to 2000, while y 1500 leaves the page where it is. The check uses the full display
     * height, not the scroll view's own height.
     */
    private void scrollToDelayed(final int y) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics outMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                // It only scrolls when y lies below the screen's height past scrollY, so it never
                // scrolls back up.
                if (scroll.getScrollY() + outMetrics.heightPixels < y){
                    scroll.scrollTo(0, y);
                }
            }
        }, 50L);
    }

}

/*
 * Shows one supervised case in detail and lets the user submit a supervision opinion on it.
 * onCreate reads the supervision count and case number from the launching intent, binds the views
 * and sets up focus handling, then dataAccess fetches the case through EventHandle. On success it
 * keeps the record id in dbId and the content in detailBean, and setUIData fills the fixed fields
 * and inflates one row per material, charge and process step. The section toggles read detailBean,
 * so they rely on a fetch having succeeded first. commit_tvClick checks the opinion text and dbId
 * before commit posts it, and a successful post returns RESULT_OK and closes the page.
 */
package com.bribetor.wwxq.event;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.bribetor.wwxq.biz.event.EventHandle;
import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.event.TODODetail;
import com.bribetor.wwxq.model.event.TODODetail.ContentBean;
import com.bribetor.wwxq.model.event.TODODetail.ContentBean.ClListBean;
import com.bribetor.wwxq.model.event.TODODetail.ContentBean.HjListBean;
import com.bribetor.wwxq.model.event.TODODetail.ContentBean.SfListBean;
import com.bribetor.wwxq.view.KeyboardEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/****
 * 监察督办的详情页面
 *
 */
public class SupervisionDetailActivity extends BaseActivity {
    /**
     * Takes focus whenever the keyboard is hidden from shyj_et, so the opinion box gives up focus.
     */
    @BindView(R.id.space_et)
    EditText space_et;
    /**
     * Opinion input; its keyboard listener reports when the soft keyboard is hidden.
     */
    @BindView(R.id.shyj_et)
    KeyboardEditText shyj_et;
    /**
     * Outer scroll view, moved when the opinion box gains focus and when a section is opened.
     */
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Status badge, made visible only once the detail has loaded.
     */
    @BindView(R.id.state_fl)
    FrameLayout state_fl;
    @BindView(R.id.state_iv)
    ImageView state_iv;
    @BindView(R.id.state_tv)
    TextView state_tv;
    @BindView(R.id.sxmc_tv)
    TextView sxmc_tv;
    @BindView(R.id.sbxmmc_tv)
    TextView sbxmmc_tv;
    @BindView(R.id.bjbh_tv)
    TextView bjbh_tv;
    @BindView(R.id.slrq_tv)
    TextView slrq_tv;
    @BindView(R.id.cnrq_tv)
    TextView cnrq_tv;
    @BindView(R.id.fdrq_tv)
    TextView fdrq_tv;
    @BindView(R.id.sqzmc_tv)
    TextView sqzmc_tv;
    @BindView(R.id.sqrlx_tv)
    TextView sqrlx_tv;
    @BindView(R.id.sqzzjlx_tv)
    TextView sqzzjlx_tv;
    @BindView(R.id.sqzzjhm_tv)
    TextView sqzzjhm_tv;
    @BindView(R.id.sqbjl_tv)
    TextView sqbjl_tv;
    @BindView(R.id.lxr_tv)
    TextView lxr_tv;
    @BindView(R.id.lxrdz_tv)
    TextView lxrdz_tv;
    @BindView(R.id.lxrzjlx_tv)
    TextView lxrzjlx_tv;
    @BindView(R.id.lxrzjhm_tv)
    TextView lxrzjhm_tv;
    @BindView(R.id.lxrsj_tv)
    TextView lxrsj_tv;
    /**
     * Each section pairs an arrow image, swapped between up and down arrows, with a container
     * whose visibility the matching click handler toggles.
     */
    @BindView(R.id.detail_arrow_iv)
    ImageView detail_arrow_iv;
    @BindView(R.id.detail_ll)
    LinearLayout detail_ll;
    @BindView(R.id.annex_title_ll)
    LinearLayout annex_title_ll;
    @BindView(R.id.annex_arrow_iv)
    ImageView annex_arrow_iv;
    @BindView(R.id.annex_ll)
    LinearLayout annex_ll;
    @BindView(R.id.charge_title_ll)
    LinearLayout charge_title_ll;
    @BindView(R.id.charge_arrow_iv)
    ImageView charge_arrow_iv;
    @BindView(R.id.charge_ll)
    LinearLayout charge_ll;
    @BindView(R.id.process_title_ll)
    LinearLayout process_title_ll;
    @BindView(R.id.process_arrow_iv)
    ImageView process_arrow_iv;
    @BindView(R.id.process_ll)
    LinearLayout process_ll;

    /**
     * Parsed from a string extra in onCreate and used only for the badge text.
     */
    private int dbNum;//待办页面传过来的督办次数
    /**
     * Created once in onCreate and reused for every inflated list row.
     */
    private LayoutInflater infalter;
    //每个模块的显隐状态
    private boolean detailShow = true, annexShow = false, chargeShow = false, processShow = false;
    /**
     * Key sent with the detail request; it comes from the intent.
     */
    private String caseNo = "";
    /**
     * Stays empty until a detail fetch succeeds, and commit_tvClick refuses to submit while it is
     * null or empty.
     */
    private String dbId = "";//handle需要的
    /**
     * Set by setUIData and read by the annex, charge and process toggles to see whether their
     * lists hold any rows.
     */
    private ContentBean detailBean;//详情的bean

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_supervision_detail);
        ButterKnife.bind(this);
        infalter = LayoutInflater.from(context);
        //解决键盘弹出的问题
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //上个页面列表传过来的督办次数和编号
        dbNum = Integer.parseInt(getIntent().getStringExtra("dbNum"));
        // Both extras arrive as strings: dbNum must hold a decimal integer because parseInt throws
        // otherwise, and getStringExtra returns null when an extra is absent.
        caseNo = getIntent().getStringExtra("caseNo");

        // init only attaches listeners; dataAccess starts an asynchronous request, so onCreate
        // returns before any detail is shown.
        init();
        dataAccess();
    }

    /***
     * 页面视图初始化
     */
    private void init() {
        initTopPanel(R.id.topPanel, "督察督办详情", 0, 2);
        //意见框获得焦点时滚动到底部
        shyj_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The 100 ms delay runs the scroll after the current focus event has been
                    // handled, so the scroll acts on the layout as it stands by then.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            scroll.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 100);

                }
            }
        });
        // Moving focus to space_et when the keyboard hides means shyj_et loses focus, so tapping
        // it again fires the focus listener and scrolls down once more.
        shyj_et.setmListener(new KeyboardEditText.keyboardListener() {
            @Override
            public void keyboardHidden() {
                space_et.requestFocus();
            }
        });
    }

    /**
     * 数据请求
     */
    private void dataAccess() {
        // The dialog is closed again in every response and failure path below.
        showDialog("获取详情信息...", false);
        // The call is enqueued rather than executed, so the result arrives later through the
        // Retrofit callback instead of blocking onCreate.
        EventHandle.getSupervisionDetail(caseNo).enqueue(new Callback<TODODetail>() {
            @Override
            public void onResponse(Call<TODODetail> call, Response<TODODetail> response) {
                cancelDialog();
                if (response.isSuccessful()) {
                    final TODODetail model = response.body();
                    // ret "0" means success; for example ret "405" opens the overtime window with
                    // the server message, ret "2" with a message toasts that message, and a null
                    // body toasts a generic failure.
                    if (model != null && model.getRet().equals("0")) {//成功
                        TODODetail.ContentBean content = model.getContent();
                        if (content != null) {
                            // dbId is taken here because the submit request needs this id rather
                            // than caseNo.
                            dbId = model.getContent().getId();//成功的时候获取一下dbId
                            setUIData(content);//设置详情数据
                        } else {
                            showToast("详情为空");
                        }
                    } else {
                        if (model != null && model.getRet().equals("405")) {
                            showOverTimeWindow(model.getMsg());
                        } else {
                            if (model == null) {
                                showToast("获取数据失败");
                            } else {
                                showToast(model.getMsg());
                            }
                        }
                    }
                } else {
                    showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<TODODetail> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    /***
     * 获取详情后设置数据的方法
     *
     * @param content
     */
    private void setUIDataBase(ContentBean content) {
        // For example dbNum 3 gives the badge text "督办3次".
        state_fl.setVisibility(View.VISIBLE);
        state_iv.setBackgroundResource(R.mipmap.green_left_lab);
        state_tv.setText("督办" + dbNum + "次");
        sxmc_tv.setText(content.getServName());
        sbxmmc_tv.setText(content.getApplyItemName());
        bjbh_tv.setText(content.getCaseNo());
        slrq_tv.setText(content.getAcceptTime());
        cnrq_tv.setText(content.getPromiseTime());
        fdrq_tv.setText(content.getLegalTime());
        sqzmc_tv.setText(content.getApplicant());
        // AppConstants maps the coded applicant type and paper types to display text; the
        // remaining fields are shown as received.
        sqrlx_tv.setText(AppConstants.getAPPLY_TYPE(content.getApplicantType()));//申请人类型
        sqzzjlx_tv.setText(AppConstants.getPAPER(content.getApplicantPaperType()));//申请人证件类型
        sqzzjhm_tv.setText(content.getApplicantPaperNo());//申请人证件号码
        sqbjl_tv.setText(content.getBjNum());
        lxr_tv.setText(content.getLinkman());
        lxrdz_tv.setText(content.getLinkmanAddr());
        lxrzjlx_tv.setText(AppConstants.getPAPER(content.getLinkmanPaperType()));//联系人证件类型
        lxrzjhm_tv.setText(content.getLinkmanPaperNo());
        lxrsj_tv.setText(content.getLinkmanPhone());
    }

    /**
     * 设置所有的数据
     *
     * @param content
     */
    private void setUIData(ContentBean content) {
        // Returns quietly on null, so neither detailBean nor dbId-dependent views change.
        if (content == null) {
            return;
        }
        // Kept so the toggle handlers can check list sizes later.
        this.detailBean = content;
        setUIDataBase(content);

        //材料
        if (content.getClList().size() > 0) {
            // Rows are appended to whatever annex_ll already holds; this page calls setUIData once
            // per successful fetch.
            annex_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < content.getClList().size(); i++) {
                ClListBean bean = content.getClList().get(i);
                LinearLayout la = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_annex, null);
                TextView title_tv = (TextView) la.findViewById(R.id.title_tv);
                TextView info1_tv = (TextView) la.findViewById(R.id.info1_tv);
                TextView info2_tv = (TextView) la.findViewById(R.id.info2_tv);
                TextView info3_tv = (TextView) la.findViewById(R.id.info3_tv);
                // Numbering starts at 1, so index 0 with name "申请表" shows "1.申请表".
                title_tv.setText((i + 1) + "." + bean.getMatename());
                info1_tv.setText("【" + AppConstants.getMATERIAL_FROM(bean.getTaketype()) + "】");
                info2_tv.setText("【" + AppConstants.getMATERIAL_NECESSARY(bean.getNecessity()) + "】");
                // A mateState of "1" shows 已收件 and any other value shows 未收件.
                info3_tv.setText("【"+(bean.getMateState().equals("1")?"已收件":"未收件")+"】");// 1为已收件
                annex_ll.addView(la);
            }
        } else {
            annex_title_ll.setVisibility(View.GONE);
        }

//收费
        if (content.getSfList().size() > 0) {
            charge_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < content.getSfList().size(); i++) {
                SfListBean bean = content.getSfList().get(i);
                LinearLayout la = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_charge, null);
                TextView title_tv = (TextView) la.findViewById(R.id.title_tv);
                // For example name "工本费", money "10" and unit "元" give "1.工本费【10元】".
                title_tv.setText((i + 1) + "." + bean.getChargeitemname() + "【" + bean.getChargemoney() + bean.getChargemoneyunit() + "】");
                charge_ll.addView(la);
            }
        } else {
            charge_title_ll.setVisibility(View.GONE);
        }
//流程
        if (content.getHjList().size() > 0) {
            process_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < content.getHjList().size(); i++) {
                HjListBean bean = content.getHjList().get(i);
                LinearLayout la = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_process, null);
                TextView title_tv = (TextView) la.findViewById(R.id.title_tv);
                TextView info_tv = (TextView) la.findViewById(R.id.info_tv);
                title_tv.setText((i + 1) + "." + bean.getTacheName());
                // A non-empty end time counts as approved and shows the user, end time, time taken
                // from getInterva and the note; an empty end time shows the step as not yet
                // reviewed.
                if (bean.getTacheEndTime().length() > 0) {
                    String interva = getInterva(bean.getTacheStartTime(), bean.getTacheEndTime(), "过程信息" + (i + 1) + ":");//从网络获取的时间
                    info_tv.setText("【" + bean.getUserName() + "】于" + bean.getTacheEndTime() + "审核通过，用时【" + interva
                            + "】，并留言：" + bean.getTacheNote());
                } else {
                    info_tv.setText("【" + bean.getUserName() + "】未审核");
                }
                process_ll.addView(la);
            }
        } else {
            process_title_ll.setVisibility(View.GONE);
        }
    }

    /**
     * The detail section starts shown, so the first click hides it and shows the down arrow.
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
     * Annex, charge and process sections start hidden; opening one shows its container only when
     * its list has rows, then scrolls to the section title.
     */
    @OnClick(R.id.annex_arrow_ll)
    public void annex_arrow_llClick(View v) {
        annexShow = !annexShow;
        if (annexShow) {
            // detailBean is assigned only after a successful fetch.
            if (detailBean.getClList().size() > 0) {
                annex_ll.setVisibility(View.VISIBLE);
            } else {
                annex_ll.setVisibility(View.GONE);
            }
            // The title's bottom is read now, before the container is laid out with its new
            // visibility.
            scrollToDelayed(annex_title_ll.getBottom());
            annex_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            annex_ll.setVisibility(View.GONE);
            annex_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }

    /**
     * Works the same way as the annex toggle, using the charge list.
     */
    @OnClick(R.id.charge_arrow_ll)
    public void charge_arrow_llClick(View v) {
        chargeShow = !chargeShow;
        if (chargeShow) {
            if (detailBean.getSfList().size() > 0) {
                charge_ll.setVisibility(View.VISIBLE);
            } else {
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
     * Works the same way as the annex toggle, using the process list.
     */
    @OnClick(R.id.process_arrow_ll)
    public void process_arrow_llClick(View v) {
        processShow = !processShow;
        if (processShow) {
            if (detailBean.getHjList().size() > 0) {
                process_ll.setVisibility(View.VISIBLE);
            } else {
                process_ll.setVisibility(View.GONE);
            }
            scrollToDelayed(process_title_ll.getBottom());
            process_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            process_ll.setVisibility(View.GONE);
            process_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }

    /***
     * 自动滚动到一个位置
     * @param bottom
     */
    private void scrollToDelayed(final int bottom) {
        // The 50 ms delay lets the visibility change settle before the scroll position is checked.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // For example with scrollY 0, a display height of 1920 and bottom 2400, 0 + 1920 <
                // 2400, so the view scrolls to y 2400; with bottom 1500 it stays put.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Scrolls only when the target lies beyond the current scroll offset plus the
                // display height, so a target already in that range does not jump.
                if ((scroll.getScrollY() + dm.heightPixels) < bottom) {
                    scroll.scrollTo(0, bottom);
                }
            }
        }, 50);
    }

    /***
     * 提交按钮
     *
     * @param v
     */
    @OnClick(R.id.commit_tv)
    public void commit_tvClick(View v) {
        // Text made only of ASCII spaces counts as empty, so "   " becomes "" and the user is
        // prompted instead of submitting.
        if (shyj_et.getText().toString().replace(" ", "").replace("  ", "").equals("")) {
            shyj_et.requestFocus();
            // toggleSoftInput opens the keyboard on the opinion box that has just taken focus, and
            // the delayed scroll then brings that box into view.
            InputMethodManager inputMethodManager = (InputMethodManager) shyj_et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 弹开
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    scroll.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 100);
            showToast("请输入督察意见");
        } else {
            // dbId is empty when the detail fetch failed or has not returned yet.
            if (dbId == null || dbId.equals("")) {
                showToast("办件id错误");
            } else {
                commit();
            }
        }
    }

    /**
     * 督办提交方法
     */
    private void commit() {
        showDialog("提交中...", false);
        // The opinion is sent exactly as typed, spaces included; the check above only decides
        // whether it is blank.
        EventHandle.commitSupervision(dbId, shyj_et.getText().toString()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                cancelDialog();
                if (response.isSuccessful()) {
                    final BaseModel model = response.body();
                    if (model != null && model.getRet().equals("0")) {//成功
                        showToast("督办成功");
                        // RESULT_OK tells the calling page the supervision succeeded before this
                        // page closes.
                        activity.setResult(RESULT_OK);
                        activity.finish();
                    } else {
                        // ret "405" is handled as in dataAccess; other failures show the server
                        // message or a generic toast.
                        if (model != null && model.getRet().equals("405")) {
                            showOverTimeWindow(model.getMsg());
                        } else {
                            if (model == null) {
                                showToast("督办失败");
                            } else {
                                showToast(model.getMsg());
                            }
                        }
                    }
                } else {
                    showToast("督办失败");
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }
}

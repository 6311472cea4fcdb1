/*
 * Shows one pending case, fetched by the "caseNo" intent extra, and lets the user approve it or
 * send it back with a written opinion. onCreate binds the views, init wires the radio group and
 * opinion-field listeners, and dataAccess fetches the case; a successful reply stores taskId and
 * workflowId and hands the content to setUIData, which fills the fixed fields and inflates one row
 * per material, charge and process entry. The four section headers each flip a boolean flag to
 * expand or collapse their section. Both action buttons first pass checkComplete, then send the
 * user account, taskId, workflowId, opinion text and checkResult; a ret of "0" sets RESULT_OK and
 * finishes the screen, and "405" opens the overtime window.
 */
package com.bribetor.wwxq.event;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.event.EventHandle;
import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.event.TODODetail;
import com.bribetor.wwxq.view.KeyboardEditText;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Relies on context, activity, initTopPanel, showDialog, cancelDialog, showToast and
 * showOverTimeWindow inherited from BaseActivity.
 */
public class TODODetailActivity extends BaseActivity {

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
    @BindView(R.id.detail_arrow_iv)
    ImageView detail_arrow_iv;
    @BindView(R.id.detail_ll)
    LinearLayout detail_ll;
    @BindView(R.id.annex_arrow_iv)
    ImageView annex_arrow_iv;
    @BindView(R.id.annex_title_ll)
    LinearLayout annex_title_ll;
    @BindView(R.id.annex_ll)
    LinearLayout annex_ll;
    @BindView(R.id.charge_arrow_iv)
    ImageView charge_arrow_iv;
    @BindView(R.id.charge_title_ll)
    LinearLayout charge_title_ll;
    @BindView(R.id.charge_ll)
    LinearLayout charge_ll;
    @BindView(R.id.process_arrow_iv)
    ImageView process_arrow_iv;
    @BindView(R.id.process_title_ll)
    LinearLayout process_title_ll;
    @BindView(R.id.process_ll)
    LinearLayout process_ll;

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.shyj_et)
    KeyboardEditText shyj_et;
    @BindView(R.id.check_ll)
    LinearLayout check_ll;
    @BindView(R.id.space_et)
    EditText space_et;

    /**
     * Used by setUIData to build the list rows; it is set in onCreate before dataAccess starts, so
     * it exists by the time any response arrives.
     */
    private LayoutInflater infalter;
    /**
     * Taken from the launching intent; if the extra is absent this stays null and null is what
     * getTODODetail receives.
     */
    private String caseNo;
    /**
     * Each section click handler flips its flag and then sets visibility and the arrow icon from
     * the new value; detail starts true, so the first click on it collapses the section.
     */
    private boolean detailShow = true;
    private boolean annexShow = false;
    private boolean chargeShow = false;
    private boolean processShow = false;

    /**
     * Filled only by setUIData; the annex, charge and process toggles read its lists, so they
     * depend on the detail request having succeeded.
     */
    private TODODetail.ContentBean detailBean;

    /**
     * Both start empty and are overwritten from the response; checkComplete refuses either action
     * while either one is null or empty.
     */
    private String taskId = "";
    private String workflowId = "";
    /**
     * Becomes "0" when agree_rb is checked and "1" for disagree_rb; it starts at "0", so agree is
     * what gets sent if the group is never touched.
     */
    private String checkResult="0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_todo_detail);
        // Must follow setContentView so the @BindView fields resolve, and must precede init, which
        // uses shyj_et, scroll and space_et.
        ButterKnife.bind(this);
        infalter = LayoutInflater.from(context);

        // Keeps the soft keyboard hidden when the screen opens, even though the page contains
        // editable fields.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        caseNo = getIntent().getStringExtra("caseNo");
        init();
        dataAccess();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "审批", 0, 2);
        RadioGroup rg = (RadioGroup) findViewById(R.id.check_rg);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other checked id leaves checkResult at its previous value.
                switch (checkedId) {
                    case R.id.agree_rb:
                        checkResult = "0";
                        break;
                    case R.id.disagree_rb:
                        checkResult = "1";
                        break;
                }
            }
        });

        shyj_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The scroll to the bottom runs 100 ms after the opinion field gains focus
                    // instead of inside the callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scroll.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 100);
                }
            }
        });

        shyj_et.setmListener(new KeyboardEditText.keyboardListener() {

            @Override
            public void keyboardHidden() {

                // Moving focus to space_et when the keyboard closes takes focus off shyj_et, so
                // the next tap on the opinion field fires the focus listener and its scroll again.
                space_et.requestFocus();
            }
        });
    }

    private void dataAccess() {
        showDialog("获取详情信息...", false);
        Call<TODODetail> call = EventHandle.getTODODetail(caseNo);
        call.enqueue(new retrofit2.Callback<TODODetail>() {
            @Override
            public void onResponse(Call<TODODetail> call, Response<TODODetail> response) {
                // The progress dialog is closed before any branch runs, so every outcome ends with
                // it dismissed.
                TODODetailActivity.this.cancelDialog();
                if (response.isSuccessful()) {
                    TODODetail data = response.body();
                    // Only ret "0" with a non-null content reaches setUIData; taskId and
                    // workflowId are stored before the UI is filled.
                    if (data != null && data.getRet().equals("0")) {
                        TODODetail.ContentBean content = data.getContent();
                        if (content != null) {
                            taskId = content.getTaskId();
                            workflowId = content.getWorkflowId();
                            setUIData(content);
                        } else {
                            showToast("详情为空");
                        }
                    } else if (data != null && data.getRet().equals("405")) {
                        showOverTimeWindow(data.getMsg());
                    } else if (data == null) {
                        showToast("获取数据失败");
                    } else {
                        // Any other ret shows the server's own message.
                        showToast(data.getMsg());
                    }
                } else {
                    showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<TODODetail> call, Throwable t) {
                TODODetailActivity.this.cancelDialog();
                showToast("网络异常");
            }
        });
    }

    /**
     * 设置基础信息UI模块
     */
    private void setUIDataBase(TODODetail.ContentBean data) {
        // The state banner is hidden on this screen whatever the response contains.
        state_fl.setVisibility(View.GONE);
        sxmc_tv.setText(data.getServName());
        sbxmmc_tv.setText(data.getApplyItemName());
        bjbh_tv.setText(data.getCaseNo());

        slrq_tv.setText(data.getAcceptTime());
        cnrq_tv.setText(data.getPromiseTime());
        fdrq_tv.setText(data.getLegalTime());
        sqzmc_tv.setText(data.getApplicant());
        // Type codes are turned into display text through AppConstants lookups instead of being
        // shown raw.
        sqrlx_tv.setText(AppConstants.getAPPLY_TYPE(data.getApplicantType()));
        sqzzjlx_tv.setText(AppConstants.getPAPER(data.getApplicantPaperType()));
        sqzzjhm_tv.setText(data.getApplicantPaperNo());
        sqbjl_tv.setText(data.getBjNum());

        lxr_tv.setText(data.getLinkman());
        lxrdz_tv.setText(data.getLinkmanAddr());
        lxrzjlx_tv.setText(AppConstants.getPAPER(data.getLinkmanPaperType()));
        lxrzjhm_tv.setText(data.getLinkmanPaperNo());
        lxrsj_tv.setText(data.getLinkmanPhone());
    }

    /**
     * 设置UI模块
     */
    private void setUIData(TODODetail.ContentBean data) {

        // A null argument returns early, leaving detailBean unchanged and nothing on screen.
        if (data == null) {
            return;
        }
        detailBean = data;

        setUIDataBase(data);


        //设置申请材料信息
        if (data.getClList().size() > 0) {
            // Each material becomes one inflated row added to annex_ll, numbered from 1; for
            // example, the entry at index 0 with name "A" is titled "1.A".
            annex_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getClList().size(); i++) {
                TODODetail.ContentBean.ClListBean clBean = data.getClList().get(i);
                LinearLayout itemLL = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_annex, null);
                TextView title_tv = (TextView) itemLL.findViewById(R.id.title_tv);
                TextView info1_tv = (TextView) itemLL.findViewById(R.id.info1_tv);
                TextView info2_tv = (TextView) itemLL.findViewById(R.id.info2_tv);
                TextView info3_tv = (TextView) itemLL.findViewById(R.id.info3_tv);
                title_tv.setText((i + 1) + "." + clBean.getMatename());
                info1_tv.setText("【" + AppConstants.getMATERIAL_FROM(clBean.getTaketype()) + "】");
                info2_tv.setText("【" + AppConstants.getMATERIAL_NECESSARY(clBean.getNecessity()) + "】");
                String clStateStr;
                // Only a state of exactly "1" shows as received; any other value, the empty string
                // included, shows as not received.
                if (clBean.getMateState().equals("1")) {
                    clStateStr = "已收件";
                } else {
                    clStateStr = "未收件";
                }
                info3_tv.setText("【" + clStateStr + "】");

                annex_ll.addView(itemLL);
            }
        } else {
            annex_title_ll.setVisibility(View.GONE);
        }

        //设置收费信息
        if (data.getSfList().size() > 0) {
            charge_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getSfList().size(); i++) {
                TODODetail.ContentBean.SfListBean sfBean = data.getSfList().get(i);
                LinearLayout itemLL = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_charge, null);
                TextView title_tv = (TextView) itemLL.findViewById(R.id.title_tv);
                // The title joins the number, the item name and then money and unit inside
                // brackets; the entry at index 1 with money "20" is titled "2." plus name plus
                // "【20" plus the unit and "】".
                title_tv.setText((i + 1) + "." + sfBean.getChargeitemname() + "【" + sfBean.getChargemoney() + sfBean.getChargemoneyunit() + "】");
                charge_ll.addView(itemLL);
            }
        } else {
            charge_title_ll.setVisibility(View.GONE);
        }


        //设置过程信息
        if (data.getHjList().size() > 0) {
            process_title_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getHjList().size(); i++) {
                TODODetail.ContentBean.HjListBean hjBean = data.getHjList().get(i);
                LinearLayout itemLL = (LinearLayout) infalter.inflate(R.layout.item_event_todo_detail_process, null);
                TextView title_tv = (TextView) itemLL.findViewById(R.id.title_tv);
                TextView info_tv = (TextView) itemLL.findViewById(R.id.info_tv);
                title_tv.setText((i + 1) + "." + hjBean.getTacheName());
                // An empty end time marks a step that has not finished yet, and the row then shows
                // only the user name with the not-reviewed text.
                if (hjBean.getTacheEndTime().length() > 0) {
                    // The "过程信息n:" prefix is passed to getInterva together with the two times, and
                    // the returned text is shown as the time spent.
                    String interva = getInterva(hjBean.getTacheStartTime(), hjBean.getTacheEndTime(), "过程信息" + (i + 1) + ":");
                    info_tv.setText("【" + hjBean.getUserName() + "】于" + hjBean.getTacheEndTime() + "审核通过，用时【" + interva + "】，并留言：" + hjBean.getTacheNote());
                } else {
                    info_tv.setText("【" + hjBean.getUserName() + "】未审核");
                }
                process_ll.addView(itemLL);
            }
        } else {
            process_title_ll.setVisibility(View.GONE);
        }

        // The approve/disapprove block is shown only when getNextRunner is exactly "lastNode";
        // checkComplete checks checkResult only while this block is visible.
        if (data.getNextRunner().equals("lastNode")) {
            check_ll.setVisibility(View.VISIBLE);
        } else {
            check_ll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.detail_arrow_ll)
    public void detail_arrow_llClick(View view) {
        detailShow = !detailShow;
        if (detailShow) {
            detail_ll.setVisibility(View.VISIBLE);
            detail_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            detail_ll.setVisibility(View.GONE);
            detail_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }

    @OnClick(R.id.annex_arrow_ll)
    public void annex_arrow_llClick(View view) {
        annexShow = !annexShow;
        if (annexShow) {
            // Even when expanded, an empty material list keeps annex_ll gone, and setUIData has
            // already hidden the header in that case.
            if (detailBean.getClList().size() > 0) {
                annex_ll.setVisibility(View.VISIBLE);
            } else {
                annex_ll.setVisibility(View.GONE);
            }
            // getBottom is read at click time, before the new visibility has been laid out; the
            // scroll itself waits 50 ms in scrollToDelayed.
            scrollToDelayed(annex_title_ll.getBottom());
            annex_arrow_iv.setBackgroundResource(R.mipmap.up_arrow);
        } else {
            annex_ll.setVisibility(View.GONE);
            annex_arrow_iv.setBackgroundResource(R.mipmap.down_arrow);
        }
    }

    @OnClick(R.id.charge_arrow_ll)
    public void charge_arrow_llClick(View view) {
        chargeShow = !chargeShow;
        if (chargeShow) {
            // Same pattern as the annex toggle, applied to the charge list.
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

    @OnClick(R.id.process_arrow_ll)
    public void process_arrow_llClick(View view) {
        processShow = !processShow;
        if (processShow) {
            // Same pattern as the annex toggle, applied to the process list.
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

    /**
     * Example: with scrollY 0 and a display height of 1920 px, a target of 2500 scrolls the view
     * to y 2500, while a target of 1500 leaves it where it is.
     */
    private void scrollToDelayed(final int to) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // This only scrolls forward, and only when the target lies past the current scroll
                // offset plus the display height in pixels. A section already in that range leaves
                // the view where it is.
                if (scroll.getScrollY() + dm.heightPixels < to) {
                    scroll.scrollTo(0, to);
                }
            }
        }, 50);
    }

    /**
     * Checks run in order: opinion, then result, then taskId, then workflowId; the first failure
     * shows a toast and returns false, and the remaining checks are skipped.
     */
    private boolean checkComplete() {
        String textStr = shyj_et.getText().toString();
        // Removing spaces means an opinion made only of spaces counts as empty; other whitespace,
        // such as newlines, is not removed and passes the check.
        textStr = textStr.replace(" ", "");
        textStr = textStr.replace("  ", "");
        if (textStr.equals("")) {
            shyj_et.requestFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) shyj_et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // After focusing the empty field, this toggles the soft keyboard, and the view scrolls
            // to the bottom 100 ms later so the field is on screen.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroll.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 100);
            showToast("请输入审核意见");
            return false;
        }

        if (check_ll.getVisibility() == View.VISIBLE) {
            // This check applies only while check_ll is visible, so the result is checked only at
            // the last node.
            if (checkResult == null || checkResult.equals("")) {
                showToast("请选择审核结果");
                return false;
            }
        }


        if (taskId == null || taskId.equals("")) {
            showToast("taskId无值");
            return false;
        }

        if (workflowId == null || workflowId.equals("")) {
            showToast("workflowId无值");
            return false;
        }

        return true;
    }

    @OnClick(R.id.back_tv)
    public void back_tvClick(View view) {
        // Rolling back needs a non-empty opinion and both ids, the same as committing.
        if (!checkComplete()) {
            return;
        }

        roolback();
    }

    @OnClick(R.id.commit_tv)
    public void commit_tvClick(View view) {
        if (!checkComplete()) {
            return;
        }

        commit();
    }

    /**
     * 回退
     */
    private void roolback() {
        showDialog("回退中...", false);
        // The opinion is sent as typed; the spaces removed in checkComplete are stripped only for
        // the emptiness test and still go to the server.
        Call<BaseModel> call = EventHandle.roolbackTODO(AppCache.USER_ACCOUNT, taskId, workflowId, shyj_et.getText().toString(),checkResult);
        call.enqueue(new retrofit2.Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                TODODetailActivity.this.cancelDialog();
                if (response.isSuccessful()) {
                    BaseModel data = response.body();
                    if (data != null && data.getRet().equals("0")) {
                        showToast("回退成功");
                        // RESULT_OK tells the launching screen the case was handled before this
                        // one closes; failures keep the screen open so the user can retry.
                        activity.setResult(RESULT_OK);
                        activity.finish();
                    } else if (data != null && data.getRet().equals("405")) {
                        showOverTimeWindow(data.getMsg());
                    } else if (data == null) {
                        showToast("回退失败");
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast("回退失败");
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                TODODetailActivity.this.cancelDialog();
                showToast("网络异常");
            }
        });
    }

    /**
     * 审批
     */
    private void commit() {
        showDialog("提交中...", false);
        // Sends the same five values as roolback but through EventHandle.commitTODO, and handles
        // the response in the same way with approval messages.
        Call<BaseModel> call = EventHandle.commitTODO(AppCache.USER_ACCOUNT, taskId, workflowId, shyj_et.getText().toString(),checkResult);
        call.enqueue(new retrofit2.Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                TODODetailActivity.this.cancelDialog();
                if (response.isSuccessful()) {
                    BaseModel data = response.body();
                    if (data != null && data.getRet().equals("0")) {
                        showToast("审批成功");
                        activity.setResult(RESULT_OK);
                        activity.finish();
                    } else if (data != null && data.getRet().equals("405")) {
                        showOverTimeWindow(data.getMsg());
                    } else if (data == null) {
                        showToast("审批失败");
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast("审批失败");
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                TODODetailActivity.this.cancelDialog();
                showToast("网络异常");
            }
        });
    }

}

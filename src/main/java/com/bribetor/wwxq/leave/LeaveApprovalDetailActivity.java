/*
 * Shows the detail of one leave request and lets the current user submit an opinion on it.
 * onCreate reads leaveStatus and leaveId from the intent and binds the views. init wires the
 * result radio group to commitStatus. dataAccess then fetches the detail asynchronously, keeps the
 * requester account in pushToAccount and fills the screen through setUIData, which picks the
 * visible input and buttons from leaveStatus and the server's buttonStatus. A click on sh_tv or
 * sp_tv passes through checkComplete and then calls commitSH or commitSP; both send the text from
 * yjsr_et with a timestamp, and on success they return RESULT_OK and close the screen.
 */
package com.bribetor.wwxq.leave;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.leave.LeaveHandle;
import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.leave.LeaveApprovalDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveApprovalDetailActivity extends BaseActivity {
    @BindView(R.id.shyj_ll)
    LinearLayout shyj_ll;
    @BindView(R.id.shyj_pepple_tv)
    TextView shyj_pepple_tv;
    @BindView(R.id.shyj_contnt_tv)
    TextView shyj_contnt_tv;
    @BindView(R.id.shyj_date_tv)
    TextView shyj_date_tv;

    @BindView(R.id.spyj_ll)
    LinearLayout spyj_ll;
    @BindView(R.id.spyj_pepple_tv)
    TextView spyj_pepple_tv;
    @BindView(R.id.spyj_contnt_tv)
    TextView spyj_contnt_tv;
    @BindView(R.id.spyj_date_tv)
    TextView spyj_date_tv;

    @BindView(R.id.yjsr_ll)
    LinearLayout yjsr_ll;
    @BindView(R.id.yjsr_tv)
    TextView yjsr_tv;
    @BindView(R.id.yjsr_et)
    EditText yjsr_et;
    @BindView(R.id.spjg_ll)
    LinearLayout spjg_ll;

    @BindView(R.id.commit_ll)
    LinearLayout commit_ll;
    @BindView(R.id.sh_tv)
    TextView sh_tv;
    @BindView(R.id.sp_tv)
    TextView sp_tv;

    @BindView(R.id.state_tv)
    TextView state_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.start_date_tv)
    TextView start_date_tv;
    @BindView(R.id.end_date_tv)
    TextView end_date_tv;
    @BindView(R.id.info_tv)
    TextView info_tv;

    /**
     * Taken only from the intent extra in onCreate and never from the fetched detail, so the state
     * label and the submit controls in setUIData follow what the caller passed.
     */
    String leaveStatus = "";//请假状态  0 待审批 1 审批不通过 2 审批通过
    String leaveId = "";//请假条id
    /**
     * Filled from contentBean.getLoginAccount() once the detail loads and passed only to commitSP;
     * it stays null if the load fails or returns no content.
     */
    private String pushToAccount;//推送目标账号

    /**
     * Starts at "2", so commitSP sends "2" unless the check_rg listener in init has changed it.
     */
    String commitStatus = "2";//提交的审批状态，1:不通过，2：通过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_approval_detail);
        // Fills the @BindView fields through LeaveApprovalDetailActivity_ViewBinding; it must
        // follow setContentView so the ids resolve, and it must precede init and dataAccess, which
        // use those fields.
        ButterKnife.bind(this);
        // Missing extras become "", so the later equals() calls have a non-null receiver; an empty
        // status falls through to the "未知" branch in setUIData.
        leaveStatus = getIntent().getStringExtra("leaveStatus");
        if (leaveStatus == null)
            leaveStatus = "";
        leaveId = getIntent().getStringExtra("leaveId");
        if (leaveId == null)
            leaveId = "";
        init();
        dataAccess();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "审批", 0, 2);
        // The radio group is looked up directly instead of bound; agree_rb sets "2", disagree_rb
        // sets "1", and any other id leaves commitStatus as it was.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.check_rg);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.agree_rb:
                        commitStatus = "2";
                        break;
                    case R.id.disagree_rb:
                        commitStatus = "1";
                        break;

                }
            }
        });
    }


    private void dataAccess() {
        showDialog("获取详情信息...", false);
        // Runs asynchronously with a dialog that cannot be cancelled; both callbacks dismiss the
        // dialog first, so it never stays open whichever path is taken.
        LeaveHandle.getLeaveApprovalDetail(leaveId, AppCache.USER_ACCOUNT).enqueue(new Callback<LeaveApprovalDetail>() {
            @Override
            public void onResponse(Call<LeaveApprovalDetail> call, Response<LeaveApprovalDetail> response) {
                cancelDialog();
                // Non-2xx HTTP responses stop here, before the body is read.
                if (!response.isSuccessful()) {
                    showToast("获取数据失败");
                    return;
                }
                LeaveApprovalDetail bean = response.body();
                // ret "0" is success, "405" passes the server message to showOverTimeWindow, a
                // null body gets the generic failure toast, and any other ret shows the server's
                // own message.
                if (bean != null && bean.getRet().equals("0")) {
                    LeaveApprovalDetail.ContentBean contentBean = bean.getContent();
                    if (contentBean != null) {
                        // Stored before setUIData, so the account is available to commitSP
                        // whatever buttons the detail turns on.
                        pushToAccount = contentBean.getLoginAccount();
                        setUIData(contentBean);
                    } else
                        showToast("详情为空");
                } else if (bean != null && bean.getRet().equals("405"))
                    showOverTimeWindow(bean.getMsg());
                else if (bean == null)
                    showToast("获取数据失败");
                else
                    showToast(bean.getMsg());
            }

            @Override
            public void onFailure(Call<LeaveApprovalDetail> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    /**
     * Fills the read-only fields, then shows or hides the two opinion blocks, and finally chooses
     * the label and controls from leaveStatus.
     */
    private void setUIData(LeaveApprovalDetail.ContentBean contentBean) {
        if (contentBean == null)
            return;
        name_tv.setText(contentBean.getUserName());
        type_tv.setText(AppConstants.getLEAVE_TYPE(contentBean.getLeaveType()));
        start_date_tv.setText(contentBean.getLeaveStarttime());
        end_date_tv.setText(contentBean.getLeaveEndetime());
        // "&nbsp;" is turned into a space first, and the text is rendered as HTML only when it
        // holds both "<" and ">": "a&nbsp;b" becomes "a b" as plain text, while "<p>x</p>" goes
        // through Html.fromHtml.
        String content = contentBean.getLeaveContent().replace("&nbsp;", " ");
        if (!content.contains("<") || !content.contains(">"))
            info_tv.setText(content);
        else
            info_tv.setText(Html.fromHtml(content, null, null));

        // The shyj block is hidden only when both audit time and audit text are empty; if either
        // one has a value, the block shows all three fields.
        if (contentBean.getAudittime().length() <= 0 && contentBean.getLeaveaudit().length() <= 0) {
            shyj_ll.setVisibility(View.GONE);
        } else {
            shyj_ll.setVisibility(View.VISIBLE);
            shyj_pepple_tv.setText(contentBean.getAuditUser());
            shyj_contnt_tv.setText(contentBean.getLeaveaudit());
            shyj_date_tv.setText(contentBean.getAudittime());
        }

        // Same rule for the spyj block: it is hidden only when both the note and the time are
        // empty.
        if (contentBean.getApprovalNote().length() <= 0 && contentBean.getApprovalTime().length() <= 0) {
            spyj_ll.setVisibility(View.GONE);
        } else {
            spyj_ll.setVisibility(View.VISIBLE);
            spyj_pepple_tv.setText(contentBean.getApprovalUser());
            spyj_contnt_tv.setText(contentBean.getApprovalNote());
            spyj_date_tv.setText(contentBean.getApprovalTime());
        }

        if (this.leaveStatus.equals("0")) {
            state_tv.setBackgroundResource(R.mipmap.yellow_left_lab);
            state_tv.setText("待审批");
            // Keeps the soft keyboard closed on entry even when the opinion box is shown below.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            String buttonStatus = contentBean.getButtonStatus();
            // buttonStatus "1" shows sp_tv with spjg_ll, "2" shows only sh_tv and hides spjg_ll,
            // "3" shows both buttons and spjg_ll, and any other value hides the input and both
            // rows. The hint set in each branch is also the toast checkComplete shows when the box
            // is empty.
            if (buttonStatus.equals("1")) {
                yjsr_ll.setVisibility(View.VISIBLE);
                yjsr_tv.setText("审批意见");
                yjsr_et.setHint("请输入审批意见");
                commit_ll.setVisibility(View.VISIBLE);
                sp_tv.setVisibility(View.VISIBLE);
                sh_tv.setVisibility(View.GONE);
                spjg_ll.setVisibility(View.VISIBLE);
            } else if (buttonStatus.equals("2")) {
                yjsr_ll.setVisibility(View.VISIBLE);
                yjsr_tv.setText("审核意见");
                yjsr_et.setHint("请输入审核意见");
                commit_ll.setVisibility(View.VISIBLE);
                sp_tv.setVisibility(View.GONE);
                sh_tv.setVisibility(View.VISIBLE);
                spjg_ll.setVisibility(View.GONE);
            } else if (buttonStatus.equals("3")) {
                yjsr_ll.setVisibility(View.VISIBLE);
                yjsr_tv.setText("审核审批意见");
                yjsr_et.setHint("请输入审核审批意见");
                commit_ll.setVisibility(View.VISIBLE);
                sp_tv.setVisibility(View.VISIBLE);
                sh_tv.setVisibility(View.VISIBLE);
                spjg_ll.setVisibility(View.VISIBLE);
            } else {
                yjsr_ll.setVisibility(View.GONE);
                commit_ll.setVisibility(View.GONE);
                spjg_ll.setVisibility(View.GONE);
            }
        } else if (this.leaveStatus.equals("1")) {
            // Statuses "1", "2" and unknown all hide the input, commit and result rows; they
            // differ only in label background and text.
            yjsr_ll.setVisibility(View.GONE);
            commit_ll.setVisibility(View.GONE);
            spjg_ll.setVisibility(View.GONE);
            state_tv.setBackgroundResource(R.mipmap.gray_left_lab);
            state_tv.setText("审批不通过");
        } else if (this.leaveStatus.equals("2")) {
            yjsr_ll.setVisibility(View.GONE);
            commit_ll.setVisibility(View.GONE);
            spjg_ll.setVisibility(View.GONE);
            state_tv.setBackgroundResource(R.mipmap.green_left_lab);
            state_tv.setText("审批通过");
        } else {
            yjsr_ll.setVisibility(View.GONE);
            commit_ll.setVisibility(View.GONE);
            spjg_ll.setVisibility(View.GONE);
            state_tv.setBackgroundResource(R.mipmap.gray_left_lab);
            state_tv.setText("未知");
        }
    }

    @OnClick(R.id.sh_tv)
    public void sh_tvClick(View view) {
        // An empty opinion stops the request before any dialog or network call.
        if (!checkComplete())
            return;
        commitSH();
    }

    @OnClick(R.id.sp_tv)
    public void sp_tvClick(View view) {
        if (!checkComplete())
            return;
        commitSP();
    }

    //审核操作
    private void commitSH() {
        // Sends leaveId, the opinion text, the device's local time in "yyyy-MM-dd HH:mm:ss" and
        // the user account; unlike commitSP it sends neither commitStatus nor pushToAccount.
        showDialog("提交中...", false);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date());
        LeaveHandle.commitLeaveApprovalSH(leaveId, yjsr_et.getText().toString(), time, AppCache.USER_ACCOUNT).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                cancelDialog();
                if (!response.isSuccessful()) {
                    showToast("审核失败");
                    return;
                }
                BaseModel bean = response.body();
                if (bean != null && bean.getRet().equals("0")) {
                    showToast("审核成功");
                    // The result is set before finish so the launching screen receives RESULT_OK;
                    // every failure path leaves this screen open with the typed opinion kept.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else if (bean != null && bean.getRet().equals("405"))
                    showOverTimeWindow(bean.getMsg());
                else if (bean == null)
                    showToast("审核失败");
                else
                    showToast(bean.getMsg());
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    //审批操作
    private void commitSP() {
        showDialog("提交中...", false);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date());
        // Adds commitStatus from the radio group and pushToAccount from the loaded detail to the
        // fields commitSH sends.
        LeaveHandle.commitLeaveApproval(leaveId, yjsr_et.getText().toString(), commitStatus, time, AppCache.USER_ACCOUNT, pushToAccount).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                cancelDialog();
                if (!response.isSuccessful()) {
                    showToast("审批失败");
                    return;
                }
                BaseModel bean = response.body();
                if (bean != null && bean.getRet().equals("0")) {
                    showToast("审批成功");
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else if (bean != null && bean.getRet().equals("405"))
                    showOverTimeWindow(bean.getMsg());
                else if (bean == null)
                    showToast("审批失败");
                else
                    showToast(bean.getMsg());
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    private boolean checkComplete() {
        // Only ordinary spaces are stripped, so "   " counts as empty while a lone newline does
        // not; the toast reuses the hint from setUIData, so it names the kind of opinion the box
        // expects.
        if (yjsr_et.getText().toString().replace(" ", "").replace("  ", "").equals("")) {
            showToast(yjsr_et.getHint().toString());
            return false;
        } else
            return true;
    }
}

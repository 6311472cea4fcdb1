/*
 * Shows the detail of one leave request and lets the user revoke it. onCreate reads the
 * "leaveStatus" and "leaveId" intent extras, turning a missing one into an empty string. It then
 * binds the views, wires the revoke button and starts the detail request. The fetched content goes
 * to setUIData, which fills both opinion blocks, the status label and the request fields, and
 * decides whether the revoke button shows. Revoking asks for confirmation, then sends a second
 * request keyed by the same leaveId.
 */
package com.bribetor.wwxq.leave;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.leave.LeaveHandle;
import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.leave.LeaveApprovalDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请假详情
 */

public class LeaveManageDetailActivity extends BaseActivity {

    /**
     * Passed unchanged to both the detail and the revoke request; when the extra is absent it
     * stays empty and the requests are still sent.
     */
    String leaveId = "";
    /**
     * Comes from the launching intent, not from the fetched detail, and is read only by setUIData
     * to pick the status label.
     */
    String leaveStatus = "";

    /**
     * Block for the shyj fields; setUIData hides it when both the audit time and the audit text
     * are empty.
     */
    @BindView(R.id.shyj_ll)
    LinearLayout shyj_ll;
    @BindView(R.id.shyj_pepple_tv)
    TextView shyj_pepple_tv;
    @BindView(R.id.shyj_contnt_tv)
    TextView shyj_contnt_tv;
    @BindView(R.id.shyj_date_tv)
    TextView shyj_date_tv;


    /**
     * Block for the spyj fields; hidden when both the approval note and the approval time are
     * empty.
     */
    @BindView(R.id.spyj_ll)
    LinearLayout spyj_ll;
    @BindView(R.id.spyj_pepple_tv)
    TextView spyj_pepple_tv;
    @BindView(R.id.spyj_contnt_tv)
    TextView spyj_contnt_tv;
    @BindView(R.id.spyj_date_tv)
    TextView spyj_date_tv;

    @BindView(R.id.state_iv)
    ImageView state_iv;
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

    @BindView(R.id.revoke_tv)
    TextView revoke_tv;//撤回


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leave_manage_detail);
        // Must follow setContentView, because the binding looks its views up in the layout that
        // was just set.
        ButterKnife.bind(this);

        leaveStatus = getIntent().getStringExtra("leaveStatus");
        if(leaveStatus == null){
            leaveStatus = "";
        }

        leaveId = getIntent().getStringExtra("leaveId");
        if (leaveId == null) {
            leaveId = "";
        }

        // init runs first so the revoke listener is attached before any response can make the
        // button visible.
        init();
        dataAccess();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "请假详情", 0, 2);

        initUI();
    }

    private void initUI() {

        // A tap only opens a confirmation dialog; revokeFun runs only from the positive button,
        // and the negative button does nothing beyond closing the dialog.
        revoke_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(LeaveManageDetailActivity.this);
                dialog.setTitle("提示")
                        .setMessage("您确定要撤回吗？")
                        .setIcon(null)
                        .setPositiveButton("确定",new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                revokeFun();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }

                }).create().show();

            }
        });

    }

    private void revokeFun(){

        // The progress dialog stays up until the request ends; each callback path cancels it
        // before doing anything else.
        showDialog("撤回中...",false);

        LeaveHandle.revokeLeaveManageDetail(leaveId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                cancelDialog();
                // ret "0" means success and "405" passes the server message to showOverTimeWindow.
                // A null body or a non-2xx response gives the generic failure toast, and any other
                // ret shows the server's msg.
                if (response.isSuccessful()){
                    BaseModel body = response.body();
                    if(body != null && body.getRet().equals("0")){
                        showToast("撤回成功");
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // revoke went through.
                        activity.setResult(RESULT_OK);
                        activity.finish();
                    }else if(body!=null && body.getRet().equals("405")){
                        showOverTimeWindow(body.getMsg());
                    }else if(body == null ){
                        showToast("撤回失败");
                    }else {
                        showToast(body.getMsg());
                    }
                }else{
                    showToast("撤回失败");
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    private void dataAccess() {

        showDialog("获取详情信息...",false);
        LeaveHandle.getLeaveManageDetail(leaveId).enqueue(new Callback<LeaveApprovalDetail>() {

            @Override
            public void onResponse(Call<LeaveApprovalDetail> call, Response<LeaveApprovalDetail> response) {
                cancelDialog();
                if (response.isSuccessful()){
                    LeaveApprovalDetail body = response.body();
                    // Same ret branching as revokeFun, except that a successful response with null
                    // content is also treated as an error.
                    if(body != null && body.getRet().equals("0")){
                        LeaveApprovalDetail.ContentBean content = body.getContent();
                        if(content!=null){
                            setUIData(content);
                        }else{
                            showToast("返回详情为空，请重试");
                        }
                    }else if(body!=null && body.getRet().equals("405")){
                        showOverTimeWindow(body.getMsg());
                    }else if(body == null ){
                        showToast("获取数据失败");
                    }else {
                        showToast(body.getMsg());
                    }
                }else {
                    showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<LeaveApprovalDetail> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });

    }

    /**
     * Leaves the screen unchanged when there is no content.
     */
    private void setUIData(LeaveApprovalDetail.ContentBean content) {
        if(content == null){
            return;
        }

        // Example: audit time "" and audit text "" hide the block. If either is non-empty, the
        // block shows all three fields, including any that are empty.
        if(content.getAudittime().length() <= 0 && content.getLeaveaudit().length() <= 0){
            shyj_ll.setVisibility(View.GONE);
        }else {
            shyj_ll.setVisibility(View.VISIBLE);
            shyj_pepple_tv.setText(content.getAuditUser());
            shyj_contnt_tv.setText(content.getLeaveaudit());
            shyj_date_tv.setText(content.getAudittime());
        }


        if(content.getApprovalNote().length() <= 0 && content.getApprovalTime().length() <= 0){
            spyj_ll.setVisibility(View.GONE);
        }else {
            spyj_ll.setVisibility(View.VISIBLE);
            spyj_pepple_tv.setText(content.getApprovalUser());
            spyj_contnt_tv.setText(content.getApprovalNote());
            spyj_date_tv.setText(content.getApprovalTime());
        }

        // "0" and "3" both give the yellow pending label, "1" gives gray rejected and "2" gives
        // green approved. Any other value, including the empty default, gives gray unknown.
        if("0".equals(leaveStatus) || "3".equals(leaveStatus)) {
            state_iv.setBackgroundResource(R.mipmap.yellow_left_lab);
            state_tv.setText("待审批");
        }else if("1".equals(leaveStatus)){
            state_iv.setBackgroundResource(R.mipmap.gray_left_lab);
            state_tv.setText("审批不通过");
        }else if("2".equals(leaveStatus)){
            state_iv.setBackgroundResource(R.mipmap.green_left_lab);
            state_tv.setText("审批通过");
        }else {
            state_iv.setBackgroundResource(R.mipmap.gray_left_lab);
            state_tv.setText("未知");
        }

        name_tv.setText(content.getUserName());
        // Maps the leave type code to its display text through AppConstants.
        type_tv.setText(AppConstants.getLEAVE_TYPE(content.getLeaveType()));
        start_date_tv.setText(content.getLeaveStarttime());
        end_date_tv.setText(content.getLeaveEndetime());
        // The "&nbsp;" entities are swapped for spaces first, so plain text never shows them
        // literally.
        String leaveContent = content.getLeaveContent().replace("&nbsp;", " ");

        // 含HTML标签时按HTML显示
        if(leaveContent.contains("<") && leaveContent.contains(">")){
            // Passing a null image getter and a null tag handler leaves images and unknown tags to
            // the framework's default handling. Example: "a<b>c" contains both brackets and is
            // parsed as HTML, while "a < b" has no ">" and is shown as plain text.
            info_tv.setText(Html.fromHtml(leaveContent,null,null));
        }else{
            info_tv.setText(leaveContent);
        }


        // The button shows only when getRetracident is exactly "1"; any other value hides it.
        if(content.getRetracident().equals("1")){
            revoke_tv.setVisibility(View.VISIBLE);
        }else {
            revoke_tv.setVisibility(View.GONE);
        }

    }
}

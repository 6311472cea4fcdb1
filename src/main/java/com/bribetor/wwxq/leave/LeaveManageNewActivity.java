/*
 * Leave request form: onCreate wires pickers for the type, both dates and the approver, then
 * getSPR loads the approver list once. commit runs only after checkComplete passes and sends the
 * form with the cached user's account and name plus the chosen approver's name and account; a
 * successful reply returns RESULT_OK and closes the screen.
 */
package com.bribetor.wwxq.leave;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.leave.LeaveHandle;
import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.leave.LeaveSPR;
import com.bribetor.wwxq.utils.pickerview.TimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新建请假：title, type, start and end day, approver and content; sent for the chosen approver's
 * decision.
 */
public class LeaveManageNewActivity extends BaseActivity {

    private EditText title_et;
    private EditText content_et;
    private TextView type_tv;
    private TextView start_tv;
    private TextView end_tv;
    private TextView approver_tv;

    /**
     * Code string "1" to "6" of the chosen type, empty until picked; checkComplete treats empty as
     * not chosen.
     */
    private String leaveType = "";
    /**
     * Set only from approvers, so it is null until the user picks one.
     */
    private LeaveSPR.ContentBean approver;
    /**
     * Filled once by getSPR; it stays empty if that request fails, and the picker then refuses to
     * open.
     */
    private List<LeaveSPR.ContentBean> approvers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_manage_new);
        initTopPanel(R.id.topPanel, "新建请假", 0, 2);
        title_et = (EditText) findViewById(R.id.title_et);
        content_et = (EditText) findViewById(R.id.content_et);
        type_tv = (TextView) findViewById(R.id.type_tv);
        start_tv = (TextView) findViewById(R.id.start_tv);
        end_tv = (TextView) findViewById(R.id.end_tv);
        approver_tv = (TextView) findViewById(R.id.approver_tv);

        type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Six fixed entries from AppConstants codes 1 to 6, so dialog index which maps to
                // code which + 1, e.g. the third entry gives "3", 婚假.
                final String[] names = new String[6];
                for (int i = 0; i < names.length; i++) {
                    names[i] = AppConstants.getLEAVE_TYPE(String.valueOf(i + 1));
                }
                new AlertDialog.Builder(activity).setTitle("请假类型").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        leaveType = String.valueOf(which + 1);
                        type_tv.setText(names[which]);
                    }
                }).show();
            }
        });
        start_tv.setOnClickListener(new DateClick(start_tv));
        end_tv.setOnClickListener(new DateClick(end_tv));
        approver_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list may still be loading or may have failed, in which case only a toast is
                // shown.
                if (approvers.isEmpty()) {
                    showToast("暂无审批人");
                    return;
                }
                String[] names = new String[approvers.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = approvers.get(i).getUserName();
                }
                new AlertDialog.Builder(activity).setTitle("审批人").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes approvers directly because names was built in the same order.
                        approver = approvers.get(which);
                        approver_tv.setText(approver.getUserName());
                    }
                }).show();
            }
        });
        findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first problem and show one toast; only a complete form is
                // sent.
                if (checkComplete()) {
                    commit();
                }
            }
        });
        getSPR();
    }

    /** Shows the day picker for one of the date fields and writes the chosen day as "yyyy-MM-dd". */
    private class DateClick implements View.OnClickListener {
        /**
         * The field that receives the chosen day; each date field has its own DateClick.
         */
        private final TextView target;

        DateClick(TextView target) {
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            TimePopupWindow popDate = new TimePopupWindow(activity, TimePopupWindow.Type.YEAR_MONTH_DAY);
            popDate.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Zero-padded "yyyy-MM-dd" text, which checkComplete compares as strings and
                    // commit sends as is.
                    target.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            });
            // The picker is anchored at the screen bottom and given the current time.
            popDate.showAtLocation(v, Gravity.BOTTOM, 0, 0, new Date());
        }
    }

    private void getSPR() {
        // Blocks the form until the list arrives or the request fails.
        showDialog("获取审批人...", false);
        LeaveHandle.getSPR().enqueue(new Callback<LeaveSPR>() {
            @Override
            public void onResponse(Call<LeaveSPR> call, Response<LeaveSPR> response) {
                cancelDialog();
                LeaveSPR body = response.body();
                // An HTTP error or empty body is reported the same as a failed lookup.
                if (!response.isSuccessful() || body == null) {
                    showToast("获取审批人失败");
                } else if (body.getRet().equals("0")) {
                    if (body.getContent() != null) {
                        // A null content leaves the list empty, so the picker shows 暂无审批人.
                        approvers.addAll(body.getContent());
                    }
                } else if (body.getRet().equals("405")) {
                    showOverTimeWindow(body.getMsg());
                } else {
                    showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<LeaveSPR> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    private boolean checkComplete() {
        // Fixed-width "yyyy-MM-dd" strings sort like dates, so the string compareTo below orders
        // days correctly, e.g. day "09" sorts before "10" of the same month; equal days pass,
        // allowing a one-day leave.
        String start = start_tv.getText().toString(), end = end_tv.getText().toString();
        String msg = null;
        // Title and content are trimmed for this test, so spaces alone count as empty.
        if (title_et.getText().toString().trim().isEmpty()) {
            msg = "请输入请假标题";
        } else if (leaveType.isEmpty()) {
            msg = "请选择请假类型";
        } else if (start.isEmpty()) {
            msg = "请选择开始日期";
        } else if (end.isEmpty()) {
            msg = "请选择结束日期";
        } else if (end.compareTo(start) < 0) {
            msg = "结束日期不能早于开始日期";
        } else if (approver == null) {
            msg = "请选择审批人";
        } else if (content_et.getText().toString().trim().isEmpty()) {
            msg = "请输入请假内容";
        }
        if (msg != null) {
            showToast(msg);
        }
        return msg == null;
    }

    private void commit() {
        showDialog("提交中...", false);
        // Title and content are sent trimmed and the dates as shown, with the cached account and
        // name; approver is non-null here because checkComplete passed.
        LeaveHandle.newLeave(AppCache.USER_ACCOUNT, AppCache.USER_NAME, title_et.getText().toString().trim(), leaveType,
                start_tv.getText().toString(), end_tv.getText().toString(), content_et.getText().toString().trim(),
                approver.getUserName(), approver.getUserAccount()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                cancelDialog();
                BaseModel body = response.body();
                if (!response.isSuccessful() || body == null) {
                    showToast("提交失败");
                } else if (body.getRet().equals("0")) {
                    showToast("提交成功");
                    // RESULT_OK tells the launching screen the request was saved before this one
                    // closes.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else if (body.getRet().equals("405")) {
                    showOverTimeWindow(body.getMsg());
                } else {
                    showToast(body.getMsg());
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

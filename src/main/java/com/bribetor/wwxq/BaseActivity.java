/*
 * Shared base for the app's screens: onCreate and onDestroy add and remove each screen with
 * CompleteQuit, and helpers set up the TopPanel, keep one progress dialog, show toasts, list empty
 * text, the session-expired prompt and durations between timestamps. initTopPanel looks the panel
 * up in the layout, so subclasses call it after setContentView.
 */
package com.bribetor.wwxq;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetor.wwxq.sys.LoginActivity;
import com.bribetor.wwxq.utils.ToastUtil;
import com.bribetor.wwxq.view.CompleteQuit;
import com.bribetor.wwxq.view.CustomProgressDialog;
import com.bribetor.wwxq.view.TopPanel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;

/**
 * Base of the app's screens: the top bar, the loading dialog, toasts and the empty-list text.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Both point at this screen so anonymous listeners and dialogs in subclasses can reach it
     * directly.
     */
    protected Activity activity;
    protected Context context;
    protected TopPanel topPanel_;
    /**
     * The progress dialog now on screen, or null; only showDialog sets it and cancelDialog clears
     * it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        CompleteQuit.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        CompleteQuit.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * @param rightMode 4 shows the search button, 0 none
     * @param leftMode  2 shows the back button, which closes the screen
     */
    protected void initTopPanel(int viewId, String title, int rightMode, int leftMode) {
        topPanel_ = (TopPanel) findViewById(viewId);
        topPanel_.setTitle(title);
        // Any rightMode other than 4, and any leftMode other than 2, hides that button.
        topPanel_.searchBtn.setVisibility(rightMode == 4 ? View.VISIBLE : View.GONE);
        topPanel_.backBtn.setVisibility(leftMode == 2 ? View.VISIBLE : View.GONE);
        topPanel_.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showDialog(String msg, boolean cancelable) {
        // Dismissing first keeps a single dialog; otherwise the old one would lose its reference
        // and could no longer be closed.
        cancelDialog();
        dialog = CustomProgressDialog.show(this, null, msg, cancelable);
    }

    public void cancelDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already gone, so a second cancel does nothing.
        dialog = null;
    }

    public void showToast(String msg) {
        ToastUtil util = new ToastUtil(this);
        util.setText(msg);
        util.showToast(2000);
    }

    /**
     * The session is over: the dialog's button closes every screen and opens the login screen.
     */
    public void showOverTimeWindow(String msg) {
        // Not cancelable, so back or outside taps cannot close it; the only way out is the
        // re-login button.
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).setCancelable(false)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CompleteQuit.getInstance().exit();
                        startActivity(new Intent(BaseActivity.this, LoginActivity.class));
                    }
                }).show();
    }

    /**
     * The empty view fills the list's area with centered text and is shown by the list while it
     * has no rows.
     */
    public void setListEmptyView(Context ctx, PullToRefreshListView list, String text) {
        TextView empty = new TextView(ctx);
        empty.setText(text);
        empty.setGravity(Gravity.CENTER);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
    }

    /**
     * The time between two "yyyy-MM-dd HH:mm:ss" stamps as days, hours and minutes.
     */
    protected String getInterva(String start, String end, String label) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Difference in whole minutes, then split: 1500 minutes gives 1500/1440 = 1 day, 60/60
            // = 1 hour and 1500 % 60 = 0, so "1天1小时0分".
            long minutes = (sdf.parse(end).getTime() - sdf.parse(start).getTime()) / 60000;
            return minutes / 1440 + "天" + minutes % 1440 / 60 + "小时" + minutes % 60 + "分";
        } catch (Exception e) {
            // A null or unparsable stamp ends here, giving e.g. "过程信息1:时间有误" when label is
            // "过程信息1:".
            return label + "时间有误";
        }
    }
}

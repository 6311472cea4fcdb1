/*
 * Shows one notice in full. onCreate binds the three text views, then takes the noticeId extra
 * from the starting intent and requests that notice along with the logged-in account from
 * AppCache. On success the callback fills the views; a 405 reply opens the session-expired window,
 * and any other outcome shows a toast. A progress dialog covers the request and is closed in both
 * callbacks.
 */
package com.bribetor.wwxq.notification;

import android.os.Bundle;
import android.widget.TextView;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.notification.NotificationHandle;
import com.bribetor.wwxq.model.notification.NotificationContentBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通知内容：标题、发布单位和时间、正文。读取后服务端记为已读。
 */
public class NewContentActivity extends BaseActivity {

    private TextView titleTv;
    private TextView timeTv;
    private TextView contentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_content);
        initTopPanel(R.id.topPanel, "通知详情", 0, 2);
        titleTv = (TextView) findViewById(R.id.notice_title_tv);
        timeTv = (TextView) findViewById(R.id.notice_time_tv);
        contentTv = (TextView) findViewById(R.id.notice_content_tv);
        // If the extra is missing this yields null, which is passed to the request unchanged.
        getDataFromNet(getIntent().getStringExtra("noticeId"));
    }

    private void getDataFromNet(String noticeId) {
        showDialog("获取通知内容...", false);
        // Retrofit delivers these callbacks on the main thread on Android, so the views bound in
        // onCreate can be updated directly.
        NotificationHandle.getNotificationContentBean(noticeId, AppCache.USER_ACCOUNT).enqueue(new Callback<NotificationContentBean>() {
            @Override
            public void onResponse(Call<NotificationContentBean> call, Response<NotificationContentBean> response) {
                cancelDialog();
                NotificationContentBean mItem = response.body();
                // All three must hold before content is shown: a body, ret "0", and a content
                // object. A "0" reply without content falls to the last branch and toasts its msg.
                if (mItem != null && mItem.getRet().equals("0") && mItem.getContent() != null) {
                    NotificationContentBean.ContentBean content = mItem.getContent();
                    titleTv.setText(content.getTitle());
                    // Publisher and creation time share one line, joined by two spaces; a null
                    // part prints as the text "null".
                    timeTv.setText(content.getPublisher() + "  " + content.getCreateTime());
                    contentTv.setText(content.getContent());
                } else if (mItem != null && mItem.getRet().equals("405")) {
                    showOverTimeWindow(mItem.getMsg());
                } else {
                    // Retrofit gives a null body for an error HTTP status, and that case shows a
                    // fixed message; otherwise the server's msg is shown.
                    showToast(mItem == null ? "获取数据失败" : mItem.getMsg());
                }
            }

            @Override
            public void onFailure(Call<NotificationContentBean> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }
}

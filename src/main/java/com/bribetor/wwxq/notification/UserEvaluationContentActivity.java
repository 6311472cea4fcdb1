/*
 * Shows the personal performance detail for the checkId passed in the intent, as an expandable
 * list. onCreate sets the layout and hides the group indicator, then reads checkId and starts one
 * network request. The response fills dataList and, when it has rows, sets the adapter. A ret of
 * "405" opens the timeout window, and other failures show a toast.
 */
package com.bribetor.wwxq.notification;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.notification.NotificationHandle;
import com.bribetor.wwxq.model.notification.UserEvaluationContentListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人绩效详情
 */
public class UserEvaluationContentActivity extends BaseActivity {
    private ExpandableListView lv;
    private String checkId;
    /**
     * Set only from a ret "0" response. It stays null before that or when the request fails.
     */
    private List<UserEvaluationContentListBean.ContentBean.PersonCheckDataBean> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_evaluation_content);
        initview();
        initdata();
    }

    private void initview() {
        initTopPanel(R.id.topPanel, "绩效详情", 0, 2);
        lv = (ExpandableListView) findViewById(R.id.expand_lv);
        // Zero bounds hide the default group indicator. getDataFromNet also removes it once the
        // adapter is set.
        lv.setIndicatorBounds(0, 0);
    }

    private void initdata() {
        // checkId comes from the "checkId" extra that NotificationActivity puts in the intent. A
        // missing extra gives null, which is passed to the request unchanged.
        checkId = getIntent().getStringExtra("checkId");
        getDataFromNet();
    }

    private void getDataFromNet() {
        showDialog("获取列表信息...",false);
        NotificationHandle.getPersonList(checkId).enqueue(new Callback<UserEvaluationContentListBean>() {
            @Override
            public void onResponse(Call<UserEvaluationContentListBean> call, Response<UserEvaluationContentListBean> response) {
                // The dialog is closed first in both callbacks, before the body is checked, so it
                // closes before any result handling runs.
                cancelDialog();
                if (response.isSuccessful()) {
                    UserEvaluationContentListBean mItem = response.body();
                    if (mItem != null && mItem.getRet().equals("0")) {
                        // This assumes content is non-null when ret is "0".
                        dataList = mItem.getContent().getPersonCheckData();
                        // An empty or missing list sets no adapter, so the screen stays blank and
                        // no message is shown.
                        if (dataList != null && dataList.size() > 0) {
                            // The adapter is created only for a non-empty list and is given
                            // dataList itself.
                            lv.setAdapter(new UserEvaluationContentAdapter(activity, dataList));
                            lv.setGroupIndicator(null);

                        }
                    } else if (mItem != null && mItem.getRet().equals("405")) {
                        showOverTimeWindow(mItem.getMsg());
                    } else {
                        if (mItem == null)
                            showToast("获取数据失败");
                        else
                            showToast(mItem.getMsg());
                    }
                } else {
                    showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<UserEvaluationContentListBean> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }
}

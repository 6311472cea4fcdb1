/*
 * Shows one case from the service-efficiency statistics in full. onCreate binds the views, sets
 * the title from the "title" extra, reads "complain_serial_no" and starts dataAccess, which sends
 * an asynchronous request through ServerStatisticsHandle. When the body's ret is "0", the first
 * entry of its bmfwDetail list is kept in detailBean and settUIData copies seventeen of its fields
 * into the TextViews. Other results end in the over-time window for ret "405", a toast with the
 * server message for other ret values, or a generic toast for HTTP errors, a null body or a
 * network failure.
 */
package com.bribetor.wwxq.serverstatistics;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.server_statistics.ServerStatisticsHandle;
import com.bribetor.wwxq.model.serverstatistics.ServerStatisticsAPD;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：服务效能统计的办理详情界面
 */

public class APDetailActivity extends BaseActivity {
    @BindView(R.id.sqTitle_tv)
    TextView sqTitle_tv;
    @BindView(R.id.areaName_tv)
    TextView areaName_tv;
    @BindView(R.id.sqType_tv)
    TextView sqType_tv;
    @BindView(R.id.sqResource_tv)
    TextView sqResource_tv;
    @BindView(R.id.sqNo_tv)
    TextView sqNo_tv;

    @BindView(R.id.sqUserName_tv)
    TextView sqUserName_tv;

    @BindView(R.id.sqPhoneNo_tv)
    TextView sqPhoneNo_tv;

    @BindView(R.id.sqDate_tv)
    TextView sqDate_tv;

    @BindView(R.id.sqContent_tv)
    TextView sqContent_tv;
    @BindView(R.id.zbDepartName_tv)
    TextView zbDepartName_tv;
    @BindView(R.id.zbDate_tv)
    TextView zbDate_tv;
    @BindView(R.id.zbMessage_tv)
    TextView zbMessage_tv;
    @BindView(R.id.handingDate_tv)
    TextView handingDate_tv;
    @BindView(R.id.replyType_tv)
    TextView replyType_tv;
    @BindView(R.id.replyDate_tv)
    TextView replyDate_tv;
    @BindView(R.id.replyContent_tv)
    TextView replyContent_tv;
    @BindView(R.id.replyAsses_tv)
    TextView replyAsses_tv;

    /**
     * Null until a successful response arrives; settUIData reads it without checking, so it may
     * only be called after this is assigned.
     */
    private ServerStatisticsAPD.ContentBean.BmfwDetailBean detailBean;
    private String complain_serial_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serverstatistic_ap_detail);
        // Must follow setContentView so the annotated TextViews can be found in the layout that
        // was just set.
        ButterKnife.bind(this);
        initTopPanel(R.id.topPanel, getIntent().getStringExtra("title"), 0, 2);
        complain_serial_no = getIntent().getStringExtra("complain_serial_no");
        // A missing extra becomes an empty string, so the request is still sent with a non-null
        // serial number.
        if (complain_serial_no == null) {
            complain_serial_no = "";
        }
        // Runs on every onCreate, so a configuration change that recreates the activity sends the
        // request again.
        dataAccess();
    }
    /**
     * Copies each field of detailBean into its matching TextView; only the success branch of
     * dataAccess calls it, right after detailBean is set.
     */
    private void settUIData(){
        sqTitle_tv.setText(detailBean.getSqTitle());
        areaName_tv.setText(detailBean.getAreaName());
        sqType_tv.setText(detailBean.getSqType());
        sqResource_tv.setText(detailBean.getSqResource());
        sqNo_tv.setText(detailBean.getSqNo());
        sqUserName_tv.setText(detailBean.getSqUserName());
        sqPhoneNo_tv.setText(detailBean.getSqPhoneNo());
        sqDate_tv.setText(detailBean.getSqDate());
        sqContent_tv.setText(detailBean.getSqContent());
        zbDepartName_tv.setText(detailBean.getZbDepartName());
        zbDate_tv.setText(detailBean.getZbDate());
        zbMessage_tv.setText(detailBean.getZbMessage());
        handingDate_tv.setText(detailBean.getHandingDate());
        replyType_tv.setText(detailBean.getReplyType());
        replyDate_tv.setText(detailBean.getReplyDate());
        replyContent_tv.setText(detailBean.getReplyContent());
        replyAsses_tv.setText(detailBean.getReplyAsses());
    }


    private void dataAccess() {
        // The dialog stays up until one of the two callbacks below calls cancelDialog.
        showDialog("获取详情信息...", false);
        ServerStatisticsHandle.getServerStatisticsAPDetail(complain_serial_no).enqueue(new Callback<ServerStatisticsAPD>() {
            @Override
            public void onResponse(Call<ServerStatisticsAPD> call, Response<ServerStatisticsAPD> response) {
                // Dismissed before any branch, so each outcome, including the toasts and the
                // over-time window, appears without the progress dialog.
                cancelDialog();
                if (response.isSuccessful()) {
                    ServerStatisticsAPD apDetail = response.body();
                    // ret "0" marks success; a null body falls through to the generic failure
                    // toast further down.
                    if (apDetail != null && apDetail.getRet().equals("0")) {
                        List<ServerStatisticsAPD.ContentBean.BmfwDetailBean> detailList = apDetail.getContent().getBmfwDetail();
                        // Only the first entry is displayed; a null or empty list shows a retry
                        // toast and leaves the views as the layout defines them.
                        if (detailList != null && detailList.size() > 0) {
                            detailBean = detailList.get(0);
                            settUIData();
                        } else {
                            showToast("返回详情为空，请重试");
                        }
                    } else if (apDetail != null && apDetail.getRet().equals("405")) {
                        // ret "405" goes to the base activity's over-time window with the server
                        // message; any other ret shows that message as a toast.
                        showOverTimeWindow(apDetail.getMsg());
                    } else if (apDetail == null) {
                        showToast("获取数据失败");
                    } else {
                        showToast(apDetail.getMsg());
                    }
                } else {
                    // isSuccessful is false for HTTP codes outside 200–299, for example 404 or
                    // 500.
                    showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<ServerStatisticsAPD> call, Throwable t) {
                // Transport-level failure, such as no connection; no retry is made.
                cancelDialog();
                showToast("网络异常");
            }
        });
    }
}

/*
 * Shows a list of departments with their in-use and handled item counts, fetched once when the
 * screen opens. onCreate binds the views, sets the top panel title, then starts one asynchronous
 * request. Its callback fills the two summary lines, copies the department rows into listArr, and
 * hands that list to a PCRightAdapter, which loads each department's detail rows itself. A
 * progress dialog stays up from the request until a reply or failure arrives, and showEmpty
 * switches between the list and an empty-state text.
 */
package com.bribetor.wwxq.politic_count;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.politic_count.PoliticCountHandle;
import com.bribetor.wwxq.model.politic_count.PCRightList1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PCRightActivity extends BaseActivity {

    @BindView(R.id.expand_lv)
    ExpandableListView list;
    @BindView(R.id.empty_tv)
    TextView empty_tv;
    @BindView(R.id.summary1_tv)
    TextView summary1_tv;
    @BindView(R.id.summary2_tv)
    TextView summary2_tv;

    /**
     * The adapter reads this same list object; it is filled once, in the reply to the single
     * request made from onCreate.
     */
    private List<PCRightList1.ContentBean.QlListBean> listArr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_right);
        // Binding must run before initview and dataAccess, because both use the bound views.
        ButterKnife.bind(this);
        initview();
        dataAccess();
    }

    private void initview() {
        initTopPanel(R.id.topPanel, "权力事项统计", 0, 2);
    }

    private void dataAccess() {
        showDialog("获取列表信息...", false);
        PoliticCountHandle.getPCRightList1().enqueue(new Callback<PCRightList1>() {
            @Override
            public void onResponse(Call<PCRightList1> call, Response<PCRightList1> response) {
                // The summaries are written whenever a body arrives, even when ret is not "0". The
                // list itself is shown only for ret "0" with at least one row; a null or empty row
                // list shows the empty text instead.
                if (response.isSuccessful()) {
                    PCRightList1 pcRightList1 = response.body();
                    if (pcRightList1 != null) {
                        summary1_tv.setText("事项在用数：" + pcRightList1.getContent().getZycount());
                        summary2_tv.setText("事项办件数：" + pcRightList1.getContent().getBjcount());
                    }
                    if (pcRightList1 != null && pcRightList1.getRet().equals("0")) {
                        List<PCRightList1.ContentBean.QlListBean> qlList = pcRightList1.getContent().getQlList();
                        if (qlList != null && qlList.size() > 0) {
                            listArr.addAll(qlList);
                            showEmpty(false);
                            list.setAdapter(new PCRightAdapter(((BaseActivity) activity), listArr));
                            // Removing the default group indicator leaves the row's own toggle
                            // text, set by the adapter, as the only expand/collapse cue.
                            list.setGroupIndicator(null);
                        } else {
                            showEmpty(true);
                        }
                    } else if (pcRightList1 != null && pcRightList1.getRet().equals("405")) {
                        showOverTimeWindow(pcRightList1.getMsg());
                    } else {
                        if (pcRightList1 == null)
                            showToast("获取数据失败");
                        else
                            showToast(pcRightList1.getMsg());
                        showEmpty(true);
                    }
                } else {
                    showToast("获取数据失败");
                    showEmpty(true);
                }

                // The dialog is closed after every branch of a completed reply, including the
                // "405" case.
                cancelDialog();
            }

            @Override
            public void onFailure(Call<PCRightList1> call, Throwable t) {
                cancelDialog();
                showEmpty(true);
                showToast("网络异常");
            }
        });
    }

    private void showEmpty(boolean isShow) {
        if (isShow) {
            list.setVisibility(View.GONE);
            empty_tv.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.GONE);
        }
    }
}

/*
 * Lists the current user's own leave requests in pages, with a button that opens a new-request
 * screen. Tapping a row opens its detail screen. When either screen returns RESULT_OK the list is
 * cleared and reloaded from page 1. onCreate binds the views and sets up the listeners before the
 * first dataAccess, so the refresh listener and the click handling are ready before any answer
 * arrives. Pull-down and pull-up share one listener, and each answer is appended to listArr as
 * string maps that the adapter shows.
 */
package com.bribetor.wwxq.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.leave.LeaveHandle;
import com.bribetor.wwxq.model.leave.LeaveManageList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LeaveManageActivity extends BaseActivity {
    @BindView(R.id.list)
    PullToRefreshListView list;
    @BindView(R.id.new_tv)
    TextView new_tv;
    private LeaveAdapter adapter;
    private List<Map<String, String>> listArr = new ArrayList<Map<String, String>>();
    /**
     * 1-based page number. It is reset to 1 by pull-down and by a successful return from another
     * screen, raised by pull-up, and lowered again when a later page fails.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_manage);
        ButterKnife.bind(this);
        init();
        dataAccess();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "请假管理", 0, 2);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LeaveManageActivity.this, LeaveManageDetailActivity.class);
                // Both the row's own status and its id go to the detail screen, taken at position
                // minus one because clicks count one row ahead of the data index.
                intent.putExtra("leaveStatus", listArr.get(position - 1).get("leaveStatus"));
                intent.putExtra("leaveId", listArr.get(position - 1).get("leaveId"));
                startActivityForResult(intent, 1002);
            }
        });
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The mode name tells a pull-down, which clears the rows and starts at page 1,
                // from a pull-up, which only advances the page.
                if (list.getCurrentMode().name().equals("PULL_FROM_START")) {
                    pageNo = 1;
                    listArr.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    dataAccess();
                } else {
                    pageNo++;
                    dataAccess();
                }
            }
        });
        // The new-request button is visible only on this screen.
        new_tv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.new_tv)
    public void new_tvClick(View view) {
        Intent intent = new Intent(this, LeaveManageNewActivity.class);
        // Request code 1001 marks a new request; onActivityResult uses it to tell this return from
        // a detail screen's return (1002).
        startActivityForResult(intent, 1001);
    }

    /**
     * Nothing is cleared here, so callers that restart at page 1 must empty listArr first, or old
     * rows stay above the new ones.
     */
    private void dataAccess() {
        this.showDialog("获取列表信息...", false);
        LeaveHandle.getLeaveManagerList(""+pageNo, ""+AppConstants.PAGE_SIZE, AppCache.USER_ACCOUNT).enqueue(new retrofit2.Callback<LeaveManageList>() {
            @Override
            public void onResponse(Call<LeaveManageList> call, Response<LeaveManageList> response) {
                if (response.isSuccessful()) {
                    LeaveManageList body = response.body();
                    if (body != null && body.getRet().equals("0")) {
                        List<LeaveManageList.ContentBean.LeaveListBean> returnList = body.getContent().getLeaveList();
                        if (returnList != null && returnList.size() > 0) {
                            for (LeaveManageList.ContentBean.LeaveListBean bean : returnList) {
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("title", bean.getLeaveTitle());
                                map.put("leaveType", bean.getLeaveType());
                                map.put("info", bean.getLeaveContent());
                                map.put("leaveStatus", bean.getLeaveStatus());
                                map.put("starttime", bean.getLeaveStarttime());
                                map.put("endtime", bean.getLeaveEndtime());
                                map.put("leaveId", bean.getLeaveId());
                                listArr.add(map);
                            }
                        }
                        // The first successful answer creates the adapter over listArr and sets
                        // the empty-list view. Later answers only notify it, so rows added to
                        // listArr appear.
                        if (adapter == null) {
                            adapter = new LeaveAdapter(activity, listArr);
                            setListEmptyView(LeaveManageActivity.this, list, "您好，暂无请假");
                            list.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (body != null && body.getRet().equals("405")) {
                        showOverTimeWindow(body.getMsg());
                    } else if (body == null) {
                        // Undoes the pull-up's increment so the same page is asked for again: a
                        // failed page 4 leaves pageNo at 3.
                        if (pageNo > 1) pageNo--;
                        showToast("获取数据失败");
                    } else {
                        if (pageNo > 1) pageNo--;
                        showToast(body.getMsg());
                    }
                } else {
                    if (pageNo > 1) pageNo--;
                    showToast("获取数据失败");
                }

                // Runs after every branch of a delivered answer, so the dialog and the spinner
                // stop even when no rows came.
                cancelDialog();
                list.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<LeaveManageList> call, Throwable t) {
                // A page that did not come is asked for again by the next pull-up.
                if (pageNo > 1) pageNo--;
                cancelDialog();
                list.onRefreshComplete();
                showToast("网络异常");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both request codes lead to the same full reload, but only when the other screen returns
        // RESULT_OK; a cancelled screen leaves the list as it is.
        if (requestCode == 1001 ) {//请假新建
            if(resultCode == RESULT_OK){
                pageNo = 1;
                listArr.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                dataAccess();
            }
        }else if(requestCode == 1002){//详情请假
            if(resultCode == RESULT_OK){
                pageNo = 1;
                listArr.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                dataAccess();
            }
        }

    }
}

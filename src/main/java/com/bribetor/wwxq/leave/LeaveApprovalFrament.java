/*
 * Shows one type of leave requests awaiting approval as a paged pull-to-refresh list inside
 * LeaveApprovalActivity, and opens a detail screen when a row is tapped. Pulling down resets to
 * page 1; pulling up asks for the next page. refreshList sets the title and time filters and also
 * restarts at page 1. Every path goes through dataAccess, whose callback turns each returned item
 * into a string map in listArr and stops the dialog and refresh spinner. After onDestroyView the
 * bound list is null, so the callbacks check for it before touching the view.
 */
package com.bribetor.wwxq.leave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.leave.LeaveHandle;
import com.bribetor.wwxq.model.leave.LeaveApprovalList;
import com.bribetor.wwxq.utils.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class LeaveApprovalFrament extends BaseFragment {
    @BindView(R.id.list)
    PullToRefreshListView list;
    Unbinder unbinder;
    /**
     * Read from the fragment arguments in onCreateView, so getArguments() must carry "type". It is
     * sent as a filter with every request and passed to the detail screen as "leaveStatus".
     */
    public String type="";
    private LeaveAdapter adapter;
    LeaveApprovalActivity activity;
    private List<Map<String, String>> listArr = new ArrayList<Map<String, String>>();
    /**
     * 1-based page number sent with each request; only the error paths move it back.
     */
    private int pageNo = 1;
    /**
     * Filters set by refreshList; they start empty and are sent unchanged with every page.
     */
    private String leaveTitle = "";
    private String startTime = "";
    private String endTime = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_approval, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (LeaveApprovalActivity) getActivity();
        type = (String) getArguments().get("type");
        init();
        return view;
    }

    private void init() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, LeaveApprovalDetailActivity.class);
                intent.putExtra("leaveStatus",type );
                // The click position counts one row ahead of the data index, so row 1 maps to
                // listArr index 0.
                intent.putExtra("leaveId", listArr.get(position -1).get("leaveId"));
                startActivityForResult(intent, 1001);
            }
        });
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The refresh listener handles both directions, so the current mode's name tells a
                // pull-down (start over) from a pull-up (next page).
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
    }
    /**
     * Replaces the filters and reloads from page 1; dataAccess clears the old rows because pageNo
     * is 1.
     */
    public void refreshList(String leaveTitle,String startTime ,String endTime){
        this.leaveTitle = leaveTitle;
        this.startTime =startTime;
        this.endTime = endTime;
        pageNo = 1;
        dataAccess();
    }
    private void dataAccess() {
        // Any page-1 load drops the rows already shown, so a filter change or reset never mixes
        // old and new results.
        if (pageNo == 1 && adapter != null) {
            listArr.clear();
            adapter.notifyDataSetChanged();
        }
        activity.setshowDialog("获取列表信息...",false);
        LeaveHandle.getLeaveApprovalList(""+pageNo, ""+ AppConstants.PAGE_SIZE, AppCache.USER_ACCOUNT,leaveTitle,startTime,endTime,type).enqueue(new Callback<LeaveApprovalList>() {
            @Override
            public void onResponse(retrofit2.Call<LeaveApprovalList> call, Response<LeaveApprovalList> response) {
                // Once onDestroyView has unbound the page's views, the answer has nowhere to go.
                if (list == null) {
                    activity.setcancelDialog();
                    return;
                }
                if (response.isSuccessful()) {
                    LeaveApprovalList body = response.body();
                    if (body != null && body.getRet().equals("0")) {
                        List<LeaveApprovalList.ContentBean.ApprovalListBean> returnList = body.getContent().getApprovalList();
                        if (returnList != null && returnList.size() > 0) {
                            for (LeaveApprovalList.ContentBean.ApprovalListBean bean : returnList) {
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
                        // The adapter is created once, on the first successful answer, with
                        // listArr; later answers append to listArr and just notify it.
                        if (adapter == null) {
                            adapter = new LeaveAdapter(activity, listArr);
                            activity.setsetListEmptyView(list);
                            list.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (body != null && body.getRet().equals("405")) {
                        // The server message is handed to showOverTimeWindow, and pageNo is left
                        // as it is.
                        showOverTimeWindow(body.getMsg());
                    } else if (body == null) {
                        // Rolls back the page that failed: after a pull-up to page 3 fails, pageNo
                        // returns to 2, so the next pull-up asks for 3 again; page 1 is never
                        // lowered.
                        if (pageNo > 1) pageNo--;
                        activity.setshowToast("获取数据失败");
                    } else {
                        if (pageNo > 1) pageNo--;
                        activity.setshowToast(body.getMsg());
                    }
                } else {
                    if (pageNo > 1) pageNo--;
                    activity.setshowToast("获取数据失败");
                }

                // Reached after every branch of a delivered answer, so the dialog and the spinner
                // stop whether or not data came.
                activity.setcancelDialog();
                list.onRefreshComplete();
            }

            @Override
            public void onFailure(retrofit2.Call<LeaveApprovalList> call, Throwable t) {
                // A page that did not come is asked for again by the next pull-up.
                if (pageNo > 1) pageNo--;
                // The dialog is closed before the view check, so it goes away even when the page
                // is already gone.
                activity.setcancelDialog();
                if (list == null) return;
                list.onRefreshComplete();
                activity.setshowToast("网络异常");
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Empty arguments clear any filters set earlier, so after a detail screen reports
            // success the list reloads unfiltered from page 1.
            refreshList("","","");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets list to null; the pending callbacks look for that.
        unbinder.unbind();
    }
}

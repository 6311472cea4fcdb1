package com.bribetor.wwxq.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.event.EventHandle;
import com.bribetor.wwxq.model.event.TODOList;
import com.bribetor.wwxq.utils.SearchingFilterShower;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TODOActivity extends BaseActivity {

    @BindView(R.id.list)
    PullToRefreshListView list;

    /**
     * The adapter is built on this same list object, so rows added or cleared here show once
     * notifyDataSetChanged runs.
     */
    private List<TODOList.ContentBean.BjListBean> listArr = new ArrayList<>();
    private TODOAdapter adapter;
    /**
     * One-based page to request next; it is reset to 1 whenever listArr is emptied so the page and
     * the list stay in step.
     */
    private int pageNo = 1;

    private String startTime = "";//开始日期
    private String endTime = "";//结束日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_todo);
        // bind must follow setContentView so list exists before init attaches its listeners.
        ButterKnife.bind(this);
        init();
        dataAccess();
    }

    private void init() {
        initTopPanel(R.id.topPanel, "待办事项", 4, 2);
        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SearchingFilterShower(TODOActivity.this, topPanel_.searchBtn,
                        "SEARCH_DATE", new SearchingFilterShower.SearchListener() {
                    @Override
                    public void finish(HashMap<String, String> result) {
                        // A null or empty result leaves the current filter and list untouched.
                        if (result != null && result.size() > 0) {
                            startTime = result.get("SEARCH_DATE_START");
                            endTime = result.get("SEARCH_DATE_END");
                            pageNo = 1;
                            listArr.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            dataAccess();
                        }
                    }
                }).setDateDescribeText("受理时间");
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TODOActivity.this, TODODetailActivity.class);
                // Row positions run one above listArr indexes, so position 1 reads listArr.get(0);
                // request code 1001 is matched again in onActivityResult.
                intent.putExtra("caseNo", listArr.get(position - 1).getCaseNo());
                startActivityForResult(intent, 1001);
            }
        });
        // BOTH enables pull-down and pull-up, and onRefresh tells them apart by the current mode's
        // name.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1; any other mode, such as pull-up, asks for the
                // next page and appends it.
                if(list.getCurrentMode().name().equals("PULL_FROM_START")){
                    pageNo = 1;
                    listArr.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    dataAccess();
                }else{
                    pageNo = pageNo + 1;
                    dataAccess();
                }
            }
        });
    }


    private void dataAccess(){
        showDialog("获取列表信息...", false);
        EventHandle.getTODOList("" + pageNo, "" + AppConstants.PAGE_SIZE,
                AppCache.USER_ACCOUNT, startTime, endTime).enqueue(new Callback<TODOList>() {
            @Override
            public void onResponse(Call<TODOList> call, Response<TODOList> response) {
                if (response.isSuccessful()) {
                    TODOList body = response.body();
                    // Only ret "0" appends rows; ret "405" goes to showOverTimeWindow without
                    // touching pageNo, while any other outcome steps pageNo back (never below 1)
                    // so the same page is requested again.
                    if (body != null && body.getRet().equals("0")) {
                        List<TODOList.ContentBean.BjListBean> bjList = body.getContent().getBjList();
                        if (bjList != null && bjList.size() > 0) listArr.addAll(bjList);
                        // The adapter is created on the first successful response, so even an
                        // empty page 1 sets up the empty-list message.
                        if (adapter == null) {
                            adapter = new TODOAdapter(activity, listArr);
                            setListEmptyView(TODOActivity.this, list, "您好，暂无待办事项");
                            list.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (body != null && body.getRet().equals("405")) {
                        showOverTimeWindow(body.getMsg());
                    } else if (body == null) {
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
                // Reached on every response branch, so the dialog closes and the pull indicator
                // stops whatever the outcome.
                cancelDialog();
                list.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<TODOList> call, Throwable t) {
                // A page that did not come is asked for again by the next pull-up.
                if (pageNo > 1) pageNo--;
                cancelDialog();
                list.onRefreshComplete();
                showToast("网络异常");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from the detail screen reloads from page 1 so the list reflects the change.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            pageNo = 1;
            listArr.clear();
            adapter.notifyDataSetChanged();
            dataAccess();
        }
    }
}

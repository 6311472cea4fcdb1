/*
 * Shows a paged list of records fetched through DataQueryHandler, with a search filter panel.
 * Pull-down reloads from page 1, pull-up appends the next page, and a tap opens
 * DataQueryDetailActivity with the tapped record's caseNo. The filter fields, pageNo and listArr
 * are shared state. Each reload path resets pageNo and clears listArr before calling dataAccess,
 * which sends the current filters and page, appends the returned rows and refreshes the adapter
 * showing that same list.
 */
package com.bribetor.wwxq.data_query;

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
import com.bribetor.wwxq.biz.data_query.DataQueryHandler;
import com.bribetor.wwxq.model.data_query.DQList;
import com.bribetor.wwxq.utils.SearchingFilterShower;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataQueryActivity extends BaseActivity
{
    /**
     * Holds every row loaded so far across pages. The adapter keeps this same list, so it must be
     * changed in place and followed by notifyDataSetChanged, not replaced.
     */
    private List<DQList.ContentBean.BjListBean> listArr = new ArrayList<>();
    private DataQueryAdapter adapter;

    @BindView(R.id.list)
    PullToRefreshListView list;

    /**
     * Pages are 1-based. The number is raised before a load-more request and rolled back if that
     * request fails.
     */
    private int pageNo = 1;

    private String searchWord = "";//搜索项目名称
    private String startDate = "";//列表的开始时间
    private String endDate = "";//列表的结束时间

    //SEARCH_DEPT 部门CODE SEARCH_DATE 时间段

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_todo);

        //将Activity与ButterKnife进行绑定
        ButterKnife.bind(this);

        // init attaches the listeners before the first load, which runs with page 1 and empty
        // filters.
        init();

        dataAccess();

    }

    private String deptCode="";     //搜索部门编码

    private void init()
    {


        //设置头部样式
        initTopPanel(R.id.topPanel, "数据查询",4,2);

        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The panel receives a "|"-joined key list. Its result map is read back under
                // SEARCH_CASENAME, SEARCH_DATE_START, SEARCH_DATE_END and SEARCH_DEPT.
                SearchingFilterShower shower =
                        new SearchingFilterShower(DataQueryActivity.this,
                                topPanel_.searchBtn, "SEARCH_CASENAME" + "|" + "SEARCH_DATE" +"|"+"SEARCH_DEPT",
                                new SearchingFilterShower.SearchListener() {

                                    @Override
                                    public void finish(HashMap<String, String> searchKV) {
                                        //点击确定后的操作
                                        if (searchKV != null && searchKV.size() > 0) {
                                            //获取到项目名
                                            searchWord = String.valueOf(searchKV.get("SEARCH_CASENAME"));
                                            startDate = String.valueOf(searchKV.get("SEARCH_DATE_START"));
                                            endDate = String.valueOf(searchKV.get("SEARCH_DATE_END"));
                                            deptCode = String.valueOf(searchKV.get("SEARCH_DEPT"));


                                            // A new filter restarts from page 1 with an emptied
                                            // list; otherwise its results would be appended after
                                            // the old ones. An empty or null result map leaves the
                                            // filters and the list as they were.
                                            pageNo = 1;
                                            listArr.clear();
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                            dataAccess();
                                        }
                                    }
                                });
                        //通用搜索-时间筛选 提示文字
                        shower.setCaseHint("请输入申报项目名称");
                        shower.setDateDescribeText("受理时间");
                            }
        });


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {


                    Intent intent = new Intent(DataQueryActivity.this,DataQueryDetailActivity.class);
                    // The code treats list positions as one ahead of listArr indexes, so position
                    // 1 reads listArr.get(0).
                    intent.putExtra("caseNo",listArr.get(position - 1).getCaseNo());
                    startActivity(intent);
            }
        });

        list.setMode(PullToRefreshBase.Mode.BOTH);

        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // Mode BOTH allows both gestures, and this check tells them apart. PULL_FROM_START
                // is pull-down and reloads page 1. Any other mode fetches the next page, e.g. page
                // 2 becomes 3, and its rows are appended.
                if (list.getCurrentMode().name().equals("PULL_FROM_START")){
                    pageNo = 1;
                    listArr.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    dataAccess();
                }else {
                    pageNo = pageNo + 1;
                    dataAccess();
                }
            }
        });

    }

    private void dataAccess(){
        showDialog("获取列表信息...", false);

        // Page number and page size are sent as strings. The filters are sent as they stand, which
        // is empty on the first load.
        DataQueryHandler.getDQList("" +pageNo,"" + AppConstants.PAGE_SIZE,AppCache.USER_ACCOUNT,searchWord,startDate,endDate,deptCode).enqueue(new Callback<DQList>() {
            @Override
            public void onResponse(Call<DQList> call, Response<DQList> response) {
                if(response.isSuccessful())
                {
                    DQList data = response.body();
                    // ret "0" marks success. "405" is passed to showOverTimeWindow with the
                    // server's message, and any other value is shown as a toast.
                    if(data != null && data.getRet().equals("0")){

                        List<DQList.ContentBean.BjListBean> bjList = data.getContent().getBjList();
                        //放入listArr中
                        if(bjList != null && bjList.size() > 0)
                        {
                            // Rows are appended, not replaced, so pages accumulate. An empty page
                            // adds nothing, but the list is still refreshed.
                            listArr.addAll(bjList);

                        }

                        if(adapter == null){
                            // On this first success the adapter gets the 受理时间 date label, and the
                            // empty view is set up along with it.
                            adapter = new DataQueryAdapter(DataQueryActivity.this.activity,listArr,"受理时间");
                            setListEmptyView(DataQueryActivity.this,DataQueryActivity.this.list,"您好，暂无数据查询");
                            DataQueryActivity.this.list.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }

                    }else if(data != null && data.getRet().equals("405")){
                        showOverTimeWindow(data.getMsg());
                    }else{
                        // A failed load-more moves pageNo back, e.g. from 3 to 2, so the next
                        // pull-up asks for page 3 again. Page 1 is never lowered.
                        if (pageNo > 1) pageNo--;
                        if(data == null){
                            showToast("获取数据失败");
                        }else{
                            showToast(data.getMsg());
                        }
                    }
                }else{
                    if (pageNo > 1) pageNo--;
                    showToast("获取数据失败");
                }

                // The dialog and the pull indicator are closed whatever the ret value was.
                cancelDialog();
                DataQueryActivity.this.list.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<DQList> call, Throwable t) {
                // A page that did not come is asked for again by the next pull-up.
                if (pageNo > 1) pageNo--;
                cancelDialog();
                DataQueryActivity.this.list.onRefreshComplete();
                showToast("网络异常");
            }
        });

    }





}

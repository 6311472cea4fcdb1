/*
 * Shows a paged list of either request records (tag 2) or reply records (tag 3) for one department
 * and time range, all read from the launching intent. initview reads the extras, enables pull in
 * both directions and starts the first load for the chosen tag. Pulling down resets pageNum to 1
 * and clears the lists, while pulling up advances pageNum. Each loader sends pageSize and pageNum
 * asynchronously, appends the returned rows to the list its adapter wraps, and steps pageNum back
 * on failure so the next pull asks for the same page again. Tapping a row opens APDetailActivity
 * with that record's serial number.
 */
package com.bribetor.wwxq.politic_count;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.requestandrespond.RequestEventHandle;
import com.bribetor.wwxq.biz.requestandrespond.RespondEventHandle;
import com.bribetor.wwxq.model.detailinformation.AcceptEventBean;
import com.bribetor.wwxq.model.detailinformation.AccomplishesEventBean;
import com.bribetor.wwxq.model.detailinformation.RequestEventBean;
import com.bribetor.wwxq.model.detailinformation.RespondEventBean;
import com.bribetor.wwxq.model.detailinformation.ZAcceptEventBean;
import com.bribetor.wwxq.model.detailinformation.ZAccomplishesEventBean;
import com.bribetor.wwxq.serverstatistics.APDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 明细详情页
 */
public class DetailInformationActivity extends BaseActivity {

    /**
     * These three values come from intent extras in initview and are passed unchanged as query
     * parameters. getStringExtra returns null for an absent extra, which replaces the "" default.
     */
    private String startTime = "";
    private String endTime = "";
    private String deptCode = "";
    /**
     * Which list this screen shows, refreshes and clicks through to: 2 requests, 3 replies.
     */
    private int tag = 0;
    /**
     * pageNum is a 1-based page index. With pageSize 15, two successful pull-ups after the first
     * load leave pageNum at 3, which requests the third page of 15.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    @BindView(R.id.list_view)
    PullToRefreshListView listView;

    private SLDetailAdapter slDetailAdapter;
    private BJDetailAdapter bjDetailAdapter;
    private SQDetailAdapter sqDetailAdapter;
    private HFDetailAdapter hfDetailAdapter;
    private HSLDetailAdapter hslDetailAdapter;
    private HBJDetailAdapter hbjDetailAdapter;

    /**
     * These lists are only cleared and appended to, never reassigned, so an adapter built on one
     * of them keeps seeing its current contents.
     */
    private List<ZAcceptEventBean.ContentBean> slDataList = new ArrayList<>();
    private List<ZAccomplishesEventBean.ContentBean> bjDataList = new ArrayList<>();
    private List<RequestEventBean.ContentBean.BmslListBean> sqDataList = new ArrayList<>();
    private List<RespondEventBean.ContentBean.BmhfListBean> hfDataList = new ArrayList<>();
    private List<AcceptEventBean.ContentBean> hslDataList = new ArrayList<>();
    private List<AccomplishesEventBean.ContentBean> hbjDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_information);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // A missing "tag" extra gives 0, which sets no title and loads nothing.
        tag = getIntent().getIntExtra("tag", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        deptCode = getIntent().getStringExtra("deptCode");
        //设置ListView的空数据视图
        setListEmptyView(this, listView, "您好，暂无统计");
        //设置上拉下拉刷新
        listView.setMode(PullToRefreshBase.Mode.BOTH);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The mode name is compared as a string. PULL_FROM_START is the pull-down gesture,
                // which restarts at page 1 and empties the lists before the request so the fresh
                // page replaces the old rows rather than joining them.
                if (listView.getCurrentMode().name().equals("PULL_FROM_START")) {//下拉刷新
                    pageNum = 1;
                    clearDataList();
                } else {//上拉加载
                    // The next page is requested. If the request fails, the callbacks decrement
                    // pageNum back.
                    pageNum += 1;
                }
                switch (tag) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        getRequestDataFromNet();
                        break;
                    case 3:
                        getRespondDataFromNet();
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                }
            }
        });
        //item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DetailInformationActivity.this, APDetailActivity.class);
                intent.putExtra("title", tag == 2 ? "诉求数详情" : "回复数详情");
                // Subtracts 1 because the pull-to-refresh list puts its header at position 0, so
                // row N of data sits at position N. Any tag other than 2 reads from hfDataList,
                // which is empty unless tag is 3.
                intent.putExtra("complain_serial_no", tag == 2 ? sqDataList.get(position - 1).getSqNo() : hfDataList.get(position - 1).gethfNo());
                startActivity(intent);
            }
        });
        switch (tag) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // Sets the header title, then fetches page 1 of requests.
                initTopPanel(R.id.topPanel, "12345诉求数详情", 0, 2);
                getRequestDataFromNet();
                break;
            case 3:
                initTopPanel(R.id.topPanel, "12345回复数详情", 0, 2);
                getRespondDataFromNet();
                break;
            case 4:
                break;
            case 5:
                break;
        }
    }

    //获取诉求明细数据
    private void getRequestDataFromNet() {
        showDialog("获取列表信息...", false);
        // Sizes and page numbers go out as strings. The callbacks run later, so the dialog and
        // refresh state are cleared inside them rather than here.
        RequestEventHandle.getRequestEventBean(startTime, endTime, deptCode, pageSize + "", pageNum + "").enqueue(new Callback<RequestEventBean>() {
            @Override
            public void onResponse(Call<RequestEventBean> call, Response<RequestEventBean> response) {
                cancelDialog();
                // ret "0" means rows were returned and "405" opens the overtime window with the
                // server message. Any other ret, or a null body, rolls back the page and shows a
                // toast.
                if (response.isSuccessful()) {
                    RequestEventBean requestBean = response.body();
                    if(requestBean != null && requestBean.getRet().equals("0"))
                    {
                        List<RequestEventBean.ContentBean.BmslListBean> bmslList = requestBean.getContent().getBmslList();
                        // A null or empty page adds nothing, and pageNum is not rolled back in
                        // that case. If page 3 comes back empty, the next pull-up still asks for
                        // page 4.
                        if (bmslList != null && bmslList.size() > 0)
                            sqDataList.addAll(bmslList);
                        // The adapter is created once and wraps sqDataList itself, so later pages
                        // only need a notify after addAll.
                        if (sqDetailAdapter == null) {
                            sqDetailAdapter = new SQDetailAdapter(DetailInformationActivity.this, sqDataList);
                            listView.setAdapter(sqDetailAdapter);
                        } else
                            sqDetailAdapter.notifyDataSetChanged();
                    }
                    else if(requestBean != null && requestBean.getRet().equals("405"))
                    {
                        // pageNum is left as it is on a 405.
                        showOverTimeWindow(requestBean.getMsg());
                    }
                    else if(requestBean == null)
                    {
                        // The rollback keeps pageNum equal to the last page actually loaded and
                        // never lets it fall below 1. A pull-up that raised it from 2 to 3 and
                        // then failed brings it back to 2, so the next pull-up asks for 3 again.
                        if (pageNum > 1) pageNum--;
                        showToast("获取数据失败");
                    }
                    else
                    {
                        if (pageNum > 1) pageNum--;
                        showToast(requestBean.getMsg());
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast("获取数据失败");
                }

                // Every onResponse path ends here, which stops the pull indicator whether or not
                // rows arrived.
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<RequestEventBean> call, Throwable t) {
                // A transport failure gets the same rollback, then closes the dialog and stops the
                // indicator.
                if (pageNum > 1) pageNum--;
                cancelDialog();
                listView.onRefreshComplete();
                showToast("网络异常");
            }
        });
    }

    //获取回复明细数据
    private void getRespondDataFromNet() {
        showDialog("获取列表信息...", false);
        // Same flow as getRequestDataFromNet, but with the reply endpoint, hfDataList and
        // hfDetailAdapter.
        RespondEventHandle.getRespondEventBean(startTime, endTime, deptCode, pageSize + "", pageNum + "").enqueue(new Callback<RespondEventBean>() {
            @Override
            public void onResponse(Call<RespondEventBean> call, Response<RespondEventBean> response) {
                cancelDialog();
                if (response.isSuccessful()) {
                    RespondEventBean respondBean = response.body();
                    if(respondBean != null && respondBean.getRet().equals("0"))
                    {
                        // As with the request list, hfDataList is shared with hfDetailAdapter,
                        // which is created on the first successful response.
                        List<RespondEventBean.ContentBean.BmhfListBean> bmhfList = respondBean.getContent().getBmhfList();
                        if (bmhfList != null && bmhfList.size() > 0)
                            hfDataList.addAll(bmhfList);
                        if (hfDetailAdapter == null) {
                            hfDetailAdapter = new HFDetailAdapter(DetailInformationActivity.this, hfDataList);
                            listView.setAdapter(hfDetailAdapter);
                        } else
                            hfDetailAdapter.notifyDataSetChanged();
                    }
                    else if(respondBean != null && respondBean.getRet().equals("405"))
                    {
                        showOverTimeWindow(respondBean.getMsg());
                    }
                    else if(respondBean == null)
                    {
                        // A null body is counted as a failure, so the page is rolled back.
                        if (pageNum > 1) pageNum--;
                        showToast("获取数据失败");
                    }
                    else
                    {
                        if (pageNum > 1) pageNum--;
                        showToast(respondBean.getMsg());
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast("获取数据失败");
                }
                // Stops the indicator on every response path, as in the request loader.
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<RespondEventBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                cancelDialog();
                listView.onRefreshComplete();
                showToast("网络异常");
            }
        });
    }

    //清空数据源

    private void clearDataList() {
        // All six lists are emptied, and any adapter already created is notified, so the old rows
        // disappear before the new page arrives.
        slDataList.clear();
        bjDataList.clear();
        sqDataList.clear();
        hfDataList.clear();
        hslDataList.clear();
        hbjDataList.clear();
        if (slDetailAdapter != null)
            slDetailAdapter.notifyDataSetChanged();
        if (bjDetailAdapter != null)
            bjDetailAdapter.notifyDataSetChanged();
        if (sqDetailAdapter != null)
            sqDetailAdapter.notifyDataSetChanged();
        if (hfDetailAdapter != null)
            hfDetailAdapter.notifyDataSetChanged();
        if (hslDetailAdapter != null)
            hslDetailAdapter.notifyDataSetChanged();
        if (hbjDetailAdapter != null)
            hbjDetailAdapter.notifyDataSetChanged();
    }
}

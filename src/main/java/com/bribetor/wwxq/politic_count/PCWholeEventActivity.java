/*
 * Shows handling statistics in an expandable list, filtered by a time range and optionally by
 * event type and department. Five quick buttons each set a range and show one marker view under
 * the pressed button. The search button opens a filter panel whose result replaces the criteria.
 * Both paths clear listArr, set an empty adapter, and call dataAccess with the criteria held in
 * the four string fields. The reply fills two summary lines and, when rows arrive, appends them to
 * listArr and sets a new adapter given the current start and end times. onCreate starts with
 * today's range.
 */
package com.bribetor.wwxq.politic_count;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.wholeevent.WholeeventHandle;
import com.bribetor.wwxq.model.wholeevent.WholeEventBean;
import com.bribetor.wwxq.utils.SearchingFilterShower;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PCWholeEventActivity extends BaseActivity {

    @BindView(R.id.today_v)
    View today_v;
    @BindView(R.id.week_v)
    View week_v;
    @BindView(R.id.month_v)
    View month_v;
    @BindView(R.id.year_v)
    View year_v;
    @BindView(R.id.all_v)
    View all_v;
    @BindView(R.id.expand_lv)
    ExpandableListView expand_lv;
    @BindView(R.id.empty_tv)
    TextView empty_tv;
    @BindView(R.id.summary1_tv)
    TextView summary1_tv;
    @BindView(R.id.summary2_tv)
    TextView summary2_tv;

    /**
     * Every PCWholeEventAdapter built here shares this list. It is cleared before every request,
     * so a reply never adds to old rows.
     */
    List<WholeEventBean.ContentBean.BjtjListBean> listArr = new ArrayList<>();

    //查询条件
    private String sxType = "";
    private String startTime = "";
    private String endTime = "";
    private String deptCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_event);
        ButterKnife.bind(this);
        init();
        // Opening the screen follows the same path as pressing the today button, so the first load
        // uses today's date.
        today_tvClick(null);
    }

    private void init() {
        initTopPanel(R.id.topPanel, "综合办件统计", 4, 2);
        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SearchingFilterShower(PCWholeEventActivity.this, topPanel_.searchBtn, "SEARCH_EVENTTYPE|SEARCH_DATE|SEARCH_DEPT", new SearchingFilterShower.SearchListener() {
                    @Override
                    public void finish(HashMap<String, String> map) {
                        // A null or empty map leaves the criteria, the markers and the list
                        // unchanged.
                        if (map != null && map.size() > 0) {
                            sxType = String.valueOf(map.get("SEARCH_EVENTTYPE"));
                            startTime = String.valueOf(map.get("SEARCH_DATE_START"));
                            endTime = String.valueOf(map.get("SEARCH_DATE_END"));
                            deptCode = String.valueOf(map.get("SEARCH_DEPT"));
                            // When all four criteria come back empty, the search acts like the all
                            // button: its marker is shown and deptCode and both times are reset.
                            if (sxType.equals("") && startTime.equals("") && endTime.equals("") && deptCode.equals("")) {
                                all_tvClick(null);
                            } else {
                                // A custom search highlights none of the quick buttons.
                                clearFastSearch();

                                listArr.clear();
                                // An empty adapter is set straight away, so the old rows disappear
                                // while the request runs.
                                expand_lv.setAdapter(new PCWholeEventAdapter(PCWholeEventActivity.this, listArr));
                                expand_lv.setGroupIndicator(null);

                                dataAccess();
                            }
                        }
                    }
                });
            }
        });
    }

    private void dataAccess() {
        showDialog("获取列表信息...", false);
        WholeeventHandle.getWholeEventBean(sxType, startTime, endTime, deptCode).enqueue(new Callback<WholeEventBean>() {
            @Override
            public void onResponse(Call<WholeEventBean> call, Response<WholeEventBean> response) {
                // The dialog is closed first, before any branch of the reply runs.
                cancelDialog();
                if (response.isSuccessful()) {
                    WholeEventBean pcWholeEvent = response.body();
                    // The summaries are written only for ret "0"; any other reply keeps the
                    // previous summary text.
                    if (pcWholeEvent != null && pcWholeEvent.getRet().equals("0")) {
                        summary1_tv.setText("受理数：" + pcWholeEvent.getContent().getSlcount());
                        summary2_tv.setText("办结数：" + pcWholeEvent.getContent().getBjcount());

                        List<WholeEventBean.ContentBean.BjtjListBean> bjtjList = pcWholeEvent.getContent().getBjtjList();
                        if (bjtjList != null && bjtjList.size() > 0) {
                            showEmpty(false);

                            listArr.addAll(bjtjList);
                            // Unlike the placeholder adapter set before the request, this adapter
                            // is also given startTime and endTime.
                            expand_lv.setAdapter(new PCWholeEventAdapter(PCWholeEventActivity.this, listArr, startTime, endTime));
                            expand_lv.setGroupIndicator(null);
                        } else {
                            showEmpty(true);
                        }
                    } else if (pcWholeEvent != null && pcWholeEvent.getRet().equals("405")) {
                        showOverTimeWindow(pcWholeEvent.getMsg());
                    } else {
                        if (pcWholeEvent == null)
                            showToast("获取数据失败");
                        else
                            showToast(pcWholeEvent.getMsg());
                        showEmpty(true);
                    }
                } else {
                    showToast("获取数据失败");
                    showEmpty(true);
                }
            }

            @Override
            public void onFailure(Call<WholeEventBean> call, Throwable t) {
                cancelDialog();
                showEmpty(true);
                showToast("网络异常");
            }
        });
    }

    @OnClick(R.id.today_tv)
    public void today_tvClick(View view) {
        clearFastSearch();
        today_v.setVisibility(View.VISIBLE);
        // 获取当前日期的年月日
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String currentTime = format.format(date);
        List<String> list = new ArrayList<>();
        list.add(currentTime);
        list.add(currentTime);
        fastDataAccess(list);
    }

    @OnClick(R.id.week_tv)
    public void week_tvClick(View view) {
        clearFastSearch();
        week_v.setVisibility(View.VISIBLE);
        fastDataAccess(AppConstants.getCurrentWeekRange());
    }

    @OnClick(R.id.month_tv)
    public void month_tvClick(View view) {
        clearFastSearch();
        month_v.setVisibility(View.VISIBLE);
        fastDataAccess(AppConstants.getCurrentMonthRange());
    }

    @OnClick(R.id.year_tv)
    public void year_tvClick(View view) {
        clearFastSearch();
        year_v.setVisibility(View.VISIBLE);
        fastDataAccess(AppConstants.getCurrentYearRange());
    }

    @OnClick(R.id.all_tv)
    public void all_tvClick(View view) {
        clearFastSearch();
        all_v.setVisibility(View.VISIBLE);
        // Two empty strings clear both time bounds. Together with the deptCode reset in
        // fastDataAccess, the request then carries no date or department criteria, but sxType
        // stays as the last search left it.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        fastDataAccess(list);
    }

    /**
     * Needs at least two elements: index 0 becomes startTime and index 1 becomes endTime. deptCode
     * is cleared but sxType is kept, so a quick range chosen after a search still filters by the
     * last event type.
     */
    private void fastDataAccess(List<String> list) {
        startTime = list.get(0);
        endTime = list.get(1);

        deptCode = "";

        listArr.clear();
        expand_lv.setAdapter(new PCWholeEventAdapter(PCWholeEventActivity.this, listArr));
        expand_lv.setGroupIndicator(null);

        dataAccess();
    }

    /**
     * INVISIBLE, unlike GONE, keeps each marker's space in the layout. Each click handler then
     * shows exactly one marker again.
     */
    private void clearFastSearch() {
        today_v.setVisibility(View.INVISIBLE);
        week_v.setVisibility(View.INVISIBLE);
        month_v.setVisibility(View.INVISIBLE);
        year_v.setVisibility(View.INVISIBLE);
        all_v.setVisibility(View.INVISIBLE);
    }

    /**
     * The empty state removes the list from the layout with GONE and shows the text; the data
     * state does the reverse.
     */
    private void showEmpty(boolean isShow) {
        if (isShow) {
            expand_lv.setVisibility(View.GONE);
            empty_tv.setVisibility(View.VISIBLE);
        } else {
            expand_lv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.GONE);
        }
    }
}

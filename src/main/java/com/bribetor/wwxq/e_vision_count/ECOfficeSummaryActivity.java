/*
 * Shows office-wide case totals (accepted and completed counts) and an expandable per-entry
 * breakdown for a chosen date range and department. The five quick-range tabs and the search
 * dialog both set startTime, endTime and deptCode, empty listArr, reset the adapter and then call
 * dataAccess. dataAccess fetches the summary with those fields and refills listArr or shows the
 * empty view. Only one tab's underline view is visible at a time, and none is visible after a
 * custom search. On open, the Today tab is selected.
 */
package com.bribetor.wwxq.e_vision_count;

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
import com.bribetor.wwxq.biz.officesummary.OfficeSummaryHandle;
import com.bribetor.wwxq.model.officesummary.OffficeSummaryBean;
import com.bribetor.wwxq.politic_count.OfficeSummaryAdapter;
import com.bribetor.wwxq.utils.SearchingFilterShower;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ECOfficeSummaryActivity extends BaseActivity {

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
     * Backs the list adapter. Every query clears it before dataAccess adds the new rows.
     */
    List<OffficeSummaryBean.ContentBean.DcListBean> listArr = new ArrayList<>();

    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    private String deptCode = "";//部门类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_summary);
        ButterKnife.bind(this);

        init();

        // The first load selects Today; it runs after binding because it touches the bound views.
        today_tvClick(null);
    }

    private void init() {
        initTopPanel(R.id.topPanel, "办件汇总统计", 4, 2);

        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SearchingFilterShower(ECOfficeSummaryActivity.this, topPanel_.searchBtn, "SEARCH_DATE|SEARCH_DEPT", new SearchingFilterShower.SearchListener() {
                    @Override
                    public void finish(HashMap<String, String> mapSearch) {
                        if (mapSearch != null && mapSearch.size() > 0) {
                            // String.valueOf turns a missing key into the text "null", not an
                            // empty string, so such a value does not count as empty in the check
                            // below.
                            startTime = String.valueOf(mapSearch.get("SEARCH_DATE_START"));
                            endTime = String.valueOf(mapSearch.get("SEARCH_DATE_END"));
                            deptCode = String.valueOf(mapSearch.get("SEARCH_DEPT"));

                            // When all three fields are empty, the search behaves exactly like the
                            // All tab.
                            if (startTime.equals("") && endTime.equals("") && deptCode.equals("")) { //排除都为空
                                all_tvClick(null);
                            } else {
                                // A custom search matches no quick tab, so every underline is
                                // hidden.
                                clearFastSearch();

                                listArr.clear();
                                // Setting an adapter over the empty list removes the old rows
                                // while the request is running.
                                expand_lv.setAdapter(new OfficeSummaryAdapter(ECOfficeSummaryActivity.this, listArr, startTime, endTime));
                                expand_lv.setGroupIndicator(null);
                                dataAccess();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the summary for the current startTime, endTime and deptCode. On success it writes
     * both totals and adds the rows to listArr; every failure path shows the empty view, except
     * the 405 timeout.
     */
    private void dataAccess() {
        showDialog("获取列表信息...", false);
        OfficeSummaryHandle.getOffficeSummaryBean(startTime, endTime, deptCode)
                .enqueue(new Callback<OffficeSummaryBean>() {
                    @Override
                    public void onResponse(Call<OffficeSummaryBean> call,
                                           Response<OffficeSummaryBean> response) {
                        cancelDialog();
                        // A non-2xx status gives no usable body, so it is treated as a failed
                        // fetch.
                        if (!response.isSuccessful()) {
                            showToast("获取数据失败");
                            showEmpty(true);
                            return;
                        }
                        OffficeSummaryBean summaryBean = response.body();

                        // A ret of "0" marks success; the totals are written even when the row
                        // list turns out to be empty.
                        if (summaryBean != null && summaryBean.getRet().equals("0")) {

                            summary1_tv.setText("受理数：" + summaryBean.getContent().getSlcount());
                            summary2_tv.setText("办结数：" + summaryBean.getContent().getBjcount());

                            List<OffficeSummaryBean.ContentBean.DcListBean> dclist =
                                    summaryBean.getContent().getDcList();

                            if (dclist != null && dclist.size() > 0) {
                                // listArr was cleared before the request, so this replaces the old
                                // rows rather than adding to them; the new adapter also receives
                                // the time range.
                                listArr.addAll(dclist);
                                showEmpty(false);
                                expand_lv.setAdapter(new OfficeSummaryAdapter(ECOfficeSummaryActivity.this, listArr, startTime, endTime));
                                expand_lv.setGroupIndicator(null);
                            } else {
                                showEmpty(true);
                            }

                        } else if (summaryBean != null && summaryBean.getRet().equals("405")) {
                            // A "405" ret opens the session-timeout window and leaves the list as
                            // it was.
                            showOverTimeWindow(summaryBean.getMsg());
                        } else {
                            if (summaryBean == null) {
                                showToast("获取数据失败");
                            } else {
                                showToast(summaryBean.getMsg());
                            }

                            showEmpty(true);
                        }

                    }

                    @Override
                    public void onFailure(Call<OffficeSummaryBean> call, Throwable t) {
                        cancelDialog();
                        showEmpty(true);

                        showToast("网络异常");
                    }
                });
    }

    @OnClick(R.id.today_tv)
    public void today_tvClick(View v) {
        clearFastSearch();
        today_v.setVisibility(View.VISIBLE);

        // Today's date in yyyy-MM-dd form is used as both start and end, which limits the query to
        // one day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        List<String> range = new ArrayList<String>();
        range.add(today);
        range.add(today);

        fastDataAccess(range);
    }

    @OnClick(R.id.week_tv)
    public void week_tvClick(View v) {
        clearFastSearch();
        week_v.setVisibility(View.VISIBLE);

        // These AppConstants helpers return a list whose entry 0 is the start and entry 1 is the
        // end, as fastDataAccess reads them.
        fastDataAccess(AppConstants.getCurrentWeekRange());
    }

    @OnClick(R.id.month_tv)
    public void month_tvClick(View v) {
        clearFastSearch();
        month_v.setVisibility(View.VISIBLE);

        fastDataAccess(AppConstants.getCurrentMonthRange());
    }

    @OnClick(R.id.year_tv)
    public void year_tvClick(View v) {
        clearFastSearch();
        year_v.setVisibility(View.VISIBLE);

        fastDataAccess(AppConstants.getCurrentYearRange());
    }

    @OnClick(R.id.all_tv)
    public void all_tvClick(View v) {
        clearFastSearch();
        all_v.setVisibility(View.VISIBLE);

        List<String> range = new ArrayList<String>();
        // Empty start and end strings are what the All tab sends, and the search dialog falls back
        // to them too.
        range.add("");
        range.add("");

        fastDataAccess(range);
    }

    /**
     * range must hold at least two entries. Quick tabs always clear the department filter left by
     * an earlier search.
     */
    private void fastDataAccess(List<String> range) {
        startTime = range.get(0);
        endTime = range.get(1);
        deptCode = "";
        listArr.clear();
        expand_lv.setAdapter(new OfficeSummaryAdapter(this, listArr, startTime, endTime));
        expand_lv.setGroupIndicator(null);

        dataAccess();
    }

    /**
     * Hides every tab underline; each caller then shows its own.
     */
    private void clearFastSearch() {
        today_v.setVisibility(View.INVISIBLE);
        week_v.setVisibility(View.INVISIBLE);
        month_v.setVisibility(View.INVISIBLE);
        year_v.setVisibility(View.INVISIBLE);
        all_v.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows either the expandable list or the empty message, never both.
     */
    private void showEmpty(boolean show) {
        if (show) {
            expand_lv.setVisibility(View.GONE);
            empty_tv.setVisibility(View.VISIBLE);
        } else {
            expand_lv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.GONE);
        }
    }

}

/*
 * Shows per-department request and reply counts for a chosen date range. Five tabs each call
 * quickRange, which sets startTime and endTime, clears deptCode and calls dataAccess; the search
 * button opens a date and department filter whose result sets the same three fields. dataAccess
 * resets the list and totals and requests the figures for those fields. On success it sums the
 * rows into the two totals and rebuilds the expandable list; failures show a toast and the empty
 * view, and a 405 reply opens the session-expired window. The three filter fields are shared state
 * that every load reads at call time.
 */
package com.bribetor.wwxq.serverstatistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.server_statistics.ServerStatisticsHandle;
import com.bribetor.wwxq.model.serverstatistics.ServerStatisticsBean;
import com.bribetor.wwxq.utils.SearchingFilterShower;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 服务效能统计：per department the 12345 requests and replies of a quick date range (today, week,
 * month, year, all) or of a date/department search, with their totals.
 */
public class ServerStatisticsActivity extends BaseActivity {

    /**
     * One marker view per quick-range tab, in the same order as the tabs array in onCreate, so
     * index i marks tab i; showMark relies on that order.
     */
    private View[] marks;
    private ExpandableListView expand_lv;
    private TextView empty_tv;
    private TextView summary1_tv;
    private TextView summary2_tv;

    /**
     * The rows the list shows. dataAccess clears and refills it, and each new ServerAdapter is
     * given this same list.
     */
    List<ServerStatisticsBean.ContentBean.BmListBean> listArr = new ArrayList<>();

    /**
     * An empty string means no bound; quickRange(4) sets both ends to empty for the all range.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    /**
     * An empty string means every department; quickRange always resets it to empty.
     */
    private String deptCode = "";//部门

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_summary);
        expand_lv = (ExpandableListView) findViewById(R.id.expand_lv);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        summary1_tv = (TextView) findViewById(R.id.summary1_tv);
        summary2_tv = (TextView) findViewById(R.id.summary2_tv);
        // The two arrays run in step: tab i and marker i share an index, and that index is the
        // value quickRange receives, from 0 for today to 4 for all.
        int[] tabs = {R.id.today_tv, R.id.week_tv, R.id.month_tv, R.id.year_tv, R.id.all_tv};
        int[] tabMarks = {R.id.today_v, R.id.week_v, R.id.month_v, R.id.year_v, R.id.all_v};
        marks = new View[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            marks[i] = findViewById(tabMarks[i]);
            // Copied to a final local so each listener keeps its own tab index, since an anonymous
            // class cannot capture the changing loop variable.
            final int which = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quickRange(which);
                }
            });
        }
        init();

        // Opens on today's figures.
        quickRange(0);
    }

    private void init() {
        initTopPanel(R.id.topPanel, "服务效能统计", 4, 2);

        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SearchingFilterShower(ServerStatisticsActivity.this, topPanel_.searchBtn, "SEARCH_DATE|SEARCH_DEPT", new SearchingFilterShower.SearchListener() {
                    @Override
                    public void finish(HashMap<String, String> mapSearch) {
                        // A null or empty map changes nothing: the fields keep their values and no
                        // load starts.
                        if (mapSearch != null && mapSearch.size() > 0) {
                            // String.valueOf turns a missing key into the text "null", not "". So
                            // the all range below is reached only when all three keys are present
                            // with empty values.
                            startTime = String.valueOf(mapSearch.get("SEARCH_DATE_START"));
                            endTime = String.valueOf(mapSearch.get("SEARCH_DATE_END"));
                            deptCode = String.valueOf(mapSearch.get("SEARCH_DEPT"));

                            // No filter at all is the "all" quick range.
                            if (startTime.equals("") && endTime.equals("") && deptCode.equals("")) {
                                // Also marks the all tab and clears deptCode, which is already
                                // empty here.
                                quickRange(4);
                            } else {
                                // A custom search matches no tab, so -1 hides every marker, and
                                // the values just read are loaded as they stand.
                                showMark(-1);
                                dataAccess();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 0 today, 1 this week, 2 this month, 3 this year, 4 all; the department filter is dropped.
     */
    private void quickRange(int which) {
        showMark(which);
        List<String> range;
        if (which == 0) {
            // Today is a one-day range: start and end are the same yyyy-MM-dd text, in the
            // device's default time zone.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            range = Arrays.asList(today, today);
        } else if (which == 1) {
            // AppConstants returns the week, month and year ranges as lists that are read below as
            // start, then end.
            range = AppConstants.getCurrentWeekRange();
        } else if (which == 2) {
            range = AppConstants.getCurrentMonthRange();
        } else if (which == 3) {
            range = AppConstants.getCurrentYearRange();
        } else {
            // Empty bounds ask for all dates.
            range = Arrays.asList("", "");
        }
        startTime = range.get(0);
        endTime = range.get(1);
        deptCode = "";
        dataAccess();
    }

    /**
     * Clears the rows and totals, then loads them for startTime, endTime and deptCode.
     */
    private void dataAccess() {
        listArr.clear();
        summary1_tv.setText("");
        summary2_tv.setText("");
        // An adapter over the just-cleared list empties the screen at once, so old rows do not
        // stay visible while the request runs.
        expand_lv.setAdapter(new ServerAdapter(this, listArr, startTime, endTime));
        // Passing null removes the default group indicator; it is set to null again after each new
        // adapter.
        expand_lv.setGroupIndicator(null);
        showDialog("获取列表信息...", false);
        ServerStatisticsHandle.getServerStatisticsBean(startTime, endTime, deptCode)
                .enqueue(new Callback<ServerStatisticsBean>() {
                    @Override
                    public void onResponse(Call<ServerStatisticsBean> call, Response<ServerStatisticsBean> response) {
                        cancelDialog();
                        ServerStatisticsBean statisticsBean = response.body();
                        // Retrofit gives a null body for a non-2xx reply, so both cases take this
                        // branch.
                        if (!response.isSuccessful() || statisticsBean == null) {
                            showToast("获取数据失败");
                            showEmpty(true);
                        } else if (statisticsBean.getRet().equals("0")) {
                            List<ServerStatisticsBean.ContentBean.BmListBean> bmList = statisticsBean.getContent().getBmList();
                            // A missing or empty list shows the empty view and leaves the totals
                            // blank.
                            if (bmList != null && bmList.size() > 0) {
                                // The reply has no totals: they are the rows' sums.
                                int sq = 0, hf = 0;
                                for (ServerStatisticsBean.ContentBean.BmListBean row : bmList) {
                                    // Each count arrives as text and is parsed, so rows with sqNum
                                    // "3" and "5" give 诉求数：8. Text that is not an integer throws
                                    // NumberFormatException.
                                    sq += Integer.parseInt(row.getSqNum());
                                    hf += Integer.parseInt(row.getHfNum());
                                }
                                summary1_tv.setText("诉求数：" + sq);
                                summary2_tv.setText("回复数：" + hf);
                                // The rows go into the same listArr, and a fresh ServerAdapter is
                                // then set over it with the current date range.
                                listArr.addAll(bmList);
                                showEmpty(false);
                                expand_lv.setAdapter(new ServerAdapter(ServerStatisticsActivity.this, listArr, startTime, endTime));
                                expand_lv.setGroupIndicator(null);
                            } else {
                                showEmpty(true);
                            }
                        } else if (statisticsBean.getRet().equals("405")) {
                            // Here the overtime window carries the server's msg; no toast is shown
                            // and the empty view is not toggled.
                            showOverTimeWindow(statisticsBean.getMsg());
                        } else {
                            showToast(statisticsBean.getMsg());
                            showEmpty(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerStatisticsBean> call, Throwable t) {
                        // On a network failure the dialog closes and the empty view replaces the
                        // list that dataAccess already cleared.
                        cancelDialog();
                        showEmpty(true);
                        showToast("网络异常");
                    }
                });
    }

    /**
     * Shows the marker of quick range which, or none for -1.
     */
    private void showMark(int which) {
        // INVISIBLE rather than GONE keeps each hidden marker's space, so the tab row does not
        // shift.
        for (int i = 0; i < marks.length; i++) {
            marks[i].setVisibility(i == which ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The list and the empty text are always opposite: one is GONE while the other is VISIBLE.
     */
    private void showEmpty(boolean show) {
        expand_lv.setVisibility(show ? View.GONE : View.VISIBLE);
        empty_tv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

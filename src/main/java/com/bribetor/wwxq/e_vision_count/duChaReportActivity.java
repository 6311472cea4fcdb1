/*
 * Shows the ducha report for a chosen date range in an expandable list. Each of five tabs (today,
 * week, month, year, all) makes its own underline visible, hides the rest and calls getData with
 * its range. The search button opens a date filter whose result is mapped back to one of those
 * tabs or, if none fits, fetched as a custom range with every underline hidden. getData parses the
 * reply into content, sums its columns with doTotal and installs a new adapter. Opening the screen
 * computes today and then clicks the today tab.
 */
package com.bribetor.wwxq.e_vision_count;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.e_vision_ount.E_VisionCountHandler;
import com.bribetor.wwxq.model.e_vision_count.dczbList;
import com.bribetor.wwxq.utils.SearchingFilterShower;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class duChaReportActivity extends BaseActivity {

    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.today_v)
    View todayV;
    @BindView(R.id.week_tv)
    TextView weekTv;
    @BindView(R.id.week_v)
    View weekV;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.month_v)
    View monthV;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.year_v)
    View yearV;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.all_v)
    View allV;
    @BindView(R.id.expand_lv)
    ExpandableListView expandLv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    /**
     * Today's date as yyyy-MM-dd, set by getToday and used by both the today tab and the filter.
     */
    private String today;
    /**
     * Rows of the last reply that parsed; replaced on each load.
     */
    List<dczbList.ContentBean> content;
    int lines = 0;
    int columns = 0;
    int size = 0;
    /**
     * Ten sums as text, built by doTotal: nine per-column totals followed by the grand total.
     */
    ArrayList<String> totalDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ducha_report);
        ButterKnife.bind(this);
        init();
        // getToday must run before the click below, or today is still null when the today tab
        // requests data.
        getToday();
        // performClick runs the bound click handler, which underlines today and loads today's
        // data.
        todayTv.performClick();
    }

    String getToday() {
        // SimpleDateFormat uses the device's default time zone, so today follows the device clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        today = format.format(new Date(System.currentTimeMillis()));
        return today;
    }

    void init() {
        initTopPanel(R.id.topPanel, "督察专报", 4, 2);
        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SearchingFilterShower(duChaReportActivity.this, topPanel_.searchBtn, "SEARCH_DATE", new SearchingFilterShower.SearchListener() {
                    @Override
                    public void finish(HashMap<String, String> params) {
                        // An empty or absent result leaves the current tab and data as they are.
                        if (params == null || params.size() <= 0) {
                            return;
                        }
                        // String.valueOf turns a missing key into the text "null", which is not
                        // empty and matches no tab, so it ends in the custom branch.
                        String startDate = String.valueOf(params.get("SEARCH_DATE_START"));
                        String endDate = String.valueOf(params.get("SEARCH_DATE_END"));
                        // Today matches when each date is today or empty but not both are empty.
                        // For example, a start of today with an empty end picks the today tab,
                        // while two empty dates fall through to the all case.
                        if ((startDate.equals(today) || TextUtils.isEmpty(startDate))
                                && (endDate.equals(today) || TextUtils.isEmpty(endDate))
                                && !(TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate))) {//今日
                            // callOnClick goes through the same handler as a tap, so the tab both
                            // underlines itself and loads its own range.
                            todayTv.callOnClick();
                        } else if (startDate.equals(AppConstants.getCurrentWeekRange().get(0))
                                && endDate.equals(AppConstants.getCurrentWeekRange().get(1))) {//本周
                            weekTv.callOnClick();
                        } else if (startDate.equals(AppConstants.getCurrentMonthRange().get(0))
                                && endDate.equals(AppConstants.getCurrentMonthRange().get(1))) {//本月
                            monthTv.callOnClick();
                        } else if (startDate.equals(AppConstants.getCurrentYearRange().get(0))
                                && endDate.equals(AppConstants.getCurrentYearRange().get(1))) {//本年
                            yearTv.callOnClick();
                        } else if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {//全部
                            allTv.callOnClick();
                        } else {//自定义
                            // A range that matches no tab is fetched as given, and every underline
                            // is hidden because no tab applies.
                            getData(startDate, endDate);
                            todayV.setVisibility(View.INVISIBLE);
                            weekV.setVisibility(View.INVISIBLE);
                            monthV.setVisibility(View.INVISIBLE);
                            yearV.setVisibility(View.INVISIBLE);
                            allV.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        });
    }

    void getData(String startDate, String endDate) {
        showDialog("获取信息...", false);
        // The empty pair from the all tab is passed unchanged to getduChaReport.
        E_VisionCountHandler.getduChaReport(startDate, endDate).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cancelDialog();
                // A non-2xx reply shows the failure toast without touching the list.
                if (response.isSuccessful()) {
                    try {
                        String body = response.body().string();
                        if (body != null) {
                            JSONObject object = new JSONObject(body);
                            // A ret of 405 shows the server's msg in the overtime window and keeps
                            // the previous list on screen.
                            if (TextUtils.equals(object.optString("ret"), "405")) {
                                showOverTimeWindow(object.getString("msg"));
                                return;
                            }
                        }
                        dczbList dczbList = new Gson().fromJson(body, dczbList.class);
                        content = dczbList.getContent();
                        // doTotal must run after content is replaced, because it sums that list.
                        doTotal();
                        lines = content.size();
                        // A new adapter is built on each load, so the list shows only the latest
                        // reply.
                        duChaReportAdapter adapter = new duChaReportAdapter(duChaReportActivity.this, content);
                        // Passing null removes the default expand arrow from group rows.
                        expandLv.setGroupIndicator(null);
                        expandLv.setAdapter(adapter);
                    } catch (Exception e) {
                        showToast("数据有误..");
                        e.printStackTrace();
                    }
                } else {
                    showToast("获取信息失败..");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cancelDialog();
                showToast("获取信息失败..");
            }
        });
    }

    void doTotal() {
        // Clearing first stops repeated loads from stacking sums from earlier replies.
        totalDataList.clear();
        int jdcqTotal = 0;
        int clcqTotal = 0;
        int clbqTotal = 0;
        int gqztTotal = 0;
        int yjbtTotal = 0;
        int dcbzTotal = 0;
        int lcycTotal = 0;
        int sxcqTotal = 0;
        int zqgdTotal = 0;
        int total = 0;

        for (dczbList.ContentBean bean : content) {
            // Integer.decode parses each count, and a value that is not a number throws so that
            // the caller's catch shows the data error toast. For example, rows with jdcq "3" and
            // "4" give "7" as the first entry.
            jdcqTotal += Integer.decode(bean.getJdcqNum());
            clcqTotal += Integer.decode(bean.getClcqNum());
            clbqTotal += Integer.decode(bean.getClbqNum());
            gqztTotal += Integer.decode(bean.getGqztNum());
            yjbtTotal += Integer.decode(bean.getYjbtNum());
            dcbzTotal += Integer.decode(bean.getDcbzNum());
            lcycTotal += Integer.decode(bean.getLcycNum());
            sxcqTotal += Integer.decode(bean.getSxcqNum());
            zqgdTotal += Integer.decode(bean.getZqgdNum());
            total += Integer.decode(bean.getTotal());//合计
        }
        // The order of the adds fixes each total's index: 0 for jdcq through 8 for zqgd, and 9 for
        // the grand total.
        totalDataList.add(String.valueOf(jdcqTotal));
        totalDataList.add(String.valueOf(clcqTotal));
        totalDataList.add(String.valueOf(clbqTotal));
        totalDataList.add(String.valueOf(gqztTotal));
        totalDataList.add(String.valueOf(yjbtTotal));
        totalDataList.add(String.valueOf(dcbzTotal));
        totalDataList.add(String.valueOf(lcycTotal));
        totalDataList.add(String.valueOf(sxcqTotal));
        totalDataList.add(String.valueOf(zqgdTotal));
        totalDataList.add(String.valueOf(total));
    }

    /**
     * Each case underlines its own tab, hides the other four underlines and then requests its
     * range, so after any click only one underline is visible.
     */
    @OnClick({R.id.today_tv, R.id.week_tv, R.id.month_tv, R.id.year_tv, R.id.all_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.today_tv:
                todayV.setVisibility(View.VISIBLE);
                weekV.setVisibility(View.INVISIBLE);
                monthV.setVisibility(View.INVISIBLE);
                yearV.setVisibility(View.INVISIBLE);
                allV.setVisibility(View.INVISIBLE);
                getData(today, today);
                break;
            case R.id.week_tv:
                todayV.setVisibility(View.INVISIBLE);
                weekV.setVisibility(View.VISIBLE);
                monthV.setVisibility(View.INVISIBLE);
                yearV.setVisibility(View.INVISIBLE);
                allV.setVisibility(View.INVISIBLE);
                // Week, month and year ranges come from AppConstants, with the start date at index
                // 0 and the end date at index 1.
                List<String> weekData = AppConstants.getCurrentWeekRange();
                getData(weekData.get(0), weekData.get(1));
                break;
            case R.id.month_tv:
                todayV.setVisibility(View.INVISIBLE);
                weekV.setVisibility(View.INVISIBLE);
                monthV.setVisibility(View.VISIBLE);
                yearV.setVisibility(View.INVISIBLE);
                allV.setVisibility(View.INVISIBLE);
                List<String> monthData = AppConstants.getCurrentMonthRange();
                getData(monthData.get(0), monthData.get(1));
                break;
            case R.id.year_tv:
                todayV.setVisibility(View.INVISIBLE);
                weekV.setVisibility(View.INVISIBLE);
                monthV.setVisibility(View.INVISIBLE);
                yearV.setVisibility(View.VISIBLE);
                allV.setVisibility(View.INVISIBLE);
                List<String> yearData = AppConstants.getCurrentYearRange();
                getData(yearData.get(0), yearData.get(1));
                break;
            case R.id.all_tv:
                todayV.setVisibility(View.INVISIBLE);
                weekV.setVisibility(View.INVISIBLE);
                monthV.setVisibility(View.INVISIBLE);
                yearV.setVisibility(View.INVISIBLE);
                allV.setVisibility(View.VISIBLE);
                // Passes empty dates, the same pair the filter maps back to this tab.
                getData("", "");
                break;
        }
    }
}

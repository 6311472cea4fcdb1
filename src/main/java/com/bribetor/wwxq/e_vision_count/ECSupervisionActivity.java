/*
 * Department statistics screen: dataAccess requests red and yellow card counts for the current
 * date range, and the JSON "content" array becomes the rows the adapter binds. Search sets
 * startTime and endTime and reloads; tapping a count opens EVCountDetailActivity with that
 * department, the same range and which card page to show.
 */
package com.bribetor.wwxq.e_vision_count;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.e_vision_ount.E_VisionCountHandler;
import com.bribetor.wwxq.utils.LBaseAdapter;
import com.bribetor.wwxq.utils.SearchingFilterShower;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 监察情况统计：各部门红牌、黄牌数，可按时间搜索；点数字看该部门的红牌/黄牌详情
 */
public class ECSupervisionActivity extends BaseActivity {

    /**
     * Empty strings mean no bound; with both empty the range line shows 全部.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Starts empty so the list shows nothing until the first successful load; only a ret "0" reply
     * replaces it.
     */
    private JSONArray rows = new JSONArray();
    private final LBaseAdapter adapter = new LBaseAdapter() {
        @Override
        public int getCount() {
            return rows.length();
        }

        @Override
        public int setLayoutId() {
            return R.layout.item_ec_supervision;
        }

        @Override
        public void setHolder(View converView) {
            holder.tv_01 = (TextView) converView.findViewById(R.id.dept_tv);
            holder.tv_02 = (TextView) converView.findViewById(R.id.red_tv);
            holder.tv_03 = (TextView) converView.findViewById(R.id.yellow_tv);
        }

        @Override
        public View setWidget(int position, View converView, ViewGroup parent) {
            // Listeners are set on each bind, so a reused row view opens the department it now
            // shows; row is final so they can capture it.
            final JSONObject row = rows.optJSONObject(position);
            holder.tv_01.setText(row.optString("deptName"));
            holder.tv_02.setText("红牌 " + row.optString("redNum"));
            holder.tv_03.setText("黄牌 " + row.optString("yellowNum"));
            // Pass 0 binds the red count and pass 1 the yellow one; the pass number becomes the
            // "type" extra, matching page 0 红牌 and page 1 黄牌 of the detail screen.
            for (int i = 0; i < 2; i++) {
                final int type = i;
                (i == 0 ? holder.tv_02 : holder.tv_03).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ECSupervisionActivity.this, EVCountDetailActivity.class);
                        intent.putExtra("deptCode", row.optString("deptCode"));
                        // The fields are read at click time, so the detail uses the range of the
                        // latest search, not the one current when the row was bound.
                        intent.putExtra("startTime", startTime);
                        intent.putExtra("endTime", endTime);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
            }
            return converView;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ec_supervision);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        initTopPanel(R.id.topPanel, "监察情况统计", 4, 2);
        topPanel_.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SearchingFilterShower(ECSupervisionActivity.this, topPanel_.searchBtn, "SEARCH_DATE", new SearchingFilterShower.SearchListener() {
                    @Override
                    public void finish(HashMap<String, String> map) {
                        if (map != null) {
                            // A null or empty bound becomes "", so the range text and the request
                            // never carry null.
                            startTime = TextUtils.isEmpty(map.get("SEARCH_DATE_START")) ? "" : map.get("SEARCH_DATE_START");
                            endTime = TextUtils.isEmpty(map.get("SEARCH_DATE_END")) ? "" : map.get("SEARCH_DATE_END");
                            dataAccess();
                        }
                    }
                });
            }
        });
        // First load with both bounds empty, before any search.
        dataAccess();
    }

    /**
     * Updates the range line before sending: "统计时间：全部" with no bounds, or start and end joined by
     * 至 when either is set.
     */
    private void dataAccess() {
        ((TextView) findViewById(R.id.range_tv)).setText("统计时间：" + (startTime.isEmpty() && endTime.isEmpty() ? "全部"
                : startTime + " 至 " + endTime));
        // Not cancelable, so no second search can start before this one answers.
        showDialog("获取信息...", false);
        E_VisionCountHandler.getJCCountList(startTime, endTime, "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cancelDialog();
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if (TextUtils.equals(json.optString("ret"), "405")) {
                        showOverTimeWindow(json.getString("msg"));
                    } else if (!TextUtils.equals(json.optString("ret"), "0")) {
                        showToast(json.optString("msg"));
                    } else {
                        // The whole array is replaced, not merged; on any other outcome the
                        // previous rows stay listed.
                        rows = json.getJSONArray("content");
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    showToast("数据出错");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cancelDialog();
                showToast("网络异常");
            }
        });
    }
}

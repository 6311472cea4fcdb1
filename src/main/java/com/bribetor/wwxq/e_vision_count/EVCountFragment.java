/*
 * Loads detail rows one page at a time for a red or yellow card type and shows them in a
 * pull-to-refresh list. onCreate reads the card type from the arguments, and init reads the
 * department code and time range from the host activity's intent and requests page 1. Pulling down
 * reloads page 1 and replaces the rows; pulling up raises pageNo and appends the next page. A
 * single dataList is shared with the adapter, so each change goes into that list in place and the
 * adapter is only told to redraw.
 */
package com.bribetor.wwxq.e_vision_count;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.e_vision_ount.E_VisionCountHandler;
import com.bribetor.wwxq.model.e_vision_count.JCCDetailList;
import com.bribetor.wwxq.utils.BaseFragment;
import com.bribetor.wwxq.utils.LBaseAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EVCountFragment extends BaseFragment {

    /**
     * Status tags passed through getData to the response handler: setAdapter replaces the rows,
     * notifyAdapter appends them.
     */
    private static final String SETADPTER = "setAdapter";
    private static final String NOTIFY = "notifyAdapter";
    Unbinder unbinder;
    @BindView(R.id.list)
    PullToRefreshListView list;
    EVCountDetailActivity activity;
    private EVCountDetailActivity.cardType type;
    /**
     * The page last requested; it starts at 1 and is reset to 1 on every pull-down.
     */
    int pageNo = 1;
    /**
     * The same list object the adapter reads; it is cleared and refilled, never replaced.
     */
    private List<JCCDetailList.ContentBean> dataList = new ArrayList<>();
    private evcdAdapter adapter;
    private String startTime;
    private String endTime;
    private String deptCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The card type must be in the arguments under "type" before getData runs, because it
        // picks the red or the yellow query.
        type = (EVCountDetailActivity.cardType) getArguments().getSerializable("type");
        Log.e("`````````", type + "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_electronic_supervision, container, false);
        unbinder = ButterKnife.bind(this, v);
        init();
        return v;
    }

    private void init() {
        activity = (EVCountDetailActivity) getActivity();
        // BOTH enables both pull-down and pull-up; onListRefresh tells them apart by the current
        // mode.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                onListRefresh(list);
            }
        });

        // The filters come from the hosting activity's intent, so each fragment of that activity
        // queries the same department and time range.
        deptCode = activity.getIntent().getStringExtra("deptCode");
        startTime = activity.getIntent().getStringExtra("startTime");
        endTime = activity.getIntent().getStringExtra("endTime");

        getData(pageNo, startTime, endTime, deptCode, SETADPTER);
    }


    /**
     * Requests one page. The page comes from the argument, while the pageNo field is touched here
     * only to roll it back after an error.
     */
    void getData(int page, String startTime, String endTime, String deptCode, final String status) {
        showDialog("获取信息...", false);
        Call<ResponseBody> detail = null;
        // Red asks the server with "red" and Yellow with "yellow"; the response is handled the
        // same way for both.
        if (type == EVCountDetailActivity.cardType.Red) {
            detail = E_VisionCountHandler.getJCCountDetail(startTime, endTime, deptCode, "red", page);
        }
        if (type == EVCountDetailActivity.cardType.Yellow) {
            detail = E_VisionCountHandler.getJCCountDetail(startTime, endTime, deptCode, "yellow", page);
        }
        detail.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                cancelDialog();
                try {
                    String body = response.body().string();
                    if (body != null) {
                        JSONObject object = new JSONObject(body);
                        // A ret of 405 shows the server's msg in the overtime window and leaves
                        // the list unchanged.
                        if (TextUtils.equals(object.optString("ret"), "405")) {
                            showOverTimeWindow(object.getString("msg"));
                            return;
                        }
                    }
                    switch (status) {
                        case SETADPTER:
                            // Clearing and refilling keeps the adapter's reference valid. The
                            // adapter and the empty view are made only on the first load, and
                            // later reloads reuse them.
                            dataList.clear();
                            JCCDetailList jccDetailList = new Gson().fromJson(body, JCCDetailList.class);
                            dataList.addAll(jccDetailList.getContent());
                            if (adapter == null) {
                                adapter = new evcdAdapter(dataList);
                                activity.setListEmptyView(activity, list, "您好，暂无统计");
                            }
                            list.setAdapter(adapter);
                            break;
                        case NOTIFY:
                            JCCDetailList nextPage = new Gson().fromJson(body, JCCDetailList.class);
                            // An empty next page adds nothing, but the list is still told to
                            // redraw.
                            if (nextPage.getContent().size() != 0) {
                                dataList.addAll(nextPage.getContent());
                            }
                            adapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    // For example, a pull-up that raised pageNo to 3 and then fails returns it to
                    // 2, so the next pull-up asks for page 3 again; at 1 the value stays put.
                    if (pageNo > 1) pageNo--;
                    showToast("数据出错");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (pageNo > 1) pageNo--;
                cancelDialog();
                showToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list field; a later onCreateView binds a fresh view.
        unbinder.unbind();
    }

    private void onListRefresh(final PullToRefreshListView list) {
        // Compares the mode name with PULL_FROM_START to detect a pull-down; any other mode counts
        // as a pull-up.
        if (list.getCurrentMode().name().equals("PULL_FROM_START")) {// 下拉
            pageNo = 1;
            getData(pageNo, startTime, endTime, deptCode, SETADPTER);
            // Ends the refresh animation after 500 ms, whether or not the request has finished.
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    list.onRefreshComplete();
                }
            }, 500);
        } else {//上啦加载下一页
            // pageNo is raised before the request and lowered again when it fails.
            pageNo++;
            getData(pageNo, startTime, endTime, deptCode, NOTIFY);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    list.onRefreshComplete();
                }
            }, 500);
        }
    }

    /**
     * Adapter over the fragment's dataList that fills six text fields of item_evdlist per row
     * through the holder it inherits from LBaseAdapter.
     */
    class evcdAdapter extends LBaseAdapter {
        List<JCCDetailList.ContentBean> dataList = null;

        evcdAdapter(List<JCCDetailList.ContentBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public int setLayoutId() {
            return R.layout.item_evdlist;
        }

        @Override
        public View setWidget(int position, View converView, ViewGroup parent) {
            if (dataList!=null){
                // The six fields take, in order, the content, date, mode, reason, qlsxName and
                // sbxmName of the row's entry.
                holder.tv_01.setText(dataList.get(position).getJcContent());
                holder.tv_02.setText(dataList.get(position).getJcDate());
                holder.tv_03.setText(dataList.get(position).getJcMode());
                holder.tv_04.setText(dataList.get(position).getJcReason());
                holder.tv_05.setText(dataList.get(position).getQlsxName());
                holder.tv_06.setText(dataList.get(position).getSbxmName());
            }
            return converView;
        }

        @Override
        public void setHolder(View converView) {
            // The ids matched to holder fields here decide which getter's text lands in which view
            // in setWidget.
            holder.tv_01 = (TextView) converView.findViewById(R.id.jclx_tv);
            holder.tv_02 = (TextView) converView.findViewById(R.id.time_tv);
            holder.tv_03 = (TextView) converView.findViewById(R.id.mode_tv);
            holder.tv_04 = (TextView) converView.findViewById(R.id.reason_tv);
            holder.tv_05 = (TextView) converView.findViewById(R.id.qlsx_tv);
            holder.tv_06 = (TextView) converView.findViewById(R.id.sbxm_tv);
        }
    }
}

/*
 * Shows the evaluation records for one id in an expandable list, one group per record. onCreate
 * sets the layout, then initview binds the list and sets up the top panel, then initdata reads the
 * "checkId" intent extra and starts an asynchronous request through NotificationHandle. The
 * callback closes the loading dialog and keeps the returned record list in dataList. For a ret of
 * "0" with a non-empty list it attaches a new ExpandableListViewInAdapter over that list; other
 * outcomes end in a message. setListViewHeightBasedOnChildren sizes a list to the summed heights
 * of all its rows.
 */
package com.bribetor.wwxq.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.notification.NotificationHandle;
import com.bribetor.wwxq.model.notification.EvaluationContentListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvaluationContentActivity extends BaseActivity {

    /**
     * Bound in initview, which onCreate runs before the request starts, so it is set by the time
     * the callback uses it.
     */
    private ExpandableListView lv;
    private WindowManager windowmanager;
    private String checkId;
    /**
     * Kept across responses: a reply without content leaves the previous list here.
     */
    private List<EvaluationContentListBean.ContentBean.DataListBean> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initview, which calls getDefaultDisplay on this field; swapping the two
        // would leave it null there.
        windowmanager = this.getWindowManager();
        setContentView(R.layout.expand_listview_layout);
        initview();
        initdata();
    }

    private void initdata() {
        Intent intent=getIntent();
        // Null when the extra is absent; it is passed to the request unchanged.
        checkId=intent.getStringExtra("checkId");
        getDataFromNet();
    }
    //获取网络数据
    private void getDataFromNet(){
        // Shown before the call is queued; onResponse and onFailure both close it first.
        showDialog("获取列表信息...", false);
        Call<EvaluationContentListBean> call = NotificationHandle.getEvaluationContentListBean(checkId);
        // Retrofit runs the request off the main thread and on Android delivers these callbacks on
        // the main thread, so the list can be updated directly.
        call.enqueue(new Callback<EvaluationContentListBean>() {
            @Override
            public void onResponse(Call<EvaluationContentListBean> call, Response<EvaluationContentListBean> response) {
                cancelDialog();
                // A non-2xx HTTP status falls to the generic failure toast below.
                if(response.isSuccessful()){
                    EvaluationContentListBean evaluationContentListBean =response.body();
                    if (evaluationContentListBean != null && evaluationContentListBean.getContent() != null) {
                        // Read before the ret check so the list is taken even from a non-"0"
                        // reply that has a content; an error reply has none.
                        dataList = evaluationContentListBean.getContent().getDataList();
                    }
                    // ret "0" means success; an empty or missing list leaves the previous adapter,
                    // or none, in place with no message.
                    if (evaluationContentListBean != null && evaluationContentListBean.getRet().equals("0")) {
                        if(dataList != null && dataList.size()>0){
                            // A fresh adapter is built per response; it holds dataList itself and
                            // announces no changes, so replacing the adapter is how new data is
                            // shown.
                            ExpandableListViewInAdapter expandable = new ExpandableListViewInAdapter(EvaluationContentActivity.this, dataList);
                            lv.setAdapter(expandable);
                            // Removes the default arrow; the group row's own label shows the
                            // expand state instead.
                            lv.setGroupIndicator(null);
                        }
                    } else if(evaluationContentListBean != null&&evaluationContentListBean.getRet().equals("405")){
                        // A ret of "405" hands the server message to showOverTimeWindow instead of
                        // a toast.
                        showOverTimeWindow(evaluationContentListBean.getMsg());
                    }else if(evaluationContentListBean == null){
                        showToast("获取数据失败");
                    }else{
                        // Any other ret shows the server's message as given.
                        showToast(evaluationContentListBean.getMsg());
                    }

                }else{
                    showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<EvaluationContentListBean> call, Throwable t) {
                cancelDialog();
                // Reached when no response is obtained, such as on a connection or conversion
                // error.
                showToast("网络异常");
            }
        });
    }

    private void initview() {
        initTopPanel(R.id.topPanel, "绩效详情", 0,
                2);
        topPanel_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        lv = (ExpandableListView) findViewById(R.id.expand_lv);
        DisplayMetrics dm = new DisplayMetrics();
        windowmanager.getDefaultDisplay().getMetrics(dm);
        // Gives the group indicator zero-width bounds; the indicator is also removed in the
        // callback.
        lv.setIndicatorBounds(0, 0);
       
    }

    /**
     * Sizes the list to fit every group and every child row, counting each group as expanded
     * whatever its real state.
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取ListView对应的Adapter
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        // Without an adapter there is nothing to measure, so the layout is left as it is.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // Asks the adapter for a fresh row with no recycled view; with
            // ExpandableListViewInAdapter this also re-points its shared expand label at the new,
            // detached row.
            View groupItem = listAdapter.getGroupView(i, true, null, listView);

            // A zero spec is MeasureSpec.UNSPECIFIED, so each row reports the size its content
            // wants.
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();
            System.out.println("height : group" + i+"次"+totalHeight);
            {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View childItem = listAdapter.getChildView(i, j, false, null, listView);
                    childItem.measure(0, 0);
                    totalHeight += childItem.getMeasuredHeight();
                    System.out.println("height :group:" + i + " child:" + j+"次"+totalHeight);
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between groups only. For example, three groups of 100 px, each with one
        // 200 px child, and a 2 px divider give 900 + 2 × 2 = 904.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}

/*
 * Lets the user switch between a performance notice list and a news list, both shown in one
 * pull-to-refresh view, and opens a detail screen for a tapped row. Choosing a radio button sets
 * type and starts a first-page load. A pull from the top reloads page 1, and a pull from the
 * bottom fetches the next page. Both loaders share pageNo and the list view, and each one fills
 * its own list and adapter under the same paging rules. Returning from a news detail reloads the
 * news list from its first page.
 */
package com.bribetor.wwxq.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.BaseActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.notification.NotificationHandle;
import com.bribetor.wwxq.model.notification.NotiJXList;
import com.bribetor.wwxq.model.notification.NotiXWList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one of two notice lists in a single pull-to-refresh view: type "0" uses jxList and
 * jxAdapter, type "1" uses xwList and xwAdapter. Both lists keep their contents while the other
 * tab is shown.
 */
public class NotificationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener  {
    @BindView(R.id.list)
    PullToRefreshListView listView;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.bt1)
    RadioButton rb1;
    @BindView(R.id.bt2)
    RadioButton rb2;
    /**
     * Each adapter stays null until its tab's first successful load, so setAdapter can be called
     * with null before then.
     */
    private NotiJXAdapter jxAdapter;
    private NotiXWAdapter xwAdapter;
    private String type = "0";//0:绩效； 1：新闻
    /**
     * The page number of the current request, shared by both tabs. A tab switch or a pull-down
     * resets it to 1 and a pull-up adds 1. A failed later page subtracts 1 again, so it does not
     * drop below 1.
     */
    private int pageNo = 1;
    private List<NotiJXList.ContentBean.NoticeListBean> jxList = new ArrayList<>();
    private List<NotiXWList.ContentBean.NoticeListBean> xwList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        initview();
    }

    private void initview() {
        initTopPanel(R.id.topPanel, "通知公告", 0, 2);
        rg = (RadioGroup) findViewById(R.id.rg);
        rb1 = (RadioButton) findViewById(R.id.bt1);
        rb2 = (RadioButton) findViewById(R.id.bt2);
        // The listener is set before rb1 is checked at the end of initview, so that check can
        // reach onCheckedChanged.
        rg.setOnCheckedChangeListener(this);
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        setListEmptyView(this, listView, "您好，暂无公告");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent stays null for a performance row whose paramObject is neither "02"
                // nor "03", and tapping such a row opens nothing.
                Intent intent = null;
                if (type.equals("0")) {
                    // The click position is one more than the row's index in the list, so position
                    // - 1 picks the item. A paramObject of "02" opens the personal detail and "03"
                    // opens the other evaluation detail, both keyed by checkId.
                    if (TextUtils.equals("02",jxList.get(position-1).getParamObject())){
                        intent = new Intent(NotificationActivity.this,UserEvaluationContentActivity.class);
                    }else if (TextUtils.equals("03",jxList.get(position-1).getParamObject())){
                       intent= new Intent(NotificationActivity.this,EvaluationContentActivity.class);
                    }
                    if (intent != null) {
                        intent.putExtra("checkId",jxList.get(position-1).getCheckId());
                        startActivity(intent);
                    }
                           } else {
                    // News rows are opened with request code 200, which lets onActivityResult
                    // recognise the return and reload the news list.
                    intent = new Intent(NotificationActivity.this, NewContentActivity.class);
                    intent.putExtra("noticeId", xwList.get(position - 1).getNoticeId());
                    startActivityForResult(intent, 200);
                }

            }
        });
        // BOTH allows a pull-down at the top and a pull-up at the bottom. The current mode after a
        // gesture tells which one fired.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts over at page 1, and the loader replaces the list. A pull-up
                // asks for the following page (for example, page 2 becomes 3), and the loader
                // appends its items.
                if (listView.getCurrentMode().name().equals("PULL_FROM_START")) {
                    pageNo = 1;
                    if (type.equals("0"))
                        getJXDataFromNet();
                    else
                        getXWDataFromNet();
                } else {
                    pageNo += 1;
                    if (type.equals("0"))
                        getJXDataFromNet();
                    else
                        getXWDataFromNet();
                }
            }
        });
        // initview itself fetches nothing. The first load comes from onCheckedChanged when this
        // check changes the group's state.
        rb1.setChecked(true);
    }

    /**
     * Loads one page of the performance list (type "0") into jxList.
     */
    private void getJXDataFromNet() {
        // The dialog is closed in both callbacks together with onRefreshComplete, so the pull
        // gesture also leaves its loading state.
        showDialog("获取列表信息...", false);
        // pageNo and the page size are sent as strings. The request runs asynchronously, and its
        // callbacks arrive after this method returns.
        NotificationHandle.getEvaluationListBean("" + pageNo, "" + AppConstants.PAGE_SIZE).enqueue(new Callback<NotiJXList>() {
            @Override
            public void onResponse(Call<NotiJXList> call, Response<NotiJXList> response) {
                if (response.isSuccessful()) {
                    NotiJXList mItem = response.body();
                    // A ret of "0" means success and "405" opens the timeout window. Any other
                    // ret, a null body or an HTTP error counts as a failed page.
                    if (mItem != null && mItem.getRet().equals("0")) {
                        List<NotiJXList.ContentBean.NoticeListBean> noticeList = mItem.getContent().getNoticeList();

                        // Page 1 clears jxList only when it returns items. An empty page 1
                        // leaves the old rows in place. An empty later page adds nothing, and
                        // pageNo stays incremented.
                        if (noticeList != null && noticeList.size() > 0) {
                            if (pageNo == 1)
                                jxList.clear();
                            jxList.addAll(noticeList);
                        }
                        // The adapter is created on the first successful response and reused after
                        // that. onCheckedChanged may have set a null adapter before this point, and
                        // the list shows it only while this tab is the one chosen.
                        if (jxAdapter == null) {
                            jxAdapter = new NotiJXAdapter(NotificationActivity.this, jxList);
                            if (type.equals("0")) listView.setAdapter(jxAdapter);
                        } else
                            jxAdapter.notifyDataSetChanged();
                    } else if (mItem != null && mItem.getRet().equals("405")) {
                        // The 405 path leaves pageNo unchanged, unlike the other failures.
                        showOverTimeWindow(mItem.getMsg());
                    } else {
                        // Rolling back a later page lets the next pull-up request it again, so a
                        // failed page 3 sets pageNo back to 2. Page 1 stays at 1.
                        if (pageNo > 1) pageNo--;
                        if (mItem == null)
                            showToast("获取数据失败");
                        else
                            showToast(mItem.getMsg());
                    }
                } else {
                    if (pageNo > 1) pageNo--;
                    showToast("获取数据失败");
                }
                cancelDialog();
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<NotiJXList> call, Throwable t) {
                // A page that did not come is asked for again by the next pull-up.
                if (pageNo > 1) pageNo--;
                cancelDialog();
                listView.onRefreshComplete();
                showToast("网络异常");
            }
        });
    }

    /**
     * Loads one page of the news list (type "1") for AppCache.USER_ACCOUNT into xwList. It
     * follows the same rules as getJXDataFromNet.
     */
    private void getXWDataFromNet() {
        showDialog("获取列表信息...", false);
        // Along with the page values, the news request also sends the user account.
        NotificationHandle.getNotificationListBean("" + pageNo, "" + AppConstants.PAGE_SIZE, AppCache.USER_ACCOUNT).enqueue(new Callback<NotiXWList>() {
            @Override
            public void onResponse(Call<NotiXWList> call, Response<NotiXWList> response) {
                if (response.isSuccessful()) {
                    NotiXWList mItem = response.body();
                    if (mItem != null && mItem.getRet().equals("0")) {
                        List<NotiXWList.ContentBean.NoticeListBean> noticeList = mItem.getContent().getNoticeList();
                        if (noticeList != null && noticeList.size() > 0) {
                            if (pageNo == 1)
                                xwList.clear();
                            xwList.addAll(noticeList);
                        }
                        if (xwAdapter == null) {
                            xwAdapter = new NotiXWAdapter(NotificationActivity.this, xwList);
                            // xwAdapter is attached here only if the news tab is still chosen.
                            // Otherwise onCheckedChanged attaches it at the next switch to that
                            // tab.
                            if (type.equals("1")) listView.setAdapter(xwAdapter);
                        } else
                            xwAdapter.notifyDataSetChanged();
                    } else if (mItem != null && mItem.getRet().equals("405")) {
                        showOverTimeWindow(mItem.getMsg());
                    } else {
                        if (pageNo > 1) pageNo--;
                        if (mItem == null)
                            showToast("获取数据失败");
                        else
                            showToast(mItem.getMsg());
                    }
                } else {
                    if (pageNo > 1) pageNo--;
                    showToast("获取数据失败");
                }
                cancelDialog();
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<NotiXWList> call, Throwable t) {
                if (pageNo > 1) pageNo--;
                cancelDialog();
                listView.onRefreshComplete();
                showToast("网络异常");
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each switch restarts paging at 1 and shows the tab's adapter at once, so rows kept from
        // earlier loads appear before the new page arrives. A tab that has never loaded gets a
        // null adapter until its first response.
        pageNo = 1;
        switch (checkedId) {
            case R.id.bt1:
                type = "0";
                listView.setAdapter(jxAdapter);
                getJXDataFromNet();
                break;
            case R.id.bt2:
                type = "1";
                listView.setAdapter(xwAdapter);
                getXWDataFromNet();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the news detail is started for a result, with code 200. Any return from it,
        // whatever the resultCode, reloads the news list from page 1.
        if (requestCode == 200) {
            pageNo = 1;
            getXWDataFromNet();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

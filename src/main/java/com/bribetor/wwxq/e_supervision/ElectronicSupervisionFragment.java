/*
 * Shows a paged, pull-to-refresh list of supervision cases for one of two list types, taken from
 * the "type" fragment argument, and loads each page through E_SuperVisionHandler with Retrofit.
 * Pulling down reloads page 1 and replaces the contents of dataList. Pulling up raises pageNo and
 * appends the next page. The adapter holds the same dataList instance, so the callbacks change it
 * in place rather than replacing it. Search terms stored by searchingRefresh are reused by later
 * pulls, and tapping a row opens ESupervisionDetailActivity with the case number and a type code.
 */
package com.bribetor.wwxq.e_supervision;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.e_supervision.E_SuperVisionHandler;
import com.bribetor.wwxq.model.e_supervision.EList;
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

public class ElectronicSupervisionFragment extends BaseFragment {


    /**
     * Created lazily by the first SETADPTER response and kept for the fragment's life; it reads
     * dataList directly.
     */
    private ESListAdapter adapter;

    @BindView(R.id.list)
    PullToRefreshListView list;
    Unbinder unbinder;

    /**
     * Read once in onCreate; it picks which handler call getData makes, the empty-view label, and
     * the type code sent to the detail screen.
     */
    ElectronicSupervisionActivity.ESListType type;

    ElectronicSupervisionActivity activity;

    /**
     * 1-based page counter. A pull-up raises it before the request, and the failure paths lower it
     * again.
     */
    int pageNo = 1;

    /**
     * Tags passed through getData to its callback: SETADPTER replaces the list, NOTIFY appends to
     * it.
     */
    private static final String SETADPTER = "setAdapter";
    private static final String NOTIFY = "notifyAdapter";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The creator must supply arguments holding a serializable "type" entry, because
        // getArguments() is not checked for null here.
        type = (ElectronicSupervisionActivity.ESListType) getArguments().getSerializable("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electronic_supervision, container, false);
        // Binding happens before init() so that the list field is set when init configures it.
        unbinder = ButterKnife.bind(this, view);

        init();
        return view;
    }

    /**
     * The last search's terms, which the pulls to refresh keep to.
     */
    private String caseName, applyTimeBegin, applyTimeEnd;

    /**
     * A search always reloads from page 1 and replaces the list.
     */
    public void searchingRefresh(String caseName, String caseNo,
                                 String applyTimeBegin, String applyTimeEnd) {
        this.caseName = caseName;
        this.applyTimeBegin = applyTimeBegin;
        this.applyTimeEnd = applyTimeEnd;
        // A new search always starts from the first page, whatever page the last pull-up reached.
        pageNo = 1;
        getData(pageNo, caseName, caseNo, applyTimeBegin, applyTimeEnd, SETADPTER);
    }


    private void init() {

        activity = (ElectronicSupervisionActivity) getActivity();
        // BOTH enables pull-down and pull-up on the same listener; onListRefresh tells them apart
        // by the current mode.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                onListRefresh(list);
            }
        });

        // The first load runs with no filters and builds the adapter.
        getData(pageNo, null, null, null, null, SETADPTER);

    }

    /**
     * Shared with the adapter by reference, so it is cleared and refilled but never reassigned.
     */
    private List<EList.ContentBean> dataList = new ArrayList<>();

    /**
     * Shows a progress dialog, then requests the given page for the current user account
     * (AppCache.USER_ACCOUNT), choosing the DUBAN or CUIBAN handler call by type. nextTag decides
     * whether the answer replaces or extends dataList.
     */
    void getData(int page, String caseName, String caseNo,
                 String applyTimeBegin, String applyTimeEnd, final String nextTag) {
        showDialog("获取信息...", false);
        (type == ElectronicSupervisionActivity.ESListType.DUBAN
                ? E_SuperVisionHandler.getDuBanEList(page, caseName, applyTimeBegin, applyTimeEnd, null,
                        AppCache.USER_ACCOUNT)
                : E_SuperVisionHandler.getCuiBanEList(page, caseName, applyTimeBegin, applyTimeEnd, null,
                        AppCache.USER_ACCOUNT))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The dialog is closed first, so it also closes on the 405 return and when
                        // an exception is caught.
                        cancelDialog();

                        try {
                            // Retrofit gives a null body for non-2xx responses; the resulting
                            // exception reaches the catch below, which undoes any page step.
                            String bodyText = response.body().string();
                            if (bodyText != null) {
                                //405   超时了
                                JSONObject jsonObject = new JSONObject(bodyText);
                                // optString returns an empty string when "ret" is absent, so a
                                // body without it does not throw here.
                                String ret = jsonObject.optString("ret");
                                // A "405" ret shows the session-timeout window and leaves the list
                                // untouched.
                                if (TextUtils.equals(ret, "405")) {
                                    showOverTimeWindow(jsonObject.getString("msg"));
                                    return;
                                }

                            }

                            switch (nextTag) {
                                case SETADPTER:
                                    // Clearing and refilling in place keeps the adapter's
                                    // reference valid.
                                    dataList.clear();
                                    EList eList = new Gson().fromJson(bodyText, EList.class);
                                    dataList.addAll(eList.getContent());

                                    // Only the first successful load creates the adapter and sets
                                    // the empty-state message, whose label depends on the list
                                    // type.
                                    if (adapter == null) {
                                        adapter = new ESListAdapter(dataList);

                                        String label = type.equals(ElectronicSupervisionActivity.ESListType.DUBAN) ? "督办" : "催办";
                                        activity.setListEmptyView(activity, list, "您好，因无逾期办件，暂无" + label + "数据！");
                                    }

                                    list.setAdapter(adapter);

                                    break;
                                case NOTIFY:
                                    EList nextPage = new Gson().fromJson(bodyText, EList.class);
                                    // An empty page adds nothing, but pageNo keeps its raised
                                    // value.
                                    if (nextPage.getContent().size() != 0) {
                                        dataList.addAll(nextPage.getContent());
                                    }

                                    // If a pull-up answer arrives before the first load has
                                    // created the adapter, this throws, and the catch below undoes
                                    // the page step.
                                    adapter.notifyDataSetChanged();
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            // For example, a failed page 3 sets pageNo back to 2, so the next
                            // pull-up asks for page 3 again. A page-1 load never goes below 1.
                            if (pageNo > 1) pageNo--;
                            showToast("数据出错");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A page that did not come is asked for again by the next pull-up.
                        if (pageNo > 1) pageNo--;
                        cancelDialog();
                        showToast("网络异常");
                    }
                });
    }


    /**
     * Fills each row's four TextViews from the shared list. The base class inflates setLayoutId,
     * and setHolder binds the holder that setWidget then fills.
     */
    public class ESListAdapter extends LBaseAdapter {

        List<EList.ContentBean> data = null;

        public ESListAdapter(List<EList.ContentBean> data) {
            this.data = data;

        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public int setLayoutId() {
            return R.layout.item_e_vision_list;
        }

        @Override
        public void setHolder(View converView) {
            // Maps the row layout views t_1 to t_4 onto the holder's fields in display order.
            holder.tv_01 = (TextView) converView.findViewById(R.id.t_1);
            holder.tv_02 = (TextView) converView.findViewById(R.id.t_2);
            holder.tv_03 = (TextView) converView.findViewById(R.id.t_3);
            holder.tv_04 = (TextView) converView.findViewById(R.id.t_4);
        }

        @Override
        public View setWidget(final int position, View converView, ViewGroup parent) {
            if (data != null) {
                holder.tv_01.setText(data.get(position).getCaseName());

                // The status code is turned into a label through AppConstants, and that label also
                // chooses the badge colour below.
                String ecaseStatus = AppConstants.getEcaseStatus(data.get(position).getCaseStatus());
                holder.tv_02.setText(ecaseStatus);

                // View.setBackground needs API 16, so on older devices the badge keeps its layout
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    // The to-do, correction and paused statuses get yellow, registered gets gray,
                    // and every other status gets green.
                    if (ecaseStatus.equals("待办") || ecaseStatus.equals("补正") || ecaseStatus.equals("已暂停")) {
                        holder.tv_02.setBackground(getResources().getDrawable(R.mipmap.yellow_left_lab));
                    } else if (ecaseStatus.equals("登记")) {
                        holder.tv_02.setBackground(getResources().getDrawable(R.mipmap.gray_left_lab));
                    } else {
                        holder.tv_02.setBackground(getResources().getDrawable(R.mipmap.green_left_lab));
                    }


                }
                holder.tv_03.setText(data.get(position).getCaseNo());
                holder.tv_04.setText(data.get(position).getApplyTime());
            }

            // The listener is set again on every bind, so a recycled row opens the case at its
            // current position.
            converView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ESupervisionDetailActivity.class);
                    intent.putExtra("caseNo", data.get(position).getCaseNo());
                    // DUBAN sends type "JD" and CUIBAN sends "DC"; only these two values are set.
                    if (type == ElectronicSupervisionActivity.ESListType.DUBAN) {
                        intent.putExtra("type", "JD");
                    }
                    if (type == ElectronicSupervisionActivity.ESListType.CUIBAN) {
                        intent.putExtra("type", "DC");
                    }
                    startActivity(intent);
                }
            });

            return converView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list field; anything that touches list after this would fail.
        unbinder.unbind();
    }

    /**
     * A pull-down (PULL_FROM_START) reloads page 1 with the stored search terms, and any other
     * mode fetches the next page. Both pass null for the case number.
     */
    private void onListRefresh(final PullToRefreshListView refreshView) {
        if (refreshView.getCurrentMode().name().equals("PULL_FROM_START")) {
            pageNo = 1;
            getData(pageNo, caseName, null, applyTimeBegin, applyTimeEnd, SETADPTER);

            // The spinner stops after a fixed 500 ms, whether or not the response has arrived.
            refreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshView.onRefreshComplete();
                }
            }, 500);
        } else {
            // Raised before the request so that the callback's decrement can restore it on
            // failure.
            pageNo++;
            getData(pageNo, caseName, null, applyTimeBegin, applyTimeEnd, NOTIFY);
            refreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshView.onRefreshComplete();
                }
            }, 500);
        }
    }
}

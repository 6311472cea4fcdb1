/*
 * Shows one period's department evaluation statistics inside the pager of
 * DepartmentEvaluationActivity. onCreateView binds the views, then init turns the "check" argument
 * into a start and end date and starts an asynchronous request. Its callbacks either fill the
 * expandable list with a new DepartmentEvaluationAdapter or show the empty text. The progress
 * dialog and toasts go through the host activity, so the fragment works only inside that activity.
 * onDestroyView unbinds the views, and both callbacks stop early when expand_lv is null.
 */
package com.bribetor.wwxq.politic_count;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribetor.wwxq.AppConstants;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.biz.departmentevaluation.DepartmentEvaluationHandle;
import com.bribetor.wwxq.model.departmentevaluation.DepartmentEvaluationBean;
import com.bribetor.wwxq.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentEvaluationFrament extends BaseFragment {
    @BindView(R.id.expand_lv)
    ExpandableListView expand_lv;
    Context context;
    @BindView(R.id.empty_tv)
    TextView empty_tv;

    String startTime;
    String endTime;

    DepartmentEvaluationActivity departmentEvaluationActivity;
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_department_evaluation, container, false);

        unbinder = ButterKnife.bind(this, view);
        // The cast fails with ClassCastException if any other activity hosts the fragment.
        departmentEvaluationActivity = (DepartmentEvaluationActivity) getActivity();

        init(view);

        return view;
    }


    private void init(View view) {
        // Requires arguments with an int "check" from 0 to 3; any other value leaves both dates
        // null when the request is sent.
        int check = (int) getArguments().get("check");
        switch (check) {
            case 0://当天
                // Today only: start and end are the same yyyy-MM-dd string.
                startTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                endTime = startTime;


                break;
            case 1://本周
                // Index 0 of each range list is the start date and index 1 is the end; the helper
                // is called once for each index.
                startTime = AppConstants.getCurrentWeekRange().get(0);
                endTime = AppConstants.getCurrentWeekRange().get(1);


                break;
            case 2://本月
                startTime = AppConstants.getCurrentMonthRange().get(0);
                endTime = AppConstants.getCurrentMonthRange().get(1);

                break;
            case 3://本年
                startTime = AppConstants.getCurrentYearRange().get(0);
                endTime = AppConstants.getCurrentYearRange().get(1);

                break;
        }
        getDataFromNet();
    }

    private void getDataFromNet() {

        // Opened with cancelable false and closed first in both callbacks, before the view check,
        // so it is dismissed even if the page is gone.
        departmentEvaluationActivity.setshowDialog("获取列表信息...",false);
        DepartmentEvaluationHandle.getDepartmentEvaluationBean(startTime,endTime).enqueue(new Callback<DepartmentEvaluationBean>() {
            @Override
            public void onResponse(Call<DepartmentEvaluationBean> call, Response<DepartmentEvaluationBean> response) {
                departmentEvaluationActivity.setcancelDialog();
                // Once onDestroyView has unbound the page's views, the answer has nowhere to go.
                if (expand_lv == null) return;
                if (response.isSuccessful()) {
                    DepartmentEvaluationBean departmentEvaluationBean = response.body();
                    // Outcomes by ret: "0" with records shows the list, and "0" with no records
                    // shows the empty text. "405" hands the message to showOverTimeWindow.
                    // Anything else toasts the message, or a generic failure when the body is
                    // null, and shows the empty text.
                    if (departmentEvaluationBean != null && departmentEvaluationBean.getRet().equals("0")) {
                        List<DepartmentEvaluationBean.ContentBean.PjListBean> pjList = departmentEvaluationBean.getContent().getPjList();

                        if (pjList != null && pjList.size() > 0) {
                            showEmpty(false);
                            expand_lv.setAdapter(new DepartmentEvaluationAdapter(getActivity(),pjList));
                            // Hides the built-in group arrow; the row's own tv_2 label shows the
                            // state instead.
                            expand_lv.setGroupIndicator(null);
                        } else {
                            showEmpty(true);
                        }

                    } else if(departmentEvaluationBean != null && departmentEvaluationBean.getRet().equals("405")){
                        showOverTimeWindow(departmentEvaluationBean.getMsg());
                    }else {
                        if (departmentEvaluationBean == null){
                            departmentEvaluationActivity.setshowToast("获取数据失败");
                        }else {
                            departmentEvaluationActivity.setshowToast(departmentEvaluationBean.getMsg());
                        }

                        showEmpty(true);
                    }
                } else {
                    // Non-2xx HTTP status.
                    showEmpty(true);

                    departmentEvaluationActivity.setshowToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<DepartmentEvaluationBean> call, Throwable t) {
                departmentEvaluationActivity.setcancelDialog();
                if (expand_lv == null) return;
                showEmpty(true);
                departmentEvaluationActivity.setshowToast("网络异常");
            }
        });
    }

    /**
     * Makes exactly one of the list and the empty text visible.
     */
    private void showEmpty(boolean show) {
        if(show){
            expand_lv.setVisibility(View.GONE);
            empty_tv.setVisibility(View.VISIBLE);
        }else {
            expand_lv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.GONE);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is gone nulls the bound fields, which a network reply that
        // arrives later finds null.
        unbinder.unbind();
    }
}

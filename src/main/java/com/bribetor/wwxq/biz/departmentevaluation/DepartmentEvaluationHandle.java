/*
 * Builds, without running, a Retrofit call that form-POSTs only a start and end time to
 * deptApply/stat; it has no department or paging filter.
 */
package com.bribetor.wwxq.biz.departmentevaluation;

import com.bribetor.wwxq.model.departmentevaluation.DepartmentEvaluationBean;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 部门评价
 */

public class DepartmentEvaluationHandle {

    public static Call<DepartmentEvaluationBean> getDepartmentEvaluationBean(String startTime,
                                                                             String endTime) {
        // Both values are sent even if null, which Retrofit rejects when it builds the request.
        Map<String, String> params = new HashMap<>();

        params.put("startTime", startTime);
        params.put("endTime", endTime);

        return RetrofitGenerator.generator(DepartmentEvaluationService.class, 1, null).getDepartmentEvaluationBean(params);
    }
}

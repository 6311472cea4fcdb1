/*
 * Builds, without running, a Retrofit call that form-POSTs the completion statistics query to
 * case/statbj, taking the same five fields as the acceptance query in the same argument order.
 */
package com.bribetor.wwxq.biz.acceptandaccomplish;

import com.bribetor.wwxq.model.data_query.DQList1;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 事件办结统计
 */

public class AccomplishEventHandle {


    public static Call<DQList1> getAccomplishEventBean(String startTime,
                                                       String endTime,
                                                       String deptCode, String pageSize, String pageNum) {
        // Nothing is filtered out: a null argument reaches the field map, which Retrofit rejects
        // when it builds the request.
        Map<String, String> params = new HashMap<>();

        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("deptCode", deptCode);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        return RetrofitGenerator.generator(AccomplishEventService.class, 1, null).getAccomplishEventBean(params);
    }
}

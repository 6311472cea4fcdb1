/*
 * Builds a Retrofit call that form-POSTs the date range, department code and paging strings to
 * dcdb/getbjhzbjList and returns it unexecuted for the caller to run.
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

public class HAccomplishEventHandle {

    public static Call<DQList1> getHAccomplishEventBean(String startTime,
                                                        String endTime,
                                                        String deptCode, String pageSize, String pageNum) {

        // Each key is written once with the caller's value as given; a null value makes Retrofit
        // fail when it builds the request.
        Map<String, String> params = new HashMap<>();

        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("deptCode", deptCode);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        return RetrofitGenerator.generator(HAccomplishEventService.class, 1, null).getHAccomplishEventBean(params);
    }
}

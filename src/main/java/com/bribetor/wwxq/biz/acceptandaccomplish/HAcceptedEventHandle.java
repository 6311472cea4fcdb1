/*
 * Builds a Retrofit call that form-POSTs the same date range, department and paging fields as the
 * case/statsl query, but to dcdb/getbjhzslList, and returns the Call unexecuted.
 */
package com.bribetor.wwxq.biz.acceptandaccomplish;

import com.bribetor.wwxq.model.data_query.DQList1;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 事件受理统计
 */

public class HAcceptedEventHandle {

    public static Call<DQList1> getHAcceptedEventBean(String startTime,
                                                      String endTime,
                                                      String deptCode, String pageSize, String pageNum) {

        // Mind the argument order: pageSize comes before pageNum and both are strings, so swapped
        // arguments still compile.
        Map<String, String> params = new HashMap<>();

        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("deptCode", deptCode);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return RetrofitGenerator.generator(HAcceptedEventService.class, 1, null).getHAcceptedEventBean(params);
    }
}

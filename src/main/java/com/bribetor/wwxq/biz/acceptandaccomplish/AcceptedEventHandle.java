/*
 * Builds, without running, a Retrofit call that form-POSTs the acceptance statistics query to
 * case/statsl; the caller must execute or enqueue the returned Call.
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

public class AcceptedEventHandle {

    public static Call<DQList1> getAcceptedEventBean(String startTime,
                                                     String endTime,
                                                     String deptCode, String pageSize, String pageNum) {
        // All five fields are sent unconditionally; Retrofit rejects a null field-map value when
        // it builds the request, so pass non-null strings.
        Map<String, String> params = new HashMap<>();

        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("deptCode", deptCode);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        return RetrofitGenerator.generator(AcceptedEventService.class, 1, null).getAcceptedEventBean(params);
    }
}

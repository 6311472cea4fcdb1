/*
 * Builds Retrofit calls for a paged, filtered case list (bjcase/bjList) and for one case's detail
 * (bjcase/getDetail). Both methods form-POST a string field map through DataQueryService and
 * return the Call without running it.
 */
package com.bribetor.wwxq.biz.data_query;

import com.bribetor.wwxq.model.data_query.DQDetail;
import com.bribetor.wwxq.model.data_query.DQList;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DataQueryHandler {

    /**
     * Unlike the statistics handlers, pageNum and pageSize come first, in that order; all seven
     * fields are sent even when empty or null.
     */
    public static Call<DQList> getDQList(String pageNum, String pageSize, String userAccount,
                                         String caseName,
                                         String startTime, String endTime,
                                         String deptCode) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("caseName", caseName);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("deptCode", deptCode);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        return RetrofitGenerator.generator(DataQueryService.class, 1, null).getDQList(params);
    }

    public static Call<DQDetail> getDQDetail(String caseNo) {
        Map<String, String> params = new HashMap<>();
        params.put("caseNo", caseNo);
        // queryType is fixed at "0" for every detail request; callers cannot choose it.
        params.put("queryType", "0");
        return RetrofitGenerator.generator(DataQueryService.class, 1, null).getDQDetail(params);
    }
}

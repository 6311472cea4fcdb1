/*
 * Builds the Retrofit call for the office-case summary list, sending a time range and a department
 * code as form fields through OfficeSummaryService. The returned Call is not sent until it is
 * executed or enqueued.
 */
package com.bribetor.wwxq.biz.officesummary;

import com.bribetor.wwxq.model.officesummary.OffficeSummaryBean;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class OfficeSummaryHandle {

    /**
     * 获取办件汇总列表
     */
    public static Call<OffficeSummaryBean> getOffficeSummaryBean(String startTime, String endTime, String deptCode) {
        // startTime, endTime and deptCode are passed through as text with no parsing or range
        // check, so an end time before the start time reaches the server as given. None may be
        // null.
        Map<String, String> map = new HashMap<>();
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("deptCode",deptCode);
        return RetrofitGenerator.generator(OfficeSummaryService.class, 1, null).
                getOffficeSummaryBean(map);
    }
}

/*
 * Declares the single form-encoded POST endpoint for the office-case summary list, whose field map
 * OfficeSummaryHandle fills with startTime, endTime and deptCode.
 */
package com.bribetor.wwxq.biz.officesummary;

import com.bribetor.wwxq.model.officesummary.OffficeSummaryBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OfficeSummaryService {

    /**
     * 获取办件汇总列表
     */
    @FormUrlEncoded
    @POST("dcdb/getbjhzList")
    Call<OffficeSummaryBean> getOffficeSummaryBean(@FieldMap Map<String, String> map);

}

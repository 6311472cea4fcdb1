/*
 * Declares the form-encoded POST for the complaint request event list. RequestEventHandle supplies
 * the time range, department code and paging fields in the map.
 */
package com.bribetor.wwxq.biz.requestandrespond;

import com.bribetor.wwxq.model.detailinformation.RequestEventBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RequestEventService {
    /**
     * 投诉请示事件
     */
    @FormUrlEncoded
    @POST("tsComplain/tjslList")
    Call<RequestEventBean> getRequestEventBean(@FieldMap Map<String, String> map);
}

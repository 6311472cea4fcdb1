/*
 * Declares the form-encoded POST for the reply list of complaint request events, matching
 * RequestEventService except for the path and the result model.
 */
package com.bribetor.wwxq.biz.requestandrespond;

import com.bribetor.wwxq.model.detailinformation.RespondEventBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RespondEventService {
    /**
     * 回复投诉请示事件
     */
    @FormUrlEncoded
    @POST("tsComplain/tjhfList")
    Call<RespondEventBean> getRespondEventBean(@FieldMap Map<String, String> map);
}

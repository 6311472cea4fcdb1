package com.bribetor.wwxq.biz.acceptandaccomplish;

import com.bribetor.wwxq.model.data_query.DQList1;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 事件办结统计
 */

public interface AccomplishEventService {
    /**
     * 事件办结统计
     * /case/statbj
     *
     * @param params 请求参数
     * @return DQList1
     */
    @FormUrlEncoded
    @POST("case/statbj")
    Call<DQList1> getAccomplishEventBean(@FieldMap Map<String, String> params);

}

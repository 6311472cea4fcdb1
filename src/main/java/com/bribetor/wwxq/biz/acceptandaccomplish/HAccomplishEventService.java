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

public interface HAccomplishEventService {
    /**
     * 事件办结统计
     * /dcdb/getbjhzbjList
     *
     * @param params 请求参数
     * @return DQList1
     */
    @FormUrlEncoded
    @POST("dcdb/getbjhzbjList")
    Call<DQList1> getHAccomplishEventBean(@FieldMap Map<String, String> params);

}

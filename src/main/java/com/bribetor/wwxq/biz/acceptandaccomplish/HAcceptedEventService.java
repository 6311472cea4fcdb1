package com.bribetor.wwxq.biz.acceptandaccomplish;

import com.bribetor.wwxq.model.data_query.DQList1;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 事件受理统计
 */

public interface HAcceptedEventService {
    /**
     * 事件受理统计
     * /dcdb/getbjhzslList
     *
     * @param params 请求参数
     * @return DQList1
     */
    @FormUrlEncoded
    @POST("dcdb/getbjhzslList")
    Call<DQList1> getHAcceptedEventBean(@FieldMap Map<String, String> params);

}

/*
 * Declares the two form-encoded POST endpoints for service statistics. Both sit under the
 * tsComplain path with the request and reply event lists, and each takes a string field map built
 * by ServerStatisticsHandle.
 */
package com.bribetor.wwxq.biz.server_statistics;

import com.bribetor.wwxq.model.serverstatistics.ServerStatisticsAPD;
import com.bribetor.wwxq.model.serverstatistics.ServerStatisticsBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Field names are not checked here, so whatever keys ServerStatisticsHandle puts in the map are
 * sent as form fields, and a null value is rejected by Retrofit.
 */
public interface ServerStatisticsService {

    /**
     * 服务统计
     */
    @FormUrlEncoded
    @POST("tsComplain/tjList")
    Call<ServerStatisticsBean> getServerStatisticsBean(@FieldMap Map<String, String> map);

    /**
     * 服务统计-请求事件历史记录
     */
    @FormUrlEncoded
    @POST("tsComplain/bmfwDetail")
    Call<ServerStatisticsAPD> getServerStatisticsAPDetail(@FieldMap Map<String, String> map);

}

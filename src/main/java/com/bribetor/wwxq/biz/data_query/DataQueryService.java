package com.bribetor.wwxq.biz.data_query;

import com.bribetor.wwxq.model.data_query.DQDetail;
import com.bribetor.wwxq.model.data_query.DQList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both endpoints are form-encoded POSTs. Each map entry becomes one form field.
 */
public interface DataQueryService {
    /**
     * <pre>
     *     数据查询列表
     * </pre>
     *
     * @param params params
     * @return DQList
     */
    @FormUrlEncoded
    @POST("bjcase/bjList")
    Call<DQList> getDQList(@FieldMap Map<String, String> params);

    /**
     * <pre>
     *     数据查询详情
     * </pre>
     *
     * @param params params
     * @return DQDetail
     */
    @FormUrlEncoded
    @POST("bjcase/getDetail")
    Call<DQDetail> getDQDetail(@FieldMap Map<String, String> params);

}

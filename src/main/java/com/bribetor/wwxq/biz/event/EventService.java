package com.bribetor.wwxq.biz.event;

import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.event.SupervisionList;
import com.bribetor.wwxq.model.event.TODODetail;
import com.bribetor.wwxq.model.event.TODOList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Return types other than ResponseBody need a body converter registered in the Retrofit instance
 * that RetrofitGenerator builds.
 */
public interface EventService {

    /**
     * 获取待办列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("bjcase/waitList")
    Call<TODOList> getTODOList(@FieldMap Map<String, String> params);

    /**
     * 获取代办详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("bjcase/getDetail")
    Call<TODODetail> getTODODetail(@FieldMap Map<String, String> params);

    /**
     * 回退
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("bjcase/workflowRollBack")
    Call<BaseModel> roolbackTODO(@FieldMap Map<String, String> params);

    /**
     * 提交
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("bjcase/auditDeal")
    Call<BaseModel> commitTODO(@FieldMap Map<String, String> params);

    /**
     * 协同督办列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dcdb/pageList")
    Call<SupervisionList> getSupervisionList(@FieldMap Map<String, String> params);

    /**
     * 督办详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("bjcase/getDetail")
    Call<TODODetail> getSupervisionDetail(@FieldMap Map<String, String> params);

    /**
     * 提交督办
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dcdb/saveDbNote")
    Call<BaseModel> commitSupervision(@FieldMap Map<String, String> params);

}

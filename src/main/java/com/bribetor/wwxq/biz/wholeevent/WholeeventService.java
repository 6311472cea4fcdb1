package com.bribetor.wwxq.biz.wholeevent;

import com.bribetor.wwxq.model.wholeevent.WholeEventBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 事件统计服务
 */

public interface WholeeventService
{
    //获取统计结果
    @FormUrlEncoded
    @POST("case/stat")
    Call<WholeEventBean> getWholeEventBean(@FieldMap Map<String, String> params);
}

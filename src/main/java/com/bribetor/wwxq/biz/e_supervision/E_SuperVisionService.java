/*
 * Declares the four form-encoded POST endpoints used by E_SuperVisionHandler; each takes an
 * Object-valued field map and returns the unparsed ResponseBody rather than a model type.
 */
package com.bribetor.wwxq.biz.e_supervision;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface E_SuperVisionService {

    @FormUrlEncoded
    @POST("dcdb/getSupervisionList")
    Call<ResponseBody> getduBangetCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dcdb/getReminderList")
    Call<ResponseBody> getcuiBangetCall(@FieldMap Map<String, Object> params);

    /**
     * The handler sends the detail endpoints only a caseNo.
     */
    @FormUrlEncoded
    @POST("dcdb/getDbxqList")
    Call<ResponseBody> getDbDetail(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("dcdb/getCbxqList")
    Call<ResponseBody> getCbDetail(@FieldMap Map<String, Object> param);

}

/*
 * Declares the three form-encoded POST endpoints that E_VisionCountHandler calls. Each one takes
 * its whole body from one field map, so the handler decides which fields are present.
 */
package com.bribetor.wwxq.biz.e_vision_ount;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface E_VisionCountService {
	
	/**
	 * 督查督办去报表
	 * @param params
	 */
	@FormUrlEncoded
	@POST("dcdb/getdczbList")
	Call<ResponseBody> getduChaReport(@FieldMap Map<String,Object> params);

	@FormUrlEncoded
	@POST("qlsx/getjcqkByDeptCode")
	Call<ResponseBody> getJCCountList(@FieldMap Map<String,Object> params);

	@FormUrlEncoded
	@POST("qlsx/getjcqkxqByDeptCode")
	Call<ResponseBody> getJCCountDetailList(@FieldMap Map<String,Object> params);
}

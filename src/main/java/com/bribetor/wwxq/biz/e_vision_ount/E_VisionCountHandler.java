/*
 * Builds the form fields for three report queries and returns Retrofit Calls that have not yet
 * run, each from an E_VisionCountService proxy made by RetrofitGenerator with the same arguments.
 * The caller executes or enqueues the Call, and no state is kept between methods.
 */
package com.bribetor.wwxq.biz.e_vision_ount;

import android.text.TextUtils;

import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class E_VisionCountHandler {

	public static Call<ResponseBody> getduChaReport(String mStartTime,String mEndTime){
		Map<String,Object> params = new HashMap<>();
		params.put("startTime", mStartTime);
		params.put("endTime", mEndTime);
		return RetrofitGenerator.generator(E_VisionCountService.class,
				1,null).getduChaReport(params);
	}
	
	public static Call<ResponseBody> getJCCountList(String mStartTime, String mEndTime,String deptCode) {
		Map<String,Object> params = new HashMap<>();
		params.put("startTime", mStartTime);
		params.put("endTime", mEndTime);
		// A null or empty deptCode leaves the field out, so the request carries only the time
		// range.
		if(!TextUtils.isEmpty(deptCode)){
			params.put("deptCode", deptCode);
		} 
		return RetrofitGenerator.generator(E_VisionCountService.class,
				1,null).getJCCountList(params);
	}
	
	public static Call<ResponseBody> getJCCountDetail(String mStartTime,
			String mEndTime, String deptId,String jcResult,int pageNum) {
		Map<String,Object> params = new HashMap<>();
		// pageSize goes in as the Integer 20 and Retrofit turns it into text, while pageNum is
		// made a String here: pageNum 3 sends pageNum=3&pageSize=20.
		params.put("pageSize", 20);
		params.put("pageNum", String.valueOf(pageNum));
		params.put("jcResult", jcResult);
		// The deptId argument is sent under the same deptCode field name that getJCCountList uses.
		params.put("deptCode", deptId);
		// Empty or null times are left out, unlike jcResult and deptCode, which are always put.
		if(!TextUtils.isEmpty(mStartTime))
			params.put("startTime", mStartTime);
		if(!TextUtils.isEmpty(mEndTime))
			params.put("endTime", mEndTime);
		return RetrofitGenerator.generator(E_VisionCountService.class,
				1,null).getJCCountDetailList(params);
	}

}

/*
 * Declares the form-encoded POST for the department list. Its map takes Object values, which
 * Retrofit converts to strings when it encodes the form.
 */
package com.bribetor.wwxq.biz.searching;

import com.bribetor.wwxq.model.searching.DeptList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchingService {
    /**
     * 获取部门列表
     */
    @POST("area/deptlist")
    @FormUrlEncoded
    Call<DeptList> getdeptlist(@FieldMap Map<String,Object> map);
}

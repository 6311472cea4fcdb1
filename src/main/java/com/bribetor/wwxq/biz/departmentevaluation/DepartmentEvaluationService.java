package com.bribetor.wwxq.biz.departmentevaluation;

import com.bribetor.wwxq.model.departmentevaluation.DepartmentEvaluationBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 部门评价
 */

public interface DepartmentEvaluationService {
    /**
     * 部门评价
     * /deptApply/stat
     *
     * @param params 请求参数
     * @return DepartmentEvaluationBean
     */
    @FormUrlEncoded
    @POST("deptApply/stat")
    Call<DepartmentEvaluationBean> getDepartmentEvaluationBean(@FieldMap Map<String, String> params);

}

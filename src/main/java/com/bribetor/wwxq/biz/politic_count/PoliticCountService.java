/*
 * Declares the endpoints for the power-matter menus: a POST with no parameters for the top level,
 * and a form-encoded POST keyed by department code for the second level.
 */
package com.bribetor.wwxq.biz.politic_count;

import com.bribetor.wwxq.model.politic_count.PCRightList1;
import com.bribetor.wwxq.model.politic_count.PCRightList2;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PoliticCountService {

    /**
     * 获取权力事项一级菜单
     */
    @POST("qlsx/getqlList")
    Call<PCRightList1> getPCRightList1();

    /**
     * 获取权力部门二级菜单以及列表
     */
    @FormUrlEncoded
    @POST("qlsx/getqlsxByDeptCode")
    Call<PCRightList2> getPCRightList2(@FieldMap Map<String, String> map);

}

/*
 * Builds the two Retrofit calls for the power-matter menus. The first-level list needs no input,
 * while the second-level list is requested for one department code. Both go through
 * PoliticCountService and return unsent Calls.
 */
package com.bribetor.wwxq.biz.politic_count;

import com.bribetor.wwxq.model.politic_count.PCRightList1;
import com.bribetor.wwxq.model.politic_count.PCRightList2;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PoliticCountHandle {

    /**
     * 获取权力事项一级菜单
     */
    public static Call<PCRightList1> getPCRightList1() {
        // No form map is built because the matching service method takes no parameters.
        return RetrofitGenerator.generator(PoliticCountService.class, 1, null).
                getPCRightList1();
    }

    /**
     * 获取权力部门二级菜单以及列表
     */
    public static Call<PCRightList2> getPCRightList2(String deptCode) {
        // deptCode is the only field sent, and Retrofit rejects a null value for it.
        Map<String, String> map = new HashMap<>();
        map.put("deptCode", deptCode);
        return RetrofitGenerator.generator(PoliticCountService.class, 1, null).
                getPCRightList2(map);
    }
}

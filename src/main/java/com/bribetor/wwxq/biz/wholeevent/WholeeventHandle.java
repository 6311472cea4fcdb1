/*
 * Builds the Retrofit call for event statistics on case/stat, filtered by type, date range and
 * department, and returns it unsent.
 */
package com.bribetor.wwxq.biz.wholeevent;

import com.bribetor.wwxq.model.wholeevent.WholeEventBean;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 事件统计处理
 */

public class WholeeventHandle
{

    //获取统计结果
    public static Call<WholeEventBean> getWholeEventBean(String sxType, String startDate, String endDate, String deptCode){
        Map<String, String> params = new HashMap<>();
        params.put("sxType",sxType);
        // The date arguments are sent under the field names startTime and endTime.
        params.put("startTime",startDate);
        params.put("endTime",endDate);
        params.put("deptCode",deptCode);
        return RetrofitGenerator.generator(WholeeventService.class,1,null).getWholeEventBean(params);

    }


}

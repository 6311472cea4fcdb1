/*
 * Builds the Retrofit call for the paged list of complaint request events in a time range and
 * department, using RequestEventService. The Call is returned unsent.
 */
package com.bribetor.wwxq.biz.requestandrespond;

import com.bribetor.wwxq.model.detailinformation.RequestEventBean;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RequestEventHandle {

    /**
     * 投诉请示事件
     */
    public static Call<RequestEventBean> getRequestEventBean (String startTime,String endTime,String deptCode,String pageSize,String pageNum) {
        // Unlike the notification methods, pageSize comes before pageNum in the argument list.
        // Passing "1" and "20" in the wrong order would ask for page 20 with one item per page.
        // All five values are sent as given and must be non-null.
        Map<String, String> map = new HashMap<>();
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("deptCode",deptCode);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        return RetrofitGenerator.generator(RequestEventService.class, 1, null).
                getRequestEventBean(map);
    }

}

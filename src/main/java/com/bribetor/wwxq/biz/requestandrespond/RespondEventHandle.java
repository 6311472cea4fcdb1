/*
 * Builds the Retrofit call for the paged list of replies to complaint request events. It sends the
 * same five fields as RequestEventHandle, but to the reply endpoint of RespondEventService, and
 * returns the Call unsent.
 */
package com.bribetor.wwxq.biz.requestandrespond;

import com.bribetor.wwxq.model.detailinformation.RespondEventBean;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RespondEventHandle {

    /**
     * 回复投诉请示事件
     */
    public static Call<RespondEventBean> getRespondEventBean (String startTime,String endTime,String deptCode,String pageSize,String pageNum) {
        // pageSize comes before pageNum in the parameters, so swapping them at a call site
        // silently asks for the wrong page, for example page 20 of size 1. Retrofit rejects null
        // values.
        Map<String, String> map = new HashMap<>();
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("deptCode",deptCode);
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        return RetrofitGenerator.generator(RespondEventService.class, 1, null).
                getRespondEventBean(map);
    }

}

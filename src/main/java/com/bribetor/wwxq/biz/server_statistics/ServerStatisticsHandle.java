/*
 * Builds the Retrofit calls for service statistics. One asks for totals over a time range and
 * department, and the other asks for the history of a single request event, identified by its
 * complaint serial number. Both use ServerStatisticsService and return unsent Calls.
 */
package com.bribetor.wwxq.biz.server_statistics;

import com.bribetor.wwxq.model.serverstatistics.ServerStatisticsAPD;
import com.bribetor.wwxq.model.serverstatistics.ServerStatisticsBean;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ServerStatisticsHandle {

    /**
     * 服务统计
     */
    public static Call<ServerStatisticsBean> getServerStatisticsBean(String startTime, String endTime, String deptCode) {
        // Sends the same three fields as the office summary request, but to the statistics
        // endpoint, and none may be null.
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("deptCode", deptCode);
        return RetrofitGenerator.generator(ServerStatisticsService.class, 1, null).
                getServerStatisticsBean(map);
    }

    /**
     * 服务统计-请求事件历史记录
     */
    public static Call<ServerStatisticsAPD> getServerStatisticsAPDetail(String complain_serial_no) {
        // Unlike the other keys, this one is snake_case, spelled the same as the parameter. It is
        // sent exactly as written, so renaming it changes the field the server receives.
        Map<String, String> map = new HashMap<>();
        map.put("complain_serial_no", complain_serial_no);
        return RetrofitGenerator.generator(ServerStatisticsService.class, 1, null).
                getServerStatisticsAPDetail(map);
    }
}

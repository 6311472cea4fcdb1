/*
 * Builds Retrofit calls for two paged lists, supervision (dcdb/getSupervisionList) and reminder
 * (dcdb/getReminderList), and for their detail queries (dcdb/getDbxqList, dcdb/getCbxqList). The
 * two list methods build their fields in the same steps and differ only in endpoint. Every call
 * returns a raw ResponseBody that the caller must parse, and none is run here.
 */
package com.bribetor.wwxq.biz.e_supervision;

import android.text.TextUtils;

import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class E_SuperVisionHandler {

    public static Call<ResponseBody> getDuBanEList(int pageNum, String casename, String startTime, String endTime, String deptCode, String userAccount) {
        // Page size is fixed at 20 and only pageNum varies; Retrofit turns the Object values into
        // form strings, so 20 is sent as "20".
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageSize", 20);
        param.put("pageNum", pageNum);
        param.put("userAccount", userAccount);
        // TextUtils.isEmpty is true for both null and "", so such filters are left out of the
        // form; for example, casename null and deptCode "D1" send only pageSize, pageNum,
        // userAccount and deptCode. userAccount is always put.
        if (!TextUtils.isEmpty(casename)) {
            param.put("caseName", casename);
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(deptCode)) {
            param.put("deptCode", deptCode);
        }
        return RetrofitGenerator.generator(E_SuperVisionService.class, 1, null).getduBangetCall(param);
    }

    public static Call<ResponseBody> getCuiBanEList(int pageNum, String casename, String startTime, String endTime, String deptCode, String userAccount) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageSize", 20);
        param.put("pageNum", pageNum);
        param.put("userAccount", userAccount);
        if (!TextUtils.isEmpty(casename)) {
            param.put("caseName", casename);
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(deptCode)) {
            param.put("deptCode", deptCode);
        }
        return RetrofitGenerator.generator(E_SuperVisionService.class, 1, null).getcuiBangetCall(param);
    }

    public static Call<ResponseBody> getDBDetail(String caseNo) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("caseNo", caseNo);
        return RetrofitGenerator.generator(E_SuperVisionService.class, 1, null).getDbDetail(param);

    }

    public static Call<ResponseBody> getCBDetail(String caseNo) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("caseNo", caseNo);
        return RetrofitGenerator.generator(E_SuperVisionService.class, 1, null).getCbDetail(param);

    }
}

/*
 * Builds unexecuted Retrofit calls for the system endpoints declared in SysService. Each method
 * copies its arguments into a fresh HashMap under the form field names the server expects. It then
 * gets a SysService from RetrofitGenerator and returns the matching Call, so nothing is sent until
 * the caller enqueues or executes it. No state is kept between calls.
 */
package com.bribetor.wwxq.biz.sys;

import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.sys.LocateInfo;
import com.bribetor.wwxq.model.sys.LoginInfo;
import com.bribetor.wwxq.model.sys.UnRead;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 系统服务
 */

public class SysHandle {

    //获取地区信息
    public static  Call<LocateInfo> getLocateInfo(String url){
        // The region list sends only a fixed token field. It passes the caller's url to
        // RetrofitGenerator, where every other method here passes null.
        Map<String, String> params = new HashMap<>();
        params.put("token", "ts-zwfyxx-service");
        return RetrofitGenerator.generator(SysService.class,1,url).getLocateInfo(params);

    }

    //登录请求
    public static Call<LoginInfo> login(String userAccount, String userPwd,String appVersion) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount",userAccount);
        params.put("userPwd", userPwd);
        params.put("appVersion", appVersion);
        // appType is always sent as Android, alongside the caller's account, password and version.
        params.put("appType","Android");
        return RetrofitGenerator.generator(SysService.class,1,null).login(params);
    }

    //修改密码
    public static Call<BaseModel> modifyPassword(String userAccount, String userPwd, String userPwdNew) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("userPwd", userPwd);
        // The current and the new password go in one form. Retrofit's @FieldMap rejects a null
        // value, so none of the three arguments may be null.
        params.put("userPwdNew", userPwdNew);
        return RetrofitGenerator.generator(SysService.class, 1, null).modifyPassword(params);
    }

    //获取未读信息数
    public static Call<UnRead> getUnRead(String userAccount){
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        return RetrofitGenerator.generator(SysService.class, 1, null).getUnRead(params);
    }

    //通知栏-待办
    public static Call<BaseModel> callPush(String userAccount) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        return RetrofitGenerator.generator(SysService.class, 1, null).callPush(params);
    }
    //通知栏-通知提醒
    public static Call<BaseModel> callPushNotice(String userAccount) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        return RetrofitGenerator.generator(SysService.class, 1, null).callPushNotice(params);
    }
    //通知栏-请假审批
    public static Call<BaseModel> callPushLeave(String userAccount) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        return RetrofitGenerator.generator(SysService.class, 1, null).callPushLeave(params);
    }
}

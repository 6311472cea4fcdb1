/*
 * Declares the system endpoints for Retrofit as relative POST paths. Each method marked
 * @FormUrlEncoded sends its map as form fields in the body. Each returns a Call typed to the model
 * the response is parsed into, and SysHandle fills the maps.
 */
package com.bribetor.wwxq.biz.sys;

import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.sys.LocateInfo;
import com.bribetor.wwxq.model.sys.LoginInfo;
import com.bribetor.wwxq.model.sys.UnRead;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 系统服务
 */

public interface SysService {

    //获取地区信息
    @FormUrlEncoded
    @POST("area/arealist")
    Call<LocateInfo> getLocateInfo(@FieldMap Map<String, String> params);
    @POST("area/arealist")
    Call<LocateInfo> getLocateInfo();

    //登录请求
    @FormUrlEncoded
    @POST("account/info")
    Call<LoginInfo> login(@FieldMap Map<String, String> params);

    //修改密码
    @FormUrlEncoded
    @POST("account/psw")
    Call<BaseModel> modifyPassword(@FieldMap Map<String, String> params);

    //获取手机未读信息
    @FormUrlEncoded
    @POST("pushinfo/getNotRead")
    Call<UnRead> getUnRead(@FieldMap Map<String, String> params);

    //通知栏-待办
    @FormUrlEncoded
    @POST("pushinfo/getNothandPush")
    Call<BaseModel> callPush(@FieldMap Map<String, String> params);

    //通知栏-通知提醒
    @FormUrlEncoded
    @POST("pushinfo/getNotReadNotice")
    Call<BaseModel> callPushNotice(@FieldMap Map<String, String> params);

    //通知栏-请假审批
    @FormUrlEncoded
    @POST("pushinfo/getNotApprovalLeave")
    Call<BaseModel> callPushLeave(@FieldMap Map<String, String> params);
}

/*
 * Declares the notice and appraisal endpoints as Retrofit POST methods whose relative paths
 * resolve against the base URL of the Retrofit instance that RetrofitGenerator provides. Every
 * method is form-url-encoded and takes its whole body as one string map, so each entry becomes a
 * form field. The Call's type parameter is the model the response body is converted into.
 */
package com.bribetor.wwxq.biz.notification;

import com.bribetor.wwxq.model.notification.DepartmentContentBean;
import com.bribetor.wwxq.model.notification.EvaluationContentListBean;
import com.bribetor.wwxq.model.notification.EvaluationDepartmentListBean;
import com.bribetor.wwxq.model.notification.NotiJXList;
import com.bribetor.wwxq.model.notification.NotiXWList;
import com.bribetor.wwxq.model.notification.NotificationContentBean;
import com.bribetor.wwxq.model.notification.UserEvaluationContentListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationService {

    /**
     * 获取绩效评估列表
     */
    @FormUrlEncoded
    @POST("appraisal/getList")
    Call<NotiJXList> getEvaluationListBean(@FieldMap Map<String, String> map);

    /**
     * 获取绩效评估部门列表
     */
    @FormUrlEncoded
    @POST("appraisal/getDeptList")
    Call<EvaluationDepartmentListBean> getEvaluationDepartmentListBean(@FieldMap Map<String, String> map);

    /**
     * 获取公共绩效评估参评部门内容列表
     */
    @FormUrlEncoded
    @POST("appraisal/getDetail")
    Call<DepartmentContentBean> getDepartmentContentBean(@FieldMap Map<String, String> map);

    /**
     * 获取部门资讯 公共信息列表
     */
    @FormUrlEncoded
    @POST("noticeNews/getNoticeList")
    Call<NotiXWList> getNotificationListBean(@FieldMap Map<String, String> map);

    /**
     * 获取部门资讯和公共信息内容
     */
    @FormUrlEncoded
    @POST("noticeNews/getNoticeDetails")
    Call<NotificationContentBean> getNotificationContentBean(@FieldMap Map<String, String> map);

    /**
     * 获取绩效评估内容
     */
    @FormUrlEncoded
    @POST("appraisal/getDetailList")
    Call<EvaluationContentListBean> getEvaluationContentListBean(@FieldMap Map<String, String> map);

    /**
     * 获取参评人员名单
     */
    @FormUrlEncoded
    @POST("appraisal/getPersonList")
    Call<UserEvaluationContentListBean> getPersonList(@FieldMap Map<String, String> map);
}

/*
 * Builds Retrofit calls for the notice and performance-appraisal endpoints declared in
 * NotificationService. Each static method puts its string arguments into a new form-field map
 * under the key names the server reads. It then gets a NotificationService implementation from
 * RetrofitGenerator, passing the same arguments on every call, and returns the Call without
 * sending it. The caller must execute or enqueue that Call. No state is kept between methods, so
 * they can be called in any order.
 */
package com.bribetor.wwxq.biz.notification;

import com.bribetor.wwxq.model.notification.DepartmentContentBean;
import com.bribetor.wwxq.model.notification.EvaluationContentListBean;
import com.bribetor.wwxq.model.notification.EvaluationDepartmentListBean;
import com.bribetor.wwxq.model.notification.NotiJXList;
import com.bribetor.wwxq.model.notification.NotiXWList;
import com.bribetor.wwxq.model.notification.NotificationContentBean;
import com.bribetor.wwxq.model.notification.UserEvaluationContentListBean;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class NotificationHandle {

    /**
     * 获取绩效评估列表
     */
    public static Call<NotiJXList> getEvaluationListBean(String pageNumber, String pageSize) {
        // The map keys are the field names sent over the wire, and the pageNumber argument goes
        // out as pageNum, so renaming a key changes what the server receives. Retrofit sends each
        // entry as a form field and rejects null values, so both arguments must be non-null.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNumber);
        map.put("pageSize", pageSize);
        // The Call is created but not sent. A Retrofit Call can run only once, through execute or
        // enqueue, and must be cloned to retry.
        return RetrofitGenerator.generator(NotificationService.class, 1, null).
                getEvaluationListBean(map);
    }

    /**
     * 获取公共绩效评估参评部门绩效列表
     */
    public static Call<EvaluationDepartmentListBean> getEvaluationDepartmentListBean(String checkId,String pageNumber, String pageSize) {
        Map<String, String> map = new HashMap<>();
        // Arguments come in the order checkId, page number, page size, and each is sent under its
        // own key as given.
        map.put("checkId", checkId);
        map.put("pageNum", pageNumber);
        map.put("pageSize", pageSize);
        return RetrofitGenerator.generator(NotificationService.class, 1, null).
                getEvaluationDepartmentListBean(map);
    }

    /**
     * 获取公共绩效评估参评部门内容列表
     */
    public static Call<DepartmentContentBean> getDepartmentContentBean(String resultId,String deptCode) {
        Map<String, String> map = new HashMap<>();
        // resultId and deptCode together pick one department's content, and neither may be null.
        map.put("resultId", resultId);
        map.put("deptCode", deptCode);
        return RetrofitGenerator.generator(NotificationService.class, 1, null).
                getDepartmentContentBean(map);
    }

    /**
     * 获取部门资讯 公共信息列表
     */
    public static Call<NotiXWList> getNotificationListBean(String pageNumber, String pageSize,String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNumber);
        map.put("pageSize", pageSize);
        // The userId argument is sent under the key userAccount, the same key that
        // getNotificationContentBean uses for its userAccount argument.
        map.put("userAccount",userId);
        return RetrofitGenerator.generator(NotificationService.class, 1, null).
                getNotificationListBean(map);
    }

    /**
     * 获取部门资讯和公共信息内容
     */
    public static Call<NotificationContentBean> getNotificationContentBean(String noticeId,String userAccount) {
        Map<String, String> map = new HashMap<>();
        map.put("noticeId", noticeId);
        map.put("userAccount",userAccount);
        return RetrofitGenerator.generator(NotificationService.class, 1, null).
                getNotificationContentBean(map);
    }

    /**
     * 获取绩效评估内容
     */
    public static Call<EvaluationContentListBean> getEvaluationContentListBean(String checkId) {
        Map<String, String> map = new HashMap<>();
        // Only checkId is sent. getPersonList builds the identical map and differs only in the
        // endpoint it calls.
        map.put("checkId", checkId);
        return RetrofitGenerator.generator(NotificationService.class, 1, null).
                getEvaluationContentListBean(map);
    }

    /**
     * 获取参评人员名单
     */
    public static Call<UserEvaluationContentListBean> getPersonList(String checkId) {
        Map<String, String> map = new HashMap<>();
        map.put("checkId", checkId);
        return RetrofitGenerator.generator(NotificationService.class, 1, null).
                getPersonList(map);
    }
}

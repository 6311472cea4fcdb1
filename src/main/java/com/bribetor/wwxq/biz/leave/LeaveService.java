/*
 * Declares the Retrofit endpoints behind LeaveHandle as form-encoded POSTs, each taking its whole
 * body from one String map. The applicant operations sit under sysleaves: list, detail, revoke,
 * send and the approver lookup. The approval operations sit under sysleave: list, detail, submit
 * and audit submit. The two prefixes differ by one letter, so a path must be copied exactly to
 * reach the intended group.
 */
package com.bribetor.wwxq.biz.leave;

import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.leave.LeaveApprovalDetail;
import com.bribetor.wwxq.model.leave.LeaveApprovalList;
import com.bribetor.wwxq.model.leave.LeaveManageList;
import com.bribetor.wwxq.model.leave.LeaveSPR;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both detail endpoints parse into LeaveApprovalDetail, and revoke, send, submit and audit submit
 * all return the shared BaseModel.
 */
public interface LeaveService {

    /**
     * 获取请假登记列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleaves/leaveslist")
    Call<LeaveManageList> getLeaveManagerList(@FieldMap Map<String, String> params);

    /**
     * 获取请假登记详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleaves/details")
    Call<LeaveApprovalDetail> getLeaveManageDetail(@FieldMap Map<String, String> params);

    /**
     * 请假登记撤回
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleaves/retracident")
    Call<BaseModel> revokeLeaveManageDetail(@FieldMap Map<String, String> params);

    /**
     * 新增请假
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleaves/send")
    Call<BaseModel> newLeave(@FieldMap Map<String, String> params);

    /**
     * 获取请假审批列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleave/leavelist")
    Call<LeaveApprovalList> getLeaveApprovalList(@FieldMap Map<String, String> params);

    /**
     * 获取请假审批详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleave/details")
    Call<LeaveApprovalDetail> getLeaveApprovalDetail(@FieldMap Map<String, String> params);

    /**
     * 请假审批提交
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleave/submit")
    Call<BaseModel> commitLeaveApproval(@FieldMap Map<String, String> params);

    /**
     * 请假审核提交
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleave/auditsubmit")
    Call<BaseModel> commitLeaveApprovalSH(@FieldMap Map<String, String> params);

    /**
     * 获取审批人
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sysleaves/leaveRole")
    Call<LeaveSPR> getSPR(@FieldMap Map<String, String> params);

}

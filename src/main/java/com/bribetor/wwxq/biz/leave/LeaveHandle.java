/*
 * Builds the form fields for leave requests and their approval, and returns Retrofit Calls from
 * LeaveService that have not yet run. The applicant-side methods list, show, revoke and create
 * leave records, and getSPR sends an empty map, all posting under sysleaves. The approver-side
 * methods list with filters, show a detail with the approver's account, and submit through two
 * variants, all posting under sysleave. Each method builds a fresh map and keeps no state, so the
 * methods can be called in any order.
 */
package com.bribetor.wwxq.biz.leave;

import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.leave.LeaveApprovalDetail;
import com.bribetor.wwxq.model.leave.LeaveApprovalList;
import com.bribetor.wwxq.model.leave.LeaveManageList;
import com.bribetor.wwxq.model.leave.LeaveSPR;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class LeaveHandle {

    /**
     * 获取请假登记列表
     *
     * @param pageNum
     * @param pageSize
     * @param userAccount
     * @return
     */
    public static Call<LeaveManageList> getLeaveManagerList(String pageNum, String pageSize, String userAccount) {
        // Paging values pass through as strings, unchanged and unchecked, so the caller supplies
        // whatever numbering the server expects.
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).getLeaveManagerList(params);
    }

    /**
     * 获取请假登记详情
     *
     * @param leaveId
     * @return
     */
    public static Call<LeaveApprovalDetail> getLeaveManageDetail(String leaveId) {
        Map<String, String> params = new HashMap<>();
        // Only leaveId is sent here, while getLeaveApprovalDetail also sends userAccount. Both
        // parse the reply into LeaveApprovalDetail.
        params.put("leaveId", leaveId);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).getLeaveManageDetail(params);
    }

    /**
     * 请假登记撤回
     *
     * @param id
     * @return
     */
    public static Call<BaseModel> revokeLeaveManageDetail(String id) {
        Map<String, String> params = new HashMap<>();
        // The record is identified under the key id, not leaveId as in the detail calls, so
        // passing the wrong key name sends no usable identifier.
        params.put("id", id);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).revokeLeaveManageDetail(params);
    }

    /**
     * 新增请假
     *
     * @return
     */
    public static Call<BaseModel> newLeave(String userAccount, String userName, String leaveTitle, String leaveType,
                                           String startTime, String endTime, String leaveContent, String leaveApprovalName, String approvalAccount) {
        // All nine values pass through unchecked, so any validation, such as the end time being
        // after the start time, must happen before this call. A null value is rejected by
        // Retrofit's @FieldMap.
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("userName", userName);
        params.put("leaveTitle", leaveTitle);
        params.put("leaveType", leaveType);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("leaveContent", leaveContent);
        params.put("leaveApprovalName", leaveApprovalName);
        params.put("approvalAccount", approvalAccount);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).newLeave(params);
    }

    /**
     * @param pageNum
     * @param pageSize
     * @param approvalAccount
     * @param leaveTitle
     * @param startTime
     * @param endTime
     * @param leaveStatus     0:待审批，1：不通过，2：通过
     * @return
     */
    public static Call<LeaveApprovalList> getLeaveApprovalList(String pageNum, String pageSize, String approvalAccount, String leaveTitle,
                                                               String startTime, String endTime, String leaveStatus) {
        // leaveStatus filters the list as 0 pending (with 3, audited and waiting for approval),
        // 1 rejected, 2 approved; null arguments are still placed in the map.
        Map<String, String> params = new HashMap<>();
        params.put("leaveStatus", leaveStatus);
        params.put("leaveTitle", leaveTitle);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("approvalAccount", approvalAccount);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).getLeaveApprovalList(params);
    }

    /**
     * 获取请假审批详情
     *
     * @param leaveId
     * @param userAccount
     * @return
     */
    public static Call<LeaveApprovalDetail> getLeaveApprovalDetail(String leaveId, String userAccount) {
        Map<String, String> params = new HashMap<>();
        params.put("leaveId", leaveId);
        params.put("userAccount", userAccount);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).getLeaveApprovalDetail(params);
    }

    /**
     * 请假审批提交
     *
     * @param leaveId
     * @param approvalNote
     * @param leaveStatus
     * @param approvalTime
     * @param approvalName
     * @param userAccount
     * @return
     */
    public static Call<BaseModel> commitLeaveApproval(String leaveId, String approvalNote, String leaveStatus, String approvalTime, String approvalName, String userAccount) {
        // This variant carries the decision in leaveStatus and identifies the submitter by
        // userAccount. It posts to sysleave/submit.
        Map<String, String> params = new HashMap<>();
        params.put("leaveId", leaveId);
        params.put("approvalNote", approvalNote);
        params.put("leaveStatus", leaveStatus);
        params.put("approvalTime", approvalTime);
        params.put("approvalName", approvalName);
        params.put("userAccount", userAccount);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).commitLeaveApproval(params);
    }

    /**
     * The audit-step submit sends the same leaveId, note, time and name as commitLeaveApproval but
     * leaves out leaveStatus and userAccount. It posts to sysleave/auditsubmit.
     */
    public static Call<BaseModel> commitLeaveApprovalSH(String leaveId, String approvalNote, String approvalTime, String approvalName) {
        Map<String, String> params = new HashMap<>();
        params.put("leaveId", leaveId);
        params.put("approvalNote", approvalNote);
        params.put("approvalTime", approvalTime);
        params.put("approvalName", approvalName);
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).commitLeaveApprovalSH(params);
    }

    public static Call<LeaveSPR> getSPR() {
        // The map is left empty, so the form body has no fields. It is still passed because the
        // service method takes a @FieldMap.
        Map<String, String> params = new HashMap<>();
        return RetrofitGenerator.generator(LeaveService.class,
                1, null).getSPR(params);
    }

}

/*
 * Wraps the case-handling endpoints of EventService. Each static method copies its arguments into
 * a new String map under fixed field names and returns a Retrofit Call that has not yet run, which
 * the caller executes. The methods cover paged to-do and supervision lists, the detail of a case,
 * and the actions that roll back or submit a task or save a supervision note. No method shares
 * state with another.
 */
package com.bribetor.wwxq.biz.event;

import com.bribetor.wwxq.model.BaseModel;
import com.bribetor.wwxq.model.event.SupervisionList;
import com.bribetor.wwxq.model.event.TODODetail;
import com.bribetor.wwxq.model.event.TODOList;
import com.bribetor.wwxq.utils.retrofit.RetrofitGenerator;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class EventHandle {

    /**
     * 获取待办列表
     *
     * @param pageNum
     * @param pageSize
     * @param userAccount
     * @return
     */
    public static Call<TODOList> getTODOList(String pageNum, String pageSize, String userAccount, String startTime, String endTime) {
        // Every argument is put, including both times. Retrofit's @FieldMap does not accept null
        // values, so the caller must pass a string for each one, which may be empty.
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        return RetrofitGenerator.generator(EventService.class,
                1, null).getTODOList(params);
    }

    /**
     * 获取待办详情
     *
     * @param caseNo
     * @return
     */
    public static Call<TODODetail> getTODODetail(String caseNo) {
        Map<String, String> params = new HashMap<>();
        params.put("caseNo", caseNo);
        // queryType is the only field that sets this request apart from getSupervisionDetail,
        // which posts to the same bjcase/getDetail path. For example, caseNo A1 sends
        // caseNo=A1&queryType=1 here and caseNo=A1&queryType=0 there.
        params.put("queryType", "1");
        return RetrofitGenerator.generator(EventService.class,
                1, null).getTODODetail(params);
    }

    /**
     * 回退
     *
     * @param userAccount
     * @param taskId
     * @param workflowId
     * @param checkNote
     * @param checkResult
     * @return
     */
    public static Call<BaseModel> roolbackTODO(String userAccount, String taskId, String workflowId, String checkNote, String checkResult) {
        // Sends the same five fields as commitTODO, and only the endpoint differs:
        // bjcase/workflowRollBack here, bjcase/auditDeal there. A field added to one method is not
        // sent by the other.
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("taskId", taskId);
        params.put("workflowId", workflowId);
        params.put("checkNote", checkNote);
        params.put("checkResult", checkResult);
        return RetrofitGenerator.generator(EventService.class,
                1, null).roolbackTODO(params);
    }

    /**
     * 提交
     *
     * @param userAccount
     * @param taskId
     * @param workflowId
     * @param checkNote
     * @param checkResult
     * @return
     */
    public static Call<BaseModel> commitTODO(String userAccount, String taskId, String workflowId, String checkNote, String checkResult) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("taskId", taskId);
        params.put("workflowId", workflowId);
        params.put("checkNote", checkNote);
        params.put("checkResult", checkResult);
        return RetrofitGenerator.generator(EventService.class,
                1, null).commitTODO(params);
    }

    /**
     * 协同督办
     *
     * @param pageNum
     * @param pageSize
     * @param caseName
     * @param startTime
     * @param endTime
     * @return
     */
    public static Call<SupervisionList> getSupervisionList(String pageNum, String pageSize, String userAccount, String caseName, String startTime, String endTime) {
        // Unlike the to-do list, this list also filters by caseName and posts to dcdb/pageList.
        // All six values are sent even when they are empty strings.
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("caseName", caseName);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        return RetrofitGenerator.generator(EventService.class,
                1, null).getSupervisionList(params);
    }

    /**
     * 获取督办详情
     *
     * @param caseNo
     * @return
     */
    public static Call<TODODetail> getSupervisionDetail(String caseNo) {
        Map<String, String> params = new HashMap<>();
        params.put("caseNo", caseNo);
        params.put("queryType", "0");
        return RetrofitGenerator.generator(EventService.class,
                1, null).getSupervisionDetail(params);
    }

    /**
     * 提交督办
     *
     * @param caseNo
     * @param dbNote
     * @return
     */
    public static Call<BaseModel> commitSupervision(String caseNo, String dbNote) {
        Map<String, String> params = new HashMap<>();
        // Only the case number and the note text are sent, with no user account, unlike the to-do
        // actions.
        params.put("caseNo", caseNo);
        params.put("dbNote", dbNote);
        return RetrofitGenerator.generator(EventService.class,
                1, null).commitSupervision(params);
    }
}

// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * To-do cases (biz/event: bjcase/*) on table "cases".
 *
 * Replies:
 *   bjcase/waitList   (model.event.TODOList) newest accepted first; a page past the end has "bjList": []
 *                     {"ret":"0","msg":"成功","content":{"bjList":[{"caseNo":"BJ20261211001","caseName":"个体工商户设立登记",
 *                      "applyTime":"2026-12-11 09:12:00","status":"待办"}]}}   (applyTime = the case's acceptTime)
 *   bjcase/getDetail  the case record as stored, minus flow/step, plus "nextRunner" (next handler's account,
 *                     "lastNode" when the current step is the last, "" when finished) and "id" (queryType "1": the
 *                     case id; "0": its supervision record id dbId).
 *   bjcase/auditDeal, bjcase/workflowRollBack: no content.
 *
 * Case record (seed): caseId, caseNo, caseName, servNo, servName, applyItemName, itemType, handleType, deptCode,
 *   deptName, applicant, applicantType, applicantPaperType, applicantPaperNo, bjNum, linkman, linkmanAddr,
 *   linkmanPaperType, linkmanPaperNo, linkmanPhone, acceptTime ("yyyy-MM-dd HH:mm:ss"), promiseTime, legalTime
 *   ("yyyy-MM-dd"), finishTime ("" until finished), status, checkResult, workflowId, taskId ("" when finished),
 *   dbId, flow [{tacheName, userAccount}], step (index into flow),
 *   clList [{fileId, matename, taketype, necessity, mateState}], sfList [{chargeitemname, chargemoney (int),
 *   chargemoneyunit}], hjList [{caseId, tacheName, userName, tacheStartTime, tacheEndTime ("" = pending),
 *   tacheNote, tacheStatus}], yjList [{createTime, urgeMsg}].
 *   The last hjList entry of an open case is its pending current step; taskId = "TK" + caseId + "-" + its number.
 *
 * Code sets:
 *   itemType           XK 行政许可, CF 行政处罚, QZ 行政强制, ZS 行政征收, GF 行政给付, CJ 行政裁决, QR 行政确认,
 *                      JL 行政奖励, JD 行政监督, QT 其他权力
 *   handleType         1 即办件, 2 承诺件, 3 上报件, 4 其他
 *   applicantType      1 个人, 2 法人
 *   *PaperType         1 身份证, 2 营业执照, 3 组织机构代码证
 *   taketype           1 申请人自备, 2 政府部门核发, 3 其他
 *   necessity          1 必要, 0 非必要
 *   mateState          1 已收件, 0 未收件
 *   status             待办 (in the workflow, waits on flow[step]), 补正, 已暂停, 登记 (wait on no one), 办结 (finished)
 *   checkResult        0 同意, 1 不同意 ("" until finished)
 *   tacheStatus        0 待审核, 1 通过, 2 回退
 */
final class CaseApi {
    /** Newest accepted first, then by case number. */
    static final Comparator<JsonObject> NEWEST = Comparator.<JsonObject, String>comparing(c -> str(c, "acceptTime"))
            .reversed().thenComparing(c -> str(c, "caseNo"));

    private CaseApi() { }

    static void register() {
        route("bjcase/waitList", (f, base) -> waitList(f));
        route("bjcase/getDetail", (f, base) -> detail(f));
        route("bjcase/auditDeal", (f, base) -> move(f, true));
        route("bjcase/workflowRollBack", (f, base) -> move(f, false));
    }

    // ---------------------------------------------------------------- helpers for other areas

    static List<JsonObject> cases() { return rows("cases"); }

    static JsonObject caseByNo(String caseNo) { return find("cases", "caseNo", caseNo); }

    static boolean finished(JsonObject c) { return !str(c, "finishTime").isEmpty(); }

    /** Not finished and its promise date is before today. */
    static boolean overdue(JsonObject c) { return !finished(c) && dayBefore(str(c, "promiseTime"), today()); }

    /** The account the case waits on, or "" (not 待办, or finished). */
    static String waitingOn(JsonObject c) {
        JsonArray flow = c.getAsJsonArray("flow");
        int step = c.get("step").getAsInt();
        return "待办".equals(str(c, "status")) && step < flow.size() ? str(flow.get(step).getAsJsonObject(), "userAccount") : "";
    }

    /** Number of open to-do cases waiting on the account. */
    static int waitingCount(String account) {
        int n = 0;
        for (JsonObject c : cases()) if (account.equals(waitingOn(c))) n++;
        return n;
    }

    /** A list row: {caseNo, caseName, applyTime (= acceptTime), status}. */
    static JsonObject listItem(JsonObject c) {
        return obj("caseNo", str(c, "caseNo"), "caseName", str(c, "caseName"), "applyTime", str(c, "acceptTime"), "status", str(c, "status"));
    }

    // ---------------------------------------------------------------- endpoints

    private static Object waitList(Map<String, String> f) {
        String acc = need(f, "userAccount"), start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        needAccount(acc);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : cases()) if (acc.equals(waitingOn(c)) && inRange(str(c, "acceptTime"), start, end)) hits.add(c);
        hits.sort(NEWEST);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : hits) items.add(listItem(c));
        return obj("bjList", page(items, arg(f, "pageNum"), arg(f, "pageSize")));
    }

    private static Object detail(Map<String, String> f) {
        JsonObject c = caseByNo(need(f, "caseNo"));
        if (c == null) throw fail("办件不存在");
        String type = arg(f, "queryType");
        if (!type.equals("0") && !type.equals("1")) throw fail("查询类型错误");
        JsonArray flow = c.getAsJsonArray("flow");
        int step = c.get("step").getAsInt();
        JsonObject d = c.deepCopy();
        d.remove("flow");
        d.remove("step");
        d.addProperty("id", str(c, type.equals("0") ? "dbId" : "caseId"));
        d.addProperty("nextRunner", finished(c) ? "" : step >= flow.size() - 1 ? "lastNode"
                : str(flow.get(step + 1).getAsJsonObject(), "userAccount"));
        return d;
    }

    /**
     * Closes the current step of the case (workflowId, taskId) with the note, then moves it on (auditDeal) or back
     * (workflowRollBack) and opens the step it lands on; passing the last step finishes the case with checkResult.
     */
    private static Object move(Map<String, String> f, boolean forward) {
        JsonObject c = find("cases", "workflowId", need(f, "workflowId"));
        if (c == null) throw fail("办件不存在");
        if (finished(c) || !str(c, "taskId").equals(need(f, "taskId"))) throw fail("该任务已办理，请刷新后重试");
        if (!need(f, "userAccount").equals(waitingOn(c))) throw fail("该办件当前不由您办理");
        String note = arg(f, "checkNote");
        if (note.isEmpty()) throw fail("请输入审核意见");
        JsonArray flow = c.getAsJsonArray("flow"), hj = c.getAsJsonArray("hjList");
        int step = c.get("step").getAsInt(), next = forward ? step + 1 : step - 1;
        String result = arg(f, "checkResult");
        if (next < 0) throw fail("已是第一个环节，不能回退");
        if (next == flow.size() && !result.equals("0") && !result.equals("1")) throw fail("请选择审核结果");

        String now = now();
        JsonObject cur = hj.size() > 0 ? hj.get(hj.size() - 1).getAsJsonObject() : null;
        if (cur == null || !str(cur, "tacheEndTime").isEmpty()) hj.add(cur = tache(c, flow.get(step), now));
        cur.addProperty("tacheEndTime", now);
        cur.addProperty("tacheNote", note);
        cur.addProperty("tacheStatus", forward ? "1" : "2");
        c.addProperty("step", next);
        if (next == flow.size()) {
            c.addProperty("status", "办结");
            c.addProperty("finishTime", now);
            c.addProperty("checkResult", result);
            c.addProperty("taskId", "");
            return reply(result.equals("0") ? "办结成功" : "已办结（不同意）", null);
        }
        hj.add(tache(c, flow.get(next), now));
        c.addProperty("taskId", "TK" + str(c, "caseId") + "-" + hj.size());
        return reply(forward ? "已提交至" + userName(str(flow.get(next).getAsJsonObject(), "userAccount")) : "已回退", null);
    }

    /** A pending process entry for a flow step. */
    private static JsonObject tache(JsonObject c, JsonElement step, String start) {
        JsonObject s = step.getAsJsonObject();
        return obj("caseId", str(c, "caseId"), "tacheName", str(s, "tacheName"), "userName", userName(str(s, "userAccount")),
                "tacheStartTime", start, "tacheEndTime", "", "tacheNote", "", "tacheStatus", "0");
    }
}

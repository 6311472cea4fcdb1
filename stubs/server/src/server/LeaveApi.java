// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * Leave requests (biz/leave: sysleaves/* for the applicant, sysleave/* for auditors and approvers) on table "leaves".
 *
 * Replies:
 *   sysleaves/leaveslist  {leaveList:[item]}   the applicant's own, newest first
 *   sysleave/leavelist    {approvalList:[item]} the leaves the account audits or approves: leaveStatus "0" = the ones
 *                         waiting on it (status "0" or "3"), "1"/"2" = the ones of that status it audits or approves;
 *                         leaveTitle (substring), startTime/endTime ("yyyy-MM-dd", the leave overlaps the range)
 *       item = {leaveId, leaveTitle, leaveType, leaveContent, leaveStatus, leaveStarttime, leaveEndtime}
 *   sysleaves/details     {id, leaveTitle, userName, leaveType, leaveStarttime, leaveEndetime, leaveContent, leaveStatus,
 *                         auditUser, leaveaudit, audittime, approvalUser, approvalNote, approvalTime, retracident}
 *                         retracident "1" while the leave is pending and nothing is audited or approved
 *   sysleave/details      the same, plus buttonStatus for userAccount ("1" may approve, "2" may audit, "3" both,
 *                         "0" none) and loginAccount (the applicant)
 *   sysleaves/leaveRole   [{userName, userAccount}] the accounts that may approve (leaveRole "1")
 *   sysleaves/send, sysleaves/retracident, sysleave/auditsubmit, sysleave/submit: no content.
 *
 * Leave record (seed): leaveId, userAccount, userName, leaveTitle, leaveType, leaveStarttime, leaveEndtime
 *   ("yyyy-MM-dd"), leaveContent, leaveStatus, createTime, auditAccount ("" = no audit step), approvalAccount,
 *   leaveApprovalName, auditUser, leaveaudit, audittime, approvalUser, approvalNote, approvalTime ("" until done).
 *
 * Code sets:
 *   leaveType    1 事假, 2 病假, 3 婚假, 4 年假, 5 休假, 6 公出
 *   leaveStatus  0 待审批 (waits on auditAccount until audited, else on approvalAccount), 3 审核通过待审批
 *                (waits on approvalAccount), 1 审批不通过, 2 审批通过. A withdrawn leave is removed.
 */
final class LeaveApi {
    private static final Comparator<JsonObject> NEWEST = Comparator.<JsonObject, String>comparing(l -> str(l, "createTime"))
            .thenComparing(l -> str(l, "leaveId")).reversed();

    private LeaveApi() { }

    static void register() {
        route("sysleaves/leaveslist", (f, base) -> {
            String acc = need(f, "userAccount");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : leaves()) if (str(o, "userAccount").equals(acc)) l.add(item(o));
            return obj("leaveList", page(l, arg(f, "pageNum"), arg(f, "pageSize")));
        });
        route("sysleaves/details", (f, base) -> detail(leave(need(f, "leaveId"))));
        route("sysleaves/retracident", (f, base) -> {
            JsonObject l = leave(need(f, "id"));
            if (!retractable(l)) throw fail("该请假已处理，不能撤回");
            table("leaves").remove(l);
            return reply("撤回成功", null);
        });
        route("sysleaves/send", (f, base) -> send(f));
        route("sysleaves/leaveRole", (f, base) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : rows("accounts"))
                if (str(a, "leaveRole").equals("1")) list.add(obj("userName", str(a, "userName"), "userAccount", str(a, "userAccount")));
            return list;
        });
        route("sysleave/leavelist", (f, base) -> approvalList(f));
        route("sysleave/details", (f, base) -> {
            String acc = need(f, "userAccount");
            JsonObject l = leave(need(f, "leaveId"));
            if (!acc.equals(str(l, "auditAccount")) && !acc.equals(str(l, "approvalAccount"))) throw fail("无权查看该请假");
            JsonObject d = detail(l);
            d.addProperty("buttonStatus", buttonStatus(l, acc));
            d.addProperty("loginAccount", str(l, "userAccount"));
            return d;
        });
        route("sysleave/auditsubmit", (f, base) -> {
            JsonObject l = leave(need(f, "leaveId"));
            String acc = need(f, "approvalName");
            if (!auditing(l) || !acc.equals(str(l, "auditAccount"))) throw fail("该请假不在您的审核中");
            l.addProperty("leaveaudit", need(f, "approvalNote"));
            l.addProperty("audittime", time(f));
            l.addProperty("auditUser", userName(acc));
            l.addProperty("leaveStatus", "3");
            return reply("审核成功", null);
        });
        route("sysleave/submit", (f, base) -> {
            JsonObject l = leave(need(f, "leaveId"));
            String acc = need(f, "approvalName"), status = need(f, "leaveStatus");
            if (!"1".equals(status) && !"2".equals(status)) throw fail("审批结果错误：" + status);
            if (!buttonStatus(l, acc).matches("[13]")) throw fail("该请假不在您的审批中");
            l.addProperty("approvalNote", need(f, "approvalNote"));
            l.addProperty("approvalTime", time(f));
            l.addProperty("approvalUser", userName(acc));
            l.addProperty("leaveStatus", status);
            return reply("审批成功", null);
        });
    }

    /** LEAVE AREA for SysApi.pendingLeaves: the leaves waiting on this account's audit or approval. */
    static int pending(String account) {
        int n = 0;
        for (JsonObject l : leaves()) if (waitingOn(l).equals(account)) n++;
        return n;
    }

    private static List<JsonObject> leaves() {
        List<JsonObject> l = rows("leaves");
        l.sort(NEWEST);
        return l;
    }

    private static JsonObject leave(String leaveId) {
        JsonObject l = find("leaves", "leaveId", leaveId);
        if (l == null) throw fail("请假不存在：" + leaveId);
        return l;
    }

    /** Pending with an audit step not yet done. */
    private static boolean auditing(JsonObject l) {
        return "0".equals(str(l, "leaveStatus")) && !str(l, "auditAccount").isEmpty() && str(l, "audittime").isEmpty();
    }

    /** The account the leave waits on, or "" (decided). */
    private static String waitingOn(JsonObject l) {
        if (auditing(l)) return str(l, "auditAccount");
        return str(l, "leaveStatus").matches("[03]") ? str(l, "approvalAccount") : "";
    }

    private static String buttonStatus(JsonObject l, String acc) {
        if (!waitingOn(l).equals(acc)) return "0";
        if (!auditing(l)) return "1";
        return acc.equals(str(l, "approvalAccount")) ? "3" : "2";
    }

    private static boolean retractable(JsonObject l) {
        return "0".equals(str(l, "leaveStatus")) && str(l, "audittime").isEmpty() && str(l, "approvalTime").isEmpty();
    }

    /** The device's "yyyy-MM-dd HH:mm:ss" approvalTime, or now. */
    private static String time(Map<String, String> f) {
        String t = arg(f, "approvalTime");
        return t.isEmpty() ? now() : t;
    }

    private static JsonObject item(JsonObject l) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"leaveId", "leaveTitle", "leaveType", "leaveContent", "leaveStatus", "leaveStarttime", "leaveEndtime"})
            o.addProperty(k, str(l, k));
        return o;
    }

    private static JsonObject detail(JsonObject l) {
        JsonObject o = obj("id", str(l, "leaveId"), "leaveEndetime", str(l, "leaveEndtime"), "retracident", retractable(l) ? "1" : "0");
        for (String k : new String[]{"leaveTitle", "userName", "leaveType", "leaveStarttime", "leaveContent", "leaveStatus",
                "auditUser", "leaveaudit", "audittime", "approvalUser", "approvalNote", "approvalTime"})
            o.addProperty(k, str(l, k));
        return o;
    }

    private static Object approvalList(Map<String, String> f) {
        String acc = need(f, "approvalAccount"), status = need(f, "leaveStatus"), title = arg(f, "leaveTitle");
        String start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : leaves()) {
            boolean mine = "0".equals(status) ? waitingOn(l).equals(acc)
                    : status.equals(str(l, "leaveStatus")) && (acc.equals(str(l, "auditAccount")) || acc.equals(str(l, "approvalAccount")));
            if (mine && str(l, "leaveTitle").contains(title)
                    && (end.isEmpty() || day(str(l, "leaveStarttime")).compareTo(end) <= 0)
                    && (start.isEmpty() || day(str(l, "leaveEndtime")).compareTo(start) >= 0)) list.add(item(l));
        }
        return obj("approvalList", page(list, arg(f, "pageNum"), arg(f, "pageSize")));
    }

    private static Object send(Map<String, String> f) {
        String acc = need(f, "userAccount"), start = need(f, "startTime"), end = need(f, "endTime");
        needAccount(acc);
        String type = need(f, "leaveType");
        if (!type.matches("[1-6]")) throw fail("请假类型错误：" + type);
        if (!start.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("日期格式错误");
        if (end.compareTo(start) < 0) throw fail("结束日期不能早于开始日期");
        String approver = need(f, "approvalAccount");
        if (!"1".equals(str(account(approver), "leaveRole"))) throw fail("审批人无效：" + approver);
        int max = 0;
        for (JsonObject l : rows("leaves")) max = Math.max(max, Integer.parseInt(str(l, "leaveId").substring(1)));
        JsonObject l = obj("leaveId", "L" + (max + 1), "userAccount", acc, "userName", userName(acc),
                "leaveTitle", need(f, "leaveTitle"), "leaveType", type, "leaveStarttime", start, "leaveEndtime", end,
                "leaveContent", need(f, "leaveContent"), "leaveStatus", "0", "createTime", now(), "auditAccount", "",
                "approvalAccount", approver, "leaveApprovalName", userName(approver));
        for (String k : new String[]{"auditUser", "leaveaudit", "audittime", "approvalUser", "approvalNote", "approvalTime"})
            l.addProperty(k, "");
        table("leaves").add(l);
        return reply("提交成功", null);
    }
}

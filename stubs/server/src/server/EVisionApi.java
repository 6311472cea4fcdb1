package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * Electronic supervision (biz/e_supervision: dcdb/getSupervisionList, getReminderList, getDbxqList, getCbxqList).
 *
 * A case is under 督办 when table "duban" holds a message for it, under 催办 when its own yjList is not empty;
 * either list shows only overdue cases (CaseApi.overdue) whose flow includes the account.
 * Replies:
 *   dcdb/getSupervisionList, dcdb/getReminderList  newest accepted first, 20 to a page (pageSize)
 *       {"content":[{"caseName","caseStatus" (0 登记, 1 待办, 2 补正, 3 已暂停, 4 办结),"caseNo","applyTime" (= acceptTime)}]}
 *       filters: caseName (part of the name), startTime/endTime (day of acceptTime), deptCode.
 *   dcdb/getDbxqList, dcdb/getCbxqList  the case record (as bjcase/getDetail, "id" = caseId) whose yjList holds
 *       the 督办 messages (table "duban") or the 催办 messages (the case's yjList).
 * Seed table "duban": {caseNo, createTime, urgeMsg}.
 */
final class EVisionApi {
    private static final String[] STATUS = {"登记", "待办", "补正", "已暂停", "办结"};

    private EVisionApi() { }

    static void register() {
        route("dcdb/getSupervisionList", (f, base) -> eList(f, true));
        route("dcdb/getReminderList", (f, base) -> eList(f, false));
        route("dcdb/getDbxqList", (f, base) -> eDetail(f, true));
        route("dcdb/getCbxqList", (f, base) -> eDetail(f, false));
    }

    /** The 督办 (duban) or 催办 messages of a case. */
    private static JsonArray messages(JsonObject c, boolean duban) {
        if (!duban) return c.getAsJsonArray("yjList");
        JsonArray out = new JsonArray();
        for (JsonObject m : rows("duban"))
            if (str(m, "caseNo").equals(str(c, "caseNo"))) out.add(obj("createTime", str(m, "createTime"), "urgeMsg", str(m, "urgeMsg")));
        return out;
    }

    private static boolean inFlow(JsonObject c, String acc) {
        for (JsonElement s : c.getAsJsonArray("flow")) if (acc.equals(str(s.getAsJsonObject(), "userAccount"))) return true;
        return false;
    }

    private static Object eList(Map<String, String> f, boolean duban) {
        String acc = need(f, "userAccount"), name = arg(f, "caseName"), dept = arg(f, "deptCode");
        String start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        needAccount(acc);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : CaseApi.cases())
            if (CaseApi.overdue(c) && inFlow(c, acc) && messages(c, duban).size() > 0 && str(c, "caseName").contains(name)
                    && (dept.isEmpty() || dept.equals(str(c, "deptCode"))) && inRange(str(c, "acceptTime"), start, end)) hits.add(c);
        hits.sort(CaseApi.NEWEST);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : hits) {
            int code = Arrays.asList(STATUS).indexOf(str(c, "status"));
            items.add(obj("caseName", str(c, "caseName"), "caseStatus", String.valueOf(code), "caseNo", str(c, "caseNo"),
                    "applyTime", str(c, "acceptTime")));
        }
        return page(items, arg(f, "pageNum"), arg(f, "pageSize"));
    }

    private static Object eDetail(Map<String, String> f, boolean duban) {
        JsonObject c = CaseApi.caseByNo(need(f, "caseNo"));
        if (c == null) throw fail("办件不存在");
        JsonObject d = c.deepCopy();
        d.remove("flow");
        d.remove("step");
        d.addProperty("id", str(c, "caseId"));
        d.add("yjList", messages(c, duban).deepCopy());
        return d;
    }
}

// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * Supervision of overdue cases (biz/event: dcdb/*) on table "cases" (through CaseApi) and table "duban".
 *
 * Replies:
 *   dcdb/pageList    (model.event.SupervisionList) the overdue cases (promise date before today, not finished) the
 *                    account may supervise, newest accepted first; the supervision office (department 001) sees
 *                    every department, any other account its own department's cases:
 *                    {"ret":"0","msg":"成功","content":[{"caseNo":"BJ20261202004","caseName":"医疗机构执业登记",
 *                     "applyTime":"2026-12-02 15:20:00","status":"待办","dbNum":"0"}]}
 *   dcdb/saveDbNote  no content. Its field caseNo carries the supervision record id (the case's dbId, which
 *                    bjcase/getDetail with queryType "0" returns as id).
 *
 * Table "duban" (seed, new notes appended): {caseNo, createTime, urgeMsg}, the one store of 督办 notes that this
 * list counts (dbNum) and 督办催办 (EVisionApi) lists and shows.
 */
final class SupervisionApi {
    /** The department that supervises every other. */
    private static final String OFFICE = "001";

    private SupervisionApi() { }

    static void register() {
        route("dcdb/pageList", (f, base) -> pageList(f));
        route("dcdb/saveDbNote", (f, base) -> saveNote(f));
    }

    private static Object pageList(Map<String, String> f) {
        String dept = str(needAccount(need(f, "userAccount")), "deptCode");
        String name = arg(f, "caseName"), start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : CaseApi.cases()) {
            if (CaseApi.overdue(c) && (dept.equals(OFFICE) || dept.equals(str(c, "deptCode")))
                    && str(c, "caseName").contains(name) && inRange(str(c, "acceptTime"), start, end)) hits.add(c);
        }
        hits.sort(CaseApi.NEWEST);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : hits) {
            JsonObject item = CaseApi.listItem(c);
            item.addProperty("dbNum", String.valueOf(notes(c).size()));
            items.add(item);
        }
        return page(items, arg(f, "pageNum"), arg(f, "pageSize"));
    }

    private static Object saveNote(Map<String, String> f) {
        JsonObject c = find("cases", "dbId", need(f, "caseNo"));
        if (c == null) throw fail("督办记录不存在");
        String note = arg(f, "dbNote");
        if (note.isEmpty()) throw fail("请输入督察意见");
        table("duban").add(obj("caseNo", str(c, "caseNo"), "createTime", now(), "urgeMsg", note));
        return reply("督办成功", null);
    }

    /** The case's 督办 notes, oldest first. */
    static List<JsonObject> notes(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows("duban")) if (str(m, "caseNo").equals(str(c, "caseNo"))) out.add(m);
        return out;
    }
}

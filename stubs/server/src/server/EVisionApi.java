// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * Electronic supervision (biz/e_supervision: dcdb/getSupervisionList, getReminderList, getDbxqList, getCbxqList).
 *
 * A case is under 督办 when table "duban" (SupervisionApi.notes) holds a message for it, under 催办 when its own yjList is not empty;
 * either list shows only overdue cases (CaseApi.overdue) whose flow includes the account.
 * Replies:
 *   dcdb/getSupervisionList, dcdb/getReminderList  newest accepted first, 20 to a page (pageSize)
 *       {"content":[{"caseName","caseStatus" (0 登记, 1 待办, 2 补正, 3 已暂停, 4 办结),"caseNo","applyTime" (= acceptTime)}]}
 *       filters: caseName (part of the name), startTime/endTime (day of acceptTime), deptCode.
 *   dcdb/getDbxqList, dcdb/getCbxqList  the case record (as bjcase/getDetail, "id" = caseId) whose yjList holds
 *       the 督办 messages (table "duban") or the 催办 messages (the case's yjList).
 *
 * E-vision statistics (biz/e_vision_ount, biz/officesummary), from the cases and table "monitoring" (监察 results
 * {caseNo, jcDate, jcResult "red"/"yellow", jcType (one of TYPES), jcContent, jcReason, jcMode}; a record counts for
 * its case's department, in a range by jcDate). deptCode may be a ';'-joined set ("" = every department).
 *   qlsx/getjcqkByDeptCode   {"content":[{"deptCode","deptName","redNum","yellowNum"}]} one row per department
 *   qlsx/getjcqkxqByDeptCode {"content":[{"jcContent","jcReason","jcMode","jcDate","qlsxName" (servName),
 *                             "sbxmName" (applyItemName)}]} one department and colour (jcResult), newest first, paged
 *   dcdb/getdczbList         {"content":[{"deptname", "<type>Num" for each of TYPES, "total"}]} counts as text
 *   dcdb/getbjhzList         {"content":{"slcount","bjcount","dcList":[{"deptCode","deptName","slNum","bjNum",
 *                             "bjRate","bjtqRate","cntqRate","cqNum","jbbjRate","cnbjRate","ysTime"}]}}: departments
 *       with cases accepted (slNum) or finished (bjNum) in the range (the shared accept/finish rule); of the finished:
 *       bjRate finished/accepted, bjtqRate finished before the promise day, cntqRate 承诺件 (handleType 2) finished
 *       before it, cnbjRate 承诺件 finished by it, jbbjRate 即办件 (handleType 1) finished on the day accepted,
 *       cqNum finished after it, ysTime mean days used.
 */
final class EVisionApi {
    private static final String[] STATUS = {"登记", "待办", "补正", "已暂停", "办结"};

    /** The nine 督察 kinds: 节点超期, 处理超期, 材料补齐, 挂起暂停, 意见不同, 多次补正, 流程异常, 时限超期, 暂缓归档. */
    private static final String[] TYPES = {"jdcq", "clcq", "clbq", "gqzt", "yjbt", "dcbz", "lcyc", "sxcq", "zqgd"};

    private EVisionApi() { }

    static void register() {
        route("dcdb/getSupervisionList", (f, base) -> eList(f, true));
        route("dcdb/getReminderList", (f, base) -> eList(f, false));
        route("dcdb/getDbxqList", (f, base) -> eDetail(f, true));
        route("dcdb/getCbxqList", (f, base) -> eDetail(f, false));
        route("qlsx/getjcqkByDeptCode", (f, base) -> jcCount(f));
        route("qlsx/getjcqkxqByDeptCode", (f, base) -> jcDetail(f));
        route("dcdb/getdczbList", (f, base) -> dczb(f));
        route("dcdb/getbjhzList", (f, base) -> bjhz(f));
    }

    /** The departments named by a ';'-joined deptCode, or all when it is empty. */
    private static List<JsonObject> depts(String codes) {
        List<String> want = Arrays.asList(codes.split(";"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows("departments")) if (codes.isEmpty() || want.contains(str(d, "deptCode"))) out.add(d);
        return out;
    }

    /** Monitoring records of a department in [start, end] (newest first), of one colour unless result is "". */
    private static List<JsonObject> monitoring(String dept, String start, String end, String result) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows("monitoring")) {
            JsonObject c = CaseApi.caseByNo(str(m, "caseNo"));
            if (c != null && dept.equals(str(c, "deptCode")) && inRange(str(m, "jcDate"), start, end)
                    && (result.isEmpty() || result.equals(str(m, "jcResult")))) out.add(m);
        }
        out.sort((a, b) -> str(b, "jcDate").compareTo(str(a, "jcDate")));
        return out;
    }

    private static Object jcCount(Map<String, String> f) {
        String start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        JsonArray out = new JsonArray();
        for (JsonObject d : depts(arg(f, "deptCode"))) {
            String code = str(d, "deptCode");
            out.add(obj("deptCode", code, "deptName", str(d, "deptName"), "redNum", monitoring(code, start, end, "red").size(),
                    "yellowNum", monitoring(code, start, end, "yellow").size()));
        }
        return out;
    }

    private static Object jcDetail(Map<String, String> f) {
        String result = need(f, "jcResult");
        if (!result.equals("red") && !result.equals("yellow")) throw fail("监察结果错误");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : monitoring(need(f, "deptCode"), dateArg(f, "startTime"), dateArg(f, "endTime"), result)) {
            JsonObject c = CaseApi.caseByNo(str(m, "caseNo"));
            items.add(obj("jcContent", str(m, "jcContent"), "jcReason", str(m, "jcReason"), "jcMode", str(m, "jcMode"),
                    "jcDate", str(m, "jcDate"), "qlsxName", str(c, "servName"), "sbxmName", str(c, "applyItemName")));
        }
        return page(items, arg(f, "pageNum"), arg(f, "pageSize"));
    }

    private static Object dczb(Map<String, String> f) {
        String start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        JsonArray out = new JsonArray();
        for (JsonObject d : depts("")) {
            List<JsonObject> ms = monitoring(str(d, "deptCode"), start, end, "");
            JsonObject row = obj("deptname", str(d, "deptName"));
            for (String t : TYPES) {
                int n = 0;
                for (JsonObject m : ms) if (t.equals(str(m, "jcType"))) n++;
                row.addProperty(t + "Num", String.valueOf(n));
            }
            row.addProperty("total", String.valueOf(ms.size()));
            out.add(row);
        }
        return out;
    }

    private static String rate(int n, int of) { return of == 0 ? "0%" : String.format("%.1f%%", 100.0 * n / of); }

    private static Object bjhz(Map<String, String> f) {
        String start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        int slAll = 0, bjAll = 0;
        JsonArray list = new JsonArray();
        for (JsonObject d : depts(arg(f, "deptCode"))) {
            String code = str(d, "deptCode");
            int sl = 0, bj = 0, tq = 0, cn = 0, cntq = 0, cnbj = 0, jb = 0, jbbj = 0, cq = 0;
            long minutes = 0;
            for (JsonObject c : CaseApi.cases()) {
                if (!code.equals(str(c, "deptCode"))) continue;
                if (inRange(str(c, "acceptTime"), start, end)) sl++;
                if (!CaseApi.finished(c) || !inRange(str(c, "finishTime"), start, end)) continue;
                String fin = str(c, "finishTime"), promise = str(c, "promiseTime"), type = str(c, "handleType");
                bj++;
                if (dayBefore(fin, promise)) tq++;
                if (dayBefore(promise, fin)) cq++;
                if (type.equals("2")) {
                    cn++;
                    if (dayBefore(fin, promise)) cntq++;
                    if (!dayBefore(promise, fin)) cnbj++;
                }
                if (type.equals("1")) {
                    jb++;
                    if (day(fin).equals(day(str(c, "acceptTime")))) jbbj++;
                }
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    minutes += (sdf.parse(fin).getTime() - sdf.parse(str(c, "acceptTime")).getTime()) / 60000;
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (sl == 0 && bj == 0) continue;
            slAll += sl;
            bjAll += bj;
            list.add(obj("deptCode", code, "deptName", str(d, "deptName"), "slNum", String.valueOf(sl), "bjNum", String.valueOf(bj),
                    "bjRate", rate(bj, sl), "bjtqRate", rate(tq, bj), "cntqRate", rate(cntq, cn), "cqNum", String.valueOf(cq),
                    "jbbjRate", rate(jbbj, jb), "cnbjRate", rate(cnbj, cn),
                    "ysTime", bj == 0 ? "0天" : String.format("%.1f天", minutes / 1440.0 / bj)));
        }
        return obj("slcount", slAll, "bjcount", bjAll, "dcList", list);
    }

    /** The 督办 (duban) or 催办 messages of a case. */
    private static JsonArray messages(JsonObject c, boolean duban) {
        if (!duban) return c.getAsJsonArray("yjList");
        JsonArray out = new JsonArray();
        for (JsonObject m : SupervisionApi.notes(c)) out.add(obj("createTime", str(m, "createTime"), "urgeMsg", str(m, "urgeMsg")));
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

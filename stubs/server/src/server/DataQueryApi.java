// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * Data query (biz/data_query: bjcase/bjList) and the statistics drill-down lists (biz/acceptandaccomplish) on the
 * cases of CaseApi; the case detail is CaseApi's bjcase/getDetail.
 *
 * Replies (rows as CaseApi.listItem: {caseNo, caseName, applyTime (= acceptTime), status (as stored)}, newest
 * accepted first):
 *   bjcase/bjList   (model.data_query.DQList) {"bjList":[row, ...]}: every case (any known account sees them all),
 *                   filtered by caseName (a substring), acceptTime's day in [startTime, endTime] and deptCode (codes
 *                   joined by ';'); "" = no filter; paged.
 *   case/statsl, dcdb/getbjhzslList   (model.data_query.DQList1) [row, ...]: the cases department deptCode accepted
 *                   in [startTime, endTime] (acceptTime's day; "" bounds are open); paged.
 *   case/statbj, dcdb/getbjhzbjList   the same for the cases it finished (finishTime's day, non-empty) in the range.
 */
final class DataQueryApi {
    private DataQueryApi() { }

    static void register() {
        route("bjcase/bjList", (f, base) -> bjList(f));
        route("case/statsl", (f, base) -> stat(f, "acceptTime"));
        route("case/statbj", (f, base) -> stat(f, "finishTime"));
        route("dcdb/getbjhzslList", (f, base) -> stat(f, "acceptTime"));
        route("dcdb/getbjhzbjList", (f, base) -> stat(f, "finishTime"));
    }

    /** Whether department dept accepted (field "acceptTime") / finished ("finishTime") case c in [start, end]. */
    static boolean counted(JsonObject c, String field, String dept, String start, String end) {
        return str(c, "deptCode").equals(dept) && !str(c, field).isEmpty() && inRange(str(c, field), start, end);
    }

    private static Object bjList(Map<String, String> f) {
        needAccount(need(f, "userAccount"));
        String name = arg(f, "caseName"), start = dateArg(f, "startTime"), end = dateArg(f, "endTime"), depts = arg(f, "deptCode");
        List<String> codes = Arrays.asList(depts.split(";"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : CaseApi.cases())
            if (str(c, "caseName").contains(name) && inRange(str(c, "acceptTime"), start, end)
                    && (depts.isEmpty() || codes.contains(str(c, "deptCode")))) hits.add(c);
        return obj("bjList", rowsOf(hits, f));
    }

    private static Object stat(Map<String, String> f, String field) {
        String dept = need(f, "deptCode"), start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : CaseApi.cases()) if (counted(c, field, dept, start, end)) hits.add(c);
        return rowsOf(hits, f);
    }

    /** The requested page of the cases as list rows, newest accepted first. */
    private static Object rowsOf(List<JsonObject> hits, Map<String, String> f) {
        hits.sort(CaseApi.NEWEST);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : hits) items.add(CaseApi.listItem(c));
        return page(items, arg(f, "pageNum"), arg(f, "pageSize"));
    }
}

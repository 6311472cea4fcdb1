// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * 12345 hotline requests (服务效能统计: tsComplain/*) on table "complaints".
 *
 * A request counts for department D in [startTime, endTime] when its deptCode is D and day(sqDate) lies in the
 * range; its reply counts likewise by a non-empty replyDate. deptCode is a ';'-joined set ("" = every department).
 *
 * Replies:
 *   tsComplain/tjList     {"bmList":[{deptCode, deptName, sqNum, hfNum, tsNum, zxNum, jyNum, qzNum, jbNum, qtNum, yqNum,
 *                          cxpzNum}]} per department with requests or replies in the range, in department order. The
 *                          type counts (投诉 ts, 咨询 zx, 建议 jy, 求助 qz, 举报 jb, 其他 qt) sum to sqNum; yqNum and
 *                          cxpzNum count the range's requests that were extended / whose withdrawal was approved.
 *   tsComplain/tjslList   {"bmslList":[{sqNo, sqType, sqResource, sqTitle, sqTime}]}: those requests, newest first, paged.
 *   tsComplain/tjhfList   {"bmhfList":[{hfNo (= sqNo), hfType, hfResource, hfTitle, hfTime (= replyDate)}]}: those
 *                          replies, newest first, paged.
 *   tsComplain/bmfwDetail {"bmfwDetail":[record]} of complain_serial_no (an empty list when unknown): the stored
 *                          fields plus zbDepartName, and sqState (已回复, 已撤销, 办理中).
 *
 * Record (seed): sqNo, deptCode, areaName, sqTitle, sqType, sqResource, sqUserName, sqPhoneNo, sqDate, sqContent,
 *   zbDate, zbMessage (hand-over to the department), handingDate (deadline), yq ("1" extended), cxpz ("1" withdrawal
 *   approved), replyType, replyDate ("" until replied), replyContent, replyAsses.
 */
final class ComplaintApi {
    private static final String[] TYPES = {"投诉", "咨询", "建议", "求助", "举报", "其他"};
    private static final String[] TYPE_KEYS = {"tsNum", "zxNum", "jyNum", "qzNum", "jbNum", "qtNum"};

    private ComplaintApi() { }

    static void register() {
        route("tsComplain/tjList", (f, base) -> stat(f));
        route("tsComplain/tjslList", (f, base) -> list(f, "sqDate"));
        route("tsComplain/tjhfList", (f, base) -> list(f, "replyDate"));
        route("tsComplain/bmfwDetail", (f, base) -> detail(f));
    }

    /** Whether the department set (';'-joined, "" = all) holds the record's department. */
    private static boolean inDepts(JsonObject c, String depts) {
        return depts.isEmpty() || Arrays.asList(depts.split(";")).contains(str(c, "deptCode"));
    }

    /** The records of the departments whose date field (sqDate: requests, replyDate: replies) is in the range. */
    private static List<JsonObject> hits(Map<String, String> f, String dateKey) {
        String start = dateArg(f, "startTime"), end = dateArg(f, "endTime"), depts = arg(f, "deptCode");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : rows("complaints")) {
            if (inDepts(c, depts) && !str(c, dateKey).isEmpty() && inRange(str(c, dateKey), start, end)) l.add(c);
        }
        l.sort(Comparator.<JsonObject, String>comparing(c -> str(c, dateKey)).reversed());
        return l;
    }

    private static Object stat(Map<String, String> f) {
        List<JsonObject> sq = hits(f, "sqDate"), hf = hits(f, "replyDate");
        JsonArray out = new JsonArray();
        for (JsonObject d : rows("departments")) {
            String code = str(d, "deptCode");
            int[] types = new int[TYPES.length];
            int sqNum = 0, hfNum = 0, yq = 0, cxpz = 0;
            for (JsonObject c : sq) {
                if (!code.equals(str(c, "deptCode"))) continue;
                sqNum++;
                int t = Arrays.asList(TYPES).indexOf(str(c, "sqType"));
                types[t < 0 ? TYPES.length - 1 : t]++;
                if ("1".equals(str(c, "yq"))) yq++;
                if ("1".equals(str(c, "cxpz"))) cxpz++;
            }
            for (JsonObject c : hf) if (code.equals(str(c, "deptCode"))) hfNum++;
            if (sqNum == 0 && hfNum == 0) continue;
            JsonObject row = obj("deptCode", code, "deptName", str(d, "deptName"), "sqNum", "" + sqNum, "hfNum", "" + hfNum,
                    "yqNum", "" + yq, "cxpzNum", "" + cxpz);
            for (int i = 0; i < TYPES.length; i++) row.addProperty(TYPE_KEYS[i], "" + types[i]);
            out.add(row);
        }
        return obj("bmList", out);
    }

    private static Object list(Map<String, String> f, String dateKey) {
        boolean requests = dateKey.equals("sqDate");
        String p = requests ? "sq" : "hf";
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : hits(f, dateKey)) {
            items.add(obj(p + "No", str(c, "sqNo"), p + "Type", str(c, "sqType"), p + "Resource", str(c, "sqResource"),
                    p + "Title", str(c, "sqTitle"), p + "Time", str(c, dateKey)));
        }
        return obj(requests ? "bmslList" : "bmhfList", page(items, arg(f, "pageNum"), arg(f, "pageSize")));
    }

    private static Object detail(Map<String, String> f) {
        JsonObject c = find("complaints", "sqNo", arg(f, "complain_serial_no"));
        JsonArray out = new JsonArray();
        if (c != null) {
            JsonObject d = c.deepCopy();
            String reply = str(c, "replyDate");
            d.addProperty("zbDepartName", deptName(str(c, "deptCode")));
            d.addProperty("sqState", !reply.isEmpty() ? "已回复" : "1".equals(str(c, "cxpz")) ? "已撤销" : "办理中");
            out.add(d);
        }
        return obj("bmfwDetail", out);
    }
}

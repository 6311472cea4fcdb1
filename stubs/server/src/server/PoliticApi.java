// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * Administrative-approval statistics (biz/wholeevent, biz/politic_count, biz/departmentevaluation).
 *
 * Replies:
 *   case/stat      form sxType (itemType code or ""), startTime, endTime, deptCode (";"-joined codes or "").
 *                  {slcount, bjcount, bjtjList:[{deptCode, deptName, slNum, bjNum, jbNum, cnNum, sbNum, qtNum,
 *                   jbRate, cnRate, cntqRate, bjRate}]} (all text), one row per department with a case accepted or
 *                  finished in the range (CaseApi's shared rule). jb/cn/sb/qt = accepted cases by handleType 1..4;
 *                  jbRate/cnRate = their share of slNum; bjRate = share of the accepted cases that are finished;
 *                  cntqRate = share of the finished 承诺件 finished before their promise date. Rates "85.71%".
 *   qlsx/getqlList {zycount, bjcount, qlList:[{deptCode, deptName, sxzyNum, sxbjNum}]} per department: its power
 *                  items in use and the cases (any state) under them (case servNo = item servNo); totals summed.
 *   qlsx/getqlsxByDeptCode  form deptCode. {sxList:[{sxType (name), sxNum, bjNum}]} the department's items in use
 *                  by type, in code order.
 *   deptApply/stat form startTime, endTime. {pjList:[{deptCode, deptName, pjNum, myRate, fcmyNum, fcmyRate, jbmyNum,
 *                  jbmyRate, bmyNum, bmyRate}]} per department with evaluations dated in the range; myRate =
 *                  (非常满意 + 基本满意) / pjNum.
 *
 * Seed tables: "powerItems" {servNo, servName, deptCode, itemType (code), inUse ("1" 在用 / "0" 停用)};
 * "evaluations" {deptCode, evalTime ("yyyy-MM-dd HH:mm:ss"), satisfaction ("1" 非常满意, "2" 基本满意, "3" 不满意)}.
 */
final class PoliticApi {
    /** Item type codes and their names, as the app's search panel pairs them. */
    static final List<String> TYPE_CODES = Arrays.asList("XK", "CF", "QZ", "ZS", "GF", "CJ", "QR", "JL", "JD", "QT");
    static final List<String> TYPE_NAMES = Arrays.asList("行政许可", "行政处罚", "行政强制", "行政征收", "行政给付",
            "行政裁决", "行政确认", "行政奖励", "行政监督", "其他权力");

    private PoliticApi() { }

    static void register() {
        route("case/stat", (f, base) -> caseStat(f));
        route("qlsx/getqlList", (f, base) -> qlList());
        route("qlsx/getqlsxByDeptCode", (f, base) -> qlsxByDept(f));
        route("deptApply/stat", (f, base) -> evaluationStat(f));
    }

    /** n/of as "12.50%", "0.00%" when of is 0. */
    static String rate(int n, int of) { return String.format("%.2f%%", of == 0 ? 0.0 : n * 100.0 / of); }

    private static Object caseStat(Map<String, String> f) {
        String type = arg(f, "sxType"), start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        if (!type.isEmpty() && !TYPE_CODES.contains(type)) throw fail("事项类型错误：" + type);
        List<String> depts = Arrays.asList(arg(f, "deptCode").split(";"));
        JsonArray list = new JsonArray();
        int slAll = 0, bjAll = 0;
        for (JsonObject d : rows("departments")) {
            String code = str(d, "deptCode");
            if (!arg(f, "deptCode").isEmpty() && !depts.contains(code)) continue;
            int sl = 0, bj = 0, done = 0, cnDone = 0, cnEarly = 0;
            int[] kinds = new int[5];
            for (JsonObject c : CaseApi.cases()) {
                if (!code.equals(str(c, "deptCode")) || (!type.isEmpty() && !type.equals(str(c, "itemType")))) continue;
                boolean finished = CaseApi.finished(c);
                if (inRange(str(c, "acceptTime"), start, end)) {
                    sl++;
                    if (finished) done++;
                    String h = str(c, "handleType");
                    kinds[h.matches("[1-4]") ? Integer.parseInt(h) : 4]++;
                }
                if (finished && inRange(str(c, "finishTime"), start, end)) {
                    bj++;
                    if ("2".equals(str(c, "handleType"))) {
                        cnDone++;
                        if (dayBefore(str(c, "finishTime"), str(c, "promiseTime"))) cnEarly++;
                    }
                }
            }
            if (sl == 0 && bj == 0) continue;
            slAll += sl;
            bjAll += bj;
            list.add(obj("deptCode", code, "deptName", str(d, "deptName"), "slNum", "" + sl, "bjNum", "" + bj,
                    "jbNum", "" + kinds[1], "cnNum", "" + kinds[2], "sbNum", "" + kinds[3], "qtNum", "" + kinds[4],
                    "jbRate", rate(kinds[1], sl), "cnRate", rate(kinds[2], sl), "cntqRate", rate(cnEarly, cnDone),
                    "bjRate", rate(done, sl)));
        }
        return obj("slcount", "" + slAll, "bjcount", "" + bjAll, "bjtjList", list);
    }

    /** Cases filed under the item (by servNo). */
    private static int casesOf(JsonObject item) {
        int n = 0;
        for (JsonObject c : CaseApi.cases()) if (str(c, "servNo").equals(str(item, "servNo"))) n++;
        return n;
    }

    private static boolean inUse(JsonObject item, String deptCode) {
        return "1".equals(str(item, "inUse")) && deptCode.equals(str(item, "deptCode"));
    }

    private static Object qlList() {
        JsonArray list = new JsonArray();
        int zyAll = 0, bjAll = 0;
        for (JsonObject d : rows("departments")) {
            String code = str(d, "deptCode");
            int zy = 0, bj = 0;
            for (JsonObject item : rows("powerItems")) {
                if (!inUse(item, code)) continue;
                zy++;
                bj += casesOf(item);
            }
            zyAll += zy;
            bjAll += bj;
            list.add(obj("deptCode", code, "deptName", str(d, "deptName"), "sxzyNum", zy, "sxbjNum", bj));
        }
        return obj("zycount", "" + zyAll, "bjcount", "" + bjAll, "qlList", list);
    }

    private static Object qlsxByDept(Map<String, String> f) {
        String code = need(f, "deptCode");
        if (find("departments", "deptCode", code) == null) throw fail("部门不存在：" + code);
        int[] sx = new int[TYPE_CODES.size()], bj = new int[TYPE_CODES.size()];
        for (JsonObject item : rows("powerItems")) {
            int t = TYPE_CODES.indexOf(str(item, "itemType"));
            if (!inUse(item, code) || t < 0) continue;
            sx[t]++;
            bj[t] += casesOf(item);
        }
        JsonArray list = new JsonArray();
        for (int t = 0; t < sx.length; t++) if (sx[t] > 0) list.add(obj("sxType", TYPE_NAMES.get(t), "sxNum", sx[t], "bjNum", bj[t]));
        return obj("sxList", list);
    }

    private static Object evaluationStat(Map<String, String> f) {
        String start = dateArg(f, "startTime"), end = dateArg(f, "endTime");
        JsonArray list = new JsonArray();
        for (JsonObject d : rows("departments")) {
            int[] n = new int[4];
            for (JsonObject e : rows("evaluations")) {
                String s = str(e, "satisfaction");
                if (str(d, "deptCode").equals(str(e, "deptCode")) && inRange(str(e, "evalTime"), start, end) && s.matches("[1-3]")) {
                    n[Integer.parseInt(s)]++;
                }
            }
            int pj = n[1] + n[2] + n[3];
            if (pj == 0) continue;
            list.add(obj("deptCode", str(d, "deptCode"), "deptName", str(d, "deptName"), "pjNum", "" + pj,
                    "myRate", rate(n[1] + n[2], pj), "fcmyNum", "" + n[1], "fcmyRate", rate(n[1], pj),
                    "jbmyNum", "" + n[2], "jbmyRate", rate(n[2], pj), "bmyNum", "" + n[3], "bmyRate", rate(n[3], pj)));
        }
        return obj("pjList", list);
    }
}

// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Server.*;

/**
 * Appraisals and notices (biz/notification: appraisal/*, noticeNews/*).
 *
 * Replies:
 *   appraisal/getList         {noticeList:[{checkId, title, paramObject ("03" 部门 / "02" 个人), checkTime}]} newest first, paged
 *   appraisal/getDetailList   {dataList:[{deptCode, deptName, d01..d09, d010, p0003, chargeScore, resultScore, checkLevel}]}
 *                             a department appraisal's departments, best resultScore first
 *   appraisal/getPersonList   {personCheckData:[{userAccount, userName, deptCode, deptName, p01..p08, p0002, plusScore,
 *                             reduceScore, resultScore}]} a staff appraisal's staff, best resultScore first
 *   noticeNews/getNoticeList  {noticeList:[{noticeId, title, createTime, isRead ("1"/"0" for userAccount)}]} newest first, paged
 *   noticeNews/getNoticeDetails {noticeId, title, content, publisher, createTime}; marks it read for userAccount
 *
 * Seed tables:
 *   "appraisals" {checkId, title, paramObject, checkTime, scores: [department: {deptCode, d01..d09, d010,
 *                chargeScore} | staff: {userAccount, p01..p08, plusScore, reduceScore}]}, all whole numbers
 *                Computed: department p0003 (基本得分) = d01+..+d010, resultScore = p0003 + chargeScore,
 *                checkLevel by resultScore (>=90 优秀, >=80 良好, >=60 合格, else 不合格);
 *                staff p0002 (基本得分) = p01+..+p08, resultScore = p0002 + plusScore - reduceScore.
 *   "notices"    {noticeId, title, content, publisher, createTime, readBy: [userAccount...]}
 */
final class NotificationApi {
    private static final Comparator<JsonObject> BEST = Comparator.comparingDouble((JsonObject o) -> -o.get("resultScore").getAsDouble());

    private NotificationApi() { }

    static void register() {
        route("appraisal/getList", (f, base) -> appraisals(f));
        route("appraisal/getDetailList", (f, base) -> deptRanking(f));
        route("appraisal/getPersonList", (f, base) -> staffRanking(f));
        route("noticeNews/getNoticeList", (f, base) -> notices(f));
        route("noticeNews/getNoticeDetails", (f, base) -> notice(f));
    }

    /** Notices the account has not opened yet. */
    static int unreadNotices(String account) {
        int n = 0;
        for (JsonObject o : rows("notices")) if (!read(o, account)) n++;
        return n;
    }

    private static boolean read(JsonObject notice, String account) {
        return notice.getAsJsonArray("readBy").contains(new JsonPrimitive(account));
    }

    private static Object appraisals(Map<String, String> f) {
        List<JsonObject> list = rows("appraisals");
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "checkTime")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : list)
            items.add(obj("checkId", str(a, "checkId"), "title", str(a, "title"), "paramObject", str(a, "paramObject"), "checkTime", str(a, "checkTime")));
        return obj("noticeList", page(items, arg(f, "pageNum"), arg(f, "pageSize")));
    }

    /** The appraisal checkId of the kind paramObject; refuses others. */
    private static JsonObject appraisal(Map<String, String> f, String paramObject) {
        JsonObject a = find("appraisals", "checkId", need(f, "checkId"));
        if (a == null) throw fail("考评不存在");
        if (!str(a, "paramObject").equals(paramObject)) throw fail(paramObject.equals("03") ? "该考评不是部门考评" : "该考评不是个人考评");
        return a;
    }

    private static Object deptRanking(Map<String, String> f) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : appraisal(f, "03").getAsJsonArray("scores")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            int base = d.get("d010").getAsInt();
            for (int i = 1; i <= 9; i++) base += d.get("d0" + i).getAsInt();
            int result = base + d.get("chargeScore").getAsInt();
            d.addProperty("deptName", deptName(str(d, "deptCode")));
            d.addProperty("p0003", base);
            d.addProperty("resultScore", result);
            d.addProperty("checkLevel", result >= 90 ? "优秀" : result >= 80 ? "良好" : result >= 60 ? "合格" : "不合格");
            list.add(d);
        }
        list.sort(BEST);
        return obj("dataList", list);
    }

    private static Object staffRanking(Map<String, String> f) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : appraisal(f, "02").getAsJsonArray("scores")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int base = 0;
            for (int i = 1; i <= 8; i++) base += p.get("p0" + i).getAsInt();
            JsonObject acc = account(str(p, "userAccount"));
            p.addProperty("userName", userName(str(p, "userAccount")));
            p.addProperty("deptCode", str(acc, "deptCode"));
            p.addProperty("deptName", deptName(str(acc, "deptCode")));
            p.addProperty("p0002", base);
            p.addProperty("resultScore", base + p.get("plusScore").getAsInt() - p.get("reduceScore").getAsInt());
            list.add(p);
        }
        list.sort(BEST);
        return obj("personCheckData", list);
    }

    private static Object notices(Map<String, String> f) {
        String acc = need(f, "userAccount");
        needAccount(acc);
        List<JsonObject> list = rows("notices");
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : list)
            items.add(obj("noticeId", str(n, "noticeId"), "title", str(n, "title"), "createTime", str(n, "createTime"), "isRead", read(n, acc) ? "1" : "0"));
        return obj("noticeList", page(items, arg(f, "pageNum"), arg(f, "pageSize")));
    }

    private static Object notice(Map<String, String> f) {
        String acc = need(f, "userAccount");
        needAccount(acc);
        JsonObject n = find("notices", "noticeId", need(f, "noticeId"));
        if (n == null) throw fail("通知不存在");
        JsonArray readBy = n.getAsJsonArray("readBy");
        if (!read(n, acc)) readBy.add(acc);
        return obj("noticeId", str(n, "noticeId"), "title", str(n, "title"), "content", str(n, "content"),
                "publisher", str(n, "publisher"), "createTime", str(n, "createTime"));
    }
}

// Part of the stand-in that replaces the app's back end (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.function.ToIntFunction;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static server.Server.*;

/**
 * Areas, login, password, unread counts and departments (biz/sys, biz/searching).
 * Replies:
 *   area/arealist   {areaList:[{areaName, areaCode, url}]}   url = this server's base, e.g. "http://127.0.0.1:8089/"
 *   account/info    {userAccount, userName, userSex ("0" 男 / "1" 女), deptCode, deptName, userTele, isEnter ("1" 是 / "0" 否)}
 *   pushinfo/getNotRead  {sysLeave, bjCase, noticeNews} (ints)
 *   area/deptlist   {deptList:[{deptCode, deptName}]}
 * Seed tables: "areas" {areaName, areaCode}; "departments" {deptCode, deptName};
 * "accounts" {userAccount, userPwd (plain), userName, userSex, deptCode, userTele, isEnter,
 * leaveRole ("1" leave approver 审批, "2" leave auditor 审核, "" neither; for the leave area)}.
 */
final class SysApi {
    /** The app's ThreeDES key (DESede/ECB/PKCS5Padding, Base64 text). */
    private static final String KEY = "YWFjJPMkX1juocytiL4bdYJy";
    private static final String TOKEN = "ts-zwfyxx-service";

    private SysApi() { }

    static void register() {
        route("area/arealist", SysApi::areaList);
        route("account/info", (f, base) -> login(f));
        route("account/psw", (f, base) -> password(f));
        route("pushinfo/getNotRead", (f, base) -> {
            String acc = need(f, "userAccount");
            needAccount(acc);
            return obj("sysLeave", pendingLeaves(acc), "bjCase", CaseApi.waitingCount(acc), "noticeNews", unreadNotices(acc));
        });
        route("pushinfo/getNothandPush", (f, base) -> count(f, "您有%d条待办事项", CaseApi::waitingCount));
        route("pushinfo/getNotReadNotice", (f, base) -> count(f, "您有%d条未读通知", SysApi::unreadNotices));
        route("pushinfo/getNotApprovalLeave", (f, base) -> count(f, "您有%d条待审批请假", SysApi::pendingLeaves));
        route("area/deptlist", (f, base) -> deptList(arg(f, "deptCode")));
    }

    // ---- the counts that pushinfo/* reports:
    /** LEAVE AREA: leave requests waiting on this account's audit or approval (table "leaves"). */
    static int pendingLeaves(String account) { return LeaveApi.pending(account); }
    /** NOTICE AREA: notices this account has not read yet (table "notices"). */
    static int unreadNotices(String account) { return NotificationApi.unreadNotices(account); }

    private static Object areaList(Map<String, String> f, String base) {
        if (!TOKEN.equals(arg(f, "token"))) throw fail("令牌无效");
        JsonArray list = new JsonArray();
        for (JsonObject a : rows("areas")) list.add(obj("areaName", str(a, "areaName"), "areaCode", str(a, "areaCode"), "url", base));
        return obj("areaList", list);
    }

    private static Object login(Map<String, String> f) {
        JsonObject a = account(plain(f, "userAccount"));
        if (a == null || !str(a, "userPwd").equals(plain(f, "userPwd"))) throw fail("用户名或密码错误");
        a.addProperty("lastLogin", now() + " " + arg(f, "appType") + " " + arg(f, "appVersion"));
        String[] keys = {"userAccount", "userName", "userSex", "deptCode", "userTele", "isEnter"};
        JsonObject info = new JsonObject();
        for (String k : keys) info.addProperty(k, str(a, k));
        info.addProperty("deptName", deptName(str(a, "deptCode")));
        return info;
    }

    private static Object password(Map<String, String> f) {
        JsonObject a = account(plain(f, "userAccount"));
        if (a == null) throw fail("用户不存在");
        String old = plain(f, "userPwd"), pwd = plain(f, "userPwdNew");
        if (!str(a, "userPwd").equals(old)) throw fail("原密码错误");
        if (pwd.length() < 6) throw fail("新密码至少为6位");
        if (pwd.equals(old)) throw fail("新密码不能与原密码一样");
        a.addProperty("userPwd", pwd);
        return reply("修改成功", null);
    }

    /** A push reply: msg tells the account's count. */
    private static Object count(Map<String, String> f, String msg, ToIntFunction<String> counter) {
        String acc = need(f, "userAccount");
        needAccount(acc);
        return reply(String.format(msg, counter.applyAsInt(acc)), null);
    }

    /** deptCode "" → all departments; else the ones with that code or below it (codes may be joined by ';'). */
    private static Object deptList(String codes) {
        JsonArray list = new JsonArray();
        for (JsonObject d : rows("departments")) {
            boolean hit = codes.isEmpty();
            for (String c : codes.split(";")) hit |= !c.isEmpty() && str(d, "deptCode").startsWith(c);
            if (hit) list.add(obj("deptCode", str(d, "deptCode"), "deptName", str(d, "deptName")));
        }
        return obj("deptList", list);
    }

    /** The decrypted value of a ThreeDES form field ("" when absent or not valid ciphertext). */
    static String plain(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : decrypt(v);
    }

    /** Decrypts the app's ThreeDES text; "" when it is not valid ciphertext. */
    static String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "DESede"));
            // a '+' sent unencoded arrives as ' '; the MIME decoder skips the line breaks Android's Base64 adds
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}

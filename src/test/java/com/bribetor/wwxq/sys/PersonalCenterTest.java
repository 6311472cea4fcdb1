/*
 * Walks the personal center reached from the home menu: the user info and about screens, the
 * change-password form and logging out. tapRow finds a home row by its title, personalCenter opens
 * the center either after a fresh login or from an existing home screen, and change fills in and
 * submits the password form without waiting on its request. The password tests then use settle(),
 * toast() and the shadow's next started activity to tell a local refusal, a refusal carrying the
 * server's message and an accepted change apart. After an accepted change, only the new password
 * logs in.
 */
package com.bribetor.wwxq.sys;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.utils.retrofit.OKHttpUtil;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalCenterTest extends AppTestBase {

    /** Taps the home menu row with this title. */
    private static void tapRow(MainActivity main, String title) {
        ListView list = (ListView) main.findViewById(R.id.list);
        int pos = -1;
        // The last row whose title matches wins; with no match pos stays -1 and is still passed to
        // performItemClick.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.title_tv)).getText().toString())) pos = i;
        }
        list.performItemClick(null, pos, pos);
    }

    /**
     * Logs in as the account first, for tests that start at the personal center.
     */
    private static PersonalCenterActivity personalCenter(String account) {
        return personalCenter(login(account));
    }

    /**
     * Takes a home screen that is already open, so a test can visit another menu entry first and
     * still reach the center from the same MainActivity.
     */
    private static PersonalCenterActivity personalCenter(MainActivity main) {
        tapRow(main, "个人中心");
        return next(main, PersonalCenterActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ModifyPasswordActivity change(PersonalCenterActivity pc, String old, String pwd, String confirm) {
        pc.findViewById(R.id.password_ll).performClick();
        ModifyPasswordActivity m = next(pc, ModifyPasswordActivity.class);
        ((EditText) m.findViewById(R.id.old_pwd_et)).setText(old);
        ((EditText) m.findViewById(R.id.new_pwd_et)).setText(pwd);
        ((EditText) m.findViewById(R.id.confirm_pwd_et)).setText(confirm);
        // Nothing runs after the submit click, so each caller chooses what to check before and
        // after settle().
        m.findViewById(R.id.submit_btn).performClick();
        return m;
    }

    @Test
    public void userInfoShowsTheLoggedInAccount() {
        MainActivity main = login("liuyang");
        // Visits the QR code screen first, so the center below is opened from a home screen that
        // has already launched another activity.
        tapRow(main, "下载二维码");
        next(main, QRCodeActivity.class);
        PersonalCenterActivity pc = personalCenter(main);
        pc.findViewById(R.id.ll_user_info).performClick();
        UserInfoActivity info = next(pc, UserInfoActivity.class);
        assertEquals("刘洋", text(info, R.id.tv_name));
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("市场监督管理局", text(info, R.id.tv_dept));
        assertEquals("13800000002", text(info, R.id.tv_phone));
        assertEquals("是", text(info, R.id.tv_is_in_hall));
        pc.findViewById(R.id.ll_about).performClick();
        AboutActivity about = next(pc, AboutActivity.class);
        assertEquals("政务办公", text(about, R.id.app_name_tv));
        assertEquals("版本 1.0", text(about, R.id.version_tv));
    }

    @Test
    public void aMismatchedConfirmationIsRefusedBeforeAnyRequest() {
        ModifyPasswordActivity m = change(personalCenter("admin"), "123456", "abcdef", "abcdeg");
        // This is checked straight after submit and before settle(): no call running or queued in
        // the shared OkHttp dispatcher means the mismatch was caught before any request went out.
        assertEquals(0, OKHttpUtil.httpClient.dispatcher().runningCallsCount() + OKHttpUtil.httpClient.dispatcher().queuedCallsCount());
        settle(); // lets ButterKnife's click debouncer re-enable clicks for the next test
        assertEquals("输入的新密码不一致", toast());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void aWrongOldPasswordIsRefusedWithTheServersMessage() {
        // The old password does not match admin's, so the toast shown after settle() is the
        // server's refusal.
        ModifyPasswordActivity m = change(personalCenter("admin"), "654321", "abcdef", "abcdef");
        settle();
        assertEquals("原密码错误", toast());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void aGoodChangeLogsOutAndOnlyTheNewPasswordLogsIn() {
        PersonalCenterActivity pc = personalCenter("admin");
        ModifyPasswordActivity m = change(pc, "123456", "abcdef", "abcdef");
        settle();
        assertEquals("修改成功", toast());
        // Success starts the login screen from the form, and both the form and the center are
        // finishing.
        LoginActivity login = next(m, LoginActivity.class);
        assertTrue(m.isFinishing() && pc.isFinishing());
        // Once the password has changed, the old 123456 is refused with the wrong-credentials
        // message and the login screen stays put; the new password reaches the home menu.
        typeLogin(login, "admin", "123456");
        assertEquals("用户名或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        typeLogin(login, "admin", "abcdef");
        next(login, MainActivity.class);
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        MainActivity main = login("admin");
        PersonalCenterActivity pc = personalCenter(main);
        // Login has registered admin with the push service; logging out must clear it.
        assertEquals("admin", XGPushManager.getAccount());
        pc.findViewById(R.id.exit_tv).performClick();
        // Exit asks for confirmation, and the positive button of the latest alert dialog gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        LoginActivity login = next(pc, LoginActivity.class);
        // The from extra tells the login screen it was reached from settings.
        assertEquals("setting", login.getIntent().getStringExtra("from"));
        assertTrue(pc.isFinishing() && main.isFinishing());
        assertNull(XGPushManager.getAccount());
    }
}

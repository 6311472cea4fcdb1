/*
 * Covers start-up: the splash screen handing over to login, what a successful login caches and
 * shows, and two refused logins. The splash test advances the main looper by hand. The others use
 * the shared login helpers and read their results through toasts and the next started activity.
 */
package com.bribetor.wwxq.sys;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.AppTestBase;
import com.bribetor.wwxq.MainActivity;
import com.bribetor.wwxq.R;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void splashHandsOverToLoginWithTheAreasLoaded() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main-looper tasks that fall due within 3 seconds of simulated time, so a
        // delayed step of the splash can fire before the checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals("本级", ((TextView) login.findViewById(R.id.area_tv)).getText().toString());
    }

    @Test
    public void loginReachesTheHomeMenu() {
        MainActivity main = login("liuyang");
        assertEquals("刘洋", AppCache.USER_NAME);
        assertEquals("liuyang", XGPushManager.getAccount());
        // Six departments are cached at login.
        assertEquals(6, AppCache.DEPT_LIST.size());
        ListView menu = (ListView) main.findViewById(R.id.list);
        View todo = menu.getAdapter().getView(0, null, menu);
        assertEquals("待办事项", ((TextView) todo.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("3", ((TextView) todo.findViewById(R.id.count_tv)).getText().toString());
        assertEquals(View.VISIBLE, todo.findViewById(R.id.count_tv).getVisibility());
        // Passing the to-do row as the convert view makes the adapter recycle it, so the GONE
        // badge shows that the reuse path hides a count that was visible before.
        View supervision = menu.getAdapter().getView(1, todo, menu);
        assertEquals(View.GONE, supervision.findViewById(R.id.count_tv).getVisibility());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = loginScreen();
        // The request goes out, and the toast carries the server's refusal text.
        typeLogin(login, "admin", "wrong");
        assertEquals("用户名或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity login = loginScreen();
        // The client stops an empty password with its own prompt, and no activity starts.
        typeLogin(login, "admin", "");
        assertEquals("请输入密码", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

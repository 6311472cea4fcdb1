package com.bribetor.wwxq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.bribetor.wwxq.sys.LoginActivity;
import com.bribetor.wwxq.utils.retrofit.OKHttpUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.Request;
import okio.Buffer;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real screens against stubs/server, started in this JVM on the port the app's setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        // Retrofit hands its answers to the main looper only on Android, which it knows by the VM's name.
        String vm = System.getProperty("java.vm.name");
        // Retrofit picks its platform once, when retrofit2.Platform is initialized, so the class
        // is loaded here under the Android VM name.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTestBase.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            // The real VM name is restored for everything else.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** What the app sent, oldest first, as "path?form". */
    protected static final List<String> sent = new ArrayList<>();
    /** How many of the next requests fail as a lost connection does. */
    protected static int failing;
    /** A request whose "path?form" holds this goes out half a second late, so the answers to later ones come first. */
    protected static String slow;

    /**
     * An application interceptor: every request is recorded before a simulated failure, so failed
     * calls appear in `sent` too.
     */
    private static final Interceptor NETWORK = chain -> {
        Request r = chain.request();
        Buffer form = new Buffer();
        if (r.body() != null) r.body().writeTo(form);
        String line = r.url().encodedPath() + "?" + form.readUtf8();
        // OkHttp threads and the test thread share `sent` and `failing`.
        synchronized (sent) {
            sent.add(line);
            if (failing > 0) {
                failing--;
                // An IOException reaches the app's onFailure just as a dropped connection would.
                throw new IOException("connection lost");
            }
        }
        // The sleep is outside the lock, so other requests go on meanwhile.
        if (slow != null && line.contains(slow)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        return chain.proceed(r);
    };

    @Before
    public void startServer() throws Exception {
        sent.clear();
        failing = 0;
        slow = null;
        // The client is static and outlives each test, so the interceptor is added only once.
        // newBuilder() keeps the same dispatcher, which settle reads.
        if (!OKHttpUtil.httpClient.interceptors().contains(NETWORK)) {
            OKHttpUtil.httpClient = OKHttpUtil.httpClient.newBuilder().addInterceptor(NETWORK).build();
        }
        // ButterKnife turns clicks back on through the main looper, whose queue a new test starts without.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Resets the static flag ButterKnife uses, so the first click of this test is not
        // swallowed.
        enabled.setBoolean(null, true);
        // Overdue means a promise date before the server's today: pin it to the seed's day.
        System.setProperty("server.today", "2026-12-12");
        // Listens on the port in R.string.server_url, so the app needs no test-only address.
        Server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        // Every test starts from the seed data.
        Server.reset();
    }

    /** Idles the main looper until no request is under way and every answer is in. */
    public static void settle() {
        Dispatcher d = OKHttpUtil.httpClient.dispatcher();
        // Gives up after about 10 s: 1000 rounds of 10 ms.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0) {
                // Idles once more because a callback run by the first idle can start a new call;
                // only two idle passes in a row count as settled.
                shadowOf(Looper.getMainLooper()).idle();
                if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0) return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("requests still under way");
    }

    /** Starts the screen that from asked for last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity also removes the intent, so each started screen is taken once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        return login;
    }

    /** Types the account and password on the login screen and taps 登录. */
    public static void typeLogin(LoginActivity login, String account, String pwd) {
        ((EditText) login.findViewById(R.id.account_et)).setText(account);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        settle();
    }

    /** Logs in and returns the home menu. */
    public static MainActivity login(String account) {
        LoginActivity login = loginScreen();
        typeLogin(login, account, "123456");
        return next(login, MainActivity.class);
    }

    /** Pulls the list up from its end, as a finger does to load the next page. */
    public static void pullUp(PullToRefreshListView list) {
        // The refresh listener reads this mode to tell a pull from the end from a pull-down.
        ReflectionHelpers.setField(list, "mCurrentMode", PullToRefreshBase.Mode.PULL_FROM_END);
        ReflectionHelpers.<PullToRefreshBase.OnRefreshListener<ListView>>getField(list, "mOnRefreshListener").onRefresh(list);
        settle();
    }

    /** Pulls up once with the connection lost, then again; returns the page that the second pull asks for. */
    public static int pageAfterAFailedPullUp(PullToRefreshListView list) {
        // Only the first pull loses its connection.
        failing = 1;
        pullUp(list);
        assertEquals("网络异常", toast());
        pullUp(list);
        // Reads pageNum from the decoded form of the second pull's request.
        Matcher m = Pattern.compile("[?&]pageNum=(\\d+)").matcher(lastSent());
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }

    /** The last request sent, as "path?form" with the form decoded. */
    public static String lastSent() {
        try {
            // Throws if nothing has been sent yet.
            return URLDecoder.decode(sent.get(sent.size() - 1), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

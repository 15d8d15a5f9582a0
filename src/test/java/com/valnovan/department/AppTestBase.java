package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cloud.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.MarketServer;

/**
 * Starts the backend replacement once for the whole run, points the app at it, and helps a test
 * act as a user: start screens, type, click, wait for the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Accounts of the data file: role 31 棚员, 32 棚长, 33 经理, 34 总经理. */
    public static final String PASSWORD = "123456";

    protected static MarketServer server;

    static {
        try {
            server = MarketServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (System.getProperty("market.base_url") == null) {
            System.setProperty("market.base_url", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /**
     * The host's part: a device has an ANDROID_ID, which Android also answers through
     * Settings.System where NetEngine reads it; Robolectric's settings start empty.
     */
    @Before
    public void setUpDevice() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ANDROID_ID, "robolectric-device");
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending requests finish and their answers reach the screen. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> cls, android.content.Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** The next activity the given one started, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher, logs in through the login screen as a user would, returns the main screen. */
    public static com.valnovan.department.ui.activity.MainActivity login(String phone) {
        com.valnovan.department.ui.activity.SplashActivity splash = start(com.valnovan.department.ui.activity.SplashActivity.class, null);
        com.valnovan.department.ui.activity.LoginActivity login = next(splash);
        View root = content(login);
        type(root, R.id.edt_account, phone);
        type(root, R.id.edt_password, PASSWORD);
        click(root, R.id.iv_agree_policy);
        root.findViewById(R.id.tv_login).performClick();
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id);
        }
        view.performClick();
        settle();
    }

    /** Every visible text below the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Asks the backend replacement directly, as the logged-in user (null values left out, as Retrofit does). */
    public static JsonObject ask(String path, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                if (keyValues[i + 1] != null) {
                    body.append(body.length() == 0 ? "" : "&").append(keyValues[i]).append('=')
                            .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
                }
            }
            HttpURLConnection c = (HttpURLConnection) new URL(
                    System.getProperty("market.base_url").replaceAll("/$", "") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + SPUtil.getString("token"));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject res = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals("0", res.get("code").getAsString());
                return res;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a day on the month page the calendar shows, as a finger would: only where it can be seen. */
    public static void tapCalendarDay(CalendarView calendar, LocalDate day) {
        ViewPager pager = calendar.getMonthViewPager();
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        Rect rect = new Rect(cell % 7 * page.getWidth() / 7, cell / 7 * page.getHeight() / 6,
                (cell % 7 + 1) * page.getWidth() / 7, (cell / 7 + 1) * page.getHeight() / 6);
        // scrolled into view if it can be, then touched where it shows in its window
        page.requestRectangleOnScreen(new Rect(rect), true);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        float x = at[0] + rect.exactCenterX();
        float y = at[1] + rect.exactCenterY();
        long now = SystemClock.uptimeMillis();
        page.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}

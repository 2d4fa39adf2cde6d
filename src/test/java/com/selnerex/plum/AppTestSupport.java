package com.selnerex.plum;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnerex.plum.activity.login.LoginActivity;
import com.hyphenate.chat.EMClient;
import com.selnerex.plum.application.ApplicationInitTool;
import com.selnerex.plum.ioc.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.PlumServer;

/**
 * Test support: the stand-in server of stubs/server for each test, the main looper that network
 * answers are posted to, and the screens that the app starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The server stand-in's seed, to be changed and handed to {@link #startServer(JsonObject)}. */
    public static JsonObject seed() throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Adds copies of a row of a seed table, with the ids from..to under idKey, and returns them for
     * their other changes.
     */
    public static java.util.List<JsonObject> addCopies(JsonObject seed, String table, int row, String idKey, int from, int to) {
        com.google.gson.JsonArray rows = seed.getAsJsonArray(table);
        java.util.List<JsonObject> copies = new java.util.ArrayList<>();
        for (int id = from; id <= to; id++) {
            JsonObject copy = rows.get(row).getAsJsonObject().deepCopy();
            copy.addProperty(idKey, String.valueOf(id));
            rows.add(copy);
            copies.add(copy);
        }
        return copies;
    }

    /** Starts the server stand-in on a changed copy of its seed, which it keeps until the test stops it. */
    public static void startServer(JsonObject seed) throws IOException {
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(PlumServer.SEED_PROPERTY, file.getPath());
        startServer();
    }

    /** Starts the server on a free port and points the app at it, as the plum.server setting does. */
    public static String startServer() {
        String url;
        try {
            url = PlumServer.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("plum.server", url);
        // Robolectric keeps static state between tests: start each one signed out, as a new process.
        UserInfo.logout(RuntimeEnvironment.getApplication());
        EMClient.getInstance().logout(true);
        ApplicationInitTool.initNetSetting(RuntimeEnvironment.getApplication());
        // what the splash asks for; a granted fine location brings the coarse one, as on a phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // ButterKnife's @OnClick debounce is a static flag that a runnable posted to the main
        // looper sets back: a test that ends before it runs would leave later clicks ignored. The
        // buses are static too: screens of an earlier test would still be subscribed to them; and
        // the database managers would keep an earlier test's database open.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        setStatic("cn.finalteam.rxgalleryfinal.rxbus.RxBus", "defaultInstance", null);
        for (String db : new String[] {"CityDBManager", "SearchDBManager", "UserDBManager"}) {
            setStatic("com.selnerex.plum.db." + db, "mInstance", null);
        }
        return url;
    }

    private static void setStatic(String className, String fieldName, Object value) {
        try {
            java.lang.reflect.Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void stopServer() {
        // runs what the test's last click posted, e.g. ButterKnife's re-enabling of clicks (a
        // static flag: left unrun, every later test's @OnClick click would be ignored)
        shadowOf(Looper.getMainLooper()).idle();
        PlumServer.stop();
        System.clearProperty("plum.server");
        System.clearProperty(PlumServer.SEED_PROPERTY);
    }

    /**
     * Clicks a view of the screen as the user does and runs the main looper: ButterKnife's
     * @OnClick ignores every click until the previous one's posted re-enable has run.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as the user does: types phone and password into LoginActivity (after "other
     * account" when it offers the last account), clicks its login button and waits until UserInfo
     * holds the session. Returns the login screen, which has started MainActivity.
     */
    public static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View other = activity.findViewById(R.id.tv_login_other);
        if (other.getVisibility() == View.VISIBLE) {
            click(activity, R.id.tv_login_other);
        }
        ((EditText) activity.findViewById(R.id.edt_login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        click(activity, R.id.tvLogin);
        final Context app = RuntimeEnvironment.getApplication();
        waitFor(() -> UserInfo.instance(app).isLogin());
        return activity;
    }

    /** Condition for {@link #waitFor}. */
    public interface Condition {
        boolean holds();
    }

    /**
     * Runs the main looper until the condition holds; answers arrive from the io threads. A list
     * row that is not laid out yet (mid-update) counts as not holding yet.
     */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            AssertionError notYet = null;
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (AssertionError e) {
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting", notYet);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the next screen that the given one started, after the looper has run. */
    public static Intent nextIntent(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    /** Opens the next screen that the given one started, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextIntent(from);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks a view and runs the looper, so that ButterKnife's debounced listeners take the next click. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Number of data rows of a list with a BaseQuickAdapter (headers and footers left out). */
    public static int rows(android.support.v7.widget.RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row view of a data position of a BaseQuickAdapter list, after the list is laid out. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder holder =
                list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView;
    }

    /**
     * The row view of a list that sits low in a scrolling page: the list is laid out at a phone's
     * size (720 x 1280), again until the page's own layout (as when pictures come) leaves it so.
     */
    public static View rowAtPhoneSize(android.support.v7.widget.RecyclerView list, int position) {
        int at = position + ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return list.findViewHolderForAdapterPosition(at) != null;
        });
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /**
     * A finger tap on a child view of a list row, for the lists whose clicks come from item touch
     * listeners (OnItemClickListener, OnItemChildClickListener) rather than from the views.
     */
    public static void tap(View child) {
        View parent = child;
        while (!(parent instanceof android.support.v7.widget.RecyclerView)) {
            parent = (View) parent.getParent();
        }
        int[] at = new int[2];
        int[] listAt = new int[2];
        child.getLocationOnScreen(at);
        parent.getLocationOnScreen(listAt);
        float x = at[0] - listAt[0] + child.getWidth() / 2f;
        float y = at[1] - listAt[1] + child.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

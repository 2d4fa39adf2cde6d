/*
 * Runs the app as a printed tour rather than a set of checks. setUp restores saved preferences and
 * starts the local server. launch walks from the splash through the optional guide into
 * MainActivity and its tabs, then opens the screens MainActivity started by itself. Before
 * anything is printed, settle pumps the main looper until the screen's texts and list sizes stop
 * changing. describe then prints what the recursive walk in collect found. tearDown saves the
 * preferences back, and that file is the only state kept from one run to the next.
 */
package com.selnerex.plum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnerex.plum.activity.GuideActivity;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.SplashActivity;
import com.selnerex.plum.view.MyTabWidget;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (not a *Test, so a plain `mvn test` leaves it out): starts the stand-in
 * server, launches the app from its Application and launcher (SplashActivity), goes through the
 * guide on a first run into MainActivity and prints each screen that opens and what it shows,
 * then each of the five tabs. The app's SharedPreferences are kept between runs in
 * target/app-launch-prefs.json (loaded before, saved after), so a second run goes straight to
 * MainActivity; deleting that file makes the next run a first run again.
 *
 * mvn -B -q test -Dtest=AppLaunch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    /**
     * The path is relative, so it resolves against the directory the tests run in, and a clean of
     * target removes it.
     */
    private static final File PREFS = new File("target/app-launch-prefs.json");
    /**
     * Caps the texts printed per describe: with 45 distinct texts the line shows the first 30 and
     * then "... (15 more)".
     */
    private static final int MAX_TEXTS = 30;

    private Application app;

    @Before
    public void setUp() throws IOException {
        // Must be set before loadPrefs, which writes through this Application's SharedPreferences.
        app = RuntimeEnvironment.getApplication();
        // Loaded before any activity is built, so the splash already reads the restored values
        // when it is created.
        boolean loaded = loadPrefs();
        String url = AppTestSupport.startServer();
        System.out.println("Plum under Robolectric; server stand-in at " + url);
        System.out.println(loaded ? "Preferences loaded from " + PREFS + " (not a first run)"
                : "No saved preferences (" + PREFS + "): first run");
    }

    @After
    public void tearDown() throws IOException {
        // stopServer idles the main looper first, so work posted by the last clicks runs before
        // the preferences are read below.
        AppTestSupport.stopServer();
        savePrefs();
        System.out.println("Preferences saved to " + PREFS);
    }

    @Test
    public void launch() {
        // setup() takes the splash through create, start and resume. nextIntent then idles the
        // looper and fails the run if the splash started no screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash, null);
        Intent next = AppTestSupport.nextIntent(splash);
        // Only an intent naming GuideActivity takes this branch; any other intent is handed as it
        // is to MainActivity's builder below.
        if (GuideActivity.class.getName().equals(next.getComponent().getClassName())) {
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
            settle(guide.getWindow().getDecorView());
            print(guide, null);
            ViewPager pages = guide.findViewById(R.id.guide_vp);
            // Jumps straight to the last page (index count - 1, so 3 of 4 pages) instead of
            // swiping through each page.
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            System.out.println("   -> swipe to the last page");
            print(guide, null);
            System.out.println("   -> tap tv_gotohome");
            guide.findViewById(R.id.tv_gotohome).performClick();
            // The screen the click started replaces the splash's intent as the one MainActivity is
            // built from.
            next = AppTestSupport.nextIntent(guide);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(main.getWindow().getDecorView());

        // Screens MainActivity opened by itself (home pop-up, version update).
        List<Intent> started = new ArrayList<>();
        Intent intent;
        // Each getNextStartedActivity call removes one recorded start, so this drains everything
        // MainActivity started while being set up. Starts caused later by the tab clicks stay
        // unread.
        while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
            started.add(intent);
        }

        MyTabWidget tabs = main.findViewById(R.id.tab_widget);
        System.out.println("== MainActivity (" + tabs.getChildCount() + " tabs)");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            // After the click, the shown page is looked up by container rather than taken from the
            // widget, because the fragment manager can also hold pages added by a tab.
            tab.performClick();
            Fragment shown = shownTab(main);
            settle(shown.getView());
            // texts(tab) joins the tab's own label texts with spaces, so the line reads as tab
            // index, label and fragment class.
            System.out.println("   tab " + i + " " + texts(tab) + ": " + shown.getClass().getSimpleName());
            describe(shown.getView(), "      ");
        }
        // Goes back to the first tab and settles it before the started screens are opened.
        tabs.getChildAt(0).performClick();
        settle(main.getWindow().getDecorView());

        for (Intent opened : started) {
            Activity screen = open(opened);
            settle(screen.getWindow().getDecorView());
            print(screen, "opened by MainActivity");
        }
    }

    /** Opens a started screen as the system would (its class from the intent). */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            // The class is loaded from the intent's component name; a name that doesn't load ends
            // the run as an AssertionError.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The tab page that MainActivity shows (a tab may add its own pages to the same manager). */
    private Fragment shownTab(MainActivity main) {
        // Fragment transactions from the tab click commit on the main looper, so idling first
        // keeps the previous tab from still counting as visible.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isVisible leaves out pages that are added but hidden, and the container check leaves
            // out fragments placed in any other container.
            if (f.isVisible() && f.getId() == R.id.center_layout) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    private void print(Activity activity, String note) {
        System.out.println("== " + activity.getClass().getSimpleName() + (note == null ? "" : " (" + note + ")"));
        describe(activity.getWindow().getDecorView(), "   ");
    }

    /** Prints the visible texts and the row counts of the visible lists and pagers under root. */
    private void describe(View root, String indent) {
        // Keeps first-seen order and drops repeats, so a label shown in many rows is printed once.
        Set<String> texts = new LinkedHashSet<>();
        List<String> lists = new ArrayList<>();
        collect(root, texts, lists);
        List<String> shown = new ArrayList<>(texts);
        // For 45 texts, more becomes " | ... (15 more)"; at 30 or fewer it stays empty.
        String more = shown.size() > MAX_TEXTS ? " | ... (" + (shown.size() - MAX_TEXTS) + " more)" : "";
        System.out.println(indent + "texts: " + (shown.isEmpty() ? "(none)"
                : String.join(" | ", shown.subList(0, Math.min(MAX_TEXTS, shown.size()))) + more));
        if (!lists.isEmpty()) {
            System.out.println(indent + "lists: " + String.join(", ", lists));
        }
    }

    private void collect(View view, Set<String> texts, List<String> lists) {
        // An invisible or gone view ends the walk for its whole subtree, so texts on hidden pages
        // are not collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Whitespace runs, newlines included, become one space so a multi-line text prints on
            // one line; texts empty after trimming are skipped.
            String text = ((TextView) view).getText().toString().trim().replaceAll("\\s+", " ");
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        // Only the first matching list kind is recorded, and one without an adapter yet records
        // nothing. Its children are still walked below, so visible row texts are collected too.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            lists.add(name(view) + " " + ((RecyclerView) view).getAdapter().getItemCount() + " rows");
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            lists.add(name(view) + " " + ((AdapterView<?>) view).getAdapter().getCount() + " rows");
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            lists.add(name(view) + " " + ((ViewPager) view).getAdapter().getCount() + " pages");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, lists);
            }
        }
    }

    private String texts(View view) {
        Set<String> texts = new LinkedHashSet<>();
        // The lists found are thrown away; only the tab's texts are wanted.
        collect(view, texts, new ArrayList<>());
        return String.join(" ", texts);
    }

    private String name(View view) {
        String type = view.getClass().getSimpleName();
        // App resource ids carry a package byte in their top 8 bits, so a zero top byte marks an
        // id made in code. NO_ID is -1, and -1 >>> 24 is 255, so it needs its own check.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            // no id, or one made in code (not a resource)
            return type;
        }
        try {
            // getResourceEntryName throws for an id the resource table doesn't know; the catch
            // then falls back to the bare type name.
            return type + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return type;
        }
    }

    /**
     * Runs the main looper (server answers arrive from io threads) until what root shows has not
     * changed for a second, at most ten seconds.
     */
    private void settle(View root) {
        // Hard limit of ten seconds; on timeout the method just returns without failing.
        long end = System.currentTimeMillis() + 10000;
        String last = null;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Set<String> texts = new LinkedHashSet<>();
            List<String> lists = new ArrayList<>();
            collect(root, texts, lists);
            // The fingerprint joins texts and list sizes, such as "[Home, News] [RecyclerView list
            // 5 rows]"; any change restarts the one-second quiet period.
            String now = texts + " " + lists;
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 1000) {
                return;
            }
            try {
                // The pause gives io threads time to post server answers, which the next idle then
                // runs.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // Preferences kept between runs: {file: {key: [type, value]}}.

    private boolean loadPrefs() throws IOException {
        if (!PREFS.exists()) {
            return false;
        }
        // Each entry is a [type, value] pair. Gson reads untyped JSON numbers as Double, hence the
        // Number casts below.
        Map<String, Map<String, List<Object>>> all = new Gson().fromJson(
                new String(Files.readAllBytes(PREFS.toPath()), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Map<String, List<Object>>>>() { }.getType());
        for (Map.Entry<String, Map<String, List<Object>>> file : all.entrySet()) {
            SharedPreferences.Editor editor = app.getSharedPreferences(file.getKey(), Context.MODE_PRIVATE).edit();
            // Clearing first makes each file hold exactly the saved keys and drops any the app
            // wrote before loading.
            editor.clear();
            for (Map.Entry<String, List<Object>> e : file.getValue().entrySet()) {
                String type = (String) e.getValue().get(0);
                Object value = e.getValue().get(1);
                switch (type) {
                    case "Boolean":
                        editor.putBoolean(e.getKey(), (Boolean) value);
                        break;
                    case "Integer":
                        editor.putInt(e.getKey(), ((Number) value).intValue());
                        break;
                    case "Long":
                        // Longs are saved as strings because a Double read back would lose
                        // precision above 2^53.
                        editor.putLong(e.getKey(), Long.parseLong((String) value));
                        break;
                    case "Float":
                        editor.putFloat(e.getKey(), ((Number) value).floatValue());
                        break;
                    case "Set":
                        @SuppressWarnings("unchecked")
                        List<String> items = (List<String>) value;
                        editor.putStringSet(e.getKey(), new HashSet<>(items));
                        break;
                    // Anything else, "String" included, is put as a string; a null saved by
                    // savePrefs comes back as a null put.
                    default:
                        editor.putString(e.getKey(), (String) value);
                }
            }
            // commit writes synchronously, so the values are on disk before the splash is built.
            editor.commit();
        }
        return true;
    }

    private void savePrefs() throws IOException {
        try {
            // Writes queued by apply() reach their files first.
            Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
        } catch (ReflectiveOperationException e) {
            // nothing queued to wait for
        }
        Map<String, Map<String, List<Object>>> all = new LinkedHashMap<>();
        // Finds every preferences file the app wrote by listing shared_prefs; "user.xml", for
        // example, becomes the name "user".
        File[] files = new File(app.getDataDir(), "shared_prefs").listFiles();
        // listFiles gives null when the directory doesn't exist, and then an empty map is saved.
        if (files != null) {
            for (File f : files) {
                if (!f.getName().endsWith(".xml")) {
                    continue;
                }
                String name = f.getName().substring(0, f.getName().length() - 4);
                Map<String, List<Object>> values = new LinkedHashMap<>();
                for (Map.Entry<String, ?> e : app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                    Object v = e.getValue();
                    List<Object> typed = new ArrayList<>();
                    if (v instanceof Set) {
                        typed.add("Set");
                        typed.add(new ArrayList<>((Set<?>) v));
                    } else if (v instanceof Long) {
                        typed.add("Long");
                        typed.add(v.toString());
                    } else {
                        // Boolean, Integer, Float and String keep their simple class names, which
                        // are the case labels loadPrefs switches on; a null value is tagged
                        // "String".
                        typed.add(v == null ? "String" : v.getClass().getSimpleName());
                        typed.add(v);
                    }
                    values.put(e.getKey(), typed);
                }
                all.put(name, values);
            }
        }
        // Creates target if it is missing, so that the write below can succeed.
        PREFS.getParentFile().mkdirs();
        Files.write(PREFS.toPath(), new Gson().toJson(all).getBytes(StandardCharsets.UTF_8));
    }
}

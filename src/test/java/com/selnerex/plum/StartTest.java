/*
 * Covers app start-up against a test server started and stopped for each test. The splash screen
 * sends a first run to the guide and, once the guide is done, later runs straight to the main
 * screen. The main screen starts the server's pop-up page and the update page, fills the home
 * header and switches fragments by tab. Started screens are only recorded, so tests drain the
 * recorded intents and build the screens they need from them. Further tests cover the finished
 * update download and its install offer, a version comparison done part by part, and how often the
 * pop-up and the version check run.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selnerex.plum.activity.VersionsUpdateActivity;
import com.selnerex.plum.activity.home.HomePaperActivity;
import com.selnerex.plum.fragment.FoundFragment;
import com.selnerex.plum.fragment.HomeFragmentV2;
import com.selnerex.plum.fragment.JoinUsFragment;
import com.selnerex.plum.fragment.MineFragment;
import com.selnerex.plum.fragment.mall.MallFragmentV3;
import com.selnerex.plum.util.DownLoadUtil;
import com.selnerex.plum.view.MyTabWidget;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.selnerex.plum.activity.GuideActivity;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the app starts from its launcher, shows the guide once, then the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void firstRunShowsTheGuideThenMainTabsAndASecondRunGoesStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A first run goes from the splash screen to the guide.
        GuideActivity guide = AppTestSupport.next(splash, GuideActivity.class);
        // The button to the main screen shows on the last guide page only.
        View home = guide.findViewById(R.id.tv_gotohome);
        assertEquals(View.GONE, home.getVisibility());
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        // The last page has index count - 1; with three pages, for example, that is 2.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, home.getVisibility());
        home.performClick();
        MainActivity main = AppTestSupport.next(guide, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);

        // The guide was passed earlier in this test, so a new splash screen goes straight to the
        // main screen.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                AppTestSupport.nextIntent(again).getComponent().getClassName());
    }

    @Test
    public void mainOpensThePopupAndTheUpdatePageAndEachTabShowsItsFragment() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server's pop-up (type 1, not yet shown today) and its newer version (4.0.1 > 1.7.0).
        final Map<String, Intent> started = new HashMap<>();
        // Every recorded start is drained into the map by class name, so the order of the two
        // starts does not matter; waiting stops once two screens are known.
        AppTestSupport.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
                started.put(intent.getComponent().getClassName(), intent);
            }
            return started.size() >= 2;
        });
        Intent paper = started.get(HomePaperActivity.class.getName());
        Intent update = started.get(VersionsUpdateActivity.class.getName());
        assertEquals("4.0.1", update.getStringExtra("version"));
        // Both screens are built from the recorded intents to check that they open with those
        // extras.
        Robolectric.buildActivity(HomePaperActivity.class, paper).setup();
        Robolectric.buildActivity(VersionsUpdateActivity.class, update).setup();

        // The home header of a guest, from the server's home answer.
        final TextView visitors = main.findViewById(R.id.todayVisitors);
        // The header is filled from the server's home answer, so the visitor count is waited for
        // before the name and the coupon are read.
        AppTestSupport.waitFor(() -> "0".equals(visitors.getText().toString()));
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.memberName)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.coupon)).getText().toString());

        MyTabWidget tabs = main.findViewById(R.id.tab_widget);
        Class<?>[] expected = {HomeFragmentV2.class, MallFragmentV3.class, JoinUsFragment.class,
                FoundFragment.class, MineFragment.class};
        // Going from the last tab to the first means every click moves away from the tab shown
        // before, ending on home.
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            AppTestSupport.waitFor(() -> true);
            // The tab pages (not the pages a tab adds to the same manager) that are shown.
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only fragments of the five tab classes count, because a tab can add other
                // fragments to the same manager; finding two shown at once fails the test.
                if (Arrays.asList(expected).contains(f.getClass()) && f.isVisible()) {
                    assertTrue("two tabs shown", shown == null);
                    shown = f;
                }
            }
            // If no tab page is shown, shown stays null and this line throws, which fails the
            // test.
            assertEquals(expected[i], shown.getClass());
        }
    }

    @Test
    public void aFinishedUpdateDownloadOffersToInstallIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update page is found among the main screen's starts, then built so that its update
        // button can be clicked.
        Intent update = startedScreen(main, VersionsUpdateActivity.class);
        VersionsUpdateActivity page = Robolectric.buildActivity(VersionsUpdateActivity.class, update).setup().get();
        AppTestSupport.click(page, R.id.btn_update);

        // the system's DownloadManager fetches the APK and reports it done
        DownloadManager.Request request = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // A one-byte file is written where the app looks for the 4.0.1 APK, so the install step
        // finds a file.
        java.nio.file.Files.write(DownLoadUtil.getApkFile(main, "4.0.1").toPath(), new byte[] {1});
        // The completion broadcast carries the download id 0L.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // Running the main looper lets the receiver handle the broadcast and show the install
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TextView offer = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("新版本 4.0.1 已下载完成，是否立即安装？", offer.getText().toString());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = AppTestSupport.nextIntent(main);
        // The install intent carries the APK type and a content link from the app's file provider,
        // not a file path.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.selnerex.plum.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void theVersionCheckComparesVersionsPartByPart() {
        // installed 3.9.10 is older than the server's 4.0.1, though "3910" > "401"
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.9.10";
        // The main screen is built only after the installed version name has been changed, so its
        // check sees 3.9.10.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("4.0.1", startedScreen(main, VersionsUpdateActivity.class).getStringExtra("version"));
    }

    /** Waits until the main screen has started the given screen (among its others); its intent. */
    private static Intent startedScreen(MainActivity main, Class<?> screen) {
        // A one-element array lets the lambda store the match; all other starts are drained and
        // dropped.
        final Intent[] found = {null};
        AppTestSupport.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
                if (screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void thePopupShowsOnceADayAndTheVersionCheckOncePerStart() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Counts every start of the first main screen until exactly two have been seen: the pop-up
        // and the update page.
        final int[] started = {0};
        AppTestSupport.waitFor(() -> {
            while (shadowOf(first).getNextStartedActivity() != null) {
                started[0]++;
            }
            return started[0] == 2;
        });

        // A second main screen in the same run must start neither the pop-up, already shown today,
        // nor the update page.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView visitors = again.findViewById(R.id.todayVisitors);
        AppTestSupport.waitFor(() -> "0".equals(visitors.getText().toString()));
        // After the header loads, a further second of wall time gives any late start a chance to
        // appear before checking that none did.
        long end = System.currentTimeMillis() + 1000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}

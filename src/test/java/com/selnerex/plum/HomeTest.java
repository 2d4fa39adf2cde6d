/*
 * Tests the home tab, today's visitors, the bargain, group-buy and buy-earn lists and the
 * generalize-earn screen under Robolectric against a local server. setUp clears the app's current
 * user, closes the user database and signs out the chat client, so every test starts logged out
 * and calls logIn itself where it needs a member. Expected list sizes come from goodsWith, which
 * counts the seed file's goods with a given price set. forgetStartedScreens drains the activities
 * MainActivity starts by itself, so the next started intent a test reads is the one its tap
 * produced.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.home.AllBargainEarnActivity;
import com.selnerex.plum.activity.home.AllGroupActivity;
import com.selnerex.plum.activity.home.BuyEarnV1Activity;
import com.selnerex.plum.activity.home.GeneralizeEarnV1Activity;
import com.selnerex.plum.activity.home.VisitorActivity;
import com.selnerex.plum.activity.login.LoginActivity;
import com.hyphenate.chat.EMClient;
import com.selnerex.plum.db.UserDBManager;
import com.selnerex.plum.fragment.HomeFragmentV2;
import com.selnerex.plum.ioc.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3: the home tab of a logged-in member (name, hot group buys, buy-earn goods), today's
 * visitors, and the bargain and group-buy lists, which load only for a logged-in user.
 * Seed: Alice's shop (store 1) had two visitors, Bob and Carol; goods 1 to 3 have group prices,
 * goods 1 and 3 bargain prices.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // the current user, the user database and the chat log-in are app-wide; start each test logged out
        UserInfo.logout(RuntimeEnvironment.getApplication());
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).closeDB();
        EMClient.getInstance().logout(true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void homeShowsTheMembersFeedAndTodaysVisitorsOpenFromIt() {
        // The log-in comes before MainActivity is built, so the home tab loads as a member.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = homeView(main);
        TextView name = home.findViewById(R.id.memberName);
        AppTestSupport.waitFor(() -> "Alice".equals(name.getText().toString()));
        RecyclerView hotGroups = home.findViewById(R.id.recyclerViewAllSpell);
        AppTestSupport.waitFor(() -> hotGroups.getAdapter().getItemCount() > 0);
        // Every seed good with a group price is listed; with the seed in the class comment goods 1
        // to 3, so three rows.
        assertEquals(goodsWith("pintuan_price"), hotGroups.getAdapter().getItemCount());

        // Drained before the tap so the next started activity is the visitors screen.
        forgetStartedScreens(main);
        home.findViewById(R.id.todayVisitors).performClick();
        VisitorActivity visitors = AppTestSupport.next(main, VisitorActivity.class);
        RecyclerView list = visitors.findViewById(R.id.myRecyclerView);
        // The adapter is null until the visitors screen sets it, so the check guards against that
        // first.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // Running the looper lays out the rows so a view holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aLoggedOutHomeAsksToLogInWhenAMenuIsTapped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = homeView(main);
        TextView name = home.findViewById(R.id.memberName);
        // A logged-out home shows the log-in prompt in place of the member's name.
        AppTestSupport.waitFor(() -> "点击登录".equals(name.getText().toString()));
        forgetStartedScreens(main);
        home.findViewById(R.id.todayVisitors).performClick();
        // The tap opens the log-in screen instead of the visitors screen.
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextIntent(main).getComponent().getClassName());
    }

    @Test
    public void bargainAndGroupListsLoadOnlyForALoggedInUserAndOpenTheGoodsPage() {
        AllBargainEarnActivity loggedOut = Robolectric.buildActivity(AllBargainEarnActivity.class).setup().get();
        // After the looper runs, a logged-out bargain list still has no rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) loggedOut.findViewById(R.id.rv_all_bargain)).getAdapter().getItemCount());

        logIn();
        // A new activity is built after the log-in, as the first one would not reload.
        AllBargainEarnActivity bargains = Robolectric.buildActivity(AllBargainEarnActivity.class).setup().get();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> bargainAdapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) bargains.findViewById(R.id.rv_all_bargain)).getAdapter();
        // Per the seed, goods 1 and 3 have bargain prices, so two rows are expected.
        AppTestSupport.waitFor(() -> bargainAdapter.getData().size() == goodsWith("kanjia_price"));

        AllGroupActivity groups = Robolectric.buildActivity(AllGroupActivity.class).setup().get();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> groupAdapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) groups.findViewById(R.id.rv_all_group)).getAdapter();
        AppTestSupport.waitFor(() -> groupAdapter.getData().size() == goodsWith("pintuan_price"));

        // Called directly with goods id "2" rather than through a tapped row.
        groups.jump2GoodDetail("2");
        Intent page = AppTestSupport.nextIntent(groups);
        assertEquals(com.selnerex.plum.common.base.BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("webview_url");
        // The goods page is a web view whose URL names the detail page, the goods id and the
        // user's token.
        assertTrue(url, url.contains("product_detail.html") && url.contains("goods_id=2") && url.contains(UserInfo.getToken()));
    }

    @Test
    public void aBuyEarnRowOpensItsOwnGoods() {
        // No log-in: this list loads for a logged-out user too.
        BuyEarnV1Activity buyEarn = Robolectric.buildActivity(BuyEarnV1Activity.class).setup().get();
        RecyclerView list = buyEarn.findViewById(R.id.myRecyclerView);
        // goods 1 and 2 are of buy-earn theme 1, under the theme's header image
        AppTestSupport.waitFor(() -> AppTestSupport.rows(list) == 2);
        // Row 1 under the header is goods 2.
        AppTestSupport.tap(AppTestSupport.row(list, 1));
        String url = AppTestSupport.nextIntent(buyEarn).getStringExtra("webview_url");
        // The trailing & makes the check fail for an id that only begins with 2, such as
        // goods_id=20.
        assertTrue(url, url.contains("goods_id=2&"));
    }

    @Test
    public void generalizeEarnShowsItsBargainsWhoseMoreOpensTheWholeList() {
        logIn();
        GeneralizeEarnV1Activity earn = Robolectric.buildActivity(GeneralizeEarnV1Activity.class).setup().get();
        View bargains = earn.findViewById(R.id.rv_bargain);
        // The bargain section's parent becomes visible once its data has come in.
        AppTestSupport.waitFor(() -> ((View) bargains.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(goodsWith("kanjia_price"), ((RecyclerView) bargains).getAdapter().getItemCount());
        earn.findViewById(R.id.tv_more_bargain).performClick();
        assertEquals(AllBargainEarnActivity.class.getName(), AppTestSupport.nextIntent(earn).getComponent().getClassName());
    }

    /** How many seed goods have the given price set (the server lists those). */
    private static int goodsWith(String field) {
        // The seed file is read relative to the test's working directory, the same data the server
        // lists from.
        try (java.io.Reader in = new java.io.InputStreamReader(new java.io.FileInputStream("stubs/server/seed.json"), "UTF-8")) {
            com.google.gson.JsonObject seed = new com.google.gson.JsonParser().parse(in).getAsJsonObject();
            int n = 0;
            for (com.google.gson.JsonElement g : seed.getAsJsonArray("goods")) {
                // Only goods whose field is a non-empty string count.
                if (!g.getAsJsonObject().get(field).getAsString().isEmpty()) {
                    n++;
                }
            }
            return n;
        } catch (java.io.IOException e) {
            // A read failure fails the test instead of being declared by every caller.
            throw new AssertionError(e);
        }
    }

    /** Drops the screens the main screen started by itself (version check, home pop-up). */
    private static void forgetStartedScreens(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // Each call pops one recorded start; the loop ends when none are left.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // already started; not what the tap opens
        }
    }

    private static View homeView(MainActivity main) {
        // Running the looper first lets the fragments be attached before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmentV2) {
                return f.getView();
            }
        }
        throw new AssertionError("no home fragment");
    }

    /** Logs in through the log-in screen as the seed member Alice. */
    private static void logIn() {
        AppTestSupport.login("13800000001", "plum123");
    }
}

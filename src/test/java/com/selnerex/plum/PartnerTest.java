/*
 * Robolectric tests check the partner earnings screen, its group-buy detail, the new-goods
 * reminders and the paging of the member's group buys, against a local server with seed data. Each
 * test starts the server and signs in as the default user, and stops the server afterwards. data
 * reads a list's adapter contents. list idles the main looper and finds a tab's list through the
 * ViewPager fragment tag "android:switcher:<id>:<position>".
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.selnerex.plum.activity.partner.MineSpellParActivity;
import com.selnerex.plum.activity.partner.MyRemindActivity;
import com.selnerex.plum.activity.partner.PartnerEarnActivity;
import com.selnerex.plum.activity.partner.PartnerEarnDetailActivity;
import com.selnerex.plum.bean.PartnerEarn;
import com.selnerex.plum.bean.RemindBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Job 11: partner earnings list and detail, and the new-goods reminders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class PartnerTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        OrdersTest.login("13800000001");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void earningsListOpensTheGroupBuyDetailOfTheTappedGoods() {
        // Tab 0 of the earnings screen lists 3 goods from the seed.
        PartnerEarnActivity earn = Robolectric.buildActivity(PartnerEarnActivity.class).setup().get();
        RecyclerView goods = list(earn, 0);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(goods) == 3);

        AppTestSupport.click(AppTestSupport.row(goods, 0));
        Intent intent = AppTestSupport.nextIntent(earn);
        // Tapping a row starts the detail screen with that goods' id, "1" for row 0.
        assertEquals("1", intent.getStringExtra("pintuan_goods_id"));
        // The detail screen is built from the caught intent, so it loads goods 1: title 西湖龙井 250g,
        // partner price 138.00.
        PartnerEarnDetailActivity detail = Robolectric.buildActivity(PartnerEarnDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> "西湖龙井 250g".equals(WalletTest.text(detail, R.id.tv_goods_title)));
        assertEquals("138.00", WalletTest.text(detail, R.id.tv_partner_price));
    }

    @Test
    public void aReminderSetOnANewGoodsShowsInMyRemindersAndCancellingRemovesIt() {
        PartnerEarnActivity earn = Robolectric.buildActivity(PartnerEarnActivity.class).setup().get();
        ((ViewPager) earn.findViewById(R.id.vp_container)).setCurrentItem(1);
        RecyclerView goods = list(earn, 1);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(goods) == 3);
        PartnerEarn.Datas.PartnerList first = (PartnerEarn.Datas.PartnerList) data(goods).get(0);
        // pintuan_push "0" means no reminder is set on goods 1, and "1" means one is.
        assertEquals("0", first.getPintuan_push());

        AppTestSupport.click(AppTestSupport.row(goods, 0).findViewById(R.id.tv_remind));
        // The wait checks the adapter data, which shows the goods now marked as reminded while the
        // list still has 3 rows.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(goods) == 3
                && "1".equals(((PartnerEarn.Datas.PartnerList) data(goods).get(0)).getPintuan_push()));

        MyRemindActivity remind = Robolectric.buildActivity(MyRemindActivity.class).setup().get();
        RecyclerView reminders = remind.findViewById(R.id.rv_remind);
        // The list has 2 reminders: the new one for goods 1, and one for goods 2 from the seed.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(reminders) == 2);
        int at = -1;
        // The row order is not fixed, so the row for goods 1 is found by its id before it is
        // cancelled.
        for (int i = 0; i < 2; i++) {
            if ("1".equals(((RemindBean.DatasBean.MyRemind) data(reminders).get(i)).getPintuan_goods_id())) {
                at = i;
            }
        }
        assertTrue("the new reminder is listed", at >= 0);

        AppTestSupport.click(AppTestSupport.row(reminders, at).findViewById(R.id.tv_remind));
        AppTestSupport.waitFor(() -> AppTestSupport.rows(reminders) == 1);
        // After cancelling, only the reminder for goods 2 is left.
        assertEquals("2", ((RemindBean.DatasBean.MyRemind) data(reminders).get(0)).getPintuan_goods_id());
    }

    @Test
    public void myGroupBuysLoadTheirNextPageAgainAfterTheScreenComesBack() throws java.io.IOException {
        // a copy of the seed where the member has 12 made group buys; the list asks 10 a page
        JsonObject seed = AppTestSupport.seed();
        // Twelve copies of the first log get log_id 3 through 14, and each is given buyer_id "1"
        // so it counts as the member's; at 10 a page that is 10 rows and then 2.
        for (JsonObject log : AppTestSupport.addCopies(seed, "pintuan_logs", 0, "log_id", 3, 14)) {
            log.addProperty("buyer_id", "1");
        }
        AppTestSupport.startServer(seed);
        OrdersTest.login("13800000001");

        ActivityController<MineSpellParActivity> controller = Robolectric.buildActivity(MineSpellParActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager_partner)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView made = controller.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_partner + ":1").getView().findViewById(R.id.rcl_minespell);
        // Each failed poll scrolls to the end to load page 2, and the wait ends when 12 rows are
        // shown.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(made) == 12 || scrollToEnd(made));
        // the end of the list: no page after the second
        scrollToEnd(made);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        // leaving the screen and coming back shows page 1 again, and at its end the next page
        Object first = data(made).get(0);
        // Pausing and resuming reloads page 1; the wait checks for a new first object, and the
        // second wait shows that paging still works after the reload.
        controller.pause().resume();
        AppTestSupport.waitFor(() -> data(made).get(0) != first);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(made) == 12 || scrollToEnd(made));
    }

    /** Scrolls the list to its last row as the user does; always false, for waitFor. */
    private static boolean scrollToEnd(RecyclerView list) {
        // The scroll is done through the RecyclerView, so the adapter's end-of-list loading
        // responds as it does to the user.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return false;
    }

    private static java.util.List<?> data(RecyclerView list) {
        // The adapter's data list is returned as it is, so callers can compare its items by object
        // identity.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static RecyclerView list(PartnerEarnActivity earn, int tab) {
        // Idling the main looper lets the ViewPager attach the tab's fragment before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return earn.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_container + ":" + tab)
                .getView().findViewById(R.id.rv_list);
    }
}

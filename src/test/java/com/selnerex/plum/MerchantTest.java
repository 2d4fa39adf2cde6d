/*
 * Robolectric tests drive the merchant's screens against a local test server, signed in as a
 * seeded user. They cover the shop manager, the platform orders, off-line delivery, the category
 * manager, shop publishing and editing, and the merchant shop's goods paging. Server data arrives
 * asynchronously, so each test waits on visible state with AppTestSupport.waitFor before it
 * asserts or taps. Lists inside a ViewPager are reached through the fragment tag
 * "android:switcher:<pager id>:<position>", after the main looper is idled so the tab fragments
 * are attached and have views.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.mall.MerchantShopActivity;
import com.selnerex.plum.activity.geek.GeekShopActivity;
import com.selnerex.plum.activity.mine.order.LogisticsAndOffLineDistributionActivity;
import com.selnerex.plum.activity.mine.order.PlatformOrderActivity;
import com.selnerex.plum.activity.mine.shop.NewShopManagerActivity;
import com.selnerex.plum.activity.mine.shop.ShopOrderActivity;
import com.selnerex.plum.activity.mine.shop.claim.ShopInfoListActivity;
import com.selnerex.plum.activity.mine.shop.claim.ShopPublishActivity;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity;
import com.selnerex.plum.activity.mine.shop.optimize.SortManagerActivity;
import com.selnerex.plum.bean.PlatformOrderBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.view.MyTabWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 10: the merchant's shop manager, its platform (stock) orders (tabs, delivery, receipt) and
 * its category manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MerchantTest {

    /**
     * Each test starts on a fresh server holding the seed data, signed in as the default user;
     * tests that need the partner sign in again with his number.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        OrdersTest.login("13800000001");
    }

    @After
    public void tearDown() {
        // Stopping the server after each test keeps one test's changes, such as a new category or
        // a moved order, from reaching the next.
        AppTestSupport.stopServer();
    }

    @Test
    public void shopManagerShowsTheShopAndOpensItsOrdersAsTheSeller() {
        // setup() runs the activity through create, start and resume, so its first request to the
        // server is already sent.
        NewShopManagerActivity manager = Robolectric.buildActivity(NewShopManagerActivity.class).setup().get();
        // The shop name is the signal that the shop data has loaded; the balance and order count
        // are asserted only after it appears.
        AppTestSupport.waitFor(() -> "Alice 的小店".equals(WalletTest.text(manager, R.id.tv_shopname)));
        assertEquals("520.00", WalletTest.text(manager, R.id.tv_remainingsum));
        assertEquals("3", WalletTest.text(manager, R.id.tv_allorder));

        AppTestSupport.click(manager.findViewById(R.id.ll_order));
        // The tap starts PlatformOrderActivity, and its intent is read here rather than launched
        // so its extras can be checked.
        Intent orders = AppTestSupport.nextIntent(manager);
        assertEquals(PlatformOrderActivity.class.getName(), orders.getComponent().getClassName());
        // USER_TYPE "2" opens the orders from the seller's side; the buyer-side tests below pass
        // "1".
        assertEquals("2", orders.getStringExtra(PlatformOrderActivity.USER_TYPE));
    }

    @Test
    public void aPartnerOpensHisShopFromTheMineTab() {
        // Dave reaches GeekShopActivity through the mine tab's merchant-shop entry, and the helper
        // returns that screen already set up.
        GeekShopActivity shop = partnerOpensFromTheMineTab(R.id.mine_merchantShop, GeekShopActivity.class);
        AppTestSupport.waitFor(() -> "Dave".equals(WalletTest.text(shop, R.id.memberName)));
        assertEquals("¥300.00", WalletTest.text(shop, R.id.balance));
    }

    /** The partner Dave logs in, taps an entry of the mine tab and the screen it starts opens. */
    static <T extends Activity> T partnerOpensFromTheMineTab(int entry, Class<T> screen) {
        // 13800000004 is the partner Dave.
        OrdersTest.login("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyTabWidget) main.findViewById(R.id.tab_widget)).getChildAt(4).performClick();
        // Child 4 of the tab widget is the mine tab; waiting for the level label 初级合伙人 makes sure
        // Dave's data has loaded before the entry is tapped.
        AppTestSupport.waitFor(() -> "初级合伙人".equals(WalletTest.text(main, R.id.tv_mine_lv)));

        AppTestSupport.click(main.findViewById(entry));
        Intent intent;
        // Intents are read in the order they were started, and every one that does not name the
        // wanted screen is skipped.
        do {
            // the main screen also starts its pop-up and version pages
            intent = AppTestSupport.nextIntent(main);
        } while (!screen.getName().equals(intent.getComponent().getClassName()));
        // The screen is built from the intent that was caught, so any extras it carries reach the
        // new activity.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aBrandAgentOpensItsShopOrdersAndASoldPlatformOrderOffersHandling() {
        // Dave signs in as the brand agent, so the manager shows his shop, Dave 茶铺.
        OrdersTest.login("13800000004");
        NewShopManagerActivity manager = Robolectric.buildActivity(NewShopManagerActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "Dave 茶铺".equals(WalletTest.text(manager, R.id.tv_shopname)));
        AppTestSupport.click(manager.findViewById(R.id.rl_shop_order));
        assertEquals(ShopOrderActivity.class.getName(), AppTestSupport.nextIntent(manager).getComponent().getClassName());

        // POSITION 1 opens the order screen on tab 1, and list(…, 1) reads that same tab, the
        // orders still to be sent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformOrderActivity.class)
                .putExtra(PlatformOrderActivity.USER_TYPE, "2").putExtra(PlatformOrderActivity.POSITION, 1);
        RecyclerView toSend = list(Robolectric.buildActivity(PlatformOrderActivity.class, intent).setup().get(), 1);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(toSend) == 1);
        // In the seller's view, a sold order that is waiting to be sent shows tv_haspay as a
        // visible 处理订单 button.
        TextView handle = AppTestSupport.row(toSend, 0).findViewById(R.id.tv_haspay);
        assertEquals("处理订单", handle.getText().toString());
        assertEquals(View.VISIBLE, handle.getVisibility());
    }

    @Test
    public void theDistributionEntryOpensTheListOfTheOrdersItCounts() {
        // This runs as the default user; the label's count is filled in only after the server
        // answers, so the test waits for the 无库存分销( prefix.
        ShopOrderActivity orders = Robolectric.buildActivity(ShopOrderActivity.class).setup().get();
        AppTestSupport.waitFor(() -> WalletTest.text(orders, R.id.other_order).startsWith("无库存分销("));
        AppTestSupport.click(orders.findViewById(R.id.other_order));
        String url = AppTestSupport.nextIntent(orders).getStringExtra("url");
        // The url is also given as the assertion message, so a failure shows the url that was
        // actually opened.
        assertTrue(url, url.endsWith("order.html?state=30"));
    }

    @Test
    public void confirmingReceiptOfAPlatformOrderMovesItToDone() {
        // USER_TYPE "1" is the buyer's view; POSITION 2 opens it on the to-receive tab, and tab 3
        // holds the done orders.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformOrderActivity.class)
                .putExtra(PlatformOrderActivity.USER_TYPE, "1").putExtra(PlatformOrderActivity.POSITION, 2);
        PlatformOrderActivity orders = Robolectric.buildActivity(PlatformOrderActivity.class, intent).setup().get();
        RecyclerView toReceive = list(orders, 2);
        // Both lists are taken before the tap, so the test can watch order P20180603 leave one
        // list and join the other: to-receive goes from 1 row to 0, and done goes from 0 to 1.
        RecyclerView done = list(orders, 3);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(toReceive) == 1);
        assertEquals(0, AppTestSupport.rows(done));
        assertEquals("P20180603", ((TextView) AppTestSupport.row(toReceive, 0)
                .findViewById(R.id.tv_myself_sell_ordernum)).getText().toString());

        AppTestSupport.tap(AppTestSupport.row(toReceive, 0).findViewById(R.id.tv_haspay));
        // Tapping the row's button only opens a confirmation dialog; the request is sent when its
        // positive button is clicked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AppTestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.waitFor(() -> AppTestSupport.rows(toReceive) == 0 && AppTestSupport.rows(done) == 1);
        // The done list's adapter data is checked, not the row's text, to prove that the same
        // order number moved.
        PlatformOrderBean.DatasBean moved = (PlatformOrderBean.DatasBean) ((BaseQuickAdapter<?, ?>) done.getAdapter()).getData().get(0);
        assertEquals("P20180603", moved.getOrder_number());
    }

    @Test
    public void theMineTabsToReceiveEntryOpensThePlatformOrdersOnThatTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 4 of the tab widget is the mine tab, which holds the to-receive entry.
        AppTestSupport.click(((MyTabWidget) main.findViewById(R.id.tab_widget)).getChildAt(4));
        AppTestSupport.click(main, R.id.linear_mine_daishouhuo_new);
        Intent opened = null;
        // among the screens the main screen starts by itself (version check, pop-up)
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened = PlatformOrderActivity.class.getName().equals(next.getComponent().getClassName()) ? next : opened;
        }
        PlatformOrderActivity orders = Robolectric.buildActivity(PlatformOrderActivity.class, opened).setup().get();
        // Page 2 of the order ViewPager is the to-receive tab, the same tab that POSITION 2
        // selects in the tests above.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vp_platform_order)).getCurrentItem());
    }

    @Test
    public void offLineDeliveryTellsTheServerAndTheOrderWaitsForReceipt() {
        // ORDER_ID "2" with WHAT set to OFFLINE opens the screen in off-line delivery mode for
        // that order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsAndOffLineDistributionActivity.class)
                .putExtra(LogisticsAndOffLineDistributionActivity.ORDER_ID, "2")
                .putExtra(LogisticsAndOffLineDistributionActivity.WHAT, LogisticsAndOffLineDistributionActivity.OFFLINE);
        LogisticsAndOffLineDistributionActivity offline =
                Robolectric.buildActivity(LogisticsAndOffLineDistributionActivity.class, intent).setup().get();
        // The shop name in tv_compeny shows that the order details have loaded, and tv_coform is
        // tapped only after that.
        AppTestSupport.waitFor(() -> "Alice 的小店".equals(WalletTest.text(offline, R.id.tv_compeny)));
        AppTestSupport.click(offline.findViewById(R.id.tv_coform));
        AppTestSupport.waitFor(offline::isFinishing);
        // On success the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(offline).getResultCode());

        Intent toReceive = new Intent(RuntimeEnvironment.getApplication(), PlatformOrderActivity.class)
                .putExtra(PlatformOrderActivity.USER_TYPE, "1").putExtra(PlatformOrderActivity.POSITION, 2);
        PlatformOrderActivity orders = Robolectric.buildActivity(PlatformOrderActivity.class, toReceive).setup().get();
        // In the seed the buyer's to-receive tab holds 1 order; after the off-line delivery it
        // holds 2, the delivered order included.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(list(orders, 2)) == 2);
    }

    @Test
    public void aCategoryWithoutANameIsRefusedAndANamedOneShowsInTheManager() {
        // With type "type_list" the screen lists the categories, 2 top-level rows from the seed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortManagerActivity.class).putExtra("type", "type_list");
        org.robolectric.android.controller.ActivityController<SortManagerActivity> controller =
                Robolectric.buildActivity(SortManagerActivity.class, intent).setup();
        SortManagerActivity manager = controller.get();
        RecyclerView sorts = manager.findViewById(R.id.rcl_sort);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(sorts) == 2);

        AppTestSupport.click(manager.findViewById(R.id.rl_sortnew));
        // The create screen is the next one that the manager starts.
        NewSortActivity create = AppTestSupport.next(manager, NewSortActivity.class);
        AppTestSupport.click(create.findViewById(R.id.tv_newsort_right));
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        // With an empty name the save button only shows a toast, and the create screen stays open.
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.edit_sort_name)).setText("花茶");
        AppTestSupport.click(create.findViewById(R.id.tv_newsort_right));
        AppTestSupport.waitFor(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the manager makes onResume ask for the list again, which brings the
        // count from 2 to 3 with the new 花茶.
        controller.pause().resume();
        AppTestSupport.waitFor(() -> AppTestSupport.rows(sorts) == 3);
    }

    @Test
    public void aCategoryMovedAboveAnOpenOneIsSavedInItsNewPlace() {
        // openSorts returns the manager in "type_set" mode, where rows can be moved and the order
        // saved.
        SortManagerActivity manager = openSorts();
        RecyclerView sorts = manager.findViewById(R.id.rcl_sort);
        // Tapping 茶叶 shows its subcategory 绿茶, so the rows become 茶叶, 绿茶, 零食, and row 2 is 零食.
        AppTestSupport.click(AppTestSupport.row(sorts, 0));
        AppTestSupport.waitFor(() -> AppTestSupport.rows(sorts) == 3);
        // Moving 零食 up while 茶叶 is open puts it above the whole 茶叶 group, not just above 绿茶.
        AppTestSupport.click(AppTestSupport.row(sorts, 2).findViewById(R.id.tv_sort_up));
        AppTestSupport.click(manager, R.id.tv_save);
        AppTestSupport.waitFor(manager::isFinishing);

        // The order is checked on a freshly opened screen, so it comes from the server: 零食 first,
        // then 茶叶.
        RecyclerView saved = openSorts().findViewById(R.id.rcl_sort);
        assertEquals("零食", ((TextView) AppTestSupport.row(saved, 0).findViewById(R.id.sort_lv0_title)).getText().toString());
        assertEquals("茶叶", ((TextView) AppTestSupport.row(saved, 1).findViewById(R.id.sort_lv0_title)).getText().toString());
    }

    @Test
    public void movingTheLastCategoryDownWhileOpenSaysItIsLast() {
        SortManagerActivity manager = openSorts();
        RecyclerView sorts = manager.findViewById(R.id.rcl_sort);
        // 茶叶 is moved down first, giving 零食, 茶叶; tapping row 1 then opens 茶叶, giving 零食, 茶叶, 绿茶.
        AppTestSupport.click(AppTestSupport.row(sorts, 0).findViewById(R.id.tv_sort_down1));
        AppTestSupport.click(AppTestSupport.row(sorts, 1));
        AppTestSupport.waitFor(() -> AppTestSupport.rows(sorts) == 3);
        // 茶叶 is now the last top-level category, although its open subcategory follows it, so
        // moving it down only shows the toast.
        AppTestSupport.click(AppTestSupport.row(sorts, 1).findViewById(R.id.tv_sort_down1));
        assertEquals("已经是最后一个", ShadowToast.getTextOfLatestToast());
        assertEquals("茶叶", ((TextView) AppTestSupport.row(sorts, 1).findViewById(R.id.sort_lv0_title)).getText().toString());
    }

    @Test
    public void aCategoryTappedTwiceShowsAndThenHidesItsSubcategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortManagerActivity.class).putExtra("type", "type_list");
        SortManagerActivity manager = Robolectric.buildActivity(SortManagerActivity.class, intent).setup().get();
        RecyclerView sorts = manager.findViewById(R.id.rcl_sort);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(sorts) == 2);

        // 茶叶 holds 绿茶: the first tap shows it under the group, the second hides it again
        AppTestSupport.click(AppTestSupport.row(sorts, 0));
        // The count is asserted right after the click with no wait, because opening and closing a
        // group happens without a server call.
        assertEquals(3, AppTestSupport.rows(sorts));
        AppTestSupport.click(AppTestSupport.row(sorts, 0));
        assertEquals(2, AppTestSupport.rows(sorts));
    }

    /** The categories in set mode, once both of the loads that opening the screen starts have come. */
    private static SortManagerActivity openSorts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortManagerActivity.class).putExtra("type", "type_set");
        SortManagerActivity manager = Robolectric.buildActivity(SortManagerActivity.class, intent).setup().get();
        RecyclerView sorts = manager.findViewById(R.id.rcl_sort);
        // Waiting until at least 500 ms have passed gives the second load time to arrive, so it
        // does not redo the list after a test has started changing it.
        long end = System.currentTimeMillis() + 500; // the list is asked for in initViews and again in onResume
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end && AppTestSupport.rows(sorts) == 2);
        return manager;
    }

    @Test
    public void aShopPublishedWithALogoAndNoPicturesJoinsTheMembersReleases() {
        org.robolectric.android.controller.ActivityController<ShopInfoListActivity> controller =
                Robolectric.buildActivity(ShopInfoListActivity.class).setup();
        ShopInfoListActivity releases = controller.get();
        // Idling the main looper attaches the ViewPager's fragments, so the tab 0 fragment and its
        // list can be found.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView all = releases.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_claim + ":0")
                .getView().findViewById(R.id.rcl_shopinfo);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(all) == 2);

        AppTestSupport.click(releases.findViewById(R.id.tv_gotopublic));
        ShopPublishActivity publish = AppTestSupport.next(releases, ShopPublishActivity.class);
        // All five text fields get the same value; the test only needs them to be non-empty.
        int[] fields = {R.id.editt_publish_name, R.id.editt_publish_state, R.id.editt_publish_table, R.id.edit_publish_detailadd, R.id.edit_public_storedesc};
        for (int id : fields) {
            ((EditText) publish.findViewById(id)).setText("湖边书店");
        }
        AppTestSupport.click(publish.findViewById(R.id.tv_publish_address));
        // Tapping the address field opens a picker popup; clicking its submit button accepts the
        // address it shows.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.wheel_date_submit).performClick();
        AppTestSupport.click(publish.findViewById(R.id.public_setlogo));
        // The logo is picked through the helper GeekTest.pickImage, and the upload toast confirms
        // it before publishing.
        GeekTest.pickImage(publish);
        AppTestSupport.waitFor(() -> "Logo上传成功".equals(ShadowToast.getTextOfLatestToast()));

        AppTestSupport.click(publish.findViewById(R.id.tv_gotopublic));
        AppTestSupport.waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Resuming the list screen loads it again; the new shop is there, taking the count from 2
        // to 3.
        controller.pause().resume();
        AppTestSupport.waitFor(() -> AppTestSupport.rows(all) == 3);
    }

    @Test
    public void aShopEditedWithoutPickingItsAddressAgainIsSavedWithItsAddress() {
        // SHOPINFO_SET with storeId "1" opens the publish screen in edit mode, filled from the
        // stored shop.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPublishActivity.class)
                .putExtra("type", ShopPublishActivity.SHOPINFO_SET).putExtra("storeId", "1");
        ShopPublishActivity edit = Robolectric.buildActivity(ShopPublishActivity.class, intent).setup().get();
        // Only the name is changed; the address picker is never opened.
        AppTestSupport.waitFor(() -> "湖畔茶馆".equals(WalletTest.text(edit, R.id.editt_publish_name)));
        ((EditText) edit.findViewById(R.id.editt_publish_name)).setText("湖畔茶馆二店");
        AppTestSupport.click(edit.findViewById(R.id.tv_gotopublic));
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Opening again with the same intent reloads from the server, so the new name and the kept
        // address 浙江杭州西湖区 are what was saved.
        ShopPublishActivity again = Robolectric.buildActivity(ShopPublishActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> "湖畔茶馆二店".equals(WalletTest.text(again, R.id.editt_publish_name)));
        assertEquals("浙江杭州西湖区", WalletTest.text(again, R.id.tv_publish_address));
    }

    @Test
    public void aTappedGoodsRowOfTheMerchantShopOpensItsOwnGoods() {
        // a web page's gotoShop opens the merchant shop
        BaseWebViewActivity web = WebTest.open(UrlConfig.BASE_URL + "wap/index.html?a=1");
        // Calling gotoShop from the page starts MerchantShopActivity, which is taken as the next
        // screen.
        WebTest.call(web, "gotoShop");
        MerchantShopActivity shop = AppTestSupport.next(web, MerchantShopActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The goods list is in the fragment at tab 0 of the shop's ViewPager.
        RecyclerView goods = shop.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.id_page_vp + ":0")
                .getView().findViewById(R.id.myRecyclerView);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(goods) == 2);
        AppTestSupport.tap(AppTestSupport.row(goods, 1));
        String url = AppTestSupport.nextIntent(shop).getStringExtra("webview_url");
        // The "&" after the id keeps goods_id=20 or similar from matching goods_id=2.
        assertTrue(url, url.contains("goods_id=2&"));
    }

    @Test
    public void theMerchantShopsGoodsLoadTheirNextPageAtTheEndAndStartOverWhenPulledDown() throws java.io.IOException {
        // a copy of the seed with 12 goods in the shop's first tab (goods 1, 2 and 10 more); it asks 10 a page
        com.google.gson.JsonObject seed = AppTestSupport.seed();
        // Ten copies of the first goods get goods_id 11 through 20, giving 12 goods: 10 on page 1
        // and 2 on page 2.
        AppTestSupport.addCopies(seed, "goods", 0, "goods_id", 11, 20);
        // The server is started again with the enlarged seed, and the user signs in against it.
        AppTestSupport.startServer(seed);
        OrdersTest.login("13800000001");

        MerchantShopActivity shop = Robolectric.buildActivity(MerchantShopActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.support.v4.app.Fragment page = shop.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.id_page_vp + ":0");
        RecyclerView list = page.getView().findViewById(R.id.myRecyclerView);
        // the first page's end is on screen at once, or is scrolled to
        AppTestSupport.waitFor(() -> {
            // Each poll scrolls to the last row, so reaching the end of page 1 brings page 2; the
            // count reaches 12 only when both pages are shown.
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            return AppTestSupport.rows(list) == 12;
        });

        // pulled down, the list starts over at page 1, once
        Object first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) page).onRefresh();
        // The refresh is called directly on the fragment, which serves as the list's refresh
        // listener.
        AppTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0) != first);
        // Exactly 10 rows means the refresh loaded page 1 alone and did not also add page 2.
        assertEquals(10, AppTestSupport.rows(list));
    }

    private static RecyclerView list(PlatformOrderActivity orders, int tab) {
        // Idling the main looper first lets the pager attach its fragments, so the tag lookup
        // finds the tab and its view.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_platform_order + ":" + tab)
                .getView().findViewById(R.id.rcl_platform_order);
    }
}

/*
 * Tests the shopping flow against the seed data of the local server, with each test building its
 * screens directly and waiting on the main looper for server answers. setUp starts a fresh server
 * and signs out the user, closes the user database and ends the chat session; tearDown stops the
 * server. Logging in goes through the real log-in screen. Cart rows exist as views only after
 * row() lays the list out at a fixed size. Taps on row children are sent as touch events, because
 * the cart reads them through its touch listener rather than through view clicks.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selnerex.plum.activity.mall.GoodDetailActivity;
import com.selnerex.plum.activity.mall.GoodDetailCommentActivity;
import com.selnerex.plum.activity.mall.MallOrderActivity;
import com.selnerex.plum.activity.mall.ShoppingTrolleyActivity;
import com.selnerex.plum.activity.mine.order.MineOrderActivity;
import com.selnerex.plum.adapter.mall.ShoppingTrolleyAdapter;
import com.selnerex.plum.bean.MineOrderBean;
import com.selnerex.plum.bean.ShoppingTrolleySectionBean;
import com.hyphenate.chat.EMClient;
import com.selnerex.plum.db.UserDBManager;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 5: goods detail, cart (quantity, total, delete), placing an order and paying (the Alipay
 * stand-in answers cancelled, so the order stays unpaid), and the address the order needs.
 * Seed: Alice (13800000001) has carts 1 (earphones 399.00 x1) and 2 (cable 29.90 x2) at Bob 数码.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    @Before
    public void setUp() {
        // startServer also logs the user and chat out and resets static state; the lines below
        // then close the user database as well.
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
    public void goodsDetailAddsToCartAndTheCartGoesToTheOrderScreen() {
        // login returns only once UserInfo holds the session, so the add-to-cart request below
        // goes out as this user.
        logIn("13800000001");
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra(GoodDetailActivity.GOODS_ID, "1")).setup().get();
        TextView title = detail.findViewById(R.id.tv_goods_title);
        // The title is filled only when the goods answer has arrived, so it serves as the signal
        // that the other fields below are ready too.
        AppTestSupport.waitFor(() -> "西湖龙井 250g".equals(title.getText().toString()));
        assertEquals("168.00", text(detail, R.id.price_now)); // what cart and order charge
        assertEquals("共2条评价", text(detail, R.id.tv_comment_count));
        assertEquals("Alice 的小店", text(detail, R.id.tv_shop_name));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcl_comment_good_detail)).getAdapter().getItemCount());

        detail.findViewById(R.id.tv_cartList).performClick();
        // The toast is the only sign that the add succeeded; waitFor keeps idling until the
        // server's answer produces it.
        AppTestSupport.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        ShoppingTrolleyActivity cart = Robolectric.buildActivity(ShoppingTrolleyActivity.class).setup().get();
        ShoppingTrolleyAdapter adapter = cartAdapter(cart);
        // Five entries are two shop headers plus three goods: the added item and the two seeded
        // lines. Index 0 is a header, index 1 the first goods row.
        AppTestSupport.waitFor(() -> adapter.getData().size() == 5);
        assertEquals("Alice 的小店", adapter.getData().get(0).header);
        assertEquals("西湖龙井 250g", adapter.getData().get(1).t.getGoods_name());

        cart.findViewById(R.id.ckb_select_all).performClick();
        // 168.00 + 399.00 + 2 x 29.90
        assertEquals(" ¥ 626.80", text(cart, R.id.tv_total_fee));
        // Pay starts the order screen with the checked lines in the intent; nextIntent fails if
        // nothing was started.
        cart.findViewById(R.id.tv_to_pay).performClick();
        Intent toOrder = AppTestSupport.nextIntent(cart);
        assertEquals(MallOrderActivity.class.getName(), toOrder.getComponent().getClassName());
        assertTrue(toOrder.getBooleanExtra("isfromCart", false));
        // cart_id is a comma list of id|quantity pairs, so three checked lines give three entries,
        // and the seeded cable line at quantity 2 reads "2|2".
        List<String> lines = java.util.Arrays.asList(toOrder.getStringExtra("cart_id").split(","));
        assertEquals(3, lines.size());
        assertTrue(lines.contains("2|2"));

        MallOrderActivity order = Robolectric.buildActivity(MallOrderActivity.class, toOrder).setup().get();
        // The order total is filled from a server answer, so wait for it before the exact
        // comparison.
        AppTestSupport.waitFor(() -> text(order, R.id.tv_total_money).contains("626.80"));
        assertEquals("合计 : ¥626.80", text(order, R.id.tv_total_money));
    }

    @Test
    public void goodsCommentsShowWithTheirDatesOnTheDetailAndTheCommentsScreen() {
        // Built while signed out: the detail and comment lists load here without any log-in.
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra(GoodDetailActivity.GOODS_ID, "1")).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rcl_comment_good_detail);
        // The adapter is set only when the answer arrives, and rowAtPhoneSize needs it to count
        // header rows.
        AppTestSupport.waitFor(() -> comments.getAdapter() != null);
        // the comments sit low in the scrolling page
        View first = AppTestSupport.rowAtPhoneSize(comments, 0);
        assertEquals("茶香浓郁", ((TextView) first.findViewById(R.id.tv_comment_content)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tv_time)).getText().toString().contains("2018"));

        AppTestSupport.click(detail, R.id.tv_comment_count);
        GoodDetailCommentActivity all = AppTestSupport.next(detail, GoodDetailCommentActivity.class);
        RecyclerView list = all.findViewById(R.id.myRecyclerView);
        // rows() counts data only, so 2 means both seeded comments, with headers and footers left
        // out.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(list) == 2);
        assertEquals("包装很好", ((TextView) AppTestSupport.row(list, 1).findViewById(R.id.tv_comment_content)).getText().toString());
        assertTrue(((TextView) AppTestSupport.row(list, 1).findViewById(R.id.tv_time)).getText().toString().contains("2018"));
    }

    @Test
    public void changingACartQuantityShowsTheNewCountAndTotalAndOneIsTheLeast() {
        logIn("13800000001");
        ShoppingTrolleyActivity cart = Robolectric.buildActivity(ShoppingTrolleyActivity.class).setup().get();
        ShoppingTrolleyAdapter adapter = cartAdapter(cart);
        // Before anything is added there are three entries: one shop header, the earphones at
        // index 1 and the cable at index 2.
        AppTestSupport.waitFor(() -> adapter.getData().size() == 3);
        cart.findViewById(R.id.ckb_select_all).performClick();
        // 399.00 + 2 x 29.90 = 458.80.
        assertEquals(" ¥ 458.80", text(cart, R.id.tv_total_fee));

        // the cable (row 2, 2 pieces) goes up to 3
        tap(cart, 2, R.id.tv_increase);
        // The row's quantity changes only after the server answers, so wait on the model before
        // reading the row view.
        AppTestSupport.waitFor(() -> "3".equals(adapter.getData().get(2).t.getGoods_num()));
        assertEquals("3", rowText(cart, 2, R.id.tv_goods_count));
        // 458.80 + 29.90 = 488.70 once the third cable is counted.
        assertEquals(" ¥ 488.70", text(cart, R.id.tv_total_fee));

        // the earphones (row 1) are at 1 and can't go lower; nothing is sent
        tap(cart, 1, R.id.tv_decrease);
        // Read straight after the tap with no looper run: the refusal appears at once, and the
        // quantity stays at 1.
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", adapter.getData().get(1).t.getGoods_num());

        // the server kept the new quantity: a new cart screen reads it
        ShoppingTrolleyActivity again = Robolectric.buildActivity(ShoppingTrolleyActivity.class).setup().get();
        // A new screen reloads the cart from the server, so it shows the quantity the server
        // stored, not the first screen's view of it.
        AppTestSupport.waitFor(() -> cartAdapter(again).getData().size() == 3);
        assertEquals("3", cartAdapter(again).getData().get(2).t.getGoods_num());
    }

    @Test
    public void deletingFromTheCartShowsOnTheNextReadAndNothingCheckedIsRefused() {
        logIn("13800000001");
        ShoppingTrolleyActivity cart = Robolectric.buildActivity(ShoppingTrolleyActivity.class).setup().get();
        ShoppingTrolleyAdapter adapter = cartAdapter(cart);
        AppTestSupport.waitFor(() -> adapter.getData().size() == 3);

        // Clears every start already recorded for the cart, so the null check below sees only what
        // the pay click started.
        forgetStartedScreens(cart);
        cart.findViewById(R.id.tv_to_pay).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // also lets the next click through ButterKnife's debounce
        assertNull(shadowOf(cart).getNextStartedActivity());

        // Edit mode is what makes the delete button visible, and the assertion checks that.
        cart.findViewById(R.id.tv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_delete).getVisibility());
        cart.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete with nothing checked is refused with a toast and sends nothing.
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());

        // check the earphones and delete them
        row(cart, 1).findViewById(R.id.ckb_item).performClick();
        // Once the answer arrives there are two entries, the header and the cable, so the cable
        // has moved to index 1.
        cart.findViewById(R.id.tv_delete).performClick();
        AppTestSupport.waitFor(() -> adapter.getData().size() == 2);
        assertEquals("快充数据线", adapter.getData().get(1).t.getGoods_name());

        // A new screen re-reads the cart, showing that the delete reached the server.
        ShoppingTrolleyActivity again = Robolectric.buildActivity(ShoppingTrolleyActivity.class).setup().get();
        AppTestSupport.waitFor(() -> cartAdapter(again).getData().size() == 2);
        assertEquals("快充数据线", cartAdapter(again).getData().get(1).t.getGoods_name());
    }

    @Test
    public void placingAnOrderFromTheCartLeavesItUnpaidWhenThePaymentIsNotMade() {
        logIn("13800000001");
        // Imitates the cart's intent: both seeded lines with their quantities, flagged as coming
        // from the cart.
        MallOrderActivity order = Robolectric.buildActivity(MallOrderActivity.class, new Intent()
                .putExtra(MallOrderActivity.CART_ID, "1|1,2|2").putExtra(MallOrderActivity.IS_FROM_CART, true)).setup().get();
        AppTestSupport.waitFor(() -> text(order, R.id.tv_total_money).contains("458.80"));
        RecyclerView rows = order.findViewById(R.id.rcl_goods);
        // The receiving address sits in the list's first child, so wait until some row is laid
        // out.
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        assertEquals("收货人: Alice", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address_name)).getText().toString());

        order.findViewById(R.id.tv_settlement).performClick();
        // The settlement click shows the payment dialog, which is the latest dialog.
        android.app.Dialog payWay = ShadowDialog.getLatestDialog();
        assertEquals("¥458.80", ((TextView) payWay.findViewById(R.id.tv_total_money_dialog)).getText().toString());
        // The balance label is filled by a later server answer, so wait for it.
        AppTestSupport.waitFor(() -> ((TextView) payWay.findViewById(R.id.tv_balance_pay)).getText().toString()
                .equals("余额支付(¥520.00)"));
        payWay.findViewById(R.id.ckb_aliPay_pay).performClick();
        payWay.findViewById(R.id.btn_pay).performClick();

        // the Alipay stand-in answers cancelled: the order list opens on 待付款, where the order waits
        AppTestSupport.waitFor(() -> order.isFinishing());
        MineOrderActivity orders = AppTestSupport.next(order, MineOrderActivity.class);
        // Index 1 is the order list's second page.
        assertEquals(1, ((android.support.v4.view.ViewPager) orders.findViewById(R.id.pager_order)).getCurrentItem());
        // Asks the server directly and blocks for the first answer, bypassing the UI: filter
        // "state_new", page 1, 10 per page.
        MineOrderBean unpaid = Api.apiService.getOrderData(UserInfo.getToken(), "state_new", "1", "10").toBlocking().first();
        List<MineOrderBean.DatasBean.OrderGroupListBean> groups = unpaid.getDatas().getOrder_group_list();
        // the seed has one unpaid order already; the new one comes first
        assertEquals(2, groups.size());
        MineOrderBean.DatasBean.OrderGroupListBean.OrderListBean placed = groups.get(0).getOrder_list().get(0);
        assertEquals("458.80", placed.getOrder_amount());
        // The state fields read back are the code "10" and the description text shown in the app.
        assertEquals("10", placed.getOrder_state());
        assertEquals("待付款", placed.getState_desc());

        // the cart lines were bought, so the cart is empty now
        java.util.Map<String, String> key = new java.util.HashMap<>();
        key.put("key", UserInfo.getToken());
        // Asked of the server as well: a cart list that is now empty shows that the bought lines
        // were taken out.
        assertTrue(Api.apiService.getShoppingTrolleyListWithMap(key).toBlocking().first().getDatas().getCart_list().isEmpty());
    }

    @Test
    public void anOrderWithoutAReceivingAddressAsksForOneAndIsNotPlaced() {
        // The test relies on this account having no receiving address.
        logIn("13800000003");
        MallOrderActivity order = Robolectric.buildActivity(MallOrderActivity.class, new Intent()
                .putExtra(MallOrderActivity.CART_ID, "2|1").putExtra(MallOrderActivity.IS_FROM_CART, false)).setup().get();
        AppTestSupport.waitFor(() -> text(order, R.id.tv_total_money).contains("89.00"));

        order.findViewById(R.id.tv_settlement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pays with the dialog left as it opened; with no address the order is refused.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请重新选择地址", ShadowToast.getTextOfLatestToast());
        // The screen stays open, and the server lists no orders for this user under an empty state
        // filter.
        assertFalse(order.isFinishing());
        MineOrderBean orders = Api.apiService.getOrderData(UserInfo.getToken(), "", "1", "10").toBlocking().first();
        assertTrue(orders.getDatas().getOrder_group_list().isEmpty());
    }

    /** Logs in through the log-in screen as the user does (seed password plum123). */
    private static void logIn(String phone) {
        AppTestSupport.login(phone, "plum123");
    }

    /** Drops the screens started so far (log-in starts the main screen). */
    private static void forgetStartedScreens(android.app.Activity activity) {
        // Idling first lets starts posted to the looper be recorded before they are dropped.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call in the condition removes one recorded start, so the body is empty and the loop
        // ends when none remain.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // started before the step under test
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ShoppingTrolleyAdapter cartAdapter(ShoppingTrolleyActivity cart) {
        return (ShoppingTrolleyAdapter) ((RecyclerView) cart.findViewById(R.id.rcl_shopping_trolley)).getAdapter();
    }

    private static View row(ShoppingTrolleyActivity cart, int position) {
        RecyclerView list = cart.findViewById(R.id.rcl_shopping_trolley);
        shadowOf(Looper.getMainLooper()).idle();
        // lay the list out as a frame would, so its rows exist as views
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without this layout pass findViewHolderForAdapterPosition returns null and itemView
        // would throw; exact 1080 x 1920 specs make room for every row.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(ShoppingTrolleyActivity cart, int position, int id) {
        return ((TextView) row(cart, position).findViewById(id)).getText().toString();
    }

    /** A finger tap on a child view of a cart row, as the cart's touch listener reads it. */
    private static void tap(ShoppingTrolleyActivity cart, int position, int childId) {
        RecyclerView list = cart.findViewById(R.id.rcl_shopping_trolley);
        View child = row(cart, position).findViewById(childId);
        android.graphics.Rect bounds = new android.graphics.Rect();
        // The drawing rect is in the child's own coordinates; the next line shifts it into the
        // list's coordinates, which the touch event needs.
        child.getDrawingRect(bounds);
        list.offsetDescendantRectToMyCoords(child, bounds);
        float x = bounds.exactCenterX();
        float y = bounds.exactCenterY();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up follows the down 10 ms later at the same point, so it reads as a tap rather than
        // a move or a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        // The events are returned to MotionEvent's pool once both dispatches are done.
        down.recycle();
        up.recycle();
    }
}

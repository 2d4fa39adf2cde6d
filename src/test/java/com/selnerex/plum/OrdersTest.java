/*
 * Drives the order screens of a logged-in user against a test server that each test starts and
 * stops. Each test opens the orders screen on a chosen state, finds the order list of a tab by the
 * pager's fragment tag, and waits for rows to load before acting. Taps that start another screen
 * are only recorded, so the test reads the recorded intent, checks its extras and builds that
 * screen itself. Results are checked through list row counts, toasts, whether a screen is
 * finishing, and lists fetched again from the server.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.activity.login.LoginActivity;
import com.selnerex.plum.activity.mine.collect.MineEvaluateActivity;
import com.selnerex.plum.activity.mine.order.CheckLogistActivity;
import com.selnerex.plum.activity.mine.order.MineCommentActivity;
import com.selnerex.plum.activity.mine.order.MineOrderActivity;
import com.selnerex.plum.activity.mine.order.SuggestionActivity;
import com.selnerex.plum.bean.EvaluateListBean;
import com.selnerex.plum.common.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 6: my orders by state, logistics, confirm receipt, evaluation and suggestion. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class OrdersTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // Every test here runs as the user with phone 13800000001, so the orders seen are those
        // the server holds for that account.
        login("13800000001");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void shippedOrderShowsUnderToReceiveAndItsLogisticsOpenWithTheTrace() {
        MineOrderActivity orders = openOrders(Constant.ORDER_DAISHOUHUO);
        RecyclerView toReceive = orderList(orders, 3);
        // The list fills after the server answers, so the test waits for exactly one row before
        // reading its total.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(toReceive) == 1);
        assertEquals("¥257.00", text(AppTestSupport.row(toReceive, 0), R.id.tv_order_heji));

        AppTestSupport.tap(AppTestSupport.row(toReceive, 0).findViewById(R.id.tv_daishouhuo_wuliu));
        // The tap only records the start of the logistics screen, so the test takes that intent
        // and builds the screen from it, which also checks that the shipping code travels in the
        // extras.
        Intent intent = AppTestSupport.nextIntent(orders);
        assertEquals("SF1000000002", intent.getStringExtra("shipping_code"));
        CheckLogistActivity logistics = Robolectric.buildActivity(CheckLogistActivity.class, intent).setup().get();
        TextView company = logistics.findViewById(R.id.tv_logist_company);
        // The company name is set once the trace comes back from the server, so it is waited for
        // before the state and the two trace rows are read.
        AppTestSupport.waitFor(() -> "顺丰速运".equals(company.getText().toString()));
        assertEquals("在途中", ((TextView) logistics.findViewById(R.id.tv_logist_state)).getText().toString());
        assertEquals(2, AppTestSupport.rows(logistics.findViewById(R.id.rcl_logist)));
    }

    @Test
    public void confirmingReceiptMovesTheOrderFromToReceiveToToEvaluate() {
        MineOrderActivity orders = openOrders(Constant.ORDER_DAISHOUHUO);
        RecyclerView toReceive = orderList(orders, 3);
        RecyclerView toEvaluate = orderList(orders, 4);
        // Both tabs must have loaded before the tap, so that the later counts (0 and 2) can only
        // come from the confirmation.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(toReceive) == 1 && AppTestSupport.rows(toEvaluate) == 1);

        AppTestSupport.tap(AppTestSupport.row(toReceive, 0).findViewById(R.id.tv_daishouhuo_right));
        // To-evaluate grows from 1 to 2 and to-receive drops to 0, which shows that both tabs are
        // refreshed after the confirmation.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(toReceive) == 0 && AppTestSupport.rows(toEvaluate) == 2);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluationWithoutTextIsRefusedAndAWrittenOneShowsInMyEvaluations() {
        MineOrderActivity orders = openOrders(Constant.ORDER_DAIPINGJIA);
        RecyclerView toEvaluate = orderList(orders, 4);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(toEvaluate) == 1);
        AppTestSupport.tap(AppTestSupport.row(toEvaluate, 0).findViewById(R.id.tv_daipingjia_to));
        Intent intent = AppTestSupport.nextIntent(orders);
        // Order "3" is the single order under the to-evaluate tab on the test server.
        assertEquals("3", intent.getStringExtra("orderid"));
        MineCommentActivity comment = Robolectric.buildActivity(MineCommentActivity.class, intent).setup().get();
        RecyclerView goods = comment.findViewById(R.id.rcl_comment);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(goods) == 1);
        View publish = comment.findViewById(R.id.tv_title_right);

        // Publishing with the comment box still empty must be refused with a toast and must leave
        // the screen open.
        AppTestSupport.click(publish);
        AppTestSupport.waitFor(() -> "请输入评价内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(comment.isFinishing());

        EditText text = AppTestSupport.row(goods, 0).findViewById(R.id.et_comment);
        text.setText("坚果很新鲜");
        AppTestSupport.click(publish);
        // The screen finishing is the sign that the comment was accepted.
        AppTestSupport.waitFor(comment::isFinishing);

        // A fresh evaluations screen loads from the server, so finding the text there shows that
        // it was stored and not only kept in the screen.
        MineEvaluateActivity mine = Robolectric.buildActivity(MineEvaluateActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rcl_evaluate);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(list) == 1);
        // The adapter's bound data is read, not the row views, to compare the stored comment text
        // exactly.
        EvaluateListBean.DatasBean eva = (EvaluateListBean.DatasBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        assertEquals("坚果很新鲜", eva.getGeval_content());
    }

    @Test
    public void emptySuggestionIsRefusedAndAWrittenOneIsSent() {
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        EditText text = suggestion.findViewById(R.id.edittext);
        // Spaces alone count as empty and must get the refusal toast.
        text.setText("   ");
        AppTestSupport.click(suggestion.findViewById(R.id.btn_sure_suggest));
        // The refusal needs no server reply, so running the main looper's queued work is enough
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());
        assertFalse(suggestion.isFinishing());

        text.setText("希望增加夜间模式");
        AppTestSupport.click(suggestion.findViewById(R.id.btn_sure_suggest));
        // Sending needs the server, so the test waits for the screen to finish before it checks
        // the success toast.
        AppTestSupport.waitFor(suggestion::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    // --- helpers

    /** Logs in through the log-in screen; its start of the main screen is taken off the queue. */
    static void login(String phone) {
        LoginActivity login = AppTestSupport.login(phone, "plum123");
        AppTestSupport.waitFor(login::isFinishing);
        AppTestSupport.nextIntent(login);
    }

    /**
     * The "type" extra chooses which order state the screen opens on.
     */
    private static MineOrderActivity openOrders(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MineOrderActivity.class, intent).setup().get();
    }

    /** The order list of the tab at the given index (FragmentPagerAdapter tags its pages). */
    private static RecyclerView orderList(MineOrderActivity orders, int tab) {
        // Queued main-thread work is run first so that the pager has attached its pages before
        // they are looked up; the lookup uses the "android:switcher:<pager id>:<position>" tags
        // that FragmentPagerAdapter gives its pages.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_order + ":" + tab);
        return page.getView().findViewById(R.id.rcl_order);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Robolectric tests drive the balance, shop wallet, coupon, red packet and coin screens against a
 * local test server that each test starts anew, logged in as a seeded user. Each test builds an
 * activity, taps its views, waits for the asynchronous replies to change the shown text or start a
 * screen, and takes that screen with AppTestSupport.next before going on. A withdrawal is proved
 * by building a new balance screen and reading its balance and frozen figures. Checks done on the
 * form itself are asserted at once, while checks that need a server reply are waited for.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selnerex.plum.activity.mine.account.MineBalanceActivity;
import com.selnerex.plum.activity.mine.account.MineCouponActivity;
import com.selnerex.plum.activity.mine.account.MineHongBaoActivity;
import com.selnerex.plum.activity.mine.account.MineJxCoinActivity;
import com.selnerex.plum.activity.mine.account.RedPacketARActivity;
import com.selnerex.plum.activity.mine.account.balance.BindPhoneActivity;
import com.selnerex.plum.activity.mine.account.balance.GetSafeCodeActivity;
import com.selnerex.plum.activity.mine.account.balance.MineBalanceResultActivity;
import com.selnerex.plum.activity.mine.account.balance.MineWriteInfoActivity;
import com.selnerex.plum.activity.mine.shop.wallet.BindAliPayActivity;
import com.selnerex.plum.activity.mine.shop.wallet.InputAlipayPwdActivity;
import com.selnerex.plum.activity.mine.shop.wallet.SetAlipayPwdActivity;
import com.selnerex.plum.activity.mine.shop.wallet.ShopWalletActivity;
import com.selnerex.plum.activity.mine.shop.wallet.WithDrawActivity;
import com.selnerex.plum.activity.mine.shop.wallet.WithdrawalResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.PlumServer;

/**
 * Job 8: balance and its withdrawal with the pay password and the phone binding it asks for; the
 * shop wallet's withdrawal, Alipay binding and withdrawal password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class WalletTest {

    /**
     * Every test gets a fresh server and the same login, so each one starts from a balance of
     * 520.00. The double-tap test relies on this: after one withdrawal it expects 420.00, not the
     * 320.00 that state left by an earlier test would give.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        OrdersTest.login("13800000001");
    }

    /**
     * Paired with the startServer call in setUp, so that no server outlives its test.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void balanceShowsAndAWithdrawalWithThePayPasswordMovesMoneyToFrozen() {
        // setup() runs the whole lifecycle, so the balance request is already sent, but its reply
        // comes later and is waited for on the next line.
        MineBalanceActivity balance = Robolectric.buildActivity(MineBalanceActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "520.00".equals(text(balance, R.id.tv_yue)));
        assertEquals("0.00", text(balance, R.id.tv_dongjie));

        // Tapping withdraw starts the form screen; next() gets that started screen as the given
        // class.
        AppTestSupport.click(balance.findViewById(R.id.rl_tixian));
        MineWriteInfoActivity form = AppTestSupport.next(balance, MineWriteInfoActivity.class);
        fill(form, "100", "654321");
        AppTestSupport.click(form.findViewById(R.id.btn_writeinfo_tixian));
        // The form closes only after the server accepts the withdrawal, so waiting for isFinishing
        // waits for that reply.
        AppTestSupport.waitFor(form::isFinishing);
        assertEquals(MineBalanceResultActivity.class.getName(),
                AppTestSupport.nextIntent(form).getComponent().getClassName());

        // A new screen is built because the first one does not reload by itself; 520.00 minus 100
        // leaves 420.00, and the 100 is shown as frozen.
        MineBalanceActivity again = Robolectric.buildActivity(MineBalanceActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "420.00".equals(text(again, R.id.tv_yue)));
        assertEquals("100.00", text(again, R.id.tv_dongjie));
    }

    @Test
    public void aSecondTapOnWithdrawWhileTheFirstIsSentWithdrawsOnlyOnce() {
        MineWriteInfoActivity form = Robolectric.buildActivity(MineWriteInfoActivity.class).setup().get();
        fill(form, "100", "654321");
        View withdraw = form.findViewById(R.id.btn_writeinfo_tixian);
        AppTestSupport.click(withdraw);
        // a finger's tap reaches the button only while it is enabled
        if (withdraw.isEnabled()) {
            AppTestSupport.click(withdraw);
        }
        AppTestSupport.waitFor(form::isFinishing);

        MineBalanceActivity balance = Robolectric.buildActivity(MineBalanceActivity.class).setup().get();
        // The frozen figure is waited for first, since it arrives with the reply; the balance is
        // then read once.
        AppTestSupport.waitFor(() -> "100.00".equals(text(balance, R.id.tv_dongjie)));
        assertEquals("420.00", text(balance, R.id.tv_yue));
    }

    @Test
    public void withdrawingWithoutABoundPhoneAsksToBindOneAndThenOpensTheForm() {
        // Logs in again over setUp's login, as a user whose balance shows 50.00 and who has no
        // bound phone.
        OrdersTest.login("frank");
        MineBalanceActivity balance = Robolectric.buildActivity(MineBalanceActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "50.00".equals(text(balance, R.id.tv_yue)));
        long end = System.currentTimeMillis() + 500; // the binding state is asked along with the balance
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
        AppTestSupport.click(balance.findViewById(R.id.rl_tixian));
        BindPhoneActivity ask = AppTestSupport.next(balance, BindPhoneActivity.class);
        AppTestSupport.click(ask.findViewById(R.id.tv_bindphone_go));

        GetSafeCodeActivity bind = AppTestSupport.next(ask, GetSafeCodeActivity.class);
        set(bind, R.id.editt_getcode_phone, "13800000004");
        AppTestSupport.click(bind.findViewById(R.id.btn_getcode));
        // The code is read from the test server rather than from any message, once the server
        // holds one for this number.
        AppTestSupport.waitFor(() -> PlumServer.lastCode("13800000004") != null);
        set(bind, R.id.editt_getcode_code, PlumServer.lastCode("13800000004"));
        AppTestSupport.click(bind.findViewById(R.id.btn_getcode_next));
        AppTestSupport.waitFor(bind::isFinishing);
        // After binding, the finished binding screen has started the withdrawal form, which the
        // test takes.
        AppTestSupport.next(bind, MineWriteInfoActivity.class);
    }

    @Test
    public void withdrawalWithAWrongPayPasswordOrAMissingFieldOrOverTheBalanceIsRefused() {
        // The form is built on its own, without opening it from the balance screen.
        MineWriteInfoActivity form = Robolectric.buildActivity(MineWriteInfoActivity.class).setup().get();
        fill(form, "100", "");
        AppTestSupport.click(form.findViewById(R.id.btn_writeinfo_tixian));
        // Asserted at once, with no wait: the empty password is caught on the form before any
        // request is sent.
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());

        fill(form, "100", "000000");
        AppTestSupport.click(form.findViewById(R.id.btn_writeinfo_tixian));
        // A wrong pay password is refused by the server, so its toast is waited for.
        AppTestSupport.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        fill(form, "600", "654321");
        AppTestSupport.click(form.findViewById(R.id.btn_writeinfo_tixian));
        // 600 is more than the 520.00 balance; the server refuses it.
        AppTestSupport.waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        // After all three refusals the form is still open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void shopWalletWithdrawalAsksThePasswordRefusesMoreThanTheBalanceAndLowersIt() {
        ShopWalletActivity wallet = Robolectric.buildActivity(ShopWalletActivity.class).setup().get();
        // The shop wallet shows the same 520.00 as the balance, with a "¥" prefix.
        AppTestSupport.waitFor(() -> "¥520.00".equals(text(wallet, R.id.tv_could_mention)));

        AppTestSupport.click(wallet.findViewById(R.id.tv_sw_getcash));
        // The tap starts its next screen only after a reply, since the screen depends on whether
        // an Alipay account is bound (see the next test), so the test waits for a started
        // activity.
        AppTestSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(wallet).peekNextStartedActivity() != null);
        InputAlipayPwdActivity pwd = AppTestSupport.next(wallet, InputAlipayPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("123456");
        AppTestSupport.click(pwd.findViewById(R.id.tv_shopcommit));
        AppTestSupport.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong withdrawal password keeps the prompt open; 888888 is the one the server accepts
        // for this user.
        assertFalse(pwd.isFinishing());
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("888888");
        AppTestSupport.click(pwd.findViewById(R.id.tv_shopcommit));
        AppTestSupport.waitFor(pwd::isFinishing);

        WithDrawActivity withdraw = AppTestSupport.next(pwd, WithDrawActivity.class);
        // The bound Alipay account is shown masked; the test waits for it so that it knows the
        // screen's data has loaded.
        AppTestSupport.waitFor(() -> text(withdraw, R.id.tv_account).startsWith("ali****"));
        ((EditText) withdraw.findViewById(R.id.et_num)).setText("600");
        AppTestSupport.click(withdraw.findViewById(R.id.btn_next));
        // Asserted at once: WithDrawActivity compares 600 with the 520.00 balance itself, before
        // sending anything.
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_num)).setText("100");
        AppTestSupport.click(withdraw.findViewById(R.id.btn_next));
        AppTestSupport.waitFor(withdraw::isFinishing);

        WithdrawalResultActivity result = AppTestSupport.next(withdraw, WithdrawalResultActivity.class);
        // The result screen shows the amount entered, 100, with "元" added.
        assertEquals("100元", text(result, R.id.tv_count));
        AppTestSupport.click(result.findViewById(R.id.btn_next));
        AppTestSupport.waitFor(result::isFinishing);
        // The success toast appears when the result screen's button closes it.
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());

        ShopWalletActivity again = Robolectric.buildActivity(ShopWalletActivity.class).setup().get();
        // 520.00 minus 100 leaves ¥420.00 on a newly built wallet.
        AppTestSupport.waitFor(() -> "¥420.00".equals(text(again, R.id.tv_could_mention)));
    }

    @Test
    public void withdrawingWithoutAlipayAsksToBindOneAndSetAPasswordWhichTheNextWithdrawalAsksFor() {
        // This user has no Alipay account bound, so the withdrawal tap leads to binding instead of
        // the password prompt.
        OrdersTest.login("13800000002");
        ShopWalletActivity wallet = Robolectric.buildActivity(ShopWalletActivity.class).setup().get();
        AppTestSupport.click(wallet.findViewById(R.id.tv_sw_getcash));
        AppTestSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(wallet).peekNextStartedActivity() != null);
        BindAliPayActivity bind = AppTestSupport.next(wallet, BindAliPayActivity.class);
        set(bind, R.id.et_name, "Bob");
        set(bind, R.id.et_account, "bob");
        AppTestSupport.click(bind.findViewById(R.id.tv_shopcommit));
        assertEquals("请输入正确的支付宝账号", ShadowToast.getTextOfLatestToast());
        set(bind, R.id.et_name, "Bob");
        set(bind, R.id.et_account, "bob@example.com");
        AppTestSupport.click(bind.findViewById(R.id.tv_shopcommit));
        AppTestSupport.waitFor(bind::isFinishing);

        SetAlipayPwdActivity pwd = AppTestSupport.next(bind, SetAlipayPwdActivity.class);
        set(pwd, R.id.et_pwd, "135790");
        set(pwd, R.id.et_pwd2, "135791");
        AppTestSupport.click(pwd.findViewById(R.id.tv_shopcommit));
        // Asserted at once: the two entries differ only in their last digit and are compared
        // before any request.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        set(pwd, R.id.et_pwd2, "135790");
        AppTestSupport.click(pwd.findViewById(R.id.tv_shopcommit));
        AppTestSupport.waitFor(pwd::isFinishing);
        // After the password is set, the flow goes straight to the withdrawal screen without
        // asking for the password again.
        assertEquals(WithDrawActivity.class.getName(), AppTestSupport.nextIntent(pwd).getComponent().getClassName());

        // The same wallet instance is tapped again; with the account now bound, the tap leads to
        // the password prompt, and the new password 135790 passes.
        AppTestSupport.click(wallet.findViewById(R.id.tv_sw_getcash));
        AppTestSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(wallet).peekNextStartedActivity() != null);
        InputAlipayPwdActivity ask = AppTestSupport.next(wallet, InputAlipayPwdActivity.class);
        set(ask, R.id.et_pwd, "135790");
        AppTestSupport.click(ask.findViewById(R.id.tv_shopcommit));
        AppTestSupport.waitFor(ask::isFinishing);
    }

    @Test
    public void usableCouponsAndRedPacketsOfferTheirUseButtonAndExpiredOnesDoNot() {
        MineCouponActivity coupons = Robolectric.buildActivity(MineCouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rlv_coupon);
        // The coupon list holds two rows, and the first one shows its use button.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(list) == 2);
        assertEquals(View.VISIBLE, AppTestSupport.row(list, 0).findViewById(R.id.tv_use).getVisibility());

        MineHongBaoActivity packets = Robolectric.buildActivity(MineHongBaoActivity.class).setup().get();
        // Tab 0 of the pager holds the usable red packets; its fragment is found by tag.
        RecyclerView usable = redPackets(packets, 0);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(usable) == 2);
        assertEquals(View.VISIBLE, AppTestSupport.row(usable, 1).findViewById(R.id.tv_redpk_use).getVisibility());
        // The view tapped here is named tabel4, yet the test reads pager position 2 for the
        // expired list.
        AppTestSupport.click(packets.findViewById(R.id.tv_hongbao_tabel4));
        RecyclerView expired = redPackets(packets, 2);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(expired) == 1);
        // On an expired packet the use button is GONE, not just hidden, so it takes no space.
        assertEquals(View.GONE, AppTestSupport.row(expired, 0).findViewById(R.id.tv_redpk_use).getVisibility());
    }

    @Test
    public void coinsListEveryEntryAndTheSpendingTabOnlyTheSpent() {
        MineJxCoinActivity coins = Robolectric.buildActivity(MineJxCoinActivity.class).setup().get();
        RecyclerView list = coins.findViewById(R.id.recycler_coin_list);
        AppTestSupport.waitFor(() -> AppTestSupport.rows(list) == 2);
        // The total of 1200 is shown while the list holds two entries.
        assertEquals("1200", text(coins, R.id.tv_coin_num));

        AppTestSupport.click(coins.findViewById(R.id.tv_coin_zhichu));
        // The spending tab filters the same RecyclerView down to the one spent entry, shown as
        // -50.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(list) == 1);
        assertEquals("-50", ((TextView) AppTestSupport.row(list, 0).findViewById(R.id.tv_coin_number)).getText().toString());
    }

    @Test
    public void aScannedCodeTooShortForARedPacketIsCalledInvalid() {
        RedPacketARActivity ar = Robolectric.buildActivity(RedPacketARActivity.class).setup().get();
        AppTestSupport.click(ar.findViewById(R.id.rl_redpack_scan));
        // The tap starts the scanner; its intent is needed so the result can be delivered as the
        // answer to it.
        Intent scan = AppTestSupport.nextIntent(ar);
        // the scanner hands back any QR text it reads: here a code cut short after "qrv="
        Intent read = new Intent().putExtra("result_type", 1).putExtra("result_string", "https://plum.example/r?qrv=AR0001");
        // receiveResult calls the activity's onActivityResult as if the scanner had returned this
        // intent.
        org.robolectric.Shadows.shadowOf(ar).receiveResult(scan, Activity.RESULT_OK, read);
        assertEquals("无效的红包二维码", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Finds the RecyclerView of one red packet tab.
     */
    private static RecyclerView redPackets(MineHongBaoActivity packets, int tab) {
        // Running the pending main-thread work first makes the pager add the fragment before it is
        // looked up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", so tab
        // is the pager position; the result is null if that page is not created.
        return packets.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_hongbao + ":" + tab)
                .getView().findViewById(R.id.rlv_hongbao);
    }

    /**
     * Fills every field of the withdrawal form with fixed bank details; only the amount and the
     * pay password vary, and an empty password serves as the missing field.
     */
    private static void fill(MineWriteInfoActivity form, String amount, String password) {
        set(form, R.id.edtTxt_writeinfo_jine, amount);
        set(form, R.id.edtTxt_writeinfo_bank, "招商银行");
        set(form, R.id.edtTxt_writeinfo_zhihang, "杭州分行");
        set(form, R.id.edtTxt_writeinfo_zhanghao, "6225880000000001");
        set(form, R.id.edtTxt_writeinfo_name, "Alice");
        set(form, R.id.edtTxt_writeinfo_password, password);
    }

    private static void set(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Package-visible helper that reads a view's text; a view that is not a TextView throws
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

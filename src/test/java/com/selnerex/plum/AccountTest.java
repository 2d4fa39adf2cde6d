/*
 * Robolectric tests that drive the account screens through their views against the test server:
 * they type into fields, click, then check toasts, the UserInfo user, and which activity was
 * started or finished. Every test starts the server and clears the logged-in user first and stops
 * the server afterwards, so one test's log-in does not carry into the next. Checks the screen
 * makes itself are asserted right after the click through the latest toast, while server outcomes
 * are awaited with AppTestSupport.waitFor. SMS codes are read back with PlumServer.lastCode for
 * the phone they were sent to.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.login.FindPAsswordActivity;
import com.selnerex.plum.activity.login.LoginActivity;
import com.selnerex.plum.activity.login.LoginBindPhoneActivity;
import com.selnerex.plum.activity.login.RegistActivity;
import com.selnerex.plum.activity.login.SetNewPwdActivity;
import com.selnerex.plum.activity.mine.setting.MineSettingActivity;
import com.selnerex.plum.activity.mine.setting.safety.UserAndSafeActivity;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.PlumServer;

/** Job 2: log in, third-party log-in, register with an SMS code, find password, change phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Application context that UserInfo reads and clears.
     */
    private Context app;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // the current user is kept in a static; start each test logged out
        UserInfo.logout(app);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Sets the text straight on the field, without key events; the enabled checks below read the
     * button right after it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * showedToast matches any toast shown so far, not only the latest, so a later toast does not
     * hide the awaited one.
     */
    private static void waitForToast(String text) {
        AppTestSupport.waitFor(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void passwordLoginKeepsTheUserAndOpensMain() {
        // Seeded account on the test server; its nickname is checked below.
        LoginActivity login = AppTestSupport.login("13800000001", "plum123");

        assertEquals(MainActivity.class.getName(),
                AppTestSupport.nextIntent(login).getComponent().getClassName());
        // The login screen closes itself once it has started the main screen.
        assertTrue(login.isFinishing());
        UserInfo user = UserInfo.instance(app);
        assertEquals("13800000001", user.getMobile());
        assertEquals("Alice", user.getMember_nickname());
        // the next start of the login screen offers the account just used
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_login_alerdy).getVisibility());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_phone, "13800000001");
        type(login, R.id.etPassword, "wrong");
        AppTestSupport.click(login, R.id.tvLogin);

        // The expected text comes from the server's reply; no screen is started and the user stays
        // logged out.
        waitForToast("用户名或密码错误");
        assertFalse(UserInfo.instance(app).isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneOrPasswordIsCheckedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_phone, "13800000001");
        // The button is disabled while the password is empty, yet the test still expects clicking
        // it to give the empty-field toast.
        assertFalse(login.findViewById(R.id.tvLogin).isEnabled());
        AppTestSupport.click(login, R.id.tvLogin);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // The reverse case: phone cleared, password filled.
        type(login, R.id.edt_login_phone, "");
        type(login, R.id.etPassword, "plum123");
        assertFalse(login.findViewById(R.id.tvLogin).isEnabled());
        AppTestSupport.click(login, R.id.tvLogin);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatLoginWithoutTheWeChatClientSaysSo() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(login, R.id.rl_wechat_login);

        // Awaited rather than read at once; the user must stay logged out.
        waitForToast("未检测到微信程序");
        assertFalse(UserInfo.instance(app).isLogin());
    }

    /**
     * Fills every register field except the code: it asks for a code, waits until the server holds
     * one for this phone, sets the password and ticks the agreement box; each test passes its own
     * phone number.
     */
    private RegistActivity registerScreenWithCode(String phone) {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.et_regist_phone, phone);
        AppTestSupport.click(regist, R.id.tv_regist_getcode);
        AppTestSupport.waitFor(() -> PlumServer.lastCode(phone) != null);
        type(regist, R.id.et_regist_password, "secret9");
        ((CheckBox) regist.findViewById(R.id.cb_regist)).setChecked(true);
        return regist;
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() {
        RegistActivity regist = registerScreenWithCode("13900000011");
        type(regist, R.id.et_regist_code, PlumServer.lastCode("13900000011"));
        // With every field and the box set, the register button is enabled.
        assertTrue(regist.findViewById(R.id.tvRegist).isEnabled());
        AppTestSupport.click(regist, R.id.tvRegist);

        // Waits for the log-in itself before reading the mobile and the started screen.
        AppTestSupport.waitFor(() -> UserInfo.instance(app).isLogin());
        assertEquals("13900000011", UserInfo.instance(app).getMobile());
        assertEquals(MainActivity.class.getName(),
                AppTestSupport.nextIntent(regist).getComponent().getClassName());
    }

    @Test
    public void registerWithAWrongSmsCodeIsRefused() {
        RegistActivity regist = registerScreenWithCode("13900000012");
        // A fixed code expected to differ from the issued one.
        type(regist, R.id.et_regist_code, "000000");
        AppTestSupport.click(regist, R.id.tvRegist);

        waitForToast("验证码错误");
        assertFalse(UserInfo.instance(app).isLogin());
        // The register screen stays open after the refusal.
        assertFalse(regist.isFinishing());
    }

    @Test
    public void findPasswordSetsANewOneThatLogsIn() {
        // Walks the whole reset: forgot-password link, code request and check, new-password
        // screen, back to log-in, then a log-in with the new password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.click(login, R.id.tv_login_forget);
        FindPAsswordActivity find = AppTestSupport.next(login, FindPAsswordActivity.class);
        type(find, R.id.et_findpwd_phone, "13800000002");
        AppTestSupport.click(find, R.id.btn_time);
        AppTestSupport.waitFor(() -> PlumServer.lastCode("13800000002") != null);
        type(find, R.id.et_findpwd_code, PlumServer.lastCode("13800000002"));
        AppTestSupport.click(find, R.id.btn_resetwalletpwd);

        // Passing the code check closes this screen, and only then is the next screen taken from
        // its started intent.
        AppTestSupport.waitFor(find::isFinishing);
        SetNewPwdActivity set = AppTestSupport.next(find, SetNewPwdActivity.class);
        type(set, R.id.et_setpwd_pwd, "newpass2");
        AppTestSupport.click(set, R.id.tv_setpwd);
        AppTestSupport.waitFor(set::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                AppTestSupport.nextIntent(set).getComponent().getClassName());

        // Logging in with the new password proves it was stored for this number.
        AppTestSupport.login("13800000002", "newpass2");
        assertEquals("13800000002", UserInfo.instance(app).getMobile());
    }

    @Test
    public void changedPhoneNeedsItsSmsCodeAndThenLogsIn() {
        AppTestSupport.login("13800000003", "plum123");
        UserAndSafeActivity safe = Robolectric.buildActivity(UserAndSafeActivity.class).setup().get();
        AppTestSupport.click(safe, R.id.ll_usersafe_changphone);
        FindPAsswordActivity find = AppTestSupport.next(safe, FindPAsswordActivity.class);
        // The same find-password screen serves the phone change; its title tells the mode apart.
        assertEquals("修改手机", ((TextView) find.findViewById(R.id.tv_title_center)).getText().toString());
        type(find, R.id.et_findpwd_phone, "13900000033");
        AppTestSupport.click(find, R.id.btn_time);
        AppTestSupport.waitFor(() -> PlumServer.lastCode("13900000033") != null);

        // A wrong code first: it must be refused with the screen left open, and only then is the
        // real code accepted.
        type(find, R.id.et_findpwd_code, "000000");
        AppTestSupport.click(find, R.id.btn_resetwalletpwd);
        waitForToast("验证码错误");
        assertFalse(find.isFinishing());

        type(find, R.id.et_findpwd_code, PlumServer.lastCode("13900000033"));
        AppTestSupport.click(find, R.id.btn_resetwalletpwd);
        waitForToast("修改手机成功");
        assertTrue(find.isFinishing());

        // Logging out and in with the new number and the old password shows that the number
        // changed while the password did not.
        UserInfo.logout(app);
        AppTestSupport.login("13900000033", "plum123");
        assertEquals("13900000033", UserInfo.instance(app).getMobile());
    }

    @Test
    public void bindPhoneAfterWeChatChecksPhoneAndCode() {
        LoginBindPhoneActivity bind = Robolectric.buildActivity(LoginBindPhoneActivity.class).setup().get();
        // A seven-digit number fails the local format check before the code check is reached.
        type(bind, R.id.et_regist_phone, "1380000");
        AppTestSupport.click(bind, R.id.tv_login);
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());

        type(bind, R.id.et_regist_phone, "13900000044");
        AppTestSupport.click(bind, R.id.tv_login);
        assertEquals("请填写手机验证码", ShadowToast.getTextOfLatestToast());

        // With a valid number, asking for a code makes the server issue one for it.
        AppTestSupport.click(bind, R.id.tv_regist_getcode);
        AppTestSupport.waitFor(() -> PlumServer.lastCode("13900000044") != null);
    }

    @Test
    public void logOutEndsTheSessionAndClosesSettings() {
        AppTestSupport.login("13800000001", "plum123");
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        // textView2 is the log-out control on the settings screen.
        AppTestSupport.click(settings, R.id.textView2);

        AppTestSupport.waitFor(settings::isFinishing);
        assertFalse(UserInfo.instance(app).isLogin());
        // Logging out clears the stored mobile as well as the login flag.
        assertNull(UserInfo.instance(app).getMobile());
        // Checked last with showedToast, which still finds the toast if another was shown after
        // it.
        waitForToast("登出成功");
    }
}

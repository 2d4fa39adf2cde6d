/*
 * Checks the settings screens for a user who logs in afresh before every test, against a test
 * server whose base URL each test keeps. Most tests open a screen, click through it, and follow
 * the recorded intent of the next screen to build it. Changes are checked in three places: the
 * toast shown, local user data or preferences, and a fresh screen or server query. Checks that
 * need no server reply read the toast right after the click, while those waiting on the server
 * poll first.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selnerex.plum.activity.SplashActivity;
import com.selnerex.plum.activity.VersionsUpdateActivity;
import com.selnerex.plum.activity.mine.setting.MineAboutJxActivity;
import com.selnerex.plum.activity.mine.setting.MineCommonActivity;
import com.selnerex.plum.activity.mine.setting.MineInformationActivity;
import com.selnerex.plum.activity.mine.setting.MineSettingActivity;
import com.selnerex.plum.activity.mine.setting.NewMessageActivity;
import com.selnerex.plum.activity.mine.setting.SetNickNameActivity;
import com.selnerex.plum.activity.mine.setting.codecard.MineCodeCardActivity;
import com.selnerex.plum.activity.mine.setting.safety.ChangePasswordActivity;
import com.selnerex.plum.activity.mine.setting.safety.UserAndSafeActivity;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.SwichServerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 9: profile, nickname, QR card, password change, new-message settings, cache, about, server switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The application context, used for the stored user data and the cache folder.
     */
    private Context app;
    /**
     * Base URL of the running test server; expected avatar, QR-code and download links are built
     * from it.
     */
    private String serverUrl;

    @Before
    public void setUp() {
        serverUrl = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Stored user data is cleared first, so that every test logs in from the same starting
        // point.
        UserInfo.logout(app);
        // the log-in's own start of MainActivity is not one of these tests' screens
        AppTestSupport.nextIntent(AppTestSupport.login("13800000001", "plum123"));
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Goes from the settings screen to the profile screen and returns it once its name field is
     * filled, which happens after the server's profile answer.
     */
    private static MineInformationActivity openProfile() {
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        AppTestSupport.click(settings, R.id.linear_setting_ziliao);
        MineInformationActivity profile = AppTestSupport.next(settings, MineInformationActivity.class);
        AppTestSupport.waitFor(() -> !text(profile, R.id.textview_info_name).isEmpty());
        return profile;
    }

    @Test
    public void profileShowsTheUserAndANewNicknameShowsOnTheNextVisit() {
        MineInformationActivity profile = openProfile();
        assertEquals("13800000001", text(profile, R.id.textview_info_name));
        assertEquals("Alice", text(profile, R.id.image_info_nicheng));
        assertEquals("女", text(profile, R.id.image_info_sex));

        AppTestSupport.click(profile, R.id.linear_info_nicheng);
        SetNickNameActivity nick = AppTestSupport.next(profile, SetNickNameActivity.class);
        AppTestSupport.click(nick, R.id.btn_setname_save);
        // An empty nickname is refused before any request is made, so the toast is there at once.
        assertEquals("请填写新的昵称", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.et_nickname, "Alice 李");
        AppTestSupport.click(nick, R.id.btn_setname_save);
        AppTestSupport.waitFor(nick::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new nickname is also written to the locally stored user data.
        assertEquals("Alice 李", UserInfo.instance(app).getMember_nickname());

        // A second trip to the profile shows the new nickname, not the old one.
        assertEquals("Alice 李", text(openProfile(), R.id.image_info_nicheng));
    }

    @Test
    public void aPickedAvatarIsUploadedAndSavedAsTheUsersAvatar() {
        MineInformationActivity profile = openProfile();
        AppTestSupport.click(profile, R.id.linear_info_header);
        // Supplies an image as the picker's result for the profile screen.
        GeekTest.pickImage(profile);
        AppTestSupport.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = UserInfo.instance(app).getHeadportraits();
        // The stored avatar is a link into the test server's upload folder.
        assertTrue(avatar.startsWith(serverUrl + "upload/"));
        java.util.Map<String, String> key = new java.util.HashMap<>();
        key.put("key", UserInfo.getToken());
        // The server is asked directly and blocking, with the user's token as "key", to show that
        // it holds the same avatar link as the phone.
        assertEquals(avatar, Api.apiService.getPersonInfo(key).toBlocking().first().getDatas().getMember_infomation().getMember_avatar());
    }

    @Test
    public void qrCardShowsTheUsersCodeAndName() {
        MineInformationActivity profile = openProfile();
        AppTestSupport.click(profile, R.id.linear_info_erweima);
        Intent card = AppTestSupport.nextIntent(profile);
        assertEquals(MineCodeCardActivity.class.getName(), card.getComponent().getClassName());
        // The card's code is the server's QR page for this user, built from the server URL.
        assertEquals(serverUrl + "wap/qrcode.html?encrypt=m1", card.getStringExtra("code"));
        // The tap only recorded the intent, so the card screen is built from it to check the name
        // it shows.
        MineCodeCardActivity shown = Robolectric.buildActivity(MineCodeCardActivity.class, card).setup().get();
        assertEquals("13800000001", text(shown, R.id.textview_codecard_name));
    }

    @Test
    public void changePasswordRefusesAWrongOldOneAndTheNewOneLogsIn() {
        UserAndSafeActivity safe = Robolectric.buildActivity(UserAndSafeActivity.class).setup().get();
        AppTestSupport.click(safe, R.id.ll_usersafe_changpassword);
        ChangePasswordActivity change = AppTestSupport.next(safe, ChangePasswordActivity.class);
        assertEquals("修改密码", text(change, R.id.tv_title_center));

        // An old password of spaces counts as missing and is refused at once with the "fill in all
        // fields" toast.
        type(change, R.id.editt_changpassword_old, "   ");
        type(change, R.id.editt_changpassword_new, "plum456");
        AppTestSupport.click(change, R.id.changepwd_next);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());

        type(change, R.id.editt_changpassword_old, "wrong");
        AppTestSupport.click(change, R.id.changepwd_next);
        // A wrong old password is only known after the server replies, so the toast is waited for
        // and the screen must stay open.
        AppTestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        type(change, R.id.editt_changpassword_old, "plum123");
        AppTestSupport.click(change, R.id.changepwd_next);
        AppTestSupport.waitFor(change::isFinishing);

        // Logging out and then in with plum456 checks that the server now takes the new password.
        UserInfo.logout(app);
        AppTestSupport.login("13800000001", "plum456");
    }

    @Test
    public void newMessageSettingsAreKeptForTheNextVisit() {
        NewMessageActivity messages = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        // New-message alerts start switched on.
        assertTrue(((CheckBox) messages.findViewById(R.id.ckbx_newmessage)).isChecked());
        messages.findViewById(R.id.ckbx_newmessage).performClick();
        assertEquals("新消息提醒已关闭", ShadowToast.getTextOfLatestToast());
        // Shake is toggled with no fixed expected value; it is compared below with this screen's
        // box, so the check holds whatever its default is.
        messages.findViewById(R.id.ckbx_shake).performClick();

        // A second screen reads the saved settings, so the switched-off alert and the shake state
        // must both come back as they were left.
        NewMessageActivity again = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.ckbx_newmessage)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.ckbx_sound)).isChecked());
        assertEquals(((CheckBox) messages.findViewById(R.id.ckbx_shake)).isChecked(),
                ((CheckBox) again.findViewById(R.id.ckbx_shake)).isChecked());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws IOException {
        // The file sits in a sub-folder of the cache, so clearing must also empty folders inside
        // it.
        File cached = new File(app.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(1);
        }
        MineCommonActivity common = Robolectric.buildActivity(MineCommonActivity.class).setup().get();
        AppTestSupport.click(common, R.id.rela_common_clear);
        // Clearing gives its toast straight away, with no server call.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void aboutOffersTheNewerVersionFromTheServer() {
        MineAboutJxActivity about = Robolectric.buildActivity(MineAboutJxActivity.class).setup().get();
        // The version label is the fixed prefix followed by the build's version name.
        assertEquals("当前版本号" + BuildConfig.VERSION_NAME, text(about, R.id.tv_about_version));
        AppTestSupport.click(about, R.id.rela_about_jiance);
        // The version check waits on the server; peeking leaves the started intent in the queue
        // for nextIntent to take.
        AppTestSupport.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent update = AppTestSupport.nextIntent(about);
        assertEquals(VersionsUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("4.0.1", update.getStringExtra("version"));
        assertEquals(serverUrl + "download/plum-4.0.1.apk", update.getStringExtra("apk"));
    }

    @Test
    public void serverSwitchPointsTheAppAtTheChosenServerAndRestartsIt() {
        String testServer = serverUrl + "test/";
        // The test server entry of the switch takes its URL from this system property, so the app
        // can be pointed at a path of the running test server.
        System.setProperty("plum.server.test", testServer);
        try {
            // the switch's only caller is a debug button of the mine tab; any screen can host it
            MineSettingActivity host = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
            SwichServerUtil.openSwichServerDialog(host);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Item 0 is chosen; the preference below must then hold index 0.
            dialog.getListView().performItemClick(null, 0, 0);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // the dialog hands the button click to its listener through the main looper
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(testServer, UrlConfig.BASE_URL);
            // The default of -1 tells a missing key apart from a stored index of 0.
            assertEquals(0, host.getSharedPreferences("SERVER_IP_KEY", Context.MODE_PRIVATE)
                    .getInt("SERVER_IP_KEY", -1));
            Intent restart = AppTestSupport.nextIntent(host);
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            // The restart goes to the splash screen with CLEAR_TASK, so the old screens are
            // dropped.
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            // The property is cleared even when a check fails, so it cannot leak into later tests.
            System.clearProperty("plum.server.test");
        }
    }
}

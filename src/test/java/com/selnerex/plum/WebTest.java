/*
 * Robolectric tests open pages in BaseWebViewActivity from the local test server and call the
 * page's JavaScript bridge by reflection, the way the page's script would. Each test logs in,
 * opens a page, throws away the screens started before the page, and then checks which screen each
 * bridge call starts and with which extras. The call helper runs the posted main-thread work after
 * each call, so the started intent can be read at once. Calls that need a server reply are waited
 * for.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.activity.login.LoginActivity;
import com.selnerex.plum.activity.mine.account.MineHongBaoActivity;
import com.selnerex.plum.activity.mine.account.balance.MineWalletActivity;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 15: web pages in BaseWebViewActivity and the JavaScript calls their pages make. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * The base address returned by startServer, ending in "/", since page paths are appended to it
     * directly.
     */
    private String server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aPageLoadsWithTheSessionAndItsChatCallOpensTheChatWithThatUser() {
        AppTestSupport.login("13800000001", "plum123");
        // Only create() is run here, so the address the page loaded can be read before later
        // lifecycle steps load other addresses.
        org.robolectric.android.controller.ActivityController<BaseWebViewActivity> page = Robolectric.buildActivity(
                BaseWebViewActivity.class, pageIntent(server + "wap/tmpl/store.html?member_id=2")).create();
        // The page's address is loaded on create (later calls load javascript: addresses).
        String loaded = shadowOf(webView(page.get())).getLastLoadedUrl();
        BaseWebViewActivity web = page.start().resume().visible().get();
        clearStarted(web);
        // The activity appends "&con=app" to the page's own query.
        assertTrue(loaded, loaded.startsWith(server + "wap/tmpl/store.html?member_id=2&con=app"));
        // It also appends the session token as the last parameter, "&key=<token>".
        assertTrue(loaded, loaded.endsWith("&key=" + UserInfo.getToken()));

        call(web, "gotoChat", "{\"userId\":\"13800000002\",\"toNickName\":\"Bob\",\"toHeadImageUrl\":\"a.png\"}");
        Intent chat = AppTestSupport.nextIntent(web);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13800000002", chat.getStringExtra("userId"));
        assertEquals("Bob", chat.getStringExtra("toNickName"));
        // The chat opened from a page is of type 1.
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void theChatCallRefusesTheUserThemselfAndAGuestIsSentToLogIn() {
        AppTestSupport.login("13800000001", "plum123");
        BaseWebViewActivity web = open(server + "wap/index.html?a=1");
        call(web, "gotoChat", "{\"userId\":\"13800000001\",\"toNickName\":\"Alice\"}");
        assertEquals("不能自己和自己聊天", ShadowToast.getTextOfLatestToast());
        // Refusing to chat with oneself starts no screen at all.
        assertEquals(null, shadowOf(web).getNextStartedActivity());

        // With no token the user counts as a guest, so the same call starts the login screen
        // instead.
        UserInfo.setToken(null);
        call(web, "gotoChat", "{\"userId\":\"13800000002\",\"toNickName\":\"Bob\"}");
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextIntent(web).getComponent().getClassName());
    }

    @Test
    public void pageCallsOpenTheScreensTheyName() {
        AppTestSupport.login("13800000001", "plum123");
        BaseWebViewActivity web = open(server + "wap/index.html?a=1");
        // The page name "redpack" opens the red packet screen.
        call(web, "gotoPage", "redpack");
        assertEquals(MineHongBaoActivity.class.getName(), AppTestSupport.nextIntent(web).getComponent().getClassName());

        call(web, "gotoMyWallet");
        // The wallet opens only once the balance has come back from the server, which is then
        // passed along in the intent.
        AppTestSupport.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent wallet = AppTestSupport.nextIntent(web);
        assertEquals(MineWalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals("520.00", wallet.getStringExtra(MineWalletActivity.BALANCE));

        call(web, "gotoMessageList");
        Intent messages = AppTestSupport.nextIntent(web);
        assertEquals(AddressBookActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(AddressBookActivity.BOOK_MESSAGE, messages.getStringExtra("type"));
        // Opening the message list also closes the web page.
        assertTrue(web.isFinishing());
    }

    /**
     * Builds the intent that opens a page, with its address in the "webview_url" extra.
     */
    private static Intent pageIntent(String url) {
        // As the app's callers open a page: BaseWebViewActivity.jumpto(context, url).
        return new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("webview_url", url);
    }

    /**
     * Runs the whole lifecycle and drops the screens started on the way, so that a test's first
     * intent read comes from its own call.
     */
    static BaseWebViewActivity open(String url) {
        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, pageIntent(url)).setup().get();
        clearStarted(web);
        return web;
    }

    /** Drops the screens started before the page (the log-in screen starts MainActivity). */
    private static void clearStarted(BaseWebViewActivity web) {
        // The main thread is run first, so that starts it has posted are queued before the queue
        // is emptied.
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedActivity call removes one intent from the queue, and the loop stops
        // when none is left.
        while (shadowOf(web).getNextStartedActivity() != null) {
            // discard
        }
    }

    private static WebView webView(BaseWebViewActivity web) {
        // The page's WebView has the id progress_webview.
        return web.findViewById(R.id.progress_webview);
    }

    /** Calls a method of the page's JavaScriptClient bridge, as the page's script does. */
    static void call(BaseWebViewActivity web, String method, String... args) {
        // The bridge is the object the activity registered with addJavascriptInterface under the
        // name "JavaScriptClient".
        Object bridge = shadowOf(webView(web)).getJavascriptInterface("JavaScriptClient");
        try {
            // Every bridge method takes only Strings, so one String parameter per argument picks
            // the overload; with no arguments a method without parameters is found, such as
            // gotoMyWallet.
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            Method m = bridge.getClass().getMethod(method, types);
            // Needed when the bridge's class is not public; otherwise invoke would throw
            // IllegalAccessException, even for a public method.
            m.setAccessible(true);
            m.invoke(bridge, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            // A missing method or an exception thrown inside it fails the test, with the cause
            // attached.
            throw new AssertionError(e);
        }
        // Runs what the bridge method posted to the main thread, so the started screen or toast
        // can be checked right after the call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

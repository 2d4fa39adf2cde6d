package com.selnerex.plum.common;

import com.selnerex.plum.BuildConfig;

/**
 * Server addresses of the app. The back end is chosen by SwichServerUtil (index stored in the
 * "SERVER_IP_KEY" preferences: 0 test, 1 pre-release, 2 production, 3 development) and each
 * address comes from a setting, never from code: the system property "plum.server" (default
 * http://127.0.0.1:8089/) for production, and "plum.server.test", "plum.server.pre",
 * "plum.server.dev" for the others, each falling back to "plum.server". "plum.server.java" may
 * point the chat-group API (ApiServiceInJava) elsewhere; it follows the chosen server otherwise.
 */
public class UrlConfig {

    /** Setting with the production back end, also the fallback of the other three. */
    public static final String SERVER_PROPERTY = "plum.server";
    /** Setting with the chat-group (Java) back end; defaults to the chosen server. */
    public static final String SERVER_JAVA_PROPERTY = "plum.server.java";
    /** Address used when no setting is given: the stand-in server on this machine. */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089/";

    /** Settings per switch position, in the order of SwichServerUtil's list. */
    private static final String[] SERVER_PROPERTIES = {
            "plum.server.test", "plum.server.pre", SERVER_PROPERTY, "plum.server.dev"};

    /** Position SwichServerUtil starts from when nothing was stored (production). */
    public static final int DEFAULT_SERVER_POSITION = 2;

    /** Base of the shop API (ApiService) and of the web pages; always ends with '/'. */
    public static String BASE_URL;
    /** Base of the chat-group API (ApiServiceInJava); always ends with '/'. */
    public static String BASE_URL_JAVA;
    /** Base of the web payment pages. */
    public static String BASE_PAY_URL;

    private static int serverPosition = DEFAULT_SERVER_POSITION;

    static {
        // Must stay below SERVER_PROPERTIES: static initializers run in text order, and that array
        // is null until its line runs.
        resetServerUrl(DEFAULT_SERVER_POSITION);
    }

    /**
     * Points every base address at the server of the given switch position; an unknown position
     * falls back to production.
     */
    public static void resetServerUrl(int position) {
        if (position < 0 || position >= SERVER_PROPERTIES.length) {
            position = DEFAULT_SERVER_POSITION;
        }
        serverPosition = position;
        // Properties are read again on every call, so a value set later applies at the next
        // switch.
        String main = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        // Example: position 0 with only plum.server set uses that address; with nothing set,
        // DEFAULT_SERVER.
        BASE_URL = withSlash(System.getProperty(SERVER_PROPERTIES[position], main));
        // Computed after BASE_URL, which is its default.
        BASE_URL_JAVA = withSlash(System.getProperty(SERVER_JAVA_PROPERTY, BASE_URL));
        // Payment pages share the shop server.
        BASE_PAY_URL = BASE_URL;
    }

    public static int getServerPosition() {
        return serverPosition;
    }

    /** Notify address of goods-order payments (WeChat and Alipay). */
    public static String NOTIFY_URL() {
        // Read at call time, so these follow a server switch made after start.
        return BASE_URL + "mobile/index.php?act=payment&op=notify";
    }

    /** Notify address of WeChat recharge payments. */
    public static String WEIXIN_URL() {
        return BASE_URL + "mobile/index.php?act=payment&op=wx_notify";
    }

    /** Notify address of Alipay recharge payments. */
    public static String TEST_URL() {
        return BASE_URL + "mobile/index.php?act=payment&op=alipay_notify";
    }

    /** Query part telling web pages the app version, appended to page addresses. */
    public static String ADDVERSION() {
        // Starts with '&', so the page address must already carry a query.
        return "&version=" + BuildConfig.VERSION_NAME;
    }

    private static String withSlash(String url) {
        // Adds the slash only when missing: "api" and "api/" both end as "api/".
        return url.endsWith("/") ? url : url + "/";
    }
}

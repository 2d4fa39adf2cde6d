/*
 * Holds the shared values the app compares against: string keys for story types, web view
 * settings, order and coupon filters, group and address actions, plus numeric codes for paging,
 * network status and point states. None of it has behaviour, so changing a string value changes
 * what every sender and receiver must agree on.
 */
package com.selnerex.plum.common;

public class Constant {

    /**
     * Fields in an interface are implicitly public static final, so these keys are constants
     * grouped under the interface name.
     */
    public interface StoryType {
        /**
         * 首页
         */
        String STORY_HOME = "home";
        /**
         * 主题
         */
        String STORY_THEME = "theme";
    }

    /**
     * These keys name the two web view switches: loading images and caching.
     */
    public interface WebViewSetting {
        /**
         * Web View 是否加载图片
         */
        String SP_NO_IMAGE = "no_image";
        /**
         * Web View 是否缓存
         */
        String SP_AUTO_CACHE = "auto_cache";
    }

    public static final int NORMAL_PAGE_SIZE = 10;
    /**
     * This equals the standard HTTP success status code.
     */
    public static final int NET_OK = 200;
    /**
     * The three point states are distinct ints 0, 1 and 2, so a state can be checked with a plain
     * comparison.
     */
    public static final int POINT_STATE_NORMAL = 0;
    public static final int POINT_STATE_SELECTED = 1;
    public static final int POINT_STATE_WRONG = 2;
    public static String PATH_DATA = "/cache";
    public static String PATH_COLLECT = "/collect";
    public static String BASE_PATH = "/book/";
    public static String GROUP_NEW = "newgroup";
    /**
     * GROUP_ADD and ADDRESS_ADD both hold "add", so a string match alone cannot tell them apart.
     */
    public static String GROUP_ADD = "add";
    public static String GROUP_DELETE = "delete";
    public static String GROUP_OWNER = "owner";
    public static String GROUP_ADDRESS = "address";
    public static String MESSAGE_INTENT = "messageintent";
    public static String ADDRESS_ADD = "add";
    public static String ADDRESS_SET = "set";
    public static String CHANGE_PWD = "changepwd";
    public static String CHANGE_PAYPWD = "changepaypwd";
    public static String CHANGE_PAYPWD_FIRST = "changepaypwd_first";
    public static String CHANGE_PHONE = "changephone";
    public static String ORDER_DAIFUKUAN = "daifuluan";
    public static String ORDER_DAIFAHUO = "daifahuo";
    public static String ORDER_DAISHOUHUO = "daishouhuo";
    public static String ORDER_DAIPINGJIA = "daipingjia";
    public static String ORDER_ALL = "all";
    public static String COUPON_WEISHIYONG = "weishiyong";
    public static String COUPON_YISHIYONG = "yishiyong";
    public static String COUPON_YISHIXIAO = "yishixiao";
    public static String BUSINESS_BANNER = "business_banner";
    public static String BUSINESS_MENU = "business_menu";
    public static String SEARCH_BUS = "search_business";
    public static String SEARCH_MAP = "search_map";
    /**
     * The spell states are the strings "1", "2" and "3", not ints, so compare them with equals.
     */
    public static String SPELL_NOW = "1";//拼团中
    public static String SPELL_ALR = "2";//已拼成
    public static String SPELL_FAIL = "3";//拼团失败
    public static boolean IS_RELEASE = true;
    public static String share_recieve = "share_recieve";//用户拼团接收戳
    public static String share_send = "share_send";//分享商品的戳
    public static String partnerHigh = "high";
    public static String partnerPrimary = "low";
    public static String coupon_pingtai = "pingtai";
    public static String coupon_dianpu = "dianpu";
    public static final String BUS_TAG = "EventBus";
    public static final String EVENT_INTEREST = "gotoShopWithNoGoodsInCar";

}

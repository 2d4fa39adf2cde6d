package com.selnerex.plum.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tile of the shop-center menu grids (name and icon address); the menus are fixed lists.
 */
public class GeekShopItemBean {
    private String name;
    private String url;

    /**
     * Tile names of the seller menu, in the order the grid's clicks route them.
     */
    private static final String[] SHOP_NAMES = {"订单管理", "商品管理", "我的客户", "分享管理", "分类管理",
            "店铺设置", "运费模板", "合伙人福利", "发展拼友"};
    /**
     * Tile names of the merchant menu: store front first, store settings second.
     */
    private static final String[] MERCHANT_NAMES = {"店铺前台", "店铺设置"};

    /**
     * Leaves name and url null.
     */
    public GeekShopItemBean() {
    }

    public GeekShopItemBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * The first count tiles of the seller menu (at most all of them).
     */
    public static List<GeekShopItemBean> getData(int count) {
        return build(SHOP_NAMES, count);
    }

    /**
     * The first count tiles of the merchant menu (at most all of them).
     */
    public static List<GeekShopItemBean> getMerchantData(int count) {
        return build(MERCHANT_NAMES, count);
    }

    /**
     * Stops at count or at the end of names, whichever comes first. For example, build(SHOP_NAMES,
     * 5) gives five tiles, build(MERCHANT_NAMES, 3) gives two, and a count of 0 or less gives an
     * empty list.
     */
    private static List<GeekShopItemBean> build(String[] names, int count) {
        // A new list on every call, so callers may change it without touching the fixed name
        // arrays.
        List<GeekShopItemBean> list = new ArrayList<>();
        for (int i = 0; i < count && i < names.length; i++) {
            // The icon address is always null here; a caller that shows an icon sets it through
            // setUrl.
            list.add(new GeekShopItemBean(names[i], null));
        }
        return list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

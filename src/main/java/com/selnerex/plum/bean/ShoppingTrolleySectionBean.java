/*
 * Row type for a sectioned cart list. A header row carries title text plus the store id and
 * free-freight value, and an item row wraps one goods entry.
 */
package com.selnerex.plum.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ShoppingTrolleySectionBean extends SectionEntity<ShoppingTrolleyBean.DatasBean.CartListBean.GoodsBean> {
    private String store_id;//商家ID,
    private String free_freight;//"0",//店铺包邮金额,

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getFree_freight() {
        return free_freight;
    }

    public void setFree_freight(String free_freight) {
        this.free_freight = free_freight;
    }

    public ShoppingTrolleySectionBean(boolean isHeader, String header,String store_id,String free_freight) {
        super(isHeader, header);

        this.store_id = store_id;
        this.free_freight = free_freight;
    }
    /**
     * Leaves store_id and free_freight null, so an item row must get them from its header entry.
     */
    public ShoppingTrolleySectionBean( ShoppingTrolleyBean.DatasBean.CartListBean.GoodsBean goodsBean) {
        super(goodsBean);

    }
}

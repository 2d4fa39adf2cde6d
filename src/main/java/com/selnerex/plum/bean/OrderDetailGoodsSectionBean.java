/*
 * Wraps order goods for a sectioned list. The first constructor makes a header row with text, and
 * the second makes an item row.
 */
package com.selnerex.plum.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class OrderDetailGoodsSectionBean extends SectionEntity<GetOrderDetailBean.DatasBean.OrderInfoBean> {
    public OrderDetailGoodsSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public OrderDetailGoodsSectionBean(GetOrderDetailBean.DatasBean.OrderInfoBean goodsBean) {
        super(goodsBean);
    }
}

/*
 * getData returns a new list holding lenth freshly created MaterialChannelItemBean objects; the
 * class has no fields, so every element is alike.
 */
package com.selnerex.plum.bean.shop;

import com.selnerex.plum.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialChannelItemBean {

    public static List<MaterialChannelItemBean> getData(int lenth) {
        String[] ss = new String[]{"订单管理", "商品管理", "我的顾客", "推广管理", "分类管理", "店铺设置", "模板管理"};
        int[] is = {R.drawable.order_manage, R.drawable.goods_manage, R.drawable.myclient, R.drawable.generalize_shop, R.drawable.fenlei, R.drawable.mall_set, R.drawable.mobel_manager};
        List<MaterialChannelItemBean> list = new ArrayList<>();
        // A lenth of 0 or less skips the loop, giving an empty list.
        for (int i = 0; i < lenth; i++) {
            MaterialChannelItemBean data = new MaterialChannelItemBean();
            list.add(data);
        }
        return list;
    }

}

/*
 * Decodes a page of reviews with a code and totalNum, reusing
 * ShopInfoBean.DataBean.EvaluateListBean for each data element.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ShopMoreEvaBean {
    private int code;
    private int totalNum;
    private List<ShopInfoBean.DataBean.EvaluateListBean> data;

    public int getCode() {
        return code;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<ShopInfoBean.DataBean.EvaluateListBean> getData() {
        return data;
    }
}

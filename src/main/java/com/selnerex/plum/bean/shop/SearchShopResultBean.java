/*
 * Decodes store search results: a code, a message, totalNum, and the data list of store id, name,
 * range and keyword strings. totalNum is read on its own and is never checked against the size of
 * data.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class SearchShopResultBean {
    private int code;
    private int totalNum;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * A string here, while ShopInfoListBean holds storeId as an int.
         */
        private String storeId;
        private String storeName;
        private String range;
        private String keyword;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getRange() {
            return range;
        }

        public String getKeyword() {
            return keyword;
        }
    }
}

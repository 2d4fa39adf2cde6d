/*
 * Decodes a page of store entries with a code, a message and totalNum. Each entry has name,
 * keyword and logo URL strings, plus storeId and releaseClaimStatus as ints.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ShopInfoListBean {
    private int code;
    private List<DataBean> data;
    private int totalNum;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String storeName;
        private String keyword;
        private String storeLogoUrl;
        /**
         * Int status with no range check; an absent key gives 0.
         */
        private int releaseClaimStatus;
        /**
         * An int here, whereas SearchShopResultBean keeps storeId as a string, so ids from the two
         * answers need a conversion before comparing.
         */
        private int storeId;

        public String getStoreName() {
            return storeName;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getStoreLogoUrl() {
            return storeLogoUrl;
        }

        public int getReleaseClaimStatus() {
            return releaseClaimStatus;
        }

        public int getStoreId() {
            return storeId;
        }
    }
}

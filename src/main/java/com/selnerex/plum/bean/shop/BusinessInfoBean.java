/*
 * Decodes a list of store entries under a code and a message. Each entry has an average score as a
 * double, a list of store activities, and store strings such as name, logo URL, sales, average
 * spend, count, range and keyword.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class BusinessInfoBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * Double, so an absent key reads as 0.0, which cannot be told apart from a real zero
         * score.
         */
        private double avgScore;
        /**
         * Gson builds each element as a Storeact from the JSON objects in storeActivityList; a
         * missing key leaves this list null.
         */
        private List<Storeact> storeActivityList;
        private String logoUrl;
        private String storeSales;
        private String avgConsumption;
        private String count;
        private String range;
        private String storeName;
        private String keyWord;

        public double getAvgScore() {
            return avgScore;
        }

        public List<Storeact> getStoreActivityList() {
            return storeActivityList;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getStoreSales() {
            return storeSales;
        }

        public String getAvgConsumption() {
            return avgConsumption;
        }

        public String getCount() {
            return count;
        }

        public String getRange() {
            return range;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getKeyWord() {
            return keyWord;
        }
    }
}

/*
 * Decodes one store's profile under a code and a message. The profile holds name, phone and
 * mobile, province, city and county names, street address, logo, title, keyword and description,
 * all as strings. It also declares EvaluateListBean, a review entry type that DataBean holds no
 * field of; ShopMoreEvaBean uses it for its review list.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ShopInfoBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String storeName;
        private String tel;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String storeAddress;
        /**
         * Kept apart from storeLogo; both are decoded and neither is derived from the other.
         */
        private String storeLogoUrl;
        private String storeTitle;
        private String storeLogo;
        private String keyword;
        private String storeDesc;

        public String getStoreName() {
            return storeName;
        }

        public String getTel() {
            return tel;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreLogoUrl() {
            return storeLogoUrl;
        }

        public String getStoreTitle() {
            return storeTitle;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getStoreDesc() {
            return storeDesc;
        }

        /**
         * Nested here but filled through ShopMoreEvaBean.data; because DataBean has no field of
         * this type, Gson skips any review list sent inside this answer's data object.
         */
        public static class EvaluateListBean {
            /**
             * Plain strings; null, not empty, when the key is missing.
             */
            private List<String> picList;
            private String avgConsumption;
            /**
             * A float, unlike the double avgScore in BusinessInfoBean; an absent key gives 0.0.
             */
            private float score;
            private String memberPicUrl;
            private String memberName;
            private String desc;

            public List<String> getPicList() {
                return picList;
            }

            public String getAvgConsumption() {
                return avgConsumption;
            }

            public float getScore() {
                return score;
            }

            public String getMemberPicUrl() {
                return memberPicUrl;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}

/*
 * Decodes a store's settings through two wrappers, datas then store_info, under a code and an
 * error string. store_info holds nine strings: title image, label, QR value, name, notices,
 * description, area info, address and store_time. If datas or store_info is missing, the getter at
 * that level returns null.
 */
package com.selnerex.plum.bean.shop;

/**
 * Gson shape of a server answer.
 */
public class ShopSetInfoBean {
    private int code;
    private String error;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private StoreInfoBean store_info;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public static class StoreInfoBean {
            /**
             * Plain string; nothing here loads or checks the image it names.
             */
            private String mb_title_img;
            private String store_label;
            private String store_qr;
            private String store_name;
            private String store_notices;
            private String store_description;
            /**
             * area_info and store_address are separate keys; nothing here joins them into one
             * address.
             */
            private String area_info;
            private String store_address;
            /**
             * Kept as text exactly as sent; it is not parsed into a time here.
             */
            private String store_time;

            public String getMb_title_img() {
                return mb_title_img;
            }

            public String getStore_label() {
                return store_label;
            }

            public String getStore_qr() {
                return store_qr;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_notices() {
                return store_notices;
            }

            public String getStore_description() {
                return store_description;
            }

            public String getArea_info() {
                return area_info;
            }

            public String getStore_address() {
                return store_address;
            }

            public String getStore_time() {
                return store_time;
            }
        }
    }
}

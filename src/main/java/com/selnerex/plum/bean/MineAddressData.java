/*
 * Maps, for Gson, a server answer that carries a status code, an error string and
 * datas.address_list. Each entry is one saved address with its id, default flag, area, address
 * text, name and phone. Fields fill from keys of identical spelling, and absent keys leave code as
 * 0 and objects as null.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MineAddressData {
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
        private List<AddressListBean> address_list;

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public static class AddressListBean {
            private String address_id;
            /**
             * is_default is a string rather than a boolean, so callers compare its text and must
             * allow for null.
             */
            private String is_default;
            private String area_info;
            private String address;
            private String true_name;
            private String mob_phone;

            public String getAddress_id() {
                return address_id;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getArea_info() {
                return area_info;
            }

            public String getAddress() {
                return address;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getMob_phone() {
                return mob_phone;
            }
        }
    }
}

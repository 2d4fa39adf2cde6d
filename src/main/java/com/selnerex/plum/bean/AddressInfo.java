/*
 * Models an address response as status fields plus datas, which wraps address_info, the one object
 * that carries the contact and location fields. All seven address fields, the ids and the default
 * flag included, are kept as strings, so callers compare or parse them themselves. Values go in
 * through the setters and come out through the getters without change.
 */
package com.selnerex.plum.bean;

/**
 * Response with one stored delivery address, used to fill the edit-address form.
 */
public class AddressInfo {
    private int code;
    private String error;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Any address field is reached through getDatas().getAddress_info(); both steps return
         * null when their level was never set.
         */
        private AddressInfoBean address_info;

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public static class AddressInfoBean {
            private String mob_phone;
            private String true_name;
            private String area_info;
            private String address;
            /**
             * city_id and area_id are identifiers stored as text, so comparing them with an id
             * held elsewhere needs equals rather than ==.
             */
            private String city_id;
            private String area_id;
            /**
             * The default flag is text rather than a boolean, so a test of it compares strings.
             */
            private String is_default;

            public String getMob_phone() {
                return mob_phone;
            }

            public void setMob_phone(String mob_phone) {
                this.mob_phone = mob_phone;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getArea_info() {
                return area_info;
            }

            public void setArea_info(String area_info) {
                this.area_info = area_info;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getIs_default() {
                return is_default;
            }
        }
    }
}

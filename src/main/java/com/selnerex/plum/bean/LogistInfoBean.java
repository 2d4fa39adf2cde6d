/*
 * Holds a parcel-tracking response three levels deep. datas holds a DataBeanX named data, which
 * holds the parcel fields and a list, also named data, of DataBean steps. Reaching the steps
 * therefore takes getDatas().getData().getData(), and each link may return null.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response with the tracking of an order's parcel: carrier, number, state and the route steps.
 */
public class LogistInfoBean {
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
         * The name data is used at two levels with different types: here it is a single DataBeanX,
         * and one level below it is a List<DataBean>.
         */
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * state is a string code, so compare it as text. For example, "3".equals(state) returns
         * false rather than throwing when state is null.
         */
        public static class DataBeanX {
            /**
             * 0 on the way, 1 collected, 2 problem, 3 signed, 4 refused, 5 local delivery, 6 returned, 7 transferred
             */
            private String state;
            private String mobile;
            private String com;
            private String nu;
            /**
             * A string, so it must be parsed before use as a number: Integer.parseInt("2") gives
             * 2, while null or "" throw NumberFormatException.
             */
            private String goods_num;
            private String goods_image;
            /**
             * Null when unset, which is a different case from an empty list, so check for null
             * before calling size().
             */
            private List<DataBean> data;

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCom() {
                return com;
            }

            public void setCom(String com) {
                this.com = com;
            }

            public String getNu() {
                return nu;
            }

            public void setNu(String nu) {
                this.nu = nu;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One tracking step. context and ftime are both strings, so any sorting or formatting
             * by time is left to the caller.
             */
            public static class DataBean {
                private String context;
                private String ftime;

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }

                public String getFtime() {
                    return ftime;
                }

                public void setFtime(String ftime) {
                    this.ftime = ftime;
                }
            }
        }
    }
}

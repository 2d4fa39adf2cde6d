/*
 * Decodes a red_list of entries, each holding a place name, an address, latitude and longitude as
 * strings and a state string, along with a status code and an error message. The coordinates stay
 * strings here. Parsing them into numbers, and handling an empty or malformed value, falls to the
 * caller.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ArRedPcketBean {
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
        private List<RedListBean> red_list;

        public List<RedListBean> getRed_list() {
            return red_list;
        }

        public static class RedListBean {
            private String qrcode_site;
            private String qrcode_address;
            /**
             * String rather than double, so the text is kept exactly as sent, including any
             * formatting.
             */
            private String latitude;
            private String longitude;
            private String state;

            public String getQrcode_site() {
                return qrcode_site;
            }

            public String getQrcode_address() {
                return qrcode_address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getState() {
                return state;
            }
        }
    }
}

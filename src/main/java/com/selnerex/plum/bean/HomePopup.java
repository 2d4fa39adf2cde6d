/*
 * Holds the pop-up response as a tree: the top object carries a result code, an error text and a
 * Datas node, and Datas holds ap_id, the display rule and a list of Advlist entries, each a
 * picture and a link. Every class in the tree implements Serializable, so the whole tree can be
 * serialized as one value.
 */
package com.selnerex.plum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response with the pop-up shown on opening the app; passed to the pop-up page in an Intent.
 */
public class HomePopup implements Serializable {
    private int code;
    private String error;
    private Datas datas;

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

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    /**
     * Must stay Serializable, as Advlist must, or serializing the outer object throws
     * NotSerializableException. No serialVersionUID is declared, so one is computed from the class
     * shape.
     */
    public static class Datas implements Serializable {
        private String ap_id;
        /**
         * 1 once a day, 2 every time, 3 once a day when logged in, 4 always when logged in
         */
        private String type;
        /**
         * Null when never set. The list's runtime class must also be serializable for the parent
         * to serialize.
         */
        private List<Advlist> advlist;

        public String getAp_id() {
            return ap_id;
        }

        public void setAp_id(String ap_id) {
            this.ap_id = ap_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Advlist> getAdvlist() {
            return advlist;
        }

        public void setAdvlist(List<Advlist> advlist) {
            this.advlist = advlist;
        }

        public static class Advlist implements Serializable {
            private String adv_pic;
            private String adv_url;

            public String getAdv_pic() {
                return adv_pic;
            }

            public void setAdv_pic(String adv_pic) {
                this.adv_pic = adv_pic;
            }

            public String getAdv_url() {
                return adv_url;
            }

            public void setAdv_url(String adv_url) {
                this.adv_url = adv_url;
            }
        }
    }
}

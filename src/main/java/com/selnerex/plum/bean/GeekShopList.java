/*
 * Holds one page of shops: code, error, a hasmore flag and a Datas object whose list field has one
 * entry per shop, with its name, label text and link address.
 */
package com.selnerex.plum.bean;

/**
 * Paged list of shops; datas.list is read as a field by its caller.
 */
public class GeekShopList {
    private int code;
    private String error;
    /**
     * Reads false until set, the same as an explicit false.
     */
    private boolean hasmore;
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

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public static class Datas {
        /**
         * Inside Datas the simple name List means the nested class below, which hides
         * java.util.List, so the collection type has to be written out in full.
         */
        public java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public void setList(java.util.List<List> list) {
            this.list = list;
        }

        /**
         * This name hides java.util.List throughout Datas, so any new list-typed member here also
         * needs java.util.List spelled out.
         */
        public static class List {
            private String store_name;
            private String store_label;
            private String link_url;

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_label() {
                return store_label;
            }

            public void setStore_label(String store_label) {
                this.store_label = store_label;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }
        }
    }
}

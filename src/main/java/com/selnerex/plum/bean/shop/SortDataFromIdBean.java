/*
 * Holds the parsed answer for one shop goods category: a status code, an error text, and, under
 * datas.goods_class_info, the category's own fields, all kept as strings just as they arrive.
 * Callers reach the category through getDatas().getGoods_class_info(), and either step returns
 * null when the answer lacks that part.
 */
package com.selnerex.plum.bean.shop;

/**
 * Gson shape of a server answer.
 */
public class SortDataFromIdBean {
    /**
     * A primitive int, so it reads as 0 when the answer carries no code field.
     */
    private int code;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private GoodsClassInfoBean goods_class_info;

        public GoodsClassInfoBean getGoods_class_info() {
            return goods_class_info;
        }

        /**
         * One shop category: its name, shown flag ("1"/"0"), sort order and parent.
         */
        public static class GoodsClassInfoBean {
            private String stc_name;
            private String stc_state;
            /**
             * Kept as text, so ordering categories by it needs a parse first: compared as strings,
             * "10" sorts before "9".
             */
            private String stc_sort;
            private String stc_parent_id;
            private String stc_parent_name;

            public String getStc_name() {
                return stc_name;
            }

            public String getStc_state() {
                return stc_state;
            }

            public String getStc_sort() {
                return stc_sort;
            }

            public String getStc_parent_id() {
                return stc_parent_id;
            }

            public String getStc_parent_name() {
                return stc_parent_name;
            }
        }
    }
}

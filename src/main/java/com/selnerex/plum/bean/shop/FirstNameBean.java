/*
 * Decodes a code, an error string and a datas object holding a goods_class_list of id and name
 * pairs plus a goods_class_info object.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class FirstNameBean {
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
        private List<GoodsClassListBean> goods_class_list;
        private GoodsClassInfoBean goods_class_info;

        public List<GoodsClassListBean> getGoods_class_list() {
            return goods_class_list;
        }

        public GoodsClassInfoBean getGoods_class_info() {
            return goods_class_info;
        }

        public static class GoodsClassListBean {
            private String stc_id;
            private String stc_name;

            public String getStc_id() {
                return stc_id;
            }

            public String getStc_name() {
                return stc_name;
            }
        }

        /**
         * Has no fields, so Gson skips every key inside goods_class_info; only whether the object
         * came at all shows, as a non-null instance.
         */
        public static class GoodsClassInfoBean {
        }
    }
}

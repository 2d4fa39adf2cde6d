/*
 * Holds the parsed list of templates: a status code, an error text and, under datas, a state
 * string and model_list entries, each with an id number, a link and an image link.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class TempListBean {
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
        private String state;
        private List<ModelListBean> model_list;

        public String getState() {
            return state;
        }

        public List<ModelListBean> getModel_list() {
            return model_list;
        }

        public static class ModelListBean {
            /**
             * A primitive int, so an entry without model_id reads as 0.
             */
            private int model_id;
            private String url;
            private String img_url;

            public int getModel_id() {
                return model_id;
            }

            public String getUrl() {
                return url;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}

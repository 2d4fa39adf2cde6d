/*
 * Models a reply of goods evaluations: code, hasmore and page_total at the top, and datas wrapping
 * goods_eval_list, where each entry holds avatar, name, time and text strings plus a list of
 * strings keyed geval_image_240. There is no error field, so Gson ignores any error key in the
 * reply.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MoreCommentBean {
    private int code;
    private boolean hasmore;
    private int page_total;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public int getPage_total() {
        return page_total;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<GoodsEvalListBean> goods_eval_list;

        public List<GoodsEvalListBean> getGoods_eval_list() {
            return goods_eval_list;
        }

        public static class GoodsEvalListBean {
            /**
             * May be null or empty, and an entry with no images still parses.
             */
            private List<String> geval_image_240;
            private String member_avatar;
            private String geval_frommembername;
            private String geval_addtime;
            private String geval_content;

            public List<String> getGeval_image_240() {
                return geval_image_240;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public String getGeval_frommembername() {
                return geval_frommembername;
            }

            public String getGeval_addtime() {
                return geval_addtime;
            }

            public String getGeval_content() {
                return geval_content;
            }
        }
    }
}

/*
 * Holds a status code, an error text and a list of review entries. Each entry has the reviewer's
 * nickname and head image address, the review text, score and image list, and the reviewed goods'
 * name, price and image. Unlike the other status beans, datas here is a list, not a single object.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response listing the member's goods reviews; geval_content arrives Base64 encoded.
 */
public class EvaluateListBean {
    private int code;
    private String error;
    /**
     * Null until set; the getter returns that same list, so callers iterating it see any later
     * change made through the reference.
     */
    private List<DatasBean> datas;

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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private String member_nickname;
        private String headimg_url;
        /**
         * Stored and returned as set; no decoding happens in this class.
         */
        private String geval_content;
        /**
         * "1" to "5"
         */
        private String geval_scores;
        /**
         * Null until set, and an empty list is kept as empty; the bean does not turn one into the
         * other.
         */
        private List<String> geval_image;
        private String geval_goodsname;
        /**
         * The goods price is text, with no numeric parse or format applied.
         */
        private String geval_goodsprice;
        private String geval_goodsimage;

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public String getGeval_content() {
            return geval_content;
        }

        public void setGeval_content(String geval_content) {
            this.geval_content = geval_content;
        }

        public String getGeval_scores() {
            return geval_scores;
        }

        /**
         * Accepts any string; the range in the field comment is not enforced here.
         */
        public void setGeval_scores(String geval_scores) {
            this.geval_scores = geval_scores;
        }

        public List<String> getGeval_image() {
            return geval_image;
        }

        public void setGeval_image(List<String> geval_image) {
            this.geval_image = geval_image;
        }

        public String getGeval_goodsname() {
            return geval_goodsname;
        }

        public void setGeval_goodsname(String geval_goodsname) {
            this.geval_goodsname = geval_goodsname;
        }

        public String getGeval_goodsprice() {
            return geval_goodsprice;
        }

        public void setGeval_goodsprice(String geval_goodsprice) {
            this.geval_goodsprice = geval_goodsprice;
        }

        public String getGeval_goodsimage() {
            return geval_goodsimage;
        }

        public void setGeval_goodsimage(String geval_goodsimage) {
            this.geval_goodsimage = geval_goodsimage;
        }
    }
}

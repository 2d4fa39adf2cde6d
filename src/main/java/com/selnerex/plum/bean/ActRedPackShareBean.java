/*
 * Holds a parsed share response in three levels: the outer status fields (code and error), a
 * DatasBean wrapper, and the Data object with the title, content, url and img strings that a share
 * action needs. Every field is written only through its setter and read through its getter, and
 * nothing is computed.
 */
package com.selnerex.plum.bean;

/**
 * Response with the share texts, link and image of an activity red packet.
 */
public class ActRedPackShareBean {
    /**
     * Status of the request; as a primitive int it reads 0 until setCode runs.
     */
    private int code;
    private String error;
    /**
     * Null until setDatas runs, so reading the share texts needs a null check at this level first.
     */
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

    /**
     * Wrapper with a single Data field, so the share texts are reached through
     * getDatas().getData(), and each step yields null if that level was never set.
     */
    public static class DatasBean {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * All four values are plain strings stored and returned unchanged.
         */
        public static class Data {
            private String title;
            private String content;
            private String url;
            private String img;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}

/*
 * Holds one page of system messages: code, error, page_total and a datas list. Each entry carries
 * url, pn_id, pic, addtime, title and subject strings.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class SysMsgBean {
    private int code;
    /**
     * This count sits beside datas, not inside it, and reads 0 when the key is absent.
     */
    private int page_total;
    private List<DatasBean> datas;
    private String error;

    public int getCode() {
        return code;
    }

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private String url;
        private String pn_id;
        private String pic;
        /**
         * The time is kept as the text the server sent, so any sorting or formatting must parse it
         * first.
         */
        private String addtime;
        private String title;
        private String subject;

        public String getUrl() {
            return url;
        }

        public String getPn_id() {
            return pn_id;
        }

        public String getPic() {
            return pic;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTitle() {
            return title;
        }

        public String getSubject() {
            return subject;
        }
    }
}

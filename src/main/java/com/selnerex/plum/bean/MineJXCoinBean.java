/*
 * Maps, for Gson, a paged server answer in which code, error and page_total sit beside datas.
 * datas holds the member's point total and a log_list of point entries. Each entry keeps its type,
 * stage, description, time text, points and stage text as strings read as sent.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MineJXCoinBean {
    private int code;
    /**
     * page_total is an int, so a missing key reads 0, which a paging loop bounded by it treats as
     * no further pages.
     */
    private int page_total;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public int getPage_total() {
        return page_total;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private List<LogListBean> log_list;
        private String member_points;

        public List<LogListBean> getLog_list() {
            return log_list;
        }

        public String getMember_points() {
            return member_points;
        }

        public static class LogListBean {
            private String type;
            private String pl_stage;
            private String pl_desc;
            private String addtimetext;
            private String pl_points;
            private String stagetext;

            public String getType() {
                return type;
            }

            public String getPl_stage() {
                return pl_stage;
            }

            public String getPl_desc() {
                return pl_desc;
            }

            public String getAddtimetext() {
                return addtimetext;
            }

            public String getPl_points() {
                return pl_points;
            }

            public String getStagetext() {
                return stagetext;
            }
        }
    }
}

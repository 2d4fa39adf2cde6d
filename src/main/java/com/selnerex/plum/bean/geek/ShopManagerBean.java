/*
 * Holds a code, an error string and a DatasBean. The DatasBean carries shop fields, several paired
 * name and _url fields, and a list of AgentInfoBean entries. All the classes are passive holders
 * with getters and setters and no logic. Values come back exactly as set, and unset fields stay
 * null, or 0 for code.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

public class ShopManagerBean {

    /**
     * code starts at 0 and error at null. Nothing here ties one to the other, so callers decide
     * which to consult.
     */
    private int code;
    private DatasBean datas;
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * This is a static nested class, so it can be created without an outer instance.
     */
    public static class DatasBean {

        /**
         * Every scalar field is a String. is_shopName and is_normal are compared as text rather
         * than as booleans, and order_num or money must be parsed before any arithmetic. For
         * example, Integer.parseInt("12") gives 12, while a null value throws
         * NumberFormatException.
         */
        private String agent;
        private String sel_id;
        private String money;
        private String sel_shopname;
        private String order_num;
        private String portrait;
        private String is_shopName;
        private String is_normal;
        /**
         * agent_info is null until set, and it holds the caller's list reference, not a copy.
         */
        private List<AgentInfoBean> agent_info;
        /**
         * custom, statistics and jikequan each have a matching _url field. Each field in a pair is
         * stored independently, so one can be set without the other.
         */
        private String custom;
        private String custom_url;
        private String statistics;
        private String statistics_url;
        private String jikequan;
        private String jikequan_url;
        /**
         * help_url stands alone, without a matching non-URL field.
         */
        private String help_url;

        public String getIs_normal() {
            return is_normal;
        }

        public void setIs_normal(String is_normal) {
            this.is_normal = is_normal;
        }

        public String getIs_shopName() {
            return is_shopName;
        }

        public void setIs_shopName(String is_shopName) {
            this.is_shopName = is_shopName;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSel_shopname() {
            return sel_shopname;
        }

        public void setSel_shopname(String sel_shopname) {
            this.sel_shopname = sel_shopname;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public String getCustom_url() {
            return custom_url;
        }

        public void setCustom_url(String custom_url) {
            this.custom_url = custom_url;
        }

        public String getStatistics() {
            return statistics;
        }

        public void setStatistics(String statistics) {
            this.statistics = statistics;
        }

        public String getStatistics_url() {
            return statistics_url;
        }

        public void setStatistics_url(String statistics_url) {
            this.statistics_url = statistics_url;
        }

        public String getJikequan() {
            return jikequan;
        }

        public void setJikequan(String jikequan) {
            this.jikequan = jikequan;
        }

        public String getJikequan_url() {
            return jikequan_url;
        }

        public void setJikequan_url(String jikequan_url) {
            this.jikequan_url = jikequan_url;
        }

        public String getHelp_url() {
            return help_url;
        }

        public void setHelp_url(String help_url) {
            this.help_url = help_url;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getSel_id() {
            return sel_id;
        }

        public void setSel_id(String sel_id) {
            this.sel_id = sel_id;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean's state.
         */
        public List<AgentInfoBean> getAgent_info() {
            return agent_info;
        }

        public void setAgent_info(List<AgentInfoBean> agent_info) {
            this.agent_info = agent_info;
        }

        /**
         * Static nested class for one agent_info entry: three Strings and no logic.
         */
        public static class AgentInfoBean {

            private String bra_id;
            /**
             * status and rank_id are Strings, so ordering rank_id values by text puts "10" before
             * "9". Parse them if numeric order matters.
             */
            private String status;
            private String rank_id;

            public String getBra_id() {
                return bra_id;
            }

            public void setBra_id(String bra_id) {
                this.bra_id = bra_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRank_id() {
                return rank_id;
            }

            public void setRank_id(String rank_id) {
                this.rank_id = rank_id;
            }
        }
    }
}

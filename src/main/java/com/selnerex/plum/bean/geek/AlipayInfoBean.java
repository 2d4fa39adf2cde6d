/*
 * Holds a parsed answer with a code, an error and a list under datas. Each entry is a wall id, a
 * type and an account string.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class AlipayInfoBean {
    /**
     * This is a list, and it is null rather than empty when the key is missing, so read it with a
     * null check.
     */
    private List<DatasBean> datas;
    private int code;
    private String error;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        private String wall_id;
        private String type;
        private String account;

        public String getWall_id() {
            return wall_id;
        }

        public String getType() {
            return type;
        }

        public String getAccount() {
            return account;
        }
    }
}

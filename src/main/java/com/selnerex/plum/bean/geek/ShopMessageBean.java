/*
 * Holds a parsed answer with a code, an error and a datas object holding a list of wallet strings
 * and a boolean flag.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ShopMessageBean {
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
        private List<String> wallet;
        /**
         * This is a plain boolean, so a missing key reads false. Its getter is
         * isSel_password_flag.
         */
        private boolean sel_password_flag;

        public List<String> getWallet() {
            return wallet;
        }

        public boolean isSel_password_flag() {
            return sel_password_flag;
        }
    }
}

package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class TestGroupUserData {
    /**
     * The outer class has no fields; only this nested entry shape is parsed.
     */
    public static class DataBean {
        private String strUserDName;

        public String getStrUserDName() {
            return strUserDName;
        }
    }
}

/*
 * Holds a parsed version answer whose payload is a nested Datas object with three Android strings.
 * The version arrives as text, so any comparison with the installed version has to parse it first.
 */
package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class VersionUpdateBean {
    private Datas datas;
    private int code;

    public Datas getDatas() {
        return datas;
    }

    public int getCode() {
        return code;
    }

    public static class Datas {
        private String android_url;
        private String android_version;
        private String android_content;

        public String getAndroid_url() {
            return android_url;
        }

        public String getAndroid_version() {
            return android_version;
        }

        public String getAndroid_content() {
            return android_content;
        }
    }
}

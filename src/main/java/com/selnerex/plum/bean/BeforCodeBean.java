/*
 * Holds the response of the step before an SMS code is sent: the status fields and, in DatasBean,
 * two strings, captcha and codekey.
 */
package com.selnerex.plum.bean;

/**
 * Response of the step before sending an SMS code: the captcha and its key to send along.
 */
public class BeforCodeBean {
    private int code;
    private String error;
    /**
     * Null until setDatas runs.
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
     * Both strings stay null until their setters run; nothing in this class links or checks the
     * two values.
     */
    public static class DatasBean {
        private String captcha;
        private String codekey;

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public String getCodekey() {
            return codekey;
        }

        public void setCodekey(String codekey) {
            this.codekey = codekey;
        }
    }
}

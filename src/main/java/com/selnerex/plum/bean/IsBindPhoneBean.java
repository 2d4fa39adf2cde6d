/*
 * Wraps a single yes/no answer under the usual code, error and datas envelope.
 */
package com.selnerex.plum.bean;

/**
 * Yes/no response (phone bound, pay password set, pay password checked) in datas.state.
 */
public class IsBindPhoneBean {
    private int code;
    private String error;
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

    public static class DatasBean {
        /**
         * Primitive boolean, so it is false when never set, and a response without state reads the
         * same as a no. datas itself may also be null.
         */
        private boolean state;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }
}

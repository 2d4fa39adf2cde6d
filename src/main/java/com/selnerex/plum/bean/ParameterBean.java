/*
 * Carries a goods id, a special id and a flag. Values are set either through the setters or
 * through the nested ParameterBuilder, whose build copies the collected values into a new bean.
 */
package com.selnerex.plum.bean;

public class ParameterBean {


    /**
     * goods_id : 290
     * special_id : 2
     */

    private String goods_id;
    private String special_id;
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }


    public static class ParameterBuilder {
        private String goods_id;
        private String special_id;
        private boolean flag;
        public ParameterBuilder() {
        }

        public ParameterBuilder setGoods_id(String goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public ParameterBuilder setSpecial_id(String special_id) {
            this.special_id = special_id;
            return this;
        }

        public ParameterBuilder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        /**
         * Each call returns a new bean, so a builder can be reused. A null id leaves that field at
         * its default null, and flag is always copied, false unless set. For example,
         * setGoods_id("290").build() gives goods_id "290", special_id null and flag false.
         */
        public ParameterBean build() {
            ParameterBean parameterBean = new ParameterBean();
            if (goods_id != null){
                parameterBean.setGoods_id(goods_id);
            }
            if (special_id != null){
                parameterBean.setSpecial_id(special_id);
            }
            parameterBean.setFlag(flag);
            return parameterBean;
        }

    }
}

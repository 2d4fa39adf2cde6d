/*
 * Holds a level-0 id and position together with a list of level-1 id and position pairs; every
 * value is a plain field with accessors.
 */
package com.selnerex.plum.bean.shop;

import java.util.List;

public class SetSortBean {
    private String lv0Id;
    private int lv0Pos;

    /**
     * Null until setLv1List is called.
     */
    private List<SortLv1> lv1List;

    public String getLv0Id() {
        return lv0Id;
    }

    public void setLv0Id(String lv0Id) {
        this.lv0Id = lv0Id;
    }

    public int getLv0Pos() {
        return lv0Pos;
    }

    public void setLv0Pos(int lv0Pos) {
        this.lv0Pos = lv0Pos;
    }

    public List<SortLv1> getLv1List() {
        return lv1List;
    }

    public void setLv1List(List<SortLv1> lv1List) {
        this.lv1List = lv1List;
    }

    /**
     * Inner and non-static, so each SortLv1 can only be created through an enclosing SetSortBean
     * instance, e.g. outer.new SortLv1().
     */
    class SortLv1 {
        private String lv1Id;
        private int lv1Pos;


        public String getLv1Id() {
            return lv1Id;
        }

        public void setLv1Id(String lv1Id) {
            this.lv1Id = lv1Id;
        }

        public int getLv1Pos() {
            return lv1Pos;
        }

        public void setLv1Pos(int lv1Pos) {
            this.lv1Pos = lv1Pos;
        }
    }
}

package com.selnerex.plum.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Province/city/district tree read from the city JSON in assets; each DatasBean is also a row of
 * the city picker (its type is the row type, level its depth when expanded).
 */
public class CityBean {

    /**
     * datas holds the top-level areas, and the rest of the tree hangs off childlist. childlist may
     * be null or empty when an area has no children in the JSON.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One area (province, city or district) with its child areas. Fields after childlist are
     * filled in by the picker, not by the JSON.
     */
    public static class DatasBean extends AbstractExpandableItem<DatasBean> implements MultiItemEntity, Cloneable {
        private String area_id;
        private String area_name;
        private String area_parent_id;
        private List<DatasBean> childlist;
        /**
         * Pinyin of area_name, used to sort the cities and to group them by first letter.
         */
        private String pinyinName;
        /**
         * Row type in the picker: 1 current city, 2 section title, 3 city card, 4 city name.
         */
        private int type;
        /**
         * level stays 0 until the picker sets it.
         */
        private int level;
        /**
         * Text of the current-city row, such as "当前:城市-区".
         */
        private String currentCity;
        /**
         * selected is picker state only. A clone gets its own copy, so marking one copy leaves the
         * other unchanged.
         */
        private boolean selected;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getArea_parent_id() {
            return area_parent_id;
        }

        public void setArea_parent_id(String area_parent_id) {
            this.area_parent_id = area_parent_id;
        }

        public List<DatasBean> getChildlist() {
            return childlist;
        }

        public void setChildlist(List<DatasBean> childlist) {
            this.childlist = childlist;
        }

        public String getPinyinName() {
            return pinyinName;
        }

        public void setPinyinName(String pinyinName) {
            this.pinyinName = pinyinName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCurrentCity() {
            return currentCity;
        }

        public void setCurrentCity(String currentCity) {
            this.currentCity = currentCity;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Inserts a sub-area at the given index (the picker puts the whole-city entry first).
         */
        public void addSubItem(int index, DatasBean subItem) {
            // The sub-item list is created on first use, so the first insertion must use index 0.
            // Any index outside 0..size throws IndexOutOfBoundsException.
            if (mSubItems == null) {
                mSubItems = new ArrayList<>();
            }
            mSubItems.add(index, subItem);
        }

        /**
         * Returning type ties the row layout to the type field, so it should hold one of the
         * values 1 to 4 listed above.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * A shallow copy: the copy shares the child list and the sub-item list with this area, so
         * only its own fields (type, level, name, selection) can be changed independently.
         */
        @Override
        public DatasBean clone() {
            try {
                return (DatasBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // This cannot happen because the class implements Cloneable. The AssertionError
                // marks the case as impossible instead of returning null.
                throw new AssertionError(e);
            }
        }
    }
}

package com.selnerex.plum.bean.shop;

/**
 * One goods category id with its new position, sent when the shop owner saves a new category order.
 */
public class SortPostData {
    /**
     * Both are kept as the strings given; sort is the category's new position.
     */
    private String id;
    private String sort;

    public SortPostData(String id, String sort) {
        this.id = id;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }
}

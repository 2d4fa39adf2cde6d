package com.selnerex.plum.bean;

/**
 * One entry of the home screen product grid: its name and the drawable shown with it.
 */
public class ProductBean {
    private String name;
    private int imageRes;

    /**
     * There are no setters, so both values stay as passed to this constructor.
     */
    public ProductBean(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}

package com.selnerex.plum.bean.shop;

/**
 * Gson shape of a server answer.
 */
public class Storeact {
    /**
     * Stays 0, and name stays null, when the answer omits them.
     */
    private int flag;
    private String name;

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}

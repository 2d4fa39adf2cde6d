package com.selnerex.plum.bean.shop;

/**
 * Gson shape of a server answer.
 */
public class BusBannerBean {
}

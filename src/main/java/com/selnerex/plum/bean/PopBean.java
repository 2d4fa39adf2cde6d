package com.selnerex.plum.bean;

/**
 * Gson shape of a server answer.
 */
public class PopBean {
}

/*
 * Declares an empty public class in the mall adapter package.
 */
package com.selnerex.plum.adapter.mall;

public class MallHotProActivityAdapter {

}

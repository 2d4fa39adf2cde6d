/*
 * Declares an OrderDetailGoodsAdapter class that has no members or behavior.
 */
package com.selnerex.plum.adapter;

public class OrderDetailGoodsAdapter {
}

/*
 * Another empty class carrying no data; only its type identifies it.
 */
package com.selnerex.plum.bean.event;

public class OrderEvent {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.selnerex.plum.bean.geekcollege;

public class GeekCollegeMaterialFragmentWraperBean {
}

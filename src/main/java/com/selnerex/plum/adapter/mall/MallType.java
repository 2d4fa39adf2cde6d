/*
 * Declares an empty annotation that is kept only in source and dropped by the compiler.
 */
package com.selnerex.plum.adapter.mall;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MallType {
}

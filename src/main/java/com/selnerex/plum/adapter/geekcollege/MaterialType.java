/*
 * Source-only marker on buildAdapter's type argument; it lists no allowed values of its own.
 */
package com.selnerex.plum.adapter.geekcollege;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MaterialType {
}

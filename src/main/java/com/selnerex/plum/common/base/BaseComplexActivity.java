/*
 * Adds no members; subclasses still implement BaseActivity's abstract hooks.
 */
package com.selnerex.plum.common.base;

public abstract class BaseComplexActivity extends BaseActivity {

}

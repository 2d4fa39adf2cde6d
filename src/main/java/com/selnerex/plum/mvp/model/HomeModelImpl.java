/*
 * Empty model satisfying HomeContract.Model; holds no state or behaviour.
 */
package com.selnerex.plum.mvp.model;

import com.selnerex.plum.mvp.contract.HomeContract;

public class HomeModelImpl implements HomeContract.Model {
    public HomeModelImpl() {
    }
}

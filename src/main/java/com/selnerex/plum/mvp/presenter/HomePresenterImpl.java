/*
 * Implements the home presenter contract with empty bodies, so attaching a view, detaching it and
 * loading a page all do nothing.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.mvp.contract.HomeContract;

public class HomePresenterImpl implements HomeContract.Presenter {

    @Override
    public void attachView(Object view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void load(String type, String pageNum, String pageSize) {

    }
}

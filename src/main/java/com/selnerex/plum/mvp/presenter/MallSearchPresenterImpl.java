/*
 * Presenter for a mall search screen that keeps search history in a local database through
 * UserDBManager and fetches hot keywords, keyword suggestions and goods for a keyword through
 * ApiService. Each fetch builds an Observable, applies RxUtil.rxSchedulerHelper(), and subscribes
 * with a view success callback, mView::showError and mView::complete, registering the subscription
 * through addSubscrebe. Every fetch uses mView directly, so a view has to be attached through
 * BaseRxPresenter before any of them is called. The insert and delete methods call the database
 * manager directly on the caller's thread.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.bean.HistorySearchBean;
import com.selnerex.plum.db.UserDBManager;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MallSearchContract;
import com.selnerex.plum.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MallSearchPresenterImpl extends BaseRxPresenter<MallSearchContract.IMallSearchView>
        implements MallSearchContract.IMallPresenter<MallSearchContract.IMallSearchView> {

    private UserDBManager mUserDBManager;
    private ApiService mApiService;

    @Inject
    public MallSearchPresenterImpl(Context context, ApiService mApiService) {
        // The database manager comes from UserDBManager.getInstance(context), while ApiService is
        // injected directly.
        this.mUserDBManager = UserDBManager.getInstance(context);
        this.mApiService = mApiService;
    }

    @Override
    public void getHistorySearch() {
        mView.showLoadingDialog();
        // Wrapping the manager in Observable.just means the query runs inside map when the chain
        // is subscribed, not when this method is called, so it runs on the schedulers
        // rxSchedulerHelper applies.
        addSubscrebe(Observable.just(mUserDBManager)
                .map(userDBManager -> userDBManager.queryAllHistorySearch())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(mView::showHistorySearchBean,
                        mView::showError,
                        mView::complete));
    }

    @Override
    public void getHotKeyWord(Map<String, String> map) {
        mView.showLoadingDialog();
        addSubscrebe(mApiService.searchHotInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(mView::showHotKeyWord,
                        mView::showError,
                        mView::complete));
    }

    @Override
    public void getKeywordAssociation(Map<String, String> map) {
        // Unlike the other fetches, this one does not show a loading dialog.
        addSubscrebe(mApiService.getAssociationGoodsName(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(mView::showKeyWordAssociation,
                        mView::showError,
                        mView::complete));
    }

    @Override
    public void getGoodsFromKeyWord(Map<String, String> map, boolean isRefresh) {
        mView.showLoadingDialog();
        // The lambda passes isRefresh through unchanged with the result, because the API response
        // alone does not carry it.
        addSubscrebe(mApiService.getGoodsByKeyWord(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(getGoodsByKeyWordBean -> mView.showGoodsFromKeyWord(getGoodsByKeyWordBean, isRefresh),
                        mView::showError,
                        mView::complete));
    }

    @Override
    public String insertHistorySearch(String search) {
        // Stores a bean with null as its first argument and the search text. The same string is
        // returned so the caller can use it right after saving.
        mUserDBManager.insertHistorySearch(new HistorySearchBean(null, search));
        return search;
    }

    @Override
    public void deleteHistorySearch(String search) {
        mUserDBManager.deleteHistorySearchByName(search);
    }

    @Override
    public void deleteAllHistorySearch() {
        mUserDBManager.deleteAllHistorySearch();
    }
}

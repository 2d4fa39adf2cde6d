/*
 * Loads the group list from ApiService and passes it to the view. getData shows the loading dialog
 * and subscribes to the request. Each response goes to parseData, errors go to showError and
 * completion goes to complete, and the base presenter keeps the subscription via addSubscrebe.
 */
package com.selnerex.plum.mvp.presenter;

import com.google.gson.Gson;
import com.selnerex.plum.bean.AllGroupBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.AllGroupContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AllGroupPresenterImpl extends BaseRxPresenter<AllGroupContract.IAllGroupView>
        implements AllGroupContract.IAllGroupPresenter<AllGroupContract.IAllGroupView> {

    private ApiService mApiService;

    @Inject
    public AllGroupPresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void getData(Map<String, String> params) {
        mView.showLoadingDialog();
        addSubscrebe(mApiService.getAllGroupList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(allGroupBean -> parseData(allGroupBean)
                        , mView::showError
                        , mView::complete));
    }

    final void parseData(AllGroupBean allGroupBean) {
        int code = allGroupBean.getCode();
        // Code 200 hands the items and the has-more flag to the view. Unlike the bargain
        // presenter, no page total is passed, and nothing is logged on success.
        if (code == 200) {
            List<AllGroupBean.DataBean> beanList = allGroupBean.getDatas();
            mView.showGroupList(beanList, allGroupBean.isHasmore());
        } else {
            Gson gson = new Gson();
            String msg = gson.toJson(allGroupBean);
            LogUtil.e(msg);
            LogUtil.e("error msg>> " + msg);
        }
    }
}

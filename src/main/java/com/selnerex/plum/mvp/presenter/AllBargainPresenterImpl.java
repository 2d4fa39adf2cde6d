/*
 * Loads the bargain list from ApiService and passes it to the view. getData shows the loading
 * dialog and subscribes to the request. Each response goes to parseData, errors go to showError
 * and completion goes to complete. The subscription is handed to the base presenter through
 * addSubscrebe.
 */
package com.selnerex.plum.mvp.presenter;

import com.google.gson.Gson;
import com.selnerex.plum.bean.AllBargainBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.AllBargainEarnContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AllBargainPresenterImpl extends BaseRxPresenter<AllBargainEarnContract.IAllBargainView>
        implements AllBargainEarnContract.IAllBargainPresenter<AllBargainEarnContract.IAllBargainView> {

    private ApiService mApiService;

    @Inject
    public AllBargainPresenterImpl(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void getData(Map<String, String> params) {
        mView.showLoadingDialog();
        addSubscrebe(mApiService.getAllBargainList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(allBargainBean -> parseData(allBargainBean)
                        , mView::showError
                        , mView::complete));
    }

    final void parseData(AllBargainBean allBargainBean) {
        int code = allBargainBean.getCode();
        String msg;
        Gson gson = new Gson();
        // Every response is serialised and logged, whatever its code.
        msg = gson.toJson(allBargainBean);
        LogUtil.e(msg);

        // Only code 200 reaches the view. For any other code, such as 500, the view gets no list
        // call and the JSON is logged a second time.
        if (code == 200) {
            List<AllBargainBean.DataBean> beanList = allBargainBean.getDatas();
            mView.showBargainList(beanList, allBargainBean.isHasmore(), allBargainBean.getPage_total());
        } else {
            LogUtil.e("error msg>> " + msg);
        }
    }
}

/*
 * Loads the material center for a view. A first-page request returns one response, which is split
 * into banner, channel and list sections. A follow-up request returns category items, which are
 * converted into the list item type the view already shows. Both requests go through ApiService,
 * are composed with RxUtil.rxSchedulerHelper and registered through addSubscrebe, with errors sent
 * to showError and completion to complete. The view must be attached before either request method
 * runs, because every callback uses mView.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.selnerex.plum.bean.geek.MaterialBean;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MaterialContract;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class MaterialPresenterImpl extends BaseRxPresenter<MaterialContract.IMaterialView>
        implements MaterialContract.IMaterialPresenter<MaterialContract.IMaterialView> {
    private ApiService mApiService;
    @Inject
    public MaterialPresenterImpl(Context context, ApiService apiService){
        this.mApiService = apiService;
    }
    @Override
    public void getMaterialPage(Map<String, String> params) {
        // Only the first-page request shows the loading dialog; getMaterialMore calls the same
        // view callbacks without it.
        mView.showLoadingDialog();
        Observable observable = mApiService.getMaterialCenterPage(params).compose(RxUtil.rxSchedulerHelper());
        addSubscrebe(observable.subscribe(o -> parseData((MaterialBean) o), o -> mView.showError((Throwable) o), () -> mView.complete()));
    }

    @Override
    public void getMaterialMore(Map<String, String> params) {
        Observable observable = mApiService.getMaterialCenterCatergyPage(params).compose(RxUtil.rxSchedulerHelper());
        addSubscrebe(observable.subscribe(o -> parsePageData((MaterialCatergyBean) o), o -> mView.showError((Throwable) o), () -> mView.complete()));
    }

    final void parseData(MaterialBean materialBean){
        // This order fixes the order in which the view receives its sections: the banner first,
        // then the channels, then the list with its paging flags.
        header(materialBean);
        channel(materialBean);
        liu(materialBean);
    }

    final void parsePageData(MaterialCatergyBean materialCatergyBean){
        Gson gson = new Gson();
        LogUtil.e(gson.toJson(materialCatergyBean));
        List<MaterialBean.DatasBean.MaterialListBean> list = new ArrayList<MaterialBean.DatasBean.MaterialListBean>();
        List<MaterialCatergyBean.DatasBean> datalist = materialCatergyBean.getDatas();
        // Convert each category item to a material list item via a JSON round trip
        Observable.from(datalist).map(datasBean -> {
            Gson gson1 = new Gson();
            String json = gson1.toJson(datasBean);
            // Gson matches fields by name, so only fields that also exist in MaterialListBean
            // carry over; any other fields are dropped, and target fields with no match keep their
            // defaults.
            return gson1.fromJson(json, MaterialBean.DatasBean.MaterialListBean.class);
        }).subscribe(materialListBean -> list.add(materialListBean));
        // Observable.from emits the whole list synchronously during subscribe, so every converted
        // item is already in list by this point; an empty datalist gives an empty list.
        mView.showLiu(list, materialCatergyBean.isHasmore(), materialCatergyBean.getPage_total());
    }

    private void liu(MaterialBean materialBean) {
        Gson gson = new Gson();
        LogUtil.e(gson.toJson(materialBean));
        // The copy constructor throws NullPointerException if the material list is null, so a
        // response without that list never reaches showLiu.
        ArrayList<MaterialBean.DatasBean.MaterialListBean> liuList = new ArrayList<MaterialBean.DatasBean.MaterialListBean>(materialBean.getDatas().getMaterial_list());
        mView.showLiu(liuList, materialBean.isHasmore(), materialBean.getPage_total());
    }

    private void channel(MaterialBean materialBean) {
        ArrayList<MaterialBean.DatasBean.MaterialTypedListBean> materialListBeens = new ArrayList<>(materialBean.getDatas().getMaterial_typed_list());
        mView.showChannel(materialListBeens);
    }

    private void header(MaterialBean materialBean){
        Log.e("TAG", "headerList::" + materialBean.getDatas().getAdv());
        List<MaterialBean.DatasBean.AdvBean> headerlist = new ArrayList<>(materialBean.getDatas().getAdv());
        mView.showBanner(headerlist);
    }
}

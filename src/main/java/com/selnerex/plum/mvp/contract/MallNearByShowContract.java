/*
 * Pairs a nearby shop list request, which takes string-map parameters and an isRefresh flag, with
 * a view callback. That callback receives the whole NearByDataBean along with its own isRefresh
 * flag.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.NearByDataBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public class MallNearByShowContract {
    public interface IMallNearByShowView extends BaseContract.BaseView {
        void showShopList(NearByDataBean nearByDataBean, boolean isRefresh);
    }

    public interface IMallNearByShowPresenter<T> extends BaseContract.BasePresenter<T> {
            void getShopList(Map<String, String> params, boolean isRefresh);
    }
}

package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.NearByDataBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public class MallNearByShowContract {
    public interface IMallNearByShowView extends BaseContract.BaseView {
        /**
         * Receives the whole response bean, not just a list.
         */
        void showShopList(NearByDataBean shopList, boolean isRefresh);
    }

    public interface IMallNearByShowPresenter<T> extends BaseContract.BasePresenter<T> {
            void getShopList(Map<String, String> params, boolean isRefresh);
    }
}

/*
 * City selection contract. The presenter builds a city list from the chosen and located city and
 * district plus a file name, stores a selected entry, and filters entries by keyword. The view
 * shows the resulting list.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.CityBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;

public class MallGeoContract {

    public interface IMallGeoPresenter<T> extends BaseContract.BasePresenter<T> {
        void getCityBeanList(String city, String district, String locatedCity, String locatedDistrict, String fileName);

        String[] insertSelectedDatasBean(CityBean.DatasBean datasBean);

        List<CityBean.DatasBean> queryDatasBeanFromKeyword(String keyword);
    }

    public interface IMallGeoView extends BaseContract.BaseView {
        void showCityBeanList(List<CityBean.DatasBean> datasBeanList);
    }
}

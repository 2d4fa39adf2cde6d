/*
 * Sort editing contract with four string-map requests, four view callbacks and an empty Model.
 * setSort and submit results arrive as CommonResponse, sort data as SortDataFromIdBean, and up
 * data as FirstNameBean.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.shop.FirstNameBean;
import com.selnerex.plum.bean.shop.SortDataFromIdBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public class NewSortContract {

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getSortData(Map<String,String> params);

        void getUpData(Map<String,String> params);

        void setSort(Map<String,String> params);

        void submit(Map<String,String> params);

    }


    public interface View extends BaseContract.BaseView{

        /**
         * Receives the SortDataFromIdBean result of a sort data request.
         */
        void setView(SortDataFromIdBean data);

        void successUpData(FirstNameBean data);

        void successSetSort(CommonResponse data);

        void successSubmit(CommonResponse data);
    }




    public interface Model {

    }

}

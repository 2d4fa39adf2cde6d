package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.MyMessage;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;

/**
 * Like HomeContract, but loads by accId instead of type.
 */
public class MessageContract {
    public interface Presenter<T>extends BaseContract.BasePresenter<T>{
        /**
         * All paging values are strings.
         */
        void load(String accId, String pageNum, String pageSize);
    }
    public interface View extends BaseContract.BaseView{
        void loadSuccess(List<MyMessage.Data> list);
    }

    public interface Model {

    }
}

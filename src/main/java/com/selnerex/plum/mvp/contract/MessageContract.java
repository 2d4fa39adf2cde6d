package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.MyMessage;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;

/**
 * Like HomeContract, but sends the user's token with the type and page.
 */
public class MessageContract {
    public interface Presenter<T>extends BaseContract.BasePresenter<T>{
        /**
         * All paging values are strings.
         */
        void load(String token, String type, String page);
    }
    public interface View extends BaseContract.BaseView{
        void loadSuccess(List<MyMessage.Data> list);
    }

    public interface Model {

    }
}

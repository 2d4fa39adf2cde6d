/*
 * Pairs a presenter that loads entries by type, page number and page size, all passed as strings,
 * with a view that receives the resulting MyMessage.Data list. The Model interface is empty.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.MyMessage;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;

public class HomeContract {
    public interface Presenter<T>extends BaseContract.BasePresenter<T>{
        void load(String type, String pageNum, String pageSize );
    }
    public interface View extends BaseContract.BaseView{
        void loadSuccess(List<MyMessage.Data> list);
    }

    public interface Model {

    }
}

/*
 * Declares a view and presenter pair that add no methods of their own to the base contract
 * interfaces.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.mvp.base.BaseContract;

public class ClaimSearchContract{
    public interface View extends BaseContract.BaseView{

    }

    public interface presenter<T> extends BaseContract.BasePresenter<T>{

    }
}

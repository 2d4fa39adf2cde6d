/*
 * Reminder list contract. The presenter fetches reminders and cancels one, both through string-map
 * parameters. The view shows the list and receives the cancel outcome as a boolean.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.RemindBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class MyRemindContract {

    public interface IMyRemindPresenter<T> extends BaseContract.BasePresenter<T> {
        void getData(Map<String, String> params);

        void cancelRemind(Map<String, String> params);
    }

    public interface IMyRemindView extends BaseContract.BaseView {
        void showRemindList(List<RemindBean.DatasBean.MyRemind> myReminds);

        void getCancelRemindResult(boolean isSuccess);
    }
}

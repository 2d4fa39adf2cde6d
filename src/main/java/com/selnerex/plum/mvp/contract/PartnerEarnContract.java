/*
 * Partner earnings list contract. The presenter fetches the list and adds or cancels reminders,
 * all from string-map parameters. The view shows the list and gets each reminder outcome as a
 * boolean.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.PartnerEarn;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class PartnerEarnContract {
    public interface IPartnerEarnPresenter<T> extends BaseContract.BasePresenter<T> {
        void getData(Map<String, String> params);

        void addRemind(Map<String, String> params);

        void cancelRemind(Map<String, String> params);
    }

    public interface IPartnerEarnView extends BaseContract.BaseView {
        void showList(List<PartnerEarn.Datas.PartnerList> datas);

        void getAddRemindResult(boolean isSuccess);

        void getCancelRemindResult(boolean isSuccess);
    }

}

/*
 * Declares group settings requests and their results: seven presenter load methods, seven view
 * success callbacks and an empty Model interface. Five of the callbacks take TestNewGroupData. The
 * nickname and member list results use their own bean types.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.GroupNickNameBean;
import com.selnerex.plum.bean.TestJavaGroupPersonBean;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.Map;

public class GroupSetContract {

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void loadGroupNickName(Map<String, String> params);

        void loadUserFromGroup(Map<String, String> params);

        void loadChangeGroupName(Map<String, String> params);

        /**
         * Unlike the other loads, this method and loadDeleteUser take Map<String, Object>, so
         * their values need not be strings.
         */
        void loadAddUser(Map<String, Object> params);

        void loadChangeNameInGroup(Map<String, String> params);

        void loadDeleteUser(Map<String, Object> params);

        void loadOwnerUngroup(Map<String ,String> params);
    }


    public interface View extends BaseContract.BaseView {

        void successSetGroupName(TestNewGroupData data);

        void successChangNameInGroup(TestNewGroupData data);

        void successAddUser(TestNewGroupData data);

        void successDeleteUser(TestNewGroupData data);

        void successOwnerUngroup(TestNewGroupData data);

        void successNickName(GroupNickNameBean data);

        void successGetUserFromGroup(TestJavaGroupPersonBean data);
    }


    public interface Model {

    }

}

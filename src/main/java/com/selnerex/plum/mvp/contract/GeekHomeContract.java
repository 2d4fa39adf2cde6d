/*
 * Pairs a presenter with three requests, each taking string-map parameters, with a view. The view
 * shows team, group list, profile and student data, and reports the outcome of accepting or
 * rejecting a student as a boolean.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.geek.GeekHomeBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class GeekHomeContract {

    public interface IGeekHomeView extends BaseContract.BaseView {

        void showMyTeam();

        void showGroupList();

        void showPersonalInfo(String avatarUrl, String nickName);

        /**
         * memberId comes apart from the student list; accepting or rejecting sends it back as
         * l_member_id.
         */
        void showMyStudent(String memberId,List<GeekHomeBean.DataBean.StudentBean> studentList);

        void acceptStudent(boolean hasSuccess);

        void rejectStudent(boolean hasSuccess);
    }

    public interface IGeekHomePresenter<T> extends BaseContract.BasePresenter<T> {

        void getData(Map<String, String> params);

        /**
         * Has the same name as the view's acceptStudent(boolean). This presenter version takes the
         * request map, and the view version takes a success flag.
         */
        void acceptStudent(Map<String, String> params);

        void rejectStudent(Map<String, String> params);
    }
}

/*
 * Partner earnings detail contract in which one string-map request feeds three view callbacks.
 * They cover goods info, body images and partner groups, and all their types come from
 * PartnerEarnDetail.DatasBean.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.PartnerEarnDetail;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class PartnerEarnDetailContract {
    public interface IPartnerEarnDetailPresenter<T> extends BaseContract.BasePresenter<T> {
        void getData(Map<String, String> params);
    }

    public interface IPartnerEarnDetailView extends BaseContract.BaseView {
        /**
         * The partner count, jump url and goods id arrive as strings next to goodsInfo.
         */
        void showGoodsInfo(PartnerEarnDetail.DatasBean.GoodsInfo goodsInfo, String partnerNum, String jumpUrl, String goodsId);

        void showGoodsImage(List<PartnerEarnDetail.DatasBean.GoodsBodyBean> goodsBodyBeanList);

        /**
         * Receives the PartnerGroup entries as a list of their own, apart from the partner count
         * string given to showGoodsInfo.
         */
        void showPartnerList(List<PartnerEarnDetail.DatasBean.PartnerGroup> partnerGroupList);
    }
}

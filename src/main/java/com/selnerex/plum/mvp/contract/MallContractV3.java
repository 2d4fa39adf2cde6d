/*
 * Keeps the same presenter methods as V2, with types taken from MallBeanV3. Compared with V2, the
 * view has no today-recommend callback and takes local life without a title. It adds a jixiang
 * style section whose times value arrives as a string.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.MallBeanV3;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class MallContractV3 {
    public interface IMallView extends BaseContract.BaseView{
        /**
         * Same order as V2; bannerPic and bannerUrl go together by index.
         */
        void showBanner(List<String> bannerPic, List<String> bannerUrl, List<Integer> sizeList, boolean isRefresh);

        void showChannel(List<MallBeanV3.DatasBeanXX.ChannelBean> channelBeanList, boolean isRefresh);

        void showTopNews(String title, List<MallBeanV3.DatasBeanXX.ShopTopLineBean> topNewsList, boolean isRefresh);

        void showBigConverge(List<MallBeanV3.DatasBeanXX.CollectionBean> collectionBeanList, boolean isRefresh);

        void showYouMayLike(List<MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> mayLikeList, boolean isRefresh);

        /**
         * Uses LocalLifeV1Bean rather than LocalLifeBean, so V2 local life data cannot be passed
         * here.
         */
        void showLocalLife(List<MallBeanV3.DatasBeanXX.LocalLifeV1Bean> lifeBeanList, boolean isRefresh);

        /**
         * jixiangStyleTimes is typed as a String, so any parsing falls to the view that implements
         * this.
         */
        void showJixiangStyle(String jixiangStyleTimes, List<MallBeanV3.DatasBeanXX.JixiangStyleBean> jixiangStyleBeanList, boolean isRefresh);
    }

    public interface IMallPresenter<T> extends BaseContract.BasePresenter<T>{
        String[] getHistoryCityBean();

        void getMallPage(Map<String, String> params, boolean isRefresh);

        void insertCityBean(String city, String district);

    }
}

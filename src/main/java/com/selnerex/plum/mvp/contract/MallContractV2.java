/*
 * Keeps the same three presenter methods as MallContract. The view instead splits the page into
 * seven sections, each with its own callback and an isRefresh flag. Section types are nested in
 * MallBeanV2.DatasBeanXX. The top news and local life callbacks also take a title string.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class MallContractV2 {
    public interface IMallView extends BaseContract.BaseView{
        /**
         * bannerPic and bannerUrl go together by index, as in MallContract; sizeList holds the
         * first image's width and height.
         */
        void showBanner(List<String> bannerPic, List<String> bannerUrl, List<Integer> sizeList, boolean isRefresh);

        void showChannel(List<MallBeanV2.DatasBeanXX.ChannelBean> channelBeanList, boolean isRefresh);

        void showTopNews(String title, List<MallBeanV2.DatasBeanXX.ShopTopLineBean> topNewsList, boolean isRefresh);

        void showBigConverge(List<MallBeanV2.DatasBeanXX.CollectionBean> collectionBeanList, boolean isRefresh);

        void showLocalLife(String title, List<MallBeanV2.DatasBeanXX.LocalLifeBean> localLifeBeanList, boolean isRefresh);

        /**
         * Recommendation items and guess-you-like items sit deeper in the bean, inside a DatasBean
         * or DatasBeanX that holds a sale list.
         */
        void showTodayRecommend(List<MallBeanV2.DatasBeanXX.RecommendBean.DatasBean.SaleListBean> recommendBeanList, boolean isRefresh);

        void showYouMayLike(List<MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> mayLikeList, boolean isRefresh);

    }

    public interface IMallPresenter<T> extends BaseContract.BasePresenter<T>{
        String[] getHistoryCityBean();

        void getMallPage(Map<String, String> params, boolean isRefresh);

        void insertCityBean(String city, String district);

    }
}

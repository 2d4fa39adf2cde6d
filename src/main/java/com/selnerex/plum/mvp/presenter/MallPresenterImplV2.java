/*
 * Fetches the mall home page through the API service and hands each of its seven sections to the
 * view, and separately reads and records the user's most recent city and district through the city
 * database manager. A page request shows the loading dialog, runs the call through the shared
 * scheduler helper and passes the result to parseData. parseData compares it with the last page
 * kept in mMallBean, so a refresh that returns an equal page only dismisses the dialog. Recording
 * a city first parses a bundled asset of provinces, cities and districts to look up area ids, then
 * inserts one history row.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.bean.CityBean;
import com.selnerex.plum.bean.MallBeanV2;
import com.selnerex.plum.bean.db.HistoryCityBean;
import com.selnerex.plum.db.CityDBManager;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MallContractV2;
import com.selnerex.plum.util.FileUtils;
import com.selnerex.plum.util.GsonUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MallPresenterImplV2 extends BaseRxPresenter<MallContractV2.IMallView> implements MallContractV2.IMallPresenter<MallContractV2.IMallView> {

    private static final String TAG = "MallPresenterImpl";
    private ApiService mApiService;
    private CityDBManager mCityDBManager;
    /**
     * Last page that was rendered. It is null until the first successful load, and parseData
     * compares each refreshed page against it.
     */
    private MallBeanV2 mMallBean;

    @Inject
    public MallPresenterImplV2(Context context, ApiService apiService){
        this.mApiService = apiService;
        // The database manager comes from a context-based singleton getter rather than being
        // injected like the API service.
        mCityDBManager = CityDBManager.getInstance(context);
    }


    @Override
    public void getMallPage(Map<String, String> params, boolean isRefresh) {
        mView.showLoadingDialog();

        // The subscription is registered through addSubscrebe so the base presenter holds it.
        // Successful data goes to parseData, an error goes to showError, and stream completion
        // goes to complete.
        addSubscrebe(mApiService.getMallPageV2(params)
                                .compose(RxUtil.<MallBeanV2>rxSchedulerHelper())
                                .subscribe(mallBean -> {
                                    parseData(mallBean, isRefresh);
                                }, mView::showError, mView::complete));
    }

    @Override
    public String[] getHistoryCityBean() {
        // Returns a two-element array of city then district from the most recent history row. When
        // no row exists it returns null rather than an array of nulls, so callers must null-check
        // the array itself.
        String[] cities = new String[2];
        HistoryCityBean historyCityBean = mCityDBManager.queryRecentlyHistoryCityBean();
        if (historyCityBean != null){
            cities[0] = historyCityBean.getCity();
            cities[1] = historyCityBean.getDis();
        }else {
            cities = null;
        }
        return cities;
    }

    @Override
    public void insertCityBean(String city, String dis) {
        // The asset read and JSON parse happen inside map, so they run on whatever scheduler
        // rxSchedulerHelper applies instead of on the calling thread.
        addSubscrebe(
                Observable.just("addre.txt")
                                .map(s -> GsonUtil.<CityBean>json2Bean(new String(FileUtils.readAssets(s)), CityBean.class))
                                .compose(RxUtil.<CityBean>rxSchedulerHelper())
                                .subscribe(cityBean -> {
                                        List<CityBean.DatasBean> provinceDatasBeans = cityBean.getDatas();
                                        int size = provinceDatasBeans.size();
                                        // Each province's child list is searched for the city
                                        // name. The first province that contains it is used, and
                                        // the break after the insert limits this to one row. If no
                                        // province holds the city, nothing is inserted.
                                        for (int i = 0; i < size; i++){
                                            CityBean.DatasBean provinceDatasBean = provinceDatasBeans.get(i);
                                            List<CityBean.DatasBean> cityDatasBeans = provinceDatasBean.getChildlist();
                                            CityBean.DatasBean cityDatasBean = getDatasBeanFromName(city, cityDatasBeans);

                                            if (cityDatasBean == null){
                                                continue;
                                            }
                                            HistoryCityBean historyCityBean = new HistoryCityBean();
                                            historyCityBean.setCity(city);
                                            historyCityBean.setCity_areaId(cityDatasBean.getArea_id());

                                            // A whole-city selection stores the city itself as the district
                                            if ("全城".equals(dis)){
                                                historyCityBean.setDis(city);
                                                historyCityBean.setDis_areaId(cityDatasBean.getArea_id());
                                            }else {
                                                // If the district name is not among the city's
                                                // children, the row is still inserted with the city
                                                // fields set and the district fields left unset.
                                                CityBean.DatasBean disBean = getDatasBeanFromName(dis, cityDatasBean.getChildlist());
                                                if (disBean != null){
                                                    historyCityBean.setDis(dis);
                                                    historyCityBean.setDis_areaId(disBean.getArea_id());
                                                }
                                            }

                                            mCityDBManager.insertHistoryCityBean(historyCityBean);
                                            break;
                                        }
                                    }));
    }

    /**
     * Matches on the exact area name and returns clone() of the first hit. It returns null for a
     * null or empty list, or when no entry matches.
     */
    private CityBean.DatasBean getDatasBeanFromName(String cityName, List<CityBean.DatasBean> datasBeans){
        if (datasBeans == null || datasBeans.size() == 0){
            return null;
        }else {
            int size = datasBeans.size();
            for (int i = 0; i < size; i++){
                if (datasBeans.get(i).getArea_name().equals(cityName)){
                    return datasBeans.get(i).clone();
                }
            }

            return null;
        }
    }

    private void parseData(MallBeanV2 mallBean, boolean isRefresh){
        // On the first load mMallBean is null, so the equality check fails and the page is
        // rendered. A non-refresh load always re-renders, even when its page equals the stored
        // one.
        if (isRefresh && mallBean.equals(mMallBean)){
            mView.dismissLoadingDialog();
        }else {
            // The new page is stored before the sections are pushed, so the next refresh compares
            // against this response.
            mMallBean = mallBean;
            bannerData(mallBean, isRefresh);
            channelData(mallBean, isRefresh);
            topNewsData(mallBean, isRefresh);
            todayRecommendData(mallBean, isRefresh);
            bigConvergeData(mallBean, isRefresh);
            localLifeData(mallBean, isRefresh);
            youMayLikeData(mallBean, isRefresh);
        }
    }

    /**
     * Builds image URLs and jump URLs as parallel lists in the same index order. Only the first
     * figure's width and height are sent, in that order, and the size list stays empty unless both
     * are positive. A null or empty figure list sends nothing to the view.
     */
    private void bannerData(MallBeanV2 mallBean, boolean isRefresh) {
        List<MallBeanV2.DatasBeanXX.FigureBean> flow_pic = mallBean.getDatas().getFigure();
        if (flow_pic != null && flow_pic.size() != 0) {
            List<String> bannerPics = new ArrayList<>();
            for (int i = 0; i < flow_pic.size(); i++) {
                bannerPics.add(flow_pic.get(i).getCarousel_figure());
            }

            List<String> jumpUrls = new ArrayList<>();
            for (int i = 0; i < flow_pic.size(); i++) {
                jumpUrls.add(flow_pic.get(i).getJump_url());
            }

            List<Integer> sizeList = new ArrayList<>();
            if (flow_pic.size() > 0) {
                MallBeanV2.DatasBeanXX.FigureBean figureBean = flow_pic.get(0);
                int width = figureBean.getWidth();
                int height = figureBean.getHeight();
                if (width > 0 && height > 0) {
                    sizeList.add(width);
                    sizeList.add(height);
                }
            }

            mView.showBanner(bannerPics, jumpUrls, sizeList, isRefresh);
        }
    }

    private void channelData(MallBeanV2 mallBean, boolean isRefresh) {
        // The channel list is copied into a new ArrayList, so the added entry does not change the
        // response bean. An extra channel carrying only the classification URL is appended last.
        // For example, three server channels reach the view as four items.
        List<MallBeanV2.DatasBeanXX.ChannelBean> channel = new ArrayList<>(mallBean.getDatas().getChannel());
        String classification = mallBean.getDatas().getClassification();
        MallBeanV2.DatasBeanXX.ChannelBean channelBean = new MallBeanV2.DatasBeanXX.ChannelBean();
        channelBean.setChannelUrl(classification);
        channel.add(channelBean);

        mView.showChannel(channel, isRefresh);
    }

    private void topNewsData(MallBeanV2 mallBean, boolean isRefresh) {
        String shop_top_linename = mallBean.getDatas().getShop_top_linename();
        List<MallBeanV2.DatasBeanXX.ShopTopLineBean> shop_top_line = mallBean.getDatas().getShop_top_line();

        mView.showTopNews(shop_top_linename, shop_top_line, isRefresh);
    }

    private void todayRecommendData(MallBeanV2 mallBean, boolean isRefresh) {
        // Reaches the sale list through the recommend wrapper and its datas wrapper before passing
        // it on unchanged.
        List<MallBeanV2.DatasBeanXX.RecommendBean.DatasBean.SaleListBean> sale_list = mallBean.getDatas().getRecommend().getDatas().getSale_list();

        mView.showTodayRecommend(sale_list, isRefresh);
    }

    private void bigConvergeData(MallBeanV2 mallBean, boolean isRefresh) {
        List<MallBeanV2.DatasBeanXX.CollectionBean> collectionBeans = mallBean.getDatas().getCollection();

        mView.showBigConverge(collectionBeans, isRefresh);
    }

    private void localLifeData(MallBeanV2 mallBean, boolean isRefresh) {
        List<MallBeanV2.DatasBeanXX.LocalLifeBean> localLifes = mallBean.getDatas().getLocal_life();
        String local_life_url = mallBean.getDatas().getLocal_life_url();

        mView.showLocalLife(local_life_url, localLifes, isRefresh);
    }

    private void youMayLikeData(MallBeanV2 mallBean, boolean isRefresh) {
        // The guess-you-like sale list is reached the same way, through two nested wrappers, and
        // is passed to the view unchanged.
        List<MallBeanV2.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> sale_lists = mallBean.getDatas().getGuess_you_like().getDatas().getSale_list();

        mView.showYouMayLike(sale_lists, isRefresh);
    }

}

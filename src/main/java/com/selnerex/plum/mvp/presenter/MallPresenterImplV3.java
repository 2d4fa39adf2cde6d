/*
 * Drives the mall page of an MVP screen: getMallPage fetches a MallBeanV3 through ApiService, and
 * parseData splits it into sections (banner, channels, top news, collection, style, local life,
 * guess-you-like). Each section is copied into a new list, sometimes given computed sizes, then
 * pushed to the view together with the refresh flag. The last bean rendered is kept in mMallBean
 * so that an identical refresh result is not redrawn. Separately, the presenter reads and writes
 * city history through CityDBManager, resolving names to area ids from a JSON tree in the assets.
 * Every Rx subscription is handed to the base presenter through addSubscrebe.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.selnerex.plum.bean.CityBean;
import com.selnerex.plum.bean.MallBeanV3;
import com.selnerex.plum.bean.db.HistoryCityBean;
import com.selnerex.plum.db.CityDBManager;
import com.selnerex.plum.fragment.mall.MallFragmentV3;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MallContractV3;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.FileUtils;
import com.selnerex.plum.util.GsonUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MallPresenterImplV3 extends BaseRxPresenter<MallContractV3.IMallView>
        implements MallContractV3.IMallPresenter<MallContractV3.IMallView> {

    private ApiService mApiService;
    /**
     * Last bean that passed through parseData; a refresh is compared against it to skip redrawing
     * unchanged data.
     */
    private MallBeanV3 mMallBean;
    private CityDBManager mCityDBManager;

    /**
     * Takes the CityDBManager instance for the given context; the context itself is not stored.
     */
    @Inject
    public MallPresenterImplV3(Context context,ApiService apiService) {
        this.mApiService = apiService;
        mCityDBManager =  CityDBManager.getInstance(context);
    }

    /**
     * Shows the loading dialog before subscribing; each emitted bean goes to parseData with the
     * same refresh flag, errors go to showError and completion goes to complete.
     */
    @Override
    public void getMallPage(Map<String, String> fordata,boolean isRefresh) {
        mView.showLoadingDialog();

        Observable<MallBeanV3> stringObservable = mApiService.getMallPageV3(fordata)
                .compose(RxUtil.rxSchedulerHelper());

        addSubscrebe(stringObservable.subscribe(mallBean -> parseData(mallBean,isRefresh),
                mView::showError,
                mView::complete));
    }

    /**
     * Returns null when no history row exists, otherwise a two-element array with the most recent
     * city at index 0 and its district at index 1.
     */
    @Override
    public String[] getHistoryCityBean() {
        String[] str  = new String[2];
        HistoryCityBean historyCityBean = mCityDBManager.queryRecentlyHistoryCityBean();
        if (historyCityBean != null) {
            str[0] = historyCityBean.getCity();
            str[1] = historyCityBean.getDis();
        }else {
            str = null;
        }
        return str;
    }

    /**
     * Looks up the city and district names in the province, city and district tree parsed from the
     * asset addre.txt, and stores one HistoryCityBean with their names and area ids. Provinces are
     * scanned in order; the first whose children contain the city wins, and the loop stops after
     * inserting. If no province has the city, nothing is stored.
     */
    @Override
    public void insertCityBean(String city, String dis) {
        addSubscrebe(Observable.just("addre.txt")
                .map(s -> GsonUtil.json2Bean(new String(FileUtils.readAssets(s)),CityBean.class))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(cityBean -> {
                    List<CityBean.DatasBean> provinceList = cityBean.getDatas();
                    int parentSize = provinceList.size();
                    for (int i = 0; i < parentSize ; i++) {
                        CityBean.DatasBean provinceDatasBean = provinceList.get(i);
                        List<CityBean.DatasBean> cityList = provinceDatasBean.getChildlist();
                        CityBean.DatasBean cityDatasBean = getDatasBeanFromName(city,cityList);
                        if (cityDatasBean ==null) continue;

                        HistoryCityBean historyCityBean = new HistoryCityBean();

                        historyCityBean.setCity(city);
                        historyCityBean.setCity_areaId(cityDatasBean.getArea_id());

                        // For the "全城" choice the district fields repeat the city's name and area
                        // id; otherwise the district is searched among the city's children, and if
                        // it is not found the record is saved with only the city fields set.
                        if (!"全城".equals(dis)) {
                            CityBean.DatasBean disDatasBean = getDatasBeanFromName(dis,cityDatasBean.getChildlist());
                            if ( disDatasBean != null) {
                                historyCityBean.setDis(dis);
                                historyCityBean.setDis_areaId(disDatasBean.getArea_id());
                            }
                        }else {
                            historyCityBean.setDis(city);
                            historyCityBean.setDis_areaId(cityDatasBean.getArea_id());
                        }

                        mCityDBManager.insertHistoryCityBean(historyCityBean);
                        break;
                    }
            })
        );
    }

    /**
     * Linear search by exact area name; returns clone() of the first match, or null for a null or
     * empty list or when no name matches.
     */
    private CityBean.DatasBean getDatasBeanFromName(String name, List<CityBean.DatasBean> list) {
        if (list ==null || list.size() ==0) return null;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).getArea_name().equals(name)){
                return list.get(i).clone();
            }
        }
        return null;
    }

    /**
     * 数据解析
     * @param mallBean mallBean
     * @param isRefresh 标识是下拉刷新 还是加载更多
     */
    private void parseData(MallBeanV3 mallBean, boolean isRefresh) {
        Log.i("TAG", "parseData: "+(isRefresh && mallBean.equals(mMallBean)));
        // Only a refresh is deduplicated: when it yields a bean equal to mMallBean, the dialog is
        // dismissed and no section is redrawn, while load-more results always pass through.
        if (isRefresh && mallBean.equals(mMallBean)) {
            mView.dismissLoadingDialog();
            return;
        }
        // Stored before the sections run, so the next refresh compares against this bean.
        mMallBean = mallBean;

        bannerData(mallBean,isRefresh);             //轮播图
        channelData(mallBean,isRefresh);            //频道
        topNewsData(mallBean,isRefresh);            //顶部新闻条
        bigConvergeData(mallBean,isRefresh);        //大聚点
        jixiangStyle(mallBean,isRefresh);           //吉象风格
        localLifeData(mallBean,isRefresh);          //同城情
        youMayLikeData(mallBean,isRefresh);         //猜你很喜欢

    }

    /**
     * 吧风格   吧情趣   商城
     * @param mallBean mallBean
     * @param isRefresh 标识是下拉刷新 还是加载更多
     */
    private void localLifeData(MallBeanV3 mallBean, boolean isRefresh) {
        // The view is called only for a non-empty list, so an empty section leaves the view as it
        // was.
        List<MallBeanV3.DatasBeanXX.LocalLifeV1Bean> list = new ArrayList<>(mallBean.getDatas().getLocal_life_v1());
        if (list.size() != 0) {
            mView.showLocalLife(list, isRefresh);
        }
    }

    /**
     * 数据解析_轮播图
     * @param mallBean mallBean
     * @param isRefresh 标识是下拉刷新 还是加载更多
     */
    private void bannerData(MallBeanV3 mallBean, boolean isRefresh) {
        List<MallBeanV3.DatasBeanXX.FigureBean> flow_pic = new ArrayList<>(mallBean.getDatas().getFigure());
        if (flow_pic.size() != 0) {
            List<String> imageList = new ArrayList<>();
            List<String> jumUrlList = new ArrayList<>();

            // Both URL lists are filled synchronously in figure order, so index i of each belongs
            // to the same figure, and they are complete before the size chain below reads them.
            Observable.from(flow_pic)
                    .subscribe(figureBean -> {
                        imageList.add(figureBean.getCarousel_figure());
                        jumUrlList.add(figureBean.getJump_url());
                    });
            // Sizes come from the first figure only, dropping values that are not above zero:
            // width 750 and height 300 give [750, 300], width 0 and height 300 give [300], and
            // both zero give an empty list.
            Observable.just(flow_pic.get(0))
                    .flatMap(figureBean -> Observable.just(figureBean.getWidth(),figureBean.getHeight()))
                    .filter(spec -> spec>0)
                    .toList()
                    .subscribe(specList  -> mView.showBanner(imageList,jumUrlList,specList,isRefresh));
        }
    }

    /**
     * 数据解析_频道部分
     * @param mallBean mallBean
     * @param isRefresh 标识是下拉刷新 还是加载更多
     */
    private void channelData(MallBeanV3 mallBean, boolean isRefresh) {
        // The copied list always gets one extra entry at its end, whose only set field is the
        // channel URL from getClassification(); the view is called even when the server list is
        // empty.
        List<MallBeanV3.DatasBeanXX.ChannelBean> channelBeanList = new ArrayList<>(mallBean.getDatas().getChannel());
        MallBeanV3.DatasBeanXX.ChannelBean channelBean = new MallBeanV3.DatasBeanXX.ChannelBean();
        channelBean.setChannelUrl(mallBean.getDatas().getClassification());
        channelBeanList.add(channelBean);
        mView.showChannel(channelBeanList, isRefresh);
    }

    /**
     * 数据解析_ 新闻条
     * @param mallBean mallBean
     * @param isRefresh 标识是下拉刷新 还是加载更多
     */
    private void topNewsData(MallBeanV3 mallBean, boolean isRefresh) {
        String shop_top_linename = mallBean.getDatas().getShop_top_linename();
        List<MallBeanV3.DatasBeanXX.ShopTopLineBean> shop_top_line =  new ArrayList<>(mallBean.getDatas().getShop_top_line());
        mView.showTopNews(shop_top_linename, shop_top_line,isRefresh);
    }

    /**
     * 吧聚点
     * @param mallBean mallBean
     * @param isRefresh 标识是下拉刷新 还是加载更多
     */
    private void bigConvergeData(MallBeanV3 mallBean, boolean isRefresh) {
        // Half the screen width minus MallFragmentV3.MARGIN; the cast requires mView to be a
        // Fragment.
        int containerWidth = DpPxUtils.getScreenWidth(((Fragment) mView).getContext()) / 2 - MallFragmentV3.MARGIN;
        List<MallBeanV3.DatasBeanXX.CollectionBean> collection = new ArrayList<>(mallBean.getDatas().getCollection());
        // 根据第一张图片的比例 伸缩高度
        Observable.from(collection).take(1)
                .filter(collectionBean -> !(collectionBean.getHeight() == 0 || collectionBean.getWidth() == 0))
                .subscribe(collectionBean -> {
                    // Only the first item gets a target height, scaled to the container width with
                    // its aspect kept: height 300, width 400 and container 500 give 375. A first
                    // item with a zero side is skipped and gets no target height here.
                    collectionBean.setTargetHeight((int) (1f * collectionBean.getHeight() / collectionBean.getWidth() * containerWidth));
                });

        mView.showBigConverge(collection, isRefresh);
    }

    /**
     * 数据解析_吧风格  吧情趣  商城
     * @param mallBean mallBean
     * @param isRefresh  标识是下拉刷新 还是加载更多
     */
    private void jixiangStyle(MallBeanV3 mallBean,boolean isRefresh) {
        List<MallBeanV3.DatasBeanXX.JixiangStyleBean> local_life = new ArrayList<>( mallBean.getDatas().getLocal_life());
        if (local_life.size() != 0) {
            // 第一张图片宽高
            MallBeanV3.DatasBeanXX.JixiangStyleBean localLifeBean = local_life.get(0);
            int width = localLifeBean.getWidth();
            int height = localLifeBean.getHeight();
            // One ratio from the first item is applied to every item: 600 by 400 gives 1.5. If the
            // first item has a zero side, no item gets a ratio, but the section is still shown.
            if (!(width == 0 || height == 0)) {
                float ratio = 1f * width / height;
                Observable.from(local_life)
                        .subscribe(bean ->bean.setRatio(ratio));
            }
            String local_life_url = mallBean.getDatas().getLocal_life_url();
            mView.showJixiangStyle(local_life_url,local_life,isRefresh);
        }
    }

    /**
     * 数据解析_猜你喜欢
     * @param mallBean mallBean
     * @param isRefresh 标识是下拉刷新 还是加载更多
     */
    private void youMayLikeData(MallBeanV3 mallBean, boolean isRefresh) {
        // The copied sale list from the guess-you-like block is sent to the view even when it is
        // empty.
        List<MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> sale_list =
                new ArrayList<>(mallBean.getDatas().getGuess_you_like().getDatas().getSale_list());
        mView.showYouMayLike(sale_list,isRefresh);
    }


}

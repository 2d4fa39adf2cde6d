/*
 * Drives the mall home page and the recent-city history. getMallPage fetches the page, then
 * parseData splits the result into banner, weekly recommendation, promotion and remaining-item
 * sections, and sends each one to the view. The last page received is kept in mMallBean, so a
 * refresh that returns an equal page only dismisses the loading dialog. getHistoryCityBean reads
 * the most recent history row from CityDBManager, and insertCityBean matches a city and district
 * name against a JSON asset file and stores the match there.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;

import com.selnerex.plum.adapter.mall.MallAdapter;
import com.selnerex.plum.adapter.mall.WeekRecommendAdapter;
import com.selnerex.plum.bean.CityBean;
import com.selnerex.plum.bean.MallBean;
import com.selnerex.plum.bean.db.HistoryCityBean;
import com.selnerex.plum.db.CityDBManager;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MallContract;
import com.selnerex.plum.util.FileUtils;
import com.selnerex.plum.util.GsonUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MallPresenterImpl extends BaseRxPresenter<MallContract.IMallView>
        implements MallContract.IMallPresenter<MallContract.IMallView> {
    private static final String TAG = "MallPresenterImpl";
    private ApiService mApiService;
    private CityDBManager mCityDBManager;
    private MallBean mMallBean;

    @Inject
    public MallPresenterImpl(Context mContext, ApiService apiService) {
        mApiService = apiService;
        // The database manager comes from CityDBManager.getInstance for the given context and
        // serves both history reads and inserts.
        mCityDBManager = CityDBManager.getInstance(mContext);
    }

    @Override
    public void getMallPage(Map<String, String> map, boolean isRefresh) {
        mView.showLoadingDialog();
        addSubscrebe(mApiService.getMallPage(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(
                        mallBean -> {
                            parseData(mallBean, isRefresh);
                        },
                        mView::showError,
                        mView::complete)
        );
    }

    @Override
    public String[] getHistoryCityBean() {
        HistoryCityBean historyCityBean;
        // Returns a two-element array with the city at index 0 and the district at index 1, or
        // null when there is no history row, so callers must check for null.
        String[] str = new String[2];
        historyCityBean = mCityDBManager.queryRecentlyHistoryCityBean();
        if (historyCityBean != null) {
            str[0] = historyCityBean.getCity();
            str[1] = historyCityBean.getDis();
        } else {
            str = null;
        }

        return str;
    }

    @Override
    public void insertCityBean(String city, String dis) {
        // The asset is read and parsed inside map, before the schedulers are applied. The
        // subscriber then walks the provinces in order and looks for the city in each province's
        // child list.
        addSubscrebe(Observable.just("addre.txt")
                .map(s -> GsonUtil.json2Bean(new String(FileUtils.readAssets(s)), CityBean.class))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(cityBean -> {
                    List<CityBean.DatasBean> provinceList = cityBean.getDatas();
                    for (int i = 0, parentSize = provinceList.size(); i < parentSize; i++) {
                        CityBean.DatasBean provinceDatasBean = provinceList.get(i);
                        List<CityBean.DatasBean> cityList = provinceDatasBean.getChildlist();
                        CityBean.DatasBean cityDatasBean = getDatasBeanFromName(city, cityList);
                        if (cityDatasBean != null) {
                            HistoryCityBean historyCityBean = new HistoryCityBean();
                            historyCityBean.setCity(city);
                            historyCityBean.setCity_areaId(cityDatasBean.getArea_id());
                            // When dis equals the literal 全城, the city is stored as its own
                            // district with the city's area id. Otherwise the district must be
                            // found among the city's children; if it is not found, the row is
                            // stored with only the city fields set.
                            if (!"全城".equals(dis)) {
                                CityBean.DatasBean disDatasBean = getDatasBeanFromName(dis, cityDatasBean.getChildlist());
                                if (disDatasBean != null) {
                                    historyCityBean.setDis(dis);
                                    historyCityBean.setDis_areaId(disDatasBean.getArea_id());
                                }
                            } else {
                                historyCityBean.setDis(city);
                                historyCityBean.setDis_areaId(cityDatasBean.getArea_id());
                            }

                            mCityDBManager.insertHistoryCityBean(historyCityBean);
                            // Only the first province containing the city is used; if no province
                            // matches, nothing is inserted.
                            break;
                        }
                    }

                })
        );
    }

    /**
     * Searches by exact area name and returns a clone of the first match. It returns null for a
     * null or empty list, or when nothing matches.
     */
    private CityBean.DatasBean getDatasBeanFromName(String cityName, List<CityBean.DatasBean> cityList) {
        if (cityList != null && cityList.size() != 0) {
            for (int i = 0, size = cityList.size(); i < size; i++) {
                if (cityList.get(i).getArea_name().equals(cityName)){
                    return cityList.get(i).clone();
                }
            }
            return null;
        }

        return null;
    }

    private void parseData(MallBean mallBean, boolean isRefresh) {
        // An equal page is skipped only on refresh; on any other load every section is rebuilt,
        // and mMallBean is replaced.
        if (isRefresh && mallBean.equals(mMallBean)) {
            //数据一样
            mView.dismissLoadingDialog();
        } else {
            mMallBean = mallBean;
            // 广告栏
            bannerData(mallBean, isRefresh);
            // 一周推荐
            weekRecommendData(mallBean, isRefresh);
            vpPreferEventData(mallBean, isRefresh);
            //其他子节点
            otherMallPage(mallBean, isRefresh);
        }
    }

    /**
     * 广告栏
     *
     * @param mallBean
     */
    private void bannerData(MallBean mallBean, boolean isRefresh) {
        // The two lists are built in parallel, so image i and jump URL i come from the same
        // flow_pic entry. A null or empty flow_pic sends nothing to the view.
        List<MallBean.DatasBeanXX.FlowPicBean> flow_pic = mallBean.getDatas().getFlow_pic();
        if (flow_pic != null && flow_pic.size() != 0) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < flow_pic.size(); i++) {
                imageList.add(flow_pic.get(i).getAdv_new_content().getAdv_pic());
            }
            List<String> jumUrlList = new ArrayList<>();
            for (int i = 0; i < flow_pic.size(); i++) {
                jumUrlList.add(flow_pic.get(i).getAdv_new_content().getAdv_pic_url());
            }

            mView.showBanner(imageList, jumUrlList, isRefresh);
        }

    }

    private void weekRecommendData(MallBean mallBean, boolean isRefresh) {
        List<WeekRecommendAdapter.WeekRecommendMultiItem> list = new ArrayList<>();
        MallBean.DatasBeanXX.HotPushBean hot_push = mallBean.getDatas().getHot_push();
        // Only a null hot_push is skipped; an empty sale_list still calls showWeekRecommend, with
        // an empty list.
        if (hot_push != null) {
            List<MallBean.DatasBeanXX.HotPushBean.DatasBean.SaleListBean> sale_list = hot_push.getDatas().getSale_list();
            for (int i = 0; i < sale_list.size(); i++) {
                list.add(new WeekRecommendAdapter.WeekRecommendMultiItem(WeekRecommendAdapter.TYPE_ITEM, sale_list.get(i)));
            }

            mView.showWeekRecommend(list, isRefresh);
        }
    }

    private void vpPreferEventData(MallBean mallBean, boolean isRefresh) {
        List<MallBean.DatasBeanXX.PromotionGoodsBean> promotion_goods = mallBean.getDatas().getPromotion_goods();
        // Promotions go to the view as received, and only when the list is non-empty.
        if (promotion_goods != null && promotion_goods.size() != 0) {
            mView.showVpPreferEvent(promotion_goods, isRefresh);
        }
    }

    /**
     * Hot-door entries come first, with TYPE_HOT_DOOR and 2, then goods with TYPE_GOODS_LIST and
     * 1. Each entry holds one bean and null for the other. showOtherMallPage is called even when
     * both sources are null, with an empty list.
     */
    private void otherMallPage(MallBean mallBean, boolean isRefresh) {
        List<MallAdapter.MallMultiItemEntity> list = new ArrayList<>();
        MallBean.DatasBeanXX.HotDoorBean hot_door = mallBean.getDatas().getHot_door();
        List<MallBean.DatasBeanXX.GoodsListBean> goods_list1 = mallBean.getDatas().getGoods_list();
        //其他子节点
        if (hot_door != null) {
            List<MallBean.DatasBeanXX.HotDoorBean.DatasBeanX> datas = hot_door.getDatas();
            for (int i = 0; i < datas.size(); i++)
                list.add(new MallAdapter.MallMultiItemEntity(MallAdapter.TYPE_HOT_DOOR, 2, datas.get(i), null));
        }

        if (goods_list1 != null) {
            for (int i = 0; i < goods_list1.size(); i++) {
                list.add(new MallAdapter.MallMultiItemEntity(MallAdapter.TYPE_GOODS_LIST, 1, null, goods_list1.get(i)));
            }
        }

        mView.showOtherMallPage(list, isRefresh);
    }
}

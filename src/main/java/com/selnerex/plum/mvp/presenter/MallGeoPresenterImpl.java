/*
 * Loads a city hierarchy from a JSON asset file and turns it into the sectioned list that the city
 * picker view shows: current city, located city, recent history, hot cities, then every city with
 * its districts as sub-items. getCityBeanList runs the load as an Rx chain on the io scheduler and
 * hands the built list to the view on the main thread. That chain fills mAllCityList and mRclList,
 * so queryDatasBeanFromKeyword and insertSelectedDatasBean work only after it has delivered.
 * Selections are written to the history table through CityDBManager and read back the next time
 * the list is built.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.selnerex.plum.adapter.mall.MallGeoAdapter;
import com.selnerex.plum.bean.CityBean;
import com.selnerex.plum.bean.db.HistoryCityBean;
import com.selnerex.plum.db.CityDBManager;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MallGeoContract;
import com.selnerex.plum.util.FileUtils;
import com.selnerex.plum.util.GsonUtil;
import com.selnerex.plum.util.PinYinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallGeoPresenterImpl extends BaseRxPresenter<MallGeoContract.IMallGeoView> implements MallGeoContract.IMallGeoPresenter<MallGeoContract.IMallGeoView> {

    /**
     * Shared by list building, which reads history rows, and by insertSelectedDatasBean, which
     * writes them.
     */
    private CityDBManager mCityDBManager;
    /**
     * Sorted cities with their district sub-items and no section rows. It is assigned on the io
     * thread when the chain reaches toList, and keyword search reads it.
     */
    private List<CityBean.DatasBean> mAllCityList;
    /**
     * The full display list, section rows included, as last delivered to the view.
     * insertSelectedDatasBean looks up parent cities here.
     */
    private List<CityBean.DatasBean> mRclList;

    @Inject
    public MallGeoPresenterImpl(Context context) {
        this.mCityDBManager = CityDBManager.getInstance(context);
    }

    @Override
    public void getCityBeanList(String city, String district, String locatedCity, String locatedDistrict, String fileName) {
        Log.i("TAG", "showCityBeanList: " + Thread.currentThread().getName());
        mView.showLoadingDialog();

        // The asset bytes are decoded with the platform default charset. The two flatMaps flatten
        // provinces into one stream of cities, so provinces never appear as rows.
        Observable<List<CityBean.DatasBean>> observable = Observable.just(fileName)
                .map(f_fileName -> new String(FileUtils.readAssets(f_fileName)))
                .map(jsonStr -> GsonUtil.json2Bean(jsonStr, CityBean.class))
                .flatMap(cityBean -> Observable.from(cityBean.getDatas()))
                .flatMap(province -> Observable.from(province.getChildlist()))
                .doOnNext(c_city -> {
                    // The pinyin name is the only sort key. Level 0 makes each city an expandable
                    // header, and its districts become level-1 cards.
                    c_city.setPinyinName(PinYinUtil.getPingYin(c_city.getArea_name()));
                    c_city.setLevel(0);
                    c_city.setType(MallGeoAdapter.TYPE_CITY_NAME);

                    // A city whose childlist is null gets no sub-items and no "全城" entry. A
                    // non-null but empty childlist still gets "全城".
                    if (c_city.getChildlist() != null) {
                        // Observable.from has no scheduler here, so this runs synchronously and
                        // every sub-item is attached before doOnNext returns.
                        Observable.from(c_city.getChildlist())
                                .subscribe(dis -> {
                                            dis.setLevel(1);
                                            dis.setType(MallGeoAdapter.TYPE_CITY_CARD);
                                            c_city.addSubItem(dis);
                                        },
                                        mView::showError,
                                        () -> {
                                            // The "全城" entry is cloned from the city, so it
                                            // carries the city's area_id. insertSelectedDatasBean
                                            // relies on this to map a "全城" pick back to its city.
                                            // Inserting at index 0 puts it before the districts.
                                            CityBean.DatasBean quancheng = c_city.clone();
                                            quancheng.setType(MallGeoAdapter.TYPE_CITY_CARD);
                                            quancheng.setLevel(1);
                                            quancheng.setArea_name("全城");
                                            c_city.addSubItem(0, quancheng);
                                        });
                    }
                })
                .sorted((datasBean, datasBean2) -> {
                    String lhs = datasBean.getPinyinName();
                    String rhs = datasBean2.getPinyinName();
//                    让北京排在 b 开头的城市之前
                    if (lhs.equals("beijingshi")) {
                        // '1' (0x31) sorts below every lowercase letter, so "b1" against
                        // "baodingshi" compares '1' with 'a' and Beijing comes first.
                        lhs = "b1";
                    }
                    if (rhs.equals("beijingshi")) {
                        rhs = "b1";
                    }
                    return lhs.compareTo(rhs);
                })
                .toList()
                .doOnNext(cityList -> mAllCityList = cityList)
                .map(cityList -> getRecyclerViewList(city, district, locatedCity, locatedDistrict, cityList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addSubscrebe(observable.subscribe(cityList -> {
            mView.showCityBeanList(cityList);
            mRclList = cityList;
        }, mView::showError, mView::complete));
    }


    /**
     * Builds the list in a fixed order: current-city header, located section, history section
     * (only if rows exist), hot-city section, then all cities as TYPE_CITY_NAME rows. Lookups
     * return the clone() of the matched element, and the type and level changes are made on that
     * result.
     */
    private List<CityBean.DatasBean> getRecyclerViewList(String city, String district, String locatedCity, String locatedDistrict, List<CityBean.DatasBean> cityBeans) {
        List<CityBean.DatasBean> dl = new ArrayList<>();
        Log.i("TAG", "getRecyclerViewList: " + city);
        // The current-city row is added only when city is non-empty and present in cityBeans.
        // Otherwise the list starts at the located section.
        if (!TextUtils.isEmpty(city)) {
            CityBean.DatasBean datasBeanFromName = getDatasBeanFromName(city, cityBeans);
            if (datasBeanFromName != null) {
                // These sub-items include the synthetic "全城" entry at index 0, so a district of
                // "全城" selects that entry.
                List<CityBean.DatasBean> disList = datasBeanFromName.getSubItems();
                if (disList != null && disList.size() > 0) {

                    int disSize = disList.size();
                    // The first district whose name equals district is swapped, at the same index,
                    // for its clone, and only that clone is marked selected, so district order is
                    // kept.
                    for (int i1 = 0; i1 < disSize; i1++) {
                        if (disList.get(i1).getArea_name().equals(district)) {
                            CityBean.DatasBean newChild = disList.get(i1).clone();
                            disList.remove(i1);
                            disList.add(i1, newChild);
                            newChild.setSelected(true);
                            break;
                        }
                    }
                    // For city "成都市" and district "锦江区" the label becomes "当前:成都市-锦江区".
                    datasBeanFromName.setCurrentCity("当前:" + datasBeanFromName.getArea_name() + "-" + district);
                } else {
                    datasBeanFromName.setCurrentCity("当前:" + datasBeanFromName.getArea_name());
                }
                datasBeanFromName.setType(MallGeoAdapter.TYPE_CURRENT_CITY);
                dl.add(datasBeanFromName);
            }
        }

        // An empty locatedCity yields the header plus a "定位失败" card. A non-empty name missing from
        // cityBeans yields the header alone. A found city is followed by its district card if
        // locatedDistrict names one of its sub-items.
        CityBean.DatasBean locatedMark = getSectionDatasBean("已定位城市");
        dl.add(locatedMark);
        CityBean.DatasBean located = new CityBean.DatasBean();
        located.setType(MallGeoAdapter.TYPE_CITY_CARD);
        if (TextUtils.isEmpty(locatedCity)) {
            located.setArea_name("定位失败");
            dl.add(located);
        } else {
            CityBean.DatasBean locatedCityDatasBean = getDatasBeanFromName(locatedCity, cityBeans);
            if (locatedCityDatasBean != null) {
                locatedCityDatasBean.setType(MallGeoAdapter.TYPE_CITY_CARD);
                dl.add(locatedCityDatasBean);
                CityBean.DatasBean locatedDisDatasBean = getDatasBeanFromName(locatedDistrict, locatedCityDatasBean.getSubItems());
                if (locatedDisDatasBean != null) {
                    locatedDisDatasBean.setType(MallGeoAdapter.TYPE_CITY_CARD);
                    // Level 0 shows the district as a standalone card rather than as a nested
                    // child.
                    locatedDisDatasBean.setLevel(0);
                    dl.add(locatedDisDatasBean);
                }
            }
        }

        // Each history row is resolved by its stored city area id. A "全城" row shows the city card,
        // and any other row shows the district of that name. Rows whose city or district is no
        // longer found are skipped.
        List<HistoryCityBean> historyCityBean = mCityDBManager.queryAllHistoryCityBean();
        if (historyCityBean != null && historyCityBean.size() > 0) {
            CityBean.DatasBean historyMark = getSectionDatasBean("最近访问的城市");
            dl.add(historyMark);
            Log.i("TAG", "getRecyclerViewList2222: " + historyCityBean);
            for (int i = 0; i < historyCityBean.size(); i++) {
                HistoryCityBean historyBean = historyCityBean.get(i);
                CityBean.DatasBean datasBeanFromAreaId = getDatasBeanFromAreaId(historyBean.getCity_areaId(), cityBeans);
                if (datasBeanFromAreaId != null) {
                    if (historyBean.getDis().equals("全城")) {
                        datasBeanFromAreaId.setType(MallGeoAdapter.TYPE_CITY_CARD);
                        datasBeanFromAreaId.setLevel(0);
                        dl.add(datasBeanFromAreaId);
                    } else {
                        // Searches getChildlist, which excludes the synthetic "全城" sub-item.
                        CityBean.DatasBean childData = getDatasBeanFromName(historyBean.getDis(), datasBeanFromAreaId.getChildlist());
                        if (childData != null) {
                            childData.setType(MallGeoAdapter.TYPE_CITY_CARD);
                            childData.setLevel(0);
                            dl.add(childData);
                        }
                    }
                }
            }
        }

        CityBean.DatasBean hotMark = getSectionDatasBean("热门城市");
        dl.add(hotMark);
        String[] hotCityList = new String[]{"北京市", "上海市", "成都市", "杭州市", "天津市", "西安市", "武汉市", "张家口市"};
        for (String hotCity : hotCityList) {
            // The result is used without a null check, so each hot city name must exist in the
            // asset data.
            CityBean.DatasBean datasBean = getDatasBeanFromName(hotCity, cityBeans);
            datasBean.setType(MallGeoAdapter.TYPE_CITY_CARD);
            dl.add(datasBean);

        }

        dl.addAll(cityBeans);
        return dl;
    }

    /**
     * Does the same decoration as the Rx chain, but with plain loops and no sorting. It needs
     * every province's childlist to be non-null. Starting k at -1 adds "全城" first, and a city with
     * an empty district list gets no sub-items.
     */
    private List<CityBean.DatasBean> getAllCityList(CityBean cityBean) {
        List<CityBean.DatasBean> datas = cityBean.getDatas();
        List<CityBean.DatasBean> l = new ArrayList<>();
        for (int i = 0, size = datas.size(); i < size; i++) {
            List<CityBean.DatasBean> cityList = datas.get(i).getChildlist();
            for (int j = 0, citySize = cityList.size(); j < citySize; j++) {
                CityBean.DatasBean city = cityList.get(j);
                city.setPinyinName(PinYinUtil.getPingYin(city.getArea_name()));
                city.setLevel(0);
                city.setType(MallGeoAdapter.TYPE_CITY_NAME);
                List<CityBean.DatasBean> disList = city.getChildlist();
                if (disList != null && disList.size() > 0) {
                    for (int k = -1, disSize = disList.size(); k < disSize; k++) {
                        if (k == -1) {
                            CityBean.DatasBean quancheng = city.clone();
                            quancheng.setType(MallGeoAdapter.TYPE_CITY_CARD);
                            quancheng.setLevel(1);
                            quancheng.setArea_name("全城");
                            city.addSubItem(quancheng);
                        } else {
                            CityBean.DatasBean dis = disList.get(k);
                            dis.setLevel(1);
                            dis.setType(MallGeoAdapter.TYPE_CITY_CARD);
                            city.addSubItem(dis);
                        }
                    }
                }
                l.add(city);
            }
        }
        return l;
    }

    @Override
    public String[] insertSelectedDatasBean(CityBean.DatasBean datasBean) {
        HistoryCityBean historyCityBean = new HistoryCityBean();
        String[] str;
        String city;
        String dis;
        String cityId;
        String disId;
        if (datasBean.getArea_name().equals("全城")) {
            CityBean.DatasBean parentDatasBean = getDatasBeanFromAreaId(datasBean.getArea_id(), mRclList);
            city = parentDatasBean.getArea_name();
            dis = "全城";
            cityId = parentDatasBean.getArea_id();
            disId = parentDatasBean.getArea_id();
        } else {
            CityBean.DatasBean parent = getDatasBeanFromAreaId(datasBean.getArea_parent_id(), mRclList);
            if (parent != null) {
                city = parent.getArea_name();
                cityId = parent.getArea_id();
                dis = datasBean.getArea_name();
                disId = datasBean.getArea_id();
            } else {
                city = datasBean.getArea_name();
                dis = "全城";
                cityId = datasBean.getArea_id();
                disId = datasBean.getArea_id();
            }
        }
        historyCityBean.setCity(city);
        historyCityBean.setCity_areaId(cityId);
        historyCityBean.setDis(dis);
        historyCityBean.setDis_areaId(disId);
        mCityDBManager.insertHistoryCityBean(historyCityBean);
        str = new String[]{city, dis};
        return str;
    }

    /**
     * 根据关键字查询所有匹配的城市
     *
     * @param keyword 关键字
     * @return 匹配的城市列表，关键字为空时返回 null
     */
    @Override
    public List<CityBean.DatasBean> queryDatasBeanFromKeyword(String keyword) {
        // An empty keyword returns null, while a keyword with no matches returns an empty list.
        // Matching is a substring test on city names only, so "杭" finds "杭州市" but no district.
        List<CityBean.DatasBean> list = null;
        if (!TextUtils.isEmpty(keyword)) {
            list = new ArrayList<>();
            for (int i = 0, size = mAllCityList.size(); i < size; i++) {
                if (mAllCityList.get(i).getArea_name().contains(keyword)) {
                    list.add(mAllCityList.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Performs the same read and parse as the first two map steps of the chain.
     */
    private CityBean getProvideJsonBeanFromFile(String fileName) {
        byte[] datas = FileUtils.readAssets(fileName);
        String json = new String(datas);
        return GsonUtil.json2Bean(json, CityBean.class);
    }

    /**
     * Returns its argument unchanged.
     */
    private CityBean decorateCityBean(CityBean cityBean) {
        return cityBean;

    }

    private List<CityBean.DatasBean> sortCityList(List<CityBean.DatasBean> cityList) {
        // Sorts the given list in place with the same Beijing-first rule and returns that same
        // list.
        Collections.sort(cityList, (lhs, rhs) -> {
            String ln = lhs.getPinyinName();
            String rh = rhs.getPinyinName();
//            让北京排在 b 开头的城市之前
            if (ln.equals("beijingshi")) {
                ln = "b1";
            }
            if (rh.equals("beijingshi")) {
                rh = "b1";
            }
            return ln.compareTo(rh);
        });
        Log.i("TAG", "sortCityList: " + cityList);
        return cityList;
    }


    @NonNull
    private CityBean.DatasBean getSectionDatasBean(String location_mark) {
        // Section rows carry only a type and a title. The adapter's TYPE_SECTION tells them apart
        // from city cards.
        CityBean.DatasBean locatedMark = new CityBean.DatasBean();
        locatedMark.setType(MallGeoAdapter.TYPE_SECTION);
        locatedMark.setArea_name(location_mark);
        return locatedMark;
    }


    /**
     * Returns the clone of the first element whose area_id equals areaId, or null for an empty
     * list or no match. areaId must be non-null because equals is called on it.
     */
    private CityBean.DatasBean getDatasBeanFromAreaId(String areaId, List<CityBean.DatasBean> beanList) {
        if (beanList == null || beanList.size() == 0) {
            return null;
        }
        for (int i = 0, size = beanList.size(); i < size; i++) {
            if (areaId.equals(beanList.get(i).getArea_id())) {
                return beanList.get(i).clone();
            }
        }
        return null;
    }

    /**
     * Returns the clone of the first element whose name equals cityName, or null. A null cityName
     * matches nothing, but each element's area_name must be non-null.
     */
    private CityBean.DatasBean getDatasBeanFromName(String cityName, List<CityBean.DatasBean> beanList) {
        if (beanList == null || beanList.size() == 0) {
            return null;
        }
        for (int i = 0, size = beanList.size(); i < size; i++) {
            if (beanList.get(i).getArea_name().equals(cityName)) {
                return beanList.get(i).clone();
            }
        }
        return null;
    }
}

/*
 * Material page contract. The presenter loads either the first page or more entries, in both cases
 * from string-map parameters. The view shows a banner, the material channel types and a material
 * list.
 */
package com.selnerex.plum.mvp.contract;

import com.selnerex.plum.bean.geek.MaterialBean;
import com.selnerex.plum.mvp.base.BaseContract;

import java.util.List;
import java.util.Map;

public class MaterialContract {
    public interface IMaterialView extends BaseContract.BaseView{
        void showBanner(List<MaterialBean.DatasBean.AdvBean> advBeanList);

        void showChannel(List<MaterialBean.DatasBean.MaterialTypedListBean> imageRadioBeanArrayList);

        /**
         * hasMore and pageTotal accompany each page.
         */
        void showLiu(List<MaterialBean.DatasBean.MaterialListBean> materialListBeanList,boolean hasMore,int pageTotal);

    }

    public interface IMaterialPresenter<T> extends BaseContract.BasePresenter<T>{
        void getMaterialPage(Map<String, String> params);
        /**
         * Declared apart from getMaterialPage, though both take the same parameter map type.
         */
        void getMaterialMore(Map<String, String> params);
    }
}

/*
 * Groups the mall page's section adapters for a vlayout-based list. Each nested adapter binds one
 * kind of MallBeanV3 section bean and builds its own MallHolder type. MallBaseAdapter keeps the
 * shared Fragment, passes the data list and LayoutHelper to BaseDelegateInnerAdapter, gives the
 * Fragment to every holder it creates, and wires row clicks to the item click listener. The
 * subclasses differ only in which holder createBaseViewHolder returns. The abstract ones make the
 * caller supply a ready-built View for that holder instead of the parent ViewGroup.
 */
package com.selnerex.plum.adapter.mall;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.selnerex.plum.bean.MallBeanV3;

import java.util.List;

public class MallAdapterV3 {

    public static abstract class MallBaseAdapter<T> extends BaseDelegateInnerAdapter<BaseVLayoutViewHolder<T>, T> {

        /**
         * Every subclass builds its holders with this Fragment's context. Fragment.getContext()
         * returns null while the Fragment is detached, and in that case the holders receive a null
         * Context.
         */
        protected Fragment mFragment;

        public MallBaseAdapter(Fragment mFragment, List<T> mData, LayoutHelper layoutHelper) {
            super(mData, layoutHelper);
            this.mFragment = mFragment;
        }

        @Override
        public BaseVLayoutViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            // The Fragment is set once per created holder, not on each bind, so a recycled holder
            // keeps the Fragment it was given.
            BaseVLayoutViewHolder<T> mallBannerHolder = super.onCreateViewHolder(parent, viewType);
            mallBannerHolder.setFragment(mFragment);
            return mallBannerHolder;
        }

        @Override
        public void onBindViewHolder(BaseVLayoutViewHolder<T> holder, final int position) {
            super.onBindViewHolder(holder, position);
            // The listener is checked at bind time, so rows bound before a listener is set get no
            // click handler until they are rebound. The lambda reports the position from this
            // bind, not the holder's current position.
            if (getOnItemClickListener() != null) {
                holder.itemView.setOnClickListener(v ->
                        getOnItemClickListener().onItemClick(MallBaseAdapter.this, v, position));
            }
        }

        /**
         * Returns the base class's mLayoutHelper, which is where the constructor's layoutHelper
         * argument was passed.
         */
        public LayoutHelper getHelper() {
            return mLayoutHelper;
        }
    }

    /**
     * Unlike ChannelAdapter, the holder wraps the View returned by getBannerView() instead of the
     * parent ViewGroup passed in, so a subclass must return a usable view. TopNewsAdapter,
     * LocalLifeAdapter and JixiangStyleAdapter follow the same pattern, each with its own getter.
     */
    static abstract class BannerAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.BannerBean> {

        public BannerAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.BannerBean> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.BannerBean> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.BannerHolder(mFragment.getContext(), getBannerView());
        }

        public abstract View getBannerView();
    }

    /**
     * Passes the parent ViewGroup straight to ChannelHolder rather than a prebuilt View.
     * BigRemitAdapter, GuessYouLikeAdapter and MallTagAdapter do the same for their holders.
     */
    static class ChannelAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.ChannelBean> {

        public ChannelAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.ChannelBean> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.ChannelBean> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.ChannelHolder(mFragment.getContext(), view);
        }
    }

    static abstract class TopNewsAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.ShopTopLineBean> {

        public TopNewsAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.ShopTopLineBean> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.ShopTopLineBean> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.TopNewsHolder(mFragment.getContext(), getTopNewsView());
        }

        public abstract View getTopNewsView();
    }

    static class BigRemitAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.CollectionBean> {

        public BigRemitAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.CollectionBean> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.CollectionBean> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.BigConvergeHolder(mFragment.getContext(), view);
        }
    }

    static class GuessYouLikeAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> {

        public GuessYouLikeAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.YouMayLikeHolder(mFragment.getContext(), view);
        }
    }

    static class MallTagAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.MallTagBean> {

        public MallTagAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.MallTagBean> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.MallTagBean> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.MallTagHolder(mFragment.getContext(), view);
        }
    }

    static abstract class LocalLifeAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.LocalLifeV1Bean> {

        public LocalLifeAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.LocalLifeV1Bean> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.LocalLifeV1Bean> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.LocalLifeHolder(mFragment.getContext(), getLocalLifeView());
        }

        public abstract View getLocalLifeView();
    }

    static abstract class JixiangStyleAdapter extends MallBaseAdapter<MallBeanV3.DatasBeanXX.JixiangStyleBean> {

        public JixiangStyleAdapter(Fragment fragment, List<MallBeanV3.DatasBeanXX.JixiangStyleBean> list, LayoutHelper layoutHelper) {
            super(fragment, list, layoutHelper);
        }

        @Override
        public BaseVLayoutViewHolder<MallBeanV3.DatasBeanXX.JixiangStyleBean> createBaseViewHolder(ViewGroup view, int viewType) {
            return new MallHolder.JixiangStyleHolder(mFragment.getContext(), getHorRecyclerView());
        }

        public abstract View getHorRecyclerView();
    }


}

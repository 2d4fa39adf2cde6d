/*
 * Builds the adapter for one mall section. buildAdapter maps a section constant to the matching
 * MallAdapterV3 subclass and hands it the fragment, the section data and the vlayout LayoutHelper
 * that places it. The banner, top-news, horizontal-recycler and local-life views are passed to the
 * constructor once. Anonymous subclasses override each adapter's view getter to return them, so
 * every adapter built for those four sections reuses the same view instances.
 */
package com.selnerex.plum.adapter.mall;

import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MallAdapterFactory {
    /**
     * Section type constants accepted by buildAdapter. Each value selects one adapter class.
     */
    public static final int BANNER = 1;
    public static final int CHANNEL = 2;
    public static final int TOP_NEWS = 3;
    public static final int BIG_CONVERGE = 4;
    public static final int JIXIANG_STYLE = 5;
    public static final int YOU_MAY_LIKE = 6;
    public static final int MALL_TAG = 7;
    public static final int LOCAL_LIFE = 8;

    private Fragment fragment;
    private View bannerView;
    private View topNewsView;
    private View horRecycler;
    private View mLocalLifeView;

    /**
     * The views are kept by reference and returned unchanged from the getters, so the caller owns
     * their lifetime. A null view is passed through as null.
     */
    public MallAdapterFactory(Fragment fragment, View bannerView, View topNewsView, View horRecycler,View localLifeView) {
        this.fragment = fragment;
        this.bannerView = bannerView;
        this.topNewsView = topNewsView;
        this.horRecycler = horRecycler;
        this.mLocalLifeView = localLifeView;
    }

    /**
     * Returns null for any type outside the constants above. datas is a raw List, so its elements
     * must match what the chosen adapter expects.
     */
    public MallAdapterV3.MallBaseAdapter buildAdapter(int type, final List datas, LayoutHelper helper) {
        MallAdapterV3.MallBaseAdapter adapter = null;
        switch (type) {
            case BANNER:
                adapter = new MallAdapterV3.BannerAdapter(fragment, datas, helper) {
                    @NotNull
                    @Override
                    public View getBannerView() {
                        return bannerView;
                    }
                };
                break;
            case CHANNEL:
                adapter = new MallAdapterV3.ChannelAdapter(fragment, datas,helper);
                break;
            case TOP_NEWS:
                adapter = new MallAdapterV3.TopNewsAdapter(fragment, datas, helper) {
                    @NotNull
                    @Override
                    public View getTopNewsView() {
                        return topNewsView;
                    }
                };
                break;
            case BIG_CONVERGE:
                adapter = new MallAdapterV3.BigRemitAdapter(fragment, datas, helper);
                break;
            case JIXIANG_STYLE:
                adapter = new MallAdapterV3.JixiangStyleAdapter(fragment, datas,helper) {
                    @Override
                    public View getHorRecyclerView() {
                        return horRecycler;
                    }
                };
                break;
            case YOU_MAY_LIKE:
                adapter = new MallAdapterV3.GuessYouLikeAdapter(fragment, datas, helper);
                break;
            case MALL_TAG:
                adapter = new MallAdapterV3.MallTagAdapter(fragment, datas, helper);
                break;
            case LOCAL_LIFE:
                adapter = new MallAdapterV3.LocalLifeAdapter(fragment, datas, helper) {
                    @NotNull
                    @Override
                    public View getLocalLifeView() {
                        return mLocalLifeView;
                    }
                };
        }
        return adapter;
    }
}

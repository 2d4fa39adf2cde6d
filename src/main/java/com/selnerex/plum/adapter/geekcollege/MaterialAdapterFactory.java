/*
 * Turns a section type code into the matching MaterialAdapter subclass, bound to the context and
 * banner view fixed at construction.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class MaterialAdapterFactory {
    public static final int BIG_CONVERGE = 1;
    public static final int CHANNEL = 2;
    public static final int TAG = 3;
    public static final int PULL = 4;
    private View banner;
    private View horRecycler;
    public Context context;

    public MaterialAdapterFactory(Context context,
                                  View banner) {
        this.context = context;
        this.banner = banner;
    }

    /**
     * The list is raw and unchecked, so the caller must match item types to the code. BIG_CONVERGE
     * takes AdvBean items, CHANNEL takes MaterialTypedListBean, TAG takes MaterialTagBean and PULL
     * takes MaterialListBean. Any other code matches no case and returns null.
     */
    @SuppressWarnings("unchecked")
    public MaterialAdapter.MaterialBaseAdapter buildAdapter(@MaterialType int type, List data, LayoutHelper layoutHelper) {
        MaterialAdapter.MaterialBaseAdapter adapter = null;
        switch (type) {
            case BIG_CONVERGE:
                // The anonymous subclass gives every holder it creates the same banner view stored
                // in the factory.
                adapter = new MaterialAdapter.BigRemitAdapter(context, data, layoutHelper) {
                    @Override
                    public View getBanner() {
                        return banner;
                    }
                };
                break;
            case CHANNEL:
                adapter = new MaterialAdapter.ChannelAdapter(context, data, layoutHelper);
                break;
            case TAG:
                // The braces create an anonymous subclass, which is needed because TagAdapter is
                // abstract even though it declares no abstract method.
                adapter = new MaterialAdapter.TagAdapter(context, data, layoutHelper) {};
                break;
            case PULL:

                adapter = new MaterialAdapter.GuessYouLikeAdapter(context, data, layoutHelper) {};
                break;


        }
        return adapter;
    }
}

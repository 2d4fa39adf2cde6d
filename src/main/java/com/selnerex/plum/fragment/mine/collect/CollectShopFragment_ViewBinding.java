/*
 * Connects CollectShopFragment's four bound fields to views in a layout, and clears them again
 * later. The constructor looks up each id under the source view and casts the result to the
 * field's type. unbind nulls the fields and works only once per binding.
 */
package com.selnerex.plum.fragment.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class CollectShopFragment_ViewBinding implements Unbinder {
    private CollectShopFragment target;

    @UiThread
    public CollectShopFragment_ViewBinding(CollectShopFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the type differs, and the field
        // name is given for its message.
        target.rclShop = Utils.findRequiredViewAsType(source, R.id.rcl_shop, "field 'rclShop'", RecyclerView.class);
        target.tvAllshop = Utils.findRequiredViewAsType(source, R.id.tv_allshop, "field 'tvAllshop'", TextView.class);
        target.swipShop = Utils.findRequiredViewAsType(source, R.id.swip_shop, "field 'swipShop'", SwipeRefreshLayout.class);
        target.llNoshop = Utils.findRequiredViewAsType(source, R.id.ll_noshop, "field 'llNoshop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectShopFragment target = this.target;
        // A second unbind ends here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rclShop = null;
        target.tvAllshop = null;
        target.swipShop = null;
        target.llNoshop = null;
    }
}

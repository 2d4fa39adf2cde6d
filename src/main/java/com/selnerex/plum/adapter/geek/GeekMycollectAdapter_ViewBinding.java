/*
 * Connects a GeekMycollectAdapter to a view tree through Butter Knife. The constructor finds the
 * required imageViewGood view in the source view and stores it in the adapter's field, and unbind
 * clears that field along with the link to the adapter.
 */
package com.selnerex.plum.adapter.geek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

public class GeekMycollectAdapter_ViewBinding implements Unbinder {
    private GeekMycollectAdapter target;

    @UiThread
    public GeekMycollectAdapter_ViewBinding(GeekMycollectAdapter target, View source) {
        this.target = target;

        target.mImageViewGood = Utils.findRequiredViewAsType(source, R.id.imageViewGood, "field 'mImageViewGood'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeekMycollectAdapter target = this.target;
        // Because the first unbind nulls the target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewGood = null;
    }
}

package com.selnerex.plum.mvp.base;

import android.os.Bundle;

/**
 * MVP fragment for view pagers that loads its data only once it is shown: isVisible follows the
 * user-visible hint, and lazyLoad() is called each time the fragment becomes visible (subclasses
 * check that their views are ready and load once).
 */
public abstract class BaseLazyFragment extends BaseFragment {

    /**
     * Whether the fragment is currently shown to the user.
     */
    protected boolean isVisible;

    /**
     * A fragment outside a pager never gets a hint and counts as visible (the hint's default); a
     * pager sets the hint before this runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super, so a hint set before creation is kept.
        isVisible = getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super stores the hint first, so getUserVisibleHint() below returns the new value.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            // This can run before onCreate, when a pager sets the hint early, so lazyLoad must
            // cope with views that are not ready yet.
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /**
     * Called when the fragment becomes visible; also called by subclasses once their views are
     * ready.
     */
    protected abstract void lazyLoad();
}

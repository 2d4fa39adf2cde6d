package com.selnerex.plum.common.base;

import android.os.Bundle;
import android.view.View;

import com.selnerex.plum.fragment.BaseFragment;

/**
 * Fragment that defers its data loading until it is visible to the user: lazyInitData runs once
 * per created view, as soon as the view exists and the fragment is the one shown (a fragment
 * outside a view pager counts as shown).
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    /**
     * Kept from onViewCreated so that a load triggered later by the visibility hint still gets the
     * view and its saved state.
     */
    private View lazyRootView;
    private Bundle lazySavedState;
    private boolean viewCreated;
    private boolean lazyLoaded;

    /**
     * Loads the fragment's data; called once the view exists and the fragment is visible.
     */
    public abstract void lazyInitData(View rootView, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyRootView = view;
        lazySavedState = savedInstanceState;
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may change before the view exists. Then nothing loads here, and onViewCreated
        // loads instead.
        tryLazyLoad();
    }

    /**
     * A view created again (after leaving the pager's range) loads again when shown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        lazyLoaded = false;
        lazyRootView = null;
        lazySavedState = null;
    }

    private void tryLazyLoad() {
        // The view and the visibility can arrive in either order; lazyLoaded makes the second
        // trigger do nothing.
        if (viewCreated && !lazyLoaded && getUserVisibleHint()) {
            // Set before the call, so a hint change raised during lazyInitData cannot load twice.
            lazyLoaded = true;
            lazyInitData(lazyRootView, lazySavedState);
        }
    }
}

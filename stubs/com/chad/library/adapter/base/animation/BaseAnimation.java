package com.chad.library.adapter.base.animation;

/*
 * Part of the working replacement for BaseRecyclerViewAdapterHelper, written from the app's
 * callers: an entry animation for openLoadAnimation, giving the animators to run on a new row.
 */

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}

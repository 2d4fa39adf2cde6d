/*
 * Customises the JC standard video player with its own layout and keeps the app-compat action bar
 * hidden after playback completes, after auto quitting fullscreen and when the float screen is
 * cleared. Clicking the start control also posts a sticky event on the default EventBus, and a few
 * transitions are logged.
 */
package com.selnerex.plum.view;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;

import com.selnerex.plum.R;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.util.LogUtil;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.greenrobot.eventbus.EventBus;

public class JxVideoPlayer extends JCVideoPlayerStandard {

    public JxVideoPlayer(Context context) {
        super(context);
    }

    public JxVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // After the superclass toggles the controls, the thumbnail is hidden again when playback
        // has auto-completed.
        if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            thumbImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jx_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        hideMyActionBar(getContext());
        LogUtil.de("JxVideoPlayer", "onCompletion");
    }

    @Override
    public void clearFullscreenLayout() {
        super.clearFullscreenLayout();
        LogUtil.de("JxVideoPlayer", "clearFullscreenLayout");
    }

    @Override
    public void clearFloatScreen() {
        super.clearFloatScreen();
        hideMyActionBar(getContext());
        LogUtil.de("JxVideoPlayer", "clearFloatScreen");
    }

    private void hideMyActionBar(Context context) {
        // ACTION_BAR_EXIST is an inherited flag; animation is turned off so the bar disappears at
        // once.
        if (ACTION_BAR_EXIST) {
            ActionBar ab = JCUtils.getAppCompActivity(getContext()).getSupportActionBar();
            if (ab != null) {
                ab.setShowHideAnimationEnabled(false);
                ab.hide();
            }
        }
    }

    @Override
    public void autoQuitFullscreen() {
        super.autoQuitFullscreen();
        hideMyActionBar(getContext());
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        LogUtil.de("JxVideoPlayer", "changeUiToCompleteClear");
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    public void onAutoCompletion() {
        // In fullscreen only the UI state is switched to auto-complete and the superclass
        // completion handling is skipped; in other screens the superclass handles it. The action
        // bar is hidden either way.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
        } else {
            super.onAutoCompletion();
        }
        hideMyActionBar(getContext());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.start) {
            // A sticky post stays held by EventBus, so subscribers registering later for
            // MessageEvent still receive the latest one.
            EventBus.getDefault().postSticky(new MessageEvent(0, "audio_onclick"));
        }
    }
}

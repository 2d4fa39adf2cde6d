// Stand-in for the JieCao video player (fm.jiecao.jcvideoplayer_lib), not the real library: the
// player with a cover picture (thumbImageView, from the layout's "thumb" view or built in code),
// shown until playback starts and again when it ends. A tap on the picture area shows or hides
// the start view.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView thumbImageView;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // 0 makes the base class build the views in code; the real player returns its own standard
        // layout.
        return 0;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        View thumb = findByName("thumb");
        if (thumb instanceof ImageView) {
            thumbImageView = (ImageView) thumb;
        } else {
            thumbImageView = new ImageView(context);
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setIdByName(thumbImageView, "thumb");
            addView(thumbImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        thumbImageView.setOnClickListener(this);
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        if (thumbImageView == null) {
            return;
        }
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                thumbImageView.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                thumbImageView.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == thumbImageView || v == textureViewContainer) {
            if (currentState == CURRENT_STATE_NORMAL) {
                onClick(startButton);
            } else {
                onClickUiToggle();
            }
            return;
        }
        super.onClick(v);
    }

    /** Shows the start view if hidden and hides it if shown (in the completed state, the cover too). */
    public void onClickUiToggle() {
        // Only the start view and the cover change here; the real player also shows and hides its
        // top and bottom bars.
        if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (startButton.getVisibility() == VISIBLE) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else {
            startButton.setVisibility(startButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    /** Completed: cover hidden, start view hidden. */
    public void changeUiToCompleteClear() {
        thumbImageView.setVisibility(GONE);
        startButton.setVisibility(GONE);
    }

    /** Completed: cover and start view shown. */
    public void changeUiToCompleteShow() {
        thumbImageView.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
    }
}

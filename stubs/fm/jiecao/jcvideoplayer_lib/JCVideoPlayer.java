// Stand-in for the JieCao video player (fm.jiecao.jcvideoplayer_lib), not the real library: a plain
// FrameLayout that plays one address with the shared MediaPlayer (JCMediaManager) on a
// TextureView. Its views come from getLayoutId() (looked up by the names "start",
// "surface_container", "title", "fullscreen") or, where missing, are built in code. The start view
// plays, pauses and resumes; "fullscreen" only marks the player as full screen (the view is not
// moved); backPress() leaves that mode. States and screens use the numbers the app passes.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * This stub never sets this state; the real player enters it when the media player reports
     * that buffering has started.
     */
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int SCREEN_WINDOW_TINY = 3;

    /** Event numbers passed to onEvent. */
    public static final int ON_CLICK_START_ICON = 0;
    public static final int ON_CLICK_PAUSE = 3;
    public static final int ON_CLICK_RESUME = 4;
    public static final int ON_AUTO_COMPLETE = 6;

    /** Whether the app's screens have an action bar that the player hides and shows. */
    public static boolean ACTION_BAR_EXIST = true;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    public Object[] objects;
    /** Width to height ratio of the player; the height follows the width when both are set. */
    public int widthRatio;
    public int heightRatio;

    public ImageView startButton;
    public ViewGroup textureViewContainer;
    public TextView titleTextView;
    public View fullscreenButton;

    private int screenBeforeFullscreen = SCREEN_LAYOUT_NORMAL;
    private Surface surface;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    /** The layout to inflate into the player, or 0 to build its views in code. */
    public abstract int getLayoutId();

    /** A view of the inflated layout by id name, or null. */
    protected View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Gives a view built in code the id that the name has in the app, if any. */
    protected void setIdByName(View view, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        view.setId(id != 0 ? id : View.generateViewId());
    }

    public void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        View container = findByName("surface_container");
        if (container instanceof ViewGroup) {
            textureViewContainer = (ViewGroup) container;
        } else {
            textureViewContainer = new FrameLayout(context);
            addView(textureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        textureViewContainer.setOnClickListener(this);
        View title = findByName("title");
        if (title instanceof TextView) {
            titleTextView = (TextView) title;
        } else {
            titleTextView = new TextView(context);
            setIdByName(titleTextView, "title");
            addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START));
        }
        View start = findByName("start");
        if (start instanceof ImageView) {
            startButton = (ImageView) start;
        } else {
            startButton = new ImageView(context);
            setIdByName(startButton, "start");
            addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        startButton.setOnClickListener(this);
        fullscreenButton = findByName("fullscreen");
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(this);
        }
    }

    public boolean setUp(String url, int screen, Object... objects) {
        if (JCMediaManager.instance().owner == this) {
            release();
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        titleTextView.setText(objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setUiWitStateAndScreen(int state) {
        currentState = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Report of a user or playback event (see the ON_ numbers); the stand-in reports nowhere. */
    public void onEvent(int type) {
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR
                    || currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(ON_CLICK_START_ICON);
                startVideo();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(ON_CLICK_PAUSE);
                JCMediaManager.instance().mediaPlayer.pause();
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(ON_CLICK_RESUME);
                JCMediaManager.instance().mediaPlayer.start();
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
            }
        } else if (v == fullscreenButton) {
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                clearFullscreenLayout();
            } else {
                screenBeforeFullscreen = currentScreen;
                currentScreen = SCREEN_WINDOW_FULLSCREEN;
            }
        }
    }

    protected void startVideo() {
        releaseAllVideos();
        final JCMediaManager manager = JCMediaManager.instance();
        manager.owner = this;
        final MediaPlayer player = manager.mediaPlayer;
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                if (manager.owner == JCVideoPlayer.this) {
                    surface = new Surface(texture);
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        textureViewContainer.removeAllViews();
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onAutoCompletion();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setUiWitStateAndScreen(CURRENT_STATE_ERROR);
                return true;
            }
        });
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            setUiWitStateAndScreen(CURRENT_STATE_ERROR);
        }
    }

    private void release() {
        JCMediaManager.instance().reset();
        textureViewContainer.removeAllViews();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /** Playback ended on its own. */
    public void onAutoCompletion() {
        onEvent(ON_AUTO_COMPLETE);
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            autoQuitFullscreen();
        }
        onCompletion();
        setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** The player gives up the media player and returns to its first state. */
    public void onCompletion() {
        if (JCMediaManager.instance().owner == this) {
            release();
        }
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    public void clearFullscreenLayout() {
        currentScreen = screenBeforeFullscreen;
    }

    /**
     * Only resets the screen number; the real player also removes the full-screen or tiny window
     * it added.
     */
    public void clearFloatScreen() {
        currentScreen = SCREEN_LAYOUT_NORMAL;
    }

    public void autoQuitFullscreen() {
        clearFullscreenLayout();
    }

    /** Stops whichever player is playing. */
    public static void releaseAllVideos() {
        JCVideoPlayer owner = JCMediaManager.instance().owner;
        if (owner != null) {
            owner.onCompletion();
        }
    }

    /** Leaves full screen if the playing player is in it; true when the back press was used. */
    public static boolean backPress() {
        // A tiny window is left as it is here; the real backPress also closes it.
        JCVideoPlayer owner = JCMediaManager.instance().owner;
        if (owner != null && owner.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            owner.clearFullscreenLayout();
            return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio > 0 && heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * heightRatio / widthRatio, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

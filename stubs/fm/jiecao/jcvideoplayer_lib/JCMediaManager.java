// Stand-in for the JieCao video player (fm.jiecao.jcvideoplayer_lib), not the real library: the one
// MediaPlayer shared by all players (never null; reset, not released, between videos) and the
// player that currently owns it.
package fm.jiecao.jcvideoplayer_lib;

import android.media.MediaPlayer;

public class JCMediaManager {
    private static JCMediaManager instance;

    public final MediaPlayer mediaPlayer = new MediaPlayer();
    JCVideoPlayer owner;

    public static synchronized JCMediaManager instance() {
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }

    void reset() {
        owner = null;
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnErrorListener(null);
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException ignored) {
            // Already idle.
        }
    }
}

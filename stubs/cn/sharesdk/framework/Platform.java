// Stand-in for ShareSDK share and sign-in (cn.sharesdk), not the real library: one share / sign-in
// platform. Nothing leaves the device: a share reports onError (nothing was shared) and a sign-in
// reports onError (there is no account); WeChat platforms report the WeChat client missing. The
// listener is called on the main thread, after the call returns.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** What to share; kept with the request (nothing is sent anywhere). */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }

    private static Handler mainHandler;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** The error reported when this platform cannot be reached from this device. */
    protected Throwable unavailable(String what) {
        return new IllegalStateException(getName() + ": " + what + " is not available on this device");
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether to sign in through the platform's app; there is none here, so nothing changes. */
    public void SSOSetting(boolean disabled) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void showUser(String account) {
        reportError(ACTION_USER_INFOR, unavailable("sign-in"));
    }

    public void share(ShareParams params) {
        reportError(ACTION_SHARE, unavailable("sharing"));
    }

    private void reportError(final int action, final Throwable throwable) {
        final PlatformActionListener current = listener;
        if (current == null) {
            return;
        }
        synchronized (Platform.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onError(Platform.this, action, throwable);
            }
        });
    }
}

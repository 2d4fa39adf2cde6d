// Stand-in for ShareSDK share and sign-in (cn.sharesdk), not the real library: hears how a share
// or sign-in on a platform ended. Called on the main thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}

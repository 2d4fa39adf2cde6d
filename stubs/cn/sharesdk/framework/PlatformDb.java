// Stand-in for ShareSDK share and sign-in (cn.sharesdk): a platform's stored sign-in data. The
// stand-in signs no one in, so it stays empty (every value is null) unless removeAccount clears it.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    synchronized boolean isValid() {
        return get("token") != null;
    }

    synchronized void removeAccount() {
        values.clear();
    }
}

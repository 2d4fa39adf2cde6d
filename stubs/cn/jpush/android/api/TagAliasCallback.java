// Stand-in for the JPush push service (cn.jpush), not the real library: hears the result of
// setting the device's alias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}

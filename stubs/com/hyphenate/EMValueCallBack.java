// Stand-in for the Hyphenate chat service (local, in-memory): callback carrying a result value.
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}

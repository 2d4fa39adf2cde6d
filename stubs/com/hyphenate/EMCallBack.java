// Stand-in for the Hyphenate chat service (com.hyphenate), not the real SDK: a local, in-memory
// service kept within this process. Callback for an operation that finishes later.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

// Stand-in for the WeChat SDK (com.tencent.mm.sdk), not the real library: WeChat is never installed
// here. isWXAppInstalled() answers false; sendReq() accepts a well-formed request (returns true)
// but no WeChat answers it, so no payment succeeds. For tests only: setWXAppInstalledForTest(true)
// makes the installed check answer true.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static volatile boolean installedForTest;

    /** For tests only: what isWXAppInstalled() answers from now on. */
    public static void setWXAppInstalledForTest(boolean installed) {
        installedForTest = installed;
    }

    public static IWXAPI createWXAPI(Context context, final String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return id != null && !id.isEmpty();
            }

            @Override
            public boolean isWXAppInstalled() {
                return installedForTest;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return installedForTest;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return registeredAppId != null && req != null && req.checkArgs();
            }
        };
    }
}

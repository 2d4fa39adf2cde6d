// Stand-in for ShareSDK share and sign-in (cn.sharesdk): the Wechat platform; sharing and sign-in
// report onError with WechatClientNotExistException (no WeChat client is reachable here).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected Throwable unavailable(String what) {
        return new WechatClientNotExistException();
    }
}

// Stand-in for ShareSDK share and sign-in (cn.sharesdk): the WechatMoments platform; sharing and sign-in
// report onError with WechatClientNotExistException (no WeChat client is reachable here).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected Throwable unavailable(String what) {
        return new WechatClientNotExistException();
    }
}

// Stand-in for ShareSDK share and sign-in (cn.sharesdk): the SinaWeibo platform; sharing and sign-in
// report onError, since nothing leaves this device.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}

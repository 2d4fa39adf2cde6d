// Stand-in for ShareSDK share and sign-in (cn.sharesdk): the QQ platform; sharing and sign-in
// report onError, since nothing leaves this device.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}

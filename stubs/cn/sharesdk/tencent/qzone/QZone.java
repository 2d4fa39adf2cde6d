// Stand-in for ShareSDK share and sign-in (cn.sharesdk): the QZone platform; sharing and sign-in
// report onError, since nothing leaves this device.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}

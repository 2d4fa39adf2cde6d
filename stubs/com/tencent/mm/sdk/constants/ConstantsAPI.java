// Stand-in for the WeChat SDK (com.tencent.mm.sdk), not the real library: request / response type
// numbers.
package com.tencent.mm.sdk.constants;

public class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;
}

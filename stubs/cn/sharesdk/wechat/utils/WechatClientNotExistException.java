// Stand-in for ShareSDK share and sign-in (cn.sharesdk): the error reported when the WeChat client
// is not installed.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {

    public WechatClientNotExistException() {
        super("WeChat client is not installed");
    }
}

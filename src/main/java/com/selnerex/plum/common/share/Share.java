/*
 * Holds one piece of share content (title, text, image URL, link and title link) plus a result
 * callback, and delivers it in one of three ways. It can copy the link to the clipboard, open
 * ShareQRCodeActivity with the content in a Bundle, or pass ShareParams to a ShareSDK platform
 * chosen by index. SharePopupWindow creates instances through ShareFactory and calls these methods
 * from its grid taps. isInstalled guards the Weibo entry.
 */
package com.selnerex.plum.common.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.selnerex.plum.R;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

public class Share {

    private Context context;

    private String text;

    private String imageUrl;

    private String url;

    private String title;

    private String titleUrl;

    private PlatformActionListener platformActionListener;

    public Share(Context context, String title, String text, String imageUrl, String url, String titleUrl,
                 PlatformActionListener platformActionListener) {
        this.context = context;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        this.titleUrl = titleUrl;
        this.platformActionListener = platformActionListener;
    }

    /**
     * Only forwards its arguments to the constructor.
     */
    public static class ShareFactory {
        public static Share build(Context context, String title, String text, String imageUrl, String url, String titleUrl,
                                  PlatformActionListener platformActionListener) {

            return new Share(context, title, text, imageUrl, url, titleUrl, platformActionListener);
        }
    }

    public void shareCopyUrl() {
        // A null or empty url does nothing and shows no toast.
        if (!TextUtils.isEmpty(url)) {
            //获取剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建URI型ClipData
            ClipData clipData = ClipData.newRawUri("uri", Uri.parse(url));
            // 将ClipData内容放到系统剪贴板里。
            cmb.setPrimaryClip(clipData);
            // Uses the application context, so the toast does not depend on the calling activity.
            ToastUtils.ShowToast(context.getApplicationContext(), "复制成功");
        }
    }

    public void shareQRCode() {
        Intent intent = new Intent();
        intent.setClass(context, ShareQRCodeActivity.class);
        LogUtil.e("title is " + title + " , text is " + text + " , imgUrl= " + imageUrl);
        LogUtil.e("url = " + url);
        LogUtil.e("titleUrl = " + titleUrl);
        Bundle bundle = new Bundle();
        // The receiving activity must read these exact keys; note that the image URL is stored as
        // "imgUrl", not "imageUrl".
        bundle.putString("title", title);
        bundle.putString("text", text);
        bundle.putString("imgUrl", imageUrl);
        bundle.putString("url", url);
        bundle.putString("titleUrl", titleUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Index mapping: 0 WeChat friend, 1 WeChat Moments, 2 QQ friend, 3 QZone, 4 Sina Weibo. For
     * example, position 3 picks QZone. Any other index builds the params but leaves platform null,
     * so nothing is shared and the listener is never called. For position 4 the installed check
     * runs first, and when Weibo is missing only a toast is shown.
     */
    public void share(int position) {
        if (position == 4 && !isInstalled(context, "com.sina.weibo")) {
            ToastUtils.makeShortText(context, "请安装新浪微博客户端");
        } else {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(title);//设置分享标题
            sp.setText(text);//设置分享内容
            sp.setUrl(url);
            sp.setTitleUrl(titleUrl);
            // With no image URL, the bundled ic_shared drawable is decoded and sent as raw image
            // data instead.
            if (TextUtils.isEmpty(imageUrl)) {
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_shared);
                sp.setImageData(bmp);
            } else {
                sp.setImageUrl(imageUrl);//设置分享图片
            }

            // Every platform gets the same webpage-type params built above.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform platform = null;
            switch (position) {
                case 0://微信好友
                    platform = wechat();
                    break;
                case 1://朋友圈
                    platform = wechatmoment();
                    break;
                case 2://qq好友
                    platform = qq();
                    break;
                case 3://qq空间
                    platform = qzone();
                    break;
                case 4://新浪微博
                    platform = sinaweibo();
                    break;
            }
            if (platform != null) {
                platform.setPlatformActionListener(platformActionListener);
                platform.share(sp);
            }
        }
    }


    /**
     * 检查应用程序(客户端)是否安装
     *
     * @param context 上下文对象
     * @param packageName 应用程序包名，例如 "com.tencent.mm",
     * @return true 已安装、false 未安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        // Starts as true and becomes false only when PackageManager reports the package name as
        // unknown.
        boolean z = true;
        // A null or empty name returns false without querying the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            z = false;
        }
        return z;
    }

    private Platform qq() {
        return ShareSDK.getPlatform(context, QQ.NAME);
    }

    private Platform qzone() {
        return ShareSDK.getPlatform(context, QZone.NAME);
    }

    /**
     * The two WeChat lookups use the getPlatform overload without a context, unlike the other
     * three.
     */
    private Platform wechat() {
        return ShareSDK.getPlatform(Wechat.NAME);

    }
    private Platform wechatmoment() {
        return ShareSDK.getPlatform(WechatMoments.NAME);
    }

    private Platform sinaweibo() {
        return ShareSDK.getPlatform(context, SinaWeibo.NAME);
    }
}

/*
 * Shows a SharePopupWindow at the bottom centre of a parent view. While it is open the activity
 * window is dimmed by lowering its alpha, and alpha is set back to 1 when the popup is dismissed.
 * It also starts a third-party login through ShareSDK's platform API, with results delivered to
 * the given listener.
 */
package com.selnerex.plum.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.selnerex.plum.bean.ShareBean;
import com.selnerex.plum.common.share.SharePopupWindow;

public class ShareSDKUtil {
    public static void share(Activity context, ShareBean shareBean, PlatformActionListener platformActionListener, View parent) {
        // Uses a fixed dim of 0.5; 1 would leave the window undimmed.
        share(context, shareBean, platformActionListener, parent, 0.5f);
    }

    public static void share(final Activity context, ShareBean shareBean, PlatformActionListener platformActionListener, View parent, float alpha) {
        // getLocalUrl fills both the fifth and sixth constructor arguments, and the QR code value
        // goes to the eight-argument constructor.
        SharePopupWindow share = new SharePopupWindow(context, shareBean. getShareTitle(), shareBean.getDetailName(), shareBean.getShareImg(),
                shareBean.getLocalUrl(), shareBean.getLocalUrl(), shareBean.getqCode(), platformActionListener);
        // Changing lp alone has no effect; setAttributes applies it. lp is final so the dismiss
        // listener can reset the same object's alpha.
        final android.view.WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
        share.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
        share.showShareWindow();
        // The popup anchors to parent's window, so parent must be attached to a showing window.
        share.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static void share(final Activity context, String shareTitle, String detailName, String shareImg, String locUrl, String dis, PlatformActionListener platformActionListener, View parent) {
        SharePopupWindow share = new SharePopupWindow(context,shareTitle, detailName, shareImg, locUrl, dis, platformActionListener);
        final android.view.WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // This overload always dims to 0.5 and takes a separate dis value instead of a QR code.
        lp.alpha = 0.5f;
        context.getWindow().setAttributes(lp);
        share.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Re-reads the window's attributes at dismiss time rather than reusing the
                // captured lp; either way alpha returns to 1.
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
        share.showShareWindow();
        share.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * name must match a platform registered with ShareSDK. showUser(null) asks for the current
     * user's profile, and success, error or cancel is reported through listener.
     */
    public static void thirdLogin(String name, PlatformActionListener listener) {
        Platform plat = ShareSDK.getPlatform(name);
        plat.setPlatformActionListener(listener);
        plat.SSOSetting(false);
        plat.showUser(null);
    }
}

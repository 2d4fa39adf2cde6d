/*
 * Popup that shows two grids of share targets and routes each tap to a Share built from the
 * constructor arguments. The upper grid offers copy-link and QR code, and it appears only when a
 * non-empty qCode was given. In the lower grid the tapped position goes straight to Share.share.
 * Every tap, and the cancel button, dismisses the popup. showShareWindow only builds and
 * configures the window; the caller displays it with PopupWindow's show methods.
 */
package com.selnerex.plum.common.share;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import cn.sharesdk.framework.PlatformActionListener;

import com.selnerex.plum.R;

public class SharePopupWindow extends PopupWindow {

    private Context context;

    private Share share;

    /**
     * Used only as a presence flag to show the copy/QR grid; its value is never passed to Share.
     */
    private String qCode;


    /**
     * Without qCode, the copy/QR grid stays hidden.
     */
    public SharePopupWindow(Context cx, String title, String text, String imageUrl, String url, String titleUrl,
                            PlatformActionListener platformActionListener) {
        this.context = cx;
        share = Share.ShareFactory.build(cx, title, text, imageUrl, url, titleUrl, platformActionListener);
    }


    public SharePopupWindow(Context cx, String title, String text, String imageUrl, String url, String titleUrl,
                            String qCode, PlatformActionListener platformActionListener) {
        this.context = cx;
        share = Share.ShareFactory.build(cx, title, text, imageUrl, url, titleUrl, platformActionListener);
        this.qCode = qCode;
    }

    public void showShareWindow() {
        // 一个自定义的布局，作为显示的内容
        View view = LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        GridView gvShared = view.findViewById(R.id.gv_share);
        // Names and icons are parallel arrays, and index 0 (copy) and 1 (QR) must match the switch
        // below.
        String[] shareNames = {"复制", "二维码"};
        gvShared.setAdapter(new ShareAdapter(context, shareNames, new int[]{R.drawable.share_copy, R.drawable.share_qrcode}));//分享菜单的Adapter
        gvShared.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 复制到剪切板
                        share.shareCopyUrl();
                        break;
                    case 1://二维码
                        share.shareQRCode();
                        break;

                }
                // 隐藏自己
                SharePopupWindow.this.dismiss();
            }
        });
        // Hides the copy/QR grid for a null or empty qCode.
        if (TextUtils.isEmpty(qCode)) {
            gvShared.setVisibility(View.GONE);
        } else {
            gvShared.setVisibility(View.VISIBLE);
        }

        // Adapter positions are passed unchanged to Share.share, so this adapter's item order must
        // match its index mapping (0 WeChat friend through 4 Weibo).
        GridView gridView = view.findViewById(R.id.share_gridview);
        ShareAdapter adapter = new ShareAdapter(context);
        gridView.setAdapter(adapter);

        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置SharePopupWindow的View
        this.setContentView(view);
        // 设置SharePopupWindow弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置SharePopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SharePopupWindow弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置SharePopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Shares on the tapped platform, then closes the popup whatever the outcome.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                share.share(position);
                dismiss();
            }
        });
    }
}

/*
 * Shows a share card built from the launching intent's extras: "title" as text, "imgUrl" loaded
 * into the picture view with a placeholder, and a 160dp-square QR code encoding "url". If the
 * intent has no extras bundle, an empty one takes its place, so each lookup yields null instead of
 * failing. Tapping save renders the on-screen card container into a bitmap, inserts it into the
 * media store and shows a toast with the outcome.
 */
package com.selnerex.plum.common.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selnerex.plum.R;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Share as a QR code (Share.shareQRCode): a card with the shared title, its picture ("imgUrl")
 * and a QR code of the shared link ("url"); "save" stores the card as a picture in the gallery,
 * "close" leaves.
 */
public class ShareQRCodeActivity extends Activity {

    /**
     * The card container. Its drawn contents are what saveCard stores.
     */
    @BindView(R.id.ll_share_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_goodsImage)
    ImageView ivGoods;
    @BindView(R.id.iv_qrcode)
    ImageView ivQRCode;
    @BindView(R.id.tv_share_close)
    TextView tvClosed;
    @BindView(R.id.tv_share_save)
    TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_qrcode);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        tvGoodsName.setText(extras.getString("title"));
        GlideLoadingUtil.loadImage(this, extras.getString("imgUrl"), ivGoods, R.drawable.place_holder_image);
        String url = extras.getString("url");
        // When url is missing or empty, no QR code is drawn.
        if (!TextUtils.isEmpty(url)) {
            try {
                // 160dp converted to pixels is both the bitmap's width and its height.
                ivQRCode.setImageBitmap(createQRCode(url, DpPxUtils.dip2px(this, 160)));
            } catch (WriterException e) {
                LogUtil.e("ShareQRCodeActivity", e);
            }
        }
    }

    /**
     * One handler serves both buttons, told apart by view id.
     */
    @OnClick({R.id.tv_share_close, R.id.tv_share_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_close:
                finish();
                break;
            case R.id.tv_share_save:
                saveCard();
                break;
        }
    }

    /**
     * Black-on-white QR code of the text, size pixels square, UTF-8 so Chinese text survives.
     */
    private Bitmap createQRCode(String text, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone of one module, narrower than the writer's default, so the code fills more
        // of the square.
        hints.put(EncodeHintType.MARGIN, 1);
        // The loops below read only the first size columns and rows of the returned matrix.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are stored row by row. For example, with size 480 the pixel at x=3, y=2
                // lands at index 2*480+3 = 963.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The stride equals size because the rows are packed with no gap between them.
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * Draws the card as it is on screen and adds it to the gallery.
     */
    private void saveCard() {
        // The bitmap takes the container's laid-out size, so this works only after the container
        // has been measured. Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(llContainer.getWidth(), llContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first, so parts of the card without their own background are not
        // transparent in the saved picture.
        canvas.drawColor(Color.WHITE);
        llContainer.draw(canvas);
        // insertImage returns the new content URI as a string, or null when the insert fails. The
        // title text is stored as the picture's description.
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), tvGoodsName.getText().toString());
        ToastUtils.makeShortText(getApplicationContext(), uri != null ? "已保存到相册" : "保存失败");
    }
}

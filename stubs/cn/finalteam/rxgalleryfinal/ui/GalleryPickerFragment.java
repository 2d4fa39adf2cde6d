/*
 * start() gives its settings to a new retained fragment and runs the pending transaction at once,
 * so the fragment is attached before openPicker asks for a result. onActivityResult gathers the
 * picked URIs, builds the event on an io thread and posts it from the main thread. finish() runs
 * onCancel at most once and removes the fragment. Unlike RxGalleryFinal, which shows its own
 * gallery and crop screens, this stub leaves the choosing to whatever picker the device offers.
 */
package cn.finalteam.rxgalleryfinal.ui;

/*
 * Part of the working replacement for RxGalleryFinal, written from the app's callers: a fragment
 * without a view, added to the caller's Activity, that opens the system's image picker
 * (ACTION_GET_CONTENT, or ACTION_PICK where nothing answers that), copies the chosen images into
 * the app's cache, makes the scaled (and in radio mode cropped) copies, and posts the result
 * event on RxBus. Leaving the picker without a choice posts nothing and ends the subscriber.
 */

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GalleryPickerFragment extends Fragment {

    private static final String TAG = "GalleryPicker";
    private static final int REQUEST_PICK = 0x6a1;
    /** Longest side of the scaled copy. */
    private static final int BIG_THUMBNAIL_SIZE = 1280;

    private boolean radio;
    private boolean crop;
    private int maxSize;
    private final List<MediaBean> selected = new ArrayList<>();
    private Runnable onCancel;
    private Context appContext;

    public GalleryPickerFragment() {
        setRetainInstance(true);
    }

    public static void start(Activity activity, boolean radio, boolean crop, int maxSize,
                             List<MediaBean> selected, Runnable onCancel) {
        GalleryPickerFragment fragment = new GalleryPickerFragment();
        fragment.radio = radio;
        fragment.crop = crop;
        fragment.maxSize = maxSize;
        fragment.selected.addAll(selected);
        fragment.onCancel = onCancel;
        fragment.appContext = activity.getApplicationContext();
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG + System.nanoTime()).commitAllowingStateLoss();
        manager.executePendingTransactions();
        fragment.openPicker();
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (!radio) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
            } catch (ActivityNotFoundException noPicker) {
                Log.w(TAG, "no image picker on this device", noPicker);
                finish(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            finish(true);
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            finish(true);
            return;
        }
        // Copying and scaling read files, so they run off the main thread; the event is posted
        // back on it.
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return radio ? buildRadioEvent(uris.get(0)) : buildMultipleEvent(uris);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (!radio) {
                            notifyChecked(((ImageMultipleResultEvent) event).getResult());
                        }
                        RxBus.getDefault().post(event);
                        finish(false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "could not read the picked images", throwable);
                        finish(true);
                    }
                });
    }

    private ImageRadioResultEvent buildRadioEvent(Uri uri) throws IOException {
        ImageCropBean bean = new ImageCropBean();
        fill(bean, uri, 0);
        // The crop here takes the largest centred square without asking the user, whereas
        // RxGalleryFinal opens a crop screen where the user frames the image.
        if (crop) {
            bean.setCropPath(cropToSquare(bean.getOriginalPath()));
        }
        return new ImageRadioResultEvent(bean);
    }

    /**
     * The beans handed in as selected come first; new picks follow while maxSize allows.
     */
    private ImageMultipleResultEvent buildMultipleEvent(List<Uri> uris) throws IOException {
        List<MediaBean> result = new ArrayList<>(selected);
        for (int i = 0; i < uris.size(); i++) {
            MediaBean bean = new MediaBean();
            fill(bean, uris.get(i), i);
            result.add(bean);
        }
        return new ImageMultipleResultEvent(result);
    }

    /**
     * Tells the checked listener about each new pick, keeps those within maxSize and reports the
     * first one left out.
     */
    private void notifyChecked(List<MediaBean> result) {
        IMultiImageCheckedListener listener = RxGalleryListener.getInstance().getMultiImageCheckedListener();
        int limit = maxSize > 0 ? maxSize : Integer.MAX_VALUE;
        // RxGalleryFinal stops the user from checking more than maxSize images in its grid; here
        // the picker allows any number, so extra picks are cut afterwards. Example: with 2 beans
        // handed in, maxSize 3 and 2 new picks, index 2 gets selectedImg, index 3 gets
        // selectedImgMax, and the list is cut to 3. A maxSize of 0 or less means no limit.
        for (int i = selected.size(); i < result.size(); ) {
            MediaBean bean = result.get(i);
            if (i >= limit) {
                if (listener != null) {
                    listener.selectedImgMax(bean, true, maxSize);
                }
                while (result.size() > limit) {
                    result.remove(result.size() - 1);
                }
                break;
            }
            if (listener != null) {
                listener.selectedImg(bean, true);
            }
            i++;
        }
    }

    private void fill(MediaBean bean, Uri uri, int index) throws IOException {
        String original;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            original = uri.getPath();
        } else {
            File file = new File(pickDir(), "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            original = file.getAbsolutePath();
        }
        bean.setOriginalPath(original);
        bean.setThumbnailBigPath(scaledCopy(original));
    }

    private File pickDir() {
        File dir = new File(appContext.getCacheDir(), "rxgalleryfinal");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot make " + dir);
        }
        return dir;
    }

    /**
     * A copy whose longest side is at most BIG_THUMBNAIL_SIZE; the file itself when it is small
     * enough or is not an image Android can decode.
     */
    private String scaledCopy(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= BIG_THUMBNAIL_SIZE) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= BIG_THUMBNAIL_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return path;
        }
        float scale = (float) BIG_THUMBNAIL_SIZE / Math.max(decoded.getWidth(), decoded.getHeight());
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(decoded, Math.round(decoded.getWidth() * scale), Math.round(decoded.getHeight() * scale), true)
                : decoded;
        File file = new File(pickDir(), "BIG_" + new File(path).getName());
        save(scaled, file);
        return file.getAbsolutePath();
    }

    /**
     * Saves the largest centred square of the image as a JPEG and returns its path (the original
     * path when the image can't be decoded).
     */
    private String cropToSquare(String path) throws IOException {
        Bitmap decoded = BitmapFactory.decodeFile(path);
        if (decoded == null) {
            return path;
        }
        int size = Math.min(decoded.getWidth(), decoded.getHeight());
        Bitmap square = Bitmap.createBitmap(decoded, (decoded.getWidth() - size) / 2,
                (decoded.getHeight() - size) / 2, size, size);
        File file = new File(pickDir(), "CROP_" + new File(path).getName());
        save(square, file);
        return file.getAbsolutePath();
    }

    private static void save(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    private void finish(boolean cancelled) {
        if (cancelled && onCancel != null) {
            onCancel.run();
        }
        onCancel = null;
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

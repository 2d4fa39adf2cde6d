package cn.finalteam.rxgalleryfinal;

/*
 * Working replacement for RxGalleryFinal, written from the app's callers: a builder for picking
 * images (one, optionally cropped to a square, or several up to maxSize, keeping those already
 * selected) through the system's image picker. openGallery() opens the picker from the caller's
 * Activity; the result goes out on RxBus as an ImageRadioResultEvent or ImageMultipleResultEvent
 * and reaches the subscriber given to subscribe(), which then completes.
 */

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.GalleryPickerFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class RxGalleryFinal {

    private final Context context;
    private boolean radio = true;
    private boolean crop;
    private int maxSize = 9;
    private ImageLoaderType imageLoaderType = ImageLoaderType.GLIDE;
    private final List<MediaBean> selected = new ArrayList<>();
    private RxBusResultSubscriber<?> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    /**
     * Images are what the picker offers (the only kind the app asks for).
     */
    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        radio = true;
        return this;
    }

    public RxGalleryFinal multiple() {
        radio = false;
        return this;
    }

    /**
     * In radio mode, also makes a copy cropped to the image's largest centred square.
     */
    public RxGalleryFinal crop() {
        crop = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * Only stored here and never read; in the library it chooses how thumbnails are loaded.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        this.imageLoaderType = imageLoaderType;
        return this;
    }

    /**
     * Images already chosen; in multiple mode they lead the result and count towards maxSize.
     * Null entries are skipped.
     */
    public RxGalleryFinal selected(List<MediaBean> list) {
        selected.clear();
        if (list != null) {
            for (MediaBean bean : list) {
                if (bean != null) {
                    selected.add(bean);
                }
            }
        }
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultSubscriber<?> rxBusResultSubscriber) {
        this.subscriber = rxBusResultSubscriber;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void openGallery() {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("RxGalleryFinal.with needs an Activity context");
        }
        final Subscriber<Object> target = (Subscriber<Object>) subscriber;
        if (target != null) {
            Class<?> eventType = radio ? ImageRadioResultEvent.class : ImageMultipleResultEvent.class;
            RxBus.getDefault().toObservable((Class<Object>) eventType).take(1).subscribe(target);
        }
        Runnable onCancel = new Runnable() {
            @Override
            public void run() {
                if (target != null && !target.isUnsubscribed()) {
                    target.onCompleted();
                    target.unsubscribe();
                }
            }
        };
        // This stub hands off to the system's image picker; the library opens its own gallery
        // screen instead.
        GalleryPickerFragment.start(activity, radio, crop, maxSize, selected, onCancel);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

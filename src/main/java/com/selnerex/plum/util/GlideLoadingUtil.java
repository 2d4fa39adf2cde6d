/*
 * Loads images into ImageViews through Glide 3, applying a placeholder, an error image, a disk
 * cache strategy and an optional bitmap transformation (circle, crop, rounded corners, blur,
 * square). Most loaders take the image as a String and try Integer.parseInt on it first. A numeric
 * string is loaded as a drawable resource id, any other string is loaded as a URL or path, and a
 * null or empty string loads the fallback drawable instead. The circle loaders share one
 * transformation that is built when the class loads. The cache helpers at the end clear Glide's
 * memory cache and disk cache.
 */
package com.selnerex.plum.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selnerex.plum.R;
import com.selnerex.plum.application.JxTinkerApplicationLike;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import uk.co.senab.photoview.PhotoView;

public class GlideLoadingUtil {

    /**
     * Shared static RequestManager that setNormalAvatar and setNormalPic overwrite on each call
     * with the manager for the context they were given; no other method reads it.
     */
    private static RequestManager glideRequest;
    /**
     * Built once at class load from the application context and reused by every circle-crop
     * loader. JxTinkerApplicationLike.getInstance() must therefore already return an instance with
     * a context before this class is first touched.
     */
    static Transformation transformationInstance = new CropCircleTransformation(JxTinkerApplicationLike.getInstance().getApplicationContext());

    private static Transformation getCropCircleTransformation() {
        return transformationInstance;
    }

    /**
     * Avatar loader without a transformation. "42" parses and is loaded as resource id 42, a web
     * address fails the parse and is fetched with the default avatar shown while loading and on
     * error, and null or "" shows the default avatar directly.
     */
    public static void setNormalAvatar(Context context, ImageView avatar, String url) {
        glideRequest = Glide.with(context);
        if (!TextUtils.isEmpty(url)) {
            try {
                int resId = Integer.parseInt(url);
                glideRequest.load(resId).into(avatar);
            } catch (Exception e) {
                glideRequest.load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ease_default_avatar)
                        .error(R.drawable.ease_default_avatar)
                        .into(avatar);
            }
        } else {
            // TextUtils.isEmpty is true for both null and "", so either one shows the default
            // avatar with no request for a remote image.
            glideRequest.load(R.drawable.ease_default_avatar)
                    .into(avatar);
        }

    }
    /**
     * Same three-way choice as setNormalAvatar, with request_default used as the placeholder, the
     * error image and the empty-input image.
     */
    public static void setNormalPic(Context context, ImageView avatar, String url) {
        glideRequest = Glide.with(context);
        if (!TextUtils.isEmpty(url)) {
            try {
                int resId = Integer.parseInt(url);
                glideRequest.load(resId).into(avatar);
            } catch (Exception e) {
                glideRequest.load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.request_default)
                        .error(R.drawable.request_default)
                        .into(avatar);
            }
        } else {
            glideRequest.load(R.drawable.request_default)
                    .into(avatar);
        }

    }
    /**
     * Applies the caller's CropTransformation in all three branches. Resource and empty inputs
     * cache only the transformed result (RESULT), while remote strings cache the downloaded source
     * (SOURCE), so a later load can reuse the download under a different transformation.
     */
    public static void loadCropTransformation(Context mContext, final ImageView imageView, String url, CropTransformation cropTransformation) {

        if (!TextUtils.isEmpty(url)) {
            try {
                int result = Integer.parseInt(url);
                Glide.with(mContext).load(result)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .bitmapTransform(cropTransformation)
                        .into(imageView);
            } catch (Exception e) {
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.drawable.place_holder)
                        .error(R.drawable.place_holder)
                        .bitmapTransform(cropTransformation)
                        .into(imageView);
            }
        } else {
            Glide.with(mContext).load(R.drawable.place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .bitmapTransform(cropTransformation)
                    .into(imageView);
        }
    }
    /**
     * Overload for a known resource id: no parsing is done, and order_manage covers the loading
     * and failure states.
     */
    public static void loadCropTransformation(Context mContext, final ImageView imageView, int resId, CropTransformation cropTransformation) {
              Glide.with(mContext).load(resId)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.drawable.order_manage)
                        .error(R.drawable.order_manage)
                        .bitmapTransform(cropTransformation)
                        .into(imageView);
        }
    /**
     * Unlike loadCropCircle, there is no empty check and no numeric parse, so url always goes to
     * Glide as a String model, and placeId is shown while loading and on error.
     */
    public static void loadCropCircle1(Context mContext, final ImageView imageView, String url, int placeId) {
        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(placeId)
                .error(placeId)
                .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                .into(imageView);
    }
    /**
     * Circle-crop loader bound to a Context. A numeric string loads that resource with a logging
     * listener, a non-numeric string loads the location with placeId as placeholder and error
     * image, and an empty string loads placeId itself.
     */
    public static void loadCropCircle(Context mContext, final ImageView imageView, String url, int placeId) {

        if (!TextUtils.isEmpty(url)) {
            try {
                int result = Integer.parseInt(url);
                Glide.with(mContext).load(result)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                        .listener(new RequestListener<Integer, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                                // Logs the failure. Returning false leaves Glide's normal failure
                                // handling in place rather than marking the error as consumed.
                                LogUtil.e("isFirstResource:" + isFirstResource, e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(imageView);
            } catch (Exception e) {
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(placeId)
                        .error(placeId)
                        .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                        .into(imageView);
            }
        } else {
            // The fallback drawable is also circle-cropped, so an empty url still yields a round
            // image that matches loaded ones.
            Glide.with(mContext).load(placeId)
                    .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                    .into(imageView);
        }
    }
    /**
     * Same logic as the Context overload, but the request follows the lifecycle of the support
     * Fragment passed in.
     */
    public static void loadCropCircle(Fragment mContext, final ImageView imageView, String url, int placeId) {

        if (!TextUtils.isEmpty(url)) {
            try {
                int result = Integer.parseInt(url);
                Glide.with(mContext).load(result)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                        .listener(new RequestListener<Integer, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                                LogUtil.e("isFirstResource:" + isFirstResource, e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(imageView);
            } catch (Exception e) {
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(placeId)
                        .error(placeId)
                        .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                        .into(imageView);
            }
        } else {
            Glide.with(mContext).load(placeId)
                    .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                    .into(imageView);
        }
    }

    /**
     * Header variant: the url is never parsed as a resource id and always loads as a String with
     * ALL caching and a listener. The catch runs only if building or starting that request throws,
     * and it then retries with SOURCE caching and placeId.
     */
    public static void loadCropCircleForHeader(Context mContext, final ImageView imageView, String url, int placeId) {
        // String.valueOf makes a null url log as "null" instead of throwing.
        Log.e("----------", String.valueOf(url));
        if (!TextUtils.isEmpty(url)) {
            try {
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                LogUtil.e("isFirstResource:" + isFirstResource, e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                // Returning false lets Glide still set the drawable on the view
                                // after logging it.
                                LogUtil.w("onResourceReady:", resource + "");
                                return false;
                            }
                        })
                        .into(imageView);
            } catch (Exception e) {
                LogUtil.e("onException:", e);
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(placeId)
                        .error(placeId)
                        .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                        .into(imageView);
            }
        } else {
            LogUtil.w("onResourceReady:isEmpty", url);
            Glide.with(mContext).load(placeId)
                    .bitmapTransform(GlideLoadingUtil.getCropCircleTransformation())
                    .into(imageView);
        }
    }


    /**
     * Each call builds a new RoundedCornersTransformation from radius, margin and cornerType. The
     * numeric-resource and empty branches set no placeholder, so only remote loads show placeId
     * while loading or on error.
     */
    public static void loadRoundedCorners(Context mContext, final ImageView imageView, String url,
                                          RoundedCornersTransformation.CornerType cornerType,
                                          int radius, int margin, int placeId) {
        if (!TextUtils.isEmpty(url)) {
            try {
                int resId = Integer.parseInt(url);
                Glide.with(mContext).load(resId)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, radius, margin, cornerType))
                        .into(imageView);
            } catch (Exception e) {
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(placeId)
                        .error(placeId)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, radius, margin, cornerType))
                        .into(imageView);
            }
        } else {
            Glide.with(mContext).load(placeId)
                    .bitmapTransform(new RoundedCornersTransformation(mContext, radius, margin, cornerType))
                    .into(imageView);
        }
    }


    /**
     * blur is passed as the BlurTransformation radius. The branching on url matches
     * loadRoundedCorners, with a new transformation for each call.
     */
    public static void loadBlur(Context mContext, final ImageView imageView, String url, int blur, int placeId) {

        if (!TextUtils.isEmpty(url)) {
            try {
                int result = Integer.parseInt(url);
                Glide.with(mContext).load(result)
                        .bitmapTransform(new BlurTransformation(mContext, blur))
                        .into(imageView);
            } catch (Exception e) {
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(placeId)
                        .error(placeId)
                        .bitmapTransform(new BlurTransformation(mContext, blur))
                        .into(imageView);
            }
        } else {
            Glide.with(mContext).load(placeId)
                    .bitmapTransform(new BlurTransformation(mContext, blur))
                    .into(imageView);
        }
    }


    /**
     * Crops each image to a centered square. Resource ids, remote strings and empty input are
     * chosen the same way as in the other loaders.
     */
    public static void loadCropSquare(Context mContext, final ImageView imageView, String url, int blur, int placeId) {

        if (!TextUtils.isEmpty(url)) {
            try {
                int result = Integer.parseInt(url);
                Glide.with(mContext).load(result)
                        .bitmapTransform(new CropSquareTransformation(mContext))
                        .into(imageView);
            } catch (Exception e) {
                Glide.with(mContext).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(placeId)
                        .error(placeId)
                        .bitmapTransform(new CropSquareTransformation(mContext))
                        .into(imageView);
            }
        } else {
            Glide.with(mContext).load(placeId)
                    .bitmapTransform(new CropSquareTransformation(mContext))
                    .into(imageView);
        }
    }


    /**
     * The loadImage overloads all treat url only as a String model, crossfade in, and use
     * defaultResId for both placeholder and error. This Context version also center-crops to fill
     * the view.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultResId) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .crossFade()
                .centerCrop()
                .into(imageView);
    }
    /**
     * The Activity overload fits the whole image inside the view (fitCenter) instead of cropping,
     * and the request follows that Activity's lifecycle.
     */
    public static void loadImage(Activity context, String url, ImageView imageView, int defaultResId) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .crossFade()
                .fitCenter()
                .into(imageView);
    }
    /**
     * Takes the framework android.app.Fragment, as opposed to the support Fragment overload below,
     * and center-crops like the Context version.
     */
    public static void loadImage(android.app.Fragment context, String url, ImageView imageView, int defaultResId) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .crossFade()
                .centerCrop()
                .into(imageView);
    }

    /**
     * The support Fragment overload applies no scale transformation, so the view's own scaleType
     * decides how the image is laid out.
     */
    public static void loadImage(Fragment fragment, String url, ImageView imageView, int defaultResId) {

        Glide.with(fragment)
                .load(url)
                .placeholder(defaultResId)
                .crossFade()
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * Loads a resource id directly, skipping the string parsing, with a center crop and crossfade.
     */
    public static void loadLocalImage(Context context, int resId, ImageView imageView, int defaultResId) {

        Glide.with(context)
                .load(resId)
                .placeholder(defaultResId)
                .error(defaultResId)
                .crossFade()
                .centerCrop()
                .into(imageView);
    }

    /**
     * Loads into a PhotoView with ALL disk caching. Both listener callbacks return false, so
     * Glide's default display and error handling still run.
     */
    public static void loadImage1(Context context, String drawbleRes, final PhotoView imageView) {
        Glide.with(context)
                .load(drawbleRes)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e,
                                               String model,
                                               Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource,
                                                   String model,
                                                   Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache,
                                                   boolean isFirstResource) {
                        return false;
                    }
                })
                /**
                 * 缓存源资源和转换后的资源
                 */
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    /**
     * 清除磁盘的缓存
     *
     * @param context 上下文对象
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清除内存中的缓存
     *
     * @param context 上下文对象
     */
    public static void clearMemory(Context context) {
        // Glide requires clearMemory to run on the main thread, which is why clearAll calls it
        // before starting the background thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 清除缓存
     *
     * @param context 上下文对象
     */
    public static void clearAll(final Context context) {
        //clearDiskCache() 不能在UI线程中执行，所以在子线程中清除磁盘缓存
        clearMemory(context);
        // Each call starts a new thread, so clearAll returns before the disk cache is actually
        // empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                clearDiskCache(context);
            }
        }).start();

    }


}

/*
 * Builds Glide image requests that feed ImageViews, view backgrounds, caller Targets,
 * RequestListeners or returned FutureTargets from URLs, paths, files, bitmaps, Uris and resource
 * ids. Most string-based methods first pass the input through urlTransform, which turns a relative
 * path into a full address under ACCESS_URL. For addresses on that host they then append
 * PIC_PROCESSING when there is no query yet, plus an imageView2 width/height suffix sized for each
 * use. Each method then picks the cache strategy, placeholder, error drawable, cross-fade and
 * transformations. The class keeps no state of its own; caching and request lifetimes belong to
 * Glide and follow the Context or View passed in.
 */
package com.bravatro.xchat_android_core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.bravatro.xchat_android_core.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.io.File;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import out.east.of.BuildConfig;

/**
 * Every member is static. Each call only builds and starts a Glide request and returns before the
 * image arrives; the FutureTarget methods are the only ones that hand the pending result back.
 */
public class ImageLoadUtils {

    /** 图片处理的参数 */
    public static final String PIC_PROCESSING = "?imageslim";

    /** 图片访问域名前缀 */
    public static final String ACCESS_URL = BuildConfig.IMAGE_CHAT_BASE_URL;

    /**
     * 加载背景
     */
    public static void loadBackground(final Context context, final String url, int size, final View view) {
        // A single-argument override uses size for both width and height. The custom target sets
        // the background only on success; no error drawable is set, so after a failure the view
        // keeps its old background.
        Glide.with(context).asDrawable().load(urlTransform(url)).override(size).override(size)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // setBackground stretches the drawable to the view's bounds, whatever size
                        // it was decoded at.
                        view.setBackground(resource);
                    }
                });
    }

    /**
     * 加载卡片图
     *
     * @param context 上下文
     * @param url     图片地址
     * @param view    控件
     */
    public static void loadCardView(Context context, String url, final ImageView view) {
        // An empty or null URL returns before Glide is touched, so a recycled view keeps the image
        // it showed before.
        if (TextUtils.isEmpty(url)) return;

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        // Example: ACCESS_URL + "c.png" becomes ACCESS_URL +
        // "c.png?imageslim|imageView2/1/w/220/h/220", while ACCESS_URL + "c.png?v=2" becomes
        // ACCESS_URL + "c.png?v=2|imageView2/1/w/220/h/220".
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/220/h/220");
        }

        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result. The default
        // cover covers both the loading and the failed state.
        Glide.with(context).load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * roundedCorners is the corner radius in pixels. No size suffix is added here, so the image is
     * fetched at full size, and the corners are rounded without a center crop first.
     */
    public static void loadBannerImg(Context context, String url, final ImageView view, int roundedCorners) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        url = urlTransform(url);
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners[]{new RoundedCorners(roundedCorners)})
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * The 660 by 220 suffix asks for a 3:1 image. No error drawable is set, so on failure Glide
     * falls back to the placeholder.
     */
    public static void loadBannerRoundBackground(Context context, String url, final ImageView view, int roundedCorners) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        url = urlTransform(url);
        StringBuffer urlBuilder = new StringBuffer(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/660/h/220");
        }
        // Transformations run in the listed order: CenterCrop first fills the view, then
        // RoundedCorners cuts the corners of that cropped bitmap.
        Glide.with(context).load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(roundedCorners))
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .placeholder(R.drawable.default_cover)
                .into(view);
    }

    /**
     * The corner radius comes from the common_cover_round_size dimension, read through the passed
     * context.
     */
    public static void loadKtvRoundBackground(Context context, String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/220/h/220");
        }

        Glide.with(context).load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners[]{new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size))})
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * scale goes to sizeMultiplier, which shrinks the size Glide decodes to and must lie between 0
     * and 1. For example, 0.5 on a 720-pixel-wide view decodes at about 360 pixels wide.
     */
    public static void loadBlindDateRoundBg(Context context, String url, final ImageView view, float scale) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/720/h/360");
        }

        Glide.with(context).load(urlBuilder.toString())
                .sizeMultiplier(scale)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(BasicConfig.INSTANCE.getAppContext().getResources()
                        .getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 加载圆角礼物图
     *
     * @param context 上下文
     * @param url     图片地址
     * @param view    控件
     */
    public static void loadGift(Context context, String url, final ImageView view) {
        // Gift images get the 220 by 220 suffix, then a center crop, then rounded corners, with no
        // cross-fade.
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/220/h/220");
        }
        Glide.with(context).load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 加载小圆角背景图
     *
     * @param context 上下文
     * @param url     图片地址
     * @param view    控件
     */
    public static void loadSmallRoundBackground(Context context, String url, final ImageView view) {
        // This matches loadGift except for the 700 ms cross-fade.
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/220/h/220");
        }

        Glide.with(context).load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 加载照片缩略图
     */
    public static void loadPhotoThumbnail(Context context, String url, final ImageView view) {
        // After adding the 150 by 150 suffix, this delegates to loadImage(Context, String,
        // ImageView, int), which calls urlTransform again and adds the cross-fade and the default
        // cover.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        url = urlTransform(url);
        StringBuffer urlBuilder = new StringBuffer(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/150/h/150");
        }
        loadImage(context, urlBuilder.toString(), view, R.drawable.default_cover);
    }

    /**
     * 房间背景
     */
    public static void loadRoomBgBackground(Context context, String url, final ImageView view) {
        // This builds the same 720 by 1280 URL as preload, so an image preloaded for the same
        // input has an identical cache key. No placeholder or error image is set.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        url = urlTransform(url);
        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/720/h/1280");
        }
        Glide.with(context).load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * The request is decoded as a Bitmap, so a BitmapTransitionOptions cross-fade is needed
     * instead of the drawable one. The given Drawable serves as both placeholder and error.
     */
    public static void loadImage(Context context, String url, ImageView view, Drawable error) {
        url = urlTransform(url);
        Glide.with(context).asBitmap().load(url)
                .transition(BitmapTransitionOptions.withCrossFade(700))
                .placeholder(error)
                .error(error)
                .into(view);
    }

    /**
     * err is used as the corner radius in pixels, and placeHolder serves as both placeholder and
     * error image. Using the application context ties the request to the application's lifecycle
     * instead of an activity's.
     */
    public static void loadRectImage(final Context context, String url, ImageView view, int placeHolder, int err) {
        url = urlTransform(url);
        Glide.with(context.getApplicationContext())
                .load(url)
                .dontAnimate()
                .placeholder(placeHolder)
                .transform(new CenterCrop(), new RoundedCorners(err))
                .error(placeHolder)
                .into(view);
    }

    /**
     * The bitmap is already in memory, so no URL rewriting or caching options apply.
     */
    public static void loadImage(ImageView view, Bitmap url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * 加载头像，默认圆形
     */
    public static void loadAvatar(Context context, String url, ImageView view) {
        loadAvatar(context, url, view, true);
    }

    /**
     * Circular avatars go to loadCircleImage with default_user_head as placeholder and error;
     * square ones go to loadImage with default_cover. Both callees run urlTransform again on the
     * built string.
     */
    public static void loadAvatar(Context context, String url, ImageView view, boolean isDrawableCircular) {
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/150/h/150");
        }

        if (isDrawableCircular) {
            loadCircleImage(context, urlBuilder.toString(), view, R.drawable.default_user_head);
        } else {
            loadImage(context, urlBuilder.toString(), view, R.drawable.default_cover);
        }
    }

    /**
     * No placeholder is set, so the view is blank while loading; only a failure shows
     * default_user_head.
     */
    public static void loadAvatarWithAnim(Context context, String url, ImageView view) {
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/150/h/150");
        }

        Glide.with(context).load(urlBuilder.toString())
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .transform(new CircleCrop())
                .error(R.drawable.default_user_head)
                .into(view);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadAvatar(view.getContext(), url, view, true);
    }

    /**
     * roundSize is truncated by the int cast, so 12.7f becomes a 12-pixel radius.
     */
    public static void loadKtvRoundBackground(Context context, String url, final ImageView view, float roundSize) {
        if (TextUtils.isEmpty(url)) return;

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            // Same suffix rule, sized 320×320. roundSize is the corner radius in pixels.
            urlBuilder.append("|imageView2/1/w/320/h/320");
        }

        Glide.with(context).load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .transform(new CenterCrop(), new RoundedCorners((int) roundSize))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * CircleCrop cuts a centered circle, and the error resource is also shown while loading.
     */
    public static void loadCircleImage(Context context, String url, final ImageView view, int error) {
        url = urlTransform(url);
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .transform(new CircleCrop())
                .error(error)
                .placeholder(error)
                .into(view);
    }

    /**
     * The same resource is shown while loading and after a failure, and the result fades in over
     * 700 ms.
     */
    public static void loadImage(Context context, String url, ImageView view, int error) {
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .placeholder(error)
                .error(error)
                .into(view);
    }

    /**
     * urlTransform is not called here, so a relative path reaches Glide unprefixed.
     */
    public static void loadImageForBitmap(Context context, String url, final ImageView view, int error) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(error)
                .error(error)
                .into(view);
    }

    public static void loadImageForBitmapWithAnim(Context context, String url, final ImageView view, int error) {

        url = urlTransform(url);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transition(BitmapTransitionOptions.withCrossFade(700))
                .placeholder(error)
                .error(error)
                .into(view);
    }

    /**
     * The Bitmap goes only to the caller's Target; nothing is set on a view.
     */
    public static void loadUrl2Bitmap(Context context, String url, Target<Bitmap> target) {
        url = urlTransform(url);
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /**
     * The DiskCacheStrategy passed as skipMemoryCache may be null, which keeps Glide's default
     * disk strategy.
     */
    public static void loadUrl2Drawable(Context context, String url, @Nullable DiskCacheStrategy skipMemoryCache, int width, int height, Target<Drawable> target) {
        url = urlTransform(url);

        // The override applies only when both sides are positive. For example, width 200 and
        // height 0 skips it, leaving the Target's own reported size to decide the decode size.
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        if (skipMemoryCache != null) {
            builder = builder.diskCacheStrategy(skipMemoryCache);
        }
        // 仅在宽高都有效时指定尺寸
        (width > 0 && height > 0 ? builder.override(width, height) : builder)
                .dontAnimate()
                .centerCrop()
                .load(url)
                .into(target);
    }

    /**
     * submit() without sizes decodes at original size, and the result reaches only the listener
     * because the returned FutureTarget is dropped. DiskCacheStrategy.NONE means nothing is
     * written to disk for this load.
     */
    public static void loadPicAsync(Context context, String url, RequestListener<Drawable> listener) {
        url = urlTransform(url);
        Glide.with(context).asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .centerCrop()
                .load(url)
                .listener(listener)
                .submit();
    }

    /**
     * Width or height values that are not positive fall back to the target's own size, as handled
     * in loadUrl2Drawable.
     */
    public static void loadPicAsync(Context context, String url, int width, int height, Target<Drawable> target) {
        loadUrl2Drawable(context, url, DiskCacheStrategy.NONE, width, height, target);
    }

    /**
     * bitmapTransform sets the grayscale filter as the request's transformation.
     */
    public static void loadGrayImage(final Context context, String url, final ImageView iv) {
        url = urlTransform(url);

        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .into(iv);
    }

    /**
     * Glide.with on a destroyed Activity throws IllegalArgumentException, hence the early return.
     * Other kinds of context are not checked.
     */
    public static void loadImageNoAnim(Context context, String url, ImageView view) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        url = urlTransform(url);
        Glide.with(context).load(url).into(view);
    }

    /**
     * The code applies a circle crop and requests a 10 by 10 image from ACCESS_URL hosts. A null
     * url throws NullPointerException at the StringBuilder, since there is no empty check.
     */
    public static void loadImageCenterInside(String url, ImageView imageView) {
        url = urlTransform(url);
        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/10/h/10");
        }
        Glide.with(imageView.getContext())
                .load(urlBuilder.toString())
                .circleCrop()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Local files skip URL rewriting. Only a placeholder is set, so on failure Glide keeps showing
     * it.
     */
    public static void loadImage(Context context, File file, ImageView view, int error) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .placeholder(error)
                .into(view);
    }

    /**
     * The error parameter is the resource that gets loaded, with a 700 ms cross-fade.
     */
    public static void loadImage(Context context, int error, ImageView view) {
        Glide.with(context)
                .load(error)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .into(view);
    }

    public static void loadImage(Context context, File file, ImageView view) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView view) {
        // The destroyed-Activity guard matters because Glide.with would throw for such an
        // Activity.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .into(view);
    }

    public static void loadImage(ImageView view, String url, int error) {
        url = urlTransform(url);
        // Glide.with(view) scopes the request to the view's fragment or activity. The placeholder
        // also remains after a failure because no error image is set.
        Glide.with(view).load(url).placeholder(error).into(view);
    }

    public static void loadImage(ImageView view, String url, Drawable error) {
        loadImage(view.getContext(), url, view, error);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view.getContext(), url, view);
    }

    /**
     * The Uri is loaded as given, and the caller's options are merged over the Bitmap request.
     */
    public static void loadImage(ImageView view, Uri url, RequestOptions requestOptions) {
        Glide.with(view)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * The disk strategy NONE is set before apply, so a disk strategy inside requestOptions
     * replaces it.
     */
    public static void loadGift(ImageView view, Uri url, RequestOptions requestOptions) {
        Glide.with(view)
                .asGif()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(requestOptions)
                .into(view);
    }

    public static void loadImage(ImageView view, String url, RequestOptions requestOptions) {
        url = urlTransform(url);
        // The cross-fade is set after the caller's options, so it is always used.
        Glide.with(view)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .transition(BitmapTransitionOptions.withCrossFade(700))
                .into(view);
    }

    public static void loadGrayImage(Context context, String url, ImageView iv, int error) {
        url = urlTransform(url);
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(error)
                .error(error)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .into(iv);
    }

    /**
     * Integer.MIN_VALUE is Glide's original-size marker, so the bitmap is decoded at full size
     * without a circle crop.
     */
    public static void loadUrl2Bitmap(Context context, String url, RequestListener<Bitmap> listener) {
        loadUrl2Bitmap(context, url, false, Integer.MIN_VALUE, listener);
    }

    /**
     * width is used for both sides; for example, 200 submits a 200 by 200 request, center-cropped
     * and then optionally circle-cropped. The result reaches only the listener.
     */
    public static void loadUrl2Bitmap(Context context, String url, boolean isCircleCrop,
                                      int width, RequestListener<Bitmap> listener) {
        url = urlTransform(url);

        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .centerCrop();
        (isCircleCrop ? builder.circleCrop() : builder)
                .listener(listener)
                .submit(width, width);
    }

    /**
     * The caller must call get on the returned FutureTarget off the main thread, because Glide
     * rejects blocking get calls there.
     */
    public static FutureTarget<Bitmap> loadUrl2Bitmap(Context context, String url, int width, int height) {
        url = urlTransform(url);
        FutureTarget<Bitmap> submit = Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .centerCrop()
                .override(width, height)
                .load(url)
                .submit();

        return submit;
    }

    /**
     * asFile downloads into Glide's disk cache and returns the cached File at original size. get
     * on the result must also run off the main thread.
     */
    public static FutureTarget<File> loadUrl2File(Context context, String url) {
        url = urlTransform(url);
        FutureTarget<File> submit = Glide.with(context)
                .asFile()
                .load(url)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        return submit;
    }

    /**
     * Width 0 skips the size suffix, so this returns the full-size image, circle-cropped.
     */
    public static FutureTarget<Drawable> loadAvatar(Context context, String url) {
        return loadAvatar(context, url, 0, true);
    }

    public static FutureTarget<Drawable> loadAvatar(Context context, String url, int width) {
        return loadAvatar(context, url, width, true);
    }


    /**
     * The suffix is added for any host and starts with a bare "?" instead of PIC_PROCESSING. For
     * example, ".../a.png" with width 100 becomes ".../a.png?|imageView2/1/w/100/h/100". A null
     * url throws NullPointerException at the StringBuilder.
     */
    public static FutureTarget<Drawable> loadAvatar(Context context, String url, int width, boolean isDrawableCircular) {
        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (width > 0) {
            if (!url.contains("?")) {
                urlBuilder.append("?");
            }
            urlBuilder.append("|imageView2/1/w/")
                    .append(width).append("/h/").append(width);
        }

        FutureTarget<Drawable> submit;
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(urlBuilder.toString());
        // Circle-cropping happens on the device, after the server-sized image arrives.
        if (isDrawableCircular) {
            submit = builder.circleCrop().submit();
        } else {
            submit = builder.submit();
        }
        return submit;
    }


    /**
     * 预加载
     */
    public static void preload(Context context, String url) {
        // This only fills Glide's caches, with no view involved. With DiskCacheStrategy.ALL, a
        // later loadRoomBgBackground for the same input finds the data on disk.
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/720/h/1280");
        }

        Glide.with(context)
                .load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * 加载原图
     */
    public static void loadRawImage(Context context, String url, final ImageView view) {
        // Glide.with would throw for a destroyed Activity, so the load is abandoned instead.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }

        // A null url reaches Glide as a null model, which Glide reports as a failed load.
        if (url != null) {
            url = urlTransform(url);
        }

        // Integer.MIN_VALUE asks for original-size decoding. applyDefaultRequestOptions changes
        // the defaults of the RequestManager returned for this context, which other loads through
        // the same manager also start from.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .load(url)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载模糊图
     */
    public static void loadImageWithBlurTransformation(Context context, String url, ImageView imageView) {
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuffer urlBuilder = new StringBuffer(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/75/h/75");
        }
        // dontTransform clears the earlier centerCrop, so the blur added afterwards is the only
        // transformation. The 75 by 75 override matches the requested server size.
        Glide.with(context)
                .load(urlBuilder.toString())
                .centerCrop()
                .dontAnimate()
                .override(75, 75)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {
                    // Returning true tells Glide the listener handled the result, so Glide does
                    // not set the drawable itself; the view is updated inside post instead.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.post(() -> {
                            imageView.setImageDrawable(resource);
                            // The fade from alpha 0 to 1 over 500 ms runs only when
                            // isFirstResource is false; otherwise the drawable simply appears.
                            if (!isFirstResource) {
                                imageView.setAlpha(0f);
                                imageView.animate().alpha(1f)
                                        .setDuration(500).start();
                            }
                        });
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its normal failure handling to the
                        // target.
                        return false;
                    }
                })
                .transform(new Transformation[]{new BlurTransformation(context, 10, 1)})
                .into(imageView);
    }

    /**
     * 加载模糊圆角背景
     */
    public static void loadImageWithBlurTransformationAndCorner(Context context, String url, ImageView imageView) {
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuffer urlBuilder = new StringBuffer(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/75/h/75");
        }
        int roundRaulus = context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size);
        // Transformations run in order, so the image is cropped to fill the view, blurred, and
        // then its corners are cut from the blurred result.
        Glide.with(context)
                .load(urlBuilder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(),
                        new BlurTransformation(context, 25, 3),
                        new RoundedCorners(roundRaulus))
                .into(imageView);
    }

    /**
     * Setting rounded adds rounded corners after the center crop; otherwise the center crop alone
     * is applied. The corner radius is read through BasicConfig's application context.
     */
    public static void loadVideoCover(ImageView view, String url, boolean rounded) {
        if (StringUtil.isEmpty(url)) {
            return;
        }

        url = urlTransform(url);

        StringBuffer urlBuilder = new StringBuffer(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/360/h/360");
        }
        RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                .load(urlBuilder.toString())
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (rounded) {
            builder.transform(new CenterCrop(),
                    new RoundedCorners(BasicConfig.INSTANCE.getAppContext().getResources()
                            .getDimensionPixelOffset(R.dimen.common_cover_round_size)));
        } else {
            builder.transform(new CenterCrop());
        }
        builder.into(view);
    }

    public static void clear(@NonNull View view) {
        // This cancels any pending request for the view and frees its resource back to Glide.
        Glide.with(view).clear(view);
    }

    public static void clearMemory(Context context) {
        // Glide only allows clearing the memory cache on the main thread, so a call from another
        // thread does nothing.
        if (SystemUtils.isMainThread()) {
            Glide.get(context).clearMemory();
        }
    }

    public static void loadDefaultImage(Context context, ImageView imageView, int defaultId) {
        // The same resource id is loaded and also used as placeholder and error, so the view shows
        // it in every state.
        Glide.with(context.getApplicationContext())
                .load(defaultId)
                .placeholder(defaultId)
                .error(defaultId)
                .into(imageView);
    }

    /**
     * asGif fails for sources that are not animated GIFs, and the listener's onLoadFailed then
     * receives the failure.
     */
    public static void loadGif(Context context, String url, ImageView imageView, RequestListener<GifDrawable> listener) {
        url = urlTransform(url);

        RequestBuilder<GifDrawable> builder = Glide.with(context)
                .asGif()
                .load(url);
        if (builder != null) {
            builder.addListener(listener);
        }
        builder.into(imageView);
    }


    /**
     * 图片域名替换
     */
    public static String urlTransform(String url) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Local storage paths must not be prefixed with the host.
        if (url.startsWith("/storage") || url.contains("/data/user/0/")) {
            return url;
        }

        if (!url.startsWith("http")) {
            url = (ACCESS_URL + url).replace("com//", "com/");
        } else {
            url = url.replace("com//", "com/");
        }
        return url;
    }

}

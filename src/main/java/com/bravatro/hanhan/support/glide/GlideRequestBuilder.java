/*
 * Gives Glide's RequestBuilder a subclass whose fluent methods keep returning GlideRequestBuilder,
 * so a chain such as load, then centerCrop, then placeholder keeps this type at every step. Each
 * override calls the matching superclass method and casts its result, adding no behavior of its
 * own; lock alone returns this directly. The casts hold only while the superclass returns this
 * object or a copy made by clone, since Object.clone keeps the runtime class. Instances come from
 * GlideRequestManager.as, which shares this package with the package-private constructor.
 */
package com.bravatro.hanhan.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as GlideRequestManager.as, can create
     * one; the arguments go unchanged to RequestBuilder.
     */
    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        // After lock, Glide rejects further changes to this builder unless autoClone is on, so
        // lock only a finished chain; returning this avoids a cast.
        super.lock();
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy can be changed without touching this builder, and because Object.clone keeps
        // the runtime class the cast to this type holds.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        // Drops transformations set earlier in the chain, such as a centerCrop, so the decoded
        // resource is used unchanged.
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Setting the same option twice keeps the later value.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the class the source is decoded into, which is then transcoded to TranscodeType.
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Chooses how the source is scaled down while decoding to fit the requested size.
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Applies one bitmap transformation; the varargs transform further down takes several.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        // Replaces any listeners registered before, unlike addListener, which appends.
        return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
    }

    /**
     * A boxed Integer argument picks this overload; error(int) takes a drawable id instead.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        // When true, animated resources decode on Glide's separate animation executor instead of
        // the regular one.
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown in the target while the load runs.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * placeholder(int) takes a drawable id; thumbnail(float) takes a size multiplier such as 0.5f.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Uses an in-memory Bitmap as the model, so nothing is fetched from a path or URI.
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> sizeMultiplier) {
        // Merges the argument into this builder; only options explicitly set in the argument
        // replace the ones already here.
        return (GlideRequestBuilder<TranscodeType>) super.apply(sizeMultiplier);
    }

    /**
     * Sets how the loaded resource appears in the target, such as a cross-fade, replacing any
     * transition set before.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> transition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> sizeMultiplier) {
        // Like the other cast overloads, the object returned by super is passed on.
        return (GlideRequestBuilder<TranscodeType>) super.transition(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> addListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> sizeMultiplier) {
        // Appends to the listeners already registered, so several can observe the same load.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Glide picks a model loader from the runtime class of model when the request runs.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }


    /**
     * A String argument picks this overload over load(Object) at compile time; the same value typed
     * as Object goes to load(Object).
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String path) {
        return (GlideRequestBuilder<TranscodeType>) super.load(path);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
        // Keeps Bitmaps out of Bitmap.Config.HARDWARE, which matters when code must read or draw
        // the pixels in software.
        return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Starts a second, smaller load of the same model shown until the full one arrives: with
        // 0.5f and a 200 by 100 target it loads at 100 by 50.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional form applies center crop only to resource types that have a matching
        // transformation and skips the rest.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Scales the requested size by this factor: a 400 by 300 target with 0.5f decodes at 200
        // by 150.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Fills the whole target and crops what overflows, whereas fitCenter and centerInside keep
        // the full image inside it.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        // Crops to a circle fitting the smaller side of the requested size.
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated; the varargs transform below takes the same arguments.
        return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // The transformations run in argument order, each working on the output of the one before.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        // Disables animated decoding, so an animated image such as a GIF shows as a still frame.
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> autoClone() {
        // Carries no @CheckResult, yet after it each change works on a fresh copy, so later calls
        // in the chain must use the returned builder, not this one.
        return (GlideRequestBuilder<TranscodeType>) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy sizeMultiplier) {
        // Chooses which data Glide writes to its disk cache for this load.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority sizeMultiplier) {
        // Orders this load against others queued at the same time.
        return (GlideRequestBuilder<TranscodeType>) super.priority(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable sizeMultiplier) {
        // Shown in place of the resource when the load fails.
        return (GlideRequestBuilder<TranscodeType>) super.error(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> error(@DrawableRes int sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.error(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean sizeMultiplier) {
        // True makes this load neither read from nor write to the memory cache; disk caching
        // follows diskCacheStrategy separately.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the load size in pixels regardless of the target view's measured size:
        // override(300, 200) decodes to fit 300 by 200.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
        // Adds key to the cache key, so changing it makes the same model load fresh instead of
        // hitting a cached copy.
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }
}

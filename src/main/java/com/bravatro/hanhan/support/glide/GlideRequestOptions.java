/*
 * Mirrors RequestOptions with overrides that return GlideRequestOptions, so chains of option calls
 * keep this type. Each method calls the superclass and casts its result, except lock, which
 * returns this. GlideRequestManager.setRequestOptions converts other options into this class,
 * which keeps the manager's defaults castable here.
 */
package com.bravatro.hanhan.support.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public GlideRequestOptions lock() {
        // After lock, changes are rejected unless autoClone was called; returning this keeps the
        // chain typed without a cast.
        super.lock();
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        // Copy for independent changes; clone keeps the runtime class, so the cast holds.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions dontTransform() {
        // Clears transformations applied earlier in the chain.
        return (GlideRequestOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions set(@NonNull Option<Y> key, @NonNull Y value) {
        // A later value for the same key replaces the earlier one.
        return (GlideRequestOptions) super.set(key, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        // The key joins the cache key of loads using these options, so a new key skips earlier
        // cached results.
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        // Drawable shown when a load with these options fails.
        return (GlideRequestOptions) super.error(drawable);
    }

    /**
     * error(int), override(int, int) and placeholder(int) are separate methods; the argument count and method name
     * decide which runs.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions error(@DrawableRes int id) {
        return (GlideRequestOptions) super.error(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions placeholder(@DrawableRes int id) {
        return (GlideRequestOptions) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions override(int width, int height) {
        // Width and height in pixels replace the target's measured size; combined with
        // sizeMultiplier 0.5f, override(400, 300) ends at 200 by 150.
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Keep the value within 0 to 1, as the annotation states; it multiplies the requested
        // size.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * skipMemoryCache(boolean) and useAnimationPool(boolean) are distinct calls; swapping the name changes which superclass
     * method runs.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions skipMemoryCache(boolean isCacheable) {
        // True skips the memory cache for loads using these options; false leaves it in use.
        return (GlideRequestOptions) super.skipMemoryCache(isCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // Skips resource types without a center-crop transformation instead of requiring one.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions disallowHardwareConfig() {
        // Rules out Bitmap.Config.HARDWARE so the pixels stay readable in software.
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // Later changes work on a copy, so callers must keep the returned object rather than this
        // one.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Deprecated
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformation) {
        return (GlideRequestOptions) super.transforms(transformation);
    }

    /**
     * Same final rule applies; the transformations run in argument order.
     */
    @NonNull
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses which data goes to the disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Copies options explicitly set in the argument over these; setRequestOptions relies on
        // this to turn a plain RequestOptions into this class.
        return (GlideRequestOptions) super.apply(options);
    }
}

package com.bravatro.hanhan.support.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.end;
import com.bumptech.glide.load.engine.was;
import com.bumptech.glide.load.out_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.key;

/**
 * Final, so every cast to GlideRequestOptions here means exactly this class; a superclass result
 * of any other class throws ClassCastException.
 */
public final class GlideRequestOptions extends key implements Cloneable {

    @NonNull
    @Override
    public GlideRequestOptions becoming() {
        // The superclass result is dropped and this instance returned.
        super.becoming();
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        // The cast requires the superclass copy to keep this runtime class.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions the() {
        return (GlideRequestOptions) super.the();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions bt(@NonNull out_2<Y> key, @NonNull Y value) {
        return (GlideRequestOptions) super.bt(key, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.bt(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.bt(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@NonNull com.bumptech.glide.load.it_2 key) {
        return (GlideRequestOptions) super.bt(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions of(boolean flag) {
        return (GlideRequestOptions) super.of(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.bt(drawable);
    }

    /**
     * bt(int), bt(int, int) and of(int) are separate overloads; the argument count and method name
     * decide which runs.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@DrawableRes int id) {
        return (GlideRequestOptions) super.bt(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions of(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.of(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions of(@DrawableRes int id) {
        return (GlideRequestOptions) super.of(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(int width, int height) {
        return (GlideRequestOptions) super.bt(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.bt(sizeMultiplier);
    }

    /**
     * bt(boolean) and of(boolean) are distinct calls; swapping the name changes which superclass
     * method runs.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(boolean isCacheable) {
        return (GlideRequestOptions) super.bt(isCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions end() {
        return (GlideRequestOptions) super.end();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions key() {
        return (GlideRequestOptions) super.key();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions out() {
        return (GlideRequestOptions) super.out();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions mainland() {
        return (GlideRequestOptions) super.mainland();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions railroad() {
        return (GlideRequestOptions) super.railroad();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions atlantic() {
        return (GlideRequestOptions) super.atlantic();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions one() {
        return (GlideRequestOptions) super.one();
    }

    @NonNull
    @Override
    public GlideRequestOptions to() {
        return (GlideRequestOptions) super.to();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions was() {
        return (GlideRequestOptions) super.was();
    }

    @NonNull
    @Deprecated
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequestOptions of(@NonNull end<Bitmap>... transformation) {
        return (GlideRequestOptions) super.of(transformation);
    }

    @NonNull
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequestOptions bt(@NonNull end<Bitmap>... transformations) {
        return (GlideRequestOptions) super.bt(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@NonNull was diskCacheStrategy) {
        return (GlideRequestOptions) super.bt(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@NonNull Priority priority) {
        return (GlideRequestOptions) super.bt(priority);
    }

    /**
     * A single transformation argument picks this overload over the varargs one.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@NonNull com.bumptech.glide.load.end<Bitmap> transformation) {
        return (GlideRequestOptions) super.bt(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions bt(@NonNull com.bumptech.glide.request.bt<?> options) {
        return (GlideRequestOptions) super.bt(options);
    }
}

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
import com.bumptech.glide.it_2;
import com.bumptech.glide.key;
import com.bumptech.glide.load.end;
import com.bumptech.glide.load.engine.was;
import com.bumptech.glide.load.out_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.the_2;

import java.io.File;

/**
 * Re-declares inherited chain methods so each returns GlideRequestBuilder<TranscodeType> and
 * chaining keeps this type. Most cast the superclass result, which throws ClassCastException if
 * that result is not a GlideRequestBuilder. The rest call super and return this, so the caller
 * always gets this same instance.
 */
public class GlideRequestBuilder<TranscodeType> extends the_2<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as GlideRequestManager, can create one.
     */
    GlideRequestBuilder(@NonNull it_2 glide, @NonNull key requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> becoming() {
        // The superclass result is dropped and this instance returned.
        super.becoming();
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast requires the superclass copy to keep this runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> the() {
        return (GlideRequestBuilder<TranscodeType>) super.the();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> bt(@NonNull out_2<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(downsampleStrategy);
    }

    /**
     * A single transformation argument picks this overload over the varargs one, since Java tries
     * non-varargs overloads first.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull end<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> of(@Nullable com.bumptech.glide.request.the_2<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.of(listener);
    }

    /**
     * A boxed Integer argument picks this overload; an int literal picks bt(int) instead.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> of(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.of(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> of(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.of(drawable);
    }

    /**
     * An int argument picks of(int) over of(float); pass a float such as 0.5f to reach of(float).
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> of(@DrawableRes int id) {
        return (GlideRequestBuilder<TranscodeType>) super.of(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull com.bumptech.glide.request.bt<?> sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull com.bumptech.glide.was<?, ? super TranscodeType> sizeMultiplier) {
        // Like the other overloads that return this, any different object returned by super is not
        // passed on.
        super.bt(sizeMultiplier);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@Nullable com.bumptech.glide.request.the_2<TranscodeType> sizeMultiplier) {
        super.bt(sizeMultiplier);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@Nullable Object model) {
        super.bt(model);
        return this;
    }


    /**
     * A String argument picks this overload over bt(Object) at compile time; the same value typed
     * as Object goes to bt(Object).
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@Nullable String path) {
        super.bt(path);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@Nullable Uri uri) {
        super.bt(uri);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@Nullable File file) {
        super.bt(file);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> atlantic() {
        return (GlideRequestBuilder<TranscodeType>) super.atlantic();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> one() {
        return (GlideRequestBuilder<TranscodeType>) super.one();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> mainland() {
        return (GlideRequestBuilder<TranscodeType>) super.mainland();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> of(float sizeMultiplier) {
        super.of(sizeMultiplier);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> end() {
        return (GlideRequestBuilder<TranscodeType>) super.end();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> out() {
        return (GlideRequestBuilder<TranscodeType>) super.out();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> key() {
        return (GlideRequestBuilder<TranscodeType>) super.key();
    }

    /**
     * Deprecated only for callers; the call still reaches the superclass unchanged.
     */
    @NonNull
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> of(@NonNull end<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.of(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull end<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> railroad() {
        return (GlideRequestBuilder<TranscodeType>) super.railroad();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> was() {
        return (GlideRequestBuilder<TranscodeType>) super.was();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> to() {
        return (GlideRequestBuilder<TranscodeType>) super.to();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull was sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull Priority sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@Nullable Drawable sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@DrawableRes int sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(boolean sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> bt(@NonNull com.bumptech.glide.load.it_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.bt(key);
    }
}

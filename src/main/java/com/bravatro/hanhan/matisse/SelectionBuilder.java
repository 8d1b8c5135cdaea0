/*
 * Collects the settings of one media pick through chained setters. It hands itself to
 * MatisseActivity by storing itself in the static current field just before starting that screen.
 * MatisseActivity reads the MIME types, exclusivity, filters, theme and the three count limits.
 * The overall limit and the per-type limits exclude each other: whichever setter runs last wins,
 * and -1 marks the inactive side.
 */
package com.bravatro.hanhan.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.matisse.filter.Filter;
import com.bravatro.hanhan.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 一次选择的设置；{@link #forResult(int)} 打开 {@link MatisseActivity}，选中的路径由
 * {@link MatisseBuilder#obtainPathResult(Intent)} 取出
 */
public final class SelectionBuilder {
    /**
     * 正在进行的这次选择，供 MatisseActivity 读取
     */
    static SelectionBuilder current;

    private final MatisseBuilder matisse;
    final Set<MimeType> mimeTypes;
    final boolean mediaTypeExclusive;
    final List<Filter> filters = new ArrayList<>();
    int themeId;
    /**
     * The defaults allow one file of any allowed type.
     */
    int maxSelectable = 1;
    int maxImageSelectable = -1;
    int maxVideoSelectable = -1;
    boolean showSingleMediaType;
    boolean countable;
    boolean capture;
    boolean originalEnable;
    int maxOriginalSize;
    int gridExpectedSize;
    ImageEngine imageEngine;

    SelectionBuilder(MatisseBuilder matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionBuilder theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionBuilder showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionBuilder countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionBuilder capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public SelectionBuilder maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        // Resetting the per-type limits to -1 switches MatisseActivity back to counting all files
        // together.
        this.maxImageSelectable = -1;
        this.maxVideoSelectable = -1;
        return this;
    }

    /**
     * 图片和视频分别最多选几个
     */
    public SelectionBuilder maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        // A maxSelectable of -1 makes MatisseActivity count images and videos separately.
        this.maxSelectable = -1;
        this.maxImageSelectable = maxImageSelectable;
        this.maxVideoSelectable = maxVideoSelectable;
        return this;
    }

    public SelectionBuilder originalEnable(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    /**
     * @param maxOriginalSize 原图的大小上限（MB）
     */
    public SelectionBuilder maxOriginalSize(int maxOriginalSize) {
        this.maxOriginalSize = maxOriginalSize;
        return this;
    }

    public SelectionBuilder gridExpectedSize(int gridExpectedSize) {
        this.gridExpectedSize = gridExpectedSize;
        return this;
    }

    public SelectionBuilder imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionBuilder addFilter(Filter filter) {
        // A null filter is ignored, so MatisseActivity never meets null in the list.
        if (filter != null) {
            filters.add(filter);
        }
        return this;
    }

    /**
     * 打开选择页；从 Fragment 创建时结果回到 Fragment，否则回到 Activity。页面已经不在时什么也不做
     */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        // current is set only after the activity check, so a call that returns early leaves the
        // previous selection in place.
        current = this;
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = matisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

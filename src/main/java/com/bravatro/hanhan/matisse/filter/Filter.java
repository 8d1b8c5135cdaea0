/*
 * Base for per-file checks. MatisseActivity.check calls filter only for files whose type is in
 * constraintTypes, and the first non-null cause rejects the file and is shown as a toast.
 */
package com.bravatro.hanhan.matisse.filter;

import android.content.Context;

import com.bravatro.hanhan.matisse.MimeType;
import com.bravatro.hanhan.matisse.internal.entity.IncapableCause;
import com.bravatro.hanhan.matisse.internal.entity.Item;

import java.util.Set;

/**
 * 选择文件时的过滤条件
 */
public abstract class Filter {

    /**
     * @return 这个过滤条件检查的类型；默认检查所有类型
     */
    public Set<MimeType> constraintTypes() {
        return MimeType.ofAll();
    }

    /**
     * @return null 表示可以选择，否则为不能选择的原因
     */
    public abstract IncapableCause filter(Context context, Item item);
}

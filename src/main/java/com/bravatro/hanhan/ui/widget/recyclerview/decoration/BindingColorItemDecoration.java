/*
 * Wraps ColorDecoration so data binding can hold a factory, not a decoration. create captures the
 * color, the divider sizes and the edge flag. Each call to the factory builds a new decoration and
 * ignores the context it is given.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 供 data binding 使用的 {@link ColorDecoration}：布局里给出工厂，绑定时按 RecyclerView 的 context 创建
 */
public class BindingColorItemDecoration extends ColorDecoration {

    public BindingColorItemDecoration(int color, int dividerWidth, int dividerHeight, boolean includeEdge) {
        super(color, dividerWidth, dividerHeight, includeEdge);
    }

    public static BindingColorItemDecorationFactory create(int color, int dividerWidth, int dividerHeight, boolean includeEdge) {
        return context -> new BindingColorItemDecoration(color, dividerWidth, dividerHeight, includeEdge);
    }

    public interface BindingColorItemDecorationFactory {
        RecyclerView.ItemDecoration create(Context context);
    }
}

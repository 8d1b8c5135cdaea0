/*
 * A base for decorations whose gap size comes per position from a SizeProvider. The self-typed
 * Builder lets subclass builders chain spaceProvider and still return their own type. The
 * constructor copies the provider from the builder once.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可按位置决定间隔大小的分割线基类；子类决定间隔留在哪一侧
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final SizeProvider sizeProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        this.sizeProvider = builder.sizeProvider;
    }

    public interface SizeProvider {
        /**
         * @return 第 position 个条目之后的间隔（px）
         */
        int dividerSize(int position, RecyclerView parent);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        /**
         * The default provider returns 0 for every position, so a builder without spaceProvider
         * adds no gap.
         */
        private SizeProvider sizeProvider = (position, parent) -> 0;

        public Builder(Context context) {
            this.context = context;
        }

        public T spaceProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            // This unchecked cast holds when a subclass builder declares itself as T, as
            // VerticalDividerItemDecoration.Builder does.
            return (T) this;
        }
    }
}

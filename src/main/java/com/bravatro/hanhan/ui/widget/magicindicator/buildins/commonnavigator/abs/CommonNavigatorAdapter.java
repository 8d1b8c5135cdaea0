/*
 * Supplies CommonNavigator with its title count, the title view for each index and the single
 * indicator, plus optional per-title layout. A DataSetObservable lets the navigator register for
 * change notifications and rebuild itself.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.widget.LinearLayout;

/**
 * CommonNavigator适配器，通过它可轻松切换不同的指示器样式
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Used only in adjust mode when getDefLayoutParams returns null; equal weights give equal
     * widths.
     */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    /**
     * 每个标题的布局参数；为 null 时按是否自适应决定
     */
    public LinearLayout.LayoutParams getDefLayoutParams() {
        return null;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * Calls onChanged on each registered observer; CommonNavigator responds by rebuilding all its
     * views.
     */
    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}

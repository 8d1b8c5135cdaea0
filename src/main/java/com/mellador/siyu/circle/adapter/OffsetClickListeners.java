/*
 * Wraps BaseQuickAdapter click listeners so the position they pass on is relative to one vlayout
 * section. Each wrapper subtracts the lower bound of the given LayoutHelper's range from the
 * position it receives, then calls the wrapped listener. Both factories reject a null helper when
 * the wrapper is created, and the range is read again on every click.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OffsetClickListeners {
    public static BaseQuickAdapter.OnItemChildClickListener offsetChildClickListener(
            LayoutHelper layoutHelper, BaseQuickAdapter.OnItemChildClickListener listener
    ) {
        if (layoutHelper == null) {
            throw new IllegalArgumentException("layoutHelper can't be null,please check!");
        }
        return new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: if the helper's range starts at 5, a click at position 7 reaches the
                // wrapped listener as 2.
                listener.onItemChildClick(adapter, view, position - (int) layoutHelper.getRange().getLower());
            }

        };
    }

    public static BaseQuickAdapter.OnItemClickListener offsetItemClickListener(
            LayoutHelper layoutHelper, BaseQuickAdapter.OnItemClickListener listener
    ) {
        if (layoutHelper == null) {
            throw new IllegalArgumentException("layoutHelper can't be null,please check!");
        }
        return new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemClick(adapter, view, position - (int) layoutHelper.getRange().getLower());
            }
        };
    }
}

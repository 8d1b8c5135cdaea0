/*
 * Lets data binding hold the orientation and reverse flag for a LinearLayoutManager before a
 * context exists. Each call to the factory returned by create builds a new manager with the
 * context it is given.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 供 data binding 使用的 LinearLayoutManager：布局里给出方向和是否倒序，绑定时按 RecyclerView 的 context 创建
 */
public class BindingLinearLayoutManager extends LinearLayoutManager {

    public BindingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public static BindingLinearLayoutManagerFactory create(int orientation, boolean reverseLayout) {
        return context -> new BindingLinearLayoutManager(context, orientation, reverseLayout);
    }

    public interface BindingLinearLayoutManagerFactory {
        RecyclerView.LayoutManager create(Context context);
    }
}

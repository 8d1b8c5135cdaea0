// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: base adapter of the recent-contacts list.
package com.netease.nim.uikit.business.recent;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseRecentAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseRecentAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }
}

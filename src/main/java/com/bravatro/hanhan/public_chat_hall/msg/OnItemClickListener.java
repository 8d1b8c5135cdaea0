package com.bravatro.hanhan.public_chat_hall.msg;

import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;

/**
 * Row and child-view taps of a chat hall message list; long presses on a child view are ignored.
 */
public abstract class OnItemClickListener extends SimpleClickListener<IRecyclerView> {

    @Override
    public void onItemChildLongClick(IRecyclerView adapter, View view, int position) {
    }
}

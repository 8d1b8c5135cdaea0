/*
 * Shows the rooms the current user follows, loaded once through AttentionHomeVm when the fragment
 * starts. Tapping the left part of a row enters that room, and tapping cancel asks for
 * confirmation before the unfollow, with the row's position passed to the confirmation listener.
 * An empty result or a failed load shows a no-data view with an icon and a message. The load
 * subscription is kept so it can be disposed in onDestroy.
 */
package com.bravatro.hanhan.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentAttentionRoomBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.adapter.AttentionHomeAdapter;
import com.bravatro.hanhan.home.viewmodel.AttentionHomeVm;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 关注的厅房间列表
 */

@LayoutId(R.layout.fragment_attention_room)
public class AttentionPermitRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, AttentionHomeVm> {


    AttentionHomeAdapter adapter;
    /**
     * Built in initiate and given to the adapter whenever the load fails or returns nothing.
     */
    NoDataView emptyView;
    /**
     * Holds the single load started in initiate, so it can be disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    public void initiate() {
        emptyView = new NoDataView(getActivity());
        emptyView.setIcon(R.drawable.content_empty);
        emptyView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_8c8c8c));
        // Set on the view model before loadData is called below.
        getViewModel().permitRoom = 1;
        adapter = new AttentionHomeAdapter(R.layout.item_attention_home,67);
        // The lambda parameter named adapter hides the field, so the field is reached through the
        // outer class.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = AttentionPermitRoomFragment.this.adapter.getItem(position);
            if (info == null) {
                return;
            }
            int id = view.getId();
            //点击进房间
            if (id == R.id.rl_left) {
                // Enters the room identified by the tapped item's uid.
                EnterRoomHelper.getInstance().enterRoomWithType(getActivity(), info.getUid(), 0, 6, -1);
            //取消关注
            } else if (id == R.id.tv_cancel) {
                if (getDialogManager() == null) {
                    return;
                }
                // The position is passed so the listener can refer to this row after the user
                // confirms.
                getDialogManager().showOkCancelDialog("是否取消关注", true,
                        new AttentionPermitRoomCancelListener(this, info, position));
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 8 dip of spacing between rows.
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(0, Utils.dip2px(getActivity(), 8.0F), true));
        mBinding.recyclerView.setAdapter(adapter);
        // All handling happens in the doOn steps; the empty callbacks in subscribe only complete
        // the chain and keep errors from being reported as unhandled.
        disposable = getViewModel().loadData(false)
                .doOnError((Consumer<Throwable>) throwable -> {
                    if (throwable != null) {
                        adapter.setEmptyView(emptyView);
                    }
                })
                .doOnSuccess(attentionRoomInfos -> {
                    // A null or empty list shows the empty view; otherwise hideStatus clears any
                    // status view.
                    if (ListUtils.isListEmpty(attentionRoomInfos)) {
                        adapter.setEmptyView(emptyView);
                    } else {
                        hideStatus();
                    }
                }).subscribe(attentionRoomInfos -> { }, throwable -> { });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initiate has not run, so the check avoids a crash on early destruction.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected AttentionHomeVm creatModel() {
        return new AttentionHomeVm();
    }
}

/*
 * Shows the rooms the user follows as a vertical list, loaded once through the view model when the
 * fragment starts. An empty view appears when the load fails or returns no rooms. Tapping a row
 * either opens a confirm dialog to cancel following that room or enters the room. The load's
 * Disposable is kept in a field so onDestroy can dispose of it.
 */
package com.bravatro.hanhan.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentAttentionRoomBinding;
import com.bravatro.hanhan.home.adapter.AttentionHomeAdapter;
import com.bravatro.hanhan.home.viewmodel.AttentionHomeVm;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

/**
 *    desc : 个人房间
 */
@LayoutId(R.layout.fragment_attention_room)
public class AttentionPersonRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, AttentionHomeVm> {

    AttentionHomeAdapter adapter;
    NoDataView emptyView;

    @Override
    public void initiate() {
        // The empty view is built here, but it is attached to the adapter only after a load fails
        // or returns no rooms.
        emptyView = new NoDataView(getActivity());
        emptyView.setIcon(R.drawable.content_empty);
        emptyView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_8c8c8c));
        // Set before loadData is called below, so the value is in place for that request.
        getViewModel().permitRoom = 2;

        adapter = new AttentionHomeAdapter(R.layout.item_attention_home, 67);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            AttentionRoomInfo attentionRoomInfo = adapter.getItem(position);
            // A position with no item ends the click with nothing done.
            if (attentionRoomInfo == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                // With no dialog manager the cancel tap is ignored.
                if (getDialogManager() == null) {
                    return;
                }
                // The listener receives the fragment, the tapped item and its position, so
                // confirming acts on that exact row.
                getDialogManager().showOkCancelDialog("是否取消关注", true, new AttentionPersonRoomCancelListener(this, attentionRoomInfo, position));
            } else if (id == R.id.rl_left) {
                EnterRoomHelper.getInstance().enterRoomWithType(getActivity(), attentionRoomInfo.getUid(), 0, 6, -1);
            }

        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(0, Utils.dip2px(getActivity(),8), true));
        mBinding.recyclerView.setAdapter(adapter);
        // The UI work is done in doOnError and doOnSuccess. The empty handlers in subscribe
        // consume the result and the error, so a failure does not reach RxJava's global error
        // handler.
        disposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        adapter.setEmptyView(emptyView);
                    }
                })
                .doOnSuccess(roomInfoList -> {
                    if (ListUtils.isListEmpty(roomInfoList)) {
                        adapter.setEmptyView(emptyView);
                    } else {
                        hideStatus();
                    }
                }).subscribe(roomInfoList -> { }, throwable -> { });
    }

    private Disposable disposable;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is still null if initiate never ran.
        if (disposable!=null){
            disposable.dispose();
        }
    }

    @Override
    protected AttentionHomeVm creatModel() {
        return new AttentionHomeVm();
    }
}

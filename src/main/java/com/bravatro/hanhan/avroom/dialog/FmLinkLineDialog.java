/*
 * Lists FM link-line entries in a bottom sheet, with the paged data loaded by a RoomFmLinkLineVm.
 * init creates the view model and a CompositeDisposable, sets up a data-binding adapter, requests
 * the first page, and requests the next page whenever the list scrolls to its end. dismiss clears
 * every pending load. Whether the current user is a room manager decides whether the confirm
 * button shows and which role badge each row shows.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.DialogFmLinkLineBinding;
import com.bravatro.hanhan.databinding.ItemListFmLinkLineBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_fm_link_line)
public class FmLinkLineDialog extends BaseBindingBtsDialog<DialogFmLinkLineBinding> {
    RoomFmLinkLineVm viewModel;
    /**
     * Holds every loadData subscription. It is created in init and cleared in dismiss, so loads
     * still in flight stop when the sheet closes.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void dismiss() {
        super.dismiss();
        if (disposables != null) {
            disposables.clear();
        }
    }

    protected FmLinkLineDialog() {
        super(null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        viewModel = new RoomFmLinkLineVm();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseAdapter adapter = new BaseAdapter(R.layout.item_list_fm_link_line, 2) {


            @Override
            protected void convert(BindingViewHolder helper, Object item) {
                super.convert(helper, item);
                ItemListFmLinkLineBinding binding = (ItemListFmLinkLineBinding) helper.getBinding();
                // Managers see managerRoleState on every row. Everyone else sees neither badge.
                if (AvRoomDataManager.get().isManager()) {
                    binding.managerRoleState.setVisibility(View.VISIBLE);
                    binding.guestRoleState.setVisibility(View.GONE);
                } else {
                    binding.managerRoleState.setVisibility(View.GONE);
                    binding.guestRoleState.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing true asks the view model for the next page. The first load at the end of
                // init passes false.
                disposables.add(viewModel.loadData(true).subscribe());
            }
        }, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
        // The confirm button is hidden for managers and shown to all other users.
        if (AvRoomDataManager.get().isManager()) {
            mBinding.confirmButton.setVisibility(View.GONE);
        } else {
            mBinding.confirmButton.setVisibility(View.VISIBLE);
        }
        disposables.add(viewModel.loadData(false).subscribe());
    }
}

/*
 * Shows one ranking list in a RecyclerView for a given rank type and box type. newInstance()
 * stores both values in the arguments. initiate() copies them into BoxRankListVm, sets up the list
 * and only then calls loadData(), so the view model already knows what to fetch when the request
 * starts. After the request ends, the size of the view model's loaded list decides whether the
 * empty view is shown.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.FragmentBoxRankListBinding;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.fragment_box_rank_list)
public class BoxRankListFragment extends BaseVmFragment<FragmentBoxRankListBinding, BoxRankListVm> {

    private BaseAdapter<BoxRankInfo.Item> adapter;

    public static BoxRankListFragment newInstance(int type, int boxType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("boxType", boxType);
        BoxRankListFragment fragment = new BoxRankListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BoxRankListVm creatModel() {
        return new BoxRankListVm();
    }

    private void loadData() {
        // The request is tied to the fragment lifecycle. doFinally runs after both success and
        // error, so a failed load that leaves nothing loaded also shows the empty view.
        getViewModel().loadData(false)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    if (getViewModel().loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .subscribe();
    }

    @Override
    public void hideStatus() {
        super.hideStatus();
        getBinding().emptyView.setVisibility(View.GONE);
    }

    @Override
    public void initiate() {
        // If no arguments were set, the view model keeps its default of 1 for both types.
        if (getArguments() != null) {
            getViewModel().rankType = getArguments().getInt("type");
            getViewModel().boxType = getArguments().getInt("boxType");
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new BaseAdapter<BoxRankInfo.Item>(R.layout.item_box_rank, 63, new int[]{R.id.imageView}));
        loadData();
    }

    @Override
    public void showNoData() {
        getBinding().emptyView.setVisibility(View.VISIBLE);

    }
}

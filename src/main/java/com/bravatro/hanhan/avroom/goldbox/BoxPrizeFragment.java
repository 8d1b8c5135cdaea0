/*
 * Lists the prizes for one box type in a refreshable vertical list. initiate reads the type from
 * the arguments, builds a PrizeVm and sets it on the binding, attaches the adapter and runs the
 * first load. A pull to refresh starts the same load again. After each load finishes, the fragment
 * shows an empty-data view or hides the status, depending on the view model's loaded list.
 */
package com.bravatro.hanhan.avroom.goldbox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.FragmentBoxPrizeBinding;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.fragment_box_prize)
public class BoxPrizeFragment extends BaseBindingFragment<FragmentBoxPrizeBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    private BaseAdapter<PrizeInfo> prizeAdapter;
    private PrizeVm prizeVm;

    private void loadData(boolean fresh) {
        prizeVm.loadData(fresh)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    if (prizeVm.loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .subscribe();
    }

    @Override
    public void initiate() {

        // Assumes getArguments is not null; the type uses the key "type" and defaults to gold.
        int boxType = getArguments().getInt("type",BoxModel.BOX_TYPE_GOLD);
        prizeVm = new PrizeVm(boxType);
        mBinding.setViewModel(prizeVm);
        prizeAdapter = new BaseAdapter<>(R.layout.list_item_price, 61);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(prizeAdapter);
        mBinding.refreshLayout.setOnRefreshListener(this);

        loadData(false);
        mBinding.setClickListener(this);
    }

    @Override
    public void onRefresh() {
        // The refresh reloads through the same path as the first load, also passing false.
        loadData(false);
    }
}

/*
 * Lists the user's own headwear in a three-column grid backed by a HeadWearVm set to own-list
 * mode, and lets useButton equip the selected item or take it off. loadData subscribes to the view
 * model's load. When the load ends, it reads viewModel.loadData to show either a no-data state or
 * the review layout, preselecting the first item if it is in use. A tap stores the item in
 * viewModel.selected. The button sends that item's id, or "0" when it is already in use, then
 * flips its used flag and requests the user's info again.
 */
package com.bravatro.hanhan.decoration.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentMyHeadWearBinding;
import com.bravatro.hanhan.decoration.adapter.MyHeadWearAdapter;
import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_my_head_wear)
public class MyHeadWearFragment extends BaseBindingFragment<FragmentMyHeadWearBinding> {

    private HeadWearVm viewModel;
    private MyHeadWearAdapter adapter;
    /**
     * Mirrors the last visibility hint so it can be applied again after each load.
     */
    private boolean userVisible;

    /**
     * 获取我的头饰列表
     */
    private void loadData(boolean refresh) {
        // doFinally runs after both success and error, so the empty state is decided from
        // viewModel.loadData either way.
        viewModel.loadData(refresh)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    if (ListUtils.isEmpty(viewModel.loadData)) {
                        mBinding.reviewLayout.setVisibility(View.GONE);
                        showNoData("你还没有头饰哦~");
                    } else {
                        // Both the first load and pull-to-refresh pass false, so the first item is
                        // preselected after each of them.
                        if (!refresh) {
                            HeadWearInfo headWearInfo = viewModel.loadData.get(0);
                            if (headWearInfo.isUsed()) {
                                adapter.setSelectedPosition(0);
                                viewModel.selected.set(viewModel.loadData.get(0));
                                viewModel.selected.notifyChange();
                            }
                        }
                        mBinding.reviewLayout.setVisibility(View.VISIBLE);
                    }
                    // Applies the last visibility hint again once the list has settled.
                    setUserVisibleHint(userVisible);
                }).subscribe(data -> {}, throwable -> {});
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        viewModel = new HeadWearVm();
        viewModel.setOwnList(true);
        mBinding.setViewModel(viewModel);
        // 33 is passed to the adapter as its binding variable id.
        adapter = new MyHeadWearAdapter(R.layout.item_my_head_wear, 33);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HeadWearInfo headWearInfo = (HeadWearInfo) adapter.getData().get(position);
            // Items whose status is 2 ignore taps and cannot be selected.
            if (headWearInfo.getStatus() == 2) return;
            viewModel.selected.set(headWearInfo);
            // Updates the adapter with the item's current flag, so the selection moves without
            // changing whether the item is worn.
            this.adapter.setHeadWearUsed(headWearInfo, headWearInfo.isUsed());
        });

        // Paging is off; the whole list comes from one loadData call.
        adapter.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(() -> loadData(false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(spacing, spacing, true));

        mBinding.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String headId = String.valueOf(viewModel.selected.get().getHeadwearId());

                // "0" takes the current headwear off
                if (viewModel.selected.get().isUsed()) {
                    headId = "0";
                }
                String finalHeadId = headId;
                // The callback receives either the result or a throwable, never both.
                viewModel.equipHeadWear(headId).subscribe((result, throwable) -> {
                    // The error tip is already shown by equipHeadWear's NetErrorHandler.
                    if (throwable != null) {
                        return;
                    }

                    // "0" means the request took the headwear off, so the cancel toast is shown.
                    if(finalHeadId.equals("0")){
                        toast("已取消装扮");

                    }else {
                        toast("已装扮");
                        StatisticPointUtils.reportEventWithDuration("m_outfit", "headwear", "use", 1, "0");
                    }

                    // The used flag is flipped only after the request succeeds. notifyChange then
                    // redraws the bindings on selected, and the adapter updates the grid.
                    viewModel.selected.get().setUsed(!viewModel.selected.get().isUsed());
                    viewModel.selected.notifyChange();
                    adapter.setHeadWearUsed(viewModel.selected.get(), viewModel.selected.get().isUsed());
                    UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(info -> {}, e -> {});
                });
            }
        });
        // Unlike the car page, this list loads as soon as initiate runs instead of waiting for
        // visibility.
        loadData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded after the base call so the value is ready for the next load's doFinally.
        userVisible = isVisibleToUser;
    }
}

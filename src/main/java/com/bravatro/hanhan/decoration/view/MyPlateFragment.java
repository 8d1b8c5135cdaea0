/*
 * Shows the user's nameplates in a three-column grid and lets the user select one, then equip or
 * take it off. Plates come from PlateVm.loadData, which runs on start, on each PlateRefreshEvent
 * from the RxBus, and whenever the view model calls its refresh listener. The chosen plate is kept
 * in the view model's selectedPlate, which item clicks, the use button and the load handler all
 * read or write. After a use request succeeds, the used flags are updated locally and fresh user
 * info is requested.
 */
package com.bravatro.hanhan.decoration.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentMyPlateBinding;
import com.bravatro.hanhan.decoration.adapter.MyPlateAdapter;
import com.bravatro.hanhan.decoration.view.widgets.NewPlateDialog;
import com.bravatro.hanhan.decoration.viewmodel.PlateVm;
import com.bravatro.hanhan.event.PlateRefreshEvent;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 我的铭牌fragment
 */
@LayoutId(R.layout.fragment_my_plate)
public class MyPlateFragment extends BaseVmFragment<FragmentMyPlateBinding, PlateVm> {
    private MyPlateAdapter adapter;

    @Override
    protected PlateVm creatModel(){
        return new PlateVm();
    }

    @Override
    public void initiate() {
        adapter = new MyPlateAdapter(R.layout.item_my_plate, 58);
        // Plates with status 2 ignore clicks. A plate with no text description opens
        // NewPlateDialog with the view model instead of being selected. Any other plate becomes
        // the selection in both the adapter and the view model.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyPlateInfo plateInfo = adapter.getData().get(position);
            if (plateInfo.getStatus() != 2) {
                if (TextUtils.isEmpty(plateInfo.getTextDesc())) {
                    new NewPlateDialog(getActivity(), plateInfo, getViewModel()).show();
                } else {
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    viewModel.selectedPlate.set(plateInfo);
                }
            }
        });

        ((PlateVm) viewModel).onRefreshListener = () -> loadPlates();

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = Utils.dip2px(getActivity(), 12.0F);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(spacing, spacing, true));
        mBinding.recyclerView.setAdapter(adapter);

        // Reloads whenever a PlateRefreshEvent is posted. bindToLifecycle ends the subscription
        // with the fragment, and results arrive on the main thread because loadPlates touches
        // views.
        RxBus.get().toObservable(PlateRefreshEvent.class).compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((Consumer<PlateRefreshEvent>) event -> {
                loadPlates();
            });

        mBinding.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes a plate is selected, either by a click or by loadPlates preselecting the
                // first plate in use. If the selected plate is already worn, "0" is sent instead
                // of its id to take it off.
                String userHeadwearId = String.valueOf(viewModel.selectedPlate.get().getUserNameplateId());
                if (viewModel.selectedPlate.get().isUsed()) {
                    userHeadwearId = "0";
                }final String finalUserHeadwearId = userHeadwearId;
                getViewModel().usePlate(userHeadwearId)
                        .subscribe(s -> {
                            if (finalUserHeadwearId.equals("0")) {
                                toast("已取消装扮");
                            } else {
                                toast("已装扮");
                                StatisticPointUtils.reportEventWithDuration("m_outfit", "nameplate", "use", 1, "0");
                            }

                            // Runs only after the server accepts. The local flag is flipped, then
                            // the list is walked so only the selected plate can be marked used.
                            // For example, equipping plate 7 while plate 3 was worn leaves 7 used
                            // and 3 unused; taking 7 off leaves none used.
                            viewModel.selectedPlate.get().setUsed(!viewModel.selectedPlate.get().isUsed());
                            viewModel.selectedPlate.notifyChange();
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (viewModel.selectedPlate.get().getUserNameplateId() == adapter.getData().get(i).getUserNameplateId()) {
                                    adapter.getData().get(i).setUsed(viewModel.selectedPlate.get().isUsed());
                                } else {
                                    adapter.getData().get(i).setUsed(false);
                                }
                            }
                            adapter.notifyDataSetChanged();

                            // Refreshes the current user's info after the change; its result and
                            // errors are ignored here.
                            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe();
                        }, throwable -> {});
            }
        });

        loadPlates();

    }

    /**
     * An error and an empty list both show the same no-data message and hide reviewLayout. The
     * empty subscribe only starts the request: the work happens in the doOn handlers, and errors
     * end silently.
     */
    private void loadPlates() {
        ((PlateVm) viewModel).loadData(false).doOnError((Consumer<Throwable>) throwable -> {
            if (throwable != null) {
                mBinding.reviewLayout.setVisibility(View.GONE);
                showNoData("你还没有铭牌哦~");
            }}).doOnSuccess(myPlateInfoList -> {
                if (ListUtils.isListEmpty(myPlateInfoList)) {
                    showNoData("你还没有铭牌哦~");
                    mBinding.reviewLayout.setVisibility(View.GONE);
                }   else {
                        // If the first plate is in use, it is preselected (the loaded list holds
                        // the adapter's items; the adapter gets them at the next binding pass).
                        if (myPlateInfoList.get(0).isUsed()) {
                            viewModel.selectedPlate.set(myPlateInfoList.get(0));
                            viewModel.selectedPlate.notifyChange();
                            adapter.setSelectedPosition(0);
                        }
                        mBinding.reviewLayout.setVisibility(View.VISIBLE);
                    }
        }).subscribe(myPlateInfoList -> {}, throwable -> {});
    }

}

/*
 * Lists the user's cars in a paged two-column grid, shows the tapped car in a review area bound to
 * carInfo, and lets useButton put that car on or take it off. loadCars requests page `page` with
 * 20 cars per page. onCarsLoaded replaces the data on page 1, appends it otherwise, and then
 * advances page. updateEmptyState covers empty, unsuccessful and failed results. The first load
 * waits until setUserVisibleHint reports the fragment visible. Pull-to-refresh resets page to 1,
 * while load-more reuses the already advanced page.
 */
package com.bravatro.hanhan.decoration.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentMyCarBinding;
import com.bravatro.hanhan.decoration.adapter.MyCarAdapter;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_my_car)
public class MyCarFragment extends BaseBindingFragment<FragmentMyCarBinding> {

    private MyCarAdapter adapter;
    /**
     * Set on the first visible hint so the automatic first load runs only once per fragment
     * instance.
     */
    private boolean loaded = false;
    /**
     * Set only through newInstance and handed to the adapter when it is created.
     */
    private DecorationListener listener;
    /**
     * Kept so a repeated initiate removes the decoration before adding it again, rather than
     * stacking a second spacing.
     */
    private SpacingDecoration decoration;
    /**
     * Next page to request. It starts at 1 and is advanced by onCarsLoaded only after a non-empty
     * page.
     */
    private int page = 1;
    private List<CarInfo> cars = new ArrayList<>();

    /**
     * 更新UI显示
     */
    private void updateEmptyState() {
        // Decided from the adapter's whole list, so an empty later page with cars already shown
        // keeps the review area visible.
        if (ListUtils.isEmpty(adapter.getData())) {
            showNoData("你还没有座驾哦~");
            mBinding.reviewLayout.setVisibility(View.GONE);
        } else {
            mBinding.reviewLayout.setVisibility(View.VISIBLE);
            // The page was not advanced on an empty or failed result. Example: after page 1 loads,
            // page is 2; an empty load-more leaves it at 2, so finishLoadMore is called.
            if (page == 1) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 获取我的坐驾列表
     */
    @SuppressLint("CheckResult")
    private void loadCars() {
        // bindUntilEvent(DESTROY) ends the stream when the fragment is destroyed, so no callback
        // touches a destroyed view.
        CarModel.get().getMyCars(AuthModel.get().getCurrentUid(), page, 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError(e -> {
                    if (e != null) {
                        updateEmptyState();
                    }
                })
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        List<CarInfo> carInfos = result.getData();
                        if (ListUtils.isEmpty(carInfos)) {
                            updateEmptyState();
                        } else {
                            onCarsLoaded(carInfos);
                        }
                    } else {
                        updateEmptyState();
                    }
                })
                .subscribe(result -> {}, e -> {});
    }

    @Override
    public void initiate() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads the page already advanced by the previous successful load.
                loadCars();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onCarsLoaded replace the list instead of appending.
                page = 1;
                loadCars();
            }
        });

        // The adapter is reused if initiate runs again, so cars already loaded stay in the list.
        if (adapter == null) {
            adapter = new MyCarAdapter(cars, listener);
        }
        adapter.setCarClickListener(new MyCarAdapter.CarClickListener() {
            @Override
            public void onCarClick(CarInfo carInfo) {
                mBinding.setCarInfo(carInfo);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.setAdapter(adapter);

        int spacing = Utils.dip2px(mContext, 10);
        if (decoration == null) {
            decoration = new SpacingDecoration(0, spacing, true);
            mBinding.recyclerView.addItemDecoration(decoration);
        } else {
            mBinding.recyclerView.removeItemDecoration(decoration);
            mBinding.recyclerView.addItemDecoration(decoration);
        }

        mBinding.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A car already in use is sent as id 0. The success branch treats 0 as taking the
                // car off.
                int carId = mBinding.getCarInfo().getCarId();
                if (mBinding.getCarInfo().isUsing()) {
                    carId = 0;
                }
                // Copied into an effectively final variable so the lambda below can read it.
                final int carId2 = carId;
                // singleOrError makes the callback receive either a result or a throwable.
                CarModel.get().driveThisCar(carId).singleOrError().subscribe((result, throwable) -> {
                    if (result != null && result.isSuccess()) {

                        if (carId2 == 0) {
                            toast("已取消装扮");

                        }else {
                            toast("已装扮");
                            StatisticPointUtils.reportEventWithDuration("m_outfit", "car", "use", 1, "0");
                        }

                        // Flips the car's state in the adapter. Setting the same CarInfo back on
                        // the binding makes the review area redraw.
                        adapter.setCarUsed(mBinding.getCarInfo(), !mBinding.getCarInfo().isUsing());
                        mBinding.setCarInfo(mBinding.getCarInfo());
                        // Requests the user's info again after a change succeeds; the result is
                        // ignored here.
                        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(info -> {}, e -> {});
                    } else if (result != null && !result.isSuccess()) {
                        Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                    } else if (throwable != null) {
                        Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !loaded) {
            loaded = true;
            loadCars();
        }
    }

    public void onCarsLoaded(List<CarInfo> carInfos) {
        // Clears any no-data or loading status shown before.
        hideStatus();
        if (!ListUtils.isEmpty(carInfos)) {
            // On the first page, a first car that is in use is preselected and shown in the review
            // area.
            if (page == 1) {
                CarInfo car = carInfos.get(0);
                if (car.isUsing()) {
                    adapter.setSelectedPosition(0);
                    mBinding.setCarInfo(carInfos.get(0));
                    mBinding.notifyChange();
                }

                adapter.setData(carInfos);
                mBinding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(carInfos);
                mBinding.refreshLayout.finishLoadMore();
            }
            // Advanced only after a non-empty page, so the next load-more asks for the following
            // page.
            page += 1;
        } else {
            updateEmptyState();
        }
    }

    /**
     * The listener is stored in a field, so a fragment recreated by the system without this
     * factory has a null listener.
     */
    public static MyCarFragment newInstance(DecorationListener listener) {
        MyCarFragment fragment = new MyCarFragment();
        fragment.listener = listener;
        return fragment;
    }

}

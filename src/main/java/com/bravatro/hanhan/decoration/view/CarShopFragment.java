/*
 * Shows a paged two-column grid of cars for sale inside DecorationStoreActivity and reports the
 * user's pick back to it. Unlike the background page, it builds its own CarShopVm in initiate and
 * gives it the uid argument as store id before binding it to the layout. Cell taps select a car,
 * child-view taps open a preview, and refresh or scroll-to-end call loadCarData. On becoming
 * visible, the page switches the activity to tab 2 and sends the selected car again; getCarAdapter
 * exposes the adapter to other code.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.hanhan.decoration.adapter.CarShopAdapter;
import com.bravatro.hanhan.decoration.viewmodel.CarShopVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_rexylerview_bind)
public class CarShopFragment extends BaseBindingFragment<FragmentRexylerviewBindBinding> {

    private DecorationStoreActivity decorationActivity;
    private CarShopAdapter carShopAdapter;
    /**
     * Created in initiate rather than by a base class, so it is null until initiate runs.
     */
    private CarShopVm carShopVm;

    /**
     * Only position 0 makes the first load mark the page visible; uid becomes the view model's
     * store id.
     */
    public static CarShopFragment newInstance(int position, String uid) {
        CarShopFragment carShopFragment = new CarShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        carShopFragment.setArguments(bundle);
        return carShopFragment;
    }

    public CarShopAdapter getCarAdapter() {
        return carShopAdapter;
    }

    @Override
    public void initiate() {
        carShopVm = new CarShopVm();
        if (getArguments() != null) {
            carShopVm.setStoreId(getArguments().getString("uid"));
        }
        mBinding.setViewModel(carShopVm);
        carShopAdapter = new CarShopAdapter(R.layout.item_car_shop, 13);
        carShopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (decorationActivity != null) {
                CarInfo data = (CarInfo) adapter.getData().get(position);
                decorationActivity.showCarPreview(data);
            }
        });
        carShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A full redraw clears the previously selected cell as well as highlighting the new
            // one.
            carShopAdapter.setSelectedPosition(position);
            carShopAdapter.notifyDataSetChanged();
            if (decorationActivity != null) {
                decorationActivity.selectCar((CarInfo) adapter.getData().get(position));
            }
        });
        carShopAdapter.setOnLoadMoreListener(() -> {
            loadCarData(true, false);
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadCarData(false, false);
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        int dip2px = Utils.dip2px(mContext, 12);
        // Adds 12dp of padding on the left, top and bottom, with none on the right.
        mBinding.recyclerView.setPadding(dip2px, dip2px, 0, dip2px);
        mBinding.recyclerView.setAdapter(carShopAdapter);
        loadCarData(false, getArguments().getInt("position") == 0);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        decorationActivity = (DecorationStoreActivity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && decorationActivity != null) {
            decorationActivity.setSelectedTab(2);
            // The car is sent again on every visible hint, so the activity's car matches the
            // adapter's selected position after a tab switch.
            if (!ListUtils.isEmpty(carShopAdapter.getData())) {
                decorationActivity.selectCar(carShopAdapter.getData().get(carShopAdapter.getSelectedPosition()));
            }
        }
    }

    // Once loading finishes, report this page as visible when requested
    private void loadCarData(boolean isLoadMore, boolean setUserVisible) {
        // doFinally runs after success, error or disposal, so unlike the background page, a failed
        // load still raises the visibility hint.
        carShopVm.loadData(isLoadMore).compose(bindToLifecycle()).doFinally(() -> {
            if (setUserVisible) setUserVisibleHint(true);
        }).subscribe();
    }

}

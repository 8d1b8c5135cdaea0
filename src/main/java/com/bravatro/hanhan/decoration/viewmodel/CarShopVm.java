/*
 * List view model that pages the cars of one store through CarModel; setStoreId must be called
 * before the first load.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * <p> 车辆购买列表ViewModel </p>
 */
public class CarShopVm extends BaseListViewModel<CarInfo> {

    private String storeId;

    @Override
    public Single<ServiceResult<List<CarInfo>>> getSingle() {
        // parseLong throws for a null or non-numeric storeId, and singleOrError fails if the
        // stream ends empty or emits more than one item.
        return CarModel.get().getStoreCars(Long.parseLong(storeId),
                String.valueOf(page), String.valueOf(pageSize)).singleOrError();
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

}

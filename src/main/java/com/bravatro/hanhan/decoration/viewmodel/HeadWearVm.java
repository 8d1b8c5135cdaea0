/*
 * Supplies pages of headwear for a list screen, from either the current user's own list or a store
 * user's list. It tracks the selected item, publishes the current user's avatar for preview, and
 * equips a chosen headwear.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.UserModel;

import io.reactivex.Single;

import java.util.List;

public class HeadWearVm extends BaseListViewModel<HeadWearInfo> {
    /**
     * Chosen through setOwnList before loading. When false, the default, the store list is read,
     * and storeUid is needed.
     */
    private boolean isOwnList;
    private String storeUid;

    public ObservableField<HeadWearInfo> selected = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>("");

    /**
     * Fetches the current user's info once at construction and publishes its avatar through the
     * avatar field, which starts as an empty string.
     */
    public HeadWearVm() {
        UserModel.get()
                .getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    avatar.set(userInfo.getAvatar());
                });
    }

    public void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getSingle() {
        // page and pageSize come from the base list model.
        if (isOwnList) {
            return HeadwearModel.get().getHeadWearList(AuthModel.get().getCurrentUid(), page, pageSize);
        } else {
            // storeUid is parsed here, so setStoreUid must have supplied a numeric string before a
            // page is requested.
            return HeadwearModel.get().getStoreHeadWearList(Long.parseLong(storeUid), page, pageSize);
        }
    }

    public Single<String> equipHeadWear(String selectId) {
        // Network errors go to NetErrorHandler and still reach the subscriber.
        return HeadwearModel.get().userMyHeadWear(selectId).doOnError(new NetErrorHandler(true));
    }

    public void setOwnList(boolean ownList) {
        isOwnList = ownList;
    }
}

/*
 * List view model that supplies the paged background-list request to BaseListViewModel, either for
 * the set type or, when byUser is true, for the current user.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * <p> 背景列表ViewModel </p>
 */
public class BgVm extends BaseListViewModel<BgInfo> {
    private boolean byUser;//是否通过用户获取
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        // The by-user request sends only the uid, with no page or size, while the other path
        // passes type, page and pageSize as strings.
        if (byUser) {
            return BackgroundModel.get().getBgListByUser(AuthModel.get().getCurrentUid() + "");
        }
        return BackgroundModel.get().getBgList(type, page + "", pageSize + "");
    }
}

/*
 * Edits the current user's own family through FamilyModel.modifyFamilyInfo, one field per call:
 * enter status, name or description. Each method reads the model's cached family and fails with a
 * BaseException if there is none. It passes null in the positions of the fields it does not set.
 * Returned Singles are bound to the presenter's DESTROY event and must be subscribed by the
 * caller.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.family.view.FamilyTaskView;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;

public class FamilyInfoPresenter extends BaseMvpPresenter<FamilyTaskView> {

    /**
     * 更新家族的进入状态
     *
     * @param enterStatus true 传 "1", false 传 "0"
     * @return Single<String>
     */
    public Single<String> updateEnterStatus(boolean enterStatus) {
        // The family id comes from the model's cache; a null cache fails at once without a
        // request.
        FamilyInfo myFamily = FamilyModel.Instance().getMyFamily();
        if (myFamily == null) {
            return Single.error(new BaseException("没有加入家族.."));
        }
        // Argument positions, as used by the three methods: family id, name, description, enter
        // status.
        return FamilyModel.Instance().modifyFamilyInfo(
                myFamily.getFamilyId(),
                null,
                null,
                enterStatus ? "1" : "0")
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

    /**
     * 更新家族名称
     *
     * @param name 新的家族名称
     * @return Single<String>
     */
    public Single<String> updateFamilyName(String name) {
        // Same cache check; only the name position is filled.
        FamilyInfo myFamily = FamilyModel.Instance().getMyFamily();
        if (myFamily == null) {
            return Single.error(new BaseException("没有加入家族.."));
        }
        return FamilyModel.Instance().modifyFamilyInfo(myFamily.getFamilyId(), name, null, null)
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

    /**
     * 更新家族描述
     *
     * @param description 要更新的描述
     * @return Single<String>
     */
    public Single<String> updateFamilyDescription(String description) {
        // Same cache check; only the description position is filled.
        FamilyInfo myFamily = FamilyModel.Instance().getMyFamily();
        if (myFamily == null) {
            return Single.error(new BaseException("没有加入家族.."));
        }
        return FamilyModel.Instance().modifyFamilyInfo(myFamily.getFamilyId(), null, description, null)
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

}

package com.bravatro.hanhan.mvp.family;

import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_library.base.MvpView;

/**
 * 家族主页 View, driven by FamilyHomePresenter when family events arrive on the bus.
 */
public interface FamilyHomeView extends MvpView {

    /**
     * Fetches the family again without showing the loading state.
     */
    void reloadFamily(String familyId);

    void showFamily(FamilyInfo family);

    void close();
}

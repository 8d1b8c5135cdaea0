/*
 * View contract a presenter calls to show a FamilyInfo, to close, or to show an error message
 * string.
 */
package com.bravatro.hanhan.modules.family;

import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_library.base.MvpView;

public interface FamilyView extends MvpView {

    void showFamilyInfo(FamilyInfo familyInfo);

    void close();

    void showError(String message);
}

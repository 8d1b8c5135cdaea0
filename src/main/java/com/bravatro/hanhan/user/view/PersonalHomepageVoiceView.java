package com.bravatro.hanhan.user.view;

import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

/**
 * Shows one page of a user's works (or of the works they liked).
 */
public interface PersonalHomepageVoiceView extends MvpView {
    void showWorks(List<PersonalHomepageWorksListInfo> works, boolean refresh);

    void showLoadError(boolean refresh);
}

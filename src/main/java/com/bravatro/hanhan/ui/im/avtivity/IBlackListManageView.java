/*
 * Callbacks for loading blacklist user info: either a failure with its cause, or the resulting
 * list of NIM users.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface IBlackListManageView extends MvpView {

    void onGetBlackListInfoFail(Throwable reason);

    void onGetBlackListInfoSuccess(List<NimUserInfo> failedList);
}

/*
 * Callbacks that report whether adding or removing a blacklist entry succeeded.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.bravatro.xchat_android_library.base.MvpView;

public interface IAddBlackListView extends MvpView {

    void addToBlackListSuccessOrNot(boolean success);

    void removeFromBlackListSuccessOrNot(boolean success);
}

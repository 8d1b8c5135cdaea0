/*
 * Callbacks from the message list presenter: a failed load, or a page of items, each tagged with
 * whether it was a refresh.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.bravatro.hanhan.ui.im.adapter.MsgListInfoVM;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface IMsgListView extends MvpView {

    void loadFail(boolean isRefresh);

    void showListData(boolean isRefresh, List<MsgListInfoVM> msgListInfs);
}

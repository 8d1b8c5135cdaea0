/*
 * Loads pages of 20 message-list entries for the current user and a given type, wraps each one in
 * MsgListInfoVM, and hands the result to the attached view. page is shared across calls: a refresh
 * resets it to 1, a success advances it, and a failure leaves it unchanged, so the next call asks
 * for the same page. Both outcomes check getMvpView() first, because the view may have detached
 * while the request was running.
 */
package com.bravatro.hanhan.ui.im.presenter;

import com.bravatro.hanhan.ui.im.adapter.MsgListInfoVM;
import com.bravatro.hanhan.ui.im.avtivity.IMsgListView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.FCModel;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_library.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MsgListPresenter extends BasePresenter<IMsgListView> {

    /**
     * Next page to request, 1-based.
     */
    private int page = 1;

    private void transformData(boolean isRefresh, List<MsgListInfo> msgListInfos,int type) {
        // A null result becomes an empty list, so the view still gets showListData with isRefresh.
        if (msgListInfos == null) {
            msgListInfos = new ArrayList<>();
        }
        List<MsgListInfoVM> uiDatas = new ArrayList<>();
        for (MsgListInfo msgListInfo : msgListInfos) {
            MsgListInfoVM publicChatInfoVM = new MsgListInfoVM(msgListInfo,type);
            uiDatas.add(publicChatInfoVM);
        }
        if (getMvpView() != null) {
            getMvpView().showListData(isRefresh, uiDatas);
        }
    }

    public void getMsgList(boolean isRefresh,int type) {
        if (isRefresh) {
            page = 1;
        }
        FCModel.get().getMsgList(AuthModel.get().getCurrentUid(),type, page, 20).subscribe(new SingleObserver<List<MsgListInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                if (getMvpView() != null) {
                    getMvpView().loadFail(isRefresh);
                }
            }

            @Override
            public void onSuccess(List<MsgListInfo> msgListInfos) {
                // Advances only after a page has arrived: a refresh requests page 1 and leaves
                // page at 2 for the next call.
                page++;
                transformData(isRefresh, msgListInfos,type);
            }
        });
    }
}
